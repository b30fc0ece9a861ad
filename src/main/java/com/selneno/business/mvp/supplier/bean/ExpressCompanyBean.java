/*
 * Pairs a courier company's display name with its id, both strings that start as null.
 */
package com.selneno.business.mvp.supplier.bean;

public class ExpressCompanyBean {

    private String courierName;
    private String id;

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
