/*
 * Plain data holder for Imaginable; unlike the interface, imageSourceType and signature cannot be
 * null here.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class ImaginableImpl(
    override val imageSourceType: String,
    override val idForImage: Long,
    override val signature: String,
    override val imageUrl: String?,
    override val initials: String?
) : Imaginable
