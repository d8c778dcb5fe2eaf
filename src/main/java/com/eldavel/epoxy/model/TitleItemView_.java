package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for a title row with an optional subtitle and button.
 */
public class TitleItemView_ extends TitleItemView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<TitleItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base add goes first. The debug step then records this model's state for the checks made
    // at pre-bind and post-bind.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleItemView_ that = (TitleItemView_) o;
    // Listeners, texts and callbacks are compared by presence only.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Changing one non-null title or subtitle to another gives an equal model with the same hash.
    // That change also passes the bind-time checks.
    if ((getTitle() == null) != (that.getTitle() == null)) {
      return false;
    }
    if ((getSubTitle() == null) != (that.getSubTitle() == null)) {
      return false;
    }
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    // showButton is compared by value, unlike the texts.
    if (getShowButton() != that.getShowButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0, no listeners, a title, no subtitle, no action and
    // showButton true, the title step gives 1. The subtitle step gives 31, the action step 961,
    // and showButton gives 31*961+1 = 29792.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? 1 : 0);
    result = 31 * result + (getSubTitle() != null ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    result = 31 * result + (getShowButton() ? 1 : 0);
    return result;
  }

  public TitleItemView_ subTitle(String subTitle) {
    // onMutation runs before the write, so a rejected mutation leaves the old text in place.
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public TitleItemView_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * titleColor is neither compared nor hashed. It appears only in toString.
   */
  public TitleItemView_ titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public String toString() {
    return "TitleItemView_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", titleColor=" + getTitleColor()
        + ", showButton=" + getShowButton()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final ViewBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The listener is told only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
