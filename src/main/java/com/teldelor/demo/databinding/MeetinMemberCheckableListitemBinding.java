/*
 * Exposes the checkIcon, checkWrap and text views of meetin_member_checkable_listitem as typed
 * fields. inflate builds that layout with the default binding component, and bind attaches to a
 * tree already inflated from it. Both return the concrete subclass through ViewDataBinding, and
 * that subclass calls the protected constructor. The root view has no field at this level.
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

public abstract class MeetinMemberCheckableListitemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView checkWrap;

  @NonNull
  public final android.widget.TextView text;

  /**
   * checkIcon and text are both TextViews, so passing them in swapped order would still compile
   * and mix up the fields.
   */
  protected MeetinMemberCheckableListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView checkIcon,
      com.google.android.material.card.MaterialCardView checkWrap,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkWrap = checkWrap;
    this.text = text;
  }

  @NonNull
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if given, is the parent for layout parameters, and attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<MeetinMemberCheckableListitemBinding>inflateInternal(inflater, R.layout.meetin_member_checkable_listitem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the item comes back detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static MeetinMemberCheckableListitemBinding bind(@NonNull View view) {
    // Casts the binding found for an existing view of this layout. Unlike inflate, the result is
    // not marked @NonNull.
    return (MeetinMemberCheckableListitemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meetin_member_checkable_listitem);
  }
}
