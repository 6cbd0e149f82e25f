package com.teldelor.demo.floorplan.floorPlanVisiglobe;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

/**
 * Gives the Renlevex floor plan screen its navigation targets as NavDirections objects. Seven
 * methods forward to the same-named methods on NavMainDirections. One builds its own action for
 * the stand search, so that route belongs to this screen rather than the main graph. The class
 * keeps no state.
 */
public class FloorPlanRenlevexFragmentDirections {
  /**
   * The constructor is private, so only the static factories are used.
   */
  private FloorPlanRenlevexFragmentDirections() {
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

  /**
   * This action is not forwarded to NavMainDirections. It wraps the screen's own action id
   * R.id.actionRenlevexFragment_to_searchExhibitorStand in an ActionOnlyNavDirections, which
   * carries that id and no arguments, so the stand search gets no extra data by this path.
   */
  public static NavDirections actionRenlevexFragmentToSearchExhibitorStand() {
    return new ActionOnlyNavDirections(R.id.actionRenlevexFragment_to_searchExhibitorStand);
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }
}
