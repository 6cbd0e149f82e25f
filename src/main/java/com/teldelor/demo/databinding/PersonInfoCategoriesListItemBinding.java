/*
 * Exposes three views of the person_info_categories_list_item layout (a categories flexbox, a
 * container and a title) and offers static factories that inflate or bind that layout. Every
 * factory ends in inflateInternal or the base bind with R.layout.person_info_categories_list_item.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * result is cast to this type.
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
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.InfoConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PersonInfoCategoriesListItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout categories;

  @NonNull
  public final InfoConstraintLayout container;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Subclasses pass in the views they located. The fields are final and are set only here.
   */
  protected PersonInfoCategoriesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout categories, InfoConstraintLayout container,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the inflated view is not added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view receives no layout params from a parent.
    return ViewDataBinding.<PersonInfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.person_info_categories_list_item, null, false, component);
  }

  public static PersonInfoCategoriesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonInfoCategoriesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts it to this type.
    return (PersonInfoCategoriesListItemBinding)bind(component, view, R.layout.person_info_categories_list_item);
  }

  @NonNull
  @Deprecated
  public static PersonInfoCategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path that takes a parent. With attachToRoot true, the view is also added to
    // root.
    return ViewDataBinding.<PersonInfoCategoriesListItemBinding>inflateInternal(inflater, R.layout.person_info_categories_list_item, root, attachToRoot, component);
  }
}
