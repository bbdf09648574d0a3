/*
 * Builds directories and uniquely named Files under a package-named folder in external storage, or
 * under a temp folder in the app's external files area. The directory helpers create missing
 * folders before returning. The file helpers only create parent folders and never the file itself,
 * so callers must write to the returned File. All generated names come from newFileName.
 */
package com.solneto.xbqsdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PathUtils {
    /**
     * 获取外部存储下的包名目录,不存在则新建
     */
    public static File getPackageDir() {
        File file = new File(Environment.getExternalStorageDirectory(), AppUtils.getAppPackageName());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @SuppressLint("SimpleDateFormat")
    public static String newFileName(String suffix) {
        // Joins a 17-digit millisecond timestamp, the remainder of System.nanoTime modulo 1000
        // (unpadded, so the length varies) and the suffix. Two calls in the same millisecond are
        // told apart only by that remainder.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS") .format(new Date())
                + (System.nanoTime() % 1000) + suffix;
    }

    /**
     * 按包名->dirName->文件名新建一个File
     * @param dirName 目录名
     * @param suffix 带.的后缀名
     */
    public static File newPackageDirFile(String dirName, String suffix) {
        // dirName may contain separators. Parent folders are created if missing, but the result of
        // mkdirs is ignored, so a failed create shows up only when the file is written.
        File file = new File(getPackageDir(), dirName + File.separator + newFileName(suffix));
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * 生成包名+dir目录,不存在则新建
     */
    public static File getPackageDir(String dirName) {
        File file = new File(getPackageDir(), dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 获取临时目录
     */
    public static File getTempDir(Context context) {
        // Calls mkdirs without checking first; mkdirs just returns false when the folder already
        // exists.
        File dir = context.getExternalFilesDir(null);
        File tempDir = new File(dir, "temp");
        tempDir.mkdirs();
        return tempDir;
    }

    public static File newTempFile(Context context, String suffix) {
        File dir = context.getExternalFilesDir(null);
        File tempDir = new File(dir, "temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        // Only the name is built and the file is not created, so nothing here guards against two
        // callers getting the same name.
        String fileName = newFileName(suffix);
        return new File(tempDir, fileName);
    }
}
