/*
 * Holds three public string fields, cip, cid and cname, without logic.
 */
package com.alvatia.motie.model;

public class IpBean {

    /**
     * cid : 440300
     */

    public String cip;
    public String cid;
    public String cname;
}
