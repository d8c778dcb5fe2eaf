/*
 * Wraps RelatedReportMapView as an Epoxy model holding a RelatedReport and a viewAction callback.
 * Each chained setter calls onMutation before writing to the base class. addTo registers the model
 * with debug validation, which handlePreBind and handlePostBind then use to detect edits made
 * after adding or during bind. equals and hashCode compare the report by value, but the callback
 * and the four listener fields only by presence, and together they decide whether Epoxy rebinds
 * the row.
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

public class RelatedReportMapView_ extends RelatedReportMapView
    implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<RelatedReportMapView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RelatedReportMapView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RelatedReportMapView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RelatedReportMapView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onMutation runs before the report is stored, so a model already added to a controller can be
   * flagged instead of silently changing a displayed row.
   */
  public RelatedReportMapView_ report(RelatedReport report) {
    onMutation();
    super.setReport(report);
    return this;
  }

  /**
   * Stores the callback; because equality checks only its presence, replacing one action with
   * another does not make the model unequal.
   */
  public RelatedReportMapView_ viewAction(Function0<Unit> viewAction) {
    onMutation();
    super.setViewAction(viewAction);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Compares the current hash with the one taken when the model was added; a report edited in
    // between makes this fail, and the failure gives the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener, so edits made during bind, including by that listener, are
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RelatedReportMapView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RelatedReportMapView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // Order matters: the base adds the model, and then addWithDebugValidation records the hash
    // that the bind checks compare against later.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RelatedReportMapView_)) return false;
    if (!super.equals(o)) return false;
    RelatedReportMapView_ that = (RelatedReportMapView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null report equals only another null report; otherwise RelatedReport.equals decides.
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) return false;
    if ((getViewAction() == null) != (that.getViewAction() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the report's own hash to match equals. For example, with a base hash of 0, no
    // listeners, a report hashing to 5 and a view action set, the result is 5*31+1 = 156.
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    result = 31 * result + (getViewAction() != null ? (1) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the report; the callbacks are left out.
    return "RelatedReportMapView_{" +
        "report=" + getReport() +
        "}" + super.toString();
  }
}
