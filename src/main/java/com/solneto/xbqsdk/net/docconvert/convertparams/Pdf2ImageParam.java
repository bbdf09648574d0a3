/*
 * Output options for rendering pages to images: format, resolution and JPEG quality. They are
 * preset to JPG, 200 and 80 and can be changed through chainable setters.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class Pdf2ImageParam {
    public enum ImageType{JPG, PNG};

    /**
     * 输出图片格式
     */
    private ImageType imageType = ImageType.JPG;
    /**
     * 输出分辨率
     */
    private int resolution = 200;
    /**
     * jpg 时的图片质量
     */
    private int jpegQuality = 80;

    public ImageType getImageType() {
        return imageType;
    }

    public Pdf2ImageParam setImageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public int getResolution() {
        return resolution;
    }

    public Pdf2ImageParam setResolution(int resolution) {
        this.resolution = resolution;
        return this;
    }

    public int getJpegQuality() {
        return jpegQuality;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public Pdf2ImageParam setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
        return this;
    }
}
