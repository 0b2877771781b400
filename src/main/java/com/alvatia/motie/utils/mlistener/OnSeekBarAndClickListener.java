/*
 * Callback for slider changes with a flag, view clicks, background-item strings and night clicks.
 */
package com.alvatia.motie.utils.mlistener;

import android.view.View;

public interface OnSeekBarAndClickListener {
    void OnSeekBar(boolean mlight_click, int progress);

    void OnViewClick(View view);

    void OnBgItemClick(String val);
    void OnNightClick();
}
