/*
 * Wraps a list of activity entries, each a key-to-value map, starting empty.
 */
package com.velmeria.engage.model.meetingInstance

import com.velmeria.myveeva.shared.data.GsonSerializable

import java.util.ArrayList
import java.util.HashMap

class SessionActivityMessage: GsonSerializable {
    var activities: ArrayList<HashMap<String, Any?>> = ArrayList()
}
