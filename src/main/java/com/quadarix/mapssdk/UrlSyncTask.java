/*
 * Downloads a single URL into a named cache file and folder without blocking. execute reports
 * EXECUTING and the started callback, then starts the load and returns. The load callback later
 * reports FINISHED and the finished callback.
 */
package com.quadarix.mapssdk;

class UrlSyncTask extends CacheSyncTask {
   private final static String LOG_TAG = "bf";

   private final String url;
   private final String cacheFileName;
   private final String cacheFolder;

   UrlSyncTask(final String url_, final String fileName_, final String fileFolder_) {
      super();

      url = url_;
      cacheFileName = fileName_;
      cacheFolder = fileFolder_;
   }

   @Override
   final void execute(OnSyncTaskStartedListener onStartedListener_,
         final OnSyncTaskFinishedListener onFinishedListener_) {

      notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);

      if (onStartedListener_ != null) {
         onStartedListener_.onStarted();
      }

      // execute returns as soon as the request is handed to UrlClient, and completion arrives
      // later in onDownloadFinished.
      UrlClient.load(
            new ApiRequest2.ApiRequestBuilder(url)
                  .setCacheFileFor(cacheFileName, cacheFolder)
                  .build(),
            (r, result, status, msg) -> onDownloadFinished(onFinishedListener_, r, result, status,
                  msg));

   }

   private void onDownloadFinished(
         final OnSyncTaskFinishedListener onFinishedListener_,
         ApiRequest2 request,
         String result,
         int status,
         String errorMessage) {
      if (dbglog.isDeveloperMode()) {
         dbglog.LogI(LOG_TAG, "Finished Downloading: " + url);
      }

      // FINISHED is reported on every completion, whatever the status or result, so listeners
      // cannot tell success from failure here.
      notifyStatus(MPDataSetCacheTaskStatus.FINISHED);

      if (onFinishedListener_ != null) {
         onFinishedListener_.onFinished();
      }

   }
}
