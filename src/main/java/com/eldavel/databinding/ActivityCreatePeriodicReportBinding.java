/*
 * Wraps the create-periodic-report layout, whose root is a CoordinatorLayout, in an object with
 * one final field per required child view. Both inflate overloads inflate the layout resource and
 * delegate to bind. bind searches the tree for eleven IDs in a fixed order and constructs the
 * object only when all are present. If any is absent, bind throws with that ID's resource name.
 * getRoot returns the root so the caller can display or attach the whole tree.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable after construction; a new bind call on the same tree yields a distinct
 * object holding the same views.
 */
public final class ActivityCreatePeriodicReportBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Typed as NestedScrollView, so the view carrying this ID in the layout must be that class or
     * a subclass, or the lookup's assignment fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView bottomSheetLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ProgressBar createReportProgressBar;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * Paired by name with numberSLKLayout, but each is looked up independently by its own ID, and
     * this class relies on no parent-child link between them.
     */
    @NonNull
    public final TextInputEditText numberSLKEditText;

    @NonNull
    public final TextInputLayout numberSLKLayout;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Same types as the numberSLK pair, so these four fields differ only by ID and constructor
     * position.
     */
    @NonNull
    public final TextInputEditText workTypeEditText;

    @NonNull
    public final TextInputLayout workTypeLayout;

    /**
     * Two TextInputEditText, two TextInputLayout and two TextView parameters share types. Their
     * order must match the call in bind exactly, or the fields silently point at the wrong views.
     */
    private ActivityCreatePeriodicReportBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull NestedScrollView bottomSheetLayout,
            @NonNull ImageView closeButton, @NonNull ProgressBar createReportProgressBar,
            @NonNull TextView headerTextView, @NonNull MaterialButton nextButton,
            @NonNull TextInputEditText numberSLKEditText, @NonNull TextInputLayout numberSLKLayout,
            @NonNull TextView subtitleTextView, @NonNull TextInputEditText workTypeEditText,
            @NonNull TextInputLayout workTypeLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomSheetLayout = bottomSheetLayout;
        this.closeButton = closeButton;
        this.createReportProgressBar = createReportProgressBar;
        this.headerTextView = headerTextView;
        this.nextButton = nextButton;
        this.numberSLKEditText = numberSLKEditText;
        this.numberSLKLayout = numberSLKLayout;
        this.subtitleTextView = subtitleTextView;
        this.workTypeEditText = workTypeEditText;
        this.workTypeLayout = workTypeLayout;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use its API without
     * casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach. The caller adds the returned root to a window or
     * container afterwards.
     */
    @NonNull
    public static ActivityCreatePeriodicReportBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatePeriodicReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_create_periodic_report, parent, false);
        // Requires a non-null parent whenever attachToParent is true; a null parent reaches
        // addView and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from appBar to workTypeLayout. With several IDs missing, only the earliest in
     * this order is reported; for example, closeButton is named before nextButton.
     */
    @NonNull
    public static ActivityCreatePeriodicReportBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // On any break, id is left at the failing ID, which the code after the block turns into a
        // readable name.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bottomSheetLayout;
            NestedScrollView bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLayout == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.createReportProgressBar;
            ProgressBar createReportProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (createReportProgressBar == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.numberSLKEditText;
            TextInputEditText numberSLKEditText = ViewBindings.findChildViewById(rootView, id);
            if (numberSLKEditText == null) {
                break missingId;
            }

            id = R.id.numberSLKLayout;
            TextInputLayout numberSLKLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberSLKLayout == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.workTypeEditText;
            TextInputEditText workTypeEditText = ViewBindings.findChildViewById(rootView, id);
            if (workTypeEditText == null) {
                break missingId;
            }

            id = R.id.workTypeLayout;
            TextInputLayout workTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (workTypeLayout == null) {
                break missingId;
            }

            // The root cast happens last, so a non-CoordinatorLayout root is reported as
            // ClassCastException only after every child lookup has passed.
            return new ActivityCreatePeriodicReportBinding((CoordinatorLayout) rootView, appBar,
                    bottomSheetLayout, closeButton, createReportProgressBar, headerTextView,
                    nextButton, numberSLKEditText, numberSLKLayout, subtitleTextView,
                    workTypeEditText, workTypeLayout);
        }
        // Resolves the failing ID to its resource name; an ID unknown to these resources raises
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
