/*
 * Declares the typed view references for the presentation-creation layout and the static entry
 * points that produce them. The inflate overloads inflate R.layout.activity_presentation_create
 * and return the binding through ViewDataBinding.inflateInternal. bind wraps a view tree that was
 * already inflated from that layout. A subclass passes each view into the protected constructor,
 * which stores it in a public final field so callers reach views without looking them up. The
 * overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class ActivityPresentationCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText emailTextView;

  /**
   * Typed as a plain View, so any kind of view in the layout can fill this slot, and callers
   * needing a subtype must cast it.
   */
  @NonNull
  public final View loadingAnimationContainer;

  @NonNull
  public final RelativeLayout pageFooter;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final Button previewReportBtn;

  @NonNull
  public final Button sendEmailBtn;

  @NonNull
  public final LinearLayout shareContainer;

  /**
   * The four ToggleButtons keep their own checked state, and this class keeps no link between
   * them.
   */
  @NonNull
  public final ToggleButton shareMyselfBtn;

  @NonNull
  public final ToggleButton shareOtherBtn;

  @NonNull
  public final ToggleButton shareOverEmailBtn;

  @NonNull
  public final ToggleButton shareOverWhatsappBtn;

  @NonNull
  public final RelativeLayout topHeaderContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable fields a
   * subclass may register. The remaining parameters arrive in the same order as the fields they
   * fill.
   */
  protected ActivityPresentationCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout channelContainer, Button doneBtn,
      LinearLayout emailContainer, EditText emailTextView, View loadingAnimationContainer,
      RelativeLayout pageFooter, TextView pageTitle, LinearLayout previewContainer,
      Button previewReportBtn, Button sendEmailBtn, LinearLayout shareContainer,
      ToggleButton shareMyselfBtn, ToggleButton shareOtherBtn, ToggleButton shareOverEmailBtn,
      ToggleButton shareOverWhatsappBtn, RelativeLayout topHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelContainer = channelContainer;
    this.doneBtn = doneBtn;
    this.emailContainer = emailContainer;
    this.emailTextView = emailTextView;
    this.loadingAnimationContainer = loadingAnimationContainer;
    this.pageFooter = pageFooter;
    this.pageTitle = pageTitle;
    this.previewContainer = previewContainer;
    this.previewReportBtn = previewReportBtn;
    this.sendEmailBtn = sendEmailBtn;
    this.shareContainer = shareContainer;
    this.shareMyselfBtn = shareMyselfBtn;
    this.shareOtherBtn = shareOtherBtn;
    this.shareOverEmailBtn = shareOverEmailBtn;
    this.shareOverWhatsappBtn = shareOverWhatsappBtn;
    this.topHeaderContainer = topHeaderContainer;
  }

  @NonNull
  public static ActivityPresentationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPresentationCreateBinding)ViewDataBinding.<ActivityPresentationCreateBinding>inflateInternal(inflater, R.layout.activity_presentation_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it somewhere.
    return (ActivityPresentationCreateBinding)ViewDataBinding.<ActivityPresentationCreateBinding>inflateInternal(inflater, R.layout.activity_presentation_create, null, false, component);
  }

  public static ActivityPresentationCreateBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_presentation_create, since the layout id
    // passed below selects the binding that is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPresentationCreateBinding)bind(component, view, R.layout.activity_presentation_create);
  }
}
