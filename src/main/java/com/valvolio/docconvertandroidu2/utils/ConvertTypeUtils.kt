/*
 * Maps conversion types to display data: a colour resource, the kind of result screen and a
 * Chinese label. The colour comes from the ConvertTypeEnum value. The other two work on the raw
 * type string and fall back when a name is not known.
 */
package com.valvolio.docconvertandroidu2.utils

import com.valvolio.docconvertandroidu2.R
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum

/**
 * The when has no else, so it must list every enum constant. Adding a constant to ConvertTypeEnum
 * will not compile until it gets a colour here.
 */
val ConvertTypeEnum.color get(): Int {
    return when(this){
        ConvertTypeEnum.word2html,ConvertTypeEnum.pdf2html-> R.color.htmlColor
        ConvertTypeEnum.html2word,ConvertTypeEnum.pdf2word->R.color.wordColor
        ConvertTypeEnum.word2pdf,ConvertTypeEnum.html2pdf,ConvertTypeEnum.pdfaddwatermark,ConvertTypeEnum.pdfsplit,ConvertTypeEnum.pdfmerge,ConvertTypeEnum.image2pdf,ConvertTypeEnum.pdfencrypt,ConvertTypeEnum.pdfdecypt,ConvertTypeEnum.excel2pdf,ConvertTypeEnum.ppt2pdf->R.color.pdfColor
        ConvertTypeEnum.word2image,ConvertTypeEnum.pdf2image->R.color.imageColor
        ConvertTypeEnum.pdf2excel->R.color.excelColor
        ConvertTypeEnum.pdf2ppt->R.color.pptColor
        ConvertTypeEnum.pdf2tiff->R.color.tiffColor
    }
}

/**
 * Matching is exact and case-sensitive. For example, "pdfsplit" gives MultipleResult, "pdf2image"
 * gives ImageResult, and "PDFSPLIT" or any unknown name gives Unkown.
 */
fun getResultView(convertType:String):ResultViewEnum{
    return when(convertType){
        "html2pdf","html2word"-> ResultViewEnum.SingleResult
        "pdf2html","pdf2word","pdf2ppt","pdf2excel","pdf2tiff"->ResultViewEnum.SingleResult
        "word2html","word2pdf"->ResultViewEnum.SingleResult
        "ppt2pdf","excel2pdf"->ResultViewEnum.SingleResult
        "pdfsplit"->ResultViewEnum.MultipleResult
        "pdfmerge","pdfaddwatermark","pdfencrypt","pdfdecypt"->ResultViewEnum.SingleResult
        "ppt2image","excel2image","pdf2image","word2image"->ResultViewEnum.ImageResult
        "image2pdf"->ResultViewEnum.SingleResult
        else-> ResultViewEnum.Unkown
    }
}
/**
 * Returns an empty string for a name it does not know, so callers get blank text rather than an
 * error.
 */
fun getConvertDesc(convertType: String):String{
    return when(convertType){
        "html2pdf"->"html转pdf"
        "html2word"->"html转word"
        "pdf2html"->"pdf转html"
        "pdf2word"->"pdf转word"
        "pdf2ppt"->"pdf转ppt"
        "pdf2excel"->"pdf转excel"
        "pdf2tiff"->"pdf转Tiff"
        "pdf2image"->"pdf转图片"
        "word2html"->"word转html"
        "word2pdf"->"word转pdf"
        "word2image"->"word转图片"
        "ppt2pdf"->"ppt转pdf"
        "excel2pdf"->"excel转pdf"
        "ppt2image"->"ppt转图片"
        "excel2image"->"excel转图片"
        "pdfsplit"->"pdf拆分"
        "pdfmerge"->"pdf合并"
        "pdfaddwatermark"->"pdf加水印"
        "image2pdf"->"图片转pdf"
        "pdfencrypt"->"pdf加密"
        "pdfdecypt"->"pdf解密"
        else->""
    }
}
