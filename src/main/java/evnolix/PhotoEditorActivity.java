/*
 * Shows the picture held in PicsArray.d and places three draggable markers for the left eye, right
 * eye and chin around the centre of the window. Dragging a marker moves it to the touch point,
 * snapshots the whole layout without the other two markers, and shows a 100 by 100 crop of that
 * snapshot in a preview frame above and to the left of the marker. The marker positions live in
 * static fields that the touch listeners, the draw methods and the age button all share. Pressing
 * the age button sends the six coordinates to Aged and closes this screen. onDestroy detaches
 * background drawables across the layout tree.
 */
package evnolix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;

import emobitech.makemeold.evnolix.R;

public class PhotoEditorActivity extends Activity implements View.OnTouchListener {
	
	/**
	 * Marker positions in pixels, one pair for each marker (1 left eye, 2 right eye, 3 chin).
	 * These starting values are replaced in onCreate. Because the fields are static, every
	 * instance shares them and they keep their values after the activity finishes.
	 */
	static int x_cord1 = 50;
	static int y_cord1 = 50;
	static int x_cord2 = 100;
	static int y_cord2 = 50;
	static int x_cord3 = 75;
	static int y_cord3 = 125;
	/**
	 * Never assigned.
	 */
	Bitmap bmp;
	
	ImageView lefteyev;
	
	/**
	 * Preview images. Each one sits inside the matching frame below, and that frame is what gets
	 * shown, hidden and moved.
	 */
	ImageView displaylimg;
	ImageView displayrimg;
	ImageView displaycimg;
	
	FrameLayout displayl;
	FrameLayout displayr;
	FrameLayout displayc;
	
	/**
	 * The plain params belong to the three markers and the "a" params to the preview frames. The
	 * "a" params are only assigned inside the touch listeners, right before the matching drawImage
	 * call, so the draw methods depend on a listener having run first.
	 */
	RelativeLayout.LayoutParams layoutParams1;
	RelativeLayout.LayoutParams layoutParams2;
	RelativeLayout.LayoutParams layoutParams3;
	RelativeLayout.LayoutParams layoutParams1a;
	RelativeLayout.LayoutParams layoutParams2a;
	RelativeLayout.LayoutParams layoutParams3a;	
		
	/**
	 * Full display size read once in onCreate. It serves as the upper clamp for dragged positions
	 * and as the bound in the crop checks.
	 */
	int windowwidth;
	int windowheight;
	
