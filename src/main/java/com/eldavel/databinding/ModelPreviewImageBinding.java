/*
 * Binds a FrameLayout whose only required child is an AspectRatioImageView; the root frame also
 * serves as imageContainer.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

public final class ModelPreviewImageBinding implements ViewBinding {
    public final FrameLayout imageContainer;
    public final AspectRatioImageView imageReportImageView;
    private final FrameLayout rootView;

    private ModelPreviewImageBinding(FrameLayout frameLayout, FrameLayout frameLayout2, AspectRatioImageView aspectRatioImageView) {
        this.rootView = frameLayout;
        this.imageContainer = frameLayout2;
        this.imageReportImageView = aspectRatioImageView;
    }

    public static ModelPreviewImageBinding bind(View view) {
        // The cast happens first, so a root that is not a FrameLayout throws a ClassCastException
        // before the child check runs.
        FrameLayout frameLayout = (FrameLayout) view;
        AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(view, R.id.imageReportImageView);
        if (aspectRatioImageView != null) {
            return new ModelPreviewImageBinding(frameLayout, frameLayout, aspectRatioImageView);
        }
        // With only one lookup there is no ID variable, and the message always names
        // imageReportImageView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageReportImageView)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
