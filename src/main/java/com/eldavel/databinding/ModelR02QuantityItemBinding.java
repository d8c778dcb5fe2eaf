/*
 * Binds a quantity card showing a range name and two title/value label pairs laid out against a
 * Guideline. The MaterialCardView root is also exposed as quantityContainer. bind requires the
 * guideline and all five text views, finds them by ID in field order, and throws a
 * NullPointerException naming the first one absent.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelR02QuantityItemBinding implements ViewBinding {
    /**
     * A ConstraintLayout helper found by ID like the labels; bind fails if it is absent.
     */
    public final Guideline guideline11;
    public final MaterialCardView quantityContainer;
    public final TextView rangeName;
    private final MaterialCardView rootView;
    public final TextView title1;
    public final TextView title2;
    public final TextView value1;
    public final TextView value2;

    /**
     * Five TextView parameters in a row (rangeName, title1, title2, value1, value2), whose
     * positions must stay in step with the argument order in bind.
     */
    private ModelR02QuantityItemBinding(MaterialCardView materialCardView, Guideline guideline, MaterialCardView materialCardView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = materialCardView;
        this.guideline11 = guideline;
        this.quantityContainer = materialCardView2;
        this.rangeName = textView;
        this.title1 = textView2;
        this.title2 = textView3;
        this.value1 = textView4;
        this.value2 = textView5;
    }

    public static ModelR02QuantityItemBinding bind(View view) {
        // i holds guideline11's ID. Later IDs go into i2 instead and reach i only at the end of
        // the guideline branch.
        int i = R.id.guideline11;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline11);
        if (guideline != null) {
            MaterialCardView materialCardView = (MaterialCardView) view;
            // i2 is reassigned before each text view lookup; when one returns null, the nested ifs
            // fall through to the copy into i.
            int i2 = R.id.rangeName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.rangeName);
            if (textView != null) {
                i2 = R.id.title1;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title1);
                if (textView2 != null) {
                    i2 = R.id.title2;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title2);
                    if (textView3 != null) {
                        i2 = R.id.value1;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.value1);
                        if (textView4 != null) {
                            i2 = R.id.value2;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.value2);
                            if (textView5 != null) {
                                return new ModelR02QuantityItemBinding(materialCardView, guideline, materialCardView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
            // Runs for any failed text view lookup. For example, if the guideline is found but
            // title2 is missing, i2 is left at R.id.title2, which this line copies into i for the
            // message.
            i = i2;
        }
        // If the guideline itself is missing, the copy is skipped and i still names guideline11.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
