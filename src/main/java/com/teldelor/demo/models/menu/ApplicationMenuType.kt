/*
 * Maps each menu type to a navigation destination, a fragment class name relative to the app
 * package and a title string. Several types share one destination and fragment, so what tells them
 * apart lies outside this enum. fragmentClass resolves the class by reflection each time it is
 * read.
 */
package com.teldelor.demo.models.menu

import androidx.fragment.app.Fragment
import com.teldelor.demo.R

/**
 * The kinds of menu items. The server names them in "title_id" by the constant name. Each type
 * opens its destination of the nav_main graph (navigationId) with the fragment class of that
 * destination; Login, Logout and ChooseEvent are actions of MainActivity and open no screen.
 */
enum class ApplicationMenuType(
    val navigationId: Int?,
    private val fragmentClassName: String?,
    val titleStringId: Int?
) {
    /**
     * Schedule and TeamSchedule open the same pager and differ here only in their title.
     */
    Schedule(R.id.schedulePagerFragment, "schedule.SchedulePagerFragment", R.string.menu_type_schedule),
    TeamSchedule(R.id.schedulePagerFragment, "schedule.SchedulePagerFragment", R.string.menu_type_team_schedule),
    Sessions(R.id.sessionPagerFragment, "session.SessionPagerFragment", R.string.menu_type_sessions),
    Visitors(R.id.personsListFragment, "participant.list.PersonsListFragment", R.string.menu_type_visitors),
    Exhibitors(R.id.exhibitorsListFragment, "exhibitor.list.ExhibitorsListFragment", R.string.menu_type_exhibitors),
    Products(R.id.productsListFragment, "products.ProductsListFragment", R.string.menu_type_products),
    /**
     * Products, FavoriteProducts and ExhibitorProducts all open the one product list screen.
     */
    FavoriteProducts(R.id.productsListFragment, "products.ProductsListFragment", R.string.menu_type_favorite_products),
    ExhibitorProducts(R.id.productsListFragment, "products.ProductsListFragment", R.string.menu_type_exhibitor_products),
    Brands(R.id.brandsListFragment, "brand.BrandsListFragment", R.string.menu_type_brands),
    Buyers(R.id.buyersListFragment, "buyer.BuyersListFragment", R.string.menu_type_buyers),
    Connections(R.id.connectionsListFragment, "connections.ConnectionsListFragment", R.string.menu_type_connections),
    /**
     * Connections and ExhibitorConnections share the connections list screen.
     */
    ExhibitorConnections(R.id.connectionsListFragment, "connections.ConnectionsListFragment", R.string.menu_type_exhibitor_connections),
    BusinessMatching(R.id.tinderSwipeFragment, "matching.TinderSwipeFragment", R.string.menu_type_business_matching),
    Messages(R.id.wsChatListFragment, "messages.ws_chatlist.WsChatListFragment", R.string.menu_type_messages),
    Notifications(R.id.notificationsListFragment2, "notification.list.NotificationListFragment", R.string.menu_type_notifications),
    BriefCase(R.id.contentsListFragment, "content.ContentsListFragment", R.string.menu_type_briefcase),
    Documents(R.id.documentLinkFragment, "documents.DocumentLinkFragment", R.string.menu_type_documents),
    Contacts(R.id.contactFragment, "contacts.ContactFragment", R.string.menu_type_contacts),
    Socials(R.id.socialFragment, "social.SocialFragment", R.string.menu_type_socials),
    /**
     * Custom and AboutExpo both open the base pager.
     */
    Custom(R.id.basePagerFragment, "fragments.BasePagerFragment", R.string.menu_type_custom),
    AboutExpo(R.id.basePagerFragment, "fragments.BasePagerFragment", R.string.menu_type_about_expo),
    WebView(R.id.webViewFragment, "fragments.WebViewFragment", R.string.menu_type_web_view),
    Basket(R.id.basketFragment, "fragments.BasketFragment", R.string.menu_type_basket),
    UserProfile(R.id.userProfileFragment, "participant.UserProfileFragment", R.string.menu_type_user_profile),
    CompanyProfile(R.id.companyProfileFragment, "exhibitor.profile.CompanyProfileFragment", R.string.menu_type_company_profile),
    UserBadge(R.id.userBadgeFragment, "barcode.badge.UserBadgeFragment", R.string.menu_type_user_badge),
    LeadCapture(R.id.scannedListFragment, "barcode.ScannedListFragment", R.string.menu_type_lead_capture),
    /**
     * The three floorplan types share one title string but open three different screens.
     */
    Floorplan(R.id.floorPlanStandardFragment, "floorplan.floorPlanStandard.FloorPlanStandardFragment", R.string.menu_type_floorplan),
    FloorplanMapsPeople(R.id.floorPlanMIFragment, "floorplan.mapsindoor.FloorPlanMIFragment", R.string.menu_type_floorplan),
    FloorplanRenleVex(R.id.floorPlanRenlevexFragment, "floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment", R.string.menu_type_floorplan),
    AboutApp(R.id.aboutAppFragment, "fragments.AboutAppFragment", R.string.menu_type_about_app),
    Benefits(R.id.benefitsFragment, "benefits.BenefitsFragment", R.string.menu_type_benefits),
    Recommendations(R.id.recommendationsFragment, "recommendations.RecommendationsFragment", R.string.menu_type_recommendations),
    MeetingRatings(R.id.meetingRatingsFragment, "meeting.ratings.MeetingRatingsFragment", R.string.menu_type_meeting_ratings),
    /**
     * Types with no destination and no class name; they carry only a title, and fragmentClass is
     * null for them.
     */
    Login(null, null, R.string.menu_type_login),
    Logout(null, null, R.string.menu_type_logout),
    ChooseEvent(null, null, R.string.menu_type_choose_event);

    /**
     * The screen of this type, or null for the actions and for screens whose classes are not in
     * the build.
     */
    val fragmentClass: Class<out Fragment>?
        get() = fragmentClassName?.let {
            try {
                // The stored name is appended to "com.teldelor.demo.", so
                // "fragments.WebViewFragment" becomes com.teldelor.demo.fragments.WebViewFragment;
                // asSubclass throws ClassCastException when the class found is not a Fragment, and
                // that exception is not caught here.
                Class.forName("com.teldelor.demo.$it").asSubclass(Fragment::class.java)
            } catch (e: ClassNotFoundException) {
                // A missing class yields null, so a caller can see a type with a navigationId but
                // no fragment class.
                null
            }
        }
}
