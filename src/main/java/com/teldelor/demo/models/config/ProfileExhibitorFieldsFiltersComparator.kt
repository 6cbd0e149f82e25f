/*
 * Orders profile field options by name using compareValues; the !! throws on a null option.
 */
package com.teldelor.demo.models.config

class ProfileExhibitorFieldsFiltersComparator<T : ProfileFieldOption?> : Comparator<ProfileFieldOption?> {
    override fun compare(s1: ProfileFieldOption?, s2: ProfileFieldOption?): Int {
        return compareValues(s1!!.name, s2!!.name)
    }
}
