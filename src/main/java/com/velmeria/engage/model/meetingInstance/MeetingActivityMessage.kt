/*
 * Builds a meeting activity message whose session is created in init, stamped with app type and OS
 * version, and left for callers to fill with activities and participant details.
 */
package com.velmeria.engage.model.meetingInstance

import android.os.Build

import com.velmeria.myveeva.shared.data.GsonSerializable

import java.util.ArrayList
import java.util.HashMap

class MeetingActivityMessage: GsonSerializable {
    val session: Session

    class Session: GsonSerializable {
        val osVersion: String
        val appType: String
        var appVersion: String = ""
        var activities: ArrayList<HashMap<String, Any?>> = ArrayList()
        var participantId: String? = null
        var participantName: String? = null
        var networkType: String? = null
        var meetingId: String? = null

        /**
         * Both vals must be assigned here; for example, SDK 33 with release 13 yields "Android
         * SDK: 33(13)".
         */
        init {
            appType = "Android"
            val sdk = Build.VERSION.SDK_INT
            val version = Build.VERSION.RELEASE
            osVersion = "Android SDK: $sdk($version)"
        }
    }

    init {
        session = Session()
    }

}
