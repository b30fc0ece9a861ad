package com.selneno.business.mvp.register.bean;

/**
 * Register answer: the token of the new account, handed to the onboarding form.
 */
public class RegisterBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
