/*
 * Binds the email login layout: a constraint root with a back button, an email text field and its
 * input layout, a progress bar, a next button and a text view. Callers get an instance either from
 * inflate, which inflates this layout and then calls bind, or by calling bind on a view they
 * already inflated. bind finds each child by id and throws, naming the first id that is missing.
 * The root is exposed twice, through getRoot and as rootContainer; both point to the same object.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootContainer holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ProgressBar emailLoginProgressBar;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Points to the same object as rootView, because the layout root carries this id.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A plain text view in the layout; its id carries no descriptive name, so its role comes from
   * the layout only.
   */
  @NonNull
  public final TextView textView8;

  private ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ProgressBar emailLoginProgressBar,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailLoginProgressBar = emailLoginProgressBar;
    this.nextButton = nextButton;
    this.rootContainer = rootContainer;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it, for example as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; if it were true it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Lookups run in field order, so with several views missing the message names the earliest.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailLoginProgressBar;
      ProgressBar emailLoginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginProgressBar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Taken by casting instead of by lookup because findChildViewById searches only below
      // rootView's children, so it would never match the root's own id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // rootContainer.
      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, backButton, emailEditText,
          emailInputLayout, emailLoginProgressBar, nextButton, rootContainer, textView8);
    }
    // id holds the last lookup attempted, which is the one that failed, because rootContainer's
    // line leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
