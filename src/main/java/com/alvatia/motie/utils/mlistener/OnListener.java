/*
 * Callback interface with one method receiving a single string argument.
 */
package com.alvatia.motie.utils.mlistener;

public interface OnListener {
    void on(String mac_name);
}
