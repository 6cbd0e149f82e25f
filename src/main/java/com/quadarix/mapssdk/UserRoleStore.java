/*
 * Keeps one lazily created shared store whose package-visible user role list starts empty.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

//
//  Storage of User roles
//
final class UserRoleStore {
    List<UserRole> userRoles = new ArrayList<>();

    private static UserRoleStore instance;

    static UserRoleStore getInstance() {
        if(instance == null) {
            instance = new UserRoleStore();
        }
        return instance;
    }
}
