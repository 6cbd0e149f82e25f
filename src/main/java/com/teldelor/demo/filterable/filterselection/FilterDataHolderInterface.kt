package com.teldelor.demo.filterable.filterselection

/** Host of the filter screen: hands it the filter tree to show. */
interface FilterDataHolderInterface {
    val data: List<FilterModel>?
}
