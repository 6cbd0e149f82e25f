/*
 * Exposes the tagText view and the MaterialCardView wrap of the tag_cards_item layout, with
 * inflate and bind methods that produce a concrete binding. inflate builds the views from the
 * layout resource. bind reuses a view already inflated from that layout.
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

public abstract class TagCardsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  /**
   * In TagCardsItemBindingImpl, wrap is slot 0, which is the layout's root view.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView wrap;

  /**
   * Both views must belong to the same tree that _root is part of. The fields are final and never
   * reassigned.
   */
  protected TagCardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tagText,
      com.google.android.material.card.MaterialCardView wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.wrap = wrap;
  }

  @NonNull
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TagCardsItemBinding>inflateInternal(inflater, R.layout.tag_cards_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static TagCardsItemBinding bind(@NonNull View view) {
    // view has to come from tag_cards_item, because the cast assumes a binding for that layout.
    return (TagCardsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_cards_item);
  }
}
