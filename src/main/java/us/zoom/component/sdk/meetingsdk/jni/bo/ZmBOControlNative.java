/*
 * Forwards breakout-room control requests to native code, implementing BreakoutRoomManager. No
 * meeting descriptor is encoded. Arguments such as room ids, user-index lists, strings and
 * pre-encoded configuration bytes go unchanged, in the same order, to the matching private native
 * method. Each public method returns a default (false, 0, 0L or null) without calling native code
 * when MeetingSdkManager reports the SDK uninitialized. Byte arrays returned from native code are
 * passed back still encoded, and decoding them is left to the caller. The class has no fields, so
 * calls share no Java-side state.
 */
package us.zoom.component.sdk.meetingsdk.jni.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutRoomManager;

public class ZmBOControlNative
implements BreakoutRoomManager {

   /**
    * aHasPin becomes the native method's first boolean parameter, which the native declaration
    * names isToAttendee. The two are linked only by position.
    */
   @Override public boolean broadcastMessage(boolean aHasPin, @NonNull String aMessage) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return broadcastMessageImpl(aHasPin, aMessage);
   }
   @Override public boolean joinBO(long aRoomId) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return joinBOImpl(aRoomId);
   }
   /**
    * Returns the native byte array as is, or null when uninitialized, so callers must decode it
    * themselves and handle null.
    */
   @Nullable @Override public byte[] getBoRoomList() {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return getBoRoomListImpl();
   }
   @Override public boolean broadcastMessageToBO(long aRoomId, @NonNull String aMessage) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return broadcastMessageToBOImpl(aRoomId, aMessage);
   }
   /**
    * aConfigData must already be encoded by the caller. It is forwarded without inspection, as in
    * changeBoConfigs.
    */
   @Override public boolean createBoWithConfiguration(@NonNull byte[] aConfigData) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return createBoWithConfigurationImpl(aConfigData);
   }
   /**
    * A native result of 0 cannot be told apart from the uninitialized default of 0.
    */
   @Override public int getCurrentRoomIdByJoinIndex(long aUserIndex) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getCurrentRoomIdByJoinIndexImpl(aUserIndex);
   }
   @Override public boolean changeBoConfigs(@NonNull byte[] aConfigData) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return changeBoConfigsImpl(aConfigData);
   }
   @Override public long getBORemainStopTime() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBORemainStopTimeImpl();
   }
   @Override public int getBoStatus() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getBoStatusImpl();
   }
   /**
    * A null or empty aUserIds returns false before the init check, so the native method here only
    * ever receives a non-empty list.
    */
   @Override public boolean removeAssignment(@Nullable List<Long> aUserIds, int aRoomId) {
      if (aUserIds == null || aUserIds.isEmpty()) return false;
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return removeAssignmentImpl(aUserIds,aRoomId);
   }
   @Override public boolean createBO(@NonNull List<String> aRoomName, boolean aIsAutoMove) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return createBOImpl(aRoomName,aIsAutoMove);
   }
   @Override public boolean renameBO(long aRoomIndex, @NonNull String aOldRoomName, boolean aIsAutoMove) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return renameBOImpl(aRoomIndex,aOldRoomName,aIsAutoMove);
   }
   /**
    * Unlike removeAssignment and moveUserToBo, this method does not filter a null or empty list;
    * it reaches native code, whose declaration accepts null.
    */
   @Override public boolean removeBO(@Nullable List<Integer> aRoomIds) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return removeBOImpl(aRoomIds);
   }
   @Override public boolean setRoomUserLimits(long aRoomId, long aMaxUserLimitCount) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setRoomUserLimitsImpl(aRoomId,aMaxUserLimitCount);
   }
   /**
    * aIsAutoMove fills the position the native method declares as aPostponed. The user list may be
    * null or empty and is forwarded without a check.
    */
   @Override public boolean moveUserToMainSession(@Nullable List<Long> aUserIndex, boolean aIsAutoMove, boolean aIncludeContactUser) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return moveUserToMainSessionImpl(aUserIndex,aIsAutoMove,aIncludeContactUser);
   }
   /**
    * Same null and empty guard as removeAssignment, again placed ahead of the init check.
    */
   @Override public boolean moveUserToBo(@Nullable List<Long> aUserList, int aRoomId) {
      if (aUserList == null || aUserList.isEmpty()) return false;
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return moveUserToBoImpl(aUserList,aRoomId);
   }
   @Override public int getDefaultAssignedRoomIdByJoinIndex(long aUserIndex) {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getDefaultAssignedRoomIdByJoinIndexImpl(aUserIndex);
   }
   @Override public long getAttendeeCountInNewBo() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getAttendeeCountInNewBoImpl();
   }
   @Nullable @Override public byte[] getConfigs() {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return getConfigsImpl();
   }
   @Override public int getRoomCount() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0;
      return getRoomCountImpl();
   }
   @Override public boolean canEditWhileStart() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return canEditWhileStartImpl();
   }
   @Override public long getBORemainTimerTime() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBORemainTimerTimeImpl();
   }
   @Override public long getAssignedRoomId() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getAssignedRoomIdImpl();
   }
   @Override public boolean canBroadcastMessage() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return canBroadcastMessageImpl();
   }
   @Override public boolean needToBeBuild() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return needToBeBuildImpl();
   }
   @Nullable @Override public byte[] getBOList() {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return getBOListImpl();
   }
   @Override public boolean canControlBO() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return canControlBOImpl();
   }
   /**
    * clearAll, leaveBO, start and stop take no arguments. Their false result covers both an
    * uninitialized SDK and a false answer from native code.
    */
   @Override public boolean clearAll() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return clearAllImpl();
   }
   @Override public boolean leaveBO() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return leaveBOImpl();
   }
   @Override public boolean start() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return startImpl();
   }
   @Override public boolean stop() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return stopImpl();
   }

   /**
    * List parameters on these natives receive the caller's java.util.List objects directly;
    * nothing is copied or converted on the Java side.
    */
   private native boolean broadcastMessageImpl(boolean isToAttendee, @NonNull String aMessage);

   private native boolean joinBOImpl(long aRoomId);

   private native boolean changeBoConfigsImpl(byte[] aBOConfigs);

   private native boolean createBoWithConfigurationImpl(byte[] aBOConfigs);

   private native byte[] getBoRoomListImpl();

   private native boolean broadcastMessageToBOImpl(long aRoomId, @NonNull String aMessage);

   private native int getCurrentRoomIdByJoinIndexImpl(long aUserIndex);

   private native long getBORemainStopTimeImpl();

   private native int getBoStatusImpl();

   /**
    * Declared non-null because removeAssignment rejects null and empty lists before calling it.
    */
   private native boolean removeAssignmentImpl(@NonNull List<Long> aUserIds, int aRoomId);

   private native boolean createBOImpl(@NonNull List<String> aRoomName, boolean aIsAutoMove);

   private native boolean renameBOImpl(long aRoomIndex, @NonNull String aOldRoomName, boolean aIsAutoMove);

   /**
    * Declared nullable because removeBO forwards its list without a check.
    */
   private native boolean removeBOImpl(@Nullable List<Integer> aBoIdList);

   private native boolean setRoomUserLimitsImpl(long aRoomId, long aMaxUserLimitCount);

   private native boolean moveUserToBoImpl(@NonNull List<Long> aUserList, int aRoomId);

   private native boolean moveUserToMainSessionImpl(@Nullable List<Long> aParticipants, boolean aPostponed, boolean aIncludeContactUser);

   private native int getDefaultAssignedRoomIdByJoinIndexImpl(long aUserIndex);

   private native long getAttendeeCountInNewBoImpl();

   private native byte[] getConfigsImpl();

   private native int getRoomCountImpl();

   private native boolean canControlBOImpl();

   private native boolean canEditWhileStartImpl();

   private native long getBORemainTimerTimeImpl();

   private native boolean leaveBOImpl();

   private native long getAssignedRoomIdImpl();

   private native boolean canBroadcastMessageImpl();

   private native boolean startImpl();

   private native boolean stopImpl();

   private native boolean needToBeBuildImpl();

   private native boolean clearAllImpl();

   private native byte[] getBOListImpl();
}
