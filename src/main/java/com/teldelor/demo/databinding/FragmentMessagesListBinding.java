/*
 * Holds the three views of the fragment_messages_list layout: a LinearLayout container, a
 * RecyclerView and a ProgressBar. Callers get instances from inflate or bind, which delegate to
 * ViewDataBinding to create the concrete class and fill these final fields once.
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

public abstract class FragmentMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyTextWrap;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesContactList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The concrete class passes views in this exact order; the three types differ, so putting them
   * in the wrong positions fails to compile.
   */
  protected FragmentMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyTextWrap,
      androidx.recyclerview.widget.RecyclerView messagesContactList,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextWrap = emptyTextWrap;
    this.messagesContactList = messagesContactList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component and joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMessagesListBinding>inflateInternal(inflater, R.layout.fragment_messages_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  public static FragmentMessagesListBinding bind(@NonNull View view) {
    // Wraps the already inflated root of this layout and casts the base result.
    return (FragmentMessagesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_messages_list);
  }
}
