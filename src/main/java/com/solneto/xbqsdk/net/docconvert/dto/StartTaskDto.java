/*
 * Describes one conversion task request: the operation type, the input files, an optional page
 * range and a free-form parameter string. The constructor fixes only the type. Every other field
 * stays null until its setter is called, and each setter returns this, so a request can be built
 * in one expression.
 */
package com.solneto.xbqsdk.net.docconvert.dto;

import com.solneto.xbqsdk.net.base.BaseDto;

import java.util.List;

public class StartTaskDto extends BaseDto {
    /**
     * 要转换的文件信息
     */
    private List<TaskInputFileDto> inputFiles;

    /**
     * Taken by the constructor and replaceable later through setConvertType.
     */
    private ConvertTypeEnum convertType;

    /**
     * 要导出的起始页
     */
    private Integer startPage;

    /**
     * 要导出的结束页
     */
    private Integer endPage;

    /**
     * 转换所需的一些参数
     */
    private String convertParam;

    public StartTaskDto(ConvertTypeEnum convertType) {
        this.convertType = convertType;
    }

    public ConvertTypeEnum getConvertType() {
        return convertType;
    }

    public StartTaskDto setConvertType(ConvertTypeEnum convertType) {
        this.convertType = convertType;
        return this;
    }

    public Integer getStartPage() {
        return startPage;
    }

    /**
     * Integer rather than int, so null can stand for a bound that was never set; nothing here
     * checks it against endPage.
     */
    public StartTaskDto setStartPage(Integer startPage) {
        this.startPage = startPage;
        return this;
    }

    public Integer getEndPage() {
        return endPage;
    }

    public StartTaskDto setEndPage(Integer endPage) {
        this.endPage = endPage;
        return this;
    }

    public List<TaskInputFileDto> getInputFiles() {
        return inputFiles;
    }

    public StartTaskDto setInputFiles(List<TaskInputFileDto> inputFiles) {
        this.inputFiles = inputFiles;
        return this;
    }

    public String getConvertParam() {
        return convertParam;
    }

    /**
     * Kept as an opaque string; this class neither parses nor checks it.
     */
    public StartTaskDto setConvertParam(String convertParam) {
        this.convertParam = convertParam;
        return this;
    }
}
