/*
 * Holds the settings for a full-width date carousel and applies them to a DateGridCarousel view
 * that it creates in code. Each chained setter records its value and marks it in a bit set. The
 * bind methods read those bits to pick one padding form and one sizing form. The two-argument bind
 * compares against the previously bound model and pushes only changed values to the view. equals
 * and hashCode cover every setting, but count listeners only by whether they are set. A list of
 * child models must be given before the model is added to a controller.
 */
package com.eldavel.epoxy.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public class DateGridCarouselModel_ extends EpoxyModel<DateGridCarousel>
    implements GeneratedModel<DateGridCarousel> {
  /**
   * Bit i records that setting i was given: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2
   * initialPrefetchItemCount, 3 paddingRes, 4 paddingDp, 5 padding, 6 models. Bits 3 to 5 are
   * alternative padding forms and bits 1 to 2 are alternative sizing forms. bind applies only the
   * first set bit in each group.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private OnModelBoundListener<DateGridCarouselModel_, DateGridCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateGridCarouselModel_, DateGridCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateGridCarouselModel_, DateGridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateGridCarouselModel_, DateGridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private boolean hasFixedSize = false;

  private float numViewsToShowOnScreen = 0F;

  private int initialPrefetchItemCount = 0;

  private List<? extends EpoxyModel<?>> models;

  private int paddingRes = 0;

  /**
   * -1 is the value passed to setPaddingDp when no padding bit is set, and the value that
   * padding() resets this field to.
   */
  private int paddingDp = -1;

  private Carousel.Padding padding = null;

  public DateGridCarouselModel_() {
  }

  @Override
  public DateGridCarousel buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content, so the carousel spans its row
    // and takes the height of its children.
    DateGridCarousel v = new DateGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    // Bit 6 is set only by models(), which rejects null, so this throws whenever no list was ever
    // supplied. The check runs after the model has already been handed to the controller.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns every span of the grid. With 3 spans it returns 3, so the carousel fills a row of
    // its own.
    return totalSpanCount;
  }

  public DateGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so Epoxy can report a change made after the model
    // was added to a controller.
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public DateGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  public DateGridCarouselModel_ padding(Carousel.Padding padding) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Choosing a Padding object clears the other two padding bits and resets their fields to 0 and
    // -1. As a result, bind picks this form, and equals and hashCode do not carry values left over
    // from an earlier paddingRes or paddingDp call.
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateGridCarousel object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateGridCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DateGridCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void bind(DateGridCarousel object) {
    super.bind(object);
    // Padding forms are tried in the order resource, dp, object. With none set, setPaddingDp(-1)
    // is still called, so every full bind sets padding on the view.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Sizing follows the same pattern: numViewsToShowOnScreen wins over initialPrefetchItemCount.
    // With neither set, the default 0 is passed to setNumViewsToShowOnScreen.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
  }

  @Override
  public void bind(DateGridCarousel object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for a diff, so every value is applied
    // through the full bind.
    if (!(previousModel instanceof DateGridCarouselModel_)) {
      bind(object);
      return;
    }
    DateGridCarouselModel_ that = (DateGridCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (this.paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (this.paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // When both models use a Padding object, it is applied again only if the two differ by
      // equals or in being null. If the previous model used another padding form, it is always
      // applied.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((this.padding != null && !this.padding.equals(that.padding)) || (this.padding == null && that.padding != null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare is used instead of !=, so NaN matches NaN and 0.0 differs from -0.0 when
      // deciding whether to apply the value again.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // The child list is compared with List.equals, so a new list holding equal models does not
    // trigger setModels. Two null lists also skip the call.
    if ((this.models != null && !this.models.equals(that.models)) || (this.models == null && that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void unbind(DateGridCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // clear() is called on the view only after the unbound listener has seen it. This model's own
    // fields are left as they are.
    object.clear();
  }

  public DateGridCarouselModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateGridCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateGridCarouselModel_ that = (DateGridCarouselModel_) o;
    // Listeners count only by whether they are set, so replacing one listener with another does
    // not make two models unequal.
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
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if ((models != null && !models.equals(that.models)) || (models == null && that.models != null)) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if ((padding != null && !padding.equals(that.padding)) || (padding == null && that.padding != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Both 0.0 and -0.0 contribute 0 here, because != treats them as equal. Any other value
    // contributes its raw bits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DateGridCarouselModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is unbound and restore it when the item is
    // bound again.
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
