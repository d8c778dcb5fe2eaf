/*
 * Shows one Docket in a bottom sheet: its number, a formatted quantity, its quarry when set, and
 * its image loaded by Glide with center crop and rounded corners. newInstance stores the docket as
 * a Parcelable argument. onViewCreated reads it back in a way that works both below and from API
 * 33. Taps on the image go to an optional DocketListener set through setListener, so the host
 * decides what a tap does.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.camera.helpers.show
import com.eldavel.databinding.BottomSheetDocketViewerBinding
import com.eldavel.entity.Docket
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

class DocketViewerBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetDocketViewerBinding>() {

    /**
     * Optional; while null, taps on the image do nothing.
     */
    private var listener: DocketListener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDocketViewerBinding
        get() = BottomSheetDocketViewerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Older platforms only offer the untyped lookup, so the result is checked by type
            val docket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("extra-docket", Docket::class.java)
            else
                it.getParcelable<Parcelable>("extra-docket") as? Docket

            // A null docket leaves the number blank and passes null as the quantity format
            // argument.
            binding.noDocketTextView.text = docket?.number
            binding.quantityDocketTextView.text =
                String.format(getString(R.string.text_docket_quantity_format), docket?.quantity)

            docket?.let {
                // The quarry title, divider and value are only ever shown here, never hidden, and
                // only when the docket has a quarry.
                if (docket.quarry != null) {
                    binding.quarryTitle.show()
                    binding.dividerQuarry.show()
                    binding.quarryTextView.show()
                    binding.quarryTextView.text = docket.quarry
                }
            }

            val baseRequestOptions = RequestOptions()
                .placeholder(R.drawable.shape_placeholder)

            // Radii in pixels for the four corners, applied after CenterCrop so the rounding fits
            // the cropped bitmap.
            val roundedCorners = GranularRoundedCorners(16f, 16f, 16f, 16f)

            val requestOptions = baseRequestOptions.transform(MultiTransformation(CenterCrop(), roundedCorners))

            // Loads the image as a bitmap with a cross-fade, showing the placeholder shape while
            // it loads; disk caching is left to Glide's automatic choice.
            GlideApp.with(this)
                .asBitmap()
                .load(docket?.image)
                .transition(BitmapTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.docketImageView)

            binding.docketImageView.setOnClickListener { listener?.onDocketImageClicked() }
        }
    }

    fun setListener(listener: DocketListener?) {
        this.listener = listener
    }

    interface DocketListener {
        fun onDocketImageClicked()
    }

    companion object {
        /**
         * The docket may be null; the sheet still opens, with no number, no quarry and only what
         * Glide shows for a null image.
         */
        fun newInstance(docket: Docket?): DocketViewerBottomSheet {
            val instance = DocketViewerBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("extra-docket", docket)

            instance.arguments = bundle
            return instance
        }
    }
}
