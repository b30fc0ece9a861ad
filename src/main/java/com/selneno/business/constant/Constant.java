/*
 * Fixed values for the app: the service base address, three timeout figures, the agreement and
 * privacy page addresses, and string keys for remembered login, agreement consent, web page
 * address and title, alias binding and push identifiers.
 */
package com.selneno.business.constant;

public class Constant {
    public static final String BASE_URL = "https://business.appvendor.example/";
    /**
     * Download allows ten times the read timeout, 300 against 30, and the default sits between
     * them at 60.
     */
    public static final int DEFAULT_TIME_OUT = 60;
    public static final int READ_TIME_OUT = 30;
    public static final int DOWNLOAD_TIME_OUT = 300;

    public static final String USER_AGREEMENT_URL = "https://appvendor.example/apply/fwxy.html";
    public static final String USER_POLICY_URL = "https://appvendor.example/apply/sup_yszc.html";

    public static final String IS_REMEMBER = "isRemember";
    public static final String IS_AGREEMENT_LOGIN = "isAgreementLogin"; // 登录 是否同意了用户协议和隐私政策
    public static final String IS_AGREEMENT_REGISTER = "isAgreementRegister"; // 注册 是否同意了用户协议和隐私政策

    public static final String WEB_URL = "webUrl";
    public static final String WEB_TITLE = "webTitle";

    public static final String MD5_VALUE = "$MD5_SALT_PLACEHOLDER$";
    public static final String IS_BIND_ALIAS = "isBindAlias";

    public static final String PUSH_CID = "cid";
    public static final String PUSH_UID = "uid";
}
