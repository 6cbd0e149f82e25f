/*
 * Gives the swipe screen static access to seven shared navigation actions. Each method forwards to
 * the NavMainDirections method of the same name and returns its NavDirections unchanged. There is
 * no state or required call order, and the same seven methods appear in the other screens'
 * directions classes.
 */
package com.teldelor.demo.matching;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class TinderSwipeFragmentDirections {
  /**
   * Private constructor, so the class is only used through its static methods.
   */
  private TinderSwipeFragmentDirections() {
  }

  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }
}
