/*
 * Holds page numbers as an int array. The setter keeps the caller's array itself, not a copy.
 */
package com.solneto.xbqsdk.net.docconvert.convertparams;

public class PdfSplitParam {
    private int[] pages;

    public int[] getPages() {
        return pages;
    }

    public PdfSplitParam setPages(int[] pages) {
        this.pages = pages;
        return this;
    }
}
