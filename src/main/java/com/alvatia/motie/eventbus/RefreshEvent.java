/*
 * Asks the subscriber whose page name matches where to reload its data.
 */
package com.alvatia.motie.eventbus;

/**
 * 刷新某个页面，where 为页面名（home、voice、find、list、me 等）
 */
public class RefreshEvent {
    private String where;

    public RefreshEvent(String where) {
        this.where = where;
    }

    public String getWhere() {
        return where;
    }
}
