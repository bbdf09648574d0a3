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
        float xdpi = metrics.xdpi;
        String dpi = "未知dpi";

        if(xdpi >= 0 && xdpi <= 120) {
            dpi = "ldpi";
        } else if(xdpi > 120 && xdpi <= 160) {
            dpi = "mdpi";
        } else if(xdpi > 160 && xdpi <= 240) {
            dpi = "hdpi";
        } else if(xdpi > 240 && xdpi <= 320) {
            dpi= "xhdpi";
        } else if(xdpi > 320 && xdpi <= 480) {
            dpi= "xxhdpi";
        } else if(xdpi > 480 && xdpi <= 640) {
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

        String resolution = metrics.widthPixels + "*" + metrics.heightPixels;
        return resolution;
    }
}
