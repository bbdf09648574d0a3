/*
 * Mutable parameter object holding four int page margins: top, bottom, left and right. Callers
 * fill it through setters and read it back through getters.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

/**
 * 图片转 PDF 的页边距参数
 */
public class Image2PdfParam {
    /**
     * Each margin starts at 0, so any side never set gets no margin.
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;

    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Every setter returns this, so a full set can be built in one expression, for example new
     * Image2PdfParam().setMarginTop(10).setMarginLeft(5), which leaves bottom and right at 0.
     */
    public Image2PdfParam setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public Image2PdfParam setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public Image2PdfParam setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public Image2PdfParam setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }
}
