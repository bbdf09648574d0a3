/*
 * Holds process-wide ad settings. setConfigData parses two comma-separated key=value strings into
 * ad unit ids and per-slot show flags. Every slot check except showHaoping needs the slot's flag
 * plus a non-empty app id and slot id. A separate per-location map, which setConfigData never
 * clears, lets callers hide a location for the rest of the process.
 */
package com.solneto.xbqsdk.ad.utils

/**
 * 广告配置
 */
object XbqAdConfig {
    /**
     * 广告类型
     * csj 穿山甲, gdt 广点通, baidu 百度
     */
    var type = "csj"
    /** 应用id */
    var appId = ""
    /** 开屏广告id */
    var kpId = ""
    /** banner广告id */
    var bannerId = ""
    /** 插屏广告id */
    var tpId = ""
    /** 插屏全屏的广告id */
    var cpId = ""
    /** 激励视频广告id */
    var jlspId = ""
    /** 信息流广告id */
    var xxlId = ""

    private var showKp = false
    private var showBanner = false
    private var showTp = false
    private var showCp = false
    private var showJlsp = false
    private var showXxl = false
    private var showHaoping = false

    private val adMap = mutableMapOf<String, String>()
    private val adShowMap = mutableMapOf<String, Boolean>()

    /**
     * 从配置数据（ad_config、ad_show_config）中设置广告配置
     */
    fun setConfigData(map: Map<String, String>) {
        adMap.clear()
        adShowMap.clear()
        // Splits on ASCII or full-width commas, then on "=". Entries without exactly one "=" are
        // dropped, keys and values are not trimmed, and a later duplicate key wins. For example,
        // "type=gdt，kp=123" gives type gdt and kp 123.
        map["ad_config"].orEmpty().split(",", "，").map { it.split("=") }.filter { it.size == 2 }.forEach {
            adMap[it[0]] = it[1]
        }
        // Missing keys fall back to csj and empty ids, so each call fully replaces the values from
        // any earlier config.
        type = adMap["type"] ?:"csj"
        appId = adMap["app"] ?:""
        kpId = adMap["kp"] ?:""
        bannerId = adMap["banner"] ?:""
        tpId = adMap["tp"] ?:""
        cpId = adMap["cp"] ?:""
        jlspId = adMap["jlsp"] ?:""
        xxlId = adMap["xxl"] ?:""

        map["ad_show_config"].orEmpty().split(",", "，").map { it.split("=") }.filter { it.size == 2 }.forEach {
            // Only the exact value "1" turns a slot on; values such as "true" or "0" give false.
            adShowMap[it[0]] = "1" == it[1]
        }
        showKp = adShowMap["kp"] ?: false
        showBanner = adShowMap["banner"] ?: false
        showTp = adShowMap["tp"] ?: false
        showCp = adShowMap["cp"] ?: false
        showJlsp = adShowMap["jlsp"] ?: false
        showXxl = adShowMap["xxl"] ?: false
        showHaoping = adShowMap["hp"] ?: false
    }

    /**
     * 是否显示开屏广告
     */
    fun showKaiping() = (showKp && appId.isNotEmpty() && kpId.isNotEmpty())
    /**
     * 是否显示banner广告
     */
    fun showBanner() = (showBanner && appId.isNotEmpty() && bannerId.isNotEmpty())
    /**
     * 是否显示激励视频广告
     */
    fun showJlsp() = (showJlsp && appId.isNotEmpty() && jlspId.isNotEmpty())
    /**
     * 是否显示信息流广告
     */

    fun showXxl() = (showXxl && appId.isNotEmpty() && xxlId.isNotEmpty())
    /**
     * 是否显示插屏全屏广告
     */
    fun showCp() = (showCp && appId.isNotEmpty() && cpId.isNotEmpty())
    /**
     * 是否显示插屏广告
     */

    fun showTp() = (showTp && appId.isNotEmpty() && tpId.isNotEmpty())
    /**
     * 是否显示好评按钮
     */
    fun showHaoping() = showHaoping
    /**
     * 是否为穿山甲广告
     */
    fun isCsj() = type == "csj"
    /**
     * 是否为广点通广告
     */
    fun isGdt() = type == "gdt"
    /**
     * 是否为百度广告
     */
    fun isBaidu() = type == "baidu"

    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * 本次应用启动中各位置的广告是否展示
     */
    private val adShowInThisAppInstance = mutableMapOf<String, Boolean>()

    /**
     * 是否应当在本次应用启动中展示广告，true 表示展示
     */
    fun showInAppInstance(location: String) = (adShowInThisAppInstance[location] ?: true)

    /**
     * 标识在本次应用启动中不展示广告
     */
    fun hideInAppInstance(location: String) {
        // No call sets a location back to true, so a hidden location stays hidden while this
        // object lives.
        adShowInThisAppInstance[location] = false
    }
}
