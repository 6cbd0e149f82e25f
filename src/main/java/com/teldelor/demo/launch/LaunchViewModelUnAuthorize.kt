/*
 * Returns a callback that calls startFlow on the view model only when invoked.
 */
package com.teldelor.demo.launch

internal fun LaunchViewModel.unAuthorizeAction() : () -> Unit = {
    startFlow()
}
