package com.teldelor.demo.models.config

/**
 * What a re-read of the event info asks of the local database before the next sync.
 */
enum class UpdateEventInfoStatus {
    NoAction,
    ClearDb,
    FullResetDb
}
