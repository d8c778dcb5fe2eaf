/*
 * Holds six inputs for an Epoxy controller. A build can be requested only while setData has its
 * flag raised, right after it stores all six values. The no-argument buildModels passes those
 * stored values to the subclass, and only while Epoxy is running a build pass.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.EpoxyController;

/**
 * Like Epoxy's Typed4EpoxyController, for 6 inputs: models are built only through setData, and a
 * direct requestModelBuild call throws.
 */
public abstract class Typed6EpoxyController<T, U, V, W, X, Y> extends EpoxyController {
  private T data1;
  private U data2;
  private V data3;
  private W data4;
  private X data5;
  private Y data6;
  private boolean allowModelBuildRequests;

  public void setData(T data1, U data2, V data3, W data4, X data5, Y data6) {
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.data5 = data5;
    this.data6 = data6;
    // Raising the flag just for this one request makes a direct requestModelBuild from anywhere
    // else throw.
    allowModelBuildRequests = true;
    requestModelBuild();
    allowModelBuildRequests = false;
  }

  @Override
  public final void requestModelBuild() {
    if (!allowModelBuildRequests) {
      throw new IllegalStateException(
          "You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a "
              + "model refresh with new data.");
    }
    super.requestModelBuild();
  }

  @Override
  protected final void buildModels() {
    if (!isBuildingModels()) {
      throw new IllegalStateException(
          "You cannot call `buildModels` directly. Call `setData` instead to trigger a model "
              + "refresh with new data.");
    }
    // The fields are read when the build actually runs, so repeated setData calls before that
    // leave only the newest six values in use.
    buildModels(data1, data2, data3, data4, data5, data6);
  }

  protected abstract void buildModels(T data1, U data2, V data3, W data4, X data5, Y data6);
}