	private AdRequest adRequest;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoedit);
		loadInterstitialAd();
		/* show the selected picture */
		ImageView selectedimage=(ImageView) findViewById(R.id.selectedimage);
		selectedimage.setImageDrawable(PicsArray.d);
		
		windowwidth = getWindowManager().getDefaultDisplay().getWidth();
		windowheight = getWindowManager().getDefaultDisplay().getHeight();
		// Spreads the markers around the window centre. For a 1080 by 1920 window the left eye
		// starts at (490, 935), the right eye at (590, 935) and the chin at (540, 985).
		x_cord1= (windowwidth/2)-50;
		y_cord1= (windowheight/2)-25;
		
		x_cord2= (windowwidth/2)+50;
		y_cord2= (windowheight/2)-25;
		
		x_cord3= (windowwidth/2);
		y_cord3= (windowheight/2)+25;
		
		final LinearLayout lefteye = (LinearLayout) findViewById(R.id.lefteye);
				
		final LinearLayout righteye = (LinearLayout) findViewById(R.id.righteye);
		
		final LinearLayout chin = (LinearLayout) findViewById(R.id.chin);
		
		// These casts only succeed while the markers' parent in the photoedit layout is a
		// RelativeLayout. The margins set below are what position each marker.
		layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
		layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
		layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();		
		
		layoutParams1.leftMargin = x_cord1;
		layoutParams1.topMargin = y_cord1;
		lefteye.setLayoutParams(layoutParams1);
		
		layoutParams2.leftMargin = x_cord2;
		layoutParams2.topMargin = y_cord2;
		righteye.setLayoutParams(layoutParams2);		
		
		layoutParams3.leftMargin = x_cord3;
		layoutParams3.topMargin = y_cord3;
		chin.setLayoutParams(layoutParams3);
		
		displayl=(FrameLayout) findViewById(R.id.displayl);
		displayr=(FrameLayout) findViewById(R.id.displayr);
		displayc=(FrameLayout) findViewById(R.id.displayc);
		displaylimg=(ImageView) findViewById(R.id.displaylimg);
		displayrimg=(ImageView) findViewById(R.id.displayrimg);        
        displaycimg=(ImageView) findViewById(R.id.displaycimg);
		
        lefteyev=(ImageView) findViewById(R.id.lefteyev);
        
        // Drag handler for the left-eye marker. It moves the marker and refreshes its preview on
        // every move event, then hides all previews when the finger lifts.
        lefteye.setOnTouchListener(new View.OnTouchListener() {
        	@SuppressWarnings("deprecation")
			@Override
            public boolean onTouch(View v, MotionEvent e){                    
                 
                    int action = e.getActionMasked();
                    // The params are fetched again on each event so that layoutParams1a is set
                    // before drawImage1 uses it.
                    layoutParams1 = (RelativeLayout.LayoutParams) lefteye.getLayoutParams();
                    layoutParams1a = (RelativeLayout.LayoutParams) displayl.getLayoutParams();
                    switch (action){
                        case MotionEvent.ACTION_DOWN:
                                
                        break;
                        case MotionEvent.ACTION_MOVE:
                        	
                        	// Raw screen coordinates are used directly as margins. They are
                        	// clamped only from above, to the window size.
                        	x_cord1 = (int) e.getRawX();
                            y_cord1 = (int) e.getRawY();
                            if (x_cord1>windowwidth){
                                x_cord1 = windowwidth;
                            }
                            
                            if (y_cord1>windowheight){
                                y_cord1 = windowheight;
                            }
                            
                            
                            layoutParams1.leftMargin = x_cord1;
                            layoutParams1.topMargin = y_cord1;
                            lefteye.setLayoutParams(layoutParams1);
                            drawImage1();
                        break;
                        // Lifting the finger hides all three previews, so a preview is visible
                        // only while a drag is in progress.
                        case MotionEvent.ACTION_UP:
                        	displayl.setVisibility(View.INVISIBLE);
                		  	displayr.setVisibility(View.INVISIBLE);
                		  	displayc.setVisibility(View.INVISIBLE);
                        break;
                    }
                     
                    // Returning true consumes the down event, which is what keeps the later move
                    // and up events coming to this listener.
                    return true;
        
    	}});
        	
        // Same drag logic as the left eye, applied to the right-eye marker, its x_cord2/y_cord2
        // fields and drawImage2.
        righteye.setOnTouchListener(new View.OnTouchListener() {
	        	@SuppressWarnings("deprecation")
				@Override
	            public boolean onTouch(View v, MotionEvent e){                    
	                    int action = e.getActionMasked();
	                    layoutParams2 = (RelativeLayout.LayoutParams) righteye.getLayoutParams();
	                    layoutParams2a = (RelativeLayout.LayoutParams) displayr.getLayoutParams();
	                    switch (action){
	                        case MotionEvent.ACTION_DOWN:
	                         
	                        break;
	                        case MotionEvent.ACTION_MOVE:
	                        	
	                        	x_cord2 = (int) e.getRawX();
	                            y_cord2 = (int) e.getRawY();
	                            if (x_cord2>windowwidth){
	                                x_cord2 = windowwidth;
	                            }
	                            
	                            if (y_cord2>windowheight){
	                                y_cord2 = windowheight;
	                            }
	                            
	                            layoutParams2.leftMargin = x_cord2;
	                            layoutParams2.topMargin = y_cord2;
	                            righteye.setLayoutParams(layoutParams2);
	                            drawImage2();
	                            
	                        break;
	                        case MotionEvent.ACTION_UP:	        	
	                        	displayl.setVisibility(View.INVISIBLE);
            		  			displayr.setVisibility(View.INVISIBLE);
            		  			displayc.setVisibility(View.INVISIBLE);
	                        break;
	                    }
	                     
	                    return true;
	        }});
        
        	// Same drag logic again for the chin marker, using x_cord3/y_cord3 and drawImage3.
        	chin.setOnTouchListener(new View.OnTouchListener() {
	        	@SuppressWarnings("deprecation")
				@Override
	            public boolean onTouch(View v, MotionEvent e){                    
	                    int action = e.getActionMasked();
	                    layoutParams3 = (RelativeLayout.LayoutParams) chin.getLayoutParams();
	                    layoutParams3a = (RelativeLayout.LayoutParams) displayc.getLayoutParams();
	                    switch (action){
	                        case MotionEvent.ACTION_DOWN:
	                        	
	                        break;
	                        case MotionEvent.ACTION_MOVE:
	                        	
	                        	x_cord3 = (int) e.getRawX();
	                            y_cord3 = (int) e.getRawY();
	                            if (x_cord3>windowwidth){
	                                x_cord3 = windowwidth;
	                            }
	                            
	                            if (y_cord3>windowheight){
	                                y_cord3 = windowheight;
	                            }
	                            
	                            layoutParams3.leftMargin = x_cord3;
	                            layoutParams3.topMargin = y_cord3;
	                            chin.setLayoutParams(layoutParams3);
	                            drawImage3();
	                            
	                        break;
	                        case MotionEvent.ACTION_UP:	        	
	                        	displayl.setVisibility(View.INVISIBLE);
            		  			displayr.setVisibility(View.INVISIBLE);
            		  			displayc.setVisibility(View.INVISIBLE);
	                        break;
	                    }
	                     
	                    return true;
		}}); 
        	
        	ImageButton agebtn=(ImageButton) findViewById(R.id.age);
			agebtn.setOnTouchListener(new View.OnTouchListener() {
				  @Override
				  public boolean onTouch(View view, MotionEvent motionEvent) {
					
				       // getAction is not masked here. It matches the cases below for
				       // single-pointer touches.
				       switch (motionEvent.getAction()) {
				       case MotionEvent.ACTION_DOWN: {
				    	 showAds();
				         // Puts a translucent black tint over the button background so the press
				         // is visible. ACTION_CANCEL and ACTION_UP clear the tint again.
				         view.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
				         view.invalidate();
				         
				         // The next screen opens on finger down, not on release. The extras use
				         // the same names as the fields, and finishing this activity keeps back
				         // navigation from returning here.
				         Intent i = new Intent(PhotoEditorActivity.this, Aged.class);
				 		 i.putExtra("x_cord1",x_cord1);
				 		 i.putExtra("y_cord1",y_cord1);
				 		 i.putExtra("x_cord2",x_cord2);
				 		 i.putExtra("y_cord2",y_cord2);
				 		 i.putExtra("x_cord3",x_cord3);
				 		 i.putExtra("y_cord3",y_cord3);
				 		 startActivity(i);
				 		PhotoEditorActivity.this.finish();
				         break;
				       }
				       
				       case MotionEvent.ACTION_CANCEL: {
				         view.getBackground().clearColorFilter();
				         view.invalidate();
				         break;
				       }
				       case MotionEvent.ACTION_UP: {
				         view.getBackground().clearColorFilter();
				         view.invalidate();
				         break;
				       }
				     }
				    return true;
				  }
				  });
	}
	/**
	 * Function to draw a view into a bitmap
	 */
	public static Bitmap loadBitmapFromView(View v) {
	    // Snapshots the view at its current size with no alpha channel. A view that has not been
	    // laid out yet has zero width or height, so createBitmap throws; the draw methods catch
	    // that exception and log it.
	    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
	    Canvas c = new Canvas(b);
	    v.draw(c);
	    return b;
	}
	/**
	 * Function to draw left eye image
	 */
	public void drawImage1(){
		
		  		// Hides all three previews and the other two markers before taking the snapshot,
		  		// so that none of them appears in the crop. The dragged marker stays visible and
		  		// is therefore included.
		  		Bitmap bmView1;
		  		try{
		  			
		  			displayl.setVisibility(View.INVISIBLE);
		  			displayr.setVisibility(View.INVISIBLE);
		  			displayc.setVisibility(View.INVISIBLE);
		  			
		  			LinearLayout righteye1 = (LinearLayout) findViewById(R.id.righteye);
		  			righteye1.setVisibility(View.INVISIBLE);
		  			LinearLayout chin1 = (LinearLayout) findViewById(R.id.chin);
		  			chin1.setVisibility(View.INVISIBLE);		  			
		  			
					// fulllayout is the root that gets snapshotted. The hidden markers are shown
					// again straight after the capture.
					bmView1 = loadBitmapFromView(findViewById(R.id.fulllayout));
					righteye1.setVisibility(View.VISIBLE);
					chin1.setVisibility(View.VISIBLE);		  			
		  			
					// The preview frame is made visible before the bounds check. If the check
					// fails, the frame stays where it was and keeps its previous image.
					displayl.setVisibility(View.VISIBLE);
		  			displayr.setVisibility(View.INVISIBLE);
		  			displayc.setVisibility(View.INVISIBLE);
					// The check requires x in (30, windowwidth-30] and the same for y. For
					// example, x=490 and y=935 crop the square from (460, 905) to (560, 1005). If
					// that square runs past the snapshot's edge, createBitmap throws and the catch
					// only logs the error.
					if(((windowwidth-x_cord1)>=30)&&((windowheight-y_cord1)>=30)&&(x_cord1>30)&&(y_cord1>30)){
		  			Bitmap a = Bitmap.createBitmap(bmView1,x_cord1-30,y_cord1-30,100,100);
		  			
		  			displaylimg.setImageBitmap(a);
		  			
		  			displayl.setVisibility(View.VISIBLE);
		  			displayr.setVisibility(View.INVISIBLE);
		  			displayc.setVisibility(View.INVISIBLE);
		  			// Puts the preview frame 100 px up and to the left of the marker. In the
		  			// example above, its margins become (390, 835).
		  			layoutParams1a.leftMargin = x_cord1-100;
		  			layoutParams1a.topMargin = y_cord1-100;
		  			displayl.setLayoutParams(layoutParams1a);
					}
		  			
		  		}catch(Exception ex){Log.e("Exception","Exception"+ex);}
		
				      
		 }
	/**
	 * Function to draw right eye image
	 */
