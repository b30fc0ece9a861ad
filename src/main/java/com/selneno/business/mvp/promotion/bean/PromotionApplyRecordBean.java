/*
 * Holds one promotion application: a name, an int status and two long timestamps. An unset status
 * reads 0, which the class comment maps to not audited. The times need long, since a millisecond
 * value such as 1,600,000,000,000 is far above the int maximum of 2,147,483,647.
 */
package com.selneno.business.mvp.promotion.bean;

/**
 * One promotion application. status 0 not audited, 1 in use, 2 expired; times in ms.
 */
public class PromotionApplyRecordBean {

    private String name;
    private int status;
    private long applyTime;
    private long expiryTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
