/*
 * Reads the default display's metrics through the window service to report a density bucket name
 * and a width*height pixel string. Each method fetches fresh metrics on every call and caches
 * nothing.
 */
package com.solneto.xbqsdk.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DpiUtils {
    /**
     * 获取屏幕的dpi
     */
    public static String getDpi(Context context) {

        WindowManager  windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics  metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Buckets the physical horizontal dpi, not the logical densityDpi, against the density
        // constants 120, 160, 240, 320, 480 and 640. For example, an xdpi of 400 is above 320 and
        // at most 480, so the result is "xxhdpi".
        float xdpi = metrics.xdpi;
        // Returned unchanged when xdpi is negative or above DENSITY_XXXHIGH (640), since no branch
        // matches.
        String dpi = "未知dpi";

        if(xdpi >= 0 && xdpi <= DisplayMetrics.DENSITY_LOW) {
            dpi = "ldpi";
        } else if(xdpi > DisplayMetrics.DENSITY_LOW && xdpi <= DisplayMetrics.DENSITY_MEDIUM) {
            dpi = "mdpi";
        } else if(xdpi > DisplayMetrics.DENSITY_MEDIUM && xdpi <= DisplayMetrics.DENSITY_HIGH) {
            dpi = "hdpi";
        } else if(xdpi > DisplayMetrics.DENSITY_HIGH && xdpi <= DisplayMetrics.DENSITY_XHIGH) {
            dpi= "xhdpi";
        } else if(xdpi > DisplayMetrics.DENSITY_XHIGH && xdpi <= DisplayMetrics.DENSITY_XXHIGH) {
            dpi= "xxhdpi";
        } else if(xdpi > DisplayMetrics.DENSITY_XXHIGH && xdpi <= DisplayMetrics.DENSITY_XXXHIGH) {
            dpi= "xxxhdpi";
        }

        return dpi;
    }

    /**
     * 获取屏幕分辨率
     */
    public static String getScreenResolution(Context context) {

        WindowManager  windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics  metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // For example, a display 1080 wide and 2340 high gives "1080*2340", with width always
        // first.
        String resolution = metrics.widthPixels + "*" + metrics.heightPixels;
        return resolution;
    }
}
