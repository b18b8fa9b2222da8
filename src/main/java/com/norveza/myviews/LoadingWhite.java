/*
 * A centered loading dialog with an animated image and a message line, built only through the
 * static show methods. Callers keep the returned instance and pass it back, so one dialog is
 * reused instead of a new one being created each time.
 */
package com.norveza.myviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zj_library.R;

public class LoadingWhite extends Dialog {

	private String msg = "";

	private LoadingWhite(Context context) {
		super(context);
	}

	private LoadingWhite(Context context, int theme) {
		super(context, theme);
	}

	private static LoadingWhite createDialog(Context context) {
		LoadingWhite customProgressDialog = new LoadingWhite(context, R.style.CustomProgressDialog1);
		customProgressDialog.setContentView(R.layout.customprogressdialog1);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return customProgressDialog;
	}

	/**
	 * Creates a dialog only when loading is null, always sets a fixed default message, and prints
	 * and swallows any exception from show.
	 */
	public static LoadingWhite show(LoadingWhite loading, Context context) {

		if (loading == null) {

			loading = createDialog(context);

		}
		loading.setMessage("拼命加载中...");
		try {

			loading.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return loading;

	}

	/**
	 * Returns null when context is null, even if an existing dialog is passed. Back can cancel it,
	 * but touches outside cannot.
	 */
	public static LoadingWhite show(LoadingWhite loading, Context context, String msg) {
		if (context == null)
			return null;

		if (loading == null) {
			loading = createDialog(context);
		}

		loading.setMessage(msg);
		loading.setCancelable(true);
		loading.setCanceledOnTouchOutside(false);
		try {
			loading.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return loading;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Starts the animation on every focus change, including losing focus, and needs the layout's
	 * image background to be an AnimationDrawable.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Start the background animation
		ImageView imageView = findViewById(R.id.loadingImageView);
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
		animationDrawable.start();

	}

	/**
	 * Stores the message even when the text view is missing, and returns this so calls can be
	 * chained.
	 */
	public LoadingWhite setMessage(String msg) {

		TextView txt_msg = findViewById(R.id.id_tv_loadingmsg);
		this.msg = msg;

		if (txt_msg != null) {
			txt_msg.setText(msg);
		}
		return LoadingWhite.this;
	}

}
