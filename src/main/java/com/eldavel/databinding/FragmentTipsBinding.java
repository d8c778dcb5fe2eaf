/*
 * Binds the fragment_tips layout, a ConstraintLayout root with an image view and title and
 * description text views. inflate creates the view tree and delegates to bind. bind finds the
 * three children by id and keeps them in final fields, or throws a NullPointerException naming the
 * first id that is absent.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class helper untuk menampilkan ilustrasi dan tips untuk pengguna.
 */
public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final AppCompatImageView tipsImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private FragmentTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTextView,
      @NonNull AppCompatImageView tipsImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.tipsImageView = tipsImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Mengimplementasi layout class helper untuk menampilkan ilustrasi dan tips untuk pengguna.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater only reads layout params from parent; the add
    // happens explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentTipsBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is description, image, then title, and it decides which id the error names
    // when more than one view is absent.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.tipsImageView;
      AppCompatImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast happens only after all the children were found, so a non-ConstraintLayout root
      // that has all three ids still ends in a ClassCastException here.
      return new FragmentTipsBinding((ConstraintLayout) rootView, descTextView, tipsImageView,
          titleTextView);
    }
    // getResourceName gives the full package:type/name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
