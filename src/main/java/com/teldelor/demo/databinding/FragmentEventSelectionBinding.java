/*
 * Gives typed handles to the four views of the fragment_event_selection layout: a background
 * image, the events RecyclerView, the emptyText view and a progress bar. Instances come from the
 * static inflate overloads or from bind on an existing view. The base ViewDataBinding, using the
 * default component, decides which concrete class to build and passes the views into the protected
 * constructor.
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

public abstract class FragmentEventSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventsListView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The parameter order is fixed as backgroundImage, emptyText, eventsListView, progressBar, and
   * subclasses must pass the views in this order.
   */
  protected FragmentEventSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      android.widget.TextView emptyText,
      androidx.recyclerview.widget.RecyclerView eventsListView,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.emptyText = emptyText;
    this.eventsListView = eventsListView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentEventSelectionBinding>inflateInternal(inflater, R.layout.fragment_event_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static FragmentEventSelectionBinding bind(@NonNull View view) {
    return (FragmentEventSelectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_event_selection);
  }
}
