/*
 * Holds typed references to the root ConstraintLayout of activity_qr_code_confirmation and to its
 * four required children: two MaterialButtons, an ImageView and a TextView. Both inflate overloads
 * end in bind, which must find every child by id before the private constructor runs, so a
 * returned binding has all fields set. The binding keeps no state beyond these final references
 * into the inflated view tree.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_qr_code_confirmation.
 */
public final class ActivityQrCodeConfirmationBinding implements ViewBinding {
  /**
   * The same object bind received, typed as the layout's root class and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityQrCodeConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ImageView imageView5,
      @NonNull MaterialButton nextButton, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageView5 = imageView5;
    this.nextButton = nextButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false, and attaching is done by addView below. If attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_code_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Example: cancelButton found, imageView5 absent, so the block exits with id
    // = R.id.imageView5 and nextButton and textView2 are never searched.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityQrCodeConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          imageView5, nextButton, textView2);
    }
    // getResourceName turns the failing id into its package:type/entry name, e.g. one ending in
    // id/imageView5, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
