/*
 * Builds the Epoxy model for a subscription row on top of SubscribeItemView, carrying a
 * SubscribeItem, two divider flags and a button callback. Each setter calls onMutation before
 * delegating to the parent, so edits to a model already added to a controller can be rejected when
 * debug validation is on. equals and hashCode compare the item by value, the flags directly and
 * the callback by presence only. The bind hooks use hashCode to check that nothing changed since
 * addTo recorded its baseline.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.rest.response.SubscribeItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class SubscribeItemView_ extends SubscribeItemView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<SubscribeItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubscribeItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubscribeItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubscribeItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Takes the baseline hash that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(modelCollector);
  }

  public SubscribeItemView_ buttonAction(Function0<Unit> buttonAction) {
    // Only whether a button action is set affects equals and hashCode. Replacing one non-null
    // lambda with another leaves the model equal and its hash unchanged.
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubscribeItemView_)) {
      return false;
    }
    // The parent's state must match before the subscription properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    SubscribeItemView_ that = (SubscribeItemView_) o;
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
    // Two null items are equal, and a null item never equals a non-null one. Otherwise
    // SubscribeItem.equals decides.
    if (getSubscribeItem() != null ? !getSubscribeItem().equals(that.getSubscribeItem()) : that.getSubscribeItem() != null) {
      return false;
    }
    // Either divider flag differing makes the rows unequal.
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    if (getShowTopDivider() != that.getShowTopDivider()) {
      return false;
    }
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() of 0, no listeners, an item hashing to 2, showDivider true,
    // showTopDivider false and an action set, the result steps through 2, 63, 1953 and ends at
    // 31*1953+1 = 60544.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSubscribeItem() != null ? getSubscribeItem().hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    result = 31 * result + (getShowTopDivider() ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    return result;
  }

  public SubscribeItemView_ showDivider(boolean showDivider) {
    // onMutation is called before the parent setter, so a rejected change leaves the parent
    // untouched.
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  public SubscribeItemView_ showTopDivider(boolean showTopDivider) {
    onMutation();
    super.setShowTopDivider(showTopDivider);
    return this;
  }

  public SubscribeItemView_ subscribeItem(SubscribeItem subscribeItem) {
    // subscribeItem may be null; equals and hashCode both accept that case.
    onMutation();
    super.setSubscribeItem(subscribeItem);
    return this;
  }

  @Override
  public String toString() {
    // The button action is not printed, and the parent's toString is appended after the braces.
    return "SubscribeItemView_{"
        + "subscribeItem=" + getSubscribeItem()
        + ", showDivider=" + getShowDivider()
        + ", showTopDivider=" + getShowTopDivider()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs first, so validation also sees any change it made.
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
  public SubscribeItemView_ id(long id) {
    // Narrows the return type so id(...) chains with the setters of this class.
    super.id(id);
    return this;
  }

  @Override
  public SubscribeItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
