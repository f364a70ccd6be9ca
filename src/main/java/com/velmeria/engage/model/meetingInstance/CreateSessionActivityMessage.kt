/*
 * Builds a session activity record tied to a Zoom instance id; the nested Session is created
 * eagerly, so callers fill its fields in place rather than replacing it.
 */
package com.velmeria.engage.model.meetingInstance

import android.os.Build

import com.velmeria.myveeva.shared.data.GsonSerializable

import java.util.ArrayList
import java.util.HashMap

class CreateSessionActivityMessage: GsonSerializable {
    var zoomInstanceId: String? = null
    var session: Session = Session()

    class Session: GsonSerializable {
        var appType: String = "Android"
        var meetingType: String? = null
        // Read-only and fixed at construction from the running device; for example, SDK 34 with
        // release 14 gives "Android SDK: 34(14)".
        val osVersion: String = "Android SDK: ".plus(Build.VERSION.SDK_INT).plus("(").plus(Build.VERSION.RELEASE).plus(")")
        var appVersion: String = ""
        var zoomUserId: String? = null
        var participantId: String? = null
        var participantName: String? = null
        var activities: ArrayList<HashMap<String, Any?>> = ArrayList()
        var attendeeType: String? = null
        var networkType: String? = null
        var meetingId: String? = null
    }
}
