/*
 * Wraps RelatedReportView as an Epoxy model for a related-report item that holds a report and an
 * item listener. The chained setters call onMutation before writing to the base class. addTo
 * records the model for debug validation, and the two bind hooks check that nothing changed since
 * it was added or during bind. equals compares the report by value, while hashCode tracks only
 * whether the report is set, which still keeps equal models hashing alike.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.RelatedReport;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class RelatedReportView_ extends RelatedReportView
    implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<RelatedReportView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RelatedReportView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RelatedReportView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RelatedReportView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onMutation comes before the write so that editing a model after it was added can be reported
   * by Epoxy rather than going unnoticed.
   */
  public RelatedReportView_ report(RelatedReport report) {
    onMutation();
    super.setReport(report);
    return this;
  }

  /**
   * Only the presence of the listener is part of equality, so swapping one listener for another
   * leaves the model equal.
   */
  public RelatedReportView_ itemListener(Function0<Unit> itemListener) {
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails if the model's hash no longer matches the one taken in addTo. Because hashCode here
    // sees only presence, replacing one non-null report with another passes this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs first and the check second, so edits made during bind are reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RelatedReportView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RelatedReportView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Base unbind completes before the optional unbound listener is told about the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base places the model in the controller before addWithDebugValidation records the state
    // that the bind checks use.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RelatedReportView_)) return false;
    if (!super.equals(o)) return false;
    RelatedReportView_ that = (RelatedReportView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The report is compared by value, so a changed report marks the row changed.
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) return false;
    // The item listener counts by presence only, matching its 1 or 0 term in hashCode.
    if ((getItemListener() == null) != (that.getItemListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Every term is 1 or 0 for presence, so equal models hash alike; the hash only sees which fields are
    // set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a base hash of 0, no listeners, and both report and item listener set, the result is
    // 31*1+1 = 32; the same 32 comes out for any two non-null reports.
    result = 31 * result + (getReport() != null ? 1 : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the report, followed by the base class text.
    return "RelatedReportView_{" +
        "report=" + getReport() +
        "}" + super.toString();
  }
}
