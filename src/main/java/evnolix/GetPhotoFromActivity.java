/*
 * Lets the user pick any image from the gallery and opens PhotoEditorActivity with it. The button
 * starts the system picker. When the picker returns a result, onActivityResult decodes the chosen
 * image and stores it in the static PicsArray.d before starting the editor. That field is the only
 * hand-off, because the editor's intent carries no extras.
 */
package evnolix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import emobitech.makemeold.evnolix.R;

import java.io.InputStream;

/**
 * Lets the user pick the photo from the gallery and hands it on to PhotoEditorActivity
 */
public class GetPhotoFromActivity extends Activity {
	/**
	 * Request code that lets onActivityResult recognise this screen's own gallery pick.
	 */
	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getphoto);

		Button gallery=(Button) findViewById(R.id.gallery);
		gallery.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_PICK);
				i.setType("image/*");
				startActivityForResult(i, PICK_IMAGE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick stays on this screen.
		if(requestCode!=PICK_IMAGE || resultCode!=RESULT_OK || data==null || data.getData()==null) {
			return;
		}
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			Bitmap bmp = BitmapFactory.decodeStream(in);
			in.close();
			// The drawable is stored before startActivity so that it is already in place when the
			// editor screen is built.
			PicsArray.d = new BitmapDrawable(getResources(), bmp);
			startActivity(new Intent(GetPhotoFromActivity.this, PhotoEditorActivity.class));
		} catch(Exception e) {
			// A failure to open or decode the image is only logged, and the user stays on this
			// screen.
			Log.e("Exception", "Exception" + e);
		}
	}
}
