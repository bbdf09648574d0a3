/*
 * Converts documents through a remote conversion service, backed by Alibaba Cloud OSS storage. For
 * one input, the content behind a Uri is uploaded to OSS under a random name, and a StartTaskDto
 * that points at that object is sent to start a task. The task status is then polled, each output
 * object is downloaded into app-specific external storage, and the server-side objects are
 * deleted. convert1to1 and convert1toMany share that upload-then-convertAndDownload path, while
 * convertManyto1 hands its inputs to ConvertManyto1Block. Errors are returned as Kotlin Result
 * values, and the Excel and PowerPoint image conversions chain two tasks through an intermediate
 * PDF.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.UriUtils
import com.solneto.xbqsdk.alioss.AliOss
import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.convertparams.Image2PdfParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2ImageParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Pdf2TiffParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfAddWatermarkParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfEncryptParam
import com.solneto.xbqsdk.net.docconvert.convertparams.PdfSplitParam
import com.solneto.xbqsdk.net.docconvert.convertparams.Word2ImageParam
import com.solneto.xbqsdk.net.docconvert.dto.ConvertTypeEnum
import com.solneto.xbqsdk.net.docconvert.dto.StartTaskDto
import com.solneto.xbqsdk.net.docconvert.dto.TaskInputFileDto
import com.solneto.xbqsdk.util.coroutine.await
import com.solneto.xbqsdk.util.ext.applyIf
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects every dependency, and context is the application context, so it can be kept without
 * holding an Activity.
 */
class DocConvertImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val docConvertApi: DocConvertApi,
    val aliOss: AliOss,
    val userCache: UserCache
) : DocConvert {
    /**
     * From API 24 a content Uri is built through FileProvider with authority packageName +
     * ".fileprovider", which has to match a provider declared for the app. Older versions get a
     * plain file Uri.
     */
    fun getFileUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * 新文件名（带拓展名）
     * @param ext 文件拓展名
     */
    fun newFileName(ext: String): String {
        // An empty ext returns the bare name, so no trailing dot appears. For example, "pdf" gives
        // a 32-character hex name followed by ".pdf".
        return if (ext.isNotEmpty())
            "${newFileName()}.$ext"
        else newFileName()
    }

    fun newFileName(): String {
        // A UUID string has 36 characters, and removing its four hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "")
    }

    private fun getBucketName(): String {
        // Every input TaskInputFileDto names this bucket, which is read from the cached system
        // config.
        return userCache.getConfig(SysConfigEnum.ALIOSS_BUCKET_NAME)
    }

    /**
     * 转换文件并返回输出到本地的文件
     * @return 转换后输出到本地的文件列表
     */
    internal suspend fun convertAndDownload(dto: StartTaskDto): Result<List<ConvertOutFile>> {
        // The steps run in order: start the task, poll it until it yields output objects, download
        // them all, then delete them on the server.
        return await {
            val resp = docConvertApi.start_task(dto)
            if (!resp.ok())
                // The server's message becomes the failure text, so callers see why the start was
                // refused.
                return@await Result.failure(Throwable(resp.message))

            // 获取接口返回转换任务
            val taskId = resp.data!!

            // Each fetched entry has an objectName, which is the OSS key, and an orderNo.
            val taskResult = ConvertTaskStateFetcher(userCache, docConvertApi)
                .fetchTaskStatus(taskId)
            if (taskResult.isFailure)
                return@await Result.failure(taskResult.exceptionOrNull()!!)
            val fileList = taskResult.getOrThrow()

            // getExternalFilesDir creates the "docconvert" folder when needed, and apps need no
            // storage permission for it.
            val fileDir = context.getExternalFilesDir("docconvert")
            // 下载转换后的文件，任一下载失败时删除服务器端的文件并返回失败
            val convertedFileList = fileList.map {
                // The server extension is kept while the base name is replaced. For example,
                // "out/page1.png" is saved as a random name ending in ".png".
                val localFile = File(fileDir, newFileName(it.objectName.getExtension()))
                // The return@await leaves map and the whole await block at once, because map is
                // inline. Before that, every output object on the server is deleted, not just the
                // one that failed.
                aliOss.download(it.objectName, localFile, null).onFailure { e ->
                    fileList.forEach { f -> aliOss.deleteFile(f.objectName) }
                    return@await Result.failure(e)
                }
                // orderNo is carried along so callers can restore page or part order.
                ConvertOutFile(localFile, it.orderNo)
            }

            // 删除服务器端的文件
            fileList.forEach { aliOss.deleteFile(it.objectName) }

            return@await Result.success(convertedFileList)
        }
    }

    /**
     * Only the text after the last dot is returned: "a.tar.gz" gives "gz", and a name with no dot
     * gives "".
     */
    private fun String.getExtension(): String {
        return this.substringAfterLast(".", "")
    }

    /**
     * 打开文件并上传至阿里云，返回上传后的文件名
     */
    internal suspend fun openFileAndUpload(uri: Uri): Result<String> {
        // The whole file is read into memory, and a null result means the Uri could not be read.
        val bytes = UriUtils.uri2Bytes(uri)
            ?: return Result.failure(Throwable("打开文件失败"))
        // Free external space must be at least ten times the input size, so a 5 MB file needs 50
        // MB. The 10L makes the product a Long, which keeps it from overflowing Int.
        if (SDCardUtils.getExternalAvailableSize() < bytes.size * 10L)
            return Result.failure(Throwable("存储空间不够"))

        // The uploaded name has no extension, and its Result from upload2UserDir is passed through
        // unchanged.
        val uploadFileName = newFileName()

        return aliOss.upload2UserDir(bytes, uploadFileName)
    }

    /**
     * 一转多
     */
    suspend fun convert1toMany(
        convertType: ConvertTypeEnum,
        uri: Uri,
        password: String? = null,
        convertParam: Any? = null
    ): Result<List<ConvertOutFile>> {
        return await {
            try {
                // getOrThrow turns an open or upload failure into an exception, which the catch
                // below converts back into a Result.
                val uploadFileName = openFileAndUpload(uri).getOrThrow()

                // 输入文件列表
                val fileList = arrayListOf(
                    TaskInputFileDto(getBucketName(), uploadFileName, password, 0)
                )

                // The parameter setter is applied only when convertParam is not null. The password
                // travels with the single input file, whose index is 0.
                val dto = StartTaskDto(convertType).setInputFiles(fileList)
                    .applyIf(convertParam != null, Convert1toManyParamSetter(convertParam))
                // runCatching makes sure a thrown error still reaches the deletion of the uploaded
                // input, whatever the conversion outcome.
                val result = runCatching { convertAndDownload(dto) }.getOrElse { Result.failure(it) }

                // 删除服务器端的文件
                aliOss.deleteFile(uploadFileName)

                return@await result
            } catch (e: Throwable) {
                return@await Result.failure(e)
            }
        }
    }

    /**
     * 一转一
     */
    suspend fun convert1to1(
        convertType: ConvertTypeEnum,
        uri: Uri,
        password: String? = null,
        convertParam: Any? = null
    ): Result<File> {
        return await {
            try {
                // This uses the same upload and task path as convert1toMany, but a different
                // setter applies the parameters.
                val uploadFileName = openFileAndUpload(uri).getOrThrow()
                val fileList = arrayListOf(
                    TaskInputFileDto(getBucketName(), uploadFileName, password, 0)
                )
                val dto = StartTaskDto(convertType).setInputFiles(fileList)
                    .applyIf(convertParam != null, Convert1to1ParamSetter(convertParam))
                val result = runCatching { convertAndDownload(dto) }.getOrElse { Result.failure(it) }

                // 删除服务器端的文件
                aliOss.deleteFile(uploadFileName)

                // The failure is rewrapped only to change the Result type from List to File.
                if (result.isFailure) return@await Result.failure<File>(result.exceptionOrNull()!!)

                // Only the first output file is returned. An empty list makes first() throw, and
                // the catch below turns that into a failure.
                return@await Result.success(result.getOrThrow().first().file)
            } catch (e: Throwable) {
                return@await Result.failure(e)
            }
        }
    }

    /**
     * 多转一
     */
    suspend fun convertManyto1(
        convertType: ConvertTypeEnum,
        uriList: List<Uri>,
        passwordList: List<String>? = null,
        convertParam: Any? = null
    ): Result<File> {
        // All of the work happens in ConvertManyto1Block, which receives this instance along with
        // the input lists.
        return await(ConvertManyto1Block(passwordList, uriList, convertType, convertParam, this))
    }


    override suspend fun html2word(uri: Uri): Result<File> {
        // HTML input takes no password, so null is passed.
        return convert1to1(ConvertTypeEnum.html2word, uri, null)
    }

    override suspend fun word2html(uri: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.word2html, uri, password)
    }

    override suspend fun word2pdf(uri: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.word2pdf, uri, password)
    }

    override suspend fun word2image(
        word: Uri,
        param: Word2ImageParam,
        password: String?
    ): Result<List<ConvertOutFile>> {
        return convert1toMany(ConvertTypeEnum.word2image, word, password, param)
    }

    override suspend fun pdf2word(pdf: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdf2word, pdf, password)
    }

    override suspend fun pdf2excel(pdf: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdf2excel, pdf, password)
    }

    override suspend fun pdf2ppt(pdf: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdf2ppt, pdf, password)
    }

    override suspend fun pdf2image(
        pdf: Uri,
        param: Pdf2ImageParam,
        password: String?
    ): Result<List<ConvertOutFile>> {
        return convert1toMany(ConvertTypeEnum.pdf2image, pdf, password, param)
    }

    override suspend fun pdf2tiff(
        pdf: Uri,
        param: Pdf2TiffParam,
        password: String?
    ): Result<List<ConvertOutFile>> {
        return convert1toMany(ConvertTypeEnum.pdf2tiff, pdf, password, param)
    }

    override suspend fun pdf2tiffSingle(
        pdf: Uri, resolution: Int, password: String?
    ): Result<File> {
        // This uses the pdf2tiff task type but goes through convert1to1, so the caller gets a
        // single File instead of a list.
        val param = Pdf2TiffParam(true, resolution)
        return convert1to1(ConvertTypeEnum.pdf2tiff, pdf, password, param)
    }

    override suspend fun pdf2html(pdf: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdf2html, pdf, password)
    }

    override suspend fun html2pdf(html: Uri): Result<File> {
        // No password is passed, so the default of null is used.
        return convert1to1(ConvertTypeEnum.html2pdf, html)
    }

    override suspend fun pdfaddwatermark(
        pdf: Uri,
        param: PdfAddWatermarkParam,
        password: String?
    ): Result<File> {
        return convert1to1(ConvertTypeEnum.pdfaddwatermark, pdf, password, param)
    }

    override suspend fun pdfsplit(
        pdf: Uri,
        param: PdfSplitParam,
        password: String?
    ): Result<List<ConvertOutFile>> {
        return convert1toMany(ConvertTypeEnum.pdfsplit, pdf, password, param)
    }

    override suspend fun pdfmerge(pdf: List<Uri>, passwordList: List<String>?): Result<File> {
        // No convertParam is given, so no parameter setter is applied.
        return convertManyto1(ConvertTypeEnum.pdfmerge, pdf, passwordList)
    }

    override suspend fun image2pdf(images: List<Uri>, param: Image2PdfParam): Result<File> {
        // A named argument skips passwordList, which stays null, because images take no password.
        return convertManyto1(ConvertTypeEnum.image2pdf, images, convertParam = param)
    }

    override suspend fun pdfencrypt(pdf: Uri, param: PdfEncryptParam, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdfencrypt, pdf, password, param)
    }

    override suspend fun pdfdecypt(pdf: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.pdfdecypt, pdf, password)
    }

    override suspend fun excel2pdf(excel: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.excel2pdf, excel, password)
    }

    /**
     * First excel2pdf runs, and its failure returns early. The resulting PDF then goes through
     * pdf2image with no password. The intermediate PDF is deleted in also, so this happens whether
     * the second step succeeds or fails. A null param skips the parameter setter.
     */
    override suspend fun excel2image(
        excel: Uri,
        param: Pdf2ImageParam?,
        password: String?
    ): Result<List<ConvertOutFile>> {
        // excel ==> pdf
        val pdfFile = convert1to1(ConvertTypeEnum.excel2pdf, excel, password).getOrElse { return Result.failure(it) }
        // pdf ==> image，完成后删除中间的pdf
        return convert1toMany(ConvertTypeEnum.pdf2image, UriUtils.file2Uri(pdfFile), null, param)
            .also { pdfFile.delete() }
    }

    override suspend fun ppt2pdf(ppt: Uri, password: String?): Result<File> {
        return convert1to1(ConvertTypeEnum.ppt2pdf, ppt, password)
    }

    /**
     * This follows the same two-step path as excel2image, starting with ppt2pdf and ending by
     * deleting the intermediate PDF.
     */
    override suspend fun ppt2image(
        ppt: Uri,
        param: Pdf2ImageParam?,
        password: String?
    ): Result<List<ConvertOutFile>> {
        // ppt ==> pdf
        val pdfFile = convert1to1(ConvertTypeEnum.ppt2pdf, ppt, password).getOrElse { return Result.failure(it) }
        // pdf ==> image，完成后删除中间的pdf
        return convert1toMany(ConvertTypeEnum.pdf2image, UriUtils.file2Uri(pdfFile), null, param)
            .also { pdfFile.delete() }
    }

}
