/*
 * Binds a signature capture screen with a ConstraintLayout root to typed fields. It exposes nine
 * children: an app bar and toolbar, a progress bar, reset and update buttons, a card container, a
 * description label, an image view, and a SignaturePad drawing view. inflate builds the view tree
 * from the layout resource and forwards the root to bind. bind resolves each child in a fixed
 * order and returns the finished binding only when all nine are present. A missing child raises a
 * NullPointerException naming its id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialCardView signatureContainer;

  @NonNull
  public final TextView signatureDesc;

  /**
   * signatureImageView and signatureView are separate views with separate ids, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView signatureImageView;

  /**
   * Typed as SignaturePad, so the layout must declare that class under this id, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signatureView;

  /**
   * This is the androidx appcompat Toolbar. A framework android.widget.Toolbar with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Private. bind calls it with the root and nine children in field order, after every lookup has
   * succeeded.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton resetButton, @NonNull MaterialCardView signatureContainer,
      @NonNull TextView signatureDesc, @NonNull ImageView signatureImageView,
      @NonNull SignaturePad signatureView, @NonNull Toolbar toolbar,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.signatureContainer = signatureContainer;
    this.signatureDesc = signatureDesc;
    this.signatureImageView = signatureImageView;
    this.signatureView = signatureView;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here. The explicit addView attaches the view when
    // asked and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // Any break leaves id set to the failed lookup. For example, a layout lacking the toolbar
    // exits with id equal to R.id.toolbar, even if updateButton is also absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.signatureContainer;
      MaterialCardView signatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.signatureDesc;
      TextView signatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (signatureDesc == null) {
        break missingId;
      }

      id = R.id.signatureImageView;
      ImageView signatureImageView = ViewBindings.findChildViewById(rootView, id);
      if (signatureImageView == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignaturePad signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout. Any other root class throws
      // ClassCastException even when all nine children were found.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, appBar, progressBar,
          resetButton, signatureContainer, signatureDesc, signatureImageView, signatureView, toolbar,
          updateButton);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the toolbar example
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
