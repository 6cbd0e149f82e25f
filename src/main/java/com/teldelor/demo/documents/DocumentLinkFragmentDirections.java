/*
 * Gives the document-link screen its navigation targets as NavDirections objects. Each static
 * factory forwards to the method of the same name on NavMainDirections, so this screen reaches the
 * same seven destinations as the shared main graph. The class holds no state, so the methods can
 * be called in any order and as often as needed.
 */
package com.teldelor.demo.documents;

import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;

public class DocumentLinkFragmentDirections {
  /**
   * The constructor is private, so the class is only a holder for static factories and can never
   * be instantiated.
   */
  private DocumentLinkFragmentDirections() {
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
