/*
 * Typed entry point for the activity_agent_listing_notes layout, whose binding exposes no view
 * fields. Both inflate overloads and bind pass the default DataBindingComponent and this layout's
 * id, and ViewDataBinding picks the concrete binding class for that id.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;

public abstract class ActivityAgentListingNotesBinding extends ViewDataBinding {
  protected ActivityAgentListingNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAgentListingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAgentListingNotesBinding>inflateInternal(inflater, R.layout.activity_agent_listing_notes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentListingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAgentListingNotesBinding>inflateInternal(inflater, R.layout.activity_agent_listing_notes, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAgentListingNotesBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding class to build for view; the result is cast to
    // this type, so view must come from activity_agent_listing_notes.
    return (ActivityAgentListingNotesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_agent_listing_notes);
  }
}
