/*
 * Supplies the update repository as a function, reading AppDelegate.instance at every invocation
 * instead of caching it.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

object UpdateRepositoryProvider : () -> RepositoryUpdate? {
    override fun invoke(): RepositoryUpdate? {
        return AppDelegate.instance.updateRepository
    }
}
