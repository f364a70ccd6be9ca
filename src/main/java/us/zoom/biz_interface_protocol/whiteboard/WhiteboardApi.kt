/*
 * Whiteboard session and document access: session and per-user ids, opening a document by id, and
 * state checks for sharing, viewing, editing, presenting, and export, save and print permissions.
 * The document id, URL and name and the session URL are nullable, while getUserWhiteboardId always
 * returns a non-null String.
 */
package us.zoom.biz_interface_protocol.whiteboard

interface WhiteboardApi {
    fun getSessionId(): Long
    fun getUserWhiteboardId(userId: Long): String
    fun addSink(sink: WhiteboardSink)
    fun openDocument(docId:String):Boolean
    fun isWhiteboardStarted():Boolean
    fun getDocId():String?
    fun getDocUrl():String?
    fun getDocName():String?
    fun isSharing():Boolean
    fun isViewing():Boolean
    fun isEditable():Boolean
    fun isPresenting():Boolean
    fun isDocOpened():Boolean
    fun isExportEnabled():Boolean
    fun isSaveEnabled():Boolean
    fun isPrintEnabled():Boolean
    fun getSessionUrl():String?
    fun isPrivate():Boolean
    fun isHostCoHost():Boolean
}
