/*
 * Collects the settings for stamping a watermark onto PDF pages: text or image source, font
 * colour, spacing, margin, opacity, rotation, zoom, alignment and background placement. Setters
 * return this so calls can be chained. Most fields have defaults, but type, content and
 * imageObjectName start as null.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class PdfAddWatermarkParam {
    /**
     * Nothing here ties the chosen type to its data. Content and imageObjectName are stored
     * independently and may both be set.
     */
    public enum WatermarkTypeEnum{Text, Image}

    /**
     * 水印文本、图片
     */
    private WatermarkTypeEnum type;
    /**
     * 水印图片对象名称
     */
    private String imageObjectName;
    /**
     * 水印文本内容
     */
    private String content;
    /**
     * 字体颜色的RGB
     */
    private int fontColorR;
    /**
     * The colour channels each default to 0, so an unset colour reads as RGB black.
     */
    private int fontColorG;
    private int fontColorB;
    /**
     * 水印水平间距
     */
    private double horizontalSpace = 50;
    /**
     * 水印垂直间距
     */
    private double verticalSpace = 100;
    /**
     * 水印边距
     */
    private double margin = 0;
    /**
     * 透明度 0 - 1
     */
    private double opacity = 0.5;
    /**
     * 旋转角度
     */
    private double rotate = 0;
    /**
     * 缩放比
     */
    private double zoom = 0.2f;
    /**
     * 对齐方式
     */
    private WatermarkAlignmentEnum alignment = WatermarkAlignmentEnum.CENTER_CENTER;
    /**
     * 是否作为背景水印
     */
    private boolean background;

    public WatermarkTypeEnum getType() {
        return type;
    }

    /**
     * The value is stored as given. Type has no default, so it stays null until this setter is
     * called.
     */
    public PdfAddWatermarkParam setType(WatermarkTypeEnum type) {
        this.type = type;
        return this;
    }

    public String getImageObjectName() {
        return imageObjectName;
    }

    public PdfAddWatermarkParam setImageObjectName(String imageObjectName) {
        this.imageObjectName = imageObjectName;
        return this;
    }

    public String getContent() {
        return content;
    }

    public PdfAddWatermarkParam setContent(String content) {
        this.content = content;
        return this;
    }

    public int getFontColorR() {
        return fontColorR;
    }

    public PdfAddWatermarkParam setFontColorR(int fontColorR) {
        this.fontColorR = fontColorR;
        return this;
    }

    public int getFontColorG() {
        return fontColorG;
    }

    public PdfAddWatermarkParam setFontColorG(int fontColorG) {
        this.fontColorG = fontColorG;
        return this;
    }

    public int getFontColorB() {
        return fontColorB;
    }

    public PdfAddWatermarkParam setFontColorB(int fontColorB) {
        this.fontColorB = fontColorB;
        return this;
    }

    /**
     * Sets all three channels in one call. For example, setFontColor(255, 0, 0) leaves R=255, G=0
     * and B=0. Values outside 0-255 are stored unchanged.
     */
    public PdfAddWatermarkParam setFontColor(int r, int g, int b) {
        this.fontColorR = r;
        this.fontColorG = g;
        this.fontColorB = b;
        return this;
    }

    public double getHorizontalSpace() {
        return horizontalSpace;
    }

    /**
     * Defaults to 50. Its counterpart, verticalSpace, defaults to 100.
     */
    public PdfAddWatermarkParam setHorizontalSpace(double horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        return this;
    }

    public double getVerticalSpace() {
        return verticalSpace;
    }

    public PdfAddWatermarkParam setVerticalSpace(double verticalSpace) {
        this.verticalSpace = verticalSpace;
        return this;
    }

    public double getMargin() {
        return margin;
    }

    public PdfAddWatermarkParam setMargin(double margin) {
        this.margin = margin;
        return this;
    }

    public double getOpacity() {
        return opacity;
    }

    /**
     * Defaults to 0.5. The 0–1 range in the field comment is not checked here, so 1.5 would be
     * stored as is.
     */
    public PdfAddWatermarkParam setOpacity(double opacity) {
        this.opacity = opacity;
        return this;
    }

    public double getRotate() {
        return rotate;
    }

    /**
     * Defaults to 0, meaning no rotation.
     */
    public PdfAddWatermarkParam setRotate(double rotate) {
        this.rotate = rotate;
        return this;
    }

    public WatermarkAlignmentEnum getAlignment() {
        return alignment;
    }

    /**
     * Defaults to CENTER_CENTER. FULL_PAGE is the only value whose label means tiling rather than
     * a single anchor point.
     */
    public PdfAddWatermarkParam setAlignment(WatermarkAlignmentEnum alignment) {
        this.alignment = alignment;
        return this;
    }

    public boolean isBackground() {
        return background;
    }

    /**
     * Defaults to false.
     */
    public PdfAddWatermarkParam setBackground(boolean background) {
        this.background = background;
        return this;
    }

    public double getZoom() {
        return zoom;
    }

    /**
     * The default comes from the float literal 0.2f widened to double, so it reads as about
     * 0.2000000030 rather than exactly 0.2.
     */
    public PdfAddWatermarkParam setZoom(double zoom) {
        this.zoom = zoom;
        return this;
    }
}
