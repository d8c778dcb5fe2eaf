/*
 * Binds a ConstraintLayout group that contains a date label, an EpoxyRecyclerView, a subtitle, a
 * title and the LinearLayoutCompat around the title. bind searches for all five children by ID in
 * field order. It tracks the current ID so that a failure message names the first absent view. The
 * passed view is cast to ConstraintLayout only once every child is found, and getRoot returns that
 * layout.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

public final class ModelProgramPreviewGroupBinding implements ViewBinding {
    public final TextView dateTextView;
    public final EpoxyRecyclerView programRecyclerView;
    private final ConstraintLayout rootView;
    public final TextView subTitleTextView;
    public final TextView title;
    public final LinearLayoutCompat titleContainer;

    /**
     * Argument order follows the field order: dateTextView, programRecyclerView, subTitleTextView,
     * title, titleContainer. Swapping two of the TextView arguments would still compile but would
     * bind the wrong views.
     */
    private ModelProgramPreviewGroupBinding(ConstraintLayout constraintLayout, TextView textView, EpoxyRecyclerView epoxyRecyclerView, TextView textView2, TextView textView3, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = constraintLayout;
        this.dateTextView = textView;
        this.programRecyclerView = epoxyRecyclerView;
        this.subTitleTextView = textView2;
        this.title = textView3;
        this.titleContainer = linearLayoutCompat;
    }

    public static ModelProgramPreviewGroupBinding bind(View view) {
        // i is reassigned just before each lookup so that it names the child whose search returned
        // null.
        int i = R.id.dateTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dateTextView);
        if (textView != null) {
            i = R.id.programRecyclerView;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.programRecyclerView);
            if (epoxyRecyclerView != null) {
                i = R.id.subTitleTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                if (textView2 != null) {
                    i = R.id.title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView3 != null) {
                        i = R.id.titleContainer;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.titleContainer);
                        if (linearLayoutCompat != null) {
                            // The root cast happens last, after all five children are found.
                            return new ModelProgramPreviewGroupBinding((ConstraintLayout) view, textView, epoxyRecyclerView, textView2, textView3, linearLayoutCompat);
                        }
                    }
                }
            }
        }
        // For example, if title is absent, i was last set to R.id.title and the message ends with
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
