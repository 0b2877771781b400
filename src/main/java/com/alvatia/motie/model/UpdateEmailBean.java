package com.alvatia.motie.model;

/**
 * resultCode "0000" means the email was changed.
 */
public class UpdateEmailBean {
    public String resultCode;
}
