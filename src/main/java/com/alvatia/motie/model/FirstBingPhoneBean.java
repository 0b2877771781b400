package com.alvatia.motie.model;

/**
 * resultCode "4011": the account has no password yet.
 */
public class FirstBingPhoneBean {
    public String user_id, resultCode;
}
