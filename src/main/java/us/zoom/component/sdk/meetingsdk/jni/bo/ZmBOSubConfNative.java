/*
 * Passes an encoded user record plus a conference instance type to native code and decodes what
 * comes back, implementing BreakoutUserRegistry. Each public method returns null or false when the
 * SDK is uninitialized. Otherwise it encodes the UserInfo with ProtoUtils and hands it to a native
 * method along with aConfInstType. For the two lookups it decodes the returned bytes back into a
 * BuddyInfo or UserInfo.
 */
package us.zoom.component.sdk.meetingsdk.jni.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.bo.BreakoutUserRegistry;
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmBOSubConfNative
implements BreakoutUserRegistry {

   @Nullable @Override public BuddyInfo assignBuddy(int aConfInstType, @NonNull UserInfo aUserInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return toBuddy(getMainBuddyFromSubUserImpl(aConfInstType,toBytes(aUserInfo)));
   }
   /**
    * Nothing is updated on the Java side: the result is a newly decoded UserInfo built from the
    * bytes getMainUserFromSubUserImpl returns.
    */
   @Nullable @Override public UserInfo updateUserInfo(int aConfInstType, @NonNull UserInfo aUserInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return null;
      return toUser(getMainUserFromSubUserImpl(aConfInstType,toBytes(aUserInfo)));
   }
   /**
    * Returns the raw boolean from isViewOnlyInMainConfImpl, with false also standing for an
    * uninitialized SDK.
    */
   @Override public boolean containsUser(int aConfInstType, @NonNull UserInfo aUserInfo) {
      if (!MeetingSdkManager.instance.isInitialized()) return false;
      return isViewOnlyInMainConfImpl(aConfInstType,toBytes(aUserInfo));
   }

   /**
    * Shared encoder for all three public methods, so each native call receives UserInfo in the
    * same serialized form.
    */
   @NonNull private byte[] toBytes(@NonNull UserInfo aUserInfo) {
      return ProtoUtils.instance.encodeUserInfo(aUserInfo);
   }
   @Nullable private UserInfo toUser(@NonNull byte[] aData) {
      return ProtoUtils.instance.decodeUserInfo(aData);
   }
   @Nullable private BuddyInfo toBuddy(@NonNull byte[] aData) {
      return ProtoUtils.instance.decodeBuddyInfo(aData);
   }

   private native byte[] getMainUserFromSubUserImpl(int aSubConfInstType, byte[] aUserInfo);

   private native boolean isViewOnlyInMainConfImpl(int aSubConfInstType, byte[] aUserInfo);

   private native byte[] getMainBuddyFromSubUserImpl(int aSubConfInstType, byte[] aUserInfo);
}
