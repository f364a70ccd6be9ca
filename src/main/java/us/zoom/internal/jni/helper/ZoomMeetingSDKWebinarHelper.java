/*
 * Gives callers one shared object for the engine's webinar controls: attendee talk, raise hand,
 * emoji reactions, panelist video, participant-count visibility, attendee view mode, moving users
 * between attendee and panelist, and the legal notice texts. Permissions are switched by separate
 * allow and disallow methods rather than one boolean setter, and a matching query reads most of
 * them back. Apart from the cached reference, no state is kept in Java.
 */
package us.zoom.internal.jni.helper;

/**
 * Native calls of the meeting engine's Webinar part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKWebinarHelper {
 private static volatile ZoomMeetingSDKWebinarHelper instance = null;

 private ZoomMeetingSDKWebinarHelper() {
 }

 public static ZoomMeetingSDKWebinarHelper getInstance() {
  // The unlocked check keeps later calls cheap; the locked second check ensures only one instance
  // is built when threads race.
  if (instance == null) {
   synchronized (ZoomMeetingSDKWebinarHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKWebinarHelper();
    }
   }
  }
  return instance;
 }

 public native int allowAttendeeRaiseHand();
 /**
  * Unlike the other allow and disallow pairs, talk is granted or taken for one user ID.
  */
 public native int allowAttendeeTalk(long userId);
 public native int allowAttendeeViewTheParticipantCount();
 public native int allowPanelistStartVideo();
 public native int allowWebinarEmojiReaction();
 public native int depromptPanelist2Attendee(long userId);
 public native int disallowAttendeeRaiseHand();
 public native int disallowAttendeeTalk(long userId);
 public native int disallowAttendeeViewTheParticipantCount();
 public native int disallowPanelistStartVideo();
 public native int disallowWebinarEmojiReaction();
 public native int getAttendeeViewMode();
 public native String getLegalNoticeLabel();
 public native String getLegalNoticeLink();
 public native String getLegalNoticeMessage();
 public native int getParticipantCount();
 public native boolean isAllowAttendeeChat();
 public native boolean isAllowPanelistStartVideo();
 public native boolean isAttendeeRaiseHandAllowed();
 public native boolean isAttendeeViewTheParticipantCountAllowed();
 public native boolean isWebinarEmojiReactionAllowed();
 public native boolean isWebinarEmojiReactionSupported();
 public native int promptAttendee2Panelist(long userId);
 public native int setAttendeeViewMode(int ordinal);
}
