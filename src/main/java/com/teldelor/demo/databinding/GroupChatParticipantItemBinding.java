/*
 * Declares the binding type for the group_chat_participant_item layout: ten final view references
 * that the constructor sets once, plus static factories. Each inflate overload ends in
 * inflateInternal with that layout id, and bind attaches to a view that is already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass decides which inflated view fills each field.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class GroupChatParticipantItemBinding extends ViewDataBinding {
  public final ImageButton buttonSetting;

  public final ConstraintLayout container;

  public final AppCompatImageView iconAdmin;

  public final AppCompatImageView iconReadOnly;

  public final LinearLayout iconsContainer;

  public final LinearLayout infoContainer;

  public final CacheableExternalImage logoImage;

  public final DefiniteTextView userCompany;

  public final DefiniteTextView userPosition;

  public final DefiniteTextView userTitle;

  /**
   * Copies each view argument into its final field unchanged. The arguments follow the
   * alphabetical field order, and since several share a type, a subclass passing two of them
   * swapped would still compile yet bind the wrong views.
   */
  protected GroupChatParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonSetting, ConstraintLayout container, AppCompatImageView iconAdmin,
      AppCompatImageView iconReadOnly, LinearLayout iconsContainer, LinearLayout infoContainer,
      CacheableExternalImage logoImage, DefiniteTextView userCompany,
      DefiniteTextView userPosition, DefiniteTextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSetting = buttonSetting;
    this.container = container;
    this.iconAdmin = iconAdmin;
    this.iconReadOnly = iconReadOnly;
    this.iconsContainer = iconsContainer;
    this.infoContainer = infoContainer;
    this.logoImage = logoImage;
    this.userCompany = userCompany;
    this.userPosition = userPosition;
    this.userTitle = userTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static GroupChatParticipantItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the returned root view.
   */
  public static GroupChatParticipantItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatParticipantItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.group_chat_participant_item, root, attachToRoot, component);
  }

  @Deprecated
  public static GroupChatParticipantItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<GroupChatParticipantItemBinding>inflateInternal(inflater, R.layout.group_chat_participant_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GroupChatParticipantItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatParticipantItemBinding bind(View view, Object component) {
    return (GroupChatParticipantItemBinding)bind(component, view, R.layout.group_chat_participant_item);
  }
}
