/*
 * Gives typed access to the views of meeting_list_dialog_layout: a title TextView, a close
 * TextView, a RecyclerView list and an OK MaterialButton. The inflate overloads create the layout
 * with the default binding component, and bind wraps a tree that already exists. In both cases
 * ViewDataBinding supplies the concrete subclass, which fills these fields through the protected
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

public abstract class MeetingListDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeButtonView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.google.android.material.button.MaterialButton okButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * closeButtonView and title are both TextViews, so passing them in the wrong order compiles but
   * swaps the fields.
   */
  protected MeetingListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeButtonView,
      androidx.recyclerview.widget.RecyclerView listView,
      com.google.android.material.button.MaterialButton okButton,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonView = closeButtonView;
    this.listView = listView;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the parent for layout parameters, and attachToRoot controls whether the inflated
    // view is added to it.
    return ViewDataBinding.<MeetingListDialogLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the dialog view detached, with no parent layout parameters, because null and false
    // are passed.
    return inflate(inflater, null, false);
  }

  public static MeetingListDialogLayoutBinding bind(@NonNull View view) {
    // Casts the binding for a view inflated from this layout. It is not annotated @NonNull, unlike
    // inflate.
    return (MeetingListDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.meeting_list_dialog_layout);
  }
}
