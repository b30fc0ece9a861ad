package com.selneno.business.mvp.supplier.bean;

/**
 * Answer of supplierWithdrawalSelect. Nothing reads it, so it carries no field.
 */
public class ChangeBeanInfoBean {
}
