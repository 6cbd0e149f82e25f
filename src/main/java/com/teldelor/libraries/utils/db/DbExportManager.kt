/*
 * Copies every non-excluded table of a SQLite database into one CSV file per table under a
 * versioned archive folder, and reads such a folder back by inserting each CSV row into the table
 * named after its file. Free-form key/value maps travel in the same folder as small two-row CSV
 * files, written on export and returned to the caller on import. Both directions run on the IO
 * dispatcher inside one database transaction, then report back through a callback on the main
 * dispatcher. Separate zip and unzip helpers pack the folder's files flat into an archive and
 * unpack an archive, rejecting entries that resolve outside the target.
 */
package com.teldelor.libraries.utils.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.sqlite.db.SupportSQLiteDatabase

import com.teldelor.libraries.utils.extension.map

import com.opencsv.CSVReader
import com.opencsv.CSVReaderBuilder
import com.opencsv.CSVWriter
import com.opencsv.CSVWriterBuilder
import com.opencsv.enums.CSVReaderNullFieldIndicator
import com.opencsv.exceptions.CsvValidationException

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scope uses a SupervisorJob, so one failed export or import does not cancel the others, and
 * the main dispatcher means callbacks run on the main thread.
 */
object DbExportManager : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    private const val TAG = "DbExportManager"
    private const val BUFFER_SIZE = 4096

    fun export(
        destinationPath: File,
        db: SupportSQLiteDatabase,
        excludeTables: List<String>,
        fileId: String,
        manualValues: Map<String, Map<String, String?>>?,
        callback: () -> Unit,
    ) = launch {
        withContext(Dispatchers.IO) {
            // The folder name includes the schema version, and import builds the same name, so
            // import only finds archives made at the current database version.
            val out = File(destinationPath, "archive-$fileId-${db.version}")
            val destinationDir = out.absolutePath
            "destination dir: $destinationDir"
            // Clearing the old folder first keeps stale tables from an earlier run out of the
            // archive, and it lets exportTable open its files in append mode safely.
            if (out.exists()) out.deleteRecursively()
            // If the folder cannot be created, nothing is exported, but the callback below still
            // runs, with no error passed to it.
            if (out.mkdirs()) {
                db.beginTransaction()
                try {
                    getTableList(db, excludeTables).forEach { table ->
                        "export table: $table"
                        exportTable(db, table, File(out, "$table.csv"))
                    }
                    db.setTransactionSuccessful()
                    // Manual values are written after the transaction is marked successful, but a
                    // failure here still deletes the whole folder in the catch.
                    manualValues?.forEach { manualValuesEntry ->
                        exportManualValues(File(out, manualValuesEntry.key), manualValuesEntry.value)
                    }
                } catch (t: Exception) {
                    if (out.exists()) out.deleteRecursively()
                    Log.e(TAG, "", t)
                } finally {
                    db.endTransaction()
                }
            }
        }
        // Called in every case, including failure, since export reports no result.
        callback()
    }

    fun import(
        sourceDir: File,
        db: SupportSQLiteDatabase,
        fileId: String,
        manualValues: List<String>?,
        progressMaxValue: ((Long) -> Unit)?,
        progressListener: ((Long) -> Unit)?,
        callback: (success: Boolean, manualValues: Map<String, Map<String, String?>>) -> Unit,
    ) = launch {
        val manualValuesMap = HashMap<String, Map<String, String?>>()
        var success = false
        withContext(Dispatchers.IO) {
            // The lambda parameter shadows sourceDir, so inside it the name means the archive
            // folder, not the parent folder.
            File(sourceDir, "archive-$fileId-${db.version}").also { sourceDir ->
                if (sourceDir.exists()) {
                    // The total counts files in nested folders too, while bytesProcessed below
                    // only adds top-level files, so progress can end below the maximum.
                    val totalByteSize = sourceDir.walkTopDown()
                        .filter { it.isFile }
                        .map { it.length() }
                        .sum()
                    progressMaxValue?.invoke(totalByteSize)
                    var bytesProcessed = 0L
                    // All tables load in one transaction. If any file throws, every insert is
                    // rolled back and success stays false, though manualValuesMap may already hold
                    // entries.
                    db.beginTransaction()
                    try {
                        sourceDir.listFiles()?.forEach {
                            // The manual-value name check comes first, so a listed file is never
                            // treated as a table even if it ends in .csv. Files matching neither
                            // test are skipped but still count toward progress.
                            if (manualValues?.contains(it.name) == true) {
                                manualValuesMap[it.name] = readAdditionalValues(it)
                            } else if (it.extension == "csv") {
                                importTable(it, db)
                            }
                            bytesProcessed += it.length()
                            // Both progress callbacks run on the IO thread, not the main thread.
                            progressListener?.invoke(bytesProcessed)
                        }
                        db.setTransactionSuccessful()
                        success = true
                    } catch (t: Exception) {
                        Log.e(TAG, "", t)
                    } finally {
                        db.endTransaction()
                    }
                }
            }
        }
        callback.invoke(success, manualValuesMap)
    }

    private fun getTableList(db: SupportSQLiteDatabase, excludeTables: List<String>): List<String?> {
        // Each excluded name adds one placeholder, bound in order from excludeTables. For ["a",
        // "b"] the query ends "type='table' AND name NOT LIKE ? AND name NOT LIKE ?;". An empty
        // list adds no clause and binds no arguments. Because LIKE is used, % and _ in a name act
        // as wildcards.
        val excludeTablesCriteria = excludeTables.joinToString(" AND ") {
            "name NOT LIKE ?"
        }
        val query = "SELECT name FROM sqlite_master WHERE type='table'${if (excludeTablesCriteria.isNotEmpty()) " AND $excludeTablesCriteria" else ""};"
        return db.query(query, excludeTables.toTypedArray()).use { cursor ->
            cursor.map { c -> if (c.isNull(0)) null else c.getString(0) }.toList()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun exportTable(db: SupportSQLiteDatabase, table: String?, file: File) {
        // Backticks quote the table name so names with spaces or keywords still parse.
        val cursor = db.query("SELECT * FROM `$table`;")
        cursor.use {
            OutputStreamWriter(FileOutputStream(file, true)).use { out ->
                CSVWriterBuilder(out)
                    .withQuoteChar('"')
                    .build()
                    .use { csvWriter ->
                        val columnNamesArr = it.columnNames
                        // The first row holds the column names, which importTable uses as
                        // ContentValues keys.
                        csvWriter.writeNext(columnNamesArr)
                        var rowsWritten = 0
                        while (!it.isClosed && it.moveToNext()) {
                            // Every column is read with getString, so numbers are written as text.
                            // A null column becomes a null field, which the CSV writer emits
                            // unquoted.
                            val rowList: List<String?> = (0 until it.columnCount).map { index -> it.getString(index) }
                            csvWriter.writeNext(rowList.toTypedArray())
                            rowsWritten++
                        }
                        "Write CSV $table successfully! rows: $rowsWritten"
                    }
            }
        }
    }

    @Throws(IOException::class)
    fun zip(files: List<File>, zipFile: File) {
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { output ->
            for (file in files) {
                // Files of zero or one byte are left out of the zip.
                if(file.length() <= 1) continue
                FileInputStream(file).use { fi -> BufferedInputStream(fi).use { origin ->
                    val entry = ZipEntry(file.name).also { output.putNextEntry(it) }
                    val bufferSize = 1024
                    origin.copyTo(output, bufferSize)
                }}
            }
        }
    }

    @Throws(IOException::class)
    fun unzip(zipFilePath: File, destDirectory: String) {
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            // mkdir creates only the last folder level, so the parent of destDirectory must
            // already exist.
            destDir.mkdir()
        }
        // The base path gets a trailing separator so a sibling such as "out2" cannot pass as
        // inside "out".
        val basePath = File(destDirectory + File.separator).canonicalPath.let {
            if (it.endsWith(File.separator)) it else it + File.separator
        }
        ZipFile(zipFilePath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name
                    val entryPath = File(filePath).canonicalPath
                    // Canonical paths resolve ".." and symbolic links, so an entry named "../x"
                    // ends up outside basePath and stops the unzip. The second test allows an
                    // entry that resolves to the base folder itself.
                    if (!entryPath.startsWith(basePath) && entryPath + File.separator != basePath) {
                        throw IOException("Entry is outside of the target directory: ${entry.name}")
                    }
                    // Entries are handled in archive order, so a file inside a folder needs that
                    // folder's entry to come first, or its parent must already exist.
                    if (!entry.isDirectory) {
                        // if the entry is a file, extract it
                        extractFile(input, filePath)
                    } else {
                        // if the entry is a directory, make the directory
                        val dir = File(filePath)
                        dir.mkdir()
                    }
                }
            }
        }
    }

    /**
     * Extracts a zip file entry
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun extractFile(zipIn: InputStream, filePath: String) {
        // The caller owns zipIn and closes it, and this method only copies from it in BUFFER_SIZE
        // chunks until read returns -1.
        BufferedOutputStream(FileOutputStream(filePath)).use { bos ->
            val bytesIn = ByteArray(BUFFER_SIZE)
            var read = 0
            while (zipIn.read(bytesIn).also { read = it } != -1) {
                bos.write(bytesIn, 0, read)
            }
        }
    }

    @Throws(CsvValidationException::class, IOException::class)
    private fun importTable(file: File, db: SupportSQLiteDatabase) {
        // The file name without ".csv" is taken as the target table, matching the names
        // exportTable writes.
        val tableName = file.nameWithoutExtension.also { "importTable($it)" }
        BufferedReader(FileReader(file)).use { reader ->
            CSVReaderBuilder(reader)
                .withFieldAsNull(CSVReaderNullFieldIndicator.EMPTY_SEPARATORS)
                .build()
                .use { csvReader ->
                    val headers = csvReader.readNext()
                    val headersList = headers.toList().also { "headersList: $it" }

                    var row: Array<String?>?
                    var rowsImported = 0
                    while (csvReader.readNext().also { row = it } != null) {
                        row?.let {
                            val values = ContentValues().apply {
                                headers.forEachIndexed { index, name ->
                                    val value = row?.getOrNull(index) ?: return@forEachIndexed
                                    put(name, value)
                                }
                            }
                            // CONFLICT_REPLACE means a row whose key clashes with an existing row
                            // replaces it, so importing twice does not add duplicates.
                            db.insert(tableName, SQLiteDatabase.CONFLICT_REPLACE, values)
                            rowsImported++
                        }
                        row = null
                    }
                    "imported from $tableName, $rowsImported rows"
                }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun exportManualValues(file: File, values: Map<String, String?>) {
        // Each map becomes a file named by its key, with no extension. Row one holds the names and
        // row two the values, in the same key order.
        OutputStreamWriter(FileOutputStream(file, true)).use { out ->
            CSVWriter(out).use { csvWriter ->
                val names = values.keys
                csvWriter.writeNext(names.toTypedArray())
                csvWriter.writeNext(names.map { values[it] }.toTypedArray())
            }
        }
    }

    @Throws(CsvValidationException::class, IOException::class)
    private fun readAdditionalValues(file: File): Map<String, String?> {
        val additionalValues = HashMap<String, String?>()
        InputStreamReader(FileInputStream(file)).use { inputReader ->
            CSVReaderBuilder(inputReader)
                .withFieldAsNull(CSVReaderNullFieldIndicator.EMPTY_SEPARATORS)
                .build()
                .use { csvReader ->
                val headers = csvReader.readNext()
                // An empty file gives an empty map. A header with no value row also gives an empty
                // map, and values missing from a short row become null.
                if(headers != null) {
                    val values = csvReader.readNext()
                    if(values != null) {
                        headers.forEachIndexed { index, s -> additionalValues[s] = values.getOrNull(index) }
                    }
                }
            }
        }
        return additionalValues
    }
}
