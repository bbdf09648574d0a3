/*
 * Full-screen video orientation values: vertical is 1, horizontal is 2.
 */
package com.solneto.xbqsdk.ad.csj

class VideoConstant {
    companion object {
        /**
         * 横向全屏
         */
        const val HORIZONTAL = 2

        /**
         * 纵向全屏
         */
        const val VERTICAL = 1
    }
}
