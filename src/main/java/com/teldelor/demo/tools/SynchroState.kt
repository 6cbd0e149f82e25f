/*
 * Sealed set of synchronization states; all are singleton objects except Progress, which carries a
 * count and an optional maximum that defaults to null.
 */
package com.teldelor.demo.tools

sealed interface SynchroState {
    object Unknown: SynchroState
    data class Progress(val progress: Int, val maxValue: Int? = null): SynchroState
    object PrepareData: SynchroState
    object PrepareDB: SynchroState
    object Finish: SynchroState
    object TryToRepeat: SynchroState
    object NoInternet: SynchroState
    object UnAuthorizedAccess: SynchroState
}
