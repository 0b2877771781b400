/*
 * Callback that reports a chosen second-level label's id, its name and its list position.
 */
package com.alvatia.motie.adapter;

public interface OtherInterestLabelInterface {
    void updateInterest(String two_id, String two_name, int p);//两级ID
}
