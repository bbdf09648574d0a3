package com.valvolio.docconvertandroidu2.ui

/**
 * 控制view层变化
 */
sealed class TaskViewEffect {

    /**
     * 结束加载更多动画
     */
    object finishLoadMore : TaskViewEffect()

    /**
     * 禁用自动加载更多
     */
    object disableLoadMore : TaskViewEffect()

    /**
     * 新的结果滚动到顶部
     */
    object scrollToFirstItem : TaskViewEffect()
}
