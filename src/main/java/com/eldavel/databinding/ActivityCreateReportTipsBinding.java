/*
 * Exposes the create-report-tips layout's root ConstraintLayout and five required children as
 * typed final fields. inflate produces the tree and passes it to bind, which finds each child by
 * ID and fails with the first missing one. The Guideline is looked up like any other view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction happens only through bind, so every field here is guaranteed non-null.
 */
public final class ActivityCreateReportTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton createReportButton;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView title;

    /**
     * textView3, textView4 and title share the TextView type, so their positions must match the
     * call in bind.
     */
    private ActivityCreateReportTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton createReportButton, @NonNull Guideline guideline7,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView title) {
        this.rootView = rootView;
        this.createReportButton = createReportButton;
        this.guideline7 = guideline7;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Forces attachToRoot off so bind receives the layout root; a true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityCreateReportTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_report_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateReportTipsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Five lookups in a fixed order; for example, if guideline7 and title are both absent, the
        // message names guideline7.
        missingId: {
            id = R.id.createReportButton;
            MaterialButton createReportButton = ViewBindings.findChildViewById(rootView, id);
            if (createReportButton == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all five children are found, and fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityCreateReportTipsBinding((ConstraintLayout) rootView,
                    createReportButton, guideline7, textView3, textView4, title);
        }
        // The ID left by the failing lookup is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
