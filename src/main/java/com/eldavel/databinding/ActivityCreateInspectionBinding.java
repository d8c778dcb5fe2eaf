/*
 * Gives typed access to the views of the create-inspection layout, so callers never look them up
 * by ID themselves. Either inflate overload turns the layout resource into a view tree and passes
 * its root to bind. bind finds each required descendant by ID, stops at the first that is absent,
 * and otherwise hands all of them to the private constructor. The resulting object keeps the root
 * and sixteen children in final fields and exposes the root through getRoot. Instances share no
 * state, and each bind call runs fresh lookups on the tree it is given.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldavel.view.AutomationInputFieldView;
import com.eldavel.view.CustomInputFieldView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after every lookup has returned a view.
 */
public final class ActivityCreateInspectionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; its ConstraintLayout type comes from the cast in
     * bind, not from any check here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutomationInputFieldView automationInput;

    @NonNull
    public final FloatingActionButton backFab;

    /**
     * This field and toSectionEditText share a type, so only their order in the constructor call
     * keeps them apart.
     */
    @NonNull
    public final EditText fromSectionEditText;

    /**
     * This field and scopeOfWorkView are the two CustomInputFieldView children; they are
     * distinguished only by ID and argument position.
     */
    @NonNull
    public final CustomInputFieldView locationView;

    @NonNull
    public final ProgressBar progressBarWarningSite;

    @NonNull
    public final MaterialButton rangeSection;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final CustomInputFieldView scopeOfWorkView;

    /**
     * Shares its ConstraintLayout type with the root but is a separate child found by its own ID,
     * not the root itself.
     */
    @NonNull
    public final ConstraintLayout sectionContainer;

    @NonNull
    public final TextView sectionHelperView;

    @NonNull
    public final LinearLayoutCompat sectionInputLayout;

    @NonNull
    public final MaterialButton singleSection;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final EditText toSectionEditText;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroupSection;

    /**
     * Assignment is purely positional. Three MaterialButton, three TextView, two EditText and two
     * CustomInputFieldView parameters share types, so swapping arguments in the call from bind
     * would still compile but wire the wrong views to these fields.
     */
    private ActivityCreateInspectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AutomationInputFieldView automationInput,
            @NonNull FloatingActionButton backFab,
            @NonNull EditText fromSectionEditText,
            @NonNull CustomInputFieldView locationView,
            @NonNull ProgressBar progressBarWarningSite,
            @NonNull MaterialButton rangeSection,
            @NonNull MaterialButton saveButton,
            @NonNull CustomInputFieldView scopeOfWorkView,
            @NonNull ConstraintLayout sectionContainer,
            @NonNull TextView sectionHelperView,
            @NonNull LinearLayoutCompat sectionInputLayout,
            @NonNull MaterialButton singleSection,
            @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView,
            @NonNull EditText toSectionEditText,
            @NonNull MaterialButtonToggleGroup toggleGroupSection) {
        this.rootView = rootView;
        this.automationInput = automationInput;
        this.backFab = backFab;
        this.fromSectionEditText = fromSectionEditText;
        this.locationView = locationView;
        this.progressBarWarningSite = progressBarWarningSite;
        this.rangeSection = rangeSection;
        this.saveButton = saveButton;
        this.scopeOfWorkView = scopeOfWorkView;
        this.sectionContainer = sectionContainer;
        this.sectionHelperView = sectionHelperView;
        this.sectionInputLayout = sectionInputLayout;
        this.singleSection = singleSection;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.toSectionEditText = toSectionEditText;
        this.toggleGroupSection = toggleGroupSection;
    }

    /**
     * Returns the exact view bind received, so callers get the whole inflated tree rather than any
     * child.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against, and the
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityCreateInspectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateInspectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attaching is
        // forced off. With attach on, inflate would return the parent, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_create_inspection, parent, false);
        // When attachToParent is true, parent must be non-null despite its @Nullable mark,
        // otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, not only one from inflate, provided its root is a
     * ConstraintLayout and every required ID exists beneath it.
     */
    @NonNull
    public static ActivityCreateInspectionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the ID just
        // tried. Only the success path returns from inside the block. If both backFab and
        // saveButton are absent, the message names backFab, because it is tried first.
        missingId: {
            id = R.id.automationInput;
            AutomationInputFieldView automationInput = ViewBindings.findChildViewById(rootView, id);
            if (automationInput == null) {
                break missingId;
            }

            id = R.id.backFab;
            FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
            if (backFab == null) {
                break missingId;
            }

            id = R.id.fromSectionEditText;
            EditText fromSectionEditText = ViewBindings.findChildViewById(rootView, id);
            if (fromSectionEditText == null) {
                break missingId;
            }

            id = R.id.locationView;
            CustomInputFieldView locationView = ViewBindings.findChildViewById(rootView, id);
            if (locationView == null) {
                break missingId;
            }

            id = R.id.progressBarWarningSite;
            ProgressBar progressBarWarningSite = ViewBindings.findChildViewById(rootView, id);
            if (progressBarWarningSite == null) {
                break missingId;
            }

            id = R.id.rangeSection;
            MaterialButton rangeSection = ViewBindings.findChildViewById(rootView, id);
            if (rangeSection == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.scopeOfWorkView;
            CustomInputFieldView scopeOfWorkView = ViewBindings.findChildViewById(rootView, id);
            if (scopeOfWorkView == null) {
                break missingId;
            }

            id = R.id.sectionContainer;
            ConstraintLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = R.id.sectionHelperView;
            TextView sectionHelperView = ViewBindings.findChildViewById(rootView, id);
            if (sectionHelperView == null) {
                break missingId;
            }

            id = R.id.sectionInputLayout;
            LinearLayoutCompat sectionInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionInputLayout == null) {
                break missingId;
            }

            id = R.id.singleSection;
            MaterialButton singleSection = ViewBindings.findChildViewById(rootView, id);
            if (singleSection == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toSectionEditText;
            EditText toSectionEditText = ViewBindings.findChildViewById(rootView, id);
            if (toSectionEditText == null) {
                break missingId;
            }

            id = R.id.toggleGroupSection;
            MaterialButtonToggleGroup toggleGroupSection = ViewBindings.findChildViewById(rootView, id);
            if (toggleGroupSection == null) {
                break missingId;
            }

            // The cast is made only after all sixteen children are found; a root of another type
            // fails here with ClassCastException.
            return new ActivityCreateInspectionBinding((ConstraintLayout) rootView, automationInput,
                    backFab, fromSectionEditText, locationView, progressBarWarningSite,
                    rangeSection, saveButton, scopeOfWorkView, sectionContainer, sectionHelperView,
                    sectionInputLayout, singleSection, subtitleTextView, titleTextView,
                    toSectionEditText, toggleGroupSection);
        }
        // getResourceName turns the numeric ID into its package:type/entry text for the message,
        // and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
