/*
 * Wraps ReportProgramView as a list model configured through chaining setters that put a
 * ReportProgram and a no-argument item listener into the base fields. equals compares the report
 * by value and hashCode folds in its hash, so a changed report changes the state that addTo
 * records as the debug baseline. The pre- and post-bind hooks check the current state against that
 * baseline and report any setter call made after adding. Listener fields count only by presence;
 * the bound listener runs after binding, the unbound one after the base unbind.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.ReportProgram;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ReportProgramView_ extends ReportProgramView implements GeneratedModel<ViewBindingHolder> {
  /**
   * Invoked in handlePostBind; equality looks only at whether it is null.
   */
  private OnModelBoundListener<ReportProgramView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportProgramView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Not called in this class; this and the next field matter to equals and hashCode only by being
   * set.
   */
  private OnModelVisibilityStateChangedListener<ReportProgramView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportProgramView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base add so the debug baseline reflects a model already in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportProgramView_)) return false;
    // Base state such as the id is settled before the fields below.
    if (!super.equals(o)) return false;
    ReportProgramView_ that = (ReportProgramView_) o;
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
    // A null report equals only a null report; otherwise the report's own equals decides.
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
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The report's own hash is folded in; with a super hash of 1, a report hash of 10 and nothing
    // else set, the result is 887503991.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    return result;
  }

  public ReportProgramView_ report(ReportProgram report) {
    // onMutation precedes the store, so a change after the model was added can be refused before
    // it lands.
    onMutation();
    super.setReport(report);
    return this;
  }

  public ReportProgramView_ itemListener(Function0<Unit> itemListener) {
    // A no-argument callback; only whether it is set reaches equals and hashCode.
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  @Override
  public String toString() {
    // Only the report is printed, followed by the base description.
    return "ReportProgramView_{" 
        + "report=" + getReport()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Setter calls from inside the bound listener are caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder holder,
      int position) {
    // Reports setter calls between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Base cleanup finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public ReportProgramView_ id(Number... ids) {
    // Passes the numbers to the base id and keeps this class as the return type for chaining.
    super.id(ids);
    return this;
  }

  @Override
  public ReportProgramView_ id(long id) {
    super.id(id);
    return this;
  }
}
