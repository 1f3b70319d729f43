/*
 * Declares the binding for layout_item_analysis, a swipeable row, and exposes its eight views as
 * final fields so callers can fill and wire them directly. The fields are set once by the
 * constructor. LayoutItemAnalysisBindingImpl calls that constructor with views it pulled from the
 * inflated layout, and inflate and bind create that Impl through ViewDataBinding.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.lorvidor.fizbot.R;

public abstract class LayoutItemAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final LinearLayout llRowItemAnalysis;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView metasText;

  @NonNull
  public final LinearLayout removeContainer;

  /**
   * swipeView is the layout's root, slot 0 in the Impl's bindings array. Every other field is a
   * descendant found by id.
   */
  @NonNull
  public final SwipeLayout swipeView;

  /**
   * Arguments arrive in field-name order, not in layout order. When views are added or renamed,
   * each argument must still match its parameter by name.
   */
  protected LayoutItemAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView descriptionText, ImageView documentIcon,
      LinearLayout llRowItemAnalysis, TextView locationText, TextView metasText,
      LinearLayout removeContainer, SwipeLayout swipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.documentIcon = documentIcon;
    this.llRowItemAnalysis = llRowItemAnalysis;
    this.locationText = locationText;
    this.metasText = metasText;
    this.removeContainer = removeContainer;
    this.swipeView = swipeView;
  }

  @NonNull
  public static LayoutItemAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemAnalysisBinding>inflateInternal(inflater, R.layout.layout_item_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemAnalysisBinding>inflateInternal(inflater, R.layout.layout_item_analysis, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemAnalysisBinding bind(@NonNull View view) {
    // Works on a view already inflated from layout_item_analysis instead of inflating a new one.
    // The layout id selects which binding class is built.
    return (LayoutItemAnalysisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_analysis);
  }
}
