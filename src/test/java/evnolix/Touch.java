package evnolix;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a finger's touch events to a view, with raw coordinates equal to the given point.
 */
class Touch {
	static void send(View v, int action, int x, int y) {
		// With no offset, MotionEvent.obtain makes the view-relative and raw points both (x,y),
		// and both times are 0.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		// The event goes back to the pool and must not be touched after this.
		e.recycle();
	}

	/** A finger goes down on the view and moves to the point, without lifting. */
	static void drag(View v, int x, int y) {
		send(v, MotionEvent.ACTION_DOWN, x, y);
		// DOWN and MOVE land on the same point, so the view ends at the move's raw point.
		send(v, MotionEvent.ACTION_MOVE, x, y);
	}

	/** A tap: down then up. */
	static void press(View v) {
		send(v, MotionEvent.ACTION_DOWN, 0, 0);
		send(v, MotionEvent.ACTION_UP, 0, 0);
	}
}
