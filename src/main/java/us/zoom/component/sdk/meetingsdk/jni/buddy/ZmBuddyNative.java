/*
 * Answers per-participant questions through a native library: whether audio, share and video are
 * unencrypted, name, JID, email, node ID, skin tone, role, hand raising, companion and attention
 * modes, and H323 or telephone status. Each public method first asks MeetingSdkManager whether the
 * SDK is initialized. If it is not, the method returns a fixed default without touching native
 * code. If it is, encodeBuddy serializes the BuddyInfo to bytes with ProtoUtils, and the matching
 * private native method reads its answer from those bytes. No Java-side state carries from one
 * call to the next.
 */
package us.zoom.component.sdk.meetingsdk.jni.buddy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfo;
import us.zoom.component.sdk.meetingsdk.api.buddy.BuddyInfoOperations;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Has no fields, so each query depends only on its BuddyInfo argument and on the initialization
 * flag, which is read on every call.
 */
public class ZmBuddyNative implements BuddyInfoOperations {

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private native methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  private native boolean isAudioUnencryptedImpl(@NonNull byte[] buddyPB);
  /**
   * Every native here is an instance method bound through JNI by this class's package, name and
   * signature. Each receives only the encoded buddy bytes, never the BuddyInfo object, so renaming
   * or moving one must be matched on the native side.
   */
  private native boolean isShareUnencryptedImpl(@NonNull byte[] buddyPB);
  private native boolean isVideoUnencryptedImpl(@NonNull byte[] buddyPB);
  private native String getNameImpl(@NonNull byte[] buddyPB);

  private native String getJIDImpl(@NonNull byte[] buddyPB);

  private native String getEmailImpl(@NonNull byte[] buddyPB);

  private native long getNodeIDImpl(@NonNull byte[] buddyPB);

  private native int getSkinToneImpl(@NonNull byte[] buddyPB);

  private native int getRoleImpl(@NonNull byte[] buddyPB);

  private native boolean isGuestImpl(@NonNull byte[] buddyPB);

  private native boolean getRaisedHandStatusImpl(@NonNull byte[] buddyPB);

  private native boolean isOfflineUserImpl(@NonNull byte[] buddyPB);

  private native boolean isCrcFreeUserImpl(@NonNull byte[] buddyPB);

  private native boolean isCompanionZEUserImpl(@NonNull byte[] buddyPB);

  private native boolean isInCompanionModeImpl(@NonNull byte[] buddyPB);

  private native boolean isAttendeeCanTalkImpl(@NonNull byte[] buddyPB);
  private native boolean isAttendeeSupportTemporarilyFeatureImpl(@NonNull byte[] buddyPB);

  private native boolean supportGreenRoomImpl(@NonNull byte[] buddyPB);

  private native boolean isSupportZESwitchCompanionModeImpl(@NonNull byte[] buddyPB);

  private native boolean isInAttentionModeImpl(@NonNull byte[] buddyPB);

  private native long getRaiseHandTimestampImpl(@NonNull byte[] buddyPB);

  private native boolean isH323Impl(@NonNull byte[] buddyPB);

  private native boolean isTelephoneImpl(@NonNull byte[] buddyPB);

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- private encoders ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @NonNull
  private byte[] encodeBuddy(@NonNull BuddyInfo buddyInfo) {
    // Runs once per public call, after the initialization check passes. Nothing is cached: reading
    // ten attributes of one participant serializes the same BuddyInfo ten times, and any change
    // made to the BuddyInfo between calls is seen by the next query.
    return ProtoUtils.instance.encodeBuddyInfo(buddyInfo);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // ---- public methods ----
  ///////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean isAudioUnencrypted(@NonNull BuddyInfo buddyInfo) {
    // The check comes before encoding, so an uninitialized SDK costs neither serialization nor a
    // native call. The false returned here is the same value a native "no" gives, so callers
    // cannot tell the two apart by the result.
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isAudioUnencryptedImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isShareUnencrypted(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isShareUnencryptedImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isVideoUnencrypted(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isVideoUnencryptedImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Annotated nullable, yet the uninitialized path yields an empty string rather than null; a null
   * can reach the caller only as the native result.
   */
  @Nullable
  @Override
  public String getName(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return "";
    }
    return getNameImpl(encodeBuddy(buddyInfo));
  }

  @Nullable
  @Override
  public String getJID(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return "";
    }
    return getJIDImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Same empty-string fallback as getName and getJID when the SDK is not initialized.
   */
  @Nullable
  @Override
  public String getEmail(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return "";
    }
    return getEmailImpl(encodeBuddy(buddyInfo));
  }

  /**
   * The 0 fallback is returned before any native call, so a node ID of 0 can mean either an
   * uninitialized SDK or a native answer of 0.
   */
  @Override
  public long getNodeID(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getNodeIDImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public int getSkinTone(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getSkinToneImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Role, like skin tone above, falls back to 0. Code that maps this int to a role must allow that
   * 0 may mean the SDK was not initialized.
   */
  @Override
  public int getRole(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getRoleImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isGuest(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isGuestImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Hand status and getRaiseHandTimestamp are separate queries, each with its own encoding and
   * native call, so reading both gives no single snapshot of the participant.
   */
  @Override
  public boolean getRaisedHandStatus(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return getRaisedHandStatusImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isOfflineUser(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isOfflineUserImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isCrcFreeUser(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isCrcFreeUserImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isCompanionZEUser(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isCompanionZEUserImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Companion-mode state, isCompanionZEUser and isSupportZESwitchCompanionMode are three
   * independent native reads of the same encoded bytes.
   */
  @Override
  public boolean isInCompanionMode(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isInCompanionModeImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isAttendeeCanTalk(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isAttendeeCanTalkImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isAttendeeSupportTemporarilyFeature(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isAttendeeSupportTemporarilyFeatureImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean supportGreenRoom(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return supportGreenRoomImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isSupportZESwitchCompanionMode(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isSupportZESwitchCompanionModeImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isInAttentionMode(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isInAttentionModeImpl(encodeBuddy(buddyInfo));
  }

  /**
   * Returns the native long as is, with no unit conversion; 0 is also the uninitialized fallback.
   */
  @Override
  public long getRaiseHandTimestamp(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return 0;
    }
    return getRaiseHandTimestampImpl(encodeBuddy(buddyInfo));
  }

  @Override
  public boolean isH323(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isH323Impl(encodeBuddy(buddyInfo));
  }

  /**
   * Like isH323 above, this returns false both when the SDK is uninitialized and when the native
   * side answers no.
   */
  @Override
  public boolean isTelephone(@NonNull BuddyInfo buddyInfo) {
    if (!MeetingSdkManager.instance.isInitialized()) {
      return false;
    }
    return isTelephoneImpl(encodeBuddy(buddyInfo));
  }
}
