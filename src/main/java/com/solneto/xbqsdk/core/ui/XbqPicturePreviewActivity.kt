/*
 * Shows a list of image Uris in a swipeable ViewPager2 with an "n/total" counter, opening on a
 * chosen page. The startPreview overloads pack the list and start index into intent extras, and
 * onCreate reads them back through parseArgs before filling the adapter.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityPicturePreviewBinding

/**
 * 图片预览
 */
class XbqPicturePreviewActivity : VBActivity<XbqActivityPicturePreviewBinding>() {
    companion object {
        const val EXTRA_IMAGE_LIST = "imageList"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        /**
         * putParcelableArrayList accepts only an ArrayList, so the Collection is copied into one
         * in iteration order.
         */
        fun startPreview(imageList: Collection<Uri>, currentIndex: Int) {
            val bnd = Bundle()
            val temp = ArrayList<Uri>()
            temp.addAll(imageList)
            bnd.putParcelableArrayList(EXTRA_IMAGE_LIST, temp)
            bnd.putInt(EXTRA_CURRENT_INDEX, currentIndex)
            ActivityUtils.startActivity(bnd, XbqPicturePreviewActivity::class.java)
        }

        fun startPreview(imageList: Collection<Uri>) {
            startPreview(imageList, 0)
        }

        fun startPreview(uri: Uri) {
            startPreview(arrayListOf(uri), 0)
        }
    }

    var imageList: MutableList<Uri> = ArrayList()
    var currentIndex: Int = 0
    val adapter = XbqPicturePreviewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArgs()
        binding.adview.init("XbqPicturePreviewActivity", this)
        binding.viewPager.adapter = adapter
        adapter.setList(imageList)
        // This runs after setList because ViewPager2 ignores setCurrentItem while the adapter has
        // no items, and false jumps to the page without animating.
        binding.viewPager.setCurrentItem(currentIndex, false)
        // Positions are zero-based but the label is one-based, so index 2 of 5 images shows 3/5.
        binding.imageNumber.text = "${currentIndex + 1}/${imageList.size}"
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.imageNumber.text = "${position + 1}/${imageList.size}"
            }
        })
        binding.titlebar.setNavigationOnClickListener { finish() }
    }

    fun parseArgs() {
        // A missing extra leaves imageList as it was, and the index falls back to 0. Clearing and
        // refilling keeps the same list object that the counter reads.
        val temp = intent.getParcelableArrayListExtra<Uri>(EXTRA_IMAGE_LIST)
        if (temp != null) {
            imageList.apply {
                clear()
                addAll(temp)
            }
        }
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)
    }
}
