/*
 * Exposes the social layout's empty-state TextView, RecyclerView and ProgressBar as final fields.
 * It provides factories that inflate R.layout.fragment_social or bind an existing view of it with
 * the default binding component.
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

public abstract class FragmentSocialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView socialEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView socialList;

  @NonNull
  public final android.widget.ProgressBar socialProgressBar;

  /**
   * Views arrive in parameter order (empty view, list, progress bar), and the subclass must match
   * that order when it casts its slots.
   */
  protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView socialEmptyView,
      androidx.recyclerview.widget.RecyclerView socialList,
      android.widget.ProgressBar socialProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialEmptyView = socialEmptyView;
    this.socialList = socialList;
    this.socialProgressBar = socialProgressBar;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding for fragment_social already typed as this class; root
    // gives layout parameters even when it is not attached.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentSocialBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_social inflation; the layout id is what makes the cast
    // valid.
    return (FragmentSocialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social);
  }
}
