/*
 * Holds lowercase, dot-less file extensions for audio and video, exposed as static fields so Java
 * callers can read them directly.
 */
package com.solneto.xbqsdk.core.filefinder

class FileExtensions {
    companion object {
        /**
         * These are mutable ArrayLists shared by every caller, so one caller's change is seen by
         * all.
         */
        @JvmStatic
        val AudioExtensions = arrayListOf(
            "wav",
            "mp3",
            "m4a",
            "aac",
            "ogg",
            "3ga",
            "mpa",
            "mpga",
            "mp2",
            "mid",
            "ota",
            "flac",
            "amr",
        )
        @JvmStatic
        val VideoExtensions = arrayListOf(
            "mp4",
            "3gp",
            "mkv",
            "webm",
        )
    }
}
