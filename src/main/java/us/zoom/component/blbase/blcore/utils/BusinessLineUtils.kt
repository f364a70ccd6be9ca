/*
 * Works out which business line the current process belongs to and keeps that answer, decides
 * whether a business line ordinal is allowed, and reads, writes and deletes small string files in
 * the app's files directory. It finds the business line by comparing the process name with the
 * package name plus each IZmBusinessLine processExtName. Every file helper builds its path through
 * getFilePath, so when filesDir is unavailable each one gives up early and returns false or null.
 */
package us.zoom.component.blbase.blcore.utils

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ThreadUtils

object BusinessLineUtils {

    private const val TAG = "ZmBusinessLineUtils"

    /**
     * Compares against every IZmBusinessLine value without stopping, so when several match, the
     * last one wins. For example, process "pkg:xyz" matches a line whose processExtName is "xyz".
     * If nothing matches, -1 stays cached, so the scan runs again on the next call and -1 is
     * returned.
     */
    fun getProcessBusinessLine(appCtx: Context): Int {
        if (cachedBusinessLine == -1) {
            val currentProcName: String? = ThreadUtils.getCurrentProcessName(appCtx)
            val appPackageName = appCtx.packageName
            for (businessLine in IZmBusinessLine.values()) {
                if (currentProcName == appPackageName + ":" + businessLine.processExtName) {
                    cachedBusinessLine = businessLine.ordinal
                }
            }
        }
        return cachedBusinessLine
    }


    /**
     * -1 means "not resolved yet" and is never a valid ordinal.
     */
    private var cachedBusinessLine = -1

    /**
     * Only Meeting and Clips give true. Chat, Phone, -1 and any other value give false.
     */
    fun isAllowedBusinessLine(businessLine : Int) : Boolean{
        if(businessLine == IZmBusinessLine.Meeting.ordinal ) return true
        if(businessLine == IZmBusinessLine.Chat.ordinal ) return false
        if(businessLine == IZmBusinessLine.Phone.ordinal ) return false
        if(businessLine == IZmBusinessLine.Clips.ordinal)  return true
        return false
    }


    /**
     * Encodes the string as UTF-8 with Kotlin's default charset. The full value goes to the log.
     */
    internal fun writeStringToFile(appCtx: Context,fileName : String, value : String) : Boolean{
        LogHelper.i(TAG, "writeStringToFile called, fileName=$fileName, value=$value")
        val filePath = getFilePath(appCtx, fileName) ?: return false
        return writeBytesToFile( File(filePath), value.toByteArray())
    }

    /**
     * mkdir creates the directory if it is missing. The check below rejects the path if it still
     * isn't a directory.
     */
    private fun getFilePath(appCtx: Context, fileName: String) : String?{
        var file: File = appCtx.filesDir ?: return null
        file.mkdir()

        if (!file.exists() || !file.isDirectory) {
            return null
        }

        var path = file.absolutePath
        // Adds the separator only when it is missing. For example, "/data/files" plus "a.txt"
        // becomes "/data/files/a.txt".
        if (!path.endsWith("/")) {
            path = "$path/"
        }
        path = "$path$fileName"
        return path
    }
    /**
     * FileOutputStream replaces any existing contents. Any exception is logged and gives false,
     * and the finally block closes the stream.
     */
    private fun writeBytesToFile(file: File, value : ByteArray) : Boolean{
        var ret = false
        var fos: FileOutputStream? = null
        try {
            file.createNewFile()
            fos = FileOutputStream(file)
            fos.write(value)
            fos.flush()
            ret = true
        } catch (e: Exception) {
            LogHelper.i(TAG, "writeValueToFile called, e=$e")
        }finally {
            if (fos != null) {
                fos.close()
            }
        }

        return ret
    }


    private fun readBytesFromFile(file: File) : ByteArray? {
        if (!file.exists()) {
            return null
        }

        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            // The buffer size comes from available(), and the bytes are filled by a single read
            // call.
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            return bytes
        } catch (e: Exception) {
            LogHelper.i(TAG, "readValueFromFile called, e=$e")
            return null
        }finally {
            if (fis != null) {
                fis.close()
            }
        }
    }

    /**
     * A file that does not exist counts as success. False comes only from an unavailable path or a
     * failed delete.
     */
    internal fun deleteFile(appCtx: Context,fileName : String) : Boolean{
        val filePath = getFilePath(appCtx, fileName) ?: return false
        val file = File(filePath)
        if (!file.exists()) {
            return true
        }
        return file.delete()
    }

    internal fun readStringFromFile(appCtx: Context, fileName: String): String? {
        LogHelper.i(TAG, "getStringFromFile called, fileName=$fileName")
        val filePath = getFilePath(appCtx, fileName) ?: return null
        val readBytesFromFile = readBytesFromFile(File(filePath)) ?: return null
        // Kotlin's String(ByteArray) decodes as UTF-8, which matches writeStringToFile.
        val ret = String(readBytesFromFile)
        LogHelper.i(TAG, "getStringFromFile end, ret=$ret")
        return ret
    }
}
