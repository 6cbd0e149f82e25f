/*
 * Supplies this list screen's navigation targets. Each of the seven static methods forwards to
 * NavMainDirections and returns the NavDirections built there for that destination, adding no
 * arguments of its own.
 */
package com.teldelor.demo.buyer;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

@SuppressWarnings("ALL")
public class BuyersListFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is only a holder for static factory
   * methods.
   */
  private BuyersListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  @NonNull
  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  @NonNull
  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  @NonNull
  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  @NonNull
  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  @NonNull
  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  @NonNull
  public static NavDirections actionMainMenuFragment() {
    // Like every method here, this one delegates, so a change to the destination must be made in
    // NavMainDirections.
    return NavMainDirections.actionMainMenuFragment();
  }
}
