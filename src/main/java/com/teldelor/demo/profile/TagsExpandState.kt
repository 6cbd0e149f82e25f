package com.teldelor.demo.profile

/** Whether a list of tags/blocks is cut (Collapsed), shown whole (Expanded) or too short to cut (None). */
enum class TagsExpandState { None, Collapsed, Expanded }
