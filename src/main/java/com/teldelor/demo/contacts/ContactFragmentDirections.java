/*
 * Exposes this screen's navigation targets through seven static methods. Each forwards to
 * NavMainDirections and returns the NavDirections it builds, unchanged and without arguments.
 */
package com.teldelor.demo.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

@SuppressWarnings("ALL")
public class ContactFragmentDirections {
  /**
   * The private constructor prevents instances, because the class only groups static factories.
   */
  private ContactFragmentDirections() {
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
    // This returns the shared action as is, so any argument or destination change belongs in
    // NavMainDirections.
    return NavMainDirections.actionMainMenuFragment();
  }
}
