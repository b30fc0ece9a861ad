package com.selneno.business.api;

/**
 * Envelope of every server answer: {"retCode":1,"msg":"...","data":...}. retCode 1 means success;
 * any other value is an error described by msg.
 */
public class ApiResponse<T> {
    private int retCode;
    private String msg;
    private T data;

    public int getRetCode() {
        return retCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
