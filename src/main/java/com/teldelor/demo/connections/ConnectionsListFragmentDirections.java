/*
 * Gives this list screen its navigation targets by forwarding each of the seven static methods to
 * NavMainDirections. The returned NavDirections is whatever the shared main graph builds for that
 * destination, and nothing is added here.
 */
package com.teldelor.demo.connections;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

@SuppressWarnings("ALL")
public class ConnectionsListFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and is used only through its static methods.
   */
  private ConnectionsListFragmentDirections() {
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
    // Pure delegation: changing this destination means changing NavMainDirections, not this
    // method.
    return NavMainDirections.actionMainMenuFragment();
  }
}
