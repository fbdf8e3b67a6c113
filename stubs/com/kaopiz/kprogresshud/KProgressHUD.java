/*
 * Stand-in for KProgressHUD, which no registry serves: a plain progress dialog (a label, a bar
 * and a line of details) with only the members that this app calls, chained as it chains them.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

	/**
	 * Only the bar style exists here; the real library also has spinning and pie styles.
	 */
	public enum Style { BAR_DETERMINATE }

	private final Dialog dialog;
	private final TextView label;
	private final ProgressBar bar;
	private final TextView details;

	public KProgressHUD(Context context) {
		label = new TextView(context);
		bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		details = new TextView(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(48, 48, 48, 48);
		layout.addView(label);
		layout.addView(bar);
		layout.addView(details);
		dialog = new Dialog(context);
		dialog.setContentView(layout);
	}

	public KProgressHUD setStyle(Style style) {
		bar.setIndeterminate(style != Style.BAR_DETERMINATE);
		return this;
	}

	public KProgressHUD setLabel(String text) {
		label.setText(text);
		return this;
	}

	public KProgressHUD setMaxProgress(int max) {
		bar.setMax(max);
		return this;
	}

	public void setProgress(int progress) {
		bar.setProgress(progress);
	}

	public KProgressHUD setDetailsLabel(String text) {
		details.setText(text);
		return this;
	}

	public KProgressHUD show() {
		dialog.show();
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
