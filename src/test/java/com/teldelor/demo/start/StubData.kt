package com.teldelor.demo.start

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * A copy of the stand-in backend's data with the given changes to the events' configs, for jobs
 * the demo data does not show (a guest event, an external login page).
 */
fun stubData(changeEvent: (id: Long, app: JsonObject) -> Unit): Path {
    val source = File("stubs/server/data")
    val dir = Files.createTempDirectory("stub-data")
    source.listFiles()!!.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
    val events = dir.resolve("events.json").toFile()
    val list = JsonParser.parseString(events.readText()).asJsonArray
    list.forEach { val event = it.asJsonObject; changeEvent(event["id"].asLong, event.getAsJsonObject("app")) }
    events.writeText(list.toString())
    return dir
}

/** A copy of the stand-in backend's data with [from] replaced by [to] in its data file [file] (a time moved, say). */
fun stubData(file: String, from: String, to: String): Path =
    stubData { _, _ -> }.also { dir -> dir.resolve(file).toFile().let { it.writeText(it.readText().replace(from, to)) } }
