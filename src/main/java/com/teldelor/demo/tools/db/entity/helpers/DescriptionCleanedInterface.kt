package com.teldelor.demo.tools.db.entity.helpers

/**
 * An entity whose HTML description is also kept as plain, trimmed text for display and search.
 */
interface DescriptionCleanedInterface {
    val descriptionCleaned: String?
}
