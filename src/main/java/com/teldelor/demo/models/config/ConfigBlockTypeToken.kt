/*
 * Carries the ConfigBlock type for Gson calls that need a TypeToken.
 */
package com.teldelor.demo.models.config

import com.google.gson.reflect.TypeToken

class ConfigBlockTypeToken : TypeToken<ConfigBlock>()
