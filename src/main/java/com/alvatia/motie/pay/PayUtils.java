/*
 * Starts an Alipay or WeChat payment from an Activity and reports the outcome to one OnPayListener
 * through mHandler. Alipay's blocking payV2 runs on a new thread and posts its result map to the
 * handler. A WeChat payment first registers MyReceiver for the result broadcast and then sends a
 * PayReq, and the receiver forwards the success flag and message to the same handler. The handler
 * calls the listener at most once and then clears it, so setOnPayListener has to be called again
 * before the next payment if a callback is wanted.
 */
package com.alvatia.motie.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.alvatia.motie.model.WeixinPayBean;
import com.alvatia.motie.utils.ToastUtil;
import com.alvatia.motie.utils.mlistener.OnPayListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * FileName: PayUtils
 * Description: 支付工具
 */
public class PayUtils
{
	/**
	 * Values of msg.what that pick the result branch in mHandler; the listener receives 1 for
	 * Alipay and 0 for WeChat.
	 */
	private static final int SDK_ALIPAY_FLAG = 1;
	private static final int SDK_WEIXINPAY_FLAG = 2;

	Activity activity;

	public PayUtils(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs PayUtils, so
	 * listener calls and toasts run there, not on the Alipay worker thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what) {
				case SDK_ALIPAY_FLAG: {
					// msg.obj is the map that payV2 returned in aliPay.
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						if (onPayListener != null) {
							onPayListener.OnPaySuccess(1);
							// Clearing the listener keeps a later result from reaching the same
							// callback twice.
							onPayListener = null;
						}
						ToastUtil.showToast("支付成功");
					} else {
						if (onPayListener != null) {
							onPayListener.OnPayFailed(1, "支付失败");
							onPayListener = null;
						}
					}
					break;
				}
				case SDK_WEIXINPAY_FLAG:
					if (onPayListener != null) {
						// arg1 is 1 only when MyReceiver saw Success=true; the sendReq failure
						// path sends 0.
						if (msg.arg1 == 1) {
							ToastUtil.showToast("支付成功");
							onPayListener.OnPaySuccess(0);
						} else {
							onPayListener.OnPayFailed(0, msg.obj.toString());
						}
						onPayListener = null;
					}
					// Releases the receiver that weixinPay registered, on success and on failure
					// alike, including when sendReq itself failed.
					if (myReceiver != null) {
						activity.unregisterReceiver(myReceiver);
						myReceiver = null;
					}
					break;
			}
		}
	};

	/**
	 * 支付宝支付业务
	 */
	public void aliPay(final String data)
	{
		Runnable payRunnable = new Runnable()
		{
			@Override
			public void run()
			{
				PayTask alipay = new PayTask(activity);
				Map<String, String> result = alipay.payV2(data, true);
				Message msg = new Message();
				msg.what = SDK_ALIPAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Channel 1 selects Alipay; every other value, including 0, goes to WeChat.
	 */
	public void pay(int channel, String data)
	{
		if (channel == 1)
			aliPay(data);
		else
			weixinPay(data);

	}

	OnPayListener onPayListener;

	public void setOnPayListener(OnPayListener onPayListener)
	{
		this.onPayListener = onPayListener;
	}

	public void onDestroy()
	{
		mHandler.removeCallbacks(null);
		mHandler = null;
	}

	MyReceiver myReceiver;

	public void weixinPay(String data)
	{
		// data must be a JSON object whose fields map onto WeixinPayBean; its values are copied
		// into the PayReq below.
		final WeixinPayBean weixinPayBean = JSONObject.parseObject(data, WeixinPayBean.class);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("COM_HKZR_MOTIE_WEIXIN_PAY");
		// Registered before sendReq so that the result broadcast has a receiver when it arrives.
		myReceiver = new MyReceiver();
		activity.registerReceiver(myReceiver, intentFilter);

		IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
		api.registerApp("YOUR_WEIXIN_APP_ID");
		PayReq request = new PayReq();
		request.appId = weixinPayBean.getAppid();
		request.partnerId = weixinPayBean.getPartnerid();
		request.prepayId = weixinPayBean.getPrepayid();
		request.packageValue = weixinPayBean.getPackage_();
		request.nonceStr = weixinPayBean.getNoncestr();
		request.timeStamp = weixinPayBean.getTimestamp();
		request.sign = weixinPayBean.getSign();
		if (!api.sendReq(request)) mHandler.obtainMessage(SDK_WEIXINPAY_FLAG, 0, 0, "支付失败").sendToTarget(); // 没能交给微信
	}

	public class MyReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// An absent or empty message becomes "", so msg.obj.toString() in the handler is never
			// called on null.
			if (intent != null) {
				boolean isSuccess = intent.getBooleanExtra("Success", false);
				String message = intent.getStringExtra("message");
				Message result = new Message();
				result.what = SDK_WEIXINPAY_FLAG;
				result.obj = TextUtils.isEmpty(message) ? "" : message;
				result.arg1 = isSuccess ? 1 : 0;

				mHandler.sendMessage(result);
			}
		}
	}
}
