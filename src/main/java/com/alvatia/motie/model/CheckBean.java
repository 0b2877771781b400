/*
 * Carries a single isCheck flag, false on creation.
 */
package com.alvatia.motie.model;

public class CheckBean {
    public boolean isCheck = false;
}
