/*
 * Stand-in for TastyToast, which no registry serves: a toast whose colour tells its kind.
 * makeText shows it, since this app never calls show().
 */
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class TastyToast {

	public static final int LENGTH_LONG = Toast.LENGTH_LONG;
	public static final int SUCCESS = 1;
	public static final int ERROR = 2;

	public static Toast makeText(Context context, String msg, int length, int type) {
		TextView view = new TextView(context);
		view.setId(android.R.id.message);
		view.setText(msg);
		view.setTextColor(Color.WHITE);
		view.setPadding(32, 16, 32, 16);
		// Any kind but SUCCESS shows red, where the real library styles each kind apart.
		view.setBackgroundColor(type == SUCCESS ? 0xFF2E7D32 : 0xFFC62828);
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(length);
		toast.show();
		return toast;
	}
}
