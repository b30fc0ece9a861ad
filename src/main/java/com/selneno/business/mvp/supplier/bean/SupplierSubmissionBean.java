/*
 * Defines a class that has no fields, methods or behaviour.
 */
package com.selneno.business.mvp.supplier.bean;

public class SupplierSubmissionBean {
}
