package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * Answer of a picture upload: the addresses of the stored pictures, in upload order.
 */
public class AlliancePictureBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
