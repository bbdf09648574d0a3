/*
 * Options for TIFF output: whether to produce a single file, and the resolution. Setters return
 * this for chaining.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class Pdf2TiffParam {
    private boolean singleFile;
    private int resolution;

    /**
     * Defaults to a single output file at resolution 200.
     */
    public Pdf2TiffParam() {
        this.singleFile = true;
        this.resolution = 200;
    }

    /**
     * Sets both values at once; the resolution is stored without any range check.
     */
    public Pdf2TiffParam(boolean singleFile, int resolution) {
        this.singleFile = singleFile;
        this.resolution = resolution;
    }

    public boolean isSingleFile() {
        return singleFile;
    }

    public Pdf2TiffParam setSingleFile(boolean singleFile) {
        this.singleFile = singleFile;
        return this;
    }

    public int getResolution() {
        return resolution;
    }

    public Pdf2TiffParam setResolution(int resolution) {
        this.resolution = resolution;
        return this;
    }
}
