/*
 * Builds the navigation actions that start at the main menu, each as a NavDirections value that a
 * NavController can navigate with. The first seven methods hand off to NavMainDirections and
 * return its result unchanged. Each of the rest wraps one action id from R.id in an
 * ActionOnlyNavDirections, which carries that id and no arguments. Nothing is stored, so the
 * methods can be called in any order and from any screen that holds no reference to this class
 * beyond its name.
 */
package com.teldelor.demo.main.menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teldelor.demo.NavMainDirections;
import com.teldelor.demo.R;

public class MainMenuFragmentDirections {
  /**
   * Private so the class is never instantiated; every member is static.
   */
  private MainMenuFragmentDirections() {
  }

  /**
   * Same name and target as the matching method in the other directions classes, so every one of
   * these screens reaches this action through the same NavMainDirections call.
   */
  public static NavDirections actionSessionPagerFragment() {
    return NavMainDirections.actionSessionPagerFragment();
  }

  public static NavDirections actionCompanyProfileFragment() {
    return NavMainDirections.actionCompanyProfileFragment();
  }

  /**
   * Lets a caller reach the menu again through the shared action, since each menu-specific action
   * below leads away from it.
   */
  public static NavDirections actionMainMenuFragment() {
    return NavMainDirections.actionMainMenuFragment();
  }

  public static NavDirections actionUserBadgeFragment() {
    return NavMainDirections.actionUserBadgeFragment();
  }

  public static NavDirections actionWebViewFragment() {
    return NavMainDirections.actionWebViewFragment();
  }

  public static NavDirections actionUserProfileFragment() {
    return NavMainDirections.actionUserProfileFragment();
  }

  public static NavDirections actionExhibitorsListFragment() {
    return NavMainDirections.actionExhibitorsListFragment();
  }

  /**
   * From here on each method uses an action id defined for the main menu itself rather than
   * forwarding. An id absent from the graph in use fails only when NavController.navigate is
   * called, not when this object is built.
   */
  public static NavDirections actionMainMenuToBasePagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BasePagerFragment);
  }

  public static NavDirections actionMainMenuToSchedulePagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SchedulePagerFragment);
  }

  /**
   * Both this method and actionSessionPagerFragment point at a session pager. This one passes the
   * menu's own action id, so changing either action in the graph affects only the method that
   * names it.
   */
  public static NavDirections actionMainMenuToSessionPagerFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SessionPagerFragment);
  }

  public static NavDirections actionMainMenuToExhibitorsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ExhibitorsListFragment);
  }

  public static NavDirections actionMainMenuToPersonsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_PersonsListFragment);
  }

  public static NavDirections actionMainMenuToScannedListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ScannedListFragment);
  }

  public static NavDirections actionMainMenuToContactFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ContactFragment);
  }

  public static NavDirections actionMainMenuToAboutAppFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_AboutAppFragment);
  }

  public static NavDirections actionMainMenuToBenefitsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BenefitsFragment);
  }

  public static NavDirections actionMainMenuToRecommendationsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_RecommendationsFragment);
  }

  public static NavDirections actionMainMenuToBasketFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BasketFragment);
  }

  public static NavDirections actionMainMenuToUserBadgeFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_UserBadgeFragment);
  }

  public static NavDirections actionMainMenuToCompanyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_CompanyProfileFragment);
  }

  public static NavDirections actionMainMenuToTinderSwipeFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_TinderSwipeFragment);
  }

  public static NavDirections actionMainMenuToUserProfileFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_UserProfileFragment);
  }

  public static NavDirections actionMainMenuToDocumentLinkFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_DocumentLinkFragment);
  }

  public static NavDirections actionMainMenuToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_WebViewFragment);
  }

  public static NavDirections actionMainMenuToFloorPlanMIFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanMIFragment);
  }

  public static NavDirections actionMainMenuToFloorPlanRenlevexFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanRenlevexFragment);
  }

  public static NavDirections actionMainMenuToFloorPlanStandardFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_FloorPlanStandardFragment);
  }

  public static NavDirections actionMainMenuToProductsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ProductsListFragment);
  }

  public static NavDirections actionMainMenuToConnectionsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ConnectionsListFragment);
  }

  public static NavDirections actionMainMenuToSocialFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_SocialFragment);
  }

  /**
   * Its id follows a different naming pattern from the others in this class, so a search for
   * actionMainMenu_to ids will not find it.
   */
  public static NavDirections actionMainMenuFragmentToNotificationsListFragment2() {
    return new ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_notificationsListFragment2);
  }

  public static NavDirections actionMainMenuToContentsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_ContentsListFragment);
  }

  public static NavDirections actionMainMenuToWsChatListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_WsChatListFragment);
  }

  public static NavDirections actionMainMenuToBrandsListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BrandsListFragment);
  }

  public static NavDirections actionMainMenuToBuyersListFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_BuyersListFragment);
  }

  /**
   * Like the other methods that build an ActionOnlyNavDirections, it keeps no state, so the
   * returned value can go straight to NavController.navigate.
   */
  public static NavDirections actionMainMenuToMeetingRatingsFragment() {
    return new ActionOnlyNavDirections(R.id.actionMainMenu_to_MeetingRatingsFragment);
  }
}
