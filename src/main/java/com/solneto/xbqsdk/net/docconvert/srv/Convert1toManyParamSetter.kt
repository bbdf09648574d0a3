/*
 * When invoked, writes the held parameter as Gson JSON into the given request's conversion
 * parameter field.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import com.google.gson.Gson
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto

internal class Convert1toManyParamSetter(private val convertParam: Any?) : (StartTaskDto) -> Unit {
    override fun invoke(dto: StartTaskDto) {
        dto.setConvertParam(Gson().toJson(convertParam))
    }
}
