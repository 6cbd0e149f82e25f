/*
 * Holds one overlap result: shared location ids plus both compared clusters.
 */
package com.quadarix.mapssdk;

import java.util.List;

final class ClusterMatch {
    List<Integer> sharedLocationIds;
    MPLocationCluster matchedCluster;
    MPLocationCluster anchorCluster;
}
