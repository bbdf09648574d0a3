package com.solneto.xbqsdk.ad.csj

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 视频全屏方向常量
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(VideoConstant.VERTICAL, VideoConstant.HORIZONTAL)
annotation class VideoOrientation
