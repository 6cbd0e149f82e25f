/*
 * Builds the side menu and the bottom navigation from the Config's menu, based on the current
 * user, account state, event count and the Config's disable flags. It first writes hidden flags on
 * the login, logout, choose-event and user-badge items and on section categories. It then clears
 * the predefined menu and walks the items. Each visible section adds itself followed by its
 * permitted items, while items marked for bottom navigation are gathered apart and sorted. Runs on
 * Dispatchers.Default and returns the pair (side menu, bottom navigation).
 */
package com.teldelor.demo.models.config

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.models.menu.SectionMenuType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Mutates shared Config state (isHidden flags, predefined menu), so the hiding steps run before
 * the loop that reads isHidden.
 */
suspend fun Config.getPreparedMenu(appDelegate: AppDelegate): Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>> = withContext(Dispatchers.Default) {

    Log.d(Config.TAG, "getPreparedMenu")

    val time = System.currentTimeMillis()
    Log.d(Config.TAG, "menu $time prepare start: $time")

    // Logged in means appDelegate.user is non-null; active is tracked separately, through
    // userAccountState.
    val isUserLogged = appDelegate.user != null
    Log.d(Config.TAG, "menu $time isUserLogged: $isUserLogged")

    val account = appDelegate.user
    val isUserActive = appDelegate.userAccountState.value != null
    Log.d(Config.TAG, "menu $time isUserActive: $isUserActive")
    // A null or one-element filtered event list counts as single; for example, size 0 or 1 hides
    // choose event.
    val isSingleEvent = (appDelegate.eventsListFiltered?.size ?: 0) <= 1
    val isExhibitor = account?.isExhibitor == true
    Log.d(Config.TAG, "menu $time accountExhibitor $isExhibitor")
    val isMember = account?.isMember == true
    Log.d(Config.TAG, "menu $time accountTeammember $isMember")
    val disableBuyersList = disableBuyers
    Log.d(Config.TAG, "menu $time buyersListDisabled $disableBuyersList")
    val matchmakingDisabled = disableMatchmaking
    Log.d(Config.TAG, "menu $time matchmakingDisabled $matchmakingDisabled")
    val visitorsListDisabled = disableVisitorsList
    Log.d(Config.TAG, "menu $time visitorsListDisabled $visitorsListDisabled")
    val meetingsDisabled = disableMeetings
    Log.d(Config.TAG, "menu $time meetingsDisabled $meetingsDisabled")
    val disableMessages = this@getPreparedMenu.disableMessages
    Log.d(Config.TAG, "menu $time messagesDisabled $disableMessages")


    // base menu list sorted by order and its also without: hidden, requirements if there is no access to them
    val baseMenu: MutableList<ApplicationMenuInterface> = mutableListOf()
    val bottomNavigation: MutableList<ApplicationMenuInterface> = mutableListOf()

    // copy of original menu list
    val menuList = CopyOnWriteArrayList(menu)

    // initial menu settings
    // hide all menu items required not logged users and logged users.
    appMenuLogin?.isHidden = isUserLogged
    // Login shows only when logged out, and logout only when logged in.
    appMenuLogout?.isHidden = isUserLogged.not()

    // hide event choice when there is at most one event
    appMenuChooseEvent?.isHidden = isSingleEvent

    // hide user badge for exhibitors
    appMenuUserBadge?.isHidden = isExhibitor

    // section visibility depends on login, account state and role
    val exhibitorLogged = isUserLogged && isUserActive && isExhibitor
    // Account section shows only to a logged-in, active user, and not to an active exhibitor, who
    // sees the exhibitor company section instead.
    setHiddenSectionCategory(isUserLogged.not() || isUserActive.not() || exhibitorLogged, SectionMenuType.SectionAccount)
    setHiddenSectionCategory(exhibitorLogged.not(), SectionMenuType.SectionExhibitorCompany)
    val member = isUserLogged && isUserActive && isMember
    // Company section shows only to a logged-in, active member.
    setHiddenSectionCategory(member.not(), SectionMenuType.SectionCompany)
    val titleUppercase = appDelegate.commonSettings.titleUppercase

    var counter = 0
    // Cleared before the walk, whose updatePredefinedMenu calls follow.
    clearPredefinedMenu()
    // next base menu part processing
    menuList.forEach { item ->
        when (item) {
            is Section -> {
                Log.d(Config.TAG, "menu $time section: ${item.title}")
                if (item.isHidden) return@forEach

                Log.d(Config.TAG, "menu $time section is not hidden")
                // Items are sorted by order before filtering; dropped items become null and are
                // removed by filterNotNull.
                val listBySection = item.getMenuItems(titleUppercase)
                    .sortedWith { i1, i2 ->
                        compareValues(i1.order, i2.order)
                    }
                    .map { menuItem ->
                        if (menuItem.isHidden)
                            return@map null

                        // Each disable flag drops its item type; lead capture stays only when the
                        // account's enableLeadCapture is true, so with no account it is dropped.
                        if ((disableBuyersList && menuItem.menuType == ApplicationMenuType.Buyers) ||
                            (matchmakingDisabled && menuItem.menuType == ApplicationMenuType.BusinessMatching) ||
                            (visitorsListDisabled && menuItem.menuType == ApplicationMenuType.Visitors) ||
                            (disableMessages && menuItem.menuType == ApplicationMenuType.Messages) ||
                            (account?.enableLeadCapture != true && menuItem.menuType == ApplicationMenuType.LeadCapture)
                        )
                            return@map null

                        // Runs after the hidden and flag checks but before the permission check,
                        // so items the user cannot access still reach it.
                        updatePredefinedMenu(menuItem)

                        // Kept when checkPermissions passes and the item is either open to all or
                        // the user is logged in; a null isEnableOnlyForLoggedUser counts as open.
                        if (menuItem.checkPermissions(appDelegate.user)
                            && (menuItem.isEnableOnlyForLoggedUser != true || isUserLogged)
                        ) return@map menuItem
                        else
                            return@map null
                    }
                    .filterNotNull()

                // The section header is added only when at least one non-bottom item remains, so
                // empty sections leave no header.
                listBySection
                    .filter { !it.showInBottomNavigation }
                    .sortedBy { it.order }
                    .let {
                        if (it.isNotEmpty()) {
                            baseMenu.add(item)
                            baseMenu.addAll(it)
                            counter++
                        }
                    }

                // Bottom-navigation items go in without their section header.
                listBySection
                    .filter { it.showInBottomNavigation }
                    .let {
                        if (it.isNotEmpty())
                            bottomNavigation.addAll(it)
                    }
            }

            is ApplicationMenuItemBase -> {
                Log.d(Config.TAG, "menu $time is not section")

                // For plain items, updatePredefinedMenu runs before the hidden check, so hidden
                // items reach it too.
                updatePredefinedMenu(item)

                if (item.isHidden)
                    return@forEach

                baseMenu.add(item)
            }

            // Matched by equality with the hamburger object, which adds nothing to either list.
            ApplicationMenuSystemHamburger -> {
                // do nothing
            }
        }
    }

    if (bottomNavigation.count() > 1)
        // Items with no bottomNavigationOrder get 99999 and go last; sortBy is stable, so ties
        // keep their walk order, e.g. orders 2, none, 1 become 1, 2, none.
        bottomNavigation.sortBy { (it as? ApplicationMenuItemBase)?.bottomNavigationOrder ?: 99999 }

    // without bottom navigation, prepend the about item when the first item is login, logout or choose event
    if (bottomNavigation.isEmpty()) {
        val firstItem = baseMenu.firstOrNull()
        // The first item is compared by equality against the shared login, logout and choose-event
        // instances; an empty menu matches none.
        val disabledForOnlySessions = when {
            firstItem == null -> false
            firstItem == ApplicationMenuItemBase.loginMenu -> true
            firstItem == ApplicationMenuItemBase.logoutMenu -> true
            firstItem == ApplicationMenuItemBase.chooseEventMenu -> true
            else -> false
        }

        if (disabledForOnlySessions)
            // For example, [login, home] becomes [about, login, home].
            baseMenu.add(0, ApplicationMenuItemBase.aboutAppMenu)
    }

    // Returns the mutable lists typed as read-only List.
    Pair(baseMenu, bottomNavigation)
}
