package com.teldelor.demo.tools.db.scan

import androidx.annotation.Keep

// Response container for scan requests
@Keep
data class ScanResponseContainer (
        val scan: SaveScanResponse?
)
