/*
 * Shows a spec image page in a WebView, taking the URL and title from the launching intent's
 * extras. onCreate makes the toolbar the action bar and puts the title into a formatted string. It
 * then installs a WebViewClient that shows the progress bar when a page starts and hides it when
 * the page finishes, and only after that loads the URL.
 */
package com.eldavel.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivitySpecImageViewerBinding
import com.rutin.ypm.R
import timber.log.Timber

class SpecImageViewerActivity : BaseBackActivity<ActivitySpecImageViewerBinding>() {
  companion object {
    const val EXTRA_IMAGE_URL = "extra-image-url"
    const val EXTRA_IMAGE_TITLE = "extra-image-title"
  }

  override val bindingInflater: (LayoutInflater) -> ActivitySpecImageViewerBinding
    get() = ActivitySpecImageViewerBinding::inflate

  /**
   * The getter reads the extra again on every access and is null when the extra was not supplied.
   */
  private val imageTitle get() = intent.getStringExtra(EXTRA_IMAGE_TITLE)

  private val url get() = intent.getStringExtra(EXTRA_IMAGE_URL)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setSupportActionBar(binding.toolbar)

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    supportActionBar?.setTitle(null)
    supportActionBar?.setTitle(
      getString(R.string.text_spec_format).format(imageTitle)
    )

    Timber.i("spec url : $url")
    binding.webView.setWebViewClient(object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progressBar.visibility = View.GONE
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progressBar.visibility = View.VISIBLE
      }
    })
    // If the URL is missing, nothing is loaded, so the client never changes the progress bar.
    url?.let { binding.webView.loadUrl(it) }
  }
}
