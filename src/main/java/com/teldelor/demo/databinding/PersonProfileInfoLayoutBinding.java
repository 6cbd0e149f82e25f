/*
 * Gives typed access to the person_profile_info_layout: a ConstraintLayout container, a Flow
 * helper, and one child binding for each info section. Most fields are bindings of nested layouts
 * rather than views, so callers reach a section's views through them. For example, phone.text is
 * the TextView inside the phone section. Five sections share PersonInfoTextItemBinding and two
 * share PersonInfoCategoriesListItemBinding, so each instance must be told apart by its field, not
 * its type. inflate and bind reach the library through the default DataBindingComponent, as the
 * item bindings do.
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

public abstract class PersonProfileInfoLayoutBinding extends ViewDataBinding {
  /**
   * Each PersonInfoTextItemBinding field owns its own container, title and text, so setting
   * about.text leaves company.text unchanged.
   */
  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoTextItemBinding about;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoTextItemBinding company;

  /**
   * A ConstraintLayout helper that places the views it references in a chain or in wrapping rows;
   * it draws no content of its own.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow contentListFlow;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoTextItemBinding email;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoContentContainer;

  /**
   * interestCategories and ownCategories have the same binding type, so code that walks sections
   * by type must use the field to tell them apart.
   */
  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding interestCategories;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding matchmaking;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding ownCategories;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoTextItemBinding phone;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoTextItemBinding position;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoSocialsItemBinding socialLinks;

  @NonNull
  public final com.teldelor.demo.databinding.PersonInfoWebItemBinding web;

  /**
   * Takes twelve references in alphabetical field order. A subclass must supply each nested
   * binding already created for its part of the tree.
   */
  protected PersonProfileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.databinding.PersonInfoTextItemBinding about,
      com.teldelor.demo.databinding.PersonInfoTextItemBinding company,
      androidx.constraintlayout.helper.widget.Flow contentListFlow,
      com.teldelor.demo.databinding.PersonInfoTextItemBinding email,
      androidx.constraintlayout.widget.ConstraintLayout infoContentContainer,
      com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding interestCategories,
      com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding matchmaking,
      com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding ownCategories,
      com.teldelor.demo.databinding.PersonInfoTextItemBinding phone,
      com.teldelor.demo.databinding.PersonInfoTextItemBinding position,
      com.teldelor.demo.databinding.PersonInfoSocialsItemBinding socialLinks,
      com.teldelor.demo.databinding.PersonInfoWebItemBinding web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.company = company;
    this.contentListFlow = contentListFlow;
    this.email = email;
    this.infoContentContainer = infoContentContainer;
    this.interestCategories = interestCategories;
    this.matchmaking = matchmaking;
    this.ownCategories = ownCategories;
    this.phone = phone;
    this.position = position;
    this.socialLinks = socialLinks;
    this.web = web;
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PersonProfileInfoLayoutBinding>inflateInternal(inflater, R.layout.person_profile_info_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static PersonProfileInfoLayoutBinding bind(@NonNull View view) {
    return (PersonProfileInfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.person_profile_info_layout);
  }
}