public void drawImage2(){
		
  		Bitmap bmView2;
  		try{
  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.INVISIBLE);
  			displayc.setVisibility(View.INVISIBLE);
  			
  			// Hides the left-eye and chin markers so that only the right-eye marker appears in the
  			// snapshot. The steps follow drawImage1, using the right-eye fields and displayr.
  			LinearLayout lefteye1 = (LinearLayout) findViewById(R.id.lefteye);
  			lefteye1.setVisibility(View.INVISIBLE);
  			LinearLayout chin1 = (LinearLayout) findViewById(R.id.chin);
  			chin1.setVisibility(View.INVISIBLE);
  			
			bmView2 = loadBitmapFromView(findViewById(R.id.fulllayout));
			lefteye1.setVisibility(View.VISIBLE);
  			chin1.setVisibility(View.VISIBLE);
  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.VISIBLE);
  			displayc.setVisibility(View.INVISIBLE);
  			
  			// Same bounds rule and 100 by 100 crop as drawImage1, anchored 30 px up and to the
  			// left of the right-eye position.
  			if(((windowwidth-x_cord2)>=30)&&((windowheight-y_cord2)>=30)&&(x_cord2>30)&&(y_cord2>30)){
  			Bitmap a = Bitmap.createBitmap(bmView2,x_cord2-30,y_cord2-30,100,100);
  			
  			displayrimg.setImageBitmap(a);
  			
  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.VISIBLE);
  			displayc.setVisibility(View.INVISIBLE);
  			layoutParams2a.leftMargin = x_cord2-100;
  			layoutParams2a.topMargin = y_cord2-100;
  			displayr.setLayoutParams(layoutParams2a);
  			}
  		}catch(Exception ex){Log.e("Exception","Exception"+ex);}
	
			      
	 }

