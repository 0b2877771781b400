/*
 * Single-method callback that hands one string to its receiver.
 */
package com.alvatia.motie.utils.mlistener;

public interface OnSendListener {
    void OnSend(String mmiss_reason);
}
