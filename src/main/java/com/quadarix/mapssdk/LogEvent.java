/*
 * One log entry serialized with Gson: an event name, a domain, string parameters and an ISO 8601
 * creation time, with log type LOG_EVENT.
 */
package com.quadarix.mapssdk;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

final class LogEvent
{
    @SerializedName("name")
    private Event event;

    @SerializedName("domain")
    private LogDomain domain;

    @SerializedName("parameters")
    private HashMap<String, String> parameters;

    @SerializedName("logType")
    private EventType logType = EventType.LOG_EVENT;

    @SerializedName("date")
    private String date;

    private LogEvent()
    {
        parameters = new HashMap<>();
        date = DateUtils2.nowIso8601();
    }

    static LogEvent create(LogDomain domain, Event event) {
        LogEvent logEvent = new LogEvent();
        logEvent.event = event;
        logEvent.domain = domain;
        return logEvent;
    }

    /**
     * Returns this for chaining; a repeated key overwrites the earlier value.
     */
    final LogEvent addParameter(String key, String value)
    {
        parameters.put(key, value);
        return this;
    }
}
