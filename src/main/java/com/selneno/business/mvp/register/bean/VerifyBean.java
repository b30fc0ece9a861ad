package com.selneno.business.mvp.register.bean;

/**
 * Answer of sendSms. The screens only show the message, so it carries no field.
 */
public class VerifyBean {
}
