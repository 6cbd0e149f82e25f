package com.teldelor.demo.meeting.profile

// default tick callback that does nothing
internal object RunCountdownTimerNoop : (Long) -> Unit {
    /**
     * Ignores the remaining time; one shared instance serves every caller.
     */
    override fun invoke(notRepresented: Long) = Unit
}
