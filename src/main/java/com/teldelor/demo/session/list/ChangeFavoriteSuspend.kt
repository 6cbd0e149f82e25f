/*
 * Toggles a session's favorite flag through the app-wide update repository, unless the session has
 * an access restriction, which is then posted as a one-shot error event.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal fun SessionsListViewModel.changeFavoriteSuspend(sessionDbModel: SessionDbModel) {
    if (sessionDbModel.accessRestrictionMessage == null) {
        sessionDbModel.apply { changeFavorite(!isFavorite, AppDelegate.instance.updateRepository) }
    } else {
        _errorMessageStringRes.value = SingleEventInfo(sessionDbModel.accessRestrictionMessage!!)
    }
}
