/*
 * Wraps a DetailHeaderView model with chained setters for a detail report and an action listener.
 * Each setter calls onMutation before storing its value through the parent's setter. Bound and
 * unbound listeners, when set, run alongside the parent's own bind and unbind. State checks before
 * and after binding reject changes made once the model was added. equals compares the report by
 * value, but compares the button action and action listener only by whether they are present.
 * hashCode uses presence for all three, so any two models that equals accepts still share a hash.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.eldavel.entity.BaseDetailReport;
import com.eldavel.epoxy.listener.ActionListener;

public class DetailHeaderView_ extends DetailHeaderView
    implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<DetailHeaderView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DetailHeaderView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DetailHeaderView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DetailHeaderView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DetailHeaderView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Registers the model with debug validation, which the validateStateHasNotChangedSinceAdded
    // calls in the bind hooks rely on.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder dataBindingHolder,
      final int position) {
    // Fails if either setter ran after the model was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // This check runs after the bound listener, so a listener that modifies the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailHeaderView_ id(long id) {
    super.id(id);
    return this;
  }

  public DetailHeaderView_ actionListener(
      ActionListener actionListener) {
    // onMutation runs first, so the change is validated against the model's state before the new
    // listener is stored.
    onMutation();
    super.setActionListener(actionListener);
    return this;
  }

  public DetailHeaderView_ detailReport(
      BaseDetailReport detailReport) {
    onMutation();
    // The report is later compared with its own equals, so a report that is not equal to the
    // previous one makes this model differ.
    super.setDetailReport(detailReport);
    return this;
  }


  @Override
  public void unbind(ViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // The unbound listener is called only after the parent's unbind has run on the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  public DetailHeaderView_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailHeaderView_)) {
      return false;
    }
    // The parent's equals runs first, so state kept in the parent classes, such as the id, must
    // match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    DetailHeaderView_ that = (DetailHeaderView_) o;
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
    // The report is compared by value; the other two are compared only by whether they are null.
    // Changing the listener to another non-null value does not make two models unequal, so it
    // does not alone trigger a rebind.
    if (getDetailReport() != null ? !getDetailReport().equals(that.getDetailReport()) : that.getDetailReport() != null) {
      return false;
    }
    // The button action has no setter in this class. It is read through the parent's getter and,
    // like the listener, counts only as null or not null.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    if ((getActionListener() == null) != (that.getActionListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Consistent with equals: only whether each value is present contributes, never its contents.
    result = 31 * result + (getDetailReport() != null ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    result = 31 * result + (getActionListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string shows the report and the listener but leaves out the button action.
    return "DetailHeaderView_{"
        + "detailReport=" + getDetailReport()
        + ", actionListener=" + getActionListener()
        + "}"
        + super.toString();
  }
}
