/*
 * Stores meeting details and update state in a private SharedPreferences file through typed read
 * and write helpers that save with apply(). saveMeetingInfo writes the displayed meeting id and
 * password as plain strings and the whole MeetingInfo as Gson JSON. getMeetingInfo reads that JSON
 * back, and clearAll removes those three keys. One instance is shared through getInstance.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import app.datetime.KeepAnnotation
import app.update.UpdateState
import com.google.gson.GsonBuilder
import com.velmeria.engage.model.MeetingInfo

/**
 * Wrapper class for SharedPreferences
 */
@KeepAnnotation
class MeetingPreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    companion object {
        private var instance: MeetingPreferences? = null

        // The first call creates the instance, and every later call returns that same instance
        // whatever context it passes.
        fun getInstance(context: Context): MeetingPreferences {
            if (instance == null) {
                instance = MeetingPreferences(context);
            }

            return instance!!;
        }

        private const val PREFERENCES_KEY = "EngagePreferences"

        const val APP_GUID_KEY = "APP_GUID"

        const val MEETING_ID_KEY = "meetingID"

        const val UPDATE_STATE_KEY = "updateStateKey"

        const val PASSWORD_KEY = "pwd"

        const val MEETING_INFO_KEY = "meetingInfoKey"
    }

    /**
     * APP_GUID_KEY and UPDATE_STATE_KEY are not removed here.
     */
    fun clearAll() {
        removeKey(MEETING_ID_KEY)
        removeKey(PASSWORD_KEY)
        removeKey(MEETING_INFO_KEY)
    }

    fun readString(key: String): String {
        // A missing key yields "", so an absent value and a stored empty string read the same.
        return preferences.getString(key, "")!!
    }

    fun readLong(key: String?): Long {
        // Returns -1 when the key is missing.
        return preferences.getLong(key, -1)
    }

    fun removeKey(key: String?) {
        val editor = preferences.edit()
        editor.remove(key)
        // apply() updates the in-memory map at once and writes to disk in the background, so reads
        // right after see the new value.
        editor.apply()
    }

    fun writeLong(key: String?, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun writeString(key: String?, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    val password: String
        get() = readString(PASSWORD_KEY)

    val meetingId: String
        get() = readString(MEETING_ID_KEY)

    fun saveMeetingInfo(info: MeetingInfo) {
        writeString(MEETING_ID_KEY, info.displayedMeetingId)
        writeString(PASSWORD_KEY, info.password)
        writeString(MEETING_INFO_KEY, GsonBuilder().create().toJson(info))
    }

    fun getMeetingInfo(): MeetingInfo? {
        // A null default, unlike readString's "", lets a missing entry map to a null MeetingInfo.
        val json = preferences.getString(MEETING_INFO_KEY, null)
        if (json != null) {
            return GsonBuilder().create().fromJson(json, MeetingInfo::class.java)
        }
        return null
    }

    fun getUpdateState(): UpdateState {
        // With nothing stored this parses "UNDEFINED", and valueOf throws IllegalArgumentException
        // if the stored or default name is not an UpdateState constant.
        return UpdateState.valueOf(preferences.getString(UPDATE_STATE_KEY, "UNDEFINED")!!)
    }

    fun setUpdateState(value: UpdateState) {
        preferences.edit().putString(UPDATE_STATE_KEY, value.name).apply()
    }
}
