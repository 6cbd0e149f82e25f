/*
 * Gives the base pager screen its navigation targets as NavDirections objects. Each static factory
 * forwards to the same-named method on NavMainDirections, so the pager reaches only the shared
 * destinations. The class has no fields, so the order of calls does not matter.
 */
package com.teldelor.demo.fragments;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class BasePagerFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only statically.
   */
  private BasePagerFragmentDirections() {
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }
}
