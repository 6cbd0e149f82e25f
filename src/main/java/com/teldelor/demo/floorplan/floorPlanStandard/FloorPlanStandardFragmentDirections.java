/*
 * Gives the standard floor plan screen its navigation targets as NavDirections objects. Every
 * static method forwards to the same-named method on NavMainDirections, so changing a destination
 * means changing it in the main graph, not here. The class holds no state, so calls are
 * independent and can come in any order.
 */
package com.teldelor.demo.floorplan.floorPlanStandard;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class FloorPlanStandardFragmentDirections {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only through its
   * static methods.
   */
  private FloorPlanStandardFragmentDirections() {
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
