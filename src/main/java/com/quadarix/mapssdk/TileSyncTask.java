/*
 * Downloads a solution's tiles into the cache on a worker thread and reports the task status along
 * the way. execute hands runSync to ThreadManager, and runSync starts the download into the tiles
 * folder under the cache base path. When the download completes, onTilesDownloaded prefixes each
 * PNG tile with the tile set version and removes the download entry. It then reports FINISHED or
 * FAILED before calling onFinished.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//
//  Syncs tiles
//
class TileSyncTask extends CacheSyncTask {
    private static final String TAG = "bn";
    private final MPDataSetCache cache;

    TileSyncTask(MPDataSetCache dataSetCache) {
        super();
        this.cache = dataSetCache;
    }

    /**
     * This runs on a ThreadManager worker. EXECUTING is reported before the start callback.
     * Without a tiles URL it reports FAILED and then calls onFinished.
     */
    private void runSync(OnSyncTaskStartedListener onStarted, OnSyncTaskFinishedListener onFinished) {
        notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);
        if (onStarted != null) {
            onStarted.onStarted();
        }
        String tilesPath = cache.getFileCache().basePath
                + File.separator + "tiles";
        if (cache.getTilesUrl() != null) {
            FileCache.getInstance().downloadToFolder(cache.getTilesUrl(), tilesPath,
                error -> onTilesDownloaded(onFinished, error)
            );
        } else {
            notifyStatus(MPDataSetCacheTaskStatus.FAILED);
            if (onFinished != null) {
                onFinished.onFinished();
            }
        }
    }

    @Override
    final void execute(OnSyncTaskStartedListener onStarted, OnSyncTaskFinishedListener onFinished) {
        ThreadManager.execute(() -> runSync(onStarted, onFinished));
    }

    private static boolean isPng(File file) {
        return file.getName().endsWith(".png");
    }

    private void onTilesDownloaded(
            OnSyncTaskFinishedListener onFinished, MIError error) {
        String tilesUrlWithVersion = null;
        // The last tiles group with at least one URL wins, since the loop does not stop at the
        // first match.
        for (UrlResourceGroup res : cache.urlResources.groups) {
            if (res.type.equals(UrlResourceGroupType.TYPE_TILES) && res.getUrls().size() > 0) {
                tilesUrlWithVersion = (String) res.getUrls().get(0);
            }
        }
        if (tilesUrlWithVersion != null) {
            int version = -1;
            // Same version rule as CachingTileProvider: a URL containing /7/ gives version 7, so
            // a.png is renamed v7_a.png, matching the v-prefixed cache file names. A version of 0,
            // or no version found, skips renaming.
            Matcher matcher = Pattern.compile("/([0-9])+/").matcher(tilesUrlWithVersion);
            if (matcher.find()) {
                version = Integer.parseInt(matcher.group().replace("/", ""));
            }

            if (version > 0) {
                FileCache fileCache = FileCache.getInstance();
                File tilesDir = fileCache.getFolder(
                        cache.getSolutionId() + File.separator + "tiles");
                // The renaming works on the tiles folder under the solution id in the shared
                // FileCache, and it runs even when the download reported an error.
                if (tilesDir.isDirectory()) {
                    File[] tilesList = tilesDir.listFiles(file -> TileSyncTask.isPng(file));
                    if (tilesList != null) {
                        for (File tileFile: tilesList) {
                            String tileOldName = tileFile.getName();
                            String tileNewName = "v" + version + "_" + tileOldName;
                            File newTile = new File(tileFile.getParent(), tileNewName);
                            tileFile.renameTo(newTile);
                        }
                    }
                }
            }
        }

        // The download entry is removed whatever the outcome, before the final status is reported
        // and onFinished is called.
        FileCache.getInstance().removeDownload(cache.getTilesUrl());
        if (error == null) {
            notifyStatus(MPDataSetCacheTaskStatus.FINISHED);
        } else {
            notifyStatus(MPDataSetCacheTaskStatus.FAILED);
        }
        if (onFinished != null) {
            onFinished.onFinished();
        }
    }
}
