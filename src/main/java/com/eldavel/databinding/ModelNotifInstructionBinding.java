/*
 * Binds an instruction notification card holding a counter, title and subtitle text views and a
 * view button, inside a MaterialCardView root. The root is also exposed as a container field. bind
 * checks the children one by one, casts the root between the first and second lookups, and throws
 * with the name of the first child that is missing.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelNotifInstructionBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final TextView counterTextView;

    /**
     * This is the same card as rootView, not a separate child.
     */
    public final MaterialCardView notifContainer;

    public final TextView subtitleTextView;

    public final TextView titleTextView;

    public final MaterialButton viewButton;

    private ModelNotifInstructionBinding(MaterialCardView rootView,
            TextView counterTextView,
            MaterialCardView notifContainer,
            TextView subtitleTextView,
            TextView titleTextView,
            MaterialButton viewButton) {
        this.rootView = rootView;
        this.counterTextView = counterTextView;
        this.notifContainer = notifContainer;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.viewButton = viewButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ModelNotifInstructionBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.counterTextView;
            TextView counterTextView = ViewBindings.findChildViewById(view, id);
            if (counterTextView == null) {
                break missingId;
            }

            // The root card is cast here rather than found by id, because findChildViewById only
            // searches below the view. If the root is not a MaterialCardView, this throws
            // ClassCastException after the counter lookup has already passed.
            MaterialCardView notifContainer = (MaterialCardView) view;
            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(view, id);
            if (subtitleTextView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            // viewButton is the final check, so its id appears in the error only when the three
            // text views were all found.
            id = R.id.viewButton;
            MaterialButton viewButton = ViewBindings.findChildViewById(view, id);
            if (viewButton == null) {
                break missingId;
            }

            return new ModelNotifInstructionBinding((MaterialCardView) view,
                    counterTextView,
                    notifContainer,
                    subtitleTextView,
                    titleTextView,
                    viewButton);
        }
        // id still holds the failing lookup when the block is left by a break.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
