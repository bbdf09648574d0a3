/*
 * Polls the conversion service for one task's status until the task succeeds or fails, is
 * cancelled, or runs out of attempts, and turns the outcome into a Result. fetchTaskStatus drives
 * the loop. cancel may be called from another thread and sets the shared canceled flag.
 * repeatCount holds the attempt count.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import com.solneto.xbqsdk.net.UserCache
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.vo.ConvertOutputFile
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.util.coroutine.await
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * 查询任务状态
 * @param retryCount 重试次数
 * @param interval 重试间隔
 */
class ConvertTaskStateFetcher(val userCache: UserCache,
    val docConvertApi: DocConvertApi,
    val retryCount: Int = 200, val interval: Long = 3000) {
    /**
     * Never reset inside fetchTaskStatus, so a later call on the same instance starts from
     * whatever count the earlier call left.
     */
    var repeatCount = 0
    var canceled = AtomicBoolean(false)

    /**
     * 轮询查询任务状态,直到任务成功、失败、取消或超时
     */
    suspend fun fetchTaskStatus(taskId: Long): Result<List<ConvertOutputFile>> {
        return await {
            delay(interval)
            while (true) {
                // The flag is read only at the top of each pass, so a cancel takes effect after
                // the current interval wait.
                if (canceled.get()) {
                    return@await Result.failure(Throwable("取消转换"))
                }
                // The test is strictly greater, so with the default 200 the query runs for counts
                // 0 through 200, which is 201 times.
                if (repeatCount > retryCount) {
                    break
                }
                repeatCount++
                val res = docConvertApi.task_info(DeleteDto(taskId))
                if (res.ok()) {
                    val data = res.data
                    val state: ConvertStateEnum? = data.state
                    if (state == ConvertStateEnum.SUCCESS) {
                        if (data.outputFiles == null || data.outputFiles.isEmpty()) {
                            return@await Result.failure(Throwable("转换成功,但无输出文件"))
                        }
                        return@await Result.success(data.outputFiles)
                    } else if (state == ConvertStateEnum.FAILED) {
                        return@await Result.failure(Throwable(data.failMessage))
                    }
                }
                // Non-ok responses, and states other than SUCCESS or FAILED, end up here and are
                // queried again after the wait.
                delay(interval)
            }
            return@await Result.failure(Throwable("转换文档超时,请重试"))
        }
    }

    fun cancel() {
        canceled.set(true)
    }


}
