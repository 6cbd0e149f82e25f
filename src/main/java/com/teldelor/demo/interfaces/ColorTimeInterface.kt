package com.teldelor.demo.interfaces

/**
 * A list item that carries the time its colours were last applied, so a list can recolour rows
 * whose value changed.
 */
interface ColorTimeInterface {
    val colorTime: Long
}
