package com.alvatia.motie.model;

/**
 * resultCode "0000" means the email was bound.
 */
public class BindEmailBean {
    public String resultCode;
}
