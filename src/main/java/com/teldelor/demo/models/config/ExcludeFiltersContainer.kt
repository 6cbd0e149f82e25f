/*
 * Holds exclusion filters read by Gson as groups of filters. On first read it also builds one
 * question-to-answers map per group, and the delegate is transient so Gson ignores it.
 */
package com.teldelor.demo.models.config

import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class ExcludeFiltersContainer(
    @field:SerializedName("active") val isActive: Boolean = false,
    @field:SerializedName("filters") val filters: List<List<ExcludeFilter>>? = null,
) {
    // For each filter group: answers grouped by question
    @delegate:Transient
    val filtersMap: List<Map<String, List<String>>>? by lazy {
        // Null filters give a null map; otherwise there is one map per group, in the same order.
        filters?.map {
            val map = hashMapOf<String, ArrayList<String>>()
            it.forEach { filter ->
                val question = filter.question
                val answer = filter.answer
                // Filters without a question or answer are dropped: [(q1,a),(q1,b),(q2,null)]
                // becomes {q1:[a,b]}.
                if (question != null && answer != null) {
                    map.getOrPut(question) { arrayListOf() }.add(answer)
                }
            }
            map
        }
    }
}
