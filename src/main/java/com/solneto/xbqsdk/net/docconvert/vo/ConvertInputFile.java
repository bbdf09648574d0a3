package com.solneto.xbqsdk.net.docconvert.vo;

/**
 * 转换任务的输入文件
 */
public class ConvertInputFile {
}
