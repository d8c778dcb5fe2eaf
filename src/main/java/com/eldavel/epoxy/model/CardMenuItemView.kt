/*
 * Epoxy model that shows a CardMenuItem as a tappable card with a title, an icon drawable looked
 * up from a resource id, and a count badge. The click calls the parameterless itemListener, so
 * callers tell cards apart only by the lambda they supply.
 */
package com.eldavel.epoxy.model

import android.view.View
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCardMenuItemBinding
import com.eldavel.entity.CardMenuItem
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_card_menu_item)
abstract class CardMenuItemView : ViewBindingEpoxyModelWithHolder<ModelCardMenuItemBinding>() {

    @EpoxyAttribute
    @Nullable
    var news: CardMenuItem? = null

    @EpoxyAttribute
    var itemListener: () -> Unit = {}

    override fun bind(binding: ModelCardMenuItemBinding): Unit = with(binding) {
        // When news is null nothing is bound, and the views keep whatever they last held.
        val item = news ?: return
        apply {
            titleTextView.text = item.name

            menuContainer.setOnClickListener {
                itemListener.invoke()
            }

            val menuIconDrawable = ContextCompat.getDrawable(root.context, item.menuIcon)
            menuIconView.setImageDrawable(menuIconDrawable)

            // Any nonzero count, negative included, shows the badge; zero hides it, though its
            // text is still set.
            val badgeVisible = if (item.badgeCount != 0) View.VISIBLE else View.GONE
            badgeTextView.visibility = badgeVisible
            badgeTextView.text = item.badgeCount.toString()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_card_menu_item
}
