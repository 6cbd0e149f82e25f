/*
 * Subclassing TypeToken captures the SocialConfig type so that Gson can be given it.
 */
package com.teldelor.demo.app

import com.teldelor.demo.social.model.SocialConfig
import com.google.gson.reflect.TypeToken

internal class SocialConfigTypeToken: TypeToken<SocialConfig>()
