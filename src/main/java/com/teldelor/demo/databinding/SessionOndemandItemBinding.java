/*
 * Declares the six view fields of session_ondemand_item, which has no bindable variables, together
 * with static inflate and bind methods that use the default DataBindingComponent. The constructor
 * stores each view once. Callers set the image and texts directly through the public fields.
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

public abstract class SessionOndemandItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only methods of View itself, such as background and visibility, can
   * be used through this field without a cast.
   */
  @NonNull
  public final android.view.View category;

  /**
   * A LinearLayout inside the item, not its root; the subclass fills this field from slot 1 and
   * keeps the root view to itself.
   */
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.FrameLayout logoImageContainer;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView title;

  protected SessionOndemandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View category,
      android.widget.LinearLayout content,
      android.widget.ImageView logoImage,
      android.widget.FrameLayout logoImageContainer,
      android.widget.TextView timeText,
      android.widget.TextView title) {
    // Each view is assigned to the field that has the same name, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.content = content;
    this.logoImage = logoImage;
    this.logoImageContainer = logoImageContainer;
    this.timeText = timeText;
    this.title = title;
  }

  @NonNull
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates session_ondemand_item with the default component; root is used as the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<SessionOndemandItemBinding>inflateInternal(inflater, R.layout.session_ondemand_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionOndemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item whose root layout_ attributes are not applied, because no parent
    // is given.
    return inflate(inflater, null, false);
  }

  public static SessionOndemandItemBinding bind(@NonNull View view) {
    // Casts the binding made for a view already inflated from session_ondemand_item.
    return (SessionOndemandItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.session_ondemand_item);
  }
}
