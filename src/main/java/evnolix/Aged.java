/*
 * Hosts an editing screen that lays aging overlays over a face picture and lets the user add,
 * drag, resize, rotate and delete four kinds of accessory images, then save, share or set the
 * result as wallpaper. onCreate reads three face points from the launching intent, derives a base
 * width from them, places three fixed overlays and four accessory views, and wires each touch and
 * click handler. Thumbnail clicks store a choice in the static opt1 to opt4 fields and call the
 * matching checkForOpt method, which decodes and sizes that drawable. Touch_Selected records which
 * accessory was touched last, so the plus, minus, rotate and delete buttons act on it. Each resize
 * or rotate decodes the drawable again and scales it from width divided by a per-accessory
 * divisor, rather than transforming the bitmap already shown. Saving draws agedLayout into a
 * bitmap with loadBitmapFromView and writes it as a JPEG through saveandforward, whose imageFile
 * the share handler reads.
 */
package evnolix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import emobitech.makemeold.evnolix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Listeners are anonymous inner classes that read and write the instance fields below directly, so
 * all editing state lives on this one object; the single background thread, started by share1,
 * reaches the dialog only through runOnUiThread.
 */
public class Aged extends Activity {
 private AdRequest adRequest;

/**
 * Face reference points in pixels: points 1 and 2 set the horizontal span and point 3 the vertical
 * one. onCreate replaces all six initializers with intent extras, and an extra that is absent
 * reads as 0 there.
 */
int x_cord1=50,y_cord1=50,x_cord2=100,y_cord2=50,x_cord3=75,y_cord3=125;
/**
 * width becomes twice the gap from x_cord1 to x_cord2 and is the base for each overlay size;
 * windowwidth and windowheight hold the display size and serve as upper caps for positions.
 */
float width; int height;int windowwidth,windowheight;
LinearLayout option;
RelativeLayout agedLayout;
ImageView option1,option2,option3,option4;
Bitmap bmp;
File imageFile;
String filename;
LinearLayout op1lay,op2lay,op3lay,op4lay;
ImageView op1,op2,op3,op4,op_select;
ImageView op3_2, op3_3, op3_4, op3_5,op3_6;
/**
 * Chosen variant per accessory: 0 means none, and a positive value picks one drawable in the
 * matching checkForOpt method. Being static, these values outlive this activity and carry into the
 * next Aged instance in the same process, while the views they describe start fresh from the
 * layout.
 */
static int opt1=0,opt2=0,opt3=0,opt4=0;
ImageView iv_beared_1, iv_beared_2, iv_beared_3, iv_beared_4, iv_beared_5,ib_done;
ImageView iv_moustache_1,iv_moustache_2,iv_moustache_3,iv_moustache_4,iv_moustache_5,iv_moustache_6;
ImageView iv_eyebrow_1,iv_eyebrow_2,iv_eyebrow_3,iv_eyebrow_4,iv_eyebrow_5,iv_eyebrow_6;
RelativeLayout.LayoutParams layoutParamsop1lay, layoutParamsop2lay, layoutParamsop3lay, layoutParamsop4lay;
LinearLayout ly_googles,ly_beared, ly_eyebrow,ly_moustache;
Button btn_delete, btn_plus, btn_minus, btn_left_rotate, btn_right_rotate;

/**
 * Built once when the class is loaded, from the external storage root; onCreate calls mkdirs on
 * it.
 */
private static File APP_FILE_PATH = new File(Environment.getExternalStorageDirectory().getPath() + "/My Make Me Old/");
ImageView ageimgcheek,ageimgeye,ageimgforehead;
/**
 * Shown by the share1 handler and dismissed through dismissProgress; it stays null until the first
 * share1 save.
 */
private ProgressDialog m_ProgressDialog = null;
/**
 * Each *_click is a divisor and each *_rotate an angle in degrees. An accessory is drawn at (width
 * / click) * 3, so with width 160 the starting google_click of 2 gives 240 px and the starting 3
 * of the other three gives 160 px; plus lowers the divisor, minus raises it, and the rotate
 * buttons move the angle in steps of 5.
 */
float google_click=2; int google_rotate=0;
float beared_click=3; int beared_rotate=0;
float moustche_click=3; int moustche_rotate=0;
float eyebrow_click=3; int eyebrow_rotate=0;
/**
 * Which overlay the size, rotate and delete buttons act on: 1 is op_select, 2 is op1, 3 is op4, 4
 * is op2, and 0 means none, in which case those buttons only flash.
 */
int Touch_Selected=0;

/**
 * 0 while editing; ib_done sets it to 1, after which the four overlay listeners ignore taps and
 * drags. Nothing in this class sets it back to 0.
 */
int Select_Mode=0;

private File currentDir;
/**
 * Runs on its own thread after a share1 save, to close the progress dialog later.
 */
private Runnable savingWait;


	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.aged);
		  loadInterstitialAd();

		  agedLayout = (RelativeLayout) findViewById(R.id.agedLayout);
 		  option = (LinearLayout) findViewById(R.id.option);

		  // Base picture; its touch listener, set further down, clears the current selection.
		  ImageView selectedimage = (ImageView) findViewById(R.id.selectedimagef);

 		  ageimgcheek = (ImageView) findViewById(R.id.ageimgcheek);
 		  ageimgeye = (ImageView) findViewById(R.id.ageimgeye);
 		  ageimgforehead = (ImageView) findViewById(R.id.ageimgforehead);

		  // Shows the drawable held in PicsArray.d as the picture the overlays are laid over.
		  selectedimage.setImageDrawable(PicsArray.d);

		// getExtras returns null when the launching intent carries no extras, so the reads below
		// need the caller to supply them; each missing key yields 0.
		Bundle para = getIntent().getExtras();
		x_cord1   =	 para.getInt("x_cord1");
		y_cord1   =	 para.getInt("y_cord1");
		x_cord2   =	 para.getInt("x_cord2");
		y_cord2   = para.getInt("y_cord2");
		x_cord3   = para.getInt("x_cord3");
		y_cord3   = para.getInt("y_cord3");

		// Display size in pixels; each later position clamp compares against these two values.
		Display d = getWindowManager().getDefaultDisplay();
		windowwidth = d.getWidth();
		windowheight = d.getHeight();

		ImageView share1 = (ImageView) findViewById(R.id.share1);
		ImageView share2 = (ImageView) findViewById(R.id.share2);
		ImageView share3 = (ImageView) findViewById(R.id.share3);
		ImageView share4 = (ImageView) findViewById(R.id.share4);

	  option1 = (ImageView) findViewById(R.id.option1);
	  option2 = (ImageView) findViewById(R.id.option2);
	  option3 = (ImageView) findViewById(R.id.option3);
	  option4 = (ImageView) findViewById(R.id.option4);
	  op1lay  = (LinearLayout) findViewById(R.id.op1lay);
	  op2lay  = (LinearLayout) findViewById(R.id.op2lay);
	  op3lay  = (LinearLayout) findViewById(R.id.op3lay);
	  op4lay  = (LinearLayout) findViewById(R.id.op4lay);
	  op1     = (ImageView) findViewById(R.id.op1);
	  op2     = (ImageView) findViewById(R.id.op2);
	  op3     = (ImageView) findViewById(R.id.op3);
	  op4     = (ImageView) findViewById(R.id.op4);
	  op_select = (ImageView) findViewById(R.id.op_select);
	  op3_2   = (ImageView) findViewById(R.id.op3_2);
	  op3_3   = (ImageView) findViewById(R.id.op3_3);
	  op3_4   = (ImageView) findViewById(R.id.op3_4);
	  op3_5   = (ImageView) findViewById(R.id.op3_5);
	  op3_6   = (ImageView) findViewById(R.id.op3_6);
	  iv_beared_1 = (ImageView) findViewById(R.id.iv_beared_1);
	  iv_beared_2 = (ImageView) findViewById(R.id.iv_beared_2);
	  iv_beared_3 = (ImageView) findViewById(R.id.iv_beared_3);
	  iv_beared_4 = (ImageView) findViewById(R.id.iv_beared_4);
	  iv_beared_5 = (ImageView) findViewById(R.id.iv_beared_5);
	  iv_moustache_1=(ImageView) findViewById(R.id.iv_moustache_1);
	  iv_moustache_2=(ImageView) findViewById(R.id.iv_moustache_2);
	  iv_moustache_3=(ImageView) findViewById(R.id.iv_moustache_3);
	  iv_moustache_4=(ImageView) findViewById(R.id.iv_moustache_4);
	  iv_moustache_5=(ImageView) findViewById(R.id.iv_moustache_5);
	  iv_moustache_6=(ImageView) findViewById(R.id.iv_moustache_6);
	  iv_eyebrow_1=(ImageView) findViewById(R.id.iv_eyebrow_1);
	  iv_eyebrow_2=(ImageView) findViewById(R.id.iv_eyebrow_2);
	  iv_eyebrow_3=(ImageView) findViewById(R.id.iv_eyebrow_3);
	  iv_eyebrow_4=(ImageView) findViewById(R.id.iv_eyebrow_4);
	  iv_eyebrow_5=(ImageView) findViewById(R.id.iv_eyebrow_5);
	  iv_eyebrow_6=(ImageView) findViewById(R.id.iv_eyebrow_6);
	  // These casts assume each view's parent is a RelativeLayout. The four params objects are
	  // kept in fields and updated in place by the drag handlers; layoutParamsop3lay belongs to
	  // op_select, not op3.
	  layoutParamsop1lay = (RelativeLayout.LayoutParams) op1.getLayoutParams();
	  layoutParamsop2lay = (RelativeLayout.LayoutParams) op2.getLayoutParams();
	  layoutParamsop3lay = (RelativeLayout.LayoutParams) op_select.getLayoutParams();
	  layoutParamsop4lay = (RelativeLayout.LayoutParams) op4.getLayoutParams();


	  // Starting positions: op1 and op4 get their top-left corner at point 3, while op2 and
	  // op_select get theirs at point 1.
	  layoutParamsop1lay.leftMargin = x_cord3;
	  layoutParamsop1lay.topMargin = y_cord3;
	  op1.setLayoutParams(layoutParamsop1lay);

	  layoutParamsop2lay.leftMargin = x_cord1;
	  layoutParamsop2lay.topMargin = y_cord1;
	  op2.setLayoutParams(layoutParamsop2lay);

	  layoutParamsop3lay.leftMargin = x_cord1;
	  layoutParamsop3lay.topMargin = y_cord1;
	  op_select.setLayoutParams(layoutParamsop3lay);

	  layoutParamsop4lay.leftMargin = x_cord3;
	  layoutParamsop4lay.topMargin = y_cord3;
	  op4.setLayoutParams(layoutParamsop4lay);

	   currentDir = new File("/sdcard/My Make Me Old/");

	    // Wraps waitThenDismiss so it can be handed to a new Thread; it must not run on the UI
	    // thread, because it sleeps.
	    savingWait = new Runnable(){
	         @Override
	         public void run() {
	        	 waitThenDismiss();
	         }
	       };

		     // mkdirs returns false without error when the folder already exists, and its result
		     // is ignored.
		     APP_FILE_PATH.mkdirs();
		     // With x_cord1 100 and x_cord2 180 the gap is 80, so width becomes 160; height is
		     // computed the same way from y_cord1 and y_cord3.
		     width=x_cord2-x_cord1;
		     width=width*2;
		     height=y_cord3-y_cord1;
		     height=height*2;

			 try{
				 // If point 2 is not to the right of point 1, width is 0 or negative and the three
				 // aging overlays are left as the layout defines them.
				 if(width>0)
				 {
					// Each overlay is decoded and scaled to exactly width pixels wide, keeping its
					// aspect ratio, so it matches the face span.
					Bitmap bm1       = BitmapFactory.decodeResource(getResources(), R.drawable.age1);
					Bitmap resizedBitmap = getResizedBitmapwidth(bm1,width);
					ageimgcheek.setImageBitmap(resizedBitmap);

					 RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ageimgcheek.getLayoutParams();
					 // Caps the point at the display size before it is used as a margin; only the
					 // upper bound is checked.
					 if(x_cord1>windowwidth)
					  x_cord1=windowwidth;

					 if(y_cord1>windowheight)
					  y_cord1=windowheight;

					 // For x_cord1 100, y_cord1 200 and width 160: the cast binds to width before
					 // the division, so leftMargin is 100 - 160/8 = 80 and topMargin is 200 +
					 // 160/4 = 240.
					 layoutParams.leftMargin = x_cord1-(int)width/8;
					 layoutParams.topMargin = y_cord1+(int)width/4;
					 ageimgcheek.setLayoutParams(layoutParams);


					 Bitmap bm2       = BitmapFactory.decodeResource(getResources(), R.drawable.age3);
					 Bitmap resizedBitmap2 = getResizedBitmapwidth(bm2,width);
					 ageimgeye.setImageBitmap(resizedBitmap2);

					 RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ageimgeye.getLayoutParams();
					 if(x_cord1>windowwidth)
					  x_cord1=windowwidth;

					 if(y_cord1>windowheight)
					  y_cord1=windowheight;
					// Integer division: 160/6 is 26, so with x_cord1 100 the margin is 74; the top
					// edge sits at y_cord1.
					layoutParams2.leftMargin = x_cord1-(int)width/6;
					 layoutParams2.topMargin = y_cord1;
					 ageimgeye.setLayoutParams(layoutParams2);

					 Bitmap bm3       = BitmapFactory.decodeResource(getResources(), R.drawable.age2);
					 Bitmap resizedBitmap3 = getResizedBitmapwidth(bm3,width);
					 ageimgforehead.setImageBitmap(resizedBitmap3);

					 RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) ageimgforehead.getLayoutParams();
					 if(x_cord1>windowwidth)
					  x_cord1=windowwidth;

					 if(y_cord1>windowheight)
					  y_cord1=windowheight;

					// Same left edge as the eye overlay, raised by half of width: with y_cord1 200
					// and width 160, topMargin is 200 - 80 = 120.
					layoutParams3.leftMargin = x_cord1-(int)width/6;
					 layoutParams3.topMargin = y_cord1-(int)width/2;
					 ageimgforehead.setLayoutParams(layoutParams3);
				 }
					}catch(Exception e)
					{
						// A failure while decoding or placing these overlays is logged and
						// onCreate goes on to wire the controls, leaving any overlay not yet set
						// as the layout defines it.
						Log.e("Exception", "Exception" + e);
					}
					// All four picker panels start hidden; the option buttons open them one at a
					// time.
					ly_googles  = (LinearLayout) findViewById(R.id.ly_googles);
					ly_googles.setVisibility(View.GONE);
					ly_beared  = (LinearLayout) findViewById(R.id.ly_beared);
					ly_beared.setVisibility(View.GONE);
					ly_moustache  = (LinearLayout) findViewById(R.id.ly_moustache);
					ly_moustache.setVisibility(View.GONE);
					ly_eyebrow  = (LinearLayout) findViewById(R.id.ly_eyebrow);
					ly_eyebrow.setVisibility(View.GONE);
					btn_delete   = (Button) findViewById(R.id.btn_delete);
					// Deletes the selected overlay on press rather than on release.
					btn_delete.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								showAds();
								// Press feedback used by the touch-listener buttons here: a
								// translucent black filter over the background on ACTION_DOWN,
								// removed on ACTION_UP or ACTION_CANCEL.
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();


								// The Touch_Selected codes map to op_select, op1, op4 and op2 in
								// that order. The view becomes GONE but its opt value is kept, and
								// choosing a thumbnail again runs checkForOpt, which sets it
								// VISIBLE.
								if(Touch_Selected==1)
								{
									op_select.setVisibility(View.GONE);
								}else if(Touch_Selected==2)
								{
									op1.setVisibility(View.GONE);
								}else if(Touch_Selected==3)
								{
									op4.setVisibility(View.GONE);
								}else if(Touch_Selected==4)
								{
									op2.setVisibility(View.GONE);
								}
								break;
							case MotionEvent.ACTION_UP:
							case MotionEvent.ACTION_CANCEL:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							// Returning true claims the gesture, so this listener also receives
							// the matching ACTION_UP or ACTION_CANCEL that clears the filter.
							return true;
						}
					});

					ib_done   = (ImageView) findViewById(R.id.ib_done);
					// Ends editing on press: hides the editing controls and panels, clears the
					// selection, locks the overlays and swaps ib_done for buttonLayout.
					ib_done.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								showAds();
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								
								option.setVisibility(View.GONE);
								btn_plus.setVisibility(View.GONE);
								btn_minus.setVisibility(View.GONE);
								btn_delete.setVisibility(View.GONE);
								btn_left_rotate.setVisibility(View.GONE);
								btn_right_rotate.setVisibility(View.GONE);
								ly_beared.setVisibility(View.GONE);
								ly_googles.setVisibility(View.GONE);
								ly_moustache.setVisibility(View.GONE);
								ly_eyebrow.setVisibility(View.GONE);
								// Once this is 1 the overlay listeners skip both selection and
								// dragging, and Touch_Selected 0 makes the size, rotate and delete
								// buttons do nothing.
								Select_Mode=1;
								Touch_Selected=0;
								// Resource id 0 removes the highlight background from all four
								// overlays, so none shows as selected in a later capture.
								op_select.setBackgroundResource(0);
								op1.setBackgroundResource(0);
								op4.setBackgroundResource(0);
								op2.setBackgroundResource(0);
								// From here on buttonLayout is what the user works with; share3
								// and share4 hide it around their own work and show it again.
								findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
								ib_done.setVisibility(View.GONE);
								break;
							case MotionEvent.ACTION_UP:
							case MotionEvent.ACTION_CANCEL:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							return true;
						}
					});

					// Saves only: the work runs on ACTION_UP, so a press that ends in
					// ACTION_CANCEL saves nothing.
					share1.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();

								try {
									  View vd=findViewById(R.id.agedLayout);
									  // Captures agedLayout as drawn now into bmp; this must come
									  // first because saveandforward writes whatever bmp holds.
									  bmp=loadBitmapFromView(vd);
									  saveandforward();
									  // The capture and the file write above already ran on the UI
									  // thread; the new thread only sleeps 3000 ms and then posts
									  // dismissProgress, which reads m_ProgressDialog, set on the
									  // next line.
									  Thread thread =  new Thread(null, savingWait, "SavingWait");
									  thread.start();
									m_ProgressDialog = ProgressDialog.show(Aged.this, "Please wait...", "Saving...", true);
								} catch(Exception e) {
									// A throw from the capture skips the save, the thread and the
									// dialog alike; saveandforward handles its own failures.
									e.printStackTrace();
								}
								break;
							case MotionEvent.ACTION_CANCEL:

								break;
							}
							return true;
						}
					});

					// Captures the screen into bmp and then closes this activity on release;
					// nothing is written to storage on this path.
					share2.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								showAds();
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();
								
								  View vd=findViewById(R.id.agedLayout);
								  bmp=loadBitmapFromView(vd);
								
								  finish();
								break;
							case MotionEvent.ACTION_CANCEL:

								break;
							}
							return true;
						}
					});

					// Saves a capture and offers it to other apps through the system chooser.
					share3.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								break;
							case MotionEvent.ACTION_UP:
								showAds();
								v.getBackground().clearColorFilter();
								v.invalidate();
								// Hiding buttonLayout before the capture keeps it out of the
								// picture when it is drawn as part of agedLayout; it is shown
								// again once the chooser has been started.
								findViewById(R.id.buttonLayout).setVisibility(View.GONE);

								// Save the image and share it through the chooser
								View vd=findViewById(R.id.agedLayout);
								  bmp=loadBitmapFromView(vd);
								// The MIME type tells receiving apps the stream is an image; the
								// stream itself is the file URI of the JPEG just written.
								Intent i1 = new Intent(Intent.ACTION_SEND);
								i1.setType("image/jpg");
								saveandforward();

								// A failed save leaves imageFile null, and nothing is shared.
								if(imageFile != null) {
									i1.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
									i1.putExtra(Intent.EXTRA_EMAIL  , new String[]{""});
									i1.putExtra(Intent.EXTRA_SUBJECT, "See This Cool Android App");
									i1.putExtra(Intent.EXTRA_TEXT   , "Hi,\n I found this really cool app on android market MakeMeOld.");

									startActivity(Intent.createChooser(i1, "Share Via"));
								}
								// Runs whether or not the save succeeded, so the buttons come back
								// either way.
								findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
								break;
							case MotionEvent.ACTION_CANCEL:

								break;
							}
							return true;
						}
					});

					// Sets the capture as the device wallpaper, synchronously on the UI thread.
					share4.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();
								findViewById(R.id.buttonLayout).setVisibility(View.GONE);

								final WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

								try{
									  View vd=findViewById(R.id.agedLayout);
									  bmp=loadBitmapFromView(vd);
									// setBitmap declares IOException; on failure the toast is
									// skipped, the error is logged and the catch still restores
									// buttonLayout.
									wallpaperManager.setBitmap(bmp);
									  Toast.makeText(Aged.this, "Wallpaper Set Success", Toast.LENGTH_SHORT).show();
									findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
								}catch(IOException e)
								{
									e.printStackTrace();
									findViewById(R.id.buttonLayout).setVisibility(View.VISIBLE);
									Log.e("IOException", ""+ e.getMessage());
								}
								break;
							case MotionEvent.ACTION_CANCEL:
								break;
							}
							return true;
						}
					});

					option1.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								ly_eyebrow.setVisibility(View.GONE);
								ly_googles.setVisibility(View.GONE);
								ly_moustache.setVisibility(View.GONE);
								// Tapping while the beard panel is open closes it and clears opt1;
								// otherwise the panel opens. The other three panels are always
								// closed first, so at most one is open at a time.
								if(ly_beared.getVisibility()==View.VISIBLE)
								{
									ly_beared.setVisibility(View.GONE);
									opt1=0;
								}else
								{
									ly_beared.setVisibility(View.VISIBLE);
								}

								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							return true;
						}
					});

					// Same toggle as option1, for the ly_eyebrow panel; closing it clears opt2.
					option2.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								ly_beared.setVisibility(View.GONE);
								ly_googles.setVisibility(View.GONE);
								ly_moustache.setVisibility(View.GONE);
								if(ly_eyebrow.getVisibility()==View.VISIBLE)
								{
									ly_eyebrow.setVisibility(View.GONE);
									opt2=0;
								}else
								{
									ly_eyebrow.setVisibility(View.VISIBLE);
								}

								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							return true;
						}
					});

					// Same toggle for the ly_googles panel; closing it clears opt3 but calls no
					// checkForOpt method, so the overlay stays until a later call that reads opt3,
					// such as a size button, hides it.
					option3.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								ly_eyebrow.setVisibility(View.GONE);
								ly_moustache.setVisibility(View.GONE);
								ly_beared.setVisibility(View.GONE);
								if(ly_googles.getVisibility()==View.VISIBLE)
								{
									ly_googles.setVisibility(View.GONE);
									opt3=0;
								}else
								{
									ly_googles.setVisibility(View.VISIBLE);
								}

								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							return true;
						}
					});

					option4.setOnTouchListener(new OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {

							switch(event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
								v.invalidate();
								ly_eyebrow.setVisibility(View.GONE);
								ly_googles.setVisibility(View.GONE);
								ly_beared.setVisibility(View.GONE);
								// The same open/close toggle, for the moustache panel. Closing it
								// clears opt4.
								if(ly_moustache.getVisibility()==View.VISIBLE)
								{
									ly_moustache.setVisibility(View.GONE);
									opt4=0;
								}else
								{
									ly_moustache.setVisibility(View.VISIBLE);
								}

								break;
							case MotionEvent.ACTION_UP:
								v.getBackground().clearColorFilter();
								v.invalidate();

								break;
							}
							return true;
						}
					});

		    // The six ly_googles thumbnails set opt3 to 1 through 6; each closes the panel and
		    // lets checkForOpt3 draw the chosen variant at the current google_click size.
		    op3.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=1;
					checkForOpt3();
				}
		      	});

		    op3_2.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=2;
					checkForOpt3();
				}
		      });

		    op3_3.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=3;
					checkForOpt3();
				}
		      });

		    op3_4.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=4;
					checkForOpt3();
				}
		      });

		    op3_5.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=5;
					checkForOpt3();
				}
		      });

		    op3_6.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_googles.setVisibility(View.GONE);
					opt3=6;
					checkForOpt3();
				}
		      });

		    iv_beared_1.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_beared.setVisibility(View.GONE);
					// Beard thumbnails set opt1 to 1 through 5.
					opt1=1;
					checkForOpt1();
				}
		      });

		    iv_beared_2.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_beared.setVisibility(View.GONE);
					opt1=2;
					checkForOpt1();
				}
		      });

		    iv_beared_3.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_beared.setVisibility(View.GONE);
					opt1=3;
					checkForOpt1();
				}
		      });

		    iv_beared_4.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_beared.setVisibility(View.GONE);
					opt1=4;
					checkForOpt1();
				}
		      });

		    iv_beared_5.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_beared.setVisibility(View.GONE);
					opt1=5;
					checkForOpt1();
				}
		      });

		    // Moustache thumbnails set opt4 to 1 through 6 and redraw op4 through checkForOpt4 at
		    // the current moustche_click size.
		    iv_moustache_1.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=1;
					checkForOpt4();
				}
		      });

		    iv_moustache_2.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=2;
					checkForOpt4();
				}
		      });

		    iv_moustache_3.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=3;
					checkForOpt4();
				}
		      });

		    iv_moustache_4.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=4;
					checkForOpt4();
				}
		      });

		    iv_moustache_5.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=5;
					checkForOpt4();
				}
		      });

		    iv_moustache_6.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_moustache.setVisibility(View.GONE);
					opt4=6;
					checkForOpt4();
				}
		      });

		    // Eyebrow thumbnails set opt2 to values 1 through 6 and hand the redraw to
		    // checkForOpt2.
		    iv_eyebrow_1.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=1;
					checkForOpt2();
				}
		      });

		    iv_eyebrow_2.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=2;
					checkForOpt2();
				}
		      });

		    iv_eyebrow_3.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=3;
					checkForOpt2();
				}
		      });

		    iv_eyebrow_4.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=4;
					checkForOpt2();
				}
		      });

		    iv_eyebrow_5.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=5;
					checkForOpt2();
				}
		      });

		    iv_eyebrow_6.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					ly_eyebrow.setVisibility(View.GONE);
					opt2=6;
					checkForOpt2();
				}
		      });



		    // A tap on the base picture deselects: Touch_Selected returns to 0, all highlight
		    // backgrounds are removed and all four panels close. It runs regardless of Select_Mode
		    // and returns true so the picture consumes the gesture.
		    selectedimage.setOnTouchListener(new View.OnTouchListener() {

		        public boolean onTouch(View layout_view, MotionEvent event) {

		        	 layoutParamsop1lay = (RelativeLayout.LayoutParams) op1.getLayoutParams();

		            int action = event.getActionMasked();

		            switch (action) {
		                case MotionEvent.ACTION_DOWN:
		                	Touch_Selected=0;

		      			    op_select.setBackgroundResource(0);
						    op1.setBackgroundResource(0);
						    op4.setBackgroundResource(0);
						    op2.setBackgroundResource(0);
						    ly_beared.setVisibility(View.GONE);
						    ly_googles.setVisibility(View.GONE);
						    ly_moustache.setVisibility(View.GONE);
						    ly_eyebrow.setVisibility(View.GONE);
		                    break;
		                case MotionEvent.ACTION_UP:
		                    break;
		                case MotionEvent.ACTION_OUTSIDE:
		                    break;
		            }
		            return true;
		        }
		    });

		    // Touching op1 selects it (code 2) and highlights it with the bkg drawable; dragging
		    // moves it. Both are skipped once Select_Mode is 1.
		    op1.setOnTouchListener(new View.OnTouchListener() {

		        public boolean onTouch(View layout_view, MotionEvent event) {

		        	 layoutParamsop1lay = (RelativeLayout.LayoutParams) op1.getLayoutParams();

		            int action = event.getActionMasked();

		            switch (action) {
		                case MotionEvent.ACTION_DOWN:
		                	if(Select_Mode==0)
		                	{
		                	Touch_Selected=2;
						    op1.setBackgroundResource(R.drawable.bkg);
						    op_select.setBackgroundResource(0);
						    op4.setBackgroundResource(0);
						    op2.setBackgroundResource(0);
		                	}
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                	if(Select_Mode==0)
		                	{
		                    // Raw coordinates are screen positions, and they become the overlay's
		                    // top-left margins directly, so the corner, not the point touched,
		                    // jumps to the finger.
		                    int x_cordt = (int) event.getRawX();
		                    int y_cordt = (int) event.getRawY();
		                    try{
		                        // Only the upper bound is capped: a finger at x 2000 on a
		                        // 1080-pixel-wide display leaves leftMargin at 1080.
		                        if(x_cordt>windowwidth)
		                       	  x_cordt=windowwidth;

		                        if(y_cordt>windowheight)
		                       	  y_cordt=windowheight;

		                       	layoutParamsop1lay.leftMargin = x_cordt;
		                        layoutParamsop1lay.topMargin = y_cordt;
		                       	op1.setLayoutParams(layoutParamsop1lay);
		                    }catch(Exception e)
		                    {
		                    	Log.e("Exception", "Exception" + e);
		                    }
		                	}
		                    break;
		                case MotionEvent.ACTION_UP:
		                    break;
		                case MotionEvent.ACTION_OUTSIDE:
		                    break;
		            }
		            return true;
		        }
		    });

		    // Same select-and-drag handling for op2, selection code 4.
		    op2.setOnTouchListener(new View.OnTouchListener() {

		        public boolean onTouch(View layout_view, MotionEvent event) {

		        	 layoutParamsop2lay = (RelativeLayout.LayoutParams) op2.getLayoutParams();

		            int action = event.getActionMasked();

		            switch (action) {
		                case MotionEvent.ACTION_DOWN:
		                	if(Select_Mode==0)
		                	{
		                	Touch_Selected=4;
						    op1.setBackgroundResource(0);
						    op_select.setBackgroundResource(0);
						    op4.setBackgroundResource(0);
						    op2.setBackgroundResource(R.drawable.bkg);
		                	}
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                	if(Select_Mode==0)
		                	{
		                    int x_cordt = (int) event.getRawX();
		                    int y_cordt = (int) event.getRawY();
		                    try{
		                        if(x_cordt>windowwidth)
		                       	  x_cordt=windowwidth;

		                        if(y_cordt>windowheight)
		                       	  y_cordt=windowheight;

		                       	layoutParamsop2lay.leftMargin = x_cordt;
		                        layoutParamsop2lay.topMargin = y_cordt;
		                       	op2.setLayoutParams(layoutParamsop2lay);
		                    }catch(Exception e)
		                    {
		                    	Log.e("Exception", "Exception" + e);
		                    }
		                	}
		                    break;
		                case MotionEvent.ACTION_UP:
		                    break;
		                case MotionEvent.ACTION_OUTSIDE:
		                    break;
		            }
		            return true;
		        }
		    });

		    // Same for op_select, selection code 1, with each new position also written to the
		    // log.
		    op_select.setOnTouchListener(new View.OnTouchListener() {

		        public boolean onTouch(View layout_view, MotionEvent event) {

		        	 layoutParamsop3lay = (RelativeLayout.LayoutParams) op_select.getLayoutParams();

		            int action = event.getActionMasked();

		            switch (action) {
		                case MotionEvent.ACTION_DOWN:
		                	if(Select_Mode==0)
		                	{
		                	Touch_Selected=1;
						    op1.setBackgroundResource(0);
						    op_select.setBackgroundResource(R.drawable.bkg);
						    op4.setBackgroundResource(0);
						    op2.setBackgroundResource(0);
		                	}
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                	if(Select_Mode==0)
		                	{
		                    int x_cordc = (int) event.getRawX();
		                    int y_cordc = (int) event.getRawY();
		                    try{
		                       	  if(x_cordc>windowwidth)
		                         	  x_cordc=windowwidth;

		                       	  if(y_cordc>windowheight)
		                         	  y_cordc=windowheight;

		                       	  layoutParamsop3lay.leftMargin = x_cordc;
		                          layoutParamsop3lay.topMargin = y_cordc;
		                          Log.e("x_cordc",""+x_cordc);
		                          Log.e("y_cordc",""+y_cordc);
		                          op_select.setLayoutParams(layoutParamsop3lay);
		                    }catch(Exception e)
		                    {
		                    	Log.e("Exception", "Exception" + e);
		                    }

		                	}

		                    break;
		                case MotionEvent.ACTION_UP:
		                    break;
		                case MotionEvent.ACTION_OUTSIDE:
		                    break;
		            }
		            return true;
		        }
		    });

		    // Same for op4, selection code 3.
		    op4.setOnTouchListener(new View.OnTouchListener() {

		        public boolean onTouch(View layout_view, MotionEvent event) {

		        	 layoutParamsop4lay = (RelativeLayout.LayoutParams) op4.getLayoutParams();

		            int action = event.getActionMasked();

		            switch (action) {
		                case MotionEvent.ACTION_DOWN:
		                	if(Select_Mode==0)
		                	{
		                	Touch_Selected=3;
						    op1.setBackgroundResource(0);
						    op_select.setBackgroundResource(0);
						    op4.setBackgroundResource(R.drawable.bkg);
						    op2.setBackgroundResource(0);
		                	}
		                    break;
		                case MotionEvent.ACTION_MOVE:
		                	if(Select_Mode==0)
		                	{
		                    int x_cordt = (int) event.getRawX();
		                    int y_cordt = (int) event.getRawY();
		                    try{
		                        if(x_cordt>windowwidth)
		                       	  x_cordt=windowwidth;

		                        if(y_cordt>windowheight)
		                       	  y_cordt=windowheight;

		                       	layoutParamsop4lay.leftMargin = x_cordt;
		                        layoutParamsop4lay.topMargin = y_cordt;
		                       	op4.setLayoutParams(layoutParamsop4lay);
		                    }catch(Exception e)
		                    {
		                    	Log.e("Exception", "Exception" + e);
		                    }
		                	}
		                    break;
		                case MotionEvent.ACTION_UP:
		                    break;
		                case MotionEvent.ACTION_OUTSIDE:
		                    break;
		            }
		            return true;
		        }
		    });


		    // Plus enlarges the selected overlay by lowering its divisor; with nothing selected
		    // (code 0) it only flashes.
		    btn_plus   = (Button) findViewById(R.id.btn_plus);
		    btn_plus.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {

					switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
						v.invalidate();
						if(Touch_Selected==1)
						{
						ForGoggle_plus();
						}else if(Touch_Selected==2)
						{
						ForBeared_plus();
						}else if(Touch_Selected==3)
						{
							ForMoustache_plus();
						}else if(Touch_Selected==4)
						{
							ForEyeBrow_plus();
						}
						break;
					case MotionEvent.ACTION_UP:
						v.getBackground().clearColorFilter();
						v.invalidate();

						break;
					}
					return true;
				}
			});

		    // Minus shrinks the selected overlay by raising its divisor; the codes are as for
		    // btn_plus.
		    btn_minus   = (Button) findViewById(R.id.btn_minus);
			btn_minus.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {

					switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
						v.invalidate();
						if(Touch_Selected==1)
						{
							ForGoggle_minus();
						}else if(Touch_Selected==2)
						{
							ForBeared_minus();
						}else if(Touch_Selected==3)
						{
							ForMoustache_minus();
						}else if(Touch_Selected==4)
						{
							ForEyeBrow_minus();
						}

						break;
					case MotionEvent.ACTION_UP:
						v.getBackground().clearColorFilter();
						v.invalidate();

						break;
					}
					return true;
				}
			});

		    // Left rotate subtracts 5 degrees from the selected overlay's stored angle and redraws
		    // it at the whole angle.
		    btn_left_rotate   = (Button) findViewById(R.id.btn_left_rotate);
			btn_left_rotate.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {

					switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
						v.invalidate();

						if(Touch_Selected==1)
						{
							ForGoggle_left_rotate();
						}else if(Touch_Selected==2)
						{
							ForBeared_left_rotate();
						}else if(Touch_Selected==3)
						{
							ForMoustache_left_rotate();
						}else if(Touch_Selected==4)
						{
							ForEyebrow_left_rotate();
						}
						break;
					case MotionEvent.ACTION_UP:
						v.getBackground().clearColorFilter();
						v.invalidate();

						break;
					}
					return true;
				}
			});
			btn_right_rotate   = (Button) findViewById(R.id.btn_right_rotate);

			// Right rotate adds 5 degrees the same way.
			btn_right_rotate.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {

					switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
						v.invalidate();
						if(Touch_Selected==1)
						{
							ForGoggle_right_rotate();
						}else if(Touch_Selected==2)
						{
							ForBeared_right_rotate();
						}else if(Touch_Selected==3)
						{
							ForMoustache_right_rotate();
						}else if(Touch_Selected==4)
						{
							ForEyebrow_right_rotate();
						}
						break;
					case MotionEvent.ACTION_UP:

						v.getBackground().clearColorFilter();
						v.invalidate();

						break;
					}
					return true;
				}
			});

	  }

	  /**
	   * Scales a bitmap to the requested width while keeping its aspect ratio. Both scale factors
	   * come out equal: for a 200x100 source and a target of 100, scaleWidth = 100/200 = 0.5,
	   * aspect = 2, and scaleHeight = (100/2)/100 = 0.5, so the result is 100x50. If the source
	   * width, source height or target width is zero or negative, the source bitmap itself is
	   * returned unscaled.
	   */
	  private Bitmap getResizedBitmapwidth(Bitmap bm, float matching_width) {
		  int width = bm.getWidth();
		  int height = bm.getHeight();

		  // scale to the target width, keeping the aspect ratio
		  float scaleWidth=matching_width/width;
		  float aspect=(float)width/height;
		  float scaleHeight=matching_width/aspect;
		  scaleHeight=scaleHeight/height;
		  Matrix matrix = new Matrix();
		  matrix.postScale(scaleWidth, scaleHeight);

		   Bitmap resizedBitmap=null;
		  if (width > 0 && height > 0 && matching_width > 0) {
			  // With filter true the scaled pixels are smoothed; the matrix built above is used
			  // only on this branch.
			  resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
		  }else{
			  resizedBitmap = bm;
		  }

		  return resizedBitmap;
	  }

	/**
	 * Renders v into a new bitmap of its current laid-out size. Bitmap.createBitmap throws
	 * IllegalArgumentException when v has zero width or height, as it does before its first
	 * layout.
	 */
	public static Bitmap loadBitmapFromView(View v) {
	    // RGB_565 stores no alpha, so transparent parts of the view are not kept as transparency
	    // in the capture.
	    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
	    Canvas c = new Canvas(b);
	    // draw paints v and its visible children onto the canvas at their current positions and
	    // images.
	    v.draw(c);

	    return b;
	}

	/**
	 * Writes bmp as a JPEG in a public Pictures subfolder, registers it with the media scanner and
	 * leaves the file in imageFile; bmp must already hold the capture. On any exception imageFile
	 * is set to null, which share3 checks before sharing.
	 */
	void saveandforward()
	{
		try {

			Calendar c = Calendar.getInstance();
			// The name is the current local time as 14 digits, year down to seconds, so two saves
			// in the same second get the same name and the second overwrites the first.
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			filename = df.format(c.getTime());

			File file;
			// HomeActivity.check_folder picks one of two folder names under Pictures; 0 selects
			// the first.
			if(HomeActivity.check_folder==0) {
				file  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/MakeMeOld");
			}else
			{
				file  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Oldface");
			}
			// mkdirs creates missing parent folders; its result is ignored, so a folder that
			// cannot be made shows up as a failure of the stream below.
			file.mkdirs();

			// The next step compresses it as JPEG at quality 100.
			imageFile = new File(file, filename + ".jpg");

			// FileOutputStream truncates an existing file of the same name.
			FileOutputStream out = new FileOutputStream(imageFile);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();

			// The scan runs asynchronously; its callback only logs the path and content URI, and
			// nothing waits for it.
			MediaScannerConnection.scanFile(this, new String[] { imageFile.getAbsolutePath() },
			null, new MediaScannerConnection.OnScanCompletedListener() {
			public void onScanCompleted(String path, Uri uri) {
			Log.e("ExternalStorage", "Scanned " + path + ":");
			Log.e("ExternalStorage", "-> uri=" + uri);
			}
			});

		} catch(Exception e) {
			// No file to share then, neither a missing one nor an earlier save's.
			imageFile = null;
			e.printStackTrace();
			Log.e("Exception ", ""+ e.getMessage());
		}
	}

	  // Keeps the saving dialog up for a moment, then dismisses it on the UI thread.
	  private void waitThenDismiss() {
		  try {
			  // The 3000 ms pause keeps the dialog on screen for a fixed time, since the save
			  // itself finished before this thread started. An interrupt cuts the pause short and
			  // is logged.
			  Thread.sleep(3000);
		  } catch(Exception e) {
			  Log.e("BACKGROUND_PROC", e.getMessage());
		  }
		  // Dialogs must be dismissed on the UI thread, so the dismissal is posted there rather
		  // than run here.
		  runOnUiThread(dismissProgress);
	  }

	  /**
	   * Dismisses the dialog share1 showed; it expects m_ProgressDialog to be non-null by the time
	   * it runs.
	   */
	  private Runnable dismissProgress = new Runnable() {
		  public void run() {
			  m_ProgressDialog.dismiss();
		  }
	  };

	  /**
	   * Shows op1 in the variant opt1 selects, decoded fresh from resources and scaled to (width /
	   * beared_click) * 3, or hides it when opt1 is below 1. A value above 5 matches no branch and
	   * leaves op1 unchanged. The image is drawn unrotated, while beared_rotate keeps its value
	   * for the next rotate press.
	   */
	  public void checkForOpt1()
	  {
		// INVISIBLE keeps op1's place in the layout, unlike the GONE used by btn_delete.
		if(opt1<1)
		{
			op1.setVisibility(View.INVISIBLE);
		}
		if(opt1==1)
		{
			Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op1a);
			// With width 160 and beared_click 3, the target width is 160 / 3 * 3 = 160 px.
			Bitmap bh1             = getResizedBitmapwidth(beared1,(width/beared_click)*3);
			op1.setImageBitmap(bh1);
			op1.setVisibility(View.VISIBLE);
		}
		if(opt1==2)
		{
			Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1b);
			Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
			op1.setImageBitmap(bh1);
			op1.setVisibility(View.VISIBLE);

		}
		if(opt1==3)
		{
			Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1c);
			Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
			op1.setImageBitmap(bh1);
			op1.setVisibility(View.VISIBLE);

		}
		if(opt1==4)
		{
			Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1d);
			Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
			op1.setImageBitmap(bh1);
			op1.setVisibility(View.VISIBLE);

		}
		if(opt1==5)
		{
			Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1e);
			Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
			op1.setImageBitmap(bh1);
			op1.setVisibility(View.VISIBLE);
		}
	  }

		/**
		 * Same pattern for op2, driven by opt2 and eyebrow_click: values below 1 hide it, 1 to 5
		 * pick a drawable, and any other value leaves op2 as it is.
		 */
		public void checkForOpt2()
		{
			if(opt2<1)
			{
				op2.setVisibility(View.INVISIBLE);
			}
			if(opt2==1)
			{
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op2a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
			if(opt2==2)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==3)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==4)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==5)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
		  }

		/**
		 * Same for op_select, driven by opt3 and google_click, with variants 1 to 6. Since
		 * google_click starts at 2, the first draw is 1.5 times width: 240 px for a width of 160.
		 */
		public void checkForOpt3()
		{
			if(opt3<1)
			{
				op_select.setVisibility(View.INVISIBLE);
			}
			if(opt3==1)
			{
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op3a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
			if(opt3==2)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==3)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==4)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==5)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==6)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3g);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Same for op4, driven by opt4 and moustche_click, with variants 1 to 6.
		 */
		public void checkForOpt4()
		{
			if(opt4<1)
			{
				op4.setVisibility(View.INVISIBLE);
			}
			if(opt4==1)
			{
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op4a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
			if(opt4==2)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==3)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==4)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==5)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==6)
			{
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
			  }

		/**
		 * Short toast helper using this activity as context.
		 */
		public void showToast(String title)
		{
		 Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
		}

		  public void onBackPressed() {
			super.onBackPressed();
		  }

		/**
		 * Shrinks op_select by adding 0.2 to google_click and redrawing the current variant,
		 * unrotated. With width 160, google_click 2 becomes 2.2 and the drawn width 160 / 2.2 * 3,
		 * about 218 px. The divisor has no upper limit, and with opt3 below 1 the overlay is
		 * hidden instead.
		 */
		public void ForGoggle_minus() {
			if(opt3<1)
			{
				op_select.setVisibility(View.INVISIBLE);
			}
			if(opt3==1)
			{
				// The divisor changes before the drawable is decoded, so the new size is used at
				// once.
				google_click=google_click+.2f;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op3a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
			if(opt3==2)
			{
				google_click=google_click+.2f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==3)
			{
				google_click=google_click+.2f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==4)
			{
				google_click=google_click+.2f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==5)
			{
				google_click=google_click+.2f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==6)
			{
				google_click=google_click+.2f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3g);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Enlarges op_select: from 2 the divisor goes 1.8, 1.6, 1.4, 1.2 and then settles at 1,
		 * where the drawn width is 3 times width, 480 px for a width of 160.
		 */
		public void ForGoggle_plus() {
			if(opt3<1)
			{
				op_select.setVisibility(View.INVISIBLE);
			}
			if(opt3==1)
			{
				// Plus enlarges by lowering the divisor, and it stops at 1. The float steps of 0.2
				// are inexact, so the step is held at 1 rather than going below it.
				if(google_click!=1)
				{
				google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op3a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
			if(opt3==2)
			{
				if(google_click!=1)
				{
					google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==3)
			{
				if(google_click!=1)
				{
					google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==4)
			{
				if(google_click!=1)
				{
					google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==5)
			{
				if(google_click!=1)
				{
					google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);

			}
			if(opt3==6)
			{
				if(google_click!=1)
				{
					google_click=Math.max(1,google_click-.2f);
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3g);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);

				op_select.setImageBitmap(bh1);
				op_select.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Shrinks op1 by adding 0.5 to beared_click; with width 160, 3 becomes 3.5 and the drawn
		 * width 160 / 3.5 * 3, about 137 px. The redraw is unrotated, and opt1 below 1 hides op1
		 * instead.
		 */
		public void ForBeared_minus() {
			if(opt1<1)
			{
				op1.setVisibility(View.INVISIBLE);
			}
			if(opt1==1)
			{
				beared_click=beared_click+.5f;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op1a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);
			}
			if(opt1==2)
			{
				beared_click=beared_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==3)
			{
				beared_click=beared_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==4)
			{
				beared_click=beared_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==5)
			{
				beared_click=beared_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Enlarges op1 by taking 0.5 off beared_click while it is not exactly 1. Halves are exact
		 * in float, so from the start value 3 the steps 2.5, 2, 1.5 and 1 land on 1 exactly and
		 * the divisor stops there; the widest draw is 3 times width.
		 */
		public void ForBeared_plus() {
			if(opt1<1)
			{
				op1.setVisibility(View.INVISIBLE);
			}
			if(opt1==1)
			{
				if(beared_click!=1)
				{
				beared_click=beared_click-.5f;
				}
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op1a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);
			}
			if(opt1==2)
			{
				if(beared_click!=1)
				{
					beared_click=beared_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==3)
			{
				if(beared_click!=1)
				{
					beared_click=beared_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==4)
			{
				if(beared_click!=1)
				{
					beared_click=beared_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);

			}
			if(opt1==5)
			{
				if(beared_click!=1)
				{
					beared_click=beared_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);
				op1.setImageBitmap(bh1);
				op1.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Shrinks op4 by adding 0.5 to moustche_click, as ForBeared_minus does for op1, for
		 * variants 1 to 6.
		 */
		public void ForMoustache_minus() {
			if(opt4<1)
			{
				op4.setVisibility(View.INVISIBLE);
			}
			if(opt4==1)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op4a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
			if(opt4==2)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==3)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==4)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==5)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==6)
			{
				moustche_click=moustche_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Enlarges op4 in 0.5 steps down to a divisor of 1, with the same exact-halves reasoning
		 * as ForBeared_plus.
		 */
		public void ForMoustache_plus() {
			if(opt4<1)
			{
				op4.setVisibility(View.INVISIBLE);
			}
			if(opt4==1)
			{
				if(moustche_click!=1)
				{
				moustche_click=moustche_click-.5f;
				}
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op4a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
			if(opt4==2)
			{
				if(moustche_click!=1)
				{
					moustche_click=moustche_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==3)
			{
				if(moustche_click!=1)
				{
					moustche_click=moustche_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==4)
			{
				if(moustche_click!=1)
				{
					moustche_click=moustche_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==5)
			{
				if(moustche_click!=1)
				{
					moustche_click=moustche_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);

			}
			if(opt4==6)
			{
				if(moustche_click!=1)
				{
					moustche_click=moustche_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);
				op4.setImageBitmap(bh1);
				op4.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Shrinks op2 by adding 0.5 to eyebrow_click and redrawing variants 1 to 5 unrotated.
		 */
		public void ForEyeBrow_minus() {
			if(opt2<1)
			{
				op2.setVisibility(View.INVISIBLE);
			}
			if(opt2==1)
			{
				eyebrow_click=eyebrow_click+.5f;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op2a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
			if(opt2==2)
			{
				eyebrow_click=eyebrow_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==3)
			{
				eyebrow_click=eyebrow_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==4)
			{
				eyebrow_click=eyebrow_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==5)
			{
				eyebrow_click=eyebrow_click+.5f;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Enlarges op2 in 0.5 steps toward a divisor of 1, as ForBeared_plus does.
		 */
		public void ForEyeBrow_plus() {
			if(opt2<1)
			{
				op2.setVisibility(View.INVISIBLE);
			}
			if(opt2==1)
			{
				if(eyebrow_click!=1)
				{
				eyebrow_click=eyebrow_click-.5f;
				}
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op2a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
			if(opt2==2)
			{
				if(eyebrow_click!=1)
				{
					eyebrow_click=eyebrow_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==3)
			{
				if(eyebrow_click!=1)
				{
					eyebrow_click=eyebrow_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==4)
			{
				if(eyebrow_click!=1)
				{
					eyebrow_click=eyebrow_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);

			}
			if(opt2==5)
			{
				if(eyebrow_click!=1)
				{
					eyebrow_click=eyebrow_click-.5f;
				}
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);
				op2.setImageBitmap(bh1);
				op2.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Lowers google_rotate by 5 and redraws op_select at that whole angle from a fresh,
		 * resized decode, so repeated turns do not compound resampling. The angle has no lower
		 * limit; postRotate treats -370 like -10. Visibility is not changed on these branches, and
		 * opt3 below 1 hides the overlay.
		 */
		public void ForGoggle_left_rotate() {
			if(opt3<1)
			{
				op_select.setVisibility(View.INVISIBLE);
			}
			if(opt3==1)
			{
				google_rotate=google_rotate-5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op3a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				// A rotating matrix makes createBitmap return a bitmap large enough for the turned
				// image: 240 by 100 at 45 degrees becomes about 240 by 240, since each side is 240
				// × 0.707 + 100 × 0.707.
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);
			}
			if(opt3==2)
			{
				google_rotate=google_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==3)
			{
				google_rotate=google_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==4)
			{
				google_rotate=google_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==5)
			{
				google_rotate=google_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==6)
			{
				google_rotate=google_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3g);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);
			}
		}

		/**
		 * Same for op1, using beared_rotate and the current beared_click size, for variants 1 to
		 * 5.
		 */
		public void ForBeared_left_rotate() {
			if(opt1<1)
			{
				op1.setVisibility(View.INVISIBLE);
			}
			if(opt1==1)
			{
				beared_rotate=beared_rotate-5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op1a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);
			}
			if(opt1==2)
			{
				beared_rotate=beared_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==3)
			{
				beared_rotate=beared_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==4)
			{
				beared_rotate=beared_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==5)
			{
				beared_rotate=beared_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
		}

		/**
		 * Same for op4, using moustche_rotate and moustche_click, for variants 1 to 6.
		 */
		public void ForMoustache_left_rotate() {
			if(opt4<1)
			{
				op4.setVisibility(View.INVISIBLE);
			}
			if(opt4==1)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op4a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);
			}
			if(opt4==2)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);

			}
			if(opt4==3)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);

			}
			if(opt4==4)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);

			}
			if(opt4==5)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);

			}
			if(opt4==6)
			{
				moustche_rotate=moustche_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op4f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/moustche_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(moustche_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op4.setImageBitmap(bh1);
			}
		}

		/**
		 * Same for op2, using eyebrow_rotate and eyebrow_click, for variants 1 to 5.
		 */
		public void ForEyebrow_left_rotate() {
			if(opt2<1)
			{
				op2.setVisibility(View.INVISIBLE);
			}
			if(opt2==1)
			{
				eyebrow_rotate=eyebrow_rotate-5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op2a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/eyebrow_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(eyebrow_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op2.setImageBitmap(bh1);
			}
			if(opt2==2)
			{
				eyebrow_rotate=eyebrow_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(eyebrow_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op2.setImageBitmap(bh1);

			}
			if(opt2==3)
			{
				eyebrow_rotate=eyebrow_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(eyebrow_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op2.setImageBitmap(bh1);

			}
			if(opt2==4)
			{
				eyebrow_rotate=eyebrow_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(eyebrow_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op2.setImageBitmap(bh1);

			}
			if(opt2==5)
			{
				eyebrow_rotate=eyebrow_rotate-5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op2e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/eyebrow_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(eyebrow_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op2.setImageBitmap(bh1);

			}
		}

		/**
		 * Raises google_rotate by 5 and redraws op_select at that angle from a fresh, resized
		 * decode.
		 */
		public void ForGoggle_right_rotate() {
			if(opt3<1)
			{
				op_select.setVisibility(View.INVISIBLE);
			}
			if(opt3==1)
			{
				// At exactly 360 the angle restarts from 0 before the step, so it runs 355, 360, 5
				// rather than growing further; a negative angle left by left turns climbs back up
				// through zero normally.
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op3a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);
			}
			if(opt3==2)
			{
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==3)
			{
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==4)
			{
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==5)
			{
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3f);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);

			}
			if(opt3==6)
			{
				if(google_rotate==360)
					google_rotate=0;
				google_rotate=google_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op3g);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/google_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(google_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op_select.setImageBitmap(bh1);
			}
		}

		/**
		 * Raises beared_rotate by 5 with no wrap and redraws op1 at that angle; at 360 it looks
		 * the same as at 0.
		 */
		public void ForBeared_right_rotate() {
			if(opt1<1)
			{
				op1.setVisibility(View.INVISIBLE);
			}
			if(opt1==1)
			{

				beared_rotate=beared_rotate+5;
				Bitmap beared1         = BitmapFactory.decodeResource(getResources(), R.drawable.op1a);
				Bitmap bh1             = getResizedBitmapwidth(beared1,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);
			}
			if(opt1==2)
			{
				beared_rotate=beared_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1b);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==3)
			{
				beared_rotate=beared_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1c);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==4)
			{
				beared_rotate=beared_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1d);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);

			}
			if(opt1==5)
			{
				beared_rotate=beared_rotate+5;
				Bitmap beared         = BitmapFactory.decodeResource(getResources(), R.drawable.op1e);
				Bitmap bh1             = getResizedBitmapwidth(beared,(width/beared_click)*3);


				Matrix matrix = new Matrix();
				matrix.postRotate(beared_rotate);
				bh1 = Bitmap.createBitmap(bh1, 0, 0, bh1.getWidth(), bh1.getHeight(), matrix, true);
				op1.setImageBitmap(bh1);
			}
		}

		/**
		 * Same for op4 with moustche_rotate, for variants 1 to 6.
		 */
		public void ForMoustache_right_rotate() {
			if(opt4<1)
			{
				op4.setVisibility(View.INVISIBLE);
			}
			if(opt4==1)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4a);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);
			}
			if(opt4==2)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4b);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);

			}
			if(opt4==3)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4c);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);

			}
			if(opt4==4)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4d);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);

			}
			if(opt4==5)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4e);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);

			}
			if(opt4==6)
			{
				moustche_rotate=moustche_rotate+5;
				Bitmap moustache         = BitmapFactory.decodeResource(getResources(), R.drawable.op4f);
				Bitmap bh2             = getResizedBitmapwidth(moustache,(width/moustche_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(moustche_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op4.setImageBitmap(bh2);
			}
		}

		/**
		 * Same for op2 with eyebrow_rotate, for variants 1 to 5.
		 */
		public void ForEyebrow_right_rotate() {
			if(opt2<1)
			{
				op2.setVisibility(View.INVISIBLE);
			}
			if(opt2==1)
			{
				eyebrow_rotate=eyebrow_rotate+5;
				Bitmap eyebrow         = BitmapFactory.decodeResource(getResources(), R.drawable.op2a);
				Bitmap bh2             = getResizedBitmapwidth(eyebrow,(width/eyebrow_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(eyebrow_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op2.setImageBitmap(bh2);
			}
			if(opt2==2)
			{
				eyebrow_rotate=eyebrow_rotate+5;
				Bitmap eyebrow         = BitmapFactory.decodeResource(getResources(), R.drawable.op2b);
				Bitmap bh2             = getResizedBitmapwidth(eyebrow,(width/eyebrow_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(eyebrow_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op2.setImageBitmap(bh2);

			}
			if(opt2==3)
			{
				eyebrow_rotate=eyebrow_rotate+5;
				Bitmap eyebrow         = BitmapFactory.decodeResource(getResources(), R.drawable.op2c);
				Bitmap bh2             = getResizedBitmapwidth(eyebrow,(width/eyebrow_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(eyebrow_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op2.setImageBitmap(bh2);

			}
			if(opt2==4)
			{
				eyebrow_rotate=eyebrow_rotate+5;
				Bitmap eyebrow         = BitmapFactory.decodeResource(getResources(), R.drawable.op2d);
				Bitmap bh2             = getResizedBitmapwidth(eyebrow,(width/eyebrow_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(eyebrow_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op2.setImageBitmap(bh2);

			}
			if(opt2==5)
			{
				eyebrow_rotate=eyebrow_rotate+5;
				Bitmap eyebrow         = BitmapFactory.decodeResource(getResources(), R.drawable.op2e);
				Bitmap bh2             = getResizedBitmapwidth(eyebrow,(width/eyebrow_click)*3);


				Matrix matrix2 = new Matrix();
				matrix2.postRotate(eyebrow_rotate);
				bh2 = Bitmap.createBitmap(bh2, 0, 0, bh2.getWidth(), bh2.getHeight(), matrix2, true);
				op2.setImageBitmap(bh2);

			}
		}

  private void loadInterstitialAd(){
  }
  
  private void showAds(){
  }
	}
