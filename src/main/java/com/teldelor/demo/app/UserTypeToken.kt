/*
 * Subclassing TypeToken captures the nested User.UserJson type so that Gson can be given it.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.google.gson.reflect.TypeToken

internal class UserTypeToken: TypeToken<User.UserJson>()
