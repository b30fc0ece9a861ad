/*
 * Holds an IoT merchant's shop details and dashboard figures as flat fields on one object, each
 * with a getter and a setter that stores the value unchanged. The order and product counts are
 * ints that read 0 when unset. moneyCount is text, so a caller that sums or formats it must parse
 * it itself, and it reads null when unset. day is an int, so an unset day reads 0 and falls in the
 * days-left range.
 */
package com.selneno.business.mvp.mine.bean;

/**
 * The IoT merchant's profile and dashboard figures. day: days left, -1 expired, -2 no limit
 * shown.
 */
public class IotUserInfoBean {

    private int id;
    private String shopName;
    private String shopImages;
    private String address;
    private String otherContent;
    private String companyName;
    private String contactNumber;
    private int orderCount;
    private int productCount;
    /**
     * Text rather than a number, unlike the two counts above; nothing here checks that it parses.
     */
    private String moneyCount;
    /**
     * Defaults to 0, which is not one of the negative special values.
     */
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopImages() {
        return shopImages;
    }

    public void setShopImages(String shopImages) {
        this.shopImages = shopImages;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
