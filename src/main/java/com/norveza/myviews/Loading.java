/*
 * Dialog showing a loading message, built and shown through the static show method, which can
 * reuse an earlier instance.
 */
package com.norveza.myviews;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.zj_library.R;

/**
 * The loading dialog of LoadingWhite's layout, showing the caller's message.
 */
public class Loading extends Dialog {

	private Loading(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Reuses the given dialog or builds one, and shows it; a null context returns null. The result
	 * can be dismissed with Back but not by touching outside.
	 */
	public static Loading show(Loading loading, Context context, String msg) {
		if (context == null)
			return null;
		if (loading == null) {
			// Style, layout and centered gravity are set only when the dialog is built; a reused
			// dialog keeps them and only its message changes.
			loading = new Loading(context, R.style.CustomProgressDialog1);
			loading.setContentView(R.layout.customprogressdialog1);
			loading.getWindow().getAttributes().gravity = Gravity.CENTER;
		}
		((TextView) loading.findViewById(R.id.id_tv_loadingmsg)).setText(msg);
		loading.setCancelable(true);
		loading.setCanceledOnTouchOutside(false);
		loading.show();
		return loading;
	}
}
