/*
 * Holds typed, final references to the views of the activity_session_ondemand_profile layout and
 * one bindable handler of type OnlineSessionInteraction. The class is abstract. A concrete
 * subclass resolves every view and passes it to the constructor, and it decides in setHandler how
 * the handler is stored and how a change is announced, while getHandler only reads the protected
 * field. Callers get instances from the static inflate and bind methods, which route through
 * ViewDataBinding with DataBindingUtil's default component, so they never name the subclass.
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

public abstract class ActivitySessionOndemandProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView categoryContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView categoryTitle;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout content;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateText;

  @NonNull
  public final android.widget.LinearLayout descriptionContainer;

  /**
   * The expand control and the expandable text are two independent views; any link between them,
   * such as toggling the text from the control, is made by code that uses this binding, not here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView infoExpand;

  @NonNull
  public final com.teldelor.demo.ui.widget.ExpandableTextView infoText;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout sessionContentWrap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sessionLogoImage;

  /**
   * sessionProgressBar and speakersProgressBar are distinct views, so showing or hiding one has no
   * effect on the other.
   */
  @NonNull
  public final android.widget.ProgressBar sessionProgressBar;

  @NonNull
  public final android.widget.FrameLayout sessionSpeakersContent;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionSpeakersTitle;

  /**
   * This is a ConstraintLayout here but a LinearLayout under the same name in the session profile
   * binding, so shared code cannot assume one type for sessionSpeakersWrap.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sessionSpeakersWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTitle;

  @NonNull
  public final android.widget.ProgressBar speakersProgressBar;

  @NonNull
  public final android.widget.FrameLayout speakersTitleWrap;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView watchContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView watchIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView watchTitle;

  @Bindable
  protected com.teldelor.demo.session.interfaces.OnlineSessionInteraction mHandler;

  /**
   * Receives every view already resolved by the subclass and hands the binding component, root and
   * count of observed local fields to ViewDataBinding before storing them. Several parameters
   * share a type, so swapping two DefiniteTextView arguments would still compile but bind the
   * wrong views.
   */
  protected ActivitySessionOndemandProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.card.MaterialCardView categoryContainer,
      com.teldelor.demo.ui.views.DefiniteTextView categoryTitle,
      androidx.coordinatorlayout.widget.CoordinatorLayout content,
      com.teldelor.demo.ui.views.DefiniteTextView dateText,
      android.widget.LinearLayout descriptionContainer,
      androidx.appcompat.widget.AppCompatTextView infoExpand,
      com.teldelor.demo.ui.widget.ExpandableTextView infoText,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.LinearLayout sessionContentWrap,
      androidx.appcompat.widget.AppCompatImageView sessionLogoImage,
      android.widget.ProgressBar sessionProgressBar,
      android.widget.FrameLayout sessionSpeakersContent,
      com.teldelor.demo.ui.views.DefiniteTextView sessionSpeakersTitle,
      androidx.constraintlayout.widget.ConstraintLayout sessionSpeakersWrap,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTitle,
      android.widget.ProgressBar speakersProgressBar,
      android.widget.FrameLayout speakersTitleWrap,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.card.MaterialCardView watchContainer,
      androidx.appcompat.widget.AppCompatTextView watchIcon,
      com.teldelor.demo.ui.views.DefiniteTextView watchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.categoryContainer = categoryContainer;
    this.categoryTitle = categoryTitle;
    this.content = content;
    this.dateText = dateText;
    this.descriptionContainer = descriptionContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.scrollView = scrollView;
    this.sessionContentWrap = sessionContentWrap;
    this.sessionLogoImage = sessionLogoImage;
    this.sessionProgressBar = sessionProgressBar;
    this.sessionSpeakersContent = sessionSpeakersContent;
    this.sessionSpeakersTitle = sessionSpeakersTitle;
    this.sessionSpeakersWrap = sessionSpeakersWrap;
    this.sessionTitle = sessionTitle;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersTitleWrap = speakersTitleWrap;
    this.toolbar = toolbar;
    this.watchContainer = watchContainer;
    this.watchIcon = watchIcon;
    this.watchTitle = watchTitle;
  }

  /**
   * Left abstract, so storing the handler and any rebind it triggers belong to the subclass; the
   * annotation permits null.
   */
  public abstract void setHandler(@Nullable com.teldelor.demo.session.interfaces.OnlineSessionInteraction handler);

  @Nullable
  public com.teldelor.demo.session.interfaces.OnlineSessionInteraction getHandler() {
    return mHandler;
  }

  /**
   * Inflates R.layout.activity_session_ondemand_profile through inflateInternal with the default
   * component. As with LayoutInflater, root supplies layout parameters and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySessionOndemandProfileBinding>inflateInternal(inflater, R.layout.activity_session_ondemand_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root belongs to no view group
   * and the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivitySessionOndemandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast assumes
   * the view came from activity_session_ondemand_profile.
   */
  public static ActivitySessionOndemandProfileBinding bind(@NonNull View view) {
    return (ActivitySessionOndemandProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_session_ondemand_profile);
  }
}
