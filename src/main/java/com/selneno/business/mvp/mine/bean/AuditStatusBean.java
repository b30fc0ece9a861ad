/*
 * Holds one integer audit status that the server returns for the logged-in account.
 */
package com.selneno.business.mvp.mine.bean;

public class AuditStatusBean {

    private int audit_status;

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }
}
