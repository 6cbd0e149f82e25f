/*
 * Sets the activated state of the star and basket buttons together from each boolean it receives.
 */
package com.teldelor.demo.session

class ActivatedStateCollector(private val activity: SessionProfileActivity) :
    (Boolean) -> Unit {
    override fun invoke(activated: Boolean) {
        activity.binding.starButton.isActivated = activated
        activity.binding.basketButton.isActivated = activated
    }
}
