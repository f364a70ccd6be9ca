/*
 * Forwards paged breakout-room queries to native code, implementing BreakoutRoomPager. Each method
 * returns 0, 0L, false or null without calling native code when the SDK reports itself
 * uninitialized. Otherwise it passes its arguments in order to a private native method and returns
 * the result unchanged. Room and user lists come back as encoded byte arrays for the caller to
 * decode.
 */
package us.zoom.component.sdk.meetingsdk.jni.bo;

import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomPager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ThreadUtils;

public class ZmBOJavaHelperNative
implements BreakoutRoomPager {

   @Override public int getLocalState() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getLocalStateImpl();
   }
   /**
    * aIsInternal and aIsMoveOut reach the native method in that order, matched by position to its
    * two boolean parameters.
    */
   @Override public long getPreCreateUserCount(boolean aIsInternal, boolean aIsMoveOut) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getPreCreateUserCountImpl(aIsInternal,aIsMoveOut);
   }
   @Override public long getBORoomUserCount(int aRoomId) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBORoomUserCountImpl(aRoomId);
   }
   /**
    * After the init check, checkMainThread is called with the method name and an error-level log
    * entry is written; both happen on every initialized call. The page number and page size are
    * forwarded without validation.
    */
   @Nullable @Override public byte[] getBoRoomList(int aPageNo, int aPerPage) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      ThreadUtils.checkMainThread("getBoRoomList");
      LogHelper.e("getBoRoomList", ",getBoRoomList");
      return getBoRoomListImpl(aPageNo,aPerPage);
   }
   /**
    * The four arguments map to native parameters by position only: searchKey, searchType, roomId
    * and status arrive as the values the native declares aHasPin, aPageNo, aPerPage and aRoomId.
    * No main-thread check is made here, and the log entry reuses the getBoRoomList tag.
    */
   @Nullable @Override public byte[] getBoRoomUsersList(boolean searchKey, int searchType, int roomId, int status) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      LogHelper.e("getBoRoomList", ",getBoRoomList");
      return getBoRoomUsersListImpl(searchKey,searchType,roomId,status);
   }
   @Override public long getBoRoomCount() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBoRoomCountImpl();
   }
   @Override public long getUnAssignUserCount() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getUnAssignUserCountImpl();
   }
   @Override public boolean isInBoMeeting() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isInBoMeetingImpl();
   }
   @Override public int getCurrentRoomId() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getCurrentRoomIdImpl();
   }

   private native byte[] getBoRoomListImpl(int aPageNo, int aPerPage);

   private native byte[] getBoRoomUsersListImpl(boolean aHasPin, int aPageNo, int aPerPage, int aRoomId);

   private native long getBoRoomCountImpl();

   private native long getBORoomUserCountImpl(int aRoomId);

   private native long getUnAssignUserCountImpl();

   private native int getCurrentRoomIdImpl();

   private native int getLocalStateImpl();

   private native long getPreCreateUserCountImpl(boolean aHasHas, boolean aHasVal);

   private native boolean isInBoMeetingImpl();
}
