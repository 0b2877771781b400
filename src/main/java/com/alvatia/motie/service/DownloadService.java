/*
 * Downloads a URL into a file with OkHttp, shows a progress notification, and opens the package
 * installer on the finished file. The static startDownload packs the URL, path and icon ids into
 * an Intent, and onStartCommand unpacks them for the private startDownload. The urls list holds
 * URLs in progress, so a second request for the same URL is ignored until the first succeeds or
 * fails. The OkHttp callback thread reports progress, success and errors as Bundles in Messages to
 * a main-looper handler, which updates the notification, starts the install or cleans up.
 */
package com.alvatia.motie.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alvatia.motie.R;
import com.alvatia.motie.utils.LogUtil;
import com.alvatia.motie.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadService extends Service
{
	/**
	 * Intent extra keys; the two icon keys are also reused as Bundle keys that the handler reads
	 * back as "large_icon" and "small_icon".
	 */
	public static final String DOWNLOAD_URL = "url";
	public static final String DOWNLOAD_PATH = "path";
	public static final String NOTIFY_LARGE_ICON = "large_icon";
	public static final String NOTIFY_SMALL_ICON = "small_icon";
	/**
	 * URLs in progress; it is added to in onStartCommand and removed from only in code running on
	 * the main looper, so every access is on the main thread.
	 */
	private List<String> urls = new ArrayList<>();
	private final String FILE_DIR = Environment.getExternalStorageDirectory().toString() + "";

	public static void startDownload(Context context, String url, String path, int largeIcon, int smallIcon)
	{
		Intent i = new Intent(context, DownloadService.class);
		i.putExtra(DOWNLOAD_URL, url);
		i.putExtra(DOWNLOAD_PATH, path);
		i.putExtra(NOTIFY_LARGE_ICON, largeIcon);
		i.putExtra(NOTIFY_SMALL_ICON, smallIcon);
		context.startService(i);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		initHandler();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (intent != null) {
			String url = intent.getStringExtra(DOWNLOAD_URL);
			String path = intent.getStringExtra(DOWNLOAD_PATH);
			int largeIcon = intent.getIntExtra(NOTIFY_LARGE_ICON, 0);
			int smallIcon = intent.getIntExtra(NOTIFY_SMALL_ICON, 0);
			startDownload(url, path, largeIcon, smallIcon);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	Handler handler;
	private final int DOWNLOAD_ERROR = 0;
	private final int DOWNLOAD_SUCCESS = 1;
	private final int DOWNLOAD_PROGRESS = 2;

	private void initHandler()
	{
		// The main looper puts notification updates, toasts and urls changes on the main thread,
		// away from the OkHttp callback thread.
		handler = new Handler(getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// Success goes through the same notification update as progress; with current
				// equal to max the notification reaches 100% and is cancelled.
				if (msg.what == DOWNLOAD_PROGRESS || msg.what == DOWNLOAD_SUCCESS) {
					Bundle b = msg.getData();
					int notifyId_p = b.getInt("notify_id");
					String file_p = b.getString("file");
					long max = b.getLong("max");
					long current = b.getLong("current");
					int largeIcon_p = b.getInt("large_icon");
					int smallIcon_p = b.getInt("small_icon");
					String name = b.getString("name");
					String url = b.getString("url");
					createNotification(file_p, notifyId_p, largeIcon_p, smallIcon_p, max, current);
					// Progress bundles carry no "url" key, so only a success message can reach the
					// install step.
					if (msg.what == DOWNLOAD_SUCCESS && urls.contains(url)) {
						File filetemp = new File(file_p);
						if (filetemp.exists()) {
							LogUtil.i("lllttt", "DownloadService : " + filetemp.getAbsolutePath());
							update(filetemp, getApplicationContext());
							ToastUtil.showToast("下载完成");
						}
						urls.remove(url);
					}
				} else if (msg.what == DOWNLOAD_ERROR) {
					Bundle b = msg.getData();
					int notifyId_s = b.getInt("notify_id");
					String name_s = b.getString("name");
					String url_s = b.getString("url");
					String file_s = b.getString("file");
					String error_message = b.getString("error_message");
					Toast.makeText(DownloadService.this, error_message, Toast.LENGTH_LONG).show();
					// Error cleanup removes the URL so it can be requested again, deletes the
					// partial file and cancels its notification.
					if (urls.contains(url_s)) {
						urls.remove(url_s);
					}
					File fileTemp = new File(file_s);
					if (fileTemp != null && fileTemp.exists()) {
						fileTemp.delete();
					}
					ToastUtil.showToast(String.format("下载%1$s失败", name_s));
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.cancel(notifyId_s);
				}
			}
		};
	}


	/**
	 * Incremented before each download, so the first download uses id 2 and each later one its own
	 * id.
	 */
	int notifyId = 1;

	private void startDownload(String url, String path, final int largeIcon, final int smallIcon)
	{
		// path names the target file itself: parent directories are created and any old file is
		// replaced with an empty one, with IOException only printed.
		File dir = new File(path);
		try {
			dir.getParentFile().mkdirs();
			if (dir.exists()) {
				dir.delete();
			}
			dir.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		LogUtil.e("DownloadService", url);
		ToastUtil.showToast("开始下载...");
		if (!TextUtils.isEmpty(url) && !urls.contains(url)) {
			urls.add(url);
			final File fileTemp = new File(dir.getAbsolutePath());

			notifyId += 1;
			final int id = notifyId;

			OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
			Request request = new Request.Builder().url(url).build();
			okHttpClient.newCall(request).enqueue(new Callback()
			{
				@Override
				public void onFailure(Call call, IOException e)
				{
					// onFailure runs on an OkHttp thread; posting to the handler keeps the urls
					// change on the main thread.
					handler.post(new Runnable()
					{
						@Override
						public void run()
						{
							Toast.makeText(DownloadService.this, "下载失败", Toast.LENGTH_SHORT).show();
							urls.remove(url);
						}
					});
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException
				{
					if (response != null) {
						InputStream is = null;
						FileOutputStream out = null;
						long count = 0;
						long total = 0;
						try {
							ResponseBody rb = response.body();
							is = rb.byteStream();
							// any other answer than 200 goes to the error message below, "message: 404" for example
							if (response.code() != 200) throw new IOException(String.valueOf(response.code()));
							out = new FileOutputStream(fileTemp);
							// OkHttp gives -1 when the length is unknown; createNotification then
							// treats max <= 0 as 100% and cancels the notification.
							total = response.body().contentLength();
							byte[] buffer = new byte[2048];
							int l;
							long lastTime = System.currentTimeMillis();
							while ((l = is.read(buffer)) != -1) {
								out.write(buffer, 0, l);
								count += l;
								long currentTime = System.currentTimeMillis();
								// Progress is reported at most about once per second, however fast
								// chunks arrive.
								if (currentTime - lastTime > 1000) {
									lastTime = currentTime;
									Message msg = handler.obtainMessage();
									msg.what = DOWNLOAD_PROGRESS;
									Bundle b = msg.getData();
									b.putInt("notify_id", id);
									b.putString("file", fileTemp.getAbsolutePath());
									b.putLong("max", total);
									b.putLong("current", count);
									b.putInt(NOTIFY_LARGE_ICON, largeIcon);
									b.putInt(NOTIFY_SMALL_ICON, smallIcon);
									b.putString("name", "liangquan.apk");
									handler.sendMessage(msg);
								}
							}
							Message msg = handler.obtainMessage();
							msg.what = DOWNLOAD_SUCCESS;
							Bundle b = msg.getData();
							b.putInt("notify_id", id);
							b.putString("file", fileTemp.getAbsolutePath());
							b.putLong("max", total);
							b.putLong("current", count);
							b.putInt(NOTIFY_LARGE_ICON, largeIcon);
							b.putInt(NOTIFY_SMALL_ICON, smallIcon);
							b.putString("url", url);
							// The success message is handled one second later on the main thread,
							// where the last notification update and the install take place.
							handler.sendMessageDelayed(msg, 1000);
							out.flush();
						} catch (Exception e) {
							// An error is sent when no bytes were counted or the count differs
							// from contentLength; a 404 throws before any read, so count is 0 and
							// "message: 404" is shown.
							if (count == 0 || count != total) {
								Message msg = handler.obtainMessage();
								Bundle b = msg.getData();
								b.putInt("notify_id", id);
								b.putString("url", url);
								b.putString("name", "liangquan.apk");
								b.putString("file", fileTemp.getAbsolutePath());
								b.putString("error_message", "message: " + e.getMessage());
								msg.what = DOWNLOAD_ERROR;
								handler.sendMessage(msg);
							}
						} finally {
							if (is != null) {
								is.close();
							}
							if (out != null) {
								out.close();
							}
						}
					}
				}
			});
		}
	}

	public void createNotification(String file, int notifyId, int largeIcon, int smallIcon, long max, long currentProgress)
	{
		float rate = 1;
		// currentProgress / max is integer division, so rate stays 1 once current reaches max; for
		// max 5000 and current 2500 it gives 0, so rate is 0.5 and progress 50, the 0.1f factors
		// cancelling.
		if (max > 0 && currentProgress / max != 1) {
			rate = currentProgress * 0.1f / (max * 0.1f);
		}
		int progress = (int) (100 * rate);
		Notification.Builder builder = new Notification.Builder(this);
		builder.setSmallIcon(smallIcon);
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_item);
		contentView.setImageViewResource(R.id.icon, largeIcon);
		contentView.setProgressBar(R.id.progress1, 100, progress, false);
		contentView.setTextViewText(R.id.tv_progress, progress + "%");
		builder.setContent(contentView);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// At 100% the notification is removed instead of being shown.
		if (100 == progress) {
			notificationManager.cancel(notifyId);
		} else {
			Notification notification = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				notification = builder.build();
			}
			// FLAG_NO_CLEAR stops the user from clearing the notification while the download is
			// running.
			notification.flags = Notification.FLAG_NO_CLEAR;
			notificationManager.notify(notifyId, notification);
		}
	}

	/**
	 * 更新apk
	 */
	public static void update(File apkFile, Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The installer is opened only for a file that exists; otherwise the user gets a toast.
		if (apkFile != null && apkFile.exists()) {
			// Sets the file to mode 644 before the installer is pointed at it.
			chmod(apkFile.getAbsolutePath());
			//本地apk的uri地址
			Uri uri = Uri.fromFile(apkFile);
			//将data和隐式意图的类型一起设置，显示调用系统软件包安装器
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			//从非Activity的Context启动时需要此标记
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			ToastUtil.showToast("安装失败,安装文件未找到");
		}
	}

	public static void chmod(String pathc)
	{
		// linux命令, 644 即 rw-r--r--
		String[] command = {"chmod", "644", pathc};
		Runtime runtime = Runtime.getRuntime();
		try {
			// exec starts the process without waiting for it to finish; an exception when starting
			// it is only printed.
			runtime.exec(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
