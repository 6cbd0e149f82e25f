package com.teldelor.demo.tools.request.socket

/**
 * A page of chat data that carries the key to continue paging from.
 */
interface LastKeyInterface {
    val lastKey: String?
}
