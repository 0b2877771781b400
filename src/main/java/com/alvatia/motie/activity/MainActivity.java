/*
 * Hosts the app's main screen: five tab fragments stacked in one container, switched by a radio
 * group, plus startup work for updates, ads and history. initView wires the tab buttons and starts
 * two requests whose replies come back through onhttpSuccess, keyed by request code. initData
 * creates the fragments or reuses ones the fragment manager kept, and onCheckedChanged then shows
 * one and hides the rest. Tapping an already selected tab twice within 500 ms posts a RefreshEvent
 * and shows a loading dialog for one second. The version reply may open an update dialog that
 * hands the download to DownloadService.
 */
package com.alvatia.motie.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.motie.R;
import com.alvatia.motie.app.App;
import com.alvatia.motie.base.BaseActivity;
import com.alvatia.motie.eventbus.RefreshEvent;
import com.alvatia.motie.fragment.AudioFragment;
import com.alvatia.motie.fragment.FindFragment;
import com.alvatia.motie.fragment.HomeFragment;
import com.alvatia.motie.fragment.ListFragment;
import com.alvatia.motie.fragment.MeFragment;
import com.alvatia.motie.http.HttpMethod;
import com.alvatia.motie.model.ADBean;
import com.alvatia.motie.model.HistoryBean;
import com.alvatia.motie.model.VersionUpdateBean;
import com.alvatia.motie.service.DownloadService;
import com.alvatia.motie.utils.DateUtil;
import com.alvatia.motie.utils.DialogUtil;
import com.alvatia.motie.utils.DisplayUtil;
import com.alvatia.motie.utils.ImageUtils;
import com.alvatia.motie.utils.ListUtil;
import com.alvatia.motie.utils.LogUtil;
import com.alvatia.motie.utils.SPUtil;
import com.alvatia.motie.utils.StringUtils;
import com.alvatia.motie.utils.VersionUtils;
import com.umeng.socialize.UMShareAPI;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;

