/*
 * Declares document conversion operations as suspend functions that take content Uris and return a
 * Result. Operations that yield one document return Result<File>. Those that may yield several
 * pages or parts, such as splitting and rendering to images or tiff, return
 * Result<List<ConvertOutFile>>. Option objects from the convertparams package carry per-operation
 * settings. Most single-input operations accept an optional password that defaults to null.
 * pdfmerge instead takes a list of passwords, and image2pdf and the html operations take no
 * password.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import android.net.Uri
import com.solneto.xbqsdk.net.docconvert.convertparams.Image2PdfParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2TiffParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfEncryptParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfSplitParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Word2ImageParam
import java.io.File

/**
 * excel2image and ppt2image reuse Pdf2ImageParam and let it be null by default, unlike pdf2image
 * and word2image, which require their parameter object.
 */
interface DocConvert {

    /**
     * pdf添加水印
     */
     suspend fun pdfaddwatermark(
        pdf: Uri,
        param: PdfAddWatermarkParam,
        password: String? = null
    ): Result<File>

    /**
     * pdf拆分
     *
     */
     suspend fun pdfsplit(
        pdf: Uri,
        param: PdfSplitParam,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * pdf 加密
     */
     suspend fun pdfencrypt(
        pdf: Uri,
        param: PdfEncryptParam,
        password: String? = null
    ): Result<File>

    /**
     * pdf 文件解密
     */
     suspend fun pdfdecypt(pdf: Uri, password: String? = null): Result<File>

    /**
     * pdf合并
     */
     suspend fun pdfmerge(pdf: List<Uri>, passwordList: List<String>? = null): Result<File>

    /**
     * pdf转换为图片
     */
     suspend fun pdf2image(
        pdf: Uri,
        param: Pdf2ImageParam,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * pdf 转为tiff
     */
     suspend fun pdf2tiff(
        pdf: Uri,
        param: Pdf2TiffParam,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * pdf 转为单个tiff
     */
     suspend fun pdf2tiffSingle(
        pdf: Uri,
        resolution: Int,
        password: String? = null
    ): Result<File>


    /**
     * 图片合并成PDF
     */
     suspend fun image2pdf(
        images: List<Uri>,
        param: Image2PdfParam
    ): Result<File>


    /**
     * pdf转为word
     */
     suspend fun pdf2word(pdf: Uri, password: String? = null): Result<File>

    /**
     * pdf转excel
     */
     suspend fun pdf2excel(pdf: Uri, password: String? = null): Result<File>


    /**
     * pdf转ppt
     */
     suspend fun pdf2ppt(pdf: Uri, password: String? = null): Result<File>

    /**
     * pdf转html
     */
     suspend fun pdf2html(pdf: Uri, password: String? = null): Result<File>


    /**
     * word转pdf
     */
     suspend fun word2pdf(word: Uri, password: String? = null): Result<File>


    /**
     * word转html
     */
     suspend fun word2html(word: Uri, password: String? = null): Result<File>

    /**
     * word转图片
     */
     suspend fun word2image(
        word: Uri,
        param: Word2ImageParam,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * excel 转 pdf
     */
     suspend fun excel2pdf(excel: Uri, password: String? = null): Result<File>

    /**
     * excel 转 图片
     */
     suspend fun excel2image(
        excel: Uri,
        param: Pdf2ImageParam? = null,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * ppt 转 pdf
     */
     suspend fun ppt2pdf(ppt: Uri, password: String? = null): Result<File>

    /**
     * ppt 转 image
     */
     suspend fun ppt2image(
        ppt: Uri,
        param: Pdf2ImageParam? = null,
        password: String? = null
    ): Result<List<ConvertOutFile>>

    /**
     * Takes only a Uri, with no password or parameter object, and yields a single PDF file.
     */
    suspend fun html2pdf(html: Uri): Result<File>
    /**
     * Like html2pdf, takes no password and yields a single word file wrapped in a Result.
     */
    suspend fun html2word(html: Uri): Result<File>
}
