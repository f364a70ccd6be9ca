/*
 * Models the create-session reply on top of MeetingInstancePostMan.Response: an optional data
 * block holds the Zoom and meeting instance ids plus a session with its own ids.
 */
package com.velmeria.engage.model.meetingInstance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.myveeva.shared.data.GsonSerializable

class CreateSessionResponse: MeetingInstancePostMan.Response() {
    class Data : GsonSerializable {
        class Session : GsonSerializable {
            @Expose
            @SerializedName("sessionId")
            var sessionId: String? = null

            @Expose
            @SerializedName("zoomUserId")
            var zoomUserId: String? = null
        }
        @Expose
        @SerializedName("zoomInstanceId")
        var zoomInstanceId: String? = null
        @Expose
        @SerializedName("meetingInstanceId")
        var meetingInstanceId: String? = null
        @Expose
        @SerializedName("session")
        var session: Session? = null

    }
    /**
     * Stays null when the reply has no data entry, and each nested level can also be null, so
     * callers must check every step.
     */
    @Expose
    @SerializedName("data")
    var data: Data? = null
}
