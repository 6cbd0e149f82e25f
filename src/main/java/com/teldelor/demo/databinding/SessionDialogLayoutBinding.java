/*
 * Declares the 41 view fields and the handler variable for session_dialog_layout, and offers
 * static ways to inflate that layout or bind to it. The constructor takes the views in the same
 * order as the fields and stores each one once, so the view references stay fixed for the whole
 * life of the binding. The handler works only through the abstract setHandler, which a concrete
 * subclass implements, and getHandler reads back what that setter stored. Callers work with the
 * views directly through these public fields, because no state other than the handler passes
 * between this class and its users.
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

public abstract class SessionDialogLayoutBinding extends ViewDataBinding {
  /**
   * The already-in-basket views are three separate fields: a LinearLayout container, an
   * AppCompatTextView icon and a DefiniteTextView text. Hiding the container does not clear the
   * text, so each view must be set separately.
   */
  @NonNull
  public final android.widget.LinearLayout alreadyInBasketContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView alreadyInBasketIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView alreadyInBasketText;

  /**
   * Typed as StateIconButton, the same custom type as starIcon. Code can therefore handle both
   * buttons through that one type.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton basketButton;

  @NonNull
  public final android.widget.FrameLayout buttonsContainer;

  /**
   * Unlike the closeButtonView fields in the basket and rating dialog bindings, this one is an
   * AppCompatTextView. Code shared across those dialogs therefore cannot treat all three fields as
   * the same type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView closeButtonView;

  @NonNull
  public final android.widget.RelativeLayout content;

  /**
   * Each information row here (date, event time, local time, location, persons, type) follows one
   * pattern: a LinearLayout container, an AppCompatTextView icon and a DefiniteTextView for the
   * value. Two field names break the naming pattern: eventTime and localTime hold their values,
   * and personContainer is the one container with a singular name.
   */
  @NonNull
  public final android.widget.LinearLayout dateContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateText;

  /**
   * The day alert uses a FrameLayout container, not a LinearLayout like the information rows, and
   * has a single text view with no icon field.
   */
  @NonNull
  public final android.widget.FrameLayout dayAlertContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView eventTime;

  @NonNull
  public final android.widget.LinearLayout eventTimeContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView eventTimeIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView localTime;

  @NonNull
  public final android.widget.LinearLayout localTimeContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView localTimeIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView location;

  @NonNull
  public final android.widget.LinearLayout locationContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView moreDetailsIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView moreDetailsText;

  /**
   * moreDetailsWrap and trackTitleWrap are the only ConstraintLayout fields, so any
   * LinearLayout-specific code used on the row containers will not work on them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moreDetailsWrap;

  @NonNull
  public final android.widget.LinearLayout personContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView personsIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView personsText;

  /**
   * The amount and the currency are held in separate text views inside priceContainer, so updating
   * the price means setting both of them.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView price;

  @NonNull
  public final android.widget.LinearLayout priceBasketContainer;

  @NonNull
  public final android.widget.LinearLayout priceContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView priceCurrency;

  /**
   * sessionDialogProgressBar and starProgress are two separate ProgressBar fields. Showing one
   * does not affect the other, so each must be shown and hidden on its own.
   */
  @NonNull
  public final android.widget.ProgressBar sessionDialogProgressBar;

  /**
   * The star controls come as three fields: a StarProgressGroup, the StateIconButton inside it and
   * a ProgressBar. A caller reaches each one through its own field.
   */
  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup;

  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starIcon;

  @NonNull
  public final android.widget.ProgressBar starProgress;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView trackTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout trackTitleWrap;

  @NonNull
  public final android.widget.LinearLayout typeContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView typeIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeText;

  /**
   * Bindable, so layout expressions can refer to it as handler; it stays null until setHandler is
   * called.
   */
  @Bindable
  protected com.teldelor.demo.session.dialogs.SessionDialogInterface mHandler;

  protected SessionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout alreadyInBasketContainer,
      androidx.appcompat.widget.AppCompatTextView alreadyInBasketIcon,
      com.teldelor.demo.ui.views.DefiniteTextView alreadyInBasketText,
      com.teldelor.demo.ui.views.StateIconButton basketButton,
      android.widget.FrameLayout buttonsContainer,
      androidx.appcompat.widget.AppCompatTextView closeButtonView,
      android.widget.RelativeLayout content,
      android.widget.LinearLayout dateContainer,
      androidx.appcompat.widget.AppCompatTextView dateIcon,
      com.teldelor.demo.ui.views.DefiniteTextView dateText,
      android.widget.FrameLayout dayAlertContainer,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      com.teldelor.demo.ui.views.DefiniteTextView eventTime,
      android.widget.LinearLayout eventTimeContainer,
      androidx.appcompat.widget.AppCompatTextView eventTimeIcon,
      com.teldelor.demo.ui.views.DefiniteTextView localTime,
      android.widget.LinearLayout localTimeContainer,
      androidx.appcompat.widget.AppCompatTextView localTimeIcon,
      com.teldelor.demo.ui.views.DefiniteTextView location,
      android.widget.LinearLayout locationContainer,
      androidx.appcompat.widget.AppCompatTextView locationIcon,
      androidx.appcompat.widget.AppCompatTextView moreDetailsIcon,
      com.teldelor.demo.ui.views.DefiniteTextView moreDetailsText,
      androidx.constraintlayout.widget.ConstraintLayout moreDetailsWrap,
      android.widget.LinearLayout personContainer,
      androidx.appcompat.widget.AppCompatTextView personsIcon,
      com.teldelor.demo.ui.views.DefiniteTextView personsText,
      com.teldelor.demo.ui.views.DefiniteTextView price,
      android.widget.LinearLayout priceBasketContainer,
      android.widget.LinearLayout priceContainer,
      com.teldelor.demo.ui.views.DefiniteTextView priceCurrency,
      android.widget.ProgressBar sessionDialogProgressBar,
      com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup,
      com.teldelor.demo.ui.views.StateIconButton starIcon,
      android.widget.ProgressBar starProgress,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      com.teldelor.demo.ui.views.DefiniteTextView trackTitle,
      androidx.constraintlayout.widget.ConstraintLayout trackTitleWrap,
      android.widget.LinearLayout typeContainer,
      androidx.appcompat.widget.AppCompatTextView typeIcon,
      com.teldelor.demo.ui.views.DefiniteTextView typeText) {
    // Each argument below is stored in the field that has the same name. A subclass has to pass
    // the views in this exact order, or a view of the wrong type would end up in a field, which
    // fails at the cast in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyInBasketContainer = alreadyInBasketContainer;
    this.alreadyInBasketIcon = alreadyInBasketIcon;
    this.alreadyInBasketText = alreadyInBasketText;
    this.basketButton = basketButton;
    this.buttonsContainer = buttonsContainer;
    this.closeButtonView = closeButtonView;
    this.content = content;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.moreDetailsIcon = moreDetailsIcon;
    this.moreDetailsText = moreDetailsText;
    this.moreDetailsWrap = moreDetailsWrap;
    this.personContainer = personContainer;
    this.personsIcon = personsIcon;
    this.personsText = personsText;
    this.price = price;
    this.priceBasketContainer = priceBasketContainer;
    this.priceContainer = priceContainer;
    this.priceCurrency = priceCurrency;
    this.sessionDialogProgressBar = sessionDialogProgressBar;
    this.starButtonGroup = starButtonGroup;
    this.starIcon = starIcon;
    this.starProgress = starProgress;
    this.title = title;
    this.trackTitle = trackTitle;
    this.trackTitleWrap = trackTitleWrap;
    this.typeContainer = typeContainer;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * Abstract; the concrete binding defines how the handler is stored in mHandler and which
   * bindings it marks dirty.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.session.dialogs.SessionDialogInterface handler);

  @Nullable
  public com.teldelor.demo.session.dialogs.SessionDialogInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates session_dialog_layout with the default DataBindingComponent; root supplies the
    // layout parameters and is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<SessionDialogLayoutBinding>inflateInternal(inflater, R.layout.session_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have nothing to resolve against, so
    // the caller must size the view once it is added.
    return inflate(inflater, null, false);
  }

  public static SessionDialogLayoutBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from session_dialog_layout and casts the result to
    // this type.
    return (SessionDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.session_dialog_layout);
  }
}
