/*
 * Downloads an APK from a given URL into the app's cache directory while a full-width dialog shows
 * progress, then hands the file to the system package installer. Calling show() starts the
 * download, and the listener callbacks drive the progress bar. If the download errors or warns, or
 * both install attempts fail, a toast appears and the configured base URL is opened for a manual
 * download. The dialog is dismissed and the hosting context, which must be an Activity, is
 * finished after every outcome except a pause or a missing file.
 */
package com.velvario.wherecollect.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.util.ToastUtil;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DialogDownloadAPP extends Dialog {
	@BindView(R.id.progressbar)
	ProgressBar progressbar;
	@BindView(R.id.tv_desc)
	TextView tvDesc;
	private Context context;
	private String downloadUrl;
	private File apkFile;

	/**
	 * ButterKnife.bind has to follow setContentView so the bound views exist. The name is reduced
	 * to its last path segment plus ".apk", so "dl/app-v2" becomes "app-v2.apk" under
	 * MyApplication.CACHEPATH.
	 */
	public DialogDownloadAPP(Context context, String url, String name) {
		super(context, R.style.MyDialogStyle);
		setContentView(R.layout.dialog_download_apps_view);
		ButterKnife.bind(this);
		this.context = context;
		this.downloadUrl = url;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(new File(String.valueOf(name)).getName());
		stringBuilder.append(".apk");
		apkFile = new File(MyApplication.CACHEPATH, stringBuilder.toString());
	}

	private void startDownload() {
		BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
		task.setPath(apkFile.getAbsolutePath());
		// Together these allow up to 100 progress callbacks, spaced at least 2000 ms apart, so the
		// bar moves at most every two seconds.
		task.setCallbackProgressTimes(100);
		task.setCallbackProgressMinInterval(2000);
		FileDownloadListener listener = new FileDownloadListener() {
			@Override
			protected void completed(BaseDownloadTask task) {
				// The bar is forced to 100 of 100 so it shows full whatever byte scale it had
				// before.
				progressbar.setMax(100);
				progressbar.setProgress(100);
				installApk();
			}

			@Override
			protected void error(BaseDownloadTask task, Throwable th) {
				th.printStackTrace();
				ToastUtil.showCenter(context, "自动更新失败,请手动下载最新版安装");
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(MyApplication.config.getBaseUrl()));
				context.startActivity(intent);
				dismiss();
				((Activity) context).finish();
			}

			@Override
			protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
			}

			@Override
			protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
				// Setting the maximum to the byte total before any progress arrives keeps the
				// bar's scale in bytes.
				progressbar.setMax(totalBytes);
			}

			@Override
			protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
				progressbar.setMax(totalBytes);
				progressbar.setProgress(soFarBytes);
			}

			@Override
			protected void warn(BaseDownloadTask task) {
				ToastUtil.showCenter(context, "自动更新失败,请手动下载最新版安装");
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(MyApplication.config.getBaseUrl()));
				context.startActivity(intent);
				dismiss();
				((Activity) context).finish();
			}
		};
		task.setListener(listener);
		task.start();
	}

	private void installApk() {
		File file = apkFile;
		// A missing file returns early, so the dialog stays open and the Activity is not finished.
		if (file == null || !file.exists()) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			StringBuilder sb = new StringBuilder();
			sb.append("file://");
			sb.append(apkFile.toString());
			intent.setDataAndType(Uri.parse(sb.toString()), "application/vnd.android.package-archive");
			context.startActivity(intent);
		} catch (Exception e) {
			// file:// URIs are rejected on newer systems, so retry through the FileProvider
			try {
				Uri uriForFile = FileProvider.getUriForFile(context, "com.velvario.shijiejia.fileprovider", apkFile);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
				context.startActivity(intent);
			} catch (Exception ex) {
				ex.printStackTrace();
				ToastUtil.showCenter(context, "自动更新失败,请手动下载最新版安装");
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(MyApplication.config.getBaseUrl()));
				context.startActivity(intent);
			}
		}
		// This runs after either install path, including the browser fallback, so an install
		// attempt always closes the dialog and the Activity.
		dismiss();
		((Activity) context).finish();
	}

	@Override
	public void show() {
		super.show();
		// Back can cancel the dialog, but no code here cancels the download task, so its callbacks
		// still run afterwards.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// Window attributes are changed after super.show(), and the width is set to the full
		// display width.
		layoutParams.width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		getWindow().setAttributes(layoutParams);
		// Each call to show() creates and starts a new download task.
		startDownload();
	}
}
