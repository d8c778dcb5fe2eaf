/*
 * Keeps the two auto-managed models of an AmaranController in a known state. resetAutoModels first
 * checks that the controller still holds the exact instances and ids last handed out. It then
 * assigns a fresh EmptyView_ and AmaranView_ with fixed ids -1 and -2, and records them for the
 * next check.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.AmaranView_;
import com.eldavel.epoxy.model.EmptyView_;

public class AmaranController_EpoxyHelper extends ControllerHelper<AmaranController> {
  private final AmaranController controller;

  /**
   * Saved references stay null until the first resetAutoModels call finishes, so that first check
   * passes only while the controller fields are also null.
   */
  private EpoxyModel emptyView;

  private EpoxyModel amaranView;

  public AmaranController_EpoxyHelper(AmaranController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    emptyView = controller.emptyView;
    amaranView = controller.amaranView;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyView, controller.emptyView, "emptyView", -1);
    validateSameModel(amaranView, controller.amaranView, "amaranView", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    if (previousModel != currentModel) {
      String message = "Fields annotated with AutoModel cannot be directly "
          +"assigned. The controller manages these fields for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    } else if(currentModel != null && currentModel.id() != id) {
      // Reached only when the instance is unchanged; the int id widens to long, so an emptyView
      // whose id was changed to 5 fails because 5 != -1.
      String message = "Fields annotated with AutoModel cannot have their id changed manually. "
          +"The controller manages the ids of these models for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.emptyView = new EmptyView_();
    controller.emptyView.id(-1L);
    controller.amaranView = new AmaranView_();
    controller.amaranView.id(-2L);
    // Saving after the new assignments is what lets the next call compare identical instances
    // instead of throwing.
    saveModelsForNextValidation();
  }
}
