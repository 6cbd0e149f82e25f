package com.teldelor.demo.models

enum class MeetingRelationType(val typeId: Int) {
     Unknown(-1),
     Guest(0),
     Host(1);

     companion object {
          /** Returns the type with the given id, or [Unknown] if none matches */
          @JvmStatic
          fun fromId(id: Int): MeetingRelationType {
               // Linear scan; any id other than 0 or 1, including -1, yields Unknown.
               return values().firstOrNull { value: MeetingRelationType -> id == value.typeId }
                    ?: Unknown
          }
     }
}
