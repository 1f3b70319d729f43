/*
 * Gives typed access to three views of layout_preview_report (a loading container, a toolbar and a
 * WebView), plus static factories that inflate that layout or bind a view already inflated from
 * it. Each factory ends in a ViewDataBinding call that takes R.layout.layout_preview_report. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class LayoutPreviewReportBinding extends ViewDataBinding {
  @NonNull
  public final View loadingAnimationContainer;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final WebView webView;

  /**
   * Called only by subclasses with views already found in the hierarchy; loadingAnimationContainer
   * and toolbarView are typed as plain View.
   */
  protected LayoutPreviewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingAnimationContainer, View toolbarView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimationContainer = loadingAnimationContainer;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewReportBinding>inflateInternal(inflater, R.layout.layout_preview_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place binding.getRoot() in a hierarchy itself.
   */
  @NonNull
  public static LayoutPreviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewReportBinding>inflateInternal(inflater, R.layout.layout_preview_report, null, false, component);
  }

  public static LayoutPreviewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a LayoutPreviewReportBinding
    // subclass.
    return (LayoutPreviewReportBinding)bind(component, view, R.layout.layout_preview_report);
  }
}
