package us.zoom.sdk;

/**
 * Options shared by join and start; MeetingService turns them into query parameters of the
 * meeting URL and into MeetingUiConfigManager settings.
 */
public class MeetingOptions {
	public String customer_key;
	public String custom_meeting_id;
	public boolean no_driving_mode;
	public boolean no_invite;
	public boolean no_meeting_end_message;
	public boolean no_meeting_error_message;
	public boolean no_titlebar;
	public boolean no_bottom_toolbar;
	public boolean no_dial_in_via_phone;
	public boolean no_dial_out_to_phone;
	public boolean no_disconnect_audio;
	public boolean no_webinar_register_dialog;
	public boolean no_chat_msg_toast;
	public boolean no_unmute_confirm_dialog;
	public boolean no_record;
	public boolean no_share;
	public boolean no_video;
	public int meeting_views_options;
	public int invite_options;
	public AudioRawDataSamplingRate audio_rawdata_samplingrate;
}
