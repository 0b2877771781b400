/*
 * Public-field record of one block-list entry, with all six values kept as strings.
 */
package com.alvatia.motie.model;

public class PullBlackListBean {
    public String black_id, head_img, nickname, status, is_member, time;
}
