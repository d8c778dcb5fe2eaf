/*
 * Wraps RemoteReportView as a list model that callers fill through chaining setters, each
 * returning the same instance. A report and a one-argument item listener go into the base fields,
 * and equals and hashCode turn them into the state that addTo hands to the base model's debug
 * checks. handlePreBind and handlePostBind compare the current state with that baseline, so a
 * setter call made after adding and before binding ends is reported with the given message. Four
 * listener fields count toward equality only by being set; the bound and unbound ones run around
 * binding and unbinding.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.RemoteReport;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class RemoteReportView_ extends RemoteReportView implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called in handlePostBind before the state check; equals and hashCode look only at whether it
   * is null, not at which listener it is.
   */
  private OnModelBoundListener<RemoteReportView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RemoteReportView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Neither visibility listener is called in this class; both affect equals and hashCode only by
   * being set or not.
   */
  private OnModelVisibilityStateChangedListener<RemoteReportView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RemoteReportView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RemoteReportView_() {
    super();
  }

  /**
   * Both values go unchanged to the matching base constructor.
   */
  public RemoteReportView_(int first, int second) {
    super(first, second);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model is already in the controller when its debug baseline is
    // taken for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RemoteReportView_)) return false;
    // Base state such as the id is checked first, so models with different ids are unequal
    // whatever their report.
    if (!super.equals(o)) return false;
    RemoteReportView_ that = (RemoteReportView_) o;
    // Comparing null-ness only means a model rebuilt with a new listener object of the same kind
    // still equals the previous one.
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
    // The report is compared by value; the item listener counts only by whether it is set.
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
      return false;
    }
    if ((getItemListener() == null) != (that.getItemListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 0 or 1 and the report adds its own hash, so equal models always hash alike.
    // With a super hash of 1 and nothing set, the result is 31^6 = 887503681.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    return result;
  }

  public RemoteReportView_ report(RemoteReport report) {
    // onMutation runs before the value is stored, letting the base model reject a change made
    // after it was added to a controller.
    onMutation();
    super.setReport(report);
    return this;
  }

  public RemoteReportView_ itemListener(Function1<? super RemoteReport, Unit> itemListener) {
    // The listener receives the report; since only its presence counts in equals, swapping one
    // listener for another does not make the model look changed.
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  @Override
  public String toString() {
    // Only the report is printed; listeners are left out and the base model's own description
    // follows the closing brace.
    return "RemoteReportView_{" 
        + "report=" + getReport()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that calls report or itemListener
      // here makes the check fail with the bind-time message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder holder,
      int position) {
    // Catches setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public RemoteReportView_ id(Number... ids) {
    // The numbers go to the base id unchanged; overriding only narrows the return type so chained
    // calls keep this class.
    super.id(ids);
    return this;
  }

  @Override
  public RemoteReportView_ id(long id) {
    super.id(id);
    return this;
  }
}
