/*
 * Declares the view fields and the handler variable for the session_basket_dialog_layout resource,
 * plus static ways to create a binding for it. The views are set once in the constructor and never
 * change, so a new inflation always produces a new binding object. The handler is stored only
 * through the abstract setter, which a concrete subclass implements, while getHandler returns
 * whatever that setter last stored.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

public abstract class SessionBasketDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView basketBtnTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView basketBtnWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView basketContinueBtnTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView basketContinueBtnWrap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView basketShoppingCartIcon;

  @NonNull
  public final android.widget.FrameLayout basketTitleWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView;

  @NonNull
  public final android.widget.RelativeLayout content;

  /**
   * Bindable, so a data binding expression in the layout can refer to it as handler; it is null
   * until setHandler is called.
   */
  @Bindable
  protected com.teldelor.demo.session.dialogs.SessionBasketHandler mHandler;

  protected SessionBasketDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.DefiniteTextView basketBtnTitle,
      com.google.android.material.card.MaterialCardView basketBtnWrap,
      com.teldelor.demo.ui.views.DefiniteTextView basketContinueBtnTitle,
      com.google.android.material.card.MaterialCardView basketContinueBtnWrap,
      androidx.appcompat.widget.AppCompatTextView basketShoppingCartIcon,
      android.widget.FrameLayout basketTitleWrap,
      com.teldelor.demo.ui.views.MaterialIconTextView closeButtonView,
      android.widget.RelativeLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBtnTitle = basketBtnTitle;
    this.basketBtnWrap = basketBtnWrap;
    this.basketContinueBtnTitle = basketContinueBtnTitle;
    this.basketContinueBtnWrap = basketContinueBtnWrap;
    this.basketShoppingCartIcon = basketShoppingCartIcon;
    this.basketTitleWrap = basketTitleWrap;
    this.closeButtonView = closeButtonView;
    this.content = content;
  }

  /**
   * Abstract; the concrete binding decides how the handler is saved in mHandler and which views
   * are refreshed when it changes.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionBasketHandler handler);

  @Nullable
  public com.teldelor.demo.session.dialogs.SessionBasketHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates session_basket_dialog_layout using the default DataBindingComponent; attachToRoot
    // decides whether the new view is added to root or only uses root for its layout parameters.
    return ViewDataBinding.<SessionBasketDialogLayoutBinding>inflateInternal(inflater, R.layout.session_basket_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout_ attributes on the root element get no parent
    // to resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static SessionBasketDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from session_basket_dialog_layout, using the
    // default component, and casts the result to this type.
    return (SessionBasketDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.session_basket_dialog_layout);
  }
}
