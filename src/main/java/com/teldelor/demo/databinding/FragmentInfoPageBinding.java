/*
 * Declares the five view fields of the info page layout and the static entry points that inflate
 * or bind it. Every inflate overload ends in inflateInternal with R.layout.fragment_info_page.
 * bind attaches a binding to a view that already exists for that layout. The overloads without a
 * component fill in DataBindingUtil's default component, and subclasses supply the actual views
 * through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

/**
 * The view fields are final and assigned once in the constructor, so callers can read them
 * directly after inflate or bind returns.
 */
public abstract class FragmentInfoPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DefiniteTextView infoPageEmptyText;

  @NonNull
  public final ProgressBar infoPageProgress;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It is the number of observable slots
   * the concrete subclass registers.
   */
  protected FragmentInfoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout container, DefiniteTextView infoPageEmptyText,
      ProgressBar infoPageProgress, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.infoPageEmptyText = infoPageEmptyText;
    this.infoPageProgress = infoPageProgress;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root may
    // still be passed and the layout is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated layout is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoPageBinding>inflateInternal(inflater, R.layout.fragment_info_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentInfoPageBinding>inflateInternal(inflater, R.layout.fragment_info_page, null, false, component);
  }

  public static FragmentInfoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding type that belongs to
    // R.layout.fragment_info_page for this view.
    return (FragmentInfoPageBinding)bind(component, view, R.layout.fragment_info_page);
  }
}
