/*
 * Holds one comment with its author, counters and first replies, each kept in a plain field set
 * through setters with no checks. The no-argument constructor is for normal rows.
 * CommentBean(true) builds a row where only isEmpety carries meaning, and every string and the
 * reply list stay null. The nested ReplyBean is Serializable as well, so the whole object, replies
 * included, can go through Java serialization.
 */
package com.alvatia.motie.model;

import java.io.Serializable;
import java.util.List;

/**
 * One comment; give_num and reply_count are numeric strings, count is the total (read from the first item).
 * reply holds the first replies; it travels in an Intent, hence Serializable.
 */
public class CommentBean implements Serializable {
    private String comment_id;
    private String user_id;
    private String head_img;
    private String nickname;
    private String status;
    private String is_member;
    /**
     * Kept as a string like reply_count, so a caller that shows or changes it must parse it and
     * deal with null or non-numeric text itself.
     */
    private String give_num;
    private String reply_count;
    private String create_time;
    private String content;
    private String count;
    /**
     * Primitive int, so it reads 0 until setIs_zan is called.
     */
    private int is_zan;
    /**
     * Null until setReply is called; the getter returns this same list object, so changes to it
     * change the bean.
     */
    private List<ReplyBean> reply;
    /**
     * There is no setter, so only the one-argument constructor can make this true; the default
     * constructor leaves it false.
     */
    private boolean isEmpety;//true 为空

    public String getComment_id() { return comment_id; }
    public void setComment_id(String comment_id) { this.comment_id = comment_id; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getHead_img() { return head_img; }
    public void setHead_img(String head_img) { this.head_img = head_img; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getIs_member() { return is_member; }
    public void setIs_member(String is_member) { this.is_member = is_member; }
    public String getGive_num() { return give_num; }
    public void setGive_num(String give_num) { this.give_num = give_num; }
    public String getReply_count() { return reply_count; }
    public void setReply_count(String reply_count) { this.reply_count = reply_count; }
    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public int getIs_zan() { return is_zan; }
    public void setIs_zan(int is_zan) { this.is_zan = is_zan; }
    public List<ReplyBean> getReply() { return reply; }
    public void setReply(List<ReplyBean> reply) { this.reply = reply; }

    /**
     * Leaves every field at its default: strings and reply are null, is_zan is 0 and isEmpety is
     * false.
     */
    public CommentBean() {
    }

    /**
     * With true it stands for the empty-list placeholder row.
     */
    public CommentBean(boolean isEmpety) {
        this.isEmpety = isEmpety;
    }

    public boolean isEmpety() { return isEmpety; }

    /**
     * Static nested class, so a reply can be built and serialized without an enclosing
     * CommentBean.
     */
    public static class ReplyBean implements Serializable {
        private String id;
        private String user_id;
        private String nickname;
        private String content;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
