/*
 * Gives calling code typed, non-null references to the thirteen views of the
 * activity_company_claim layout, so it needs no lookups of its own. Either inflate overload builds
 * the layout and passes its root to bind. Callers that already hold an inflated root can call bind
 * directly. bind resolves every child in a fixed order and builds the object only when all are
 * present, so each public field is set exactly once to a real view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eldavel.view.AspectRatioImageView;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * All fields are final and set only in the private constructor, so a binding stays tied to the
 * single view tree it was created from.
 */
public final class ActivityCompanyClaimBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot under the narrower ConstraintLayout type; bind casts
   * the root to this type, so a layout whose root is some other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final MaterialProgressBar claimProgressBar;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final AspectRatioImageView receiveImageView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ChipGroup scopeChipGroup;

  @NonNull
  public final TextView scopeTitle;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to get an instance, which is what backs the non-null
   * promise on every field.
   */
  private ActivityCompanyClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout buttonContainer,
      @NonNull MaterialProgressBar claimProgressBar, @NonNull ImageView editImage,
      @NonNull TextInputEditText priceEditText, @NonNull TextInputLayout priceLayout,
      @NonNull AspectRatioImageView receiveImageView, @NonNull MaterialButton saveButton,
      @NonNull ChipGroup scopeChipGroup, @NonNull TextView scopeTitle,
      @NonNull ImageView takePicture, @NonNull TextView textView11, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.claimProgressBar = claimProgressBar;
    this.editImage = editImage;
    this.priceEditText = priceEditText;
    this.priceLayout = priceLayout;
    this.receiveImageView = receiveImageView;
    this.saveButton = saveButton;
    this.scopeChipGroup = scopeChipGroup;
    this.scopeTitle = scopeTitle;
    this.takePicture = takePicture;
    this.textView11 = textView11;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment; with a null parent the inflater has no container to
   * build LayoutParams for the root, so its layout_ attributes only take effect once it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCompanyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater create matching LayoutParams for the root; with
   * attachToParent true and a null parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityCompanyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // is the view bind must receive; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_company_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the ID is stored in id, so when a lookup comes back null the labeled break
   * leaves id naming the first absent view in the order checked; for example, a root lacking both
   * saveButton and toolbar reports saveButton.
   */
  @NonNull
  public static ActivityCompanyClaimBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, that
    // is, only when a required view was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.claimProgressBar;
      MaterialProgressBar claimProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressBar == null) {
        break missingId;
      }

      id = R.id.editImage;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      TextInputEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.receiveImageView;
      AspectRatioImageView receiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (receiveImageView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scopeChipGroup;
      ChipGroup scopeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (scopeChipGroup == null) {
        break missingId;
      }

      id = R.id.scopeTitle;
      TextView scopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scopeTitle == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCompanyClaimBinding((ConstraintLayout) rootView, appBar, buttonContainer,
          claimProgressBar, editImage, priceEditText, priceLayout, receiveImageView, saveButton,
          scopeChipGroup, scopeTitle, takePicture, textView11, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this local
    // may share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
