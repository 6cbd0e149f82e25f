/*
 * Reads the update repository from the app delegate on every invocation; the result may be null.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.repository.RepositoryUpdate

internal object UpdateRepositoryProvider : () -> RepositoryUpdate? {
    override fun invoke(): RepositoryUpdate? = AppDelegate.instance.updateRepository
}
