/*
 * Holds one reply as private string fields behind getters and setters, plus an isEmpety flag that
 * lets an instance built with ReplyBean(true) stand for an empty entry whose text fields are all
 * null. getStatus is the only getter that replaces null, returning "".
 */
package com.alvatia.motie.model;

public class ReplyBean {
    private String create_time;
    private String content;
    private String status;
    private String is_member;
    private String headimg;
    /**
     * Field names starting with a capital letter differ from their setter parameters only in case,
     * so those setters assign without this.
     */
    private String Reply_to_nickname;
    private String user_id;
    private String pid;
    private String id;
    private String A_reply_to_a_nickname;
    private String to_uid;
    private boolean isEmpety;//true 为空;

    public String getStatus() {
        // Returning "" lets callers compare status without a null check; all other getters can
        // return null.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    /**
     * isEmpety defaults to false here, so only the boolean constructor or setEmpety marks an entry
     * as empty.
     */
    public ReplyBean() {
    }

    public ReplyBean(boolean isEmpety) {
        this.isEmpety = isEmpety;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Paired with setEmpety, which writes the same field.
     */
    public boolean isEmpety() {
        return isEmpety;
    }

    public void setEmpety(boolean empety) {
        isEmpety = empety;
    }

    public String getA_reply_to_a_nickname() {
        return A_reply_to_a_nickname;
    }

    public void setA_reply_to_a_nickname(String a_reply_to_a_nickname) {
        A_reply_to_a_nickname = a_reply_to_a_nickname;
    }

    public String getReply_to_nickname() {
        return Reply_to_nickname;
    }

    public void setReply_to_nickname(String reply_to_nickname) {
        Reply_to_nickname = reply_to_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
