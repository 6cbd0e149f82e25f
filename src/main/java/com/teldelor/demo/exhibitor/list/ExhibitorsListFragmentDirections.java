/*
 * Gives the exhibitors list screen its navigation targets as NavDirections objects. Each static
 * factory forwards to the same-named method on NavMainDirections, so the list reaches exactly the
 * shared destinations, including itself. The class keeps no state, so any call order works.
 */
package com.teldelor.demo.exhibitor.list;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class ExhibitorsListFragmentDirections {
  /**
   * The constructor is private, so no instance can be created and callers use the static methods
   * directly.
   */
  private ExhibitorsListFragmentDirections() {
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
