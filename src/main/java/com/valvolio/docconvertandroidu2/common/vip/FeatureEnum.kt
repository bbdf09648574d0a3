/*
 * Lists the app's paid features, each with a display description that setDesc can change and
 * chain.
 */
package com.valvolio.docconvertandroidu2.common.vip

enum class FeatureEnum(var desc:String) {
    DOC_CONVERT(desc ="文档转换会员"),
    ;

    fun setDesc(desc: String): FeatureEnum {
        this.desc = desc
        return this
    }
}
