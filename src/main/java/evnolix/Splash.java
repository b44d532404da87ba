package evnolix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import emobitech.makemeold.evnolix.R;

/**
 * Splash screen display
 */
public class Splash extends Activity {
	/**
	 * Static, so it is shared across instances and outlives this screen. onCreate resets all 50
	 * entries to 0.
	 */
	public static Integer[] id2=new Integer[50];
	protected boolean _active = true;
	// Set when this screen is destroyed (back, or recreated on rotation), so its wait opens nothing.
	protected volatile boolean _destroyed = false;
	protected int _splashTime = 3000;			//Splash time
	 
		@Override
		public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.splash);
			for(int i=0;i<50;i++){
				id2[i]=0;
			}
			Thread splashThread = new Thread() {
				@Override
				public void run() {
					try {
						int waited = 0;
					  
			            // Polls every 100 ms. Setting _active to false ends the wait early, and
			            // waited then stops counting.
			            while(_active && (waited < _splashTime)) {
							sleep(100);
							if(_active) {
								waited += 100;
							}
						}
					} catch (InterruptedException e) {
							// do nothing
					} finally { 
						// Inside finally, so the next screen opens even if the sleep is
						// interrupted, unless this screen has been destroyed meanwhile.
						if(!_destroyed) {
							Intent i = new Intent(Splash.this,GetPhotoFromActivity.class);
							startActivity(i);
							Splash.this.finish(); 
						}
					}
				}
			};
			splashThread.start();
	
			
}

		@Override
		protected void onDestroy() {
			_destroyed = true;
			super.onDestroy();
		}
}
