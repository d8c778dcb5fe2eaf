/*
 * Plain RecyclerView holder that writes the given text, which may be null, into the header title.
 */
package com.eldavel.epoxy.model

import androidx.recyclerview.widget.RecyclerView
import com.eldavel.databinding.ModelHeaderBinding

class HeaderViewHolder(private val binding : ModelHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(text : String?)  {
        binding.title.text = text
    }
}
