/*
 * Draws a spinner on a transparent SurfaceView: a grey ring with centred text and a small blue dot
 * that circles the ring. A background thread started by setVisibility(VISIBLE) draws a frame,
 * turns the dot 5 degrees and sleeps out the rest of a 20 ms frame, so one lap takes 72 frames,
 * about 1.44 s. The thread stops when the volatile flag is cleared by GONE, INVISIBLE,
 * onDestroyView or surface destruction. Ring size and centre are taken from the view size only
 * when the surface is first created.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class WebProgressBar extends SurfaceView implements SurfaceHolder.Callback, Runnable {

	private SurfaceHolder holder;
	private int width, height, centerX, centerY, radius;

	/**
	 * run() exits once this field points to another thread, so a second progressStart leaves only
	 * the newest thread drawing.
	 */
	private volatile Thread thread;

	private Paint paint;

	private volatile boolean flag = false;
	/**
	 * Cleared after the first surface creation, so later surfaces keep the first size.
	 */
	private boolean isStart = true;
	private boolean isStop = false;

	private int bgColor = 0xFFFFFF;
	private int foreColor = 0xFF888888;
	private int focusColor = 0xFF11A7F8;

	/**
	 * Target frame length in milliseconds.
	 */
	private int time = 20;

	private CharSequence icon = "家装";

	private int textSize = 25;

	private boolean isRedraw = false;

	public WebProgressBar(Context context) {
		this(context, null);
	}

	public WebProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WebProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		holder = this.getHolder();
		// A transparent format and top Z order let the spinner show over the WebView with only the
		// ring, text and dot visible.
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		setZOrderOnTop(true);
		isRedraw = true;
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	private void onCreatedView() {
		if (isStart) {
			isStart = false;
			width = getWidth();
			height = getHeight();
			centerX = width / 2;
			centerY = height / 2;
			// A 300 px wide view gives a radius of 100 and a text size of 50.
			radius = width / 3;
		}
	}

	private int angle = 0;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width spec is passed for both sizes, so the measured height follows the width.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	public void onDestroyView() {
		flag = false;
	}

	public void progressStart() {
		if (!isStop) {
			flag = true;
			thread = new Thread(this);
			thread.start();
		}
	}

	/**
	 * GONE and INVISIBLE stop the loop and reset the dot to angle 0 before the base visibility
	 * changes.
	 */
	public void setVisibility(int visibility) {
		switch (visibility) {
		case GONE:
			flag = false;
			angle = 0;
			break;
		case VISIBLE:
			progressStart();
			break;
		case INVISIBLE:
			flag = false;
			angle = 0;
			break;

		default:
			break;
		}
		super.setVisibility(visibility);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		onCreatedView();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		onDestroyView();
	}

	@Override
	public void run() {
		while (flag && thread == Thread.currentThread()) {
			long startTime = System.currentTimeMillis();
			myLogic();
			myDraw();
			long endTime = System.currentTimeMillis();
			try {
				// A frame that took 6 ms sleeps 14 ms to hold the 20 ms pace.
				if (endTime - startTime < time) {
					Thread.sleep(time - (endTime - startTime));
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void drawProgress(Canvas canvas) {
		paint.setStrokeWidth(4);
		paint.setColor(foreColor);
		canvas.drawColor(bgColor, PorterDuff.Mode.CLEAR);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(centerX, centerY, radius, paint);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStrokeWidth(4);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(radius / 2);
		// Raising the baseline by radius/6 roughly centres the text in the ring.
		canvas.drawText(icon, 0, icon.length(), centerX, centerY + radius / 6, paint);
		paint.setColor(focusColor);
		// Angle 0 puts the dot at the ring's left edge and 90 at its top, so rising angles move it
		// clockwise on screen; its radius is radius/8.
		canvas.drawCircle(
				(float) (centerX - radius * Math.cos((double) angle / 180 * Math.PI)),
				(float) (centerY - radius * Math.sin((double) angle / 180 * Math.PI)), radius / 8,
				paint);
	}

	/** 清屏 */
	private void clearCanvas(Canvas c) {
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);// 透明
	}

	private void myDraw() {
		Canvas canvas = null;
		try {
			if (holder != null) {
				// lockCanvas can return null when the surface is not ready; the catch keeps the
				// loop running, and only a locked canvas is posted.
				canvas = holder.lockCanvas();
				clearCanvas(canvas);
				drawProgress(canvas);
			}
		} catch (Exception e) {
		} finally {
			if (canvas != null && holder != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	private void myLogic() {
		angle += 5;
		// Keeps the angle in 0 to 355 degrees.
		angle %= 360;
	}
}
