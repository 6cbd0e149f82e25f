/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.teldelor.demo.models.config;

public final class ConfigFlagA {
}
