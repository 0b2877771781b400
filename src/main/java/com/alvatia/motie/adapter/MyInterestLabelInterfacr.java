/*
 * Callback reporting a chosen interest label's id, name and list position.
 */
package com.alvatia.motie.adapter;

public interface MyInterestLabelInterfacr{
    /**
     * 设置我的兴趣点击之后的练听接口
     */
    void updateMyInterest(String typeTwoId,String typeTwoName,int position);
}
