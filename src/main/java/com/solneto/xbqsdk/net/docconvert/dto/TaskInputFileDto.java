/*
 * Identifies one stored input file by bucket and object name, with a position number and an
 * optional password. Three constructors cover the common cases, and chained setters that return
 * this adjust fields afterwards.
 */
package com.solneto.xbqsdk.net.docconvert.dto;

public class TaskInputFileDto {
    private String bucketName;

    private String objectName;

    /**
     * Primitive int, so it reads 0 rather than null when the two-argument constructor is used.
     */
    private int orderNo;

    /**
     * Stays null unless the four-argument constructor or setPassword supplies it.
     */
    private String password;

    public TaskInputFileDto(String bucketName, String objectName, int orderNo) {
        this.bucketName = bucketName;
        this.objectName = objectName;
        this.orderNo = orderNo;
    }

    /**
     * Takes the password before orderNo, so argument order differs from the three-argument form.
     */
    public TaskInputFileDto(String bucketName, String objectName, String password, int orderNo) {
        this.bucketName = bucketName;
        this.objectName = objectName;
        this.password = password;
        this.orderNo = orderNo;
    }

    public TaskInputFileDto(String bucketName, String objectName) {
        this.bucketName = bucketName;
        this.objectName = objectName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public TaskInputFileDto setBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public String getObjectName() {
        return objectName;
    }

    public TaskInputFileDto setObjectName(String objectName) {
        this.objectName = objectName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public TaskInputFileDto setPassword(String password) {
        this.password = password;
        return this;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public TaskInputFileDto setOrderNo(int orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
