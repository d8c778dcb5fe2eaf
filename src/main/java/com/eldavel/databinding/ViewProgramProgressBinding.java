/*
 * Binds a program progress panel: a card container, a title, a text view for the report number,
 * another for the progress value, and a third-party rounded progress bar. bind looks up the five
 * children by id in order. It returns a binding holding them all, or throws a NullPointerException
 * with the resource name of the first id it could not find. getRoot returns the view given to
 * bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ViewProgramProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView companyContainer;

  @NonNull
  public final TextView progressValueTextView;

  @NonNull
  public final TextView reportNumberTextView;

  /**
   * Typed as RoundCornerProgressBar, so the view with this id must be that class or a subclass, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar reportProgressBar;

  @NonNull
  public final TextView title;

  private ViewProgramProgressBinding(@NonNull View rootView,
      @NonNull MaterialCardView companyContainer, @NonNull TextView progressValueTextView,
      @NonNull TextView reportNumberTextView, @NonNull RoundCornerProgressBar reportProgressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.progressValueTextView = progressValueTextView;
    this.reportNumberTextView = reportNumberTextView;
    this.reportProgressBar = reportProgressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramProgressBinding bind(@NonNull View rootView) {
    // Lookups go companyContainer, progressValueTextView, reportNumberTextView, reportProgressBar,
    // title; only the first missing one is reported, even if several are absent.
    int id;
    missingId: {
      id = R.id.companyContainer;
      MaterialCardView companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.progressValueTextView;
      TextView progressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressValueTextView == null) {
        break missingId;
      }

      id = R.id.reportNumberTextView;
      TextView reportNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportNumberTextView == null) {
        break missingId;
      }

      id = R.id.reportProgressBar;
      RoundCornerProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      // The id named title is requested as a TextView, so the view using it in the layout must be
      // a TextView or subclass.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewProgramProgressBinding(rootView, companyContainer, progressValueTextView,
          reportNumberTextView, reportProgressBar, title);
    }
    // Reached only by a break, so id holds the failing id. getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
