/*
 * Exposes the single TextView of the tag_cards_item_v2 layout as wrap, along with inflate and bind
 * methods that create its concrete binding. inflate builds the view from the layout resource, and
 * bind reuses a view already inflated from it.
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

public abstract class TagCardsItemV2Binding extends ViewDataBinding {
  /**
   * In TagCardsItemV2BindingImpl, this view is slot 0, the root of the layout.
   */
  @NonNull
  public final android.widget.TextView wrap;

  /**
   * Only the one view is passed, and it also serves as the root binding target.
   */
  protected TagCardsItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrap = wrap;
  }

  @NonNull
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TagCardsItemV2Binding>inflateInternal(inflater, R.layout.tag_cards_item_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagCardsItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static TagCardsItemV2Binding bind(@NonNull View view) {
    // Expects the root view of a tag_cards_item_v2 layout. Any other view cannot yield a binding
    // of this type.
    return (TagCardsItemV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tag_cards_item_v2);
  }
}
