/*
 * Binds a ConstraintLayout with a single required TextView, exposing it as titleTextView and the
 * layout through getRoot.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelProgramTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleTextView;

    private ModelProgramTitleBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleTextView = textView;
    }

    public static ModelProgramTitleBinding bind(View view) {
        // The lookup happens before the root cast, so a missing title reports its ID even when the
        // root type is also wrong.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
        if (textView != null) {
            return new ModelProgramTitleBinding((ConstraintLayout) view, textView);
        }
        // With a single lookup, the missing ID is fixed here rather than tracked in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleTextView)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
