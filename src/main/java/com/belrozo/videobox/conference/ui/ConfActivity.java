package com.belrozo.videobox.conference.ui;

/**
 * The default meeting screen of the SDK; callers leave or end the meeting through it
 * (see MeetingCallHelper).
 */
public class ConfActivity extends ZmConfActivity {
}
