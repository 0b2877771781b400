/*
 * A ListView meant to sit inside a vertical scroller: it measures tall enough to show all its rows
 * and claims a touch gesture only when it moves mostly sideways.
 */
package com.alvatia.motie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyScrollListView extends ListView {

    private float lastX , lastY ;

    public MyScrollListView(Context context) {
        super(context);
    }

    public MyScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    //  ScrollView中有上下滑动，所以只需要在onMeasure(int width,int height)中将高度设置的非常大，要多大有多大
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {        
        // Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits,
        // leaving 30 bits for the size.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);        
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Distances are measured from the ACTION_DOWN position saved below;
        // super.onInterceptTouchEvent is never consulted.
        boolean intercept = false;
        switch ( ev.getAction() ){
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX() ;
                lastY = ev.getY() ;
                break ;

            case MotionEvent.ACTION_MOVE:
                //  获取到距离差
                int dx = (int)Math.abs( (ev.getX() - lastX));
                int dy = (int)Math.abs( (ev.getY() - lastY ) );
                //  X轴距离大于Y轴距离，事件由自己处理
                if ( dx  > dy && dx > 15 ){
                    intercept = true ;
                }else{
                    //  Y轴距离大于X轴，事件交给父控件ScrollView处理
                    intercept = false ;
                }
                break ;
        }
        return intercept;
    }
}
