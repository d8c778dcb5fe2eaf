/*
 * Shows the guideline photos for one image type, grouped into sections that arrive in the
 * launching intent, with one checkable chip per section above a list. Checking a chip copies that
 * section's photos into the shared photos list and hands them to the controller. A tap in the list
 * opens the viewer with the image type and whatever photos were bound last.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityImageGuidelineBinding
import com.eldavel.entity.GuidelinePhoto
import com.eldavel.entity.GuidelineSection
import com.eldavel.epoxy.controller.GuidelineImageController
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class ImageGuidelineActivity : BaseBackActivity<ActivityImageGuidelineBinding>() {
    companion object {
        const val EXTRA_GUIDELINE_SECTION = "extra-guideline-section"
    }
    override val bindingInflater: (LayoutInflater) -> ActivityImageGuidelineBinding =
        ActivityImageGuidelineBinding::inflate
    /**
     * Read from the "extra-image-type" extra in onCreate; it may stay null and is forwarded
     * unchanged to the viewer.
     */
    private var imageSection: String? = null
    private val guidelineSections = ArrayList<GuidelineSection>()

    /**
     * Called only when a section becomes selected; clearing first keeps photos equal to exactly
     * the displayed section, since the controller's click callback reads this list later.
     */
    private fun bindData(section : GuidelineSection) {
        photos.clear()
        photos.addAll(section.photos)
        imageController.setData(section.photos)
    }


    private val compositeDisposable = CompositeDisposable()
    private val photos = arrayListOf<GuidelinePhoto>()


    /**
     * The callback reads imageSection and photos at click time, so it launches the viewer with the
     * whole list of the currently bound section rather than a single photo.
     */
    private val imageController = GuidelineImageController {
        startActivity(intentFactory.createIntentImageGuidelineViewerActivity(this, imageSection, photos))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val title = this.getString(R.string.text_button_tips_format)
        imageSection = intent.getStringExtra("extra-image-type")
        val postTitle = String.format(title, imageSection)
        // show the formatted tips text on the action bar
        supportActionBar?.setTitle(postTitle)
        // API 33 and above use the typed overload; both branches return null when the extra is
        // absent, and the run block below then adds nothing.
        val sections = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(EXTRA_GUIDELINE_SECTION, GuidelineSection::class.java)
        } else {
            intent.getParcelableArrayListExtra<GuidelineSection>(EXTRA_GUIDELINE_SECTION)
        }
        sections?.run {
            guidelineSections.addAll(this)
        }

        binding.guidelineImage.setController(imageController)
        binding.guidelineImage.setLayoutManager(LinearLayoutManager(this))

        guidelineSections.forEachIndexed { index, guidelineSection ->
            val chip = Chip(this)
            chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, R.style.Widget_MaterialComponents_Chip_Choice))
            chip.text = guidelineSection.name
            chip.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_chip_text_photo_tips))
            // The chip id is the section's sectionId, which is what the listener logs as
            // buttonView.id.
            chip.id = guidelineSection.sectionId
            chip.isClickable = true
            chip.isCheckable = true
            chip.isCheckedIconVisible = false
            // Only the first chip starts checked, and this happens before the listener is
            // attached, so no callback fires and the first section has to be bound explicitly
            // below.
            chip.isChecked = index == 0
            chip.chipBackgroundColor = ContextCompat.getColorStateList(this, R.color.selector_photo_tips_chip_background)
            chip.chipStrokeColor = ContextCompat.getColorStateList(this, R.color.black)
            // Same rule as in the listener: a checked chip gets the 2dp stroke, the others the 2px
            // one.
            chip.chipStrokeWidth = (if (chip.isChecked) chip.resources.getDimension(R.dimen.margin_2dp)
            else chip.resources.getDimension(R.dimen.margin_2px)).toFloat()
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                Timber.i( "change the state : $isChecked ${buttonView.id}")
                // Unchecking only thins the stroke; the list keeps the last bound section's
                // photos.
                if (isChecked) {
                    bindData(guidelineSection)
                }
                chip.chipStrokeWidth = (if (isChecked) chip.resources.getDimension(R.dimen.margin_2dp)
                else chip.resources.getDimension(R.dimen.margin_2px)).toFloat()
            }
            binding.chipGroup.addView(chip)
        }

        // With no sections no chips are added and the controller never receives data.
        if (guidelineSections.isNotEmpty()) {
            bindData(guidelineSections[0])
        }

    }

    override fun onDestroy() {
        // release the held subscriptions
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
