package com.teldelor.demo.content

/**
 * Download state of a content file, stored by name in the content tables.
 */
enum class DownloadState {
    NoDownload,
    InProgress,
    SuccessDownload,
    FailDownload,
}
