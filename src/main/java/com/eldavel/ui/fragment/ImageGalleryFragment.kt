/*
 * Shows a single image, whose string source comes from the fragment arguments, in the backdrop
 * view, with a progress bar shown while Glide loads it. create stores the string under EXTRA_INFO.
 * onViewCreated reads it back, shows the bar and starts a bitmap load with full disk caching. Both
 * listener callbacks hide the bar again and return false, so Glide still delivers the result or
 * failure to the target itself.
 */
package com.eldavel.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldavel.databinding.FragmentImageGalleryBinding
import com.eldavel.util.GlideApp

class ImageGalleryFragment : Fragment() {

    companion object {
        private const val EXTRA_INFO = "extra-image"

        @JvmStatic
        fun create(page: String): ImageGalleryFragment {
            val fragment = ImageGalleryFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_INFO, page)

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var binding: FragmentImageGalleryBinding
    /**
     * Null until onViewCreated assigns it, so showProgressbar does nothing if called earlier.
     */
    private var progressBar: ProgressBar? = null

    /**
     * The default of false means a call with no argument hides the bar.
     */
    private fun showProgressbar(visible: Boolean = false) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImageGalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = binding.imageProgressbar

        // With no arguments or no stored string, nothing is loaded and the bar keeps its layout
        // visibility.
        arguments?.getString(EXTRA_INFO)?.let {
            showProgressbar(true)

            with(binding) {
                GlideApp.with(view.context)
                    .asBitmap()
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            showProgressbar()
                            // Returning false lets Glide go on to set the bitmap into backdrop.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            showProgressbar()
                            // Returning false leaves failure handling, such as an error drawable,
                            // to Glide.
                            return false
                        }
                    })
                    .into(backdrop)
            }

        }

    }
}
