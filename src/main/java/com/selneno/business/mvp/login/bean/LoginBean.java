/*
 * Holds the server's login answer: the account id, phone, password and token, the role in
 * login_type, and the application and audit states. LoginSQLBean keeps the same values and stores
 * this id under userId.
 */
package com.selneno.business.mvp.login.bean;

/**
 * Login answer. login_type is "supplier", "business" or "iotBusinessList"; isApply 0 means
 * no application sent yet; audit_status 1 means approved.
 */
public class LoginBean {

    /**
     * This value is kept as LoginSQLBean.userId when the login is stored.
     */
    private int id;
    private String phone;
    private String password;
    private String token;
    /**
     * Compare this with equals against the role strings. A null value matches none of them, so a
     * null check or a constant-first equals avoids a NullPointerException.
     */
    private String login_type;
    private int isApply;
    /**
     * Only the value 1, meaning approved, has a meaning given in this class.
     */
    private int audit_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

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
}
