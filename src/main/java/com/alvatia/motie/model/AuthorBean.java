/*
 * Holds an author's string id, name, image, member flag and status, plus a separate Long _id.
 */
package com.alvatia.motie.model;

public class AuthorBean {
    /**
     * Boxed Long, so it stays null until set; it is separate from the string id.
     */
    public Long _id;
    public String img;
    public String id;
    public String name;
    public String is_member;
    /**
     * Has no getter or setter, is skipped by the five-argument constructor and is left out of
     * toString; it is reached only as a public field.
     */
    public String status;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Sets every field except status, which stays null.
     */
    public AuthorBean(Long _id, String img, String id, String name,
                      String is_member) {
        this._id = _id;
        this.img = img;
        this.id = id;
        this.name = name;
        this.is_member = is_member;
    }

    public AuthorBean() {
    }

    @Override
    public String toString() {
        // Prints _id, img, id, name and is_member; img, id, name and is_member are wrapped in
        // single quotes.
        return "AuthorBean{" +
                "_id=" + _id +
                ", img='" + img + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", is_member='" + is_member + '\'' +
                '}';
    }

    public String getIs_member() {
        return this.is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }
}
