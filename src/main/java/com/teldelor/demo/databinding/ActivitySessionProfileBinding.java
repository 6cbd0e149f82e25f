/*
 * Holds typed, final references to the many views of the activity_session_profile layout and one
 * bindable SessionProfileClickHandler. A concrete subclass resolves each view and hands it to the
 * constructor. The constructor passes the binding component, root and observed field count on to
 * ViewDataBinding and then stores the views in declaration order. How the handler is stored and
 * announced is left to the subclass through the abstract setHandler, and getHandler only reads the
 * protected field. Instances come from the static inflate and bind methods, which use
 * DataBindingUtil's default component and the activity_session_profile layout id.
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

public abstract class ActivitySessionProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * basketButton is a StateIconButton, the same custom type as starButton further down, so any
   * state API used on one is available on the other.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton basketButton;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout content;

  /**
   * The language, type, online location, event time and local time rows each have three fields: a
   * LinearLayout container, an AppCompatTextView icon and a DefiniteTextView text. The date row
   * has only an icon and a text, with no container field, so it cannot be hidden as one unit
   * through this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateText;

  /**
   * The day alert is exposed as a MaterialCardView and a separate text view, so its text and its
   * card can be changed independently.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView dayAlertContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final android.widget.LinearLayout descriptionContainer;

  @NonNull
  public final android.widget.LinearLayout infoContainer;

  /**
   * As in the on-demand profile binding, infoExpand and infoText are independent views; any expand
   * behaviour between them is wired by the code that uses this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView infoExpand;

  @NonNull
  public final com.teldelor.demo.ui.widget.ExpandableTextView infoText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView infoTitle;

  /**
   * joinRoomButton is declared as a DefiniteTextView, not a Button; whatever reacts to taps on it
   * is attached from outside this class.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomButton;

  /**
   * Two parallel card and container pairs are exposed, joinRoomCard with joinRoomContainer and
   * joinRoomDemoCard with joinRoomDemoContainer, so each can be shown or hidden without touching
   * the other.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView joinRoomCard;

  @NonNull
  public final android.widget.FrameLayout joinRoomContainer;

  /**
   * The countdown has four units: week, day, hour and minute. Each unit has a FrameLayout
   * container, a label ending in Text and a number ending in Value, with
   * joinRoomCountdownContainer alongside them. Fields are declared alphabetically, so day precedes
   * hour and week comes last rather than in unit order.
   */
  @NonNull
  public final android.widget.LinearLayout joinRoomCountdownContainer;

  @NonNull
  public final android.widget.FrameLayout joinRoomDayContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomDayText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomDayValue;

  @NonNull
  public final com.google.android.material.card.MaterialCardView joinRoomDemoCard;

  @NonNull
  public final android.widget.FrameLayout joinRoomDemoContainer;

  @NonNull
  public final android.widget.FrameLayout joinRoomHourContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomHourText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomHourValue;

  @NonNull
  public final android.widget.FrameLayout joinRoomMinuteContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomMinuteText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomMinuteValue;

  @NonNull
  public final android.widget.FrameLayout joinRoomWeekContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomWeekText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView joinRoomWeekValue;

  @NonNull
  public final android.widget.LinearLayout languageContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView languageIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView languageText;

  @NonNull
  public final android.widget.LinearLayout locationOnlineContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationOnlineIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationOnlineText;

  /**
   * The moderators section has the same set of views as the speakers section: a container, a
   * FrameLayout for content, a ProgressBar, a title and a FrameLayout around the title. Here the
   * moderators container is a ConstraintLayout while sessionSpeakersWrap is a LinearLayout, so
   * code treating the two sections alike cannot rely on one container type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moderatorsContainer;

  @NonNull
  public final android.widget.FrameLayout moderatorsContent;

  @NonNull
  public final android.widget.ProgressBar moderatorsProgress;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle;

  @NonNull
  public final android.widget.FrameLayout moderatorsTitleContainer;

  /**
   * A FrameLayout slot; nothing in this class fills or configures it.
   */
  @NonNull
  public final android.widget.FrameLayout scheduleActionContainer;

  /**
   * A plain android.widget.ScrollView here, while the on-demand profile binding exposes a
   * NestedScrollView under the same name. Code written against one field type will not compile
   * against the other without a cast to a common supertype.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * sessionAlreadyPaid and sessionPaidWrap are separate fields, so the text and its
   * MaterialCardView can be toggled on their own.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionAlreadyPaid;

  @NonNull
  public final android.widget.LinearLayout sessionContentWrap;

  /**
   * The location block is an icon, a title and a wrapping card. The track and rate blocks further
   * down follow the same title-and-card shape, each without an icon field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sessionLocationIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionLocationTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sessionLocationWrap;

  /**
   * A CacheableExternalImage here but an AppCompatImageView in the on-demand profile binding, so
   * image loading written against this field's type does not carry over to that one.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage sessionLogoImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sessionPaidWrap;

  /**
   * Price, tax and total each have three DefiniteTextView fields: a Title, a Value and a Currency.
   * Amount and currency are separate views, so updating a displayed figure takes two setText
   * calls, one for the number and one for the currency.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionPriceCurrency;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionPriceTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionPriceValue;

  @NonNull
  public final android.widget.ProgressBar sessionProgressBar;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionRateTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sessionRateWrap;

  @NonNull
  public final android.widget.FrameLayout sessionSpeakersContent;

  /**
   * Same title, content FrameLayout and progress bar shape as in the on-demand profile binding;
   * only sessionSpeakersWrap differs in type, being a LinearLayout here.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionSpeakersTitle;

  @NonNull
  public final android.widget.LinearLayout sessionSpeakersWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTaxCurrency;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTaxTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTaxValue;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTotalCurrency;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTotalTitle;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTotalValue;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTrackTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView sessionTrackWrap;

  @NonNull
  public final android.widget.ProgressBar speakersProgressBar;

  @NonNull
  public final android.widget.FrameLayout speakersTitleWrap;

  /**
   * The star control is spread over three fields: starButton, the StarProgressGroup
   * starButtonGroup and the starProgress ProgressBar. This class does not link their states.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.StateIconButton starButton;

  @NonNull
  public final com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup;

  @NonNull
  public final android.widget.ProgressBar starProgress;

  @NonNull
  public final android.widget.LinearLayout subjectTagsContainer;

  /**
   * A FlexboxLayout from the flexbox library; this class sets none of its properties, and
   * subjectTagsContainer and tagsTitle are separate fields around it.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout subjectTagsFlexbox;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView tagsTitle;

  @NonNull
  public final android.widget.LinearLayout timeEventContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeEventIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeEventText;

  /**
   * Event time and local time are two complete icon-and-text rows, so each can be filled and
   * hidden on its own.
   */
  @NonNull
  public final android.widget.LinearLayout timeLocalContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeLocalIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout typeContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView typeIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeText;

  @Bindable
  protected com.teldelor.demo.session.interfaces.SessionProfileClickHandler mHandler;

  /**
   * The parameter list must follow the order in which the subclass passes views. Many neighbouring
   * parameters are DefiniteTextView, so two swapped arguments compile and silently bind the wrong
   * views, for example joinRoomDayText and joinRoomDayValue.
   */
  protected ActivitySessionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.teldelor.demo.ui.views.StateIconButton basketButton,
      androidx.coordinatorlayout.widget.CoordinatorLayout content,
      androidx.appcompat.widget.AppCompatTextView dateIcon,
      com.teldelor.demo.ui.views.DefiniteTextView dateText,
      com.google.android.material.card.MaterialCardView dayAlertContainer,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      android.widget.LinearLayout descriptionContainer,
      android.widget.LinearLayout infoContainer,
      androidx.appcompat.widget.AppCompatTextView infoExpand,
      com.teldelor.demo.ui.widget.ExpandableTextView infoText,
      com.teldelor.demo.ui.views.DefiniteTextView infoTitle,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomButton,
      com.google.android.material.card.MaterialCardView joinRoomCard,
      android.widget.FrameLayout joinRoomContainer,
      android.widget.LinearLayout joinRoomCountdownContainer,
      android.widget.FrameLayout joinRoomDayContainer,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomDayText,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomDayValue,
      com.google.android.material.card.MaterialCardView joinRoomDemoCard,
      android.widget.FrameLayout joinRoomDemoContainer,
      android.widget.FrameLayout joinRoomHourContainer,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomHourText,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomHourValue,
      android.widget.FrameLayout joinRoomMinuteContainer,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomMinuteText,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomMinuteValue,
      android.widget.FrameLayout joinRoomWeekContainer,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomWeekText,
      com.teldelor.demo.ui.views.DefiniteTextView joinRoomWeekValue,
      android.widget.LinearLayout languageContainer,
      androidx.appcompat.widget.AppCompatTextView languageIcon,
      com.teldelor.demo.ui.views.DefiniteTextView languageText,
      android.widget.LinearLayout locationOnlineContainer,
      androidx.appcompat.widget.AppCompatTextView locationOnlineIcon,
      com.teldelor.demo.ui.views.DefiniteTextView locationOnlineText,
      androidx.constraintlayout.widget.ConstraintLayout moderatorsContainer,
      android.widget.FrameLayout moderatorsContent,
      android.widget.ProgressBar moderatorsProgress,
      com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle,
      android.widget.FrameLayout moderatorsTitleContainer,
      android.widget.FrameLayout scheduleActionContainer,
      android.widget.ScrollView scrollView,
      com.teldelor.demo.ui.views.DefiniteTextView sessionAlreadyPaid,
      android.widget.LinearLayout sessionContentWrap,
      androidx.appcompat.widget.AppCompatTextView sessionLocationIcon,
      com.teldelor.demo.ui.views.DefiniteTextView sessionLocationTitle,
      com.google.android.material.card.MaterialCardView sessionLocationWrap,
      com.teldelor.demo.ui.views.CacheableExternalImage sessionLogoImage,
      com.google.android.material.card.MaterialCardView sessionPaidWrap,
      com.teldelor.demo.ui.views.DefiniteTextView sessionPriceCurrency,
      com.teldelor.demo.ui.views.DefiniteTextView sessionPriceTitle,
      com.teldelor.demo.ui.views.DefiniteTextView sessionPriceValue,
      android.widget.ProgressBar sessionProgressBar,
      com.teldelor.demo.ui.views.DefiniteTextView sessionRateTitle,
      com.google.android.material.card.MaterialCardView sessionRateWrap,
      android.widget.FrameLayout sessionSpeakersContent,
      com.teldelor.demo.ui.views.DefiniteTextView sessionSpeakersTitle,
      android.widget.LinearLayout sessionSpeakersWrap,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTaxCurrency,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTaxTitle,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTaxValue,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTitle,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTotalCurrency,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTotalTitle,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTotalValue,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTrackTitle,
      com.google.android.material.card.MaterialCardView sessionTrackWrap,
      android.widget.ProgressBar speakersProgressBar,
      android.widget.FrameLayout speakersTitleWrap,
      com.teldelor.demo.ui.views.StateIconButton starButton,
      com.teldelor.demo.ui.widget.StarProgressGroup starButtonGroup,
      android.widget.ProgressBar starProgress,
      android.widget.LinearLayout subjectTagsContainer,
      com.google.android.flexbox.FlexboxLayout subjectTagsFlexbox,
      com.teldelor.demo.ui.views.DefiniteTextView tagsTitle,
      android.widget.LinearLayout timeEventContainer,
      androidx.appcompat.widget.AppCompatTextView timeEventIcon,
      com.teldelor.demo.ui.views.DefiniteTextView timeEventText,
      android.widget.LinearLayout timeLocalContainer,
      androidx.appcompat.widget.AppCompatTextView timeLocalIcon,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalText,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout typeContainer,
      androidx.appcompat.widget.AppCompatTextView typeIcon,
      com.teldelor.demo.ui.views.DefiniteTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.basketButton = basketButton;
    this.content = content;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.descriptionContainer = descriptionContainer;
    this.infoContainer = infoContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.joinRoomButton = joinRoomButton;
    this.joinRoomCard = joinRoomCard;
    this.joinRoomContainer = joinRoomContainer;
    this.joinRoomCountdownContainer = joinRoomCountdownContainer;
    this.joinRoomDayContainer = joinRoomDayContainer;
    this.joinRoomDayText = joinRoomDayText;
    this.joinRoomDayValue = joinRoomDayValue;
    this.joinRoomDemoCard = joinRoomDemoCard;
    this.joinRoomDemoContainer = joinRoomDemoContainer;
    this.joinRoomHourContainer = joinRoomHourContainer;
    this.joinRoomHourText = joinRoomHourText;
    this.joinRoomHourValue = joinRoomHourValue;
    this.joinRoomMinuteContainer = joinRoomMinuteContainer;
    this.joinRoomMinuteText = joinRoomMinuteText;
    this.joinRoomMinuteValue = joinRoomMinuteValue;
    this.joinRoomWeekContainer = joinRoomWeekContainer;
    this.joinRoomWeekText = joinRoomWeekText;
    this.joinRoomWeekValue = joinRoomWeekValue;
    this.languageContainer = languageContainer;
    this.languageIcon = languageIcon;
    this.languageText = languageText;
    this.locationOnlineContainer = locationOnlineContainer;
    this.locationOnlineIcon = locationOnlineIcon;
    this.locationOnlineText = locationOnlineText;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsContent = moderatorsContent;
    this.moderatorsProgress = moderatorsProgress;
    this.moderatorsTitle = moderatorsTitle;
    this.moderatorsTitleContainer = moderatorsTitleContainer;
    this.scheduleActionContainer = scheduleActionContainer;
    this.scrollView = scrollView;
    this.sessionAlreadyPaid = sessionAlreadyPaid;
    this.sessionContentWrap = sessionContentWrap;
    this.sessionLocationIcon = sessionLocationIcon;
    this.sessionLocationTitle = sessionLocationTitle;
    this.sessionLocationWrap = sessionLocationWrap;
    this.sessionLogoImage = sessionLogoImage;
    this.sessionPaidWrap = sessionPaidWrap;
    this.sessionPriceCurrency = sessionPriceCurrency;
    this.sessionPriceTitle = sessionPriceTitle;
    this.sessionPriceValue = sessionPriceValue;
    this.sessionProgressBar = sessionProgressBar;
    this.sessionRateTitle = sessionRateTitle;
    this.sessionRateWrap = sessionRateWrap;
    this.sessionSpeakersContent = sessionSpeakersContent;
    this.sessionSpeakersTitle = sessionSpeakersTitle;
    this.sessionSpeakersWrap = sessionSpeakersWrap;
    this.sessionTaxCurrency = sessionTaxCurrency;
    this.sessionTaxTitle = sessionTaxTitle;
    this.sessionTaxValue = sessionTaxValue;
    this.sessionTitle = sessionTitle;
    this.sessionTotalCurrency = sessionTotalCurrency;
    this.sessionTotalTitle = sessionTotalTitle;
    this.sessionTotalValue = sessionTotalValue;
    this.sessionTrackTitle = sessionTrackTitle;
    this.sessionTrackWrap = sessionTrackWrap;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersTitleWrap = speakersTitleWrap;
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
    this.subjectTagsContainer = subjectTagsContainer;
    this.subjectTagsFlexbox = subjectTagsFlexbox;
    this.tagsTitle = tagsTitle;
    this.timeEventContainer = timeEventContainer;
    this.timeEventIcon = timeEventIcon;
    this.timeEventText = timeEventText;
    this.timeLocalContainer = timeLocalContainer;
    this.timeLocalIcon = timeLocalIcon;
    this.timeLocalText = timeLocalText;
    this.toolbar = toolbar;
    this.typeContainer = typeContainer;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * Abstract, so storing the handler and scheduling any rebind are the subclass's job; the
   * annotation permits null.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.session.interfaces.SessionProfileClickHandler handler);

  /**
   * Reads the field directly, so it reflects only what setHandler last stored.
   */
  @Nullable
  public com.teldelor.demo.session.interfaces.SessionProfileClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates R.layout.activity_session_profile through inflateInternal with the default component;
   * as with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySessionProfileBinding>inflateInternal(inflater, R.layout.activity_session_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_session_profile with the default component; the
   * cast assumes that layout.
   */
  public static ActivitySessionProfileBinding bind(@NonNull View view) {
    return (ActivitySessionProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_session_profile);
  }
}