/**
 * Function to draw chin image
 */
public void drawImage3(){
	
		Bitmap bmView3;
  		try{

  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.INVISIBLE);
  			displayc.setVisibility(View.INVISIBLE);
  			
  			// Hides both eye markers so that only the chin marker appears in the snapshot.
  			// Everything else follows drawImage1, using the chin fields and displayc.
  			LinearLayout lefteye1 = (LinearLayout) findViewById(R.id.lefteye);
  			lefteye1.setVisibility(View.INVISIBLE);
  			LinearLayout righteye1 = (LinearLayout) findViewById(R.id.righteye);
  			righteye1.setVisibility(View.INVISIBLE);

			bmView3 = loadBitmapFromView(findViewById(R.id.fulllayout));
			lefteye1.setVisibility(View.VISIBLE);
  			righteye1.setVisibility(View.VISIBLE);
  			
  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.INVISIBLE);
  			displayc.setVisibility(View.VISIBLE);
  			// Same bounds rule and crop as the other two draw methods. The chin preview is placed
  			// 100 px up and to the left of x_cord3/y_cord3.
  			if(((windowwidth-x_cord3)>=30)&&((windowheight-y_cord3)>=30)&&(x_cord3>30)&&(y_cord3>30)){
  			Bitmap a = Bitmap.createBitmap(bmView3,x_cord3-30,y_cord3-30,100,100);

  			displaycimg.setImageBitmap(a);
  			
  			displayl.setVisibility(View.INVISIBLE);
  			displayr.setVisibility(View.INVISIBLE);
  			displayc.setVisibility(View.VISIBLE);
  			layoutParams3a.leftMargin = x_cord3-100;
  			layoutParams3a.topMargin = y_cord3-100;
  			displayc.setLayoutParams(layoutParams3a);
  			}
  			
  		}catch(Exception ex){Log.e("Exception","Exception"+ex);}
	
			      
	 }

	@Override
	protected void onDestroy() { //called when the activity finished
		   super.onDestroy();
		   // Detaches background drawable callbacks and empties every view group under the root
		   // layout, then asks the VM to collect garbage.
		   unbindDrawables(findViewById(R.id.fulllayout));
		   System.gc();
		   
	}
	
	
	/**
	 * Walks the tree depth-first. Children are handled before removeAllViews, because removing
	 * them first would make getChildCount return zero and skip the subtree.
	 */
	private void unbindDrawables(View view) {

	    if (view.getBackground() != null) {
	        view.getBackground().setCallback(null);
	    }
	    if (view instanceof ViewGroup) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	            unbindDrawables(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	    }
	}
	
	private void showAds() {
	}
	
	private void loadInterstitialAd() {
	}
	
	/**
	 * Consumes any touch event passed to it directly. The markers and the button use their own
	 * listeners instead.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
	
}
