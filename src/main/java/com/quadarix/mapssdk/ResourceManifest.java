/*
 * Holds a JSON-mapped list of resource groups plus a total estimated size, and finds a group of a
 * given type by linear scan.
 */
package com.quadarix.mapssdk;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class ResourceManifest {

    private static final String TAG = "cy";

    @SerializedName( "resources" )
    List<UrlResourceGroup> resources;

    @Expose
    @SerializedName( "totalEstimatedSize" )
    long totalEstimatedSize;

    /**
     * Returns the first group whose type is the same constant, or null when none matches;
     * resources must be non-null for the loop to run.
     */
    final UrlResourceGroup findGroup( UrlResourceGroupType type ) {
        for( UrlResourceGroup grp : resources ) {
            if( grp.type == type )
                return grp;
        }
        return null;
    }
}
