// Stand-in for the Twitter Kit's API client (see TwitterCore.java).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.SearchService;
import com.twitter.sdk.android.core.services.StatusesService;

/**
 * Services here are plain objects that send no auth, unlike the kit's Retrofit-built ones.
 */
public class TwitterApiClient {
    private final SearchService searchService = new SearchService();
    private final StatusesService statusesService = new StatusesService();

    public SearchService getSearchService() {
        return searchService;
    }

    public StatusesService getStatusesService() {
        return statusesService;
    }
}
