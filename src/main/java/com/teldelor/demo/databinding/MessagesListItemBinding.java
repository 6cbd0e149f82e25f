/*
 * Holds typed references to the eleven views of the messages list item layout: cards, wrappers, a
 * logo image, a speaker icon, a menu icon and the text fields for person, message and date. Static
 * factories inflate R.layout.messages_list_item or wrap an existing view of it, and a concrete
 * subclass supplies the located views through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class MessagesListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView groupCardIconCardview;

  @NonNull
  public final FrameLayout groupCardIconWrap;

  @NonNull
  public final FrameLayout logoWrap;

  @NonNull
  public final DefiniteTextView messageDateTime;

  @NonNull
  public final MaterialCardView messageInfoWrap;

  @NonNull
  public final CacheableExternalImage messageLogo;

  @NonNull
  public final MaterialIconTextView messageMenuIcon;

  @NonNull
  public final DefiniteTextView messagePersonTitle;

  @NonNull
  public final DefiniteTextView messageText;

  @NonNull
  public final AppCompatTextView speakerIcon;

  @NonNull
  public final MaterialCardView speakerIconWrap;

  /**
   * Each argument goes into its same-named final field once the superclass has stored the
   * component, root view and observed-field count. The argument order must match how subclasses
   * pass their cast views.
   */
  protected MessagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView groupCardIconCardview, FrameLayout groupCardIconWrap, FrameLayout logoWrap,
      DefiniteTextView messageDateTime, MaterialCardView messageInfoWrap,
      CacheableExternalImage messageLogo, MaterialIconTextView messageMenuIcon,
      DefiniteTextView messagePersonTitle, DefiniteTextView messageText,
      AppCompatTextView speakerIcon, MaterialCardView speakerIconWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCardIconCardview = groupCardIconCardview;
    this.groupCardIconWrap = groupCardIconWrap;
    this.logoWrap = logoWrap;
    this.messageDateTime = messageDateTime;
    this.messageInfoWrap = messageInfoWrap;
    this.messageLogo = messageLogo;
    this.messageMenuIcon = messageMenuIcon;
    this.messagePersonTitle = messagePersonTitle;
    this.messageText = messageText;
    this.speakerIcon = speakerIcon;
    this.speakerIconWrap = speakerIconWrap;
  }

  /**
   * Uses the default component and inflates without a parent, leaving the caller to attach the
   * returned root.
   */
  @NonNull
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attach choice straight through with the default component.
   */
  @NonNull
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path: inflateInternal inflates the messages list item layout and returns it
    // typed as this binding.
    return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<MessagesListItemBinding>inflateInternal(inflater, R.layout.messages_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static MessagesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding to this type.
    return (MessagesListItemBinding)bind(component, view, R.layout.messages_list_item);
  }
}
