/*
 * Wraps the server's version record in one version field. Callers go through getVersion(), which
 * returns null if nothing was set.
 */
package com.selneno.business.mvp.main.bean;

/**
 * The current app version the server offers. version_code is compared with the installed
 * versionCode; url is the apk to download.
 */
public class AppVersionBean {

    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public static class VersionBean {

        /**
         * This is an int, so it is compared as a number: for example, 12 against an installed 11
         * means a newer build, and equal values mean no update.
         */
        private int version_code;
        private String version_name;
        private String introduce;
        /**
         * This may be null or empty if it was never set, so check it before starting a download.
         */
        private String url;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
