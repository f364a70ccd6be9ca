/*
 * Groups two nested enums, audio type and auto-record type. The outer class declares nothing else.
 */
package us.zoom.sdk;

public class MeetingItem {

	public static enum AudioType {
		AUDIO_TYPE_VOIP_AND_TELEPHONE,
		AUDIO_TYPE_VOIP,
		AUDIO_TYPE_TELEPHONY,
		AUDIO_TYPE_THIRD_PARTY_AUDIO,
	}

	public static enum AutoRecordType {
		AutoRecordType_Disabled,
		AutoRecordType_CloudRecord,
		AutoRecordType_LocalRecord,
	}
}
