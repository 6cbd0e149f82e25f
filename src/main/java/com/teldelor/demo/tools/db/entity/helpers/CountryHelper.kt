/*
 * Immutable pairing of a country's numeric id and its name.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class CountryHelper(
	val id: Long,
	val name: String,
)
