/*
 * Maps each file kind to an icon drawable plus the MIME types and extensions that identify it,
 * with lookups by either key and a combined lookup that tries MIME type before extension. Each
 * lookup scans the enum in declaration order and returns the first type whose array holds an
 * exactly equal string. If nothing matches, it returns UNKNOWN.
 */
package com.valvolio.docconvertandroidu2.filechooser

import com.valvolio.docconvertandroidu2.R

enum class FileTypeEnum(val icon: Int, val mimetypes: Array<String>, val extensions: Array<String>) {
    WORD(
            R.drawable.ic_filetype_word,
            arrayOf("application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            arrayOf("doc", "docx")
    ),
    EXCEL(
            R.drawable.ic_filetype_excel,
            arrayOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
            arrayOf("xls", "xlsx")
    ),
    PPT(
            R.drawable.ic_filetype_ppt,
            arrayOf("application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
            arrayOf("ppt", "pptx")
    ),
    PDF(
            R.drawable.ic_filetype_pdf,
            arrayOf("application/pdf"),
            arrayOf("pdf")
    ),
    IMAGE(
            R.drawable.ic_filetype_image,
            arrayOf("image/jpeg", "image/png", "image/bmp", "image/gif", "image/webp"),
            arrayOf("jpg", "jpeg", "png", "bmp", "gif", "webp")
    ),
    AUDIO(
            R.drawable.ic_filetype_audio,
            arrayOf("audio/mpeg", "audio/x-wav", "audio/x-m4a", "audio/x-aac", "audio/ogg"),
            arrayOf("mp3", "wav", "m4a", "aac", "ogg")
    ),
    VIDEO(
            R.drawable.ic_filetype_video,
            arrayOf("video/mp4", "video/mpeg", "video/x-m4v", "video/x-msvideo", "video/webm"),
            arrayOf("mp4", "m4v", "avi", "webm", "mpeg", "mpg", "mpe")
    ),
    ZIP(
            R.drawable.ic_filetype_zip,
            arrayOf("application/zip", "application/x-tar"),
            arrayOf("zip", "rar", "7z", "tar.gz", "tar")
    ),
    TXT(
            R.drawable.ic_filetype_txt,
            arrayOf("text/plain"),
            arrayOf("txt")
    ),
    /**
     * Its arrays are empty, so no lookup can ever match it; it is reached only as the fallback.
     */
    UNKNOWN(
            R.drawable.ic_filetype_unknown,
            arrayOf(),
            arrayOf()
    )
}

fun findFileTypeByMimeType(mimeType: String): FileTypeEnum {
    FileTypeEnum.values().forEach {
        if (it.mimetypes.contains(mimeType)) return it
    }
    return FileTypeEnum.UNKNOWN
}

/**
 * Matching is exact and case-sensitive, so "PDF" or ".pdf" gives UNKNOWN. "tar.gz" matches only if
 * the caller passes that whole compound suffix.
 */
fun findFileTypeByExtension(extension: String): FileTypeEnum {
    FileTypeEnum.values().forEach {
        if (it.extensions.contains(extension)) return it
    }
    return FileTypeEnum.UNKNOWN
}

/**
 * 优先使用[mimeType]，其次使用[extension]
 */
fun findFileTypeByMimeTypeOrExtension(mimeType: String, extension: String): FileTypeEnum {
    val fte = findFileTypeByMimeType(mimeType)
    // Example: ("application/octet-stream", "docx") finds no MIME match, so the extension yields
    // WORD. A known MIME type wins even when the extension disagrees.
    return if (fte == FileTypeEnum.UNKNOWN) findFileTypeByExtension(extension) else fte
}
