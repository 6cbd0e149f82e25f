package com.teldelor.demo.floorplan.searchExhibitor

/** Sheet content that searches exhibitors for the floor plan's search field. */
interface SearchExhibitorInterface {
    fun searchExhibitor(query: String?)
}
