/*
 * Describes a GridCarousel row for an Epoxy controller. Each setter stores a value in a field and
 * marks a bit in assignedAttributes_epoxyGeneratedModel, buildView creates the carousel in code,
 * and bind pushes the stored values onto it. The bit set lets bind tell a caller's value from a
 * default and choose between exclusive options: padding by resource, by dp or by a Padding object,
 * and items to show versus prefetch count. When a view last held another GridCarouselModel_, the
 * two-argument bind applies only the values that differ. addTo requires models to have been set.
 */
package com.eldavel.epoxy.model;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class GridCarouselModel_ extends EpoxyModel<GridCarousel> implements GeneratedModel<GridCarousel> {
  private OnModelBoundListener<GridCarouselModel_, GridCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GridCarouselModel_, GridCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GridCarouselModel_, GridCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GridCarouselModel_, GridCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Marks which attributes were set: 3-4 visible item options, 5-7 padding variants, 8 models.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);
  private int spanCount = 0;
  private RecyclerView.ItemDecoration itemDecoration = null;
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  private int paddingRes = 0;
  /**
   * Default dp padding, passed to setPaddingDp whenever no padding option is marked set;
   * padding(...) resets the field to this value.
   */
  private int paddingDp = -1;
  private Carousel.Padding padding = null;
  /**
   * There is no default: addTo throws unless models(...) has run, and models(...) refuses null, so
   * a model added to a controller holds a list.
   */
  private List<? extends EpoxyModel<?>> models;

  public GridCarouselModel_() {
    super();
  }

  /**
   * Returns this so setters chain; the full bind hands the decoration to the carousel every time,
   * and the two-argument bind only when it differs from the previous model's.
   */
  public GridCarouselModel_ addDecoration(RecyclerView.ItemDecoration itemDecoration) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.itemDecoration = itemDecoration;
    return this;
  }

  @Override
  public void addTo(EpoxyController
      controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model is added, so a missing models(...) call fails at add time with an
    // IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GridCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    GridCarouselModel_ that = (GridCarouselModel_) o;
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
    if (spanCount != that.spanCount) {
      return false;
    }
    if (itemDecoration != null ? !itemDecoration.equals(that.itemDecoration) : that.itemDecoration != null) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource to return, and asking for
    // one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanCount;
    result = 31 * result + (itemDecoration != null ? itemDecoration.hashCode() : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Both +0.0f and -0.0f compare equal to +0.0f here and contribute 0, so the two zeros hash
    // alike even though equals tells them apart; any other value contributes its raw bits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  public GridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Rejects null before touching any state, so a failed call leaves bit 8 clear and the earlier
    // list in place.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.models = models;
    return this;
  }

  public GridCarouselModel_ padding(Carousel.Padding padding) {
    // A Padding object clears the resource and dp options and restores their defaults, so bind's
    // resource-then-dp-then-object check falls through to this object.
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public GridCarouselModel_ spanCount(int spanCount) {
    // bind applies spanCount on every full bind, so the default 0 reaches the carousel if this
    // setter is never called.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.spanCount = spanCount;
    return this;
  }

  @Override
  public String toString() {
    return "GridCarouselModel_{" +
        "spanCount_Int=" + spanCount +
        ", addDecoration_ItemDecoration=" + itemDecoration +
        ", hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking the whole span count makes the carousel fill a full grid row; in a 3-span parent it
    // takes all 3 columns.
    return totalSpanCount;
  }

  @Override
  public GridCarousel buildView(ViewGroup parent) {
    GridCarousel v = new GridCarousel(parent.getContext());
    // Width matches the parent and height wraps the carousel's content; margin params let the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(GridCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GridCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GridCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is returned because this model has no layout resource from which one could
    // be derived.
    return 0;
  }

  @Override
  public void unbind(GridCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing comes last, after the unbound listener has had the view.
    object.clear();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is unbound and restore it on rebind, such as
    // the carousel's scroll position.
    return true;
  }

  @Override
  public void bind(GridCarousel object) {
    super.bind(object);
    // Padding options are checked resource first, then dp, then Padding object; padding(...)
    // clears the other two bits, so the object is used when it was set last.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setPaddingRes(paddingRes);
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setPaddingDp(paddingDp);
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
        object.setPadding(padding);
    } else {
      // When no option is set, the default paddingDp is applied, so a recycled view still gets a
      // padding call.
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Bit 3 takes precedence over bit 4; with neither set, the default numViewsToShowOnScreen of 0
    // is applied.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setSpanCount(spanCount);
    object.setModels(models);
    object.addDecoration(itemDecoration);
  }

  @Override
  public GridCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void bind(GridCarousel object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so everything is bound as
    // in the one-argument bind.
    if (!(previousModel instanceof GridCarouselModel_)) {
      bind(object);
      return;
    }
    GridCarouselModel_ that = (GridCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (this.paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (this.paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // If the previous model also used a Padding object, padding is set only when the objects
      // differ; if it used another option or none, the object is always applied.
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(this.padding);
        }
      } else {
        object.setPadding(this.padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6) || that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // This model set no padding option but the previous one did, so the view goes back to the
      // default dp padding; if neither set one, the view already has the default and nothing is
      // called.
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Neither count option is set here but the previous model set one, so the default count to
      // show is restored.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // If the previous span count was 2 and the new one is 3, setSpanCount(3) is called; equal
    // values skip the call.
    if (spanCount != that.spanCount) {
      object.setSpanCount(spanCount);
    }
    // models(...) forbids null and addTo requires it, so both lists are normally set, and list
    // equality decides whether the carousel's models are replaced.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    // Only a decoration that differs from the previous model's, by equals, is passed to the
    // carousel.
    if (itemDecoration != null ? !itemDecoration.equals(that.itemDecoration) : that.itemDecoration != null) {
      object.addDecoration(itemDecoration);
    }
  }
}
