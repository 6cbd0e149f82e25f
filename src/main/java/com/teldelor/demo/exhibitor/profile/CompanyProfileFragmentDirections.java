/*
 * Gives the company profile screen its navigation targets as NavDirections objects. Each static
 * method forwards to the same-named method on NavMainDirections, so the profile offers the shared
 * destinations, including a route back to a company profile. No fields are kept, so call order
 * does not matter.
 */
package com.teldelor.demo.exhibitor.profile;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class CompanyProfileFragmentDirections {
  /**
   * The constructor is private, so this class is only a holder for static factory methods.
   */
  private CompanyProfileFragmentDirections() {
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
