/*
 * Gives the exhibitor stand search screen its navigation targets as NavDirections objects. Each
 * static factory forwards to the same-named method on NavMainDirections, so its destinations
 * change whenever the shared main actions change. The class is stateless, so calls can happen in
 * any order.
 */
package com.teldelor.demo.floorplan.searchExhibitor;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class SearchExhibitorStandFragmentDirections {
  /**
   * The constructor is private, so callers use only the static methods and never an instance.
   */
  private SearchExhibitorStandFragmentDirections() {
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
