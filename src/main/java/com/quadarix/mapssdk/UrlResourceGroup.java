package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

import v9.ProfileFieldName;

final class UrlResourceGroup
{
    @ProfileFieldName("estimatedSize")
    long estimatedSize;
    @ProfileFieldName("type")
    UrlResourceGroupType type;
    @ProfileFieldName("urls")
    List<String> urls;

    /**
     * Creates and keeps an empty list when none was set, so callers never see null.
     */
    final List<String> getUrls()
    {
        if ( urls == null )
            urls = new ArrayList<>();
        return urls;
    }
}
