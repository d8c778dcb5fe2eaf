/*
 * Epoxy model for a loading row that switches between a spinner and a retry button.
 */
package com.eldavel.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelLoadingBinding
import com.rutin.ypm.R

@EpoxyModelClass
abstract class LoadingView : ViewBindingEpoxyModelWithHolder<ModelLoadingBinding>() {

    @EpoxyAttribute
    var showRetry = false
    @EpoxyAttribute
    var allowRetry = false
    @EpoxyAttribute
    var retryAction: () -> Unit = {}

    override fun bind(binding: ModelLoadingBinding): Unit = with(binding) {
        // When showRetry is false, only the spinner shows; when showRetry is true but allowRetry
        // is false, neither view shows.
        loadingIndicator.visibility = if (showRetry) View.GONE else View.VISIBLE
        retryButton.visibility = if (showRetry && allowRetry) View.VISIBLE else View.GONE
        retryButton.setOnClickListener {
            // Hides the spinner before retrying; the button itself stays visible until the model
            // is bound again.
            loadingIndicator.visibility = View.GONE
            retryAction.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_loading
}
