/*
 * API result that adds a generic data payload to ApiResponse's code and message. ok() requires
 * both success and a payload.
 */
package com.solneto.xbqsdk.net.base;

/**
 * 接口返回结果（带数据）
 */
public class DataResponse<T> extends ApiResponse {

    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    /**
     * 调用成功并且有返回数据
     */
    public boolean ok() {
        // A 200 response with null data is success() but not ok().
        return success() && data != null;
    }

    /**
     * Data is always null, so ok() is false for the result even when code is 200.
     */
    public static <T> DataResponse<T> fail(int code, String message) {
        return new DataResponse<>(code, message, null);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
