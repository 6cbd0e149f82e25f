/*
 * Gives typed references to the person_info_socials_item views: a root container, a row holding
 * the icons, and one TextView per social network. inflate creates the tree through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, and bind attaches to an
 * already inflated view of the same layout. The fields are final and set only by the protected
 * constructor, so the chosen subclass must locate every view before calling it.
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

public abstract class PersonInfoSocialsItemBinding extends ViewDataBinding {
  @NonNull
  public final com.teldelor.demo.ui.views.InfoConstraintLayout container;

  @NonNull
  public final android.widget.LinearLayout socialIcons;

  @NonNull
  public final android.widget.TextView tvFb;

  @NonNull
  public final android.widget.TextView tvInstagram;

  @NonNull
  public final android.widget.TextView tvLinkedIn;

  @NonNull
  public final android.widget.TextView tvTwitter;

  @NonNull
  public final android.widget.TextView tvYoutube;

  /**
   * The parameter order here is the contract subclasses follow when they cast their binding slots.
   * _localFieldCount sets how many observable fields the superclass tracks, and both shown
   * subclasses pass 0.
   */
  protected PersonInfoSocialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.InfoConstraintLayout container,
      android.widget.LinearLayout socialIcons,
      android.widget.TextView tvFb,
      android.widget.TextView tvInstagram,
      android.widget.TextView tvLinkedIn,
      android.widget.TextView tvTwitter,
      android.widget.TextView tvYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.socialIcons = socialIcons;
    this.tvFb = tvFb;
    this.tvInstagram = tvInstagram;
    this.tvLinkedIn = tvLinkedIn;
    this.tvTwitter = tvTwitter;
    this.tvYoutube = tvYoutube;
  }

  @NonNull
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PersonInfoSocialsItemBinding>inflateInternal(inflater, R.layout.person_info_socials_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonInfoSocialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  public static PersonInfoSocialsItemBinding bind(@NonNull View view) {
    return (PersonInfoSocialsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_info_socials_item);
  }
}
