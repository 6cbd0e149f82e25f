/*
 * Maps every integer to the string "?", whatever its value.
 */
package com.teldelor.demo.tools.db.repository

private object QuestionMarkPlaceholder : (Int) -> CharSequence {
  override fun invoke(it: Int): CharSequence = "?"
}
