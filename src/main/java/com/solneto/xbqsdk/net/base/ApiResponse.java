/*
 * Base result of an API call: a numeric code and a message. Success means code 200, and
 * DataResponse extends it with a payload.
 */
package com.solneto.xbqsdk.net.base;

/**
 * 接口返回结果（无数据）
 */
public class ApiResponse {
    /**
     * 成功的返回码
     */
    public static final int CODE_SUCCESS = 200;

    /**
     * 返回码，200 表示成功
     */
    private int code;

    /**
     * 返回信息，失败时为失败原因
     */
    private String message;

    /**
     * No-argument constructor so a JSON library such as Gson can create the object and then fill
     * its fields.
     */
    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 接口调用是否成功
     */
    public boolean success() {
        // Any other code counts as failure, including 0, the value of an unset code field.
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
