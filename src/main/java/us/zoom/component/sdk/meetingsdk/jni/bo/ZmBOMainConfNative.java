/*
 * Looks up buddy and user records by join index through native code, implementing
 * BreakoutUserLookup. Each public method returns null when the SDK is uninitialized. Otherwise it
 * fetches encoded bytes from a native method and decodes them with ProtoUtils into a BuddyInfo or
 * UserInfo, which may itself be null.
 */
package us.zoom.component.sdk.meetingsdk.jni.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutUserLookup;
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmBOMainConfNative
implements BreakoutUserLookup {

   @Nullable  @Override public BuddyInfo getBuddyByUniqueIndex(long aUserIndex) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return toBuddy(getBuddyByUniqueJoinIndexImpl(aUserIndex));
   }
   /**
    * Calls getLeftBuddyByUniqueJoinIndexImpl, not the native method used by getBuddyByUniqueIndex,
    * though both take the same index argument.
    */
   @Nullable  @Override public BuddyInfo getBuddyByJoinIndex(long aUserIndex) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return toBuddy(getLeftBuddyByUniqueJoinIndexImpl(aUserIndex));
   }
   @Nullable  @Override public UserInfo getUserByJoinIndex(long aUserIndex) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return toUser(getUserByUniqueJoinIndexImpl(aUserIndex));
   }

   /**
    * Receives the native result directly and returns the decoder's output, which may be null.
    */
   @Nullable private UserInfo toUser(@NonNull byte[] aData) {
      return ProtoUtils.instance.decodeUserInfo(aData);
   }
   @Nullable private BuddyInfo toBuddy(@NonNull byte[] aData) {
      return ProtoUtils.instance.decodeBuddyInfo(aData);
   }

   private native byte[] getLeftBuddyByUniqueJoinIndexImpl(long aUniqueJoinIndex);

   private native byte[] getBuddyByUniqueJoinIndexImpl(long aUniqueJoinIndex);

   private native byte[] getUserByUniqueJoinIndexImpl(long aUniqueJoinIndex);
}
