/*
 * Binds a ConstraintLayout row that holds a delete ImageView and a text label, and fails fast with
 * a NullPointerException naming the first child ID it cannot find.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelPeriodicWorkMethodBinding implements ViewBinding {
    public final ImageView deleteButton;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout itemContainer;
    private final ConstraintLayout rootView;
    public final TextView textValue;

    private ModelPeriodicWorkMethodBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.deleteButton = imageView;
        this.itemContainer = constraintLayout2;
        this.textValue = textView;
    }

    public static ModelPeriodicWorkMethodBinding bind(View view) {
        int i = R.id.deleteButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.deleteButton);
        if (imageView != null) {
            // The root is cast only after the delete button is found, so a view lacking that child
            // fails with the missing-ID error before any cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int i2 = R.id.textValue;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textValue);
            if (textView != null) {
                return new ModelPeriodicWorkMethodBinding(constraintLayout, imageView, constraintLayout, textView);
            }
            // Copies the text view's ID into i so that the message names textValue instead of
            // deleteButton.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
