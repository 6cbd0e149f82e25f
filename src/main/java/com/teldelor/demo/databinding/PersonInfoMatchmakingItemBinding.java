/*
 * Gives typed, final references to the views of the person_info_matchmaking_item layout, plus the
 * static entry points that produce them. inflate builds the view tree through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and returns the binding
 * the library creates for that tree. bind does the same for a view that has already been inflated.
 * Each field is assigned once in the constructor, so callers read views directly instead of
 * searching by id.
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

public abstract class PersonInfoMatchmakingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeText;

  @NonNull
  public final com.teldelor.demo.ui.views.InfoConstraintLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView customFieldsList;

  @NonNull
  public final android.widget.FrameLayout expandContainer;

  @NonNull
  public final android.widget.TextView expandText;

  @NonNull
  public final android.view.View gradient;

  @NonNull
  public final android.widget.TextView title;

  /**
   * A subclass calls this after it has located every view; the argument order must match the casts
   * the subclass makes. _localFieldCount is the number of observable fields the subclass watches,
   * and the shown subclass passes 0.
   */
  protected PersonInfoMatchmakingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeText,
      com.teldelor.demo.ui.views.InfoConstraintLayout container,
      androidx.recyclerview.widget.RecyclerView customFieldsList,
      android.widget.FrameLayout expandContainer,
      android.widget.TextView expandText,
      android.view.View gradient,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.container = container;
    this.customFieldsList = customFieldsList;
    this.expandContainer = expandContainer;
    this.expandText = expandText;
    this.gradient = gradient;
    this.title = title;
  }

  @NonNull
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PersonInfoMatchmakingItemBinding>inflateInternal(inflater, R.layout.person_info_matchmaking_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonInfoMatchmakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new root is neither attached to nor measured
    // against any container.
    return inflate(inflater, null, false);
  }

  public static PersonInfoMatchmakingItemBinding bind(@NonNull View view) {
    return (PersonInfoMatchmakingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_info_matchmaking_item);
  }
}
