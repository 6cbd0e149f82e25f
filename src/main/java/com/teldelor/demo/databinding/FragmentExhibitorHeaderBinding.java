/*
 * Abstract binding for the fragment_exhibitor_header layout. It exposes no view fields and no
 * variables, so an instance only carries the root view. inflate and bind get one through
 * ViewDataBinding with the default binding component, which chooses the concrete subclass for the
 * inflated layout.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class FragmentExhibitorHeaderBinding extends ViewDataBinding {
  protected FragmentExhibitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentExhibitorHeaderBinding>inflateInternal(inflater, R.layout.fragment_exhibitor_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExhibitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentExhibitorHeaderBinding bind(@NonNull View view) {
    return (FragmentExhibitorHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_exhibitor_header);
  }
}
