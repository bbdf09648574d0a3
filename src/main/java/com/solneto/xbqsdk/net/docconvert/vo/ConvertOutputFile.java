/*
 * An output file of a conversion task: objectName locates it, and orderNo gives its position among
 * the task's outputs. orderNo is a primitive int, so an unset value reads as 0.
 */
package com.solneto.xbqsdk.net.docconvert.vo;

/**
 * 转换任务的输出文件（存放在阿里云OSS）
 */
public class ConvertOutputFile {

    private String objectName;

    /**
     * 输出文件的顺序
     */
    private int orderNo;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
}
