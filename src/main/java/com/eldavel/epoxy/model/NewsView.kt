/*
 * Shows a news entry with title, subtitle and an icon, and forwards taps on the menu container to
 * itemListener; nothing is bound when news is null.
 */
package com.eldavel.epoxy.model

import android.graphics.drawable.PictureDrawable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelNewsBinding
import com.eldavel.entity.News
import com.eldavel.svg.SvgSoftwareLayerSetter
import com.eldavel.util.GlideApp
import com.rutin.ypm.R

@EpoxyModelClass
abstract class NewsView : ViewBindingEpoxyModelWithHolder<ModelNewsBinding>() {
    @EpoxyAttribute
    var news: News? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelNewsBinding): Unit = with(binding) {
        news?.let { news ->
            titleTextView.text = news.title
            subtitleTextView.text = news.subtitle
            menuContainer.setOnClickListener { itemListener() }
            // The icon is requested as a PictureDrawable through the generated Glide API, with
            // SvgSoftwareLayerSetter attached as the request listener.
            GlideApp.with(root.context).`as`(PictureDrawable::class.java).listener(SvgSoftwareLayerSetter())
                .load(news.icon).into(iconImageView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_news
    }
}
