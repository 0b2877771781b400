/*
 * Callback pair reporting payment success, or failure with id and message.
 */
package com.alvatia.motie.utils.mlistener;

public interface OnPayListener {
    void OnPaySuccess(int pay);

    void OnPayFailed(int pay_id, String str);
}
