/*
 * Counts the characters actually delivered to callers in totalReaded. The single-array read goes
 * through java.io.Reader, which forwards to the three-argument read, so those characters are
 * counted there exactly once.
 */
package com.teldelor.demo.tools.json

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader

class JsonBufferedReader : BufferedReader {
    /**
     * Starts at 0 and only grows; nothing in this class resets it.
     */
    var totalReaded: Long = 0

    constructor(reader: Reader) : super(reader)

    constructor(reader: Reader, size: Int) : super(reader, size) {}

    @Throws(IOException::class)
    override fun read(buffer: CharArray): Int {
        return super.read(buffer)
    }

    @Throws(IOException::class)
    override fun read(buffer: CharArray, offset: Int, length: Int): Int {
        val readed = super.read(buffer, offset, length)
        // end of stream returns -1, which is not a count of chars
        if (readed > 0)
            totalReaded += readed.toLong()
        return readed
    }
}
