package com.quadarix.mapssdk;

import java.util.List;

import annotations.ExposedField;
import annotations.ProfileFieldName;

class ResourceManifest {

    private static final String TAG = "cy";

    @ProfileFieldName( "resources" )
    List<UrlResourceGroup> resources;

    @ExposedField
    @ProfileFieldName( "totalEstimatedSize" )
    long totalEstimatedSize;

    /**
     * Returns the first group of the given type, or null. resources must be non-null.
     */
    final UrlResourceGroup findGroup( UrlResourceGroupType type ) {
        for( UrlResourceGroup grp : resources ) {
            if( grp.type == type )
                return grp;
        }
        return null;
    }
}
