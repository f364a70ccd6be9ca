/*
 * Gives one shared object for the engine's general meeting calls. These cover init, unInit,
 * onMeetingConnected and onMeetingDisconnected, the conference context and status, the user list
 * and this user, and room system call-out. They also cover contacts and presence, and API call
 * tracking. Some calls pass their results back through an object the caller supplies instead of
 * through the return value.
 */
package us.zoom.internal.jni.helper;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.ptapp.RoomDevice;
import java.util.ArrayList;
import java.util.List;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.confapp.SDKCmmUserList;

/**
 * Native calls of the meeting engine's Bridge part; lazy singleton. int results are native error codes.
 */
public class ZoomMeetingSDKBridgeHelper {
 private static volatile ZoomMeetingSDKBridgeHelper instance = null;

 private ZoomMeetingSDKBridgeHelper() {
 }

 /**
  * Uses the same double-checked locking as the other helpers: only the first callers compete for
  * the class lock, and later calls return the volatile field directly.
  */
 public static ZoomMeetingSDKBridgeHelper getInstance() {
  if (instance == null) {
   synchronized (ZoomMeetingSDKBridgeHelper.class) {
    if (instance == null) {
     instance = new ZoomMeetingSDKBridgeHelper();
    }
   }
  }
  return instance;
 }

 public native boolean callOutRoomSystem(String address, int deviceType, int encrypt);
 public native boolean canSuspendParticipantsActivities();
 public native boolean cancelCallOutRoomSystem();
 public native int cancelMeetingInvitation(long meetingNumber);
 public native CmmConfContext getConfContext();
 public native SDKCmmConfStatus getConfStatus();
 public native long getMyUserId();
 /**
  * Returns only a boolean, so any devices can reach the caller only through the list it passes in.
  */
 public native boolean getRoomDevices(ArrayList<RoomDevice> devices);
 public native CmmUser getMyself();
 public native SDKCmmUserList getUserList();
 public native int init();
 public native boolean isPresenceEnabled();
 public native boolean isPresenceSupported();
 public native boolean isTransferMeetingEnabled();
 public native int onMeetingConnected();
 public native int onMeetingDisconnected();
 public native String requestContactProfiles(List<String> contactList);
 /**
  * The int result is an engine code, so a request id can come back only through the StringBuilder
  * the caller passes in.
  */
 public native int requestStarContacts(StringBuilder requestId);
 public native boolean sendMeetingPairingCode(long meetingNo, String code);
 public native CharSequence starContact(String jid);
 public native CharSequence subscribePresence(List<String> contactList);
 public native int suspendParticipantsActivities();
 public native int trackApiCall(String cONTROLLER_NAME, String arg1, int ordinal);
 public native int unInit();
 public native CharSequence unstarContact(String jid);
 public native CharSequence unsubscribePresence(List<String> contactList);
}
