/*
 * Gives the MI exhibitor search screen its navigation targets as NavDirections objects. Each
 * static factory forwards to the same-named method on NavMainDirections, so this screen has no
 * routes of its own beyond the shared ones. The class holds no fields, so the order of calls is
 * free.
 */
package com.teldelor.demo.floorplan.searchExhibitor;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class SearchExhibitorMIFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated and serves only as a namespace
   * for the static methods.
   */
  private SearchExhibitorMIFragmentDirections() {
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