public class MainActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener, View.OnClickListener {
	private HomeFragment homeFragment;
	private FindFragment findFragment;
	private AudioFragment audioFragment;
	private MeFragment meFragment;
	private ListFragment listFragment;
	private FragmentManager manager;
	@BindView(R.id.fl_fragment)
	FrameLayout flFragment;
	@BindView(R.id.rb_home)
	RadioButton rbHome;
	@BindView(R.id.rb_audio)
	RadioButton rbAudio;
	@BindView(R.id.rb_find)
	RadioButton rbFind;
	@BindView(R.id.rg)
	RadioGroup rg;
	@BindView(R.id.rb_list)
	RadioButton rbList;
	@BindView(R.id.rb_me)
	RadioButton rbMe;
	/**
	 * Folder for the downloaded ad image; the ad's JSON goes to SPUtil under "AD", and this folder
	 * holds the file named by ImageUtils.getImgName.
	 */
	private String AD_PATH = Environment.getExternalStorageDirectory() + "/MFAd/";
	/**
	 * Starts as a bare relative folder; the update click prefixes it with the external storage
	 * path only when that storage is mounted.
	 */
	private String path = "/download/";
	private long exitTime = 0l;
	/**
	 * Loading dialog shared by doubleClick, which shows it, and sleepTime, which dismisses and
	 * clears it about a second later.
	 */
	private Dialog dialog;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only the tag strings are stored; the fragments themselves are kept by the fragment
		// manager and found again by these tags on restore.
		outState.putString("home", "home");
		outState.putString("audio", "audio");
		outState.putString("find", "find");
		outState.putString("list", "list");
		outState.putString("me", "me");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			manager = getSupportFragmentManager();
			// Fills the fields from the tags given in initData, so onCheckedChanged has live
			// references after a restore.
			homeFragment = (HomeFragment) manager.findFragmentByTag("home");
			audioFragment = (AudioFragment) manager.findFragmentByTag("audio");
			findFragment = (FindFragment) manager.findFragmentByTag("find");
			listFragment = (ListFragment) manager.findFragmentByTag("list");
			meFragment = (MeFragment) manager.findFragmentByTag("me");
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_main);
		rg.setOnCheckedChangeListener(this);
		rbHome.setOnClickListener(this);
		rbAudio.setOnClickListener(this);
		rbFind.setOnClickListener(this);
		rbList.setOnClickListener(this);
		rbMe.setOnClickListener(this);
		Resources resources = getResources();
		// Every tab icon gets the same 35 by 37 design-unit bounds, scaled by AutoUtils to the
		// screen, so all five icons line up.
		int width = (int) (35 * AutoUtils.getPercentWidth1px());
		int height = (int) (37 * AutoUtils.getPercentHeight1px());
		Drawable home = resources.getDrawable(R.drawable.select_home);
		home.setBounds(0, 0, width, height);
		rbHome.setCompoundDrawables(null, home, null, null);
		AutoUtils.autoSize(rbHome);
		Drawable audio = resources.getDrawable(R.drawable.select_audio);
		audio.setBounds(0, 0, width, height);
		rbAudio.setCompoundDrawables(null, audio, null, null);
		AutoUtils.autoSize(rbAudio);
		Drawable find = resources.getDrawable(R.drawable.select_find);
		find.setBounds(0, 0, width, height);
		rbFind.setCompoundDrawables(null, find, null, null);
		AutoUtils.autoSize(rbFind);
		Drawable list = resources.getDrawable(R.drawable.select_list);
		list.setBounds(0, 0, width, height);
		rbList.setCompoundDrawables(null, list, null, null);
		AutoUtils.autoSize(rbList);
		Drawable me = resources.getDrawable(R.drawable.select_me);
		me.setBounds(0, 0, width, height);
		rbMe.setCompoundDrawables(null, me, null, null);
		AutoUtils.autoSize(rbMe);
		// Both replies arrive in onhttpSuccess, one under HTTP_VERSION_UPDATEING and the other
		// under HTTP_GET_FIRST_PAGE.
		HttpMethod.getVersionUpdateing(this, this);
		HttpMethod.getFiringData(this,this);

	}
	@Override
	public void onhttpSuccess(String json, int code) {
		super.onhttpSuccess(json, code);
		switch (code) {
			case HttpMethod.HTTP_VERSION_UPDATEING:
				VersionUpdateBean versionUpdateBean = JSONObject.parseObject(json, VersionUpdateBean.class);
				try {
					String versionName = VersionUtils.getVersionName(getApplicationContext());
					String version = versionUpdateBean.getVersion();
					// An empty server version or one equal to the installed name means no update
					// prompt.
					if (TextUtils.isEmpty(version) || StringUtils.isEquals(version, versionName)) {
						break;
					}
					// compare part by part; the first part that differs decides
					String[] current = versionName.split("\\.");
					String[] latest = version.split("\\.");
					// break here ends only the loop and goes on to the prompt; return skips it.
					// Example: installed 1.2.3 against server 1.3.0 matches at index 0, finds 2 <
					// 3 at index 1 and prompts; installed 1.4 against 1.3 returns.
					for (int i = 0; i < current.length; i++) {
						int currentPart = Integer.parseInt(current[i]);
						int latestPart = Integer.parseInt(latest[i]);
						if (currentPart > latestPart) {
							return;
						}
						if (currentPart < latestPart) {
							break;
						}
					}
				} catch (IndexOutOfBoundsException e) {
					break;
				} catch (Exception e) {
					break;
				}
				toast(getResources().getString(R.string.have_app_update));
				// Type "3" passes false, so the dialog keeps its dismiss button and can be
				// cancelled; "4" passes true, which hides that button and blocks cancelling.
				if(versionUpdateBean.getSys_type().equals("3")) {
					updateDialog(versionUpdateBean.getPrompt(), false, versionUpdateBean.getPath());
				}else if(versionUpdateBean.getSys_type().equals("4")){
					toast(getResources().getString(R.string.must_to_app_update));
					updateDialog(versionUpdateBean.getPrompt(), true, versionUpdateBean.getPath());
				}
				break;
			case HttpMethod.HTTP_GET_FIRST_PAGE:
				if(!TextUtils.isEmpty(json)){
					ADBean adBean = JSONObject.parseObject(json, ADBean.class);
					// The last accepted ad JSON is kept under the "AD" key, so a stored copy can
					// be compared with the new one.
					String adS = SPUtil.readString(this, "AD", "AD");
					ADBean adSadBean = null;
					if(!TextUtils.isEmpty(adS)){
						adSadBean = JSONObject.parseObject(adS, ADBean.class);
					}
					// The ad is stored and its image fetched only on the first run or when the new
					// version number is greater than the stored one; an equal or lower version
					// leaves the stored ad unchanged.
					if(adSadBean == null || Integer.parseInt(adBean.getVersion())> Integer.parseInt(adSadBean.getVersion())){
						SPUtil.write(this,"AD","AD",json);
						initAdData(adBean.getLun_img());
					}
				}
				break;
		}
	}

	private void initAdData(String lun_img) {
		File dir = new File(AD_PATH);
		if ( !dir.exists()) {
			// The folder must exist before FileCallBack writes the image into it.
			dir.mkdirs();
		}
		// The callbacks only log, so a failed download leaves no file and sets no retry.
		OkHttpUtils.get().url(lun_img).build().execute(new FileCallBack(AD_PATH
				,ImageUtils.getImgName(lun_img)) {
			@Override
			public void onError(Call call, Exception e, int id) {
				Log.e("info: ", "onError :" + e.getMessage());
			}
			@Override
			public void inProgress(float progress, long total, int id) {
				super.inProgress(progress, total, id);
				Log.e("info: ", "inProgress" + (int) (100 * progress));
			}

			@Override
			public void onResponse(File file, int id) {
				Log.e("info: ", "onResponse :" + file.getAbsolutePath());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a night-mode change made on another screen takes effect when
		// the user comes back here.
		setTheme();
	}

	private void setTheme() {

		boolean night = mUser.isNight();

		if (night) {

			SkinCompatManager.getInstance().loadSkin("night", null, 1);
		} else {

			SkinCompatManager.getInstance().restoreDefaultTheme();
		}

	}

	@Override
	protected void initData() {
		manager = getSupportFragmentManager();
		// A "home" tag means the manager kept the fragments, as after a recreate, so they are
		// looked up again instead of added twice.
		if (manager.findFragmentByTag("home") != null) {
			homeFragment = (HomeFragment) manager.findFragmentByTag("home");
			audioFragment = (AudioFragment) manager.findFragmentByTag("audio");
			findFragment = (FindFragment) manager.findFragmentByTag("find");
			listFragment = (ListFragment) manager.findFragmentByTag("list");
			meFragment = (MeFragment) manager.findFragmentByTag("me");
		} else {
		audioFragment = new AudioFragment();
		homeFragment = new HomeFragment();
		findFragment = new FindFragment();
		listFragment = ListFragment.Companion.newInstance(0);
		meFragment = new MeFragment();
		FragmentTransaction transaction = manager.beginTransaction();
		// Home is the only fragment left visible; each of the other four is added and hidden in
		// the same transaction.
		transaction.add(R.id.fl_fragment, audioFragment, "audio").add(R.id.fl_fragment, homeFragment, "home")
				.hide(audioFragment)
				.add(R.id.fl_fragment, findFragment, "find").hide(findFragment)
				.add(R.id.fl_fragment, listFragment, "list").hide(listFragment)
				.add(R.id.fl_fragment, meFragment, "me").hide(meFragment);
		transaction.commit();
		}
		// Runs once per install: the "isLow" flag defaults to true and is cleared before the
		// upload starts, so later logins skip this step.
		if(mUser.isLogin() == 1 && SPUtil.readBoolean("fist","isLow",true)) {
			SPUtil.write("fist","isLow",false);
			new Thread(){
				@Override
				public void run() {
					super.run();
					// Reads the local history on a background thread, not the UI thread, then
					// uploads it.
					List<HistoryBean> list = App.dao.getHistoryBeanDao().loadAll();
					if (ListUtil.getSize(list) == 0) {
						return;
					}
					StringBuffer sb = new StringBuffer("[");
					for (HistoryBean b : list) {
						// Builds each record by hand as one object; or_type keeps only the text
						// before the first '#' of the stored type.
						sb.append("{").append("\"user_id\":").append("\"").append(mUser.getUser().getUser_id()).append("\"")
								.append(",").append("\"or_type\":").append("\"").append(b.getType().split("#")[0]).append("\"")
								.append(",").append("\"or_id\":").append("\"").append(b.getId()).append("\"")
								.append(",").append("\"update_time\":").append("\"").append(DateUtil.date2yyyyMMddHHmmss(b.getTime())).append("\"")
								.append("},");
					}
					// Drops the trailing comma. Example: two records build "[{...},{...}," and
					// become "[{...},{...}]".
					StringBuffer jsonArray = new StringBuffer(sb.substring(0, sb.length() - 1));
					jsonArray.append("]");
					HttpMethod.addHistory2(MainActivity.this,jsonArray.toString(),null);
				}
			}.start();
		}
	}

	@Override
	public void onBackPressed() {
		// The first press shows a hint and records the time; a second press within 2000 ms
		// finishes the activity and ends the process.
		if (System.currentTimeMillis() - exitTime > 2000) {
			toast(getString(R.string.double_click_exit));
			exitTime = System.currentTimeMillis();
		} else {
			finish();
			System.exit(0);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rb_audio:
				// A transaction runs only when the chosen fragment is hidden, so selecting the
				// shown tab again does nothing here.
				if (audioFragment != null && audioFragment.isHidden()) {
					manager.beginTransaction().show(audioFragment).hide(findFragment).hide(listFragment)
							.hide(meFragment).hide(homeFragment).commit();
				}
				break;
			case R.id.rb_find:
				if (findFragment != null && findFragment.isHidden()) {
					manager.beginTransaction().show(findFragment).hide(audioFragment).hide(listFragment)
							.hide(meFragment).hide(homeFragment).commit();
				}
				break;
			case R.id.rb_home:
				if (homeFragment != null && homeFragment.isHidden()) {
					manager.beginTransaction().show(homeFragment).hide(audioFragment).hide(findFragment)
							.hide(listFragment).hide(meFragment).commit();
				}
				break;
			case R.id.rb_list:
				if (listFragment != null && listFragment.isHidden()) {
					manager.beginTransaction().show(listFragment).hide(audioFragment).hide(findFragment)
							.hide(meFragment).hide(homeFragment).commit();
				}
				break;
			case R.id.rb_me:
				if (meFragment != null && meFragment.isHidden()) {
					manager.beginTransaction().show(meFragment).hide(audioFragment).hide(findFragment)
							.hide(listFragment).hide(homeFragment).commit();
				}
				break;
		}
	}

	/**
	 * Uptime of the first tap; zero means no first tap is pending.
	 */
	private long firstClickTime = 0, secondClickTime = 0;

	/**
	 * position follows onClick: 0 home, 1 audio, 2 find, 3 list, 4 me. The event tag for position
	 * 1 is "voice", so receivers must match that text.
	 */
	public void doubleClick(int position) {
		if (firstClickTime > 0) {
			secondClickTime = SystemClock.uptimeMillis();
			long difftime = secondClickTime - firstClickTime;
			// A second tap within 500 ms of the first shows a loading dialog, posts the tab's
			// RefreshEvent and lets sleepTime close the dialog; a slower second tap only resets
			// the state.
			if (difftime < 500) {
				switch (position) {
					case 0:
						dialog = DialogUtil.showLodingDialog(this);
						EventBus.getDefault().post(new RefreshEvent("home"));
						sleepTime();
						break;
					case 1:
						dialog = DialogUtil.showLodingDialog(this);
						EventBus.getDefault().post(new RefreshEvent("voice"));
						sleepTime();
						break;
					case 2:
						dialog = DialogUtil.showLodingDialog(this);
						EventBus.getDefault().post(new RefreshEvent("find"));
						sleepTime();
						break;
					case 3:
						dialog = DialogUtil.showLodingDialog(this);
						EventBus.getDefault().post(new RefreshEvent("list"));
						sleepTime();
						break;
					case 4:
						dialog = DialogUtil.showLodingDialog(this);
						EventBus.getDefault().post(new RefreshEvent("me"));
						sleepTime();
						break;
				}
			}
			firstClickTime = 0;
		} else {
			firstClickTime = SystemClock.uptimeMillis();
			// Clears the first tap after 500 ms, so a late second tap counts as a new first tap.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(500);
						firstClickTime = 0;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
	}

	private void sleepTime() {
		// Closes the shared loading dialog about one second after a refresh event, whether or not
		// the refresh has finished.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					if (dialog != null) {
						dialog.dismiss();
						dialog = null;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		// Runs on every tap, including a tap on the tab already selected, which onCheckedChanged
		// does not report; that is what makes the double tap on it work.
		switch (v.getId()) {
			case R.id.rb_audio:
				doubleClick(1);
				break;
			case R.id.rb_find:
				doubleClick(2);
				break;
			case R.id.rb_home:
				doubleClick(0);
				break;
			case R.id.rb_list:
				doubleClick(3);
				break;
			case R.id.rb_me:
				doubleClick(4);
				break;
		}
	}

	private Dialog updateDialog, loadDialog;
	/**
	 * isnoMustUpdate true marks a required update, not an optional one: the dismiss button and its
	 * divider are hidden and the dialog cannot be cancelled.
	 */
	private void updateDialog(String conten, final boolean isnoMustUpdate, final String url) {

		// Built now but shown only when the user presses the update button, as a wait screen
		// during the download.
		loadDialog = showLodingDialog(this,false);

	    final View view = View.inflate(this, R.layout.dialog_confirm_update1, null);
		updateDialog = new Dialog(this, R.style.dialog);
		AutoUtils.autoSize(view);
		updateDialog.setContentView(view);
		updateDialog.setCanceledOnTouchOutside(false);
		TextView content = (TextView) view.findViewById(R.id.dialog_content);
		content.setText(conten);
		View line =view.findViewById(R.id.bottom_line);
		TextView left = (TextView) view.findViewById(R.id.dialog_left_btn);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dismiss button closes both dialogs and clears both fields.
				if(updateDialog!=null&&updateDialog.isShowing()){
					updateDialog.dismiss();
				}
				updateDialog=null;
				if(loadDialog!=null&&loadDialog.isShowing()){
					loadDialog.dismiss();
				}
				loadDialog=null;


			}
		});
		if (isnoMustUpdate) {
			line.setVisibility(View.GONE);
			left.setVisibility(View.GONE);
		}
		TextView right = (TextView) view.findViewById(R.id.dialog_right_btn);
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadDialog.show();
				String downloadPath = path;
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File sdDir = Environment.getExternalStorageDirectory();
					String sdPath = sdDir.getAbsolutePath();
					downloadPath = sdPath + downloadPath;
				}
				// The file name comes from the URL between the last '/' and the last '.'. Example:
				// ".../app/motie.apk" gives "motie" and "apk", so the path ends
				// "/download/motie.apk"; with no '.' after the last '/', the path stays the
				// folder.
				if(url.contains(".")){
					String suffix = url.substring(url.lastIndexOf(".")+1);
					if(url.contains("/") && url.lastIndexOf(".") > url.lastIndexOf("/")){
						String name = url.substring(url.lastIndexOf("/")+1,url.lastIndexOf("."));
						downloadPath = downloadPath +name+"."+suffix;
					}
				}
				LogUtil.e("aaaaaaa",downloadPath);
				DownloadService.startDownload(MainActivity.this,url,downloadPath, R.drawable.ic_launcher,R.drawable.ic_launcher);
				// For a required update the dialog stays open after the download starts; otherwise
				// it is dismissed and cleared.
				if(isnoMustUpdate) {
				}else{
					if(updateDialog!=null&&updateDialog.isShowing()){
						updateDialog.dismiss();
					}
					updateDialog=null;
				}

			}
		});
		Window dialogWindow = updateDialog.getWindow();
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		// Fixes the dialog at 300 dp wide, centered on screen.
		params.width = DisplayUtil.dip2px(this, 300);
		dialogWindow.setGravity(Gravity.CENTER);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			updateDialog.create();
		}

		// Repeats the rule above: only a required update blocks the back key.
		if (isnoMustUpdate) {
			updateDialog.setCancelable(false);
		} else {
			updateDialog.setCancelable(true);
		}
		updateDialog.show();
	}

	/**
	 * Builds the "download_wait" dialog without showing it; outside taps never close it, and the
	 * back key does only when the flag is false. Returns null if inflating or building fails.
	 */
	private Dialog showLodingDialog(Activity act , boolean isnoMustUpdate) {
		Dialog dialog = null;
		try {
			View view = LayoutInflater.from(act).inflate(R.layout.dialog_load_wait, null);
			TextView t = (TextView) view.findViewById(R.id.tv_wait);
			t.setText(R.string.download_wait);
			view.setBackgroundResource(R.drawable.shape_corner25_btm);
			dialog = new Dialog(act, R.style.dialog);
			dialog.setContentView(view);
			if(isnoMustUpdate) {
				dialog.setCancelable(false);
			}else{
				dialog.setCancelable(true);
			}
			dialog.setCanceledOnTouchOutside(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dialog;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI so its sharing and login flows that came back here can
		// finish.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
