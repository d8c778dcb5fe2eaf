/*
 * Binds the activity_submit_report layout, rooted in a NestedScrollView, to twelve typed fields:
 * six text views, three image views, an upload button, a circular progress bar and a wave loading
 * view. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and finish in bind, which can also take a root inflated elsewhere. bind looks up all
 * twelve IDs in a fixed order and builds the instance only when every one is found; otherwise it
 * throws, naming the first missing ID.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.brkckr.circularprogressbar.CircularProgressBar;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import me.itangqi.waveloadingview.WaveLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitReportBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as NestedScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton uploadButton;

  @NonNull
  public final CircularProgressBar uploadProgressBar;

  @NonNull
  public final ImageView uploadStatusImage;

  @NonNull
  public final ImageView waveImageView;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private ActivitySubmitReportBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backButton, @NonNull TextView percentage,
      @NonNull TextView routeTextView, @NonNull TextView sectionName,
      @NonNull TextView statusTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull MaterialButton uploadButton,
      @NonNull CircularProgressBar uploadProgressBar, @NonNull ImageView uploadStatusImage,
      @NonNull ImageView waveImageView, @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.percentage = percentage;
    this.routeTextView = routeTextView;
    this.sectionName = sectionName;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.uploadButton = uploadButton;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadStatusImage = uploadStatusImage;
    this.waveImageView = waveImageView;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, while a non-null parent still
    // supplies layout parameters; attachToParent may be true only with a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_submit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path after it. id
    // always holds the ID of the step being tried, so after a break it names the first missing
    // view: if backButton and percentage are found but routeTextView is absent, id stays
    // R.id.routeTextView.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      // The cast expects the library's CircularProgressBar at this ID; a view of another class
      // there raises ClassCastException instead of the missing-ID error.
      CircularProgressBar uploadProgressBar =
          (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.uploadStatusImage;
      ImageView uploadStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusImage == null) {
        break missingId;
      }

      id = R.id.waveImageView;
      ImageView waveImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waveImageView == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView =
          (WaveLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // All twelve views are known to be non-null here, which the @NonNull constructor parameters
      // rely on; the cast of the root to NestedScrollView happens only now, after every lookup.
      return new ActivitySubmitReportBinding((NestedScrollView) rootView, backButton, percentage,
          routeTextView, sectionName, statusTextView, subtitleTextView, titleTextView, uploadButton,
          uploadProgressBar, uploadStatusImage, waveImageView, waveLoadingView);
    }
    // getResourceName gives the full package:type/entry name, so for the example above the message
    // ends in ":id/routeTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
