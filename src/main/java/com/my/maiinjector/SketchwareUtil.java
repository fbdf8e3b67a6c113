/*
 * Shows a short toast from any thread; because it only posts to the main looper, the call returns
 * at once and the toast appears when that looper runs.
 */
package com.my.maiinjector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SketchwareUtil {
	
	// Called from the UI thread and from worker threads alike: the toast is shown on the main looper.
	public static void showMessage(final Context _context, final String _s) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
