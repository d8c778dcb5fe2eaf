/*
 * Shows one page of a landing pager: an image, a title and a subtitle whose resource ids arrive in
 * the arguments Bundle, with the text shown in the language stored in preferences. newInstance
 * packs the page index and ids into the Bundle, and onViewCreated reads them back. It then builds
 * a Locale from the stored language code and resolves each string through a context set to that
 * locale. The injected preferenceProvider is lateinit and is read in onViewCreated, so injection
 * must finish before the view is created.
 */
package com.eldavel.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentLandingPageBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.rutin.ypm.R
import java.util.Locale
import javax.inject.Inject

class LandingPageFragment : BaseFragment<FragmentLandingPageBinding>(), Injectable {

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    companion object {
        private const val ARGS_INDEX = "args-index"
        private const val ARGS_IMAGE_RES_ID = "args-image-res-id"
        private const val ARGS_TITLE = "args-title"
        private const val ARGS_SUBTITLE = "args-subtitle"

        /**
         * Stores the index and the three resource ids as Int arguments; onViewCreated passes the
         * ids straight to setImageResource and the string lookup.
         */
        fun newInstance(index: Int, imageResId: Int, titleResId: Int, subTitleResId: Int) =
            LandingPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_INDEX, index)
                    putInt(ARGS_IMAGE_RES_ID, imageResId)
                    putInt(ARGS_TITLE, titleResId)
                    putInt(ARGS_SUBTITLE, subTitleResId)
                }
            }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandingPageBinding
        get() = FragmentLandingPageBinding::inflate


    /**
     * Copies the current configuration, so the fragment's own resources keep their locale, and
     * reads the string from a context built with the copy; requireActivity throws once the
     * fragment is detached.
     */
    private fun getLocaleString(resId: Int, locale: Locale): String {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return requireActivity()
            .createConfigurationContext(configuration)
            .getString(resId)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedLangCode = preferenceProvider.appLanguage
        // Without arguments the views keep their layout defaults; getInt returns 0 for a missing
        // key, which would count as the first page.
        arguments?.let {
            val args = it.getInt(ARGS_INDEX)

            val argsImageResId = it.getInt(ARGS_IMAGE_RES_ID)

            val argsTitle = it.getInt(ARGS_TITLE)

            val argsSubTitle = it.getInt(ARGS_SUBTITLE)

            // Any language without a known country falls back to "TA"
            val selectLocale = Locale(selectedLangCode, when (selectedLangCode) {
                "en" -> "US"
                "ms" -> "MY"
                "bd" -> "BD"
                else -> "TA"
            })

            binding.landingImageView.setImageResource(argsImageResId)
            // Stored code "ms" gives Locale("ms", "MY"), and "fr" gives Locale("fr", "TA"); the
            // image does not depend on language.
            binding.titleTextView.text = getLocaleString(argsTitle, selectLocale)
            // The first page's subtitle takes the app name as its format argument
            binding.subtitleTextView.text = if (args == 0) {
                // app_name is read through the fragment's own resources, not selectLocale.
                String.format( getLocaleString(argsSubTitle, selectLocale), getString(R.string.app_name))
            } else {
                getLocaleString(argsSubTitle, selectLocale)
            }
        }


    }

}
