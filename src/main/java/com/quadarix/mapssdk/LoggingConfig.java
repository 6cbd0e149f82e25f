package com.quadarix.mapssdk;

import serialization.ProfileFieldName;

/**
 * When false, LogManager purges stored logs and skips persisting and uploading.
 */
final class LoggingConfig {
    @ProfileFieldName("eventLoggingEnabled")
    boolean eventLoggingEnabled;
}
