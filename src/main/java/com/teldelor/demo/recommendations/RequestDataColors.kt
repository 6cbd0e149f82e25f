package com.teldelor.demo.recommendations

// The emitted timestamp itself is unused; colors are refreshed from the view model's state.
@Suppress("UNUSED_PARAMETER")
internal suspend fun RecommendationsViewModel.requestDataColors(timestamp: Long) {
    // Runs on every call, with no check for a repeated timestamp.
    updateColors()
}
