/*
 * Gives typed access to the four views of the meeting_content_listitem layout (a card container, a
 * logo image, a selection icon and a title) and creates a binding for that layout, either by
 * inflating it or by attaching to a view that is already inflated. The concrete subclass finds the
 * views and passes them in; this class keeps them in final fields. The static entry points with no
 * component argument fill in DataBindingUtil's default component. Every entry point ends in
 * inflateInternal or the base bind with the same layout id.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.FontawesomIconView;
import com.google.android.material.card.MaterialCardView;

public abstract class MeetingContentListitemBinding extends ViewDataBinding {
  public final MaterialCardView cardContainer;

  public final CacheableExternalImage logoImage;

  public final FontawesomIconView selectedIcon;

  public final DefiniteTextView title;

  /**
   * Takes views the subclass has already found and stores them once. _localFieldCount tells the
   * base class how many observed slots to allocate.
   */
  protected MeetingContentListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, CacheableExternalImage logoImage,
      FontawesomIconView selectedIcon, DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.logoImage = logoImage;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  public static MeetingContentListitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is used. root may be null
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * returned root.
   */
  public static MeetingContentListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingContentListitemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContentListitemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MeetingContentListitemBinding>inflateInternal(inflater, R.layout.meeting_content_listitem, root, attachToRoot, component);
  }

  @Deprecated
  public static MeetingContentListitemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MeetingContentListitemBinding>inflateInternal(inflater, R.layout.meeting_content_listitem, null, false, component);
  }

  @Deprecated
  public static MeetingContentListitemBinding bind(View view, Object component) {
    return (MeetingContentListitemBinding)bind(component, view, R.layout.meeting_content_listitem);
  }
}
