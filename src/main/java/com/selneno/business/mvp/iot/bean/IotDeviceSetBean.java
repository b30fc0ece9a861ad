/*
 * Holds the figures that IotDeviceSetPresenter passes to its view's refreshData: two int counts,
 * two float rates and a long time value. It is a plain mutable holder with no checks, so any field
 * that is never set reads as zero.
 */
package com.selneno.business.mvp.iot.bean;

public class IotDeviceSetBean {
    private float equipmentRate;
    private float matchingRate;
    private int equipment;
    private int matching;
    private long time;

    public float getMatchingRate() {
        return matchingRate;
    }

    public void setMatchingRate(float matchingRate) {
        this.matchingRate = matchingRate;
    }

    public int getEquipment() {
        return equipment;
    }

    public void setEquipment(int equipment) {
        this.equipment = equipment;
    }

    public float getEquipmentRate() {
        return equipmentRate;
    }

    public void setEquipmentRate(float equipmentRate) {
        this.equipmentRate = equipmentRate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMatching() {
        return matching;
    }

    public void setMatching(int matching) {
        this.matching = matching;
    }
}
