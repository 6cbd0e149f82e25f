package com.teldelor.demo.models.menu.pojo

import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.MenuPermission

/**
 * A menu item as the server sends it; MenuInfoSerializer picks the subclass from "title_id".
 */
sealed class MenuItemBasePojo {
    abstract val id: Int
    abstract val icon: String?
    abstract val permission: MenuPermission?
    abstract val menuType: ApplicationMenuType?
    abstract val title: String?
    abstract val isEnableOnlyForLoggedUser: Boolean?
    abstract val order: Int
    abstract val showInBottomNavigation: Boolean
    abstract val bottomNavigationOrder: Int
}
