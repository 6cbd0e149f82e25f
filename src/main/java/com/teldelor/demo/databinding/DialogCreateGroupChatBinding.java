/*
 * Holds typed references to the 21 views of dialog_create_group_chat and one bindable
 * CreateGroupChatViewModel. The views cover a chat title input, a search input, a list with its
 * containers and scroll wrappers, separate empty states for an empty list and an empty search, a
 * progress bar, and close and confirm buttons. The view model is stored only by the abstract
 * setViewModel that a subclass provides, and getViewModel returns it. Instances come from the
 * static inflate and bind methods, which use the default DataBindingComponent.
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

public abstract class DialogCreateGroupChatBinding extends ViewDataBinding {
  /**
   * The chat title's edit text; chatTitleLayout is the TextInputLayout around it, where hints and
   * error text are usually shown.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText chatTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout chatTitleLayout;

  /**
   * closeButton is an AppCompatTextView and confirmButton a DefiniteButton, so the two actions are
   * different view types.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView closeButton;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteButton confirmButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  /**
   * icon and imageContainer go with the empty-list state; iconEmptySearch and
   * imageEmptySearchContainer go with the empty-search state.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView iconEmptySearch;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageContainer;

  @NonNull
  public final com.google.android.material.card.MaterialCardView imageEmptySearchContainer;

  /**
   * Two separate empty-state containers, one for a list with no entries and one for a search with
   * no results; which one shows is decided outside this class.
   */
  @NonNull
  public final android.widget.LinearLayout infoEmptyListContainer;

  @NonNull
  public final android.widget.LinearLayout infoEmptySearchContainer;

  /**
   * The RecyclerView of chat candidates; its adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout listContainer;

  /**
   * listWrapView and scrollView are both NestedScrollViews, and only their names tell them apart.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView listWrapView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The search field's TextInputLayout; searchEditText is the input inside it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout searchContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.CustomTextInputEditText searchEditText;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView textEmptySearch;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView title;

  @NonNull
  public final android.widget.LinearLayout titleWrap;

  @Bindable
  protected com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel mViewModel;

  /**
   * The parameters follow the field order. A subclass must keep that order, because several pairs
   * share a type (two NestedScrollViews, three LinearLayouts, two MaterialCardViews, two
   * ImageViews) and would compile if swapped while wiring the wrong fields.
   */
  protected DialogCreateGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.teldelor.demo.ui.views.CustomTextInputEditText chatTitle,
      com.google.android.material.textfield.TextInputLayout chatTitleLayout,
      androidx.appcompat.widget.AppCompatTextView closeButton,
      com.teldelor.demo.ui.views.DefiniteButton confirmButton,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.ImageView icon,
      android.widget.ImageView iconEmptySearch,
      com.google.android.material.card.MaterialCardView imageContainer,
      com.google.android.material.card.MaterialCardView imageEmptySearchContainer,
      android.widget.LinearLayout infoEmptyListContainer,
      android.widget.LinearLayout infoEmptySearchContainer,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout listContainer,
      androidx.core.widget.NestedScrollView listWrapView,
      android.widget.ProgressBar progress,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputLayout searchContainer,
      com.teldelor.demo.ui.views.CustomTextInputEditText searchEditText,
      com.teldelor.demo.ui.views.DefiniteTextView textEmptySearch,
      com.teldelor.demo.ui.views.DefiniteTextView title,
      android.widget.LinearLayout titleWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTitle = chatTitle;
    this.chatTitleLayout = chatTitleLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.icon = icon;
    this.iconEmptySearch = iconEmptySearch;
    this.imageContainer = imageContainer;
    this.imageEmptySearchContainer = imageEmptySearchContainer;
    this.infoEmptyListContainer = infoEmptyListContainer;
    this.infoEmptySearchContainer = infoEmptySearchContainer;
    this.list = list;
    this.listContainer = listContainer;
    this.listWrapView = listWrapView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.textEmptySearch = textEmptySearch;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  /**
   * A subclass stores viewModel and requests a rebind so the layout's expressions use the new
   * value.
   */
  public abstract void setViewModel(@Nullable com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel viewModel);

  @Nullable
  public com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout into root if attachToRoot is true, otherwise only uses root for layout
    // params.
    return ViewDataBinding.<DialogCreateGroupChatBinding>inflateInternal(inflater, R.layout.dialog_create_group_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static DialogCreateGroupChatBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id selects the binding class, and
    // the result is cast to this type.
    return (DialogCreateGroupChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_create_group_chat);
  }
}
