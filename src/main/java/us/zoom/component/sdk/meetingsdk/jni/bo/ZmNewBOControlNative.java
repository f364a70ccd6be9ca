/*
 * Forwards breakout-room operations from Java to native code. Each public method first asks
 * MeetingSdkManager whether the SDK is initialized, and only then calls its private native
 * counterpart with the same arguments, returning that result unchanged. The class has no fields,
 * so calls share no Java-side state and depend on no order beyond initialization. Unlike the
 * conference-status bridge, none of these calls sends an encoded conference instance, and results
 * such as the room list come back as raw bytes for the caller to decode.
 */
package us.zoom.component.sdk.meetingsdk.jni.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * Stand-in bridge to the engine's new breakout-room control. Each method returns false, 0L or null
 * when the SDK is not initialized.
 */
public class ZmNewBOControlNative {

   /**
    * Before initialization this returns false, the same value as a real "not started" answer, so a
    * caller cannot tell an uninitialized SDK from breakout rooms that simply have not begun.
    */
   public boolean isBOStarted() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isBOStartedImpl();
   }
   public boolean setBOTitle(boolean showTitle, @NonNull String title) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return setBOTitleImpl(showTitle, title);
   }
   public boolean renameRoom(long roomId, @NonNull String title) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return renameRoomImpl(roomId, title);
   }
   public boolean joinBO(long roomId) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return joinBOImpl(roomId);
   }
   /**
    * The room names go to native code as the Java list itself, not encoded into bytes, and isAuto
    * is passed through untouched.
    */
   public boolean createBO(@NonNull List<String> roomNames, boolean isAuto) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return createBOImpl(roomNames, isAuto);
   }
   public boolean assignUser(long roomId, @NonNull String odId, boolean decline) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return assignUserImpl(roomId, odId, decline);
   }
   /**
    * A null list is accepted here and reaches native code as null, as it also does in
    * broadcastToRooms; no Java-side check stands in front of it.
    */
   public boolean assignUsersByIndex(@Nullable List<Integer> userIndexList) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return assignUsersByIndexImpl(userIndexList);
   }
   public boolean moveUser(long roomId, long targetRoomId) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return moveUserImpl(roomId, targetRoomId);
   }
   public boolean broadcastToRooms(@Nullable List<Long> roomIds, boolean broadcastMessage, boolean broadcastVoice) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return broadcastToRoomsImpl(roomIds, broadcastMessage, broadcastVoice);
   }
   public boolean isHostInBO() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isHostInBOImpl();
   }
   public boolean isAutoAssignEnabled() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isAutoAssignEnabledImpl();
   }
   public boolean isRoomAssignmentEnabled() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isRoomAssignmentEnabledImpl();
   }
   /**
    * The long getters from here down return 0L before initialization, so a zero room id, count, id
    * or start time can mean only that the SDK is not ready yet.
    */
   public long getAssignedRoomId() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getAssignedRoomIdImpl();
   }
   public long getAttendeeCountInNewBo() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getAttendeeCountInNewBoImpl();
   }
   /**
    * The room list arrives as an undecoded byte array and is null before initialization, so
    * callers must check for null before parsing it.
    */
   @Nullable
   public byte[] getBOListData() {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return getBOListDataImpl();
   }
   public long getBOId() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBOIdImpl();
   }
   public long getBOStartTime() {
      if (!MeetingSdkManager.instance.isInitialized()) return 0L;
      return getBOStartTimeImpl();
   }
   public boolean leaveBO() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return leaveBOImpl();
   }
   /**
    * start and stop report native success as a boolean; before initialization they return false
    * without reaching native code, which a caller sees as an ordinary failure.
    */
   public boolean start() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return startImpl();
   }
   public boolean stop() {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return stopImpl();
   }

   /**
    * Each native declaration mirrors the public method of the same base name with identical
    * parameters. A native method binds by name and signature, so renaming or retyping one here
    * needs the matching change on the native side.
    */
   private native boolean isBOStartedImpl();
   private native boolean setBOTitleImpl(boolean showTitle, @NonNull String title);
   private native boolean renameRoomImpl(long roomId, @NonNull String title);
   private native boolean joinBOImpl(long roomId);
   private native boolean createBOImpl(@NonNull List<String> roomNames, boolean isAuto);
   private native boolean assignUserImpl(long roomId, @NonNull String odId, boolean decline);
   private native boolean assignUsersByIndexImpl(@Nullable List<Integer> userIndexList);
   private native boolean moveUserImpl(long roomId, long targetRoomId);
   private native boolean broadcastToRoomsImpl(@Nullable List<Long> roomIds, boolean broadcastMessage, boolean broadcastVoice);
   private native boolean isHostInBOImpl();
   private native boolean isAutoAssignEnabledImpl();
   private native boolean isRoomAssignmentEnabledImpl();
   private native long getAssignedRoomIdImpl();
   private native long getAttendeeCountInNewBoImpl();
   @Nullable
   private native byte[] getBOListDataImpl();
   private native long getBOIdImpl();
   private native long getBOStartTimeImpl();
   private native boolean leaveBOImpl();
   private native boolean startImpl();
   private native boolean stopImpl();
}
