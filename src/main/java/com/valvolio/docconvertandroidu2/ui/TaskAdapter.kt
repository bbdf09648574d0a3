/*
 * Fills each row of the item_task layout from a TaskWithFileBean with the task's creation time,
 * conversion-type description and title, and wires the more-operation button to the adapter's
 * child click listener.
 */
package com.valvolio.docconvertandroidu2.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvolio.docconvertandroidu2.R
import com.valvolio.docconvertandroidu2.databinding.ItemTaskBinding
import com.valvolio.docconvertandroidu2.db.entity.TaskWithFileBean
import com.valvolio.docconvertandroidu2.utils.getConvertDesc

/**
 * 转换任务列表适配器
 *
 */
class TaskAdapter :
    BaseQuickAdapter<TaskWithFileBean, BaseViewHolder>(
        R.layout.item_task
    ) {

    init {
        // Without this registration, taps on the button would not reach the child click listener.
        addChildClickViewIds(R.id.btnMoreOperation)
    }

    override fun convert(holder: BaseViewHolder, item: TaskWithFileBean) {
        // Binds to the recycled row view on every call.
        val binding = ItemTaskBinding.bind(holder.itemView)
        binding.apply {
            convertTime.text = item.task.createTimeStr()
            convertType.text = getConvertDesc(item.task.convertType)
            tvFileName.text = item.task.title
        }
    }
}
