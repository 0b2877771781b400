/*
 * Holds one listed work with its id, title, content text and three counters, each set through a
 * plain setter with no checks.
 */
package com.alvatia.motie.model;

/**
 * One work on a home page; type 1 is a serial, any other an article.
 */
public class OldthingsRecycBean {
    private String id;
    /**
     * Primitive int, so an unset type reads as 0 and falls into the non-1 case, an article.
     */
    private int type;
    private String name;
    private String content;
    /**
     * read_num, comment_num and give_num are strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    private String read_num;
    private String comment_num;
    private String give_num;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRead_num() { return read_num; }
    public void setRead_num(String read_num) { this.read_num = read_num; }
    public String getComment_num() { return comment_num; }
    public void setComment_num(String comment_num) { this.comment_num = comment_num; }
    public String getGive_num() { return give_num; }
    public void setGive_num(String give_num) { this.give_num = give_num; }
}
