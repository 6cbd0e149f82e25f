/*
 * Each static factory wraps one global action id from R.id in an ActionOnlyNavDirections, which
 * carries that id and no arguments. A caller passes the result to a NavController to navigate.
 * Every action id named here must be present in the app's R.id, or this class will not compile.
 */
package com.teldelor.demo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The global actions of res/navigation/nav_main.xml (what Safe Args generates from the graph).
 */
public class NavMainDirections {
  /**
   * No instances; the class only holds the factories.
   */
  private NavMainDirections() {
  }

  @NonNull
  public static NavDirections actionSessionPagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_sessionPagerFragment);
  }

  @NonNull
  public static NavDirections actionCompanyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_companyProfileFragment);
  }

  @NonNull
  public static NavDirections actionMainMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment);
  }

  @NonNull
  public static NavDirections actionUserBadgeFragment() {
    return new ActionOnlyNavDirections(R.id.action_userBadgeFragment);
  }

  @NonNull
  public static NavDirections actionWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_webViewFragment);
  }

  @NonNull
  public static NavDirections actionUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_userProfileFragment);
  }

  @NonNull
  public static NavDirections actionExhibitorsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_exhibitorsListFragment);
  }
}
