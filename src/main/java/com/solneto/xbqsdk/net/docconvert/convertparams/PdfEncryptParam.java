/*
 * Carries one password string for PDF encryption. It is given through the constructor and can be
 * replaced with the chainable setter.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class PdfEncryptParam {
    /**
     * 密码
     */
    private String password;

    public String getPassword() {
        return password;
    }

    public PdfEncryptParam setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * There is no no-argument constructor, so every instance starts with the password passed in,
     * even if that is null.
     */
    public PdfEncryptParam(String password) {
        this.password = password;
    }
}
