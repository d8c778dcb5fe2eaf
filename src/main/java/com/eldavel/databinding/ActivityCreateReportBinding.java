/*
 * Binds the create-report layout to an object holding its root ConstraintLayout and eighteen
 * required child views in final fields. inflate, with or without a parent, inflates the layout
 * resource and passes the root to bind. bind looks each child up by ID in a fixed order,
 * constructing the binding only if every one exists. Otherwise it throws, naming the first missing
 * ID. Callers read the children through the public fields and the tree through getRoot.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eldavel.view.CustomInputFieldView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are set once by the private constructor, which only bind reaches, so no instance can
 * have a null field.
 */
public final class ActivityCreateReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton backFab;

    /**
     * chipHelp and chipTips share the Chip type; only their IDs and argument order tell them
     * apart.
     */
    @NonNull
    public final Chip chipHelp;

    @NonNull
    public final Chip chipTips;

    /**
     * One of three CustomInputFieldView fields, along with weatherLayout and workScopeLayout, all
     * resolved purely by ID.
     */
    @NonNull
    public final CustomInputFieldView locationLayout;

    /**
     * One of three TextInputEditText fields, with sectionEditText and workerEditText. Only notes
     * and worker have a matching TextInputLayout field.
     */
    @NonNull
    public final TextInputEditText notesEditText;

    @NonNull
    public final TextInputLayout notesLayout;

    @NonNull
    public final ProgressBar progressBarCreateReport;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextInputEditText sectionEditText;

    @NonNull
    public final TextView sectionHelperView;

    /**
     * A ConstraintLayout child distinct from the root; both share a type, but only the root
     * receives the cast in bind.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final TextView sectionTitleTextView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final CustomInputFieldView weatherLayout;

    @NonNull
    public final CustomInputFieldView workScopeLayout;

    @NonNull
    public final TextInputEditText workerEditText;

    @NonNull
    public final TextInputLayout workerLayout;

    /**
     * Parameter types repeat heavily: four TextView, three TextInputEditText, three
     * CustomInputFieldView, two TextInputLayout, two Chip and two ConstraintLayout. A reordering
     * in bind's call would compile and mislabel views without any error.
     */
    private ActivityCreateReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton backFab, @NonNull Chip chipHelp, @NonNull Chip chipTips,
            @NonNull CustomInputFieldView locationLayout, @NonNull TextInputEditText notesEditText,
            @NonNull TextInputLayout notesLayout, @NonNull ProgressBar progressBarCreateReport,
            @NonNull MaterialButton saveButton, @NonNull TextInputEditText sectionEditText,
            @NonNull TextView sectionHelperView, @NonNull ConstraintLayout sectionLayout,
            @NonNull TextView sectionTitleTextView, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView, @NonNull CustomInputFieldView weatherLayout,
            @NonNull CustomInputFieldView workScopeLayout, @NonNull TextInputEditText workerEditText,
            @NonNull TextInputLayout workerLayout) {
        this.rootView = rootView;
        this.backFab = backFab;
        this.chipHelp = chipHelp;
        this.chipTips = chipTips;
        this.locationLayout = locationLayout;
        this.notesEditText = notesEditText;
        this.notesLayout = notesLayout;
        this.progressBarCreateReport = progressBarCreateReport;
        this.saveButton = saveButton;
        this.sectionEditText = sectionEditText;
        this.sectionHelperView = sectionHelperView;
        this.sectionLayout = sectionLayout;
        this.sectionTitleTextView = sectionTitleTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.weatherLayout = weatherLayout;
        this.workScopeLayout = workScopeLayout;
        this.workerEditText = workerEditText;
        this.workerLayout = workerLayout;
    }

    /**
     * Hands back the tree root that bind was given, not sectionLayout, even though both are
     * ConstraintLayouts.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A parentless shortcut: the layout's root layout_ parameters stay unresolved until the caller
     * attaches the view.
     */
    @NonNull
    public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below so inflate returns the layout root; with attach
        // on, it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_create_report, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout and all
     * eighteen IDs are present among its descendants.
     */
    @NonNull
    public static ActivityCreateReportBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Lookup order runs from backFab to workerLayout. If notesLayout and workerLayout are both
        // missing, only notesLayout is reported, because the block exits there.
        missingId: {
            id = R.id.backFab;
            FloatingActionButton backFab = ViewBindings.findChildViewById(rootView, id);
            if (backFab == null) {
                break missingId;
            }

            id = R.id.chipHelp;
            Chip chipHelp = ViewBindings.findChildViewById(rootView, id);
            if (chipHelp == null) {
                break missingId;
            }

            id = R.id.chipTips;
            Chip chipTips = ViewBindings.findChildViewById(rootView, id);
            if (chipTips == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            CustomInputFieldView locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.notesEditText;
            TextInputEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
            if (notesEditText == null) {
                break missingId;
            }

            id = R.id.notesLayout;
            TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
            if (notesLayout == null) {
                break missingId;
            }

            id = R.id.progressBarCreateReport;
            ProgressBar progressBarCreateReport = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCreateReport == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.sectionEditText;
            TextInputEditText sectionEditText = ViewBindings.findChildViewById(rootView, id);
            if (sectionEditText == null) {
                break missingId;
            }

            id = R.id.sectionHelperView;
            TextView sectionHelperView = ViewBindings.findChildViewById(rootView, id);
            if (sectionHelperView == null) {
                break missingId;
            }

            id = R.id.sectionLayout;
            ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.sectionTitleTextView;
            TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleTextView == null) {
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

            id = R.id.weatherLayout;
            CustomInputFieldView weatherLayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherLayout == null) {
                break missingId;
            }

            id = R.id.workScopeLayout;
            CustomInputFieldView workScopeLayout = ViewBindings.findChildViewById(rootView, id);
            if (workScopeLayout == null) {
                break missingId;
            }

            id = R.id.workerEditText;
            TextInputEditText workerEditText = ViewBindings.findChildViewById(rootView, id);
            if (workerEditText == null) {
                break missingId;
            }

            id = R.id.workerLayout;
            TextInputLayout workerLayout = ViewBindings.findChildViewById(rootView, id);
            if (workerLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; another root type
            // throws ClassCastException after every lookup succeeded.
            return new ActivityCreateReportBinding((ConstraintLayout) rootView, backFab, chipHelp,
                    chipTips, locationLayout, notesEditText, notesLayout, progressBarCreateReport,
                    saveButton, sectionEditText, sectionHelperView, sectionLayout,
                    sectionTitleTextView, subtitleTextView, titleTextView, weatherLayout,
                    workScopeLayout, workerEditText, workerLayout);
        }
        // Converts the stored ID into its full resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, matching bind's @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
