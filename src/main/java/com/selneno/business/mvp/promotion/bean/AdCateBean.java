package com.selneno.business.mvp.promotion.bean;

/**
 * An advertising grade the user can apply for.
 */
public class AdCateBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
