/*
 * Persists one login through LitePal: each field becomes a column, and the inherited
 * LitePalSupport methods, such as save and delete, write or remove the row. The fields mirror
 * LoginBean, with its id held as userId.
 */
package com.selneno.business.mvp.login.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The stored login, one row in the LitePal table. userId is LoginBean.id.
 */
public class LoginSQLBean extends LitePalSupport {

    private int isApply;
    private int audit_status;
    private String login_type;
    private String password;
    /**
     * This holds whatever token was last saved, so a newer login has to be saved again to replace
     * it.
     */
    private String token;
    /**
     * This is kept apart from the row's own id, which LitePal assigns on save.
     */
    private int userId;
    private String phone;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
