package com.teldelor.demo.floorplan.mapsindoor

/** Sheet content that follows the bottom sheet's state. */
interface NavigationInteractionInterface {
    fun updateState(state: BottomSheetState)
}

enum class BottomSheetState {
    Collapsed, Expanded
}
