/*
 * Wraps a label response: a message, a success flag and a result code, plus data_list of
 * MyLabelListBean and type_list of OtherLabelListBean, all read and written through getters and
 * setters.
 */
package com.alvatia.motie.model;

import java.util.ArrayList;

public class AllLabelListBean {

    private String msg;
    private boolean Success;
    private String ResultCode;

    private ArrayList<MyLabelListBean> data_list;

    private ArrayList<OtherLabelListBean> type_list;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String ResultCode) {
        this.ResultCode = ResultCode;
    }

    /**
     * Returns the field as stored, so it is null if never set; no empty list is substituted.
     */
    public ArrayList<MyLabelListBean> getData_list() {
        return data_list;
    }

    public void setData_list(ArrayList<MyLabelListBean> data_list) {
        this.data_list = data_list;
    }

    public ArrayList<OtherLabelListBean> getType_list() {
        return type_list;
    }

    public void setType_list(ArrayList<OtherLabelListBean> type_list) {
        this.type_list = type_list;
    }

    /**
     * Leaves every field at its default: null strings and lists, and false for Success.
     */
    public AllLabelListBean() {
    }

    /**
     * Stores the given lists by reference, so later changes to them by the caller show through
     * this object.
     */
    public AllLabelListBean(String msg, boolean success, String resultCode, ArrayList<MyLabelListBean> data_list, ArrayList<OtherLabelListBean> type_list) {
        this.msg = msg;
        Success = success;
        ResultCode = resultCode;
        this.data_list = data_list;
        this.type_list = type_list;
    }
}
