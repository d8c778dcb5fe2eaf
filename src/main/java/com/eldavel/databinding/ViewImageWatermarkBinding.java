/*
 * Binds a watermark made of an app logo and three text views for a photo's date, location and
 * type. bind resolves the four children by id and returns a binding, or throws naming the first
 * missing id. inflate adds the watermark layout directly into a given parent and then binds that
 * parent. As a result, the binding's root is the parent, not a new view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ViewImageWatermarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView photoDate;

  @NonNull
  public final TextView photoLocation;

  @NonNull
  public final TextView photoType;

  private ViewImageWatermarkBinding(@NonNull View rootView, @NonNull ImageView appLogo,
      @NonNull TextView photoDate, @NonNull TextView photoLocation, @NonNull TextView photoType) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.photoDate = photoDate;
    this.photoLocation = photoLocation;
    this.photoType = photoType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageWatermarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.photoDate;
      TextView photoDate = ViewBindings.findChildViewById(rootView, id);
      if (photoDate == null) {
        break missingId;
      }

      id = R.id.photoLocation;
      TextView photoLocation = ViewBindings.findChildViewById(rootView, id);
      if (photoLocation == null) {
        break missingId;
      }

      id = R.id.photoType;
      TextView photoType = ViewBindings.findChildViewById(rootView, id);
      if (photoType == null) {
        break missingId;
      }

      return new ViewImageWatermarkBinding(rootView, appLogo, photoDate, photoLocation, photoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate requires a parent, and the layout's views become children of that parent rather than a
   * separate root that could be returned.
   */
  @NonNull
  public static ViewImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null parent into a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with no third argument attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.view_image_watermark, parent);
    // bind searches parent, so the lookups cover everything parent holds, not just the views
    // inflated by the previous line.
    return bind(parent);
  }
}
