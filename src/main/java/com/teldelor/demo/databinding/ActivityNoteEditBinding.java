/*
 * Exposes the activity_note_edit views, a toolbar, a title TextView and an EditText, and provides
 * static factories to inflate the layout or bind an existing root. The concrete subclass passes
 * the views to the protected constructor, which stores them once; there is no bindable variable.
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

public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through the library so that the returned object is this layout's binding.
    // attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<ActivityNoteEditBinding>inflateInternal(inflater, R.layout.activity_note_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, because no parent is given.
    return inflate(inflater, null, false);
  }

  public static ActivityNoteEditBinding bind(@NonNull View view) {
    // The view must be the root of activity_note_edit for the cast to hold.
    return (ActivityNoteEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_note_edit);
  }
}
