/*
 * Drives a countdown that reports each tick and the finish either to a TextView or to a
 * TimeCallBack. The TextView is disabled and relabelled with the remaining seconds. Each
 * constructor sets only one of the two targets, so the other stays null and is skipped. A static
 * helper separately decides whether one "yyyy-MM-dd HH:mm" time is at least 30 minutes after
 * another.
 */
package com.alvatia.motie.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 验证码获取倒计时
 */
public class TimeCount extends CountDownTimer {

    TextView tv;
    private TimeCallBack timeCallBack;
    public TimeCount(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.tv = tv;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TimeCallBack timeCallBack) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.timeCallBack = timeCallBack;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        if (timeCallBack != null) {
            timeCallBack.onFinish();
        }
        if (tv != null) {
            tv.setText("重新获取");
            tv.setEnabled(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        if (timeCallBack != null) {
            timeCallBack.onTick(millisUntilFinished);
        }
        if (tv != null) {
            tv.setEnabled(false);
            // Seconds are truncated: with 59500 ms left the label reads "已发送(59)".
            tv.setText("已发送(" + millisUntilFinished / 1000 + ")");
        }
    }


    /**
     * Returns true when selectTime is at least 30 minutes after nowTime and false when the gap is
     * smaller or negative. It also returns true when either string fails to parse.
     */
    public static boolean compareTime(String nowTime,String selectTime){

        try {
            boolean result=true;
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date now = df.parse(nowTime);
            Date date = df.parse(selectTime);
            long l=date.getTime()-now.getTime();
            long day=l/(24*60*60*1000);
            long hour=(l/(60*60*1000)-day*24);
            // For a 90-minute gap, l = 5,400,000, which gives day 0, hour 1 and min 30.
            long min=((l/(60*1000))-day*24*60-hour*60);
            long s=(l/1000-day*24*60*60-hour*60*60-min*60);
            System.out.println(""+day+"天"+hour+"小时"+min+"分"+s+"秒");
            // The day, hour and minute parts decide. A gap of 45 minutes is
            // true, 20 minutes is false, and exactly one day is true.
            if(day>0||hour>0||min>=30){
                result=true;
            }else{
                result=false;
            }
            return   result;
        } catch (Exception e) {
        }
        return true;
    }

    public interface TimeCallBack {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

}
