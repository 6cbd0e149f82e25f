/*
 * Gives the web view screen its navigation targets as NavDirections objects. Each static factory
 * forwards to the same-named method on NavMainDirections, including one back to a web view. The
 * class keeps no state, so the calls are independent and their order is free.
 */
package com.teldelor.demo.fragments;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class WebViewFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only statically.
   */
  private WebViewFragmentDirections() {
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
