/*
 * Binds a photo option layout: a checkbox image, a placeholder view, a progress bar and an
 * aspect-ratio image view inside a MaterialCardView root. bind checks the four children in order
 * and returns a binding only when all of them are present. Otherwise it throws, naming the ID of
 * the first missing child. The root card is reachable both through getRoot and through
 * imageContainer.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelPhotoOptionBinding implements ViewBinding {
    public final ImageView checkbox;
    /**
     * Typed only as View, but bind still requires it to exist.
     */
    public final View dummyCheckBox;
    /**
     * Same object as rootView.
     */
    public final MaterialCardView imageContainer;
    public final ProgressBar imageProgressBar;
    public final AspectRatioImageView imageReportImageView;
    private final MaterialCardView rootView;

    private ModelPhotoOptionBinding(MaterialCardView materialCardView, ImageView imageView, View view, MaterialCardView materialCardView2, ProgressBar progressBar, AspectRatioImageView aspectRatioImageView) {
        this.rootView = materialCardView;
        this.checkbox = imageView;
        this.dummyCheckBox = view;
        this.imageContainer = materialCardView2;
        this.imageProgressBar = progressBar;
        this.imageReportImageView = aspectRatioImageView;
    }

    public static ModelPhotoOptionBinding bind(View view) {
        int i = R.id.checkbox;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (imageView != null) {
            i = R.id.dummyCheckBox;
            View dummyView = ViewBindings.findChildViewById(view, R.id.dummyCheckBox);
            if (dummyView != null) {
                // The root is cast only after checkbox and dummyCheckBox are found. No lookup is
                // made for imageContainer because it is the root itself.
                MaterialCardView materialCardView = (MaterialCardView) view;
                i = R.id.imageProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.imageProgressBar);
                if (progressBar != null) {
                    i = R.id.imageReportImageView;
                    AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(view, R.id.imageReportImageView);
                    if (aspectRatioImageView != null) {
                        // materialCardView is passed twice, filling rootView and imageContainer
                        // with the same card.
                        return new ModelPhotoOptionBinding(materialCardView, imageView, dummyView, materialCardView, progressBar, aspectRatioImageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
