/*
 * A batch of log events for one session, serialized with Gson, with its API key and start and end
 * times. Its sessionId is the creation time in milliseconds as text, and LogManager uses it as the
 * file name when storing the package.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

class LogPackage
{
    @SerializedName("sessionId")
    String sessionId;

    @SerializedName("apiKey")
    String apiKey;

    @SerializedName("sessionData")
    DeviceSessionInfo sessionData;

    @SerializedName("entries")
    private List<LogEvent> entries;

    @SerializedName("packageStart")
    private long packageStart;

    @SerializedName("packageEnd")
    long packageEnd;

    LogPackage(DeviceSessionInfo sessionData, String apiKey)
    {
        this.entries = new ArrayList<>(2000);
        this.sessionData = sessionData;
        this.sessionId = String.valueOf(System.currentTimeMillis());
        this.packageStart = System.currentTimeMillis();
        this.apiKey = apiKey;
    }

    final void addEntry(LogEvent entry) {
        entries.add(entry);
    }

    /**
     * Full at 2000 entries, or once 60000 ms (one minute) have passed since creation.
     */
    final boolean isFull()
    {
        if(entries.size() >= 2000) {
            return true;
        }

        if(System.currentTimeMillis() - packageStart >= 60000) {
            return true;
        }

        return false;
    }
}
