/*
 * Five public String fields and no methods; even pay_money is text.
 */
package com.alvatia.motie.model;

public class AdmireToOtherBean {
    public String user_name, article, article_id, create_time, pay_money;
}
