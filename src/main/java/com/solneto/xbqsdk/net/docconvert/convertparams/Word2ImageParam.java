/*
 * Output options for rendering to images: format, resolution and JPG quality. Unlike the other
 * parameter classes in this package, its setters return void, so calls cannot be chained.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class Word2ImageParam {
    public enum ImageTypeEnum {JPG, PNG}

    /**
     * 输出图片格式：JPG，PNG
     */
    private ImageTypeEnum imageType;
    /**
     * 输出分辨率，默认 200
     */
    private int resolution;
    /**
     * 输出 JPG 图片质量
     */
    private int jpgQuality;

    /**
     * The no-argument defaults are JPG, resolution 200 and quality 80, the same as
     * Pdf2ImageParam's field defaults.
     */
    public Word2ImageParam() {
        this.imageType = ImageTypeEnum.JPG;
        this.resolution = 200;
        this.jpgQuality = 80;
    }

    /**
     * Takes all three values as given, with no null check on imageType and no range check on the
     * numbers.
     */
    public Word2ImageParam(ImageTypeEnum imageType, int resolution, int jpgQuality) {
        this.imageType = imageType;
        this.resolution = resolution;
        this.jpgQuality = jpgQuality;
    }

    public ImageTypeEnum getImageType() {
        return imageType;
    }

    public void setImageType(ImageTypeEnum imageType) {
        this.imageType = imageType;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getJpgQuality() {
        return jpgQuality;
    }

    public void setJpgQuality(int jpgQuality) {
        this.jpgQuality = jpgQuality;
    }
}
