/*
 * Kinds of result screen that getResultView picks from a conversion type name. Unkown is the
 * fallback.
 */
package com.valvolio.docconvertandroidu2.utils

enum class ResultViewEnum{
    SingleResult,MultipleResult, ImageResult, Unkown
}
