/*
 * Exposes the image, textPosted and title views of the social_twitter_item layout as final fields,
 * and provides the factory methods that build a concrete binding. inflate builds a new view tree
 * from the layout resource together with its binding. bind attaches a binding to a view that was
 * already inflated from that layout. Both paths use DataBindingUtil's default component.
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

public abstract class SocialTwitterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView textPosted;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass views they have already located in the tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SocialTwitterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.TextView textPosted,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textPosted = textPosted;
    this.title = title;
  }

  @NonNull
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. The returned binding still belongs
    // to the inflated layout, not to root.
    return ViewDataBinding.<SocialTwitterItemBinding>inflateInternal(inflater, R.layout.social_twitter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialTwitterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  public static SocialTwitterItemBinding bind(@NonNull View view) {
    // view must be the root of a social_twitter_item layout. The cast relies on the library
    // returning a binding created for that layout.
    return (SocialTwitterItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.social_twitter_item);
  }
}
