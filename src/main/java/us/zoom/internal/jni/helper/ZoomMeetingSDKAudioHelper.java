/*
 * Gives one shared object for the audio calls: VoIP connect and disconnect, muting this user, one
 * attendee or all attendees, mute on entry, audio options and settings, audio share, and stopping
 * incoming or meeting audio. Options and settings are named by an int and come in query and setter
 * pairs, such as isAudioOptionOn with setAudioOption and isSettingEnabled with setSettingEnabled.
 */
package us.zoom.internal.jni.helper;

import java.util.Iterator;

/**
 * Native calls of the meeting engine's Audio part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKAudioHelper {
 private static volatile ZoomMeetingSDKAudioHelper instance = null;

 private ZoomMeetingSDKAudioHelper() {
 }

 /**
  * The instance field is volatile, so a thread that skips the lock on the outer check still sees a
  * fully constructed object.
  */
 public static ZoomMeetingSDKAudioHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKAudioHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKAudioHelper();
    }
   }
  }
  return instance;
 }

 public native boolean canConnectVoIP();
 public native boolean canEnableMuteOnEntry(int arg0);
 public native boolean canSetAudioOption(int arg0);
 public native boolean canUnmuteMyAudio();
 public native int disconnectVoIP();
 public native int enablePlayMeetingAudio(boolean enabled);
 public native boolean getBooleanSetting(int arg0);
 /**
  * Returns a raw Iterator that does not declare its element type, so the caller must cast each
  * element.
  */
 public native Iterator getSupportedAudioTypes();
 public native boolean isAudioConnected();
 public native boolean isAudioOptionOn(int arg0);
 public native boolean isAudioShareEnabled();
 public native boolean isIncomingAudioStopped();
 public native boolean isMuteOnEntryEnabled();
 public native boolean isMuteOnEntryOn(int arg0);
 public native boolean isPlayMeetingAudioEnabled();
 public native boolean isSettingEnabled(int arg0);
 public native boolean isUserAudioSyncEnabled();
 public native int muteAllAttendees(boolean mute);
 public native int muteAttendee(long userId);
 public native int muteMyAudio();
 public native int setAudioOption(int arg0, boolean enable, boolean promptToAttendees);
 public native int setSettingEnabled(int arg0, boolean on);
 public native int setUserAudioShare(long userId, boolean arg1);
 public native int stopIncomingAudio(boolean stop);
 public native int syncUserAudioStatus(long nodeId);
 public native int unmuteAllAttendees();
 public native int unmuteAttendee(long userId);
 public native int unmuteMyAudio();
}
