/*
 * Shows the ad SDK's dislike options in a custom dialog. onCreate inflates the layout and lists
 * each filter word's name in a ListView. Taps are forwarded to listeners that must be registered
 * through the setters beforehand. Both an item tap and a tap on the personalization prompt call
 * the registered callback, if any, and then dismiss the dialog. A listener left null means the tap
 * only closes the dialog.
 */
package com.solneto.xbqsdk.ad.csj

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.solneto.xbqsdk.databinding.XbqadDlgDislikeCustomBinding

/**
 * 自定义样式的 dislike 对话框
 */
class DislikeDialog(context: Context, private val dislikeInfo: DislikeInfo) : TTDislikeDialogAbstract(context) {
    private var onDislikeItemClick: ((FilterWord) -> Unit)? = null
    private var onPersonalizationPromptClick: ((PersonalizationPrompt?) -> Unit)? = null

    fun setOnDislikeItemClick(listener: (FilterWord) -> Unit) {
        onDislikeItemClick = listener
    }

    fun setOnPersonalizationPromptClick(listener: (PersonalizationPrompt?) -> Unit) {
        onPersonalizationPromptClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = XbqadDlgDislikeCustomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val words = dislikeInfo.filterWords
        // Adapter rows are built from the same words list, so a row position indexes words
        // directly.
        binding.lvDislikeCustom.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, words.map { it.name })
        binding.lvDislikeCustom.setOnItemClickListener { _, _, position, _ ->
            onDislikeItemClick?.invoke(words[position])
            dismiss()
        }
        binding.tvPersonalizePrompt.setOnClickListener {
            onPersonalizationPromptClick?.invoke(dislikeInfo.personalizationPrompt)
            dismiss()
        }
    }
}
