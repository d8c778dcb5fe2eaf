/*
 * Binds a card-rooted tips layout whose only required child is one text view, and exposes that
 * child together with the card root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelInstructionTipsBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final TextView tips;

    private ModelInstructionTipsBinding(MaterialCardView rootView,
            TextView tips) {
        this.rootView = rootView;
        this.tips = tips;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The single lookup decides the outcome. A missing tips view throws a NullPointerException
     * naming its id, and a root that is not a MaterialCardView throws ClassCastException at the
     * cast.
     */
    public static ModelInstructionTipsBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(view, id);
            if (tips == null) {
                break missingId;
            }

            return new ModelInstructionTipsBinding((MaterialCardView) view, tips);
        }
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
