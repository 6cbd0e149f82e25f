/*
 * Declares a file-private constant matching AnalyticSocketData's default application value.
 */
package com.teldelor.demo.tools.analytics

private const val APPLICATION_TYPE_ANDROID = "2"
