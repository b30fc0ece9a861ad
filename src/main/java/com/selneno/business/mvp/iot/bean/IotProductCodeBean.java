/*
 * Holds one equipment code of a product, the address of its QR image and the time it was added as
 * a long.
 */
package com.selneno.business.mvp.iot.bean;

/**
 * One equipment code of a product and the address of its QR image.
 */
public class IotProductCodeBean {

    private String equipmentCode;
    private String qrcodeAddress;
    /**
     * This is a long rather than an int, so values above Integer.MAX_VALUE still fit.
     */
    private long addtime;

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getQrcodeAddress() {
        return qrcodeAddress;
    }

    public void setQrcodeAddress(String qrcodeAddress) {
        this.qrcodeAddress = qrcodeAddress;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
