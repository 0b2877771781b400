/*
 * One label entry: a record id plus the type_two_id and type_two_name pair, as three strings with
 * plain getters and setters and no validation.
 */
package com.alvatia.motie.model;

public class MyLabelListBean {
    private String id;
    private String type_two_id;
    private String type_two_name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType_two_id() { return type_two_id; }
    public void setType_two_id(String type_two_id) { this.type_two_id = type_two_id; }
    public String getType_two_name() { return type_two_name; }
    public void setType_two_name(String type_two_name) { this.type_two_name = type_two_name; }
}
