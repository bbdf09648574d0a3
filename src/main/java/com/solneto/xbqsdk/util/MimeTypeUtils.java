/*
 * Maps a URL, a file path or a Uri to a MIME type, using Android's MimeTypeMap extension table or,
 * for content Uris, the ContentResolver. init must run before getMimeType gets a content Uri,
 * because that branch reads the static context; the other two methods need no context. A null
 * result means no type was found.
 */
package com.solneto.xbqsdk.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

public class MimeTypeUtils {
    /**
     * Static and shared by all calls; it stays null until init runs.
     */
    private static Context context;

    public static void init(Context context) {
        MimeTypeUtils.context = context;
    }

    /**
     * 根据url的扩展名获取文件类型
     */
    public static String getMimeTypeFromUrl(String url) {
        String type = null;

        // The extension is read from the URL text, so a URL without one yields no type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }

        return type;
    }

    /**
     * 根据文件路径获取文件类型(扩展名)
     */
    public static String getMimeTypeFromPath(String path) {
        String type = null;

        // Unlike getMimeType, this passes the extension on without lowercasing it.
        String extension = FileUtils.getFileExtension(path);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }

        return type;
    }

     /**
     * 根据uri,获取文件类型(扩展名)
     */
    public static String getMimeType(Uri uri) {

        String mimeType;
        // A content: Uri is typed by its provider through the ContentResolver. Any other scheme,
        // such as file:, falls back to the extension in the Uri string, which is lowercased before
        // the lookup.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;

    }
}
