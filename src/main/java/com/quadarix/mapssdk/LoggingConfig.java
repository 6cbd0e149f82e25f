/*
 * Gson-read switch for event logging; it stays false when absent.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

final class LoggingConfig {
    @SerializedName("eventLoggingEnabled")
    boolean eventLoggingEnabled;
}
