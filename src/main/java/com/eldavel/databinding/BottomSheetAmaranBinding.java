/*
 * Binds a bottom-sheet layout that holds an app bar, a close button, a title, an Epoxy list, a
 * progress bar, a text input row with a send button and an included upload-progress section.
 * inflate inflates the layout and delegates to bind. bind finds each child beneath the root and
 * wraps the included section in its own UploadProgressLayoutBinding. Only when every lookup
 * succeeds does it build the instance around the root cast to RelativeLayout. Every view reference
 * is final and is set once in the private constructor.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAmaranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText amaranEdittext;

  @NonNull
  public final ProgressBar amaranProgressBar;

  @NonNull
  public final EpoxyRecyclerView amaranRecyclerView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final LinearLayoutCompat inputContainer;

  /**
   * Held as a nested binding rather than a plain view, so the included section's children are
   * reached through this object.
   */
  @NonNull
  public final UploadProgressLayoutBinding progressLayout;

  @NonNull
  public final TextView toolbarTitle;

  private BottomSheetAmaranBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText amaranEdittext, @NonNull ProgressBar amaranProgressBar,
      @NonNull EpoxyRecyclerView amaranRecyclerView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageButton buttonClose, @NonNull FloatingActionButton fabSend,
      @NonNull LinearLayoutCompat inputContainer,
      @NonNull UploadProgressLayoutBinding progressLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.amaranEdittext = amaranEdittext;
    this.amaranProgressBar = amaranProgressBar;
    this.amaranRecyclerView = amaranRecyclerView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.fabSend = fabSend;
    this.inputContainer = inputContainer;
    this.progressLayout = progressLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAmaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent's layout parameters apply while the view
    // stays detached; it is then added by hand only when attachToParent is true. In that case
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_amaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAmaranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.amaranEdittext;
      // Each findChildViewById result is assigned to a typed local, so a view with the right id
      // but a different class fails here with a ClassCastException instead of being stored.
      AppCompatEditText amaranEdittext = ViewBindings.findChildViewById(rootView, id);
      if (amaranEdittext == null) {
        break missingId;
      }

      id = R.id.amaranProgressBar;
      ProgressBar amaranProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (amaranProgressBar == null) {
        break missingId;
      }

      id = R.id.amaranRecyclerView;
      EpoxyRecyclerView amaranRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amaranRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.fabSend;
      FloatingActionButton fabSend = ViewBindings.findChildViewById(rootView, id);
      if (fabSend == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before toolbarTitle is
      // checked, so any exception it raises surfaces ahead of a missing toolbarTitle.
      UploadProgressLayoutBinding binding_progressLayout = UploadProgressLayoutBinding.bind(progressLayout);

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast to RelativeLayout throws if the
      // layout's top view is of another type.
      return new BottomSheetAmaranBinding((RelativeLayout) rootView, amaranEdittext,
          amaranProgressBar, amaranRecyclerView, appbarLayout, buttonClose, fabSend, inputContainer,
          binding_progressLayout, toolbarTitle);
    }
    // Resolves the failing id to its resource name for the message. id holds the last id assigned,
    // which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
