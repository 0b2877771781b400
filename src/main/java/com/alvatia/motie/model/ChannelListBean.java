/*
 * Holds two lists of ChannelBean, gro_data and nogro_data, behind getters and setters; either
 * getter returns null if its list was never set.
 */
package com.alvatia.motie.model;

import java.util.List;

public class ChannelListBean {

    private List<ChannelBean> gro_data;
    private List<ChannelBean> nogro_data;

    public List<ChannelBean> getGro_data() {
        return gro_data;
    }

    public void setGro_data(List<ChannelBean> gro_data) {
        this.gro_data = gro_data;
    }

    public List<ChannelBean> getNogro_data() {
        return nogro_data;
    }

    public void setNogro_data(List<ChannelBean> nogro_data) {
        this.nogro_data = nogro_data;
    }
}
