/*
 * Binds a report card: a MaterialCardView root holding three TitleIconView rows, two
 * AppCompatTextView labels, a divider, a CircularProgressBar with a text value, and a report name
 * label. bind casts the root first, then looks up eight children in a fixed order, each guarded by
 * a null check. Because the checks are nested, a later lookup runs only when every earlier one
 * succeeded. On success the root is passed twice, so companyContainer and rootView name the same
 * card. On failure the ID held in i is turned into a resource name for the exception message.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

public final class ModelProgramReportBinding implements ViewBinding {
    /**
     * Alias of rootView; no child lookup backs it.
     */
    public final MaterialCardView companyContainer;
    public final TitleIconView contractorView;
    public final AppCompatTextView dateView;
    /**
     * Plain View, found by ID like the others; if it is absent, bind fails just as it would for a
     * missing text view.
     */
    public final View div1;
    public final TitleIconView locationNameView;
    public final AppCompatTextView noReportView;
    public final CircularProgressBar programProgressBar;
    public final TextView progressValueTextView;
    private final MaterialCardView rootView;
    public final TextView reportName;
    public final TitleIconView sectionView;

    /**
     * Eleven parameters, several sharing a type (three TitleIconView, two AppCompatTextView, two
     * TextView). Their order must match the call in bind exactly, because the compiler cannot
     * catch a swap between two parameters of the same type.
     */
    private ModelProgramReportBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, TitleIconView titleIconView, AppCompatTextView appCompatTextView, View view, TitleIconView titleIconView2, AppCompatTextView appCompatTextView2, CircularProgressBar circularProgressBar, TextView textView, TextView textView2, TitleIconView titleIconView3) {
        this.rootView = materialCardView;
        this.companyContainer = materialCardView2;
        this.contractorView = titleIconView;
        this.dateView = appCompatTextView;
        this.div1 = view;
        this.locationNameView = titleIconView2;
        this.noReportView = appCompatTextView2;
        this.programProgressBar = circularProgressBar;
        this.progressValueTextView = textView;
        this.reportName = textView2;
        this.sectionView = titleIconView3;
    }

    public static ModelProgramReportBinding bind(View view) {
        // Unlike most of the other bindings here, the root cast comes before any lookup. A wrong
        // root type therefore fails with a ClassCastException even when children are also missing.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i tracks the ID currently being searched and is overwritten before each of the eight
        // lookups.
        int i = R.id.contractorView;
        TitleIconView titleIconView = (TitleIconView) ViewBindings.findChildViewById(view, R.id.contractorView);
        if (titleIconView != null) {
            i = R.id.dateView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dateView);
            if (appCompatTextView != null) {
                i = R.id.div1;
                View dividerView = ViewBindings.findChildViewById(view, R.id.div1);
                if (dividerView != null) {
                    i = R.id.locationNameView;
                    TitleIconView titleIconView2 = (TitleIconView) ViewBindings.findChildViewById(view, R.id.locationNameView);
                    if (titleIconView2 != null) {
                        i = R.id.noReportView;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noReportView);
                        if (appCompatTextView2 != null) {
                            i = R.id.programProgressBar;
                            CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.programProgressBar);
                            if (circularProgressBar != null) {
                                i = R.id.progressValueTextView;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.progressValueTextView);
                                if (textView != null) {
                                    i = R.id.reportName;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.reportName);
                                    if (textView2 != null) {
                                        i = R.id.sectionView;
                                        TitleIconView titleIconView3 = (TitleIconView) ViewBindings.findChildViewById(view, R.id.sectionView);
                                        if (titleIconView3 != null) {
                                            // materialCardView fills both the root parameter and
                                            // the companyContainer parameter.
                                            return new ModelProgramReportBinding(materialCardView, materialCardView, titleIconView, appCompatTextView, dividerView, titleIconView2, appCompatTextView2, circularProgressBar, textView, textView2, titleIconView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if progressValueTextView is absent, i was last set to
        // R.id.progressValueTextView and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
