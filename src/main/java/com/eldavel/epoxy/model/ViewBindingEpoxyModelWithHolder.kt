package com.eldavel.epoxy.model

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Subclasses bind against their typed binding. This base casts the holder's binding to T.
 */
abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun bind(binding: T)

    /**
     * No-op by default. Override it to detach listeners.
     */
    open fun unbind(binding: T) {}

    // The runtime class is the generated subclass; its superclass is the model declaring the binding type.
    @Suppress("UNCHECKED_CAST")
    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(this::class.java.superclass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        // The cast is unchecked because of erasure. The holder's binding must be the declared
        // type.
        bind(holder.viewBinding as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        unbind(holder.viewBinding as T)
    }
}
