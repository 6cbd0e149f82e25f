package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

final class ClusterBadgeRenderer {
    /**
     * Cache of badge bitmaps, keyed by the displayed count.
     */
    static SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    /**
     * Returns null when no same-floor cluster shares enough locations.
     */
    static ClusterMatch findBestMatchingCluster(MPLocationCluster newCluster, List<MPLocationCluster> validOverlappingClusters) {

        List<ClusterMatch> overlappingMatches = new ArrayList<>();

        // Both clusters need at least one location, since get(0) throws on an empty list.
        for (MPLocationCluster otherCluster : validOverlappingClusters) {

            // Ensures that clustering only applies to same-floor clusters.
            if ( otherCluster.locations.get(0).floorIndex != newCluster.locations.get(0).floorIndex ) {
                continue;
            }

            List<MPLocation> otherClusterLocations = otherCluster.getLocations();
            List<MPLocation> newClusterLocations = newCluster.getLocations();

            List<Integer> otherClusterLocationIds = new ArrayList<>();
            List<Integer> newClusterLocationIds = new ArrayList<>();

            for (MPLocation location : otherClusterLocations) {
                otherClusterLocationIds.add(location.internalId);
            }

            for (MPLocation location : newClusterLocations) {
                newClusterLocationIds.add(location.internalId);
            }

            // Intersection of the two id lists, keeping otherCluster's order and its duplicates.
            List<Integer> ids = new ArrayList<>();

            ids.addAll(otherClusterLocationIds);
            ids.retainAll(newClusterLocationIds);

            // The overlap limit is based on the two clusters' total sizes.
            int limit = (otherCluster.getMiLocationCluster().getClusteredObjects().size() +
                    newCluster.getMiLocationCluster().getClusteredObjects().size())/2 - 1;

            // Uses the clustered-object counts, not the location lists. Sizes 6 and 4 give 10/2 -
            // 1 = 4, so at least 5 shared ids are needed. Sizes 5 and 4 give 3.
            if (ids.size() > limit) {
                ClusterMatch clusterMatch = new ClusterMatch();
                clusterMatch.sharedLocationIds = ids;
                clusterMatch.matchedCluster = otherCluster;
                clusterMatch.anchorCluster = newCluster;

                // A match is appended only when it beats the last one strictly, so counts rise
                // along the list and a tie keeps the earlier cluster.
                if (overlappingMatches.size() == 0) {
                    overlappingMatches.add(clusterMatch);
                }
                else {
                    if (clusterMatch.sharedLocationIds.size() > overlappingMatches.get(overlappingMatches.size() - 1).sharedLocationIds.size()) {
                        overlappingMatches.add(clusterMatch);
                    }
                }
            }
        }

        ClusterMatch finalClusterMatch = null;

        // The last match is the one sharing the most locations
        if (overlappingMatches.size() > 0) {
            finalClusterMatch = overlappingMatches.get(overlappingMatches.size() - 1);
        }

        return finalClusterMatch;
    }

    /**
     * @param width width of the base icon
     * @param height height of the base icon
     * @return ImageSize of the badge
     */
    private static ImageSize computeBadgeSize(final int width, final int height) {
        // The badge is 70% of the icon: 100x80 gives 70x56.
        float digitDimen = 0.7f;
        return new ImageSize((int) (width * digitDimen), (int) (height * digitDimen));
    }

    /**
     * Merges MPBaseIcon with a dynamically generated numeric badge into resultingIcon
     * @param mpBaseIcon - base icon
     * @param clusteredObjects - cluster size
     * @return The base icon merged with the numeric badge (as it's being occupied in a cluster)
     */
    static Bitmap createCountBadge(Bitmap mpBaseIcon, final int clusteredObjects) {
        // Counts above 99 show as 99, so at most two digits are drawn.
        final int n= clusteredObjects > 99 ? 99 : clusteredObjects;
        ImageSize badgeImageSize = computeBadgeSize(mpBaseIcon.getWidth(), mpBaseIcon.getHeight());

        // Two-digit counts use the smaller size so they fit inside the circle.
        int fontSize = DisplayUtils.toPixels(n > 9 ? 10 : 15);
        int badgeWidth = badgeImageSize.width;
        int badgeHeight = badgeImageSize.height;

        // Cached by count only, so a cached bitmap drawn at another size is redrawn and replaced.
        Bitmap badgeBitmapLayer = bitmapCache.get(n);
        if (badgeBitmapLayer != null && (badgeBitmapLayer.getWidth() != badgeWidth || badgeBitmapLayer.getHeight() != badgeHeight)) {
            badgeBitmapLayer = null;
        }
        if (badgeBitmapLayer == null) {
            String numberStr = String.valueOf(n);

            Paint ellipsePaint = new Paint();
            ellipsePaint.setColor(Color.RED);

            badgeBitmapLayer = Bitmap.createBitmap(badgeWidth, badgeHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(badgeBitmapLayer);

            // Draw the red oval
            canvas.drawCircle(badgeWidth >> 1, badgeWidth >> 1, badgeWidth >> 1, ellipsePaint);
            ellipsePaint.setColor(Color.WHITE);
            ellipsePaint.setStyle(Paint.Style.STROKE);
            ellipsePaint.setStrokeWidth(2);
            // Radius one less, so the 2-pixel white outline stays within the red disc.
            canvas.drawCircle(badgeWidth >> 1, badgeWidth >> 1, (badgeWidth >> 1) - 1, ellipsePaint);

            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(fontSize);
            textPaint.setColor(Color.WHITE);

            Rect bounds = new Rect();
            textPaint.getTextBounds(numberStr, 0, numberStr.length(), bounds);

            // Baseline that centres the text box vertically: height 56 with text 20 tall gives y =
            // 38.
            int textY = (badgeHeight + bounds.height()) >> 1;
            // Center the text horizontally and vertically
            canvas.drawText(numberStr, (badgeWidth - bounds.width()) >> 1, textY, textPaint);

            //Shrink cache when it reaches maxSize
            final int maxSize = 100;
            // SparseArray keeps keys sorted, so this drops the 50 lowest counts.
            if (bitmapCache.size() == maxSize) {
                bitmapCache.removeAtRange(0, (maxSize >> 1));
            }

            // Cache the bitmap for future use
            bitmapCache.put(n, badgeBitmapLayer);
        }

        // Create the combined icon
        ImageSize badgeIconSize = computeBadgeCenter(mpBaseIcon.getWidth(), mpBaseIcon.getHeight());
        // The canvas grows by half the badge size: a 100x80 icon gives 135x108, with the badge
        // drawn at x = 65, y = 0.
        Bitmap badgeIcon = Bitmap.createBitmap(badgeIconSize.width, badgeIconSize.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badgeIcon);

        // Draw the base icon
        canvas.drawBitmap(mpBaseIcon, 0, 0, new Paint());
        // Draw the red oval with number
        canvas.drawBitmap(badgeBitmapLayer, badgeIcon.getWidth() - badgeImageSize.width, 0, new Paint());

        return badgeIcon;
    }

    /**
     *
     * @param width of icon
     * @param height of icon
     * @return corrected width and height
     */
    static ImageSize computeBadgeCenter(final int width, final int height) {
        final ImageSize badgeImageSize = computeBadgeSize(width, height);
        // Sizes are truncated twice: width 101 gives badge 70, then 101 + 35 = 136.
        return new ImageSize(width + (badgeImageSize.width >> 1), height + (badgeImageSize.height >> 1));
    }
}
