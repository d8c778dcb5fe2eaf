package com.eldavel.epoxy.model

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.ParameterizedType

/**
 * Holds the binding of one row. modelClass is the model declaring the binding type; its type
 * argument names the binding class, whose static bind(View) is called on the row's view.
 */
class ViewBindingHolder(private val modelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        val bindingClass = (modelClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        viewBinding = bindingClass.getMethod("bind", View::class.java).invoke(null, itemView) as ViewBinding
    }
}
