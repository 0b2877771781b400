package com.alvatia.motie.model;

/**
 * state: 1 usable, 2 used, anything else expired.
 */
public class MonthlyBean {
    public String end_time;
    public int state;
}
