/*
 * Gson-mapped group of URLs with type and estimated size; getUrls replaces a null list with a kept
 * empty one.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

final class UrlResourceGroup
{
    @SerializedName("estimatedSize")
    long estimatedSize;
    @SerializedName("type")
    UrlResourceGroupType type;
    @SerializedName("urls")
    List<String> urls;

    final List<String> getUrls()
    {
        if ( urls == null )
            urls = new ArrayList<>();
        return urls;
    }
}
