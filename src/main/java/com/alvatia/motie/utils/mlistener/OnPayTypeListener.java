/*
 * Single-method callback passing an int type and a double value.
 */
package com.alvatia.motie.utils.mlistener;

public interface OnPayTypeListener {
    void OnPayType(int type, double pay_id);
}
