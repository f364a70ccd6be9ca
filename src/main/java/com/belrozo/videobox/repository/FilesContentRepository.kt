package com.belrozo.videobox.repository

import androidx.lifecycle.MutableLiveData
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.MessengerProvider
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.model.MMZoomFile

/**
 * The folders and files of a session's file list: it keeps the lists the view model shows up to
 * date with search pages and file events, reading files again from the messenger's file manager.
 */
class FilesContentRepository {
    companion object {
        private const val TAG = "FilesContentRepository"
    }

    private var folders: MutableLiveData<List<ZmFolder>>? = null
    private var files: MutableLiveData<List<MMZoomFile>>? = null
    private var eraseTime: MutableStateFlow<Long>? = null

    // The lists last posted, kept until the live data holds them.
    private var postedFolders: List<ZmFolder>? = null
    private var postedFiles: List<MMZoomFile>? = null

    /** The lists (and the session's erase time) this repository updates. */
    fun setDataSources(
        folders: MutableLiveData<List<ZmFolder>>,
        files: MutableLiveData<List<MMZoomFile>>,
        eraseTime: MutableStateFlow<Long>
    ) {
        this.folders = folders
        this.files = files
        this.eraseTime = eraseTime
        postedFolders = null
        postedFiles = null
    }

    private fun currentFiles(): List<MMZoomFile> {
        val posted = postedFiles
        val value = files?.value
        if (posted == null || posted === value) {
            postedFiles = null
            return value.orEmpty()
        }
        return posted
    }

    private fun currentFolders(): List<ZmFolder> {
        val posted = postedFolders
        val value = folders?.value
        if (posted == null || posted === value) {
            postedFolders = null
            return value.orEmpty()
        }
        return posted
    }

    private fun postFiles(list: List<MMZoomFile>) {
        postedFiles = list
        files?.postValue(list)
    }

    private fun postFolders(list: List<ZmFolder>) {
        postedFolders = list
        folders?.postValue(list)
    }

    /** Empties both lists. */
    fun clear() {
        postFolders(emptyList())
        postFiles(emptyList())
    }

    fun getFile(webFileId: String?): MMZoomFile? =
        currentFiles().firstOrNull { it.webID == webFileId }

    /** The file as the messenger has it now, or null when it has no such file. */
    private fun loadFile(webFileId: String?): MMZoomFile? {
        val fileContentMgr = MessengerProvider.getFileContentMgr() ?: return null
        val zoomFile = fileContentMgr.getFileWithWebFileID(webFileId) ?: return null
        return MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, fileContentMgr, ZmMessengerModule.getInstance())
    }

    /**
     * Reads the file again and puts it in place of the listed one, or adds it when it is not
     * listed; with sortByName the files are ordered by name again.
     */
    fun updateFile(webFileId: String?, sessionId: String?, reason: String, sortByName: Boolean = false) {
        ZMLog.d(TAG, "updateFile $webFileId in $sessionId for $reason")
        val file = loadFile(webFileId) ?: return
        val list = currentFiles().toMutableList()
        val index = list.indexOfFirst { it.webID == webFileId }
        if (index >= 0) {
            list[index] = file
        } else {
            list.add(file)
        }
        postFiles(if (sortByName) list.sortedBy { it.fileName.orEmpty().lowercase() } else list)
    }

    /** Reads the given files again (each still in the list keeps its place). */
    fun updateFiles(toUpdate: List<MMZoomFile>, sessionId: String?) {
        if (toUpdate.isEmpty()) {
            return
        }
        val ids = toUpdate.map { it.webID }.toSet()
        postFiles(currentFiles().map { if (it.webID in ids) loadFile(it.webID) ?: it else it })
    }

    /** The listed files the user with this jid owns. */
    fun findFilesMatchedJid(jid: String): List<MMZoomFile> =
        currentFiles().filter { it.ownerJid == jid }

    fun removeFile(webFileId: String?) {
        postFiles(currentFiles().filter { it.webID != webFileId })
    }

    /** Drops the files last shared into the session before its erase time. */
    fun removeFiles(sessionId: String?) {
        val cutoff = eraseTime?.value ?: return
        postFiles(currentFiles().filter { it.getLastedShareTime(sessionId) >= cutoff })
    }

    fun addFolder(name: String?, folderId: String?) {
        if (folderId.isNullOrEmpty() || currentFolders().any { it.id == folderId }) {
            return
        }
        postFolders(currentFolders() + ZmFolder(folderId, name))
    }

    fun renameFolder(name: String?, folderId: String?) {
        postFolders(currentFolders().map { if (it.id == folderId) it.copy(name = name) else it })
    }

    fun removeFolder(folderId: String?) {
        postFolders(currentFolders().filter { it.id != folderId })
    }

    /** Adds the folders of a search page after the listed ones. */
    fun addFolders(results: List<IMProtos.FileFilterSearchResult>) {
        val known = currentFolders().map { it.id }.toSet()
        val added = results.filter { it.fileId.isNotEmpty() && it.fileId !in known }.map { ZmFolder(it.fileId) }
        postFolders(currentFolders() + added)
    }

    /**
     * Adds the files of a search page after the listed ones, as the messenger has them; for an
     * image list (imageList) the previews not downloaded yet are asked for.
     */
    fun addFiles(response: IMProtos.FileFilterSearchResults, sessionId: String?, imageList: Boolean) {
        ZMLog.d(TAG, "addFiles ${response.searchResultCount} for $sessionId")
        val known = currentFiles().map { it.webID }.toSet()
        val added = response.searchResultList
            .filter { it.fileId.isNotEmpty() && it.fileId !in known }
            .mapNotNull { loadFile(it.fileId) }
        if (imageList) {
            val fileContentMgr = MessengerProvider.getFileContentMgr()
            added.filter { it.picturePreviewPath.isNullOrEmpty() }.forEach { fileContentMgr?.downloadImgPreview(it.webID) }
        }
        postFiles(currentFiles() + added)
    }
}
