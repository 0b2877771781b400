package com.alvatia.motie.model;

/**
 * chapter_type: "1" chapter, "2" article, anything else a voice.
 */
public class PraiseZanBean {
    public String nickname, head_img, is_member, or_name, content, title, chapter_type, content_id;
}
