/*
 * Downloads every URL of a data set cache item whose resource type is in the item's scope and
 * writes each response into a cache file. It blocks the calling thread until every download has
 * reported back. EXECUTING and the started callback come first; FINISHED and the finished callback
 * follow once the latch reaches zero.
 */
package com.quadarix.mapssdk;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

class DataSetSyncTask extends CacheSyncTask {
   private final static String LOG_TAG = "bg";

   private final MPDataSetCacheItem item;

   DataSetSyncTask(MPDataSetCacheItem item_) {
      super();
      item = item_;
   }

   @Override
   final void execute(OnSyncTaskStartedListener onStartedListener_,
         OnSyncTaskFinishedListener onFinishedListener_) {

      notifyStatus(MPDataSetCacheTaskStatus.EXECUTING);

      if (onStartedListener_ != null) {
         onStartedListener_.onStarted();
      }

      // Create the list of network requests to download items
      final ArrayList<ApiRequest2> requests = new ArrayList<>();

      UrlResourceGroup[] groups = item.urlResources.groups;

      for (UrlResourceGroup g : groups) {
         if (item.scope.typeIsIncluded(g.type)) {
            ArrayList<String> urls = g.getUrls();

            String typeName = g.type.folderName;
            // Types with a folder name get a subfolder of the cache location, e.g. path P and
            // folder F give P + File.separator + F. Types without one write straight into P.
            String cacheFolder = (typeName != null)
                  ? item.cacheLocation.path + File.separator + typeName
                  : item.cacheLocation.path;

            // Build a request for each url
            for (String url : urls) {
               String cacheFileName = UrlEncoder.encode(url);
               requests.add(
                     new ApiRequest2.ApiRequestBuilder(url)
                           .setCacheFileFor(cacheFileName, cacheFolder)
                           .build());
            }
         }
      }

      // The latch counts one per request, so with zero requests await returns at once. Every
      // callback counts down whatever its status, so a failed download still releases the wait.
      final CountDownLatch doneSignal = new CountDownLatch(requests.size());
      for (ApiRequest2 r : requests) {
         UrlClient.load(r, (r_, result, status, msg) -> onItemDownloaded(doneSignal, r, r_,
               result, status, msg));
      }

      // Wait for all requests to complete (all items have been downloaded or an error occured).
      try {
         doneSignal.await();
      } catch (InterruptedException e) {
         e.printStackTrace();
         // Restoring the interrupt flag lets callers see it. FINISHED is still reported after an
         // interrupt, even if downloads are still pending.
         Thread.currentThread().interrupt();
      }

      notifyStatus(MPDataSetCacheTaskStatus.FINISHED);

      if (onFinishedListener_ != null) {
         onFinishedListener_.onFinished();
      }

   }

   private static void onItemDownloaded(
         final CountDownLatch doneSignal,
         final ApiRequest2 callbackRequest,
         ApiRequest2 resultRequest,
         String result,
         int status,
         String errorMessage) {

      doneSignal.countDown();

      if (dbglog.isDeveloperMode()) {
         dbglog.LogI(LOG_TAG, "Finished Downloading: " + callbackRequest.url);
      }

   }
}
