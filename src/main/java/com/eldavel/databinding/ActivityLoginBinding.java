/*
 * Inflates or wraps the activity_login layout and holds its ConstraintLayout root plus eight
 * required children: a circular progress bar, a circle indicator, three MaterialButtons, a
 * ViewPager2, a TextView stored as languageSpinner, and a plain progress bar. Either inflate
 * overload hands the new root to bind. bind checks the eight IDs one at a time, in field order,
 * and stops at the first absent view. The binding is immutable once built; callers reach the views
 * through the public fields and the container through getRoot.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brkckr.circularprogressbar.CircularProgressBar;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * View references for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar autoPlayProgressBar;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final ViewPager2 landingViewPager;

  /**
   * Declared as a TextView, so the view carrying this ID must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView languageSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton smsButton;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar autoPlayProgressBar, @NonNull CircleIndicator3 circleIndicator,
      @NonNull MaterialButton emailButton, @NonNull MaterialButton googleButton,
      @NonNull ViewPager2 landingViewPager, @NonNull TextView languageSpinner,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton smsButton) {
    this.rootView = rootView;
    this.autoPlayProgressBar = autoPlayProgressBar;
    this.circleIndicator = circleIndicator;
    this.emailButton = emailButton;
    this.googleButton = googleButton;
    this.landingViewPager = landingViewPager;
    this.languageSpinner = languageSpinner;
    this.progressBar = progressBar;
    this.smsButton = smsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached to
    // nothing. The caller then places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets inflation build LayoutParams suited to that container. Attaching is
    // left to addView, because with attach set the inflater would return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the eight lookups decides which name the error shows. If googleButton and
    // smsButton are both missing, the break at googleButton skips the remaining checks, so only
    // googleButton is reported.
    missingId: {
      id = R.id.autoPlayProgressBar;
      CircularProgressBar autoPlayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emailButton;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.landingViewPager;
      ViewPager2 landingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landingViewPager == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      TextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsButton;
      MaterialButton smsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, autoPlayProgressBar,
          circleIndicator, emailButton, googleButton, landingViewPager, languageSpinner,
          progressBar, smsButton);
    }
    // getResourceName yields the full package:type/entry name for the numeric id left over from
    // the failed lookup, so the message identifies the view without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
