/*
 * Epoxy model that shows up to five warning notes as fixed text rows. Each row has the same
 * leading icon and a text color that contrasts with the chosen background. When limitTheText is
 * set and there are more than five notes, only the first five are shown and a view-more button
 * calls viewAction.
 */
package com.eldavel.epoxy.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.eldavel.databinding.ModelWarningListBinding
import com.rutin.ypm.R

abstract class WarningListView : ViewBindingEpoxyModelWithHolder<ModelWarningListBinding>() {

    @EpoxyAttribute var notes: List<String> = mutableListOf()
    @EpoxyAttribute var limitTheText: Boolean = false
    @EpoxyAttribute var viewAction: () -> Unit = {}
    @EpoxyAttribute @ColorRes
    var backgroundColor: Int = R.color.white
    @EpoxyAttribute @DrawableRes var icon: Int = R.drawable.ic_warning_item

    override fun bind(binding: ModelWarningListBinding): Unit = with(binding) {
        val context = root.context

        // Only the exact white resource gets black text; any other background color resource, even
        // another light one, gets white text.
        val optionColor = if (backgroundColor == R.color.white) R.color.black else R.color.white

        listContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

        val textColor = ContextCompat.getColor(context, optionColor)

        // Example: with 7 notes and limitTheText true, the first 5 are kept here and
        // viewMoreButton is shown; with limitTheText false, all 7 pass through.
        val note = if (limitTheText && notes.size > 5) {
            notes.subList(0, 5)
        } else {
            notes
        }

        // Rows 2 to 5 are hidden up front by count, so a recycled view bound with fewer notes
        // drops its stale rows; row 1 is never hidden here.
        warningTextView2.isVisible = note.size > 1
        warningTextView3.isVisible = note.size > 2
        warningTextView4.isVisible = note.size > 3
        warningTextView5.isVisible = note.size > 4

        // Indices past 4 match no branch, so notes beyond the fifth are never drawn, even when
        // limitTheText is false.
        for ((idx, data) in note.withIndex()) {
            when (idx) {
                0 -> {
                    warningTextView1.apply {
                        text = data
                        setTextColor(textColor)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                }
                1 -> {
                    warningTextView2.apply {
                        text = data
                        isVisible = true
                        setTextColor(textColor)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                }
                2 -> {
                    warningTextView3.apply {
                        text = data
                        isVisible = true
                        setTextColor(textColor)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                }
                3 -> {
                    warningTextView4.apply {
                        text = data
                        isVisible = true
                        setTextColor(textColor)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                }
                4 -> {
                    warningTextView5.apply {
                        text = data
                        isVisible = true
                        setTextColor(textColor)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    }
                }
            }
        }

        // It is shown only under the same condition that cut the list, so it appears exactly when
        // notes are left out.
        viewMoreButton.apply {
            isVisible = limitTheText && notes.size > 5
            setTextColor(textColor)
            setOnClickListener {
                viewAction()
            }
        }

    }

    override fun getDefaultLayout(): Int = R.layout.model_warning_list
}
