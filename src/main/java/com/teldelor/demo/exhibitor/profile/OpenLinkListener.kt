/*
 * Function object that hands a URL string to the activity's openLink.
 */
package com.teldelor.demo.exhibitor.profile

internal class OpenLinkListener(
    private val activity: ExhibitorProfileActivity
): (String) -> Unit {
    override fun invoke(url: String) {
        activity.openLink(url)
    }
}
