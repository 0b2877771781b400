package com.alvatia.motie.model;

/**
 * One VIP privilege cell; img is a drawable id. The no-arg form is a blank padding cell.
 */
public class NewPrivilegeListBean {
    public String id, name, sort;
    public int img;

    public NewPrivilegeListBean() {
    }

    public NewPrivilegeListBean(String id, String name, int img, String sort) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.sort = sort;
    }
}
