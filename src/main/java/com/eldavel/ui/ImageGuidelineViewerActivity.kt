/*
 * Shows a swipeable gallery of guideline photos received in the launching intent. The title comes
 * from the image type extra, and a caption and a one-based position counter are updated by a page
 * callback as the user swipes. The close button finishes the activity.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewpager2.widget.ViewPager2

import com.eldavel.adapter.ImageGalleryAdapter
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityImageGuidelineViewerBinding
import com.eldavel.entity.GuidelinePhoto

import extension.toTargetSectionStrId

class ImageGuidelineViewerActivity : BaseBackActivity<ActivityImageGuidelineViewerBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityImageGuidelineViewerBinding =
        ActivityImageGuidelineViewerBinding::inflate

    companion object {
        const val EXTRA_GUIDELINE_IMAGE = "extra-guideline-image"
    }

    private fun getType(): String? = intent.getStringExtra("extra-image-type")

    private var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imageType.setText(getType().toTargetSectionStrId())

        // A missing extra yields an empty list, so the adapter and the page callback always hold a
        // non-null list.
        val photos = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(EXTRA_GUIDELINE_IMAGE, GuidelinePhoto::class.java)
        } else {
            intent.getParcelableArrayListExtra<GuidelinePhoto>(EXTRA_GUIDELINE_IMAGE)
        }?: arrayListOf()


        binding.closeImageView.setOnClickListener { finish() }
        val galleryAdapter = ImageGalleryAdapter(this)
        binding.imageViewPager.adapter = galleryAdapter
        galleryAdapter.submitList(photos)

        // The labels are filled for page 0 directly; with no photos they keep their layout values.
        if (photos.isNotEmpty()) {
            binding.imageDate.setText(photos[0].caption)
            binding.imageCounter.text = "1/${photos.size}"
        }
        // keep the caption and counter in step with the visible page
        binding.imageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                val photo = photos[position]
                binding.imageDate.setText(photo.caption)
                // The counter is one-based, e.g. position 2 of five photos shows 3/5.
                binding.imageCounter.text = "${position + 1}/${photos.size}"
            }
        })


    }

}
