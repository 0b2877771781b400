// Stands in for indicatorseekbar's IndicatorSeekBar (not served): a SeekBar (android:max sets the
// steps) reporting to an OnSeekBarChangeListener; each step is a section named by its number.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Adapts a plain SeekBar. setOnSeekChangeListener replaces its SeekBar listener, and each change
 * reports progressFloat equal to the whole progress, then calls onSectionChanged with that number
 * as text.
 */
public class IndicatorSeekBar extends SeekBar {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(final OnSeekBarChangeListener l) {
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                l.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                l.onSectionChanged(IndicatorSeekBar.this, progress, String.valueOf(progress), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                l.onStartTrackingTouch(IndicatorSeekBar.this, getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                l.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
