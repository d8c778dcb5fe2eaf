/*
 * Gives typed, ready-made references to the views of the mobile login layout, so callers do not
 * have to look each one up themselves. Both inflate methods build the view tree and then pass it
 * to bind, and bind can also be called directly on a tree that is already inflated. bind finds
 * every required child by id in a fixed order and builds the holder only when all of them are
 * found; otherwise it throws and names the first absent id. The fields are final, so the
 * references cannot change after construction.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.rutin.ypm.R;
import com.santalu.maskedittext.MaskEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the passed view to fill it, so it is the same
   * object as rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final MaterialToolbar mobileLoginToolbar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaskEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Not found by id lookup: bind assigns the root view itself here, so this field and getRoot()
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this.
   */
  private ActivityMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull VerificationCodeEditText codeEditText,
      @NonNull FrameLayout inputContainer, @NonNull MaterialToolbar mobileLoginToolbar,
      @NonNull MaterialButton nextButton, @NonNull MaskEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.codeEditText = codeEditText;
    this.inputContainer = inputContainer;
    this.mobileLoginToolbar = mobileLoginToolbar;
    this.nextButton = nextButton;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.rootContainer = rootContainer;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so that after a break out of the labeled block it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // The lookup searches beneath rootView rather than rootView itself, and yields null when no
      // descendant carries the id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      VerificationCodeEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.mobileLoginToolbar;
      MaterialToolbar mobileLoginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      MaskEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // Taken straight from the root instead of searched for; a root that is not a
      // ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityMobileLoginBinding((ConstraintLayout) rootView, appbarLayout,
          codeEditText, inputContainer, mobileLoginToolbar, nextButton, phoneEditText,
          phoneInputLayout, rootContainer, subTitleTextView, titleTextView);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message. For example, if nextButton and titleTextView are both absent, only nextButton is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
