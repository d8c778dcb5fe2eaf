/*
 * Builds the Epoxy model for a title row on top of TitleItemView, with a title, a subtitle, a
 * title color, a show-button flag and a button callback. Setters call onMutation before delegating
 * to the parent, so a model already added to a controller can refuse changes when debug validation
 * is on. equals and hashCode cover the texts, the color, the flag and whether a callback is set.
 * addTo records a baseline hash that the pre-bind and post-bind hooks compare against, so any
 * property that changes the row must enter hashCode.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleItemView_ extends TitleItemView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<TitleItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the baseline matches the model as added.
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
    // The title properties are compared only after the parent's state matches.
    if (!super.equals(o)) {
      return false;
    }
    TitleItemView_ that = (TitleItemView_) o;
    // Listeners and callbacks are compared by presence only.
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
    // Title, subtitle and title color are compared by value.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // A null subtitle equals only another null subtitle. Otherwise String.equals decides.
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getTitleColor() != that.getTitleColor()) {
      return false;
    }
    // Only whether a button action is set counts, so two rows with different lambdas but the same
    // texts, color and flag are equal.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    // showButton is compared by value.
    if (getShowButton() != that.getShowButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0, no listeners, no title, no subtitle, titleColor 0,
    // no action and showButton true, every step gives 0 until showButton, which gives 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with title "A" (String hash 65) and everything else null, 0 or false, the result is
    // 65 after this step and 65*31^4 = 60028865 after the four steps that follow.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    // The color int is added as it is, and any overflow in the running total simply wraps.
    result = 31 * result + getTitleColor();
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    result = 31 * result + (getShowButton() ? 1 : 0);
    return result;
  }

  public TitleItemView_ subTitle(String subTitle) {
    // onMutation runs before the write, so a rejected change leaves the parent's subtitle
    // unchanged.
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public TitleItemView_ title(String title) {
    // title may be null; equals and hashCode handle null directly.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * titleColor is compared and hashed by value.
   */
  public TitleItemView_ titleColor(int titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public String toString() {
    // The button action is left out of the text, and the parent's toString is appended after the
    // braces.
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
    // The bound listener runs before validation, so a change it makes to the model is caught by
    // the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final ViewBindingHolder holder, final int position) {
    // Fails when the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TitleItemView_ id(long id) {
    // Narrows the return type so id(...) chains with the setters of this class.
    super.id(id);
    return this;
  }

  @Override
  public TitleItemView_ id(CharSequence key) {
    // Same narrowing for the CharSequence key overload.
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind completes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
