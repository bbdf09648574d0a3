/*
 * Holds a conversion task as reported back: its id, operation type, state, creation and completion
 * times, an optional failure message, a page range and the input and output file lists. It is a
 * plain bean with void setters, unlike the chained request objects, and it does no validation or
 * derivation of its own.
 */
package com.solneto.xbqsdk.net.docconvert.vo;

import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum;

import java.sql.Timestamp;
import java.util.List;

public class ConvertTaskVO {

    /**
     * Primitive long, so an object built without setId reads 0.
     */
    private long id;

    private ConvertTypeEnum convertType;

    /**
     * java.sql.Timestamp, which keeps nanosecond precision beyond a plain Date; null until set.
     */
    private Timestamp createTime;

    /**
     * Nothing in this class ties state to failMessage or completeTime, so callers must keep them
     * consistent.
     */
    private ConvertStateEnum state;

    /**
     * 如果失败,记录失败信息
     */
    private String failMessage;

    private Timestamp completeTime;

    /**
     * 要导出的起始页
     */
    private Integer startPage;

    /**
     * 要导出的结束页
     */
    private Integer endPage;

    /**
     * The lists are stored and returned as given, with no copying, so changes made through a
     * returned list show up in this object.
     */
    private List<ConvertInputFile> inputFiles;

    private List<ConvertOutputFile> outputFiles;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ConvertTypeEnum getConvertType() {
        return convertType;
    }

    public void setConvertType(ConvertTypeEnum convertType) {
        this.convertType = convertType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public ConvertStateEnum getState() {
        return state;
    }

    public void setState(ConvertStateEnum state) {
        this.state = state;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public Timestamp getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Timestamp completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getStartPage() {
        return startPage;
    }

    public void setStartPage(Integer startPage) {
        this.startPage = startPage;
    }

    public Integer getEndPage() {
        return endPage;
    }

    public void setEndPage(Integer endPage) {
        this.endPage = endPage;
    }

    public List<ConvertInputFile> getInputFiles() {
        return inputFiles;
    }

    public void setInputFiles(List<ConvertInputFile> inputFiles) {
        this.inputFiles = inputFiles;
    }

    public List<ConvertOutputFile> getOutputFiles() {
        return outputFiles;
    }

    public void setOutputFiles(List<ConvertOutputFile> outputFiles) {
        this.outputFiles = outputFiles;
    }
}
