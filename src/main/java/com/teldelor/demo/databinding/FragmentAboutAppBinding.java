/*
 * Exposes the views of the fragment_about_app layout as typed fields: four MaterialButtons, two
 * EditTexts, a TextView named version and a LinearLayout named feedBackLayout. Instances come from
 * the static inflate overloads or from bind on an existing view, and the default data binding
 * component chooses the concrete subclass. FragmentAboutAppBindingImpl and
 * FragmentAboutAppBindingLandImpl both extend this type. Each finds the eight views and stores
 * them through the protected constructor.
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

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton aboutAppRateApp;

  @NonNull
  public final com.google.android.material.button.MaterialButton aboutAppSendFeedback;

  @NonNull
  public final android.widget.EditText aboutAppSendFeedbackMessage;

  @NonNull
  public final android.widget.EditText aboutAppSendFeedbackSubject;

  @NonNull
  public final com.google.android.material.button.MaterialButton aboutAppSendMessageButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton aboutAppTellFriend;

  @NonNull
  public final android.widget.LinearLayout feedBackLayout;

  @NonNull
  public final android.widget.TextView version;

  /**
   * The eight view parameters follow field names in alphabetical order, so aboutAppRateApp comes
   * first and version last; each subclass must cast its array slots to match.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton aboutAppRateApp,
      com.google.android.material.button.MaterialButton aboutAppSendFeedback,
      android.widget.EditText aboutAppSendFeedbackMessage,
      android.widget.EditText aboutAppSendFeedbackSubject,
      com.google.android.material.button.MaterialButton aboutAppSendMessageButton,
      com.google.android.material.button.MaterialButton aboutAppTellFriend,
      android.widget.LinearLayout feedBackLayout,
      android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppRateApp = aboutAppRateApp;
    this.aboutAppSendFeedback = aboutAppSendFeedback;
    this.aboutAppSendFeedbackMessage = aboutAppSendFeedbackMessage;
    this.aboutAppSendFeedbackSubject = aboutAppSendFeedbackSubject;
    this.aboutAppSendMessageButton = aboutAppSendMessageButton;
    this.aboutAppTellFriend = aboutAppTellFriend;
    this.feedBackLayout = feedBackLayout;
    this.version = version;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, this returns a detached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentAboutAppBinding bind(@NonNull View view) {
    // Casts the result of the inherited static bind to this abstract type; the object returned is
    // one of the concrete subclasses.
    return (FragmentAboutAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_app);
  }
}
