/*
 * Builds on the site-group row model with chainable setters for a list of sites and a callback
 * that receives one site. Equality depends on the list's contents and on whether the callback is
 * set. Setters call onMutation before the parent stores the value. addTo records the hash at add
 * time, and the bind hooks compare the current hash against it. Changing the list, even in place,
 * between adding and binding is therefore reported.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.WarningSite;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class WarningSiteGroupView_ extends WarningSiteGroupView
    implements GeneratedModel<com.eldavel.epoxy.model.ViewBindingHolder> {
  /**
   * Lifecycle listener slots. Only their nullness feeds equals and hashCode.
   */
  private OnModelBoundListener<WarningSiteGroupView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WarningSiteGroupView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WarningSiteGroupView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WarningSiteGroupView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WarningSiteGroupView_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the parent's addTo, then adds the model with debug validation, recording the hash the
    // bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WarningSiteGroupView_)) return false;
    if (!super.equals(o)) return false;
    WarningSiteGroupView_ that = (WarningSiteGroupView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The site list is compared by content. Two models holding different lists are not equal,
    // so content changes cause a rebind.
    if (getWarningSiteList() != null ? !getWarningSiteList().equals(that.getWarningSiteList()) : that.getWarningSiteList() != null) return false;
    // The site callback counts only by presence. Two models with different non-null callbacks are
    // equal if their lists match.
    if ((getViewAction() == null) != (that.getViewAction() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With parent hash h, no listeners, list L and the action set, the result is h*31^6
    // + 31*L.hashCode() + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Adding or removing sites in the same list changes the hash. In-place list edits
    // therefore are caught by the change checks.
    result = 31 * result + (getWarningSiteList() != null ? getWarningSiteList().hashCode() : 0);
    result = 31 * result + (getViewAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WarningSiteGroupView_{"
        + "warningSiteList=" + getWarningSiteList()
        + "}"
        + super.toString();
  }

  /**
   * Chainable setter for the callback that receives a single WarningSite. It is guarded by
   * onMutation like every other setter.
   */
  public WarningSiteGroupView_ viewAction(
      Function1<? super WarningSite, Unit> viewAction) {
    onMutation();
    super.setViewAction(viewAction);
    return this;
  }

  /**
   * The list reference is stored as given. Because its contents feed hashCode, later edits to it
   * are seen by the checks.
   */
  public WarningSiteGroupView_ warningSiteList(List<WarningSite> warningSiteList) {
    onMutation();
    super.setWarningSiteList(warningSiteList);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener fires before the check, so a model changed inside the listener is still
    // detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder holder,
      final int position) {
    // Throws with this message when the hash differs from the value recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WarningSiteGroupView_ id(long id) {
    // Only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public WarningSiteGroupView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbinds the holder first, then the optional unbound listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
