package com.teldelor.demo.interfaces

import com.teldelor.demo.tools.db.entity.helpers.ContentDetail

/**
 * The actions of a content row's download button, one per download state.
 */
interface ChangeDownloadStateListener {
    fun startDownload(model: ContentDetail)
    fun cancelDownload(model: ContentDetail)
    fun afterSuccessDownload(model: ContentDetail)
    fun afterFailDownload(model: ContentDetail)
}
