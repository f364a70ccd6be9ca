/*
 * Backs a storage settings screen by measuring and clearing two things: an on-disk cache folder,
 * handled directly with File calls on the IO dispatcher, and chat downloads, handled through the
 * messenger module's file content manager. Chat work is request and callback: a request is sent,
 * and results arrive later through a listener registered at construction and removed in onCleared.
 * Results and progress reach the UI through EventLiveData, and clearingType reports the clearing
 * and done states. Any path containing ".db" is skipped by both size counting and deletion.
 */
package com.belrozo.videobox.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PTAppProtos
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.libtools.lifecycle.EventLiveData
import us.zoom.libtools.utils.FileUtils
import us.zoom.zimmsg.module.ZmMessengerModule
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

class SettingManageStorageViewModel : ViewModel() {
    /**
     * Held in a field so the same instance registered in init can be removed in onCleared.
     */
    private val listener = FileEventListener()

    init {
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(listener);
    }

    val cacheSize = EventLiveData<Long>();
    val hasCache = EventLiveData<Boolean>();

    /**
     * A null context posts nothing; a null cache path posts size 0 and hasCache false.
     */
    fun loadCache(ctx: Context?) = viewModelScope.launch(Dispatchers.IO) {
        ctx ?: return@launch
        val path = FileUtils.getCachePath(ctx, true, false);
        var size = 0L;
        if (path != null) size = computeFolderSize(File(path));
        cacheSize.postValue(size)
        hasCache.postValue(size > 0)
    }

    /**
     * Only files are deleted, so directories remain but are emptied. A directory whose path
     * contains ".db" is skipped along with everything under it.
     */
    private fun deleteRecursively(folder: File) {
        if (!folder.exists()) {
            return
        }

        // Database files are never deleted
        if (folder.path.contains(".db")) {
            return
        }

        if (folder.isFile) {
            folder.delete()
            return
        }

        folder.listFiles()?.forEach {
            deleteRecursively(it)
        }
    }

    fun clearCache(ctx: Context?) = viewModelScope.launch(Dispatchers.IO) {
        val ctx = ctx ?: return@launch
        val temp = FileUtils.getCachePath(ctx, true, false)
        if (temp != null) {
            clearingType.postValue(ClearingType.CLEARING_CACHE)
            deleteRecursively(File(temp))
            // DONE_CACHE follows deletion by five seconds, so observers keep the clearing state
            // for at least that long.
            delay(5000)
            clearingType.postValue(ClearingType.DONE_CACHE)
        }
    }

    val chatFilesSize = EventLiveData<Long>();
    val hasChatFiles = EventLiveData<Boolean>();

    /**
     * Runs on the main dispatcher; DONE_CHAT_FILES is posted only from the clean-result callback,
     * not here.
     */
    fun clearChatFiles() = viewModelScope.launch {
        clearingType.postValue(ClearingType.CLEARING_CHAT_FILES)
        ZmMessengerModule.getInstance().getFileContentMgr()?.let {
            it.queryDownloadedFilesInfo()
        }
    }

    private fun onQueryDownloadedFileTotalSize(totalSize: Long) = viewModelScope.launch {
        chatFilesSize.postValue(totalSize)
        hasChatFiles.postValue(totalSize > 0)
    }

    /**
     * Deletes each reported path locally, then asks the manager to clean up its records.
     */
    private fun onCleanDownloadedFilesResult(list: PTAppProtos.DownloadedLocalFileInfoList) = viewModelScope.launch {
        for (fileInfo in list.getFileInfoList()) {
            deleteRecursively(File(fileInfo.path))
        }
        ZmMessengerModule.getInstance().getFileContentMgr()?.let {
            it.cleanupDownloadedFiles()
        }
        clearingType.postValue(ClearingType.DONE_CHAT_FILES)
    }

    /**
     * Example: a folder holding a.txt of 100 bytes and b.db of 50 bytes gives 100. An unreadable
     * directory counts as 0.
     */
    private fun computeFolderSize(folder: File): Long {
        if (!folder.exists()) {
            return 0
        }

        // Database files are not counted
        if (folder.path.contains(".db")) {
            return 0
        }

        if (folder.isFile) {
            return folder.length()
        }

        return folder.listFiles()?.sumOf {
            computeFolderSize(it)
        } ?: 0L
    }

    fun loadChatFiles() = viewModelScope.launch {
        ZmMessengerModule.getInstance().getFileContentMgr()?.let {
            it.queryDownloadedFilesTotalSize()
        }
    }

    val clearingType = EventLiveData<ClearingType>();

    enum class ClearingType {
        CLEARING_CACHE,
        CLEARING_CHAT_FILES,
        DONE_CACHE,
        DONE_CHAT_FILES
    }

    override fun onCleared() {
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(listener)
        super.onCleared()
    }

    /**
     * Inner so the callbacks can reach the view model's private handlers.
     */
    private inner class FileEventListener : SimpleZoomMessengerUIListener() {
        override fun FT_OnQueryDownloadedFileTotalSize(totalSize: Long) {
            onQueryDownloadedFileTotalSize(totalSize)
        }

        override fun FT_OnCleanDownloadedFilesResult(list: PTAppProtos.DownloadedLocalFileInfoList) {
            onCleanDownloadedFilesResult(list)
        }
    }
}
