package com.teldelor.demo.floorplan.mapsindoor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

/**
 * Gives the MI floor plan screen its navigation targets as NavDirections objects. Most methods
 * forward to the same-named methods on NavMainDirections. The stand-search method instead builds
 * an action that is local to this screen. The class keeps no state, so calls can be made in any
 * order.
 */
public class FloorPlanMIFragmentDirections {
  /**
   * The constructor is private, so no instance is ever created.
   */
  private FloorPlanMIFragmentDirections() {
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  /**
   * Unlike the other methods here, this one does not delegate. It wraps the screen-specific id
   * R.id.actionMIFragment_to_searchExhibitorStand in an ActionOnlyNavDirections, which carries
   * only the id and no argument bundle content.
   */
  public static NavDirections actionMIFragmentToSearchExhibitorStand() {
    return new ActionOnlyNavDirections(R.id.actionMIFragment_to_searchExhibitorStand);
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
