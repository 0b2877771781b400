package com.alvatia.motie.model;

import java.util.List;

/**
 * Rewards received: pay_all is the total, pay_in one page of payments.
 */
public class AdmireToMeBean {
    public String pay_all;
    public List<PayInBean> pay_in;

    public static class PayInBean {
        public String user_name, article, create_time, pay_money;
    }
}
