/*
 * Immutable protobuf message types for a meeting item and its parts; each is written to wire bytes
 * by toByteArray and read back by a static parseFrom. Most types share one pattern. A private
 * Builder collects values and marks each set field in a presence bitmask, and build() copies them
 * into final fields. toByteArray then writes only fields whose bit is set, so a field set to "" or
 * 0 is still written while an untouched one is not. parseFrom loops over tags until readTag
 * returns 0, calls the setter matching each (field number << 3 | wire type) value and skips tags
 * it does not know, dropping them. Nested messages travel as length-delimited byte arrays decoded
 * by the nested type's own parseFrom, and MeetingInfoProto.toBuilder reuses this path by writing
 * itself out and parsing the bytes again.
 */
package com.belrozo.videobox.ptapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The meeting item the engine passes to Java as bytes (protobuf wire format), written for the fields the SDK's join path reads. Field numbers follow the order of the fields here.
 */
public final class MeetingInfoProtos {
 /**
  * Private and empty: the outer class only groups the nested message types and is never
  * instantiated.
  */
 private MeetingInfoProtos() {
 }

 /**
  * An alternative host entry with six optional fields numbered 1 to 6. bitField0 holds one bit per
  * field in field-number order, from 0x1 for email (field 1) to 0x20 for hostID (field 6).
  */
 public static final class AlterHost {
  /**
   * Built from an untouched Builder, so bitField0 is 0, the strings are "" and pmi is 0, and
   * toByteArray on it returns an empty array.
   */
  private static final AlterHost DEFAULT_INSTANCE = new Builder().build();
  /**
   * Presence mask copied from the builder. It decides what toByteArray writes, while the getters
   * return the builder defaults ("" or 0) for unset fields, so a getter alone cannot tell unset
   * from set-to-default.
   */
  private final int bitField0;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String picUrl;
  private final long pmi;
  private final String hostID;

  private AlterHost(Builder builder) {
   bitField0 = builder.bitField0;
   email = builder.email;
   firstName = builder.firstName;
   lastName = builder.lastName;
   picUrl = builder.picUrl;
   pmi = builder.pmi;
   hostID = builder.hostID;
  }

  public String getEmail() {
   return email;
  }

  public String getFirstName() {
   return firstName;
  }

  public String getLastName() {
   return lastName;
  }

  public String getPicUrl() {
   return picUrl;
  }

  public long getPmi() {
   return pmi;
  }

  public String getHostID() {
   return hostID;
  }

  public static AlterHost getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   // The write methods declare IOException even though the target is an in-memory
   // ByteArrayOutputStream, so the catch below turns any such failure into an unchecked
   // IllegalStateException and callers need no try block.
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Example: after setEmail("abc") only bit 0x1 is set. This block writes tag byte 10 (1 << 3 |
    // wire type 2), length 3 and the three UTF-8 bytes, and the other five blocks write nothing. A
    // field set to "" keeps its bit and is written as tag 10 with length 0.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, email);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, firstName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, lastName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, picUrl);
    }
    // pmi is a plain int64 varint: setPmi(300) gives tag 40, then 0xAC 0x02. A negative pmi takes
    // ten bytes because int64 values are sign-extended, not zigzag encoded.
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, pmi);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, hostID);
    }
    // CodedOutputStream buffers internally, so this flush must come before reading the byte
    // stream; without it the returned array could be truncated or empty.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Fields may arrive in any order; each case value is field number << 3 | wire type. For example
   * 40 is 5 << 3 | 0 for the pmi varint and 50 is 6 << 3 | 2 for hostID. A field that appears
   * twice ends with the last value, because the setter simply overwrites.
   */
  public static AlterHost parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      // readTag returns 0 once the input is used up, which is the normal exit; an empty array
      // therefore yields an instance with all defaults and no bits set.
      case 0:
       return builder.build();
      case 10:
       builder.setEmail(in.readString());
       break;
      case 18:
       builder.setFirstName(in.readString());
       break;
      case 26:
       builder.setLastName(in.readString());
       break;
      case 34:
       builder.setPicUrl(in.readString());
       break;
      case 40:
       builder.setPmi(in.readInt64());
       break;
      case 50:
       builder.setHostID(in.readString());
       break;
      // Unknown tags fall here, and so do known field numbers sent with another wire type (tag 42
      // would be field 5 as length-delimited). They are skipped and not kept. skipField returns
      // false only for an end-group tag, which ends parsing early with the fields read so far; an
      // invalid wire type makes it throw.
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  /**
   * Mutable accumulator for AlterHost with defaults "" and 0. Each setter stores the value and
   * sets its presence bit, so the field is written even when the value equals the default, and
   * returns this for chaining.
   */
  public static final class Builder {
   private int bitField0;
   private String email = "";
   private String firstName = "";
   private String lastName = "";
   private String picUrl = "";
   private long pmi = 0L;
   private String hostID = "";

   private Builder() {
   }

   /**
    * Null is rejected with a NullPointerException before any state changes, so a failed call
    * leaves the builder as it was; the other String setters of this builder use the same guard.
    */
   public Builder setEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    email = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setFirstName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    firstName = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setLastName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastName = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setPicUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    picUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   /**
    * Primitive, so no null check; any long, including 0 and negatives, marks field 5 present.
    */
   public Builder setPmi(long value) {
    pmi = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setHostID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    hostID = value;
    bitField0 |= 0x20;
    return this;
   }

   /**
    * Each call makes a new AlterHost from the current state. The builder can be changed and built
    * again without affecting instances built earlier, because the copied fields are immutable
    * values.
    */
   public AlterHost build() {
    return new AlterHost(this);
   }
  }
 }

/** One occurrence of a recurring meeting: its start time. */
 public static final class MeetingOccurrence {
  /**
   * Shared instance with time 0; MeetingInfoProto's builder starts from it, and both toByteArray
   * methods treat a time of 0 as absent.
   */
  private static final MeetingOccurrence DEFAULT_INSTANCE = new MeetingOccurrence(0);
  /**
   * No presence mask: this type can tell unset from set only by whether the value is 0.
   */
  private final long occurrenceTime;

  private MeetingOccurrence(long occurrenceTime) {
   this.occurrenceTime = occurrenceTime;
  }

  public long getOccurrenceTime() {
   return occurrenceTime;
  }

  public static MeetingOccurrence getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /**
   * Same result as newBuilder().setOccurrenceTime(t).build(); each call creates a new instance,
   * even for 0, rather than returning DEFAULT_INSTANCE.
   */
  public static MeetingOccurrence of(long occurrenceTime) {
   return new MeetingOccurrence(occurrenceTime);
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Holds only the time; there is no bit to record that a setter was called, so setting 0 equals
   * never setting it.
   */
  public static final class Builder {
   private long occurrenceTime;

   private Builder() {
   }

   public Builder setOccurrenceTime(long value) {
    occurrenceTime = value;
    return this;
   }

   public MeetingOccurrence build() {
    return new MeetingOccurrence(occurrenceTime);
   }
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // 0 counts as absent, so of(0).toByteArray() is empty and parses back to time 0. Any other
    // value, for example 5, is written as tag 8 followed by varint 5.
    if (occurrenceTime != 0) {
     out.writeInt64(1, occurrenceTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Uses a local value instead of a builder. Tag 8 is field 1 as a varint, a later tag 8
   * overwrites the earlier one, and other tags are skipped.
   */
  public static MeetingOccurrence parseFrom(byte[] data) throws InvalidProtocolBufferException {
   long time = 0;
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      return new MeetingOccurrence(time);
     } else if (tag == 8) {
      time = in.readInt64();
     } else if (!in.skipField(tag)) {
      return new MeetingOccurrence(time);
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /**
  * The meeting item itself, with scalar, string, list and nested-message fields. Presence of the
  * non-repeated fields 1 to 34 is kept in bitField0 and of fields 41 to 72 in bitField1. Fields 36
  * to 39 and 73 to 75 have no bit and are written only when they differ from their default.
  */
 public static final class MeetingInfoProto {
  /**
   * Built from a fresh Builder: both masks are 0, lists are empty and nested fields hold their
   * types' default instances, so toByteArray on it writes nothing.
   */
  private static final MeetingInfoProto DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x10000 match fields 1 to 17, 0x20000 and 0x40000 fields 18 and 19, 0x80000 to
   * 0x800000 fields 21 to 25, and 0x1000000 to 0x80000000 fields 27 to 34. The top bit is the
   * int's sign bit, and the & tests still read it correctly.
   */
  private final int bitField0;
  /**
   * A long of which only the low 32 bits are used: 0x1L marks field 41, and each next bit marks
   * the next field, up to 0x80000000L for field 72.
   */
  private final long bitField1;
  private final long meetingNumber;
  private final String topic;
  private final String password;
  private final String joinMeetingUrl;
  private final boolean isSelfTelephonyOn;
  private final String otherTeleConfInfo;
  private final boolean isH323Enabled;
  private final String inviteEmailSubject;
  private final String inviteEmailContent;
  private final String webinarRegUrl;
  private final String meetingHostID;
  private final int progressingMeetingCount;
  private final boolean telephonyOff;
  private final int supportCallOutType;
  private final boolean pSTNJoinWithZoomClientOnly;
  private final boolean pstnPhoneNumberNotMatchCallout;
  private final boolean voipOff;
  private final List<CountryCode> calloutCountryCodes;
  private final List<AlterHost> alterHost;
  private final List<InviteeInfo> invitees;
  private final int recurringType;
  private final int extendMeetingType;
  private final String meetingMasterEventId;
  private final MeetingOccurrence meetingOccurrence;
  private final boolean isWebinar;
  private final boolean isEventDirectMeeting;
  private final int type;
  private final int cmcSupportUserType;
  private final boolean canJoinBeforeHost;
  private final int jbhPriorTime;
  private final boolean isEnableRegionCustomization;
  private final List<String> additionalDCRegions;
  private final MeetingTemplate meetingTemplate;
  private final boolean isEnableAllowDenyJoinMeetingRegion;
  private final JoinMeetingRegionPolicy joinMeetingRegionPolicy;
  private final int meetingSummaryPrivilegeAttributeId;
  private final int meetingQueryPrivilegeAttributeId;
  private final boolean isEnableAutoMeetingSummary;
  private final boolean isEnableAutoMeetingQuery;
  private final AvailableDialinCountry availableDialinCountry;
  private final boolean isInvitedMeeting;
  private final boolean isSimuliveWebinarMeeting;
  private final long startTime;
  private final int duration;
  private final long repeatEndTime;
  private final int repeatType;
  private final String id;
  private final long originalMeetingNumber;
  private final boolean usePmiAsMeetingID;
  private final boolean isEnableFace2FaceMeeting;
  private final String googleCalendarUrl;
  private final boolean isPersistentMeeting;
  private final int meetingStatus;
  private final String channelId;
  private final boolean isEnableFocuMode;
  private final boolean isEnableWatermark;
  private final boolean isEnableAudioWatermark;
  private final boolean isEnableUnmuteAll;
  private final boolean isEnableModerateUnmute;
  private final boolean isEnableSignLangInterpretation;
  private final boolean isEnableLanguageInterpretation;
  private final boolean isEnablePersistentMeetingChat;
  private final boolean isEnableMeetingToPublic;
  private final boolean isEnableMeetingQA;
  private final boolean isEnableInternalMeeting;
  private final boolean isEnableF2FAutoRecording;
  private final boolean isEnableAutoRecordingMtgLevelFirst;
  private final boolean isEnableAutoRecordingLocal;
  private final boolean isEnableAutoRecordingCloud;
  private final boolean isEnableAltHostLaunchPoll;
  private final boolean isCnMeeting;
  private final boolean hostVideoOff;
  private final boolean attendeeVideoOff;
  private final boolean canMessageParticipants;
  private final String meetingHostName;

  private MeetingInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   bitField1 = builder.bitField1;
   meetingNumber = builder.meetingNumber;
   topic = builder.topic;
   password = builder.password;
   joinMeetingUrl = builder.joinMeetingUrl;
   isSelfTelephonyOn = builder.isSelfTelephonyOn;
   otherTeleConfInfo = builder.otherTeleConfInfo;
   isH323Enabled = builder.isH323Enabled;
   inviteEmailSubject = builder.inviteEmailSubject;
   inviteEmailContent = builder.inviteEmailContent;
   webinarRegUrl = builder.webinarRegUrl;
   meetingHostID = builder.meetingHostID;
   progressingMeetingCount = builder.progressingMeetingCount;
   telephonyOff = builder.telephonyOff;
   supportCallOutType = builder.supportCallOutType;
   pSTNJoinWithZoomClientOnly = builder.pSTNJoinWithZoomClientOnly;
   pstnPhoneNumberNotMatchCallout = builder.pstnPhoneNumberNotMatchCallout;
   voipOff = builder.voipOff;
   // The builder's lists are copied before wrapping, so adding to the builder after build() leaves
   // this message unchanged. Callers of the list getters get UnsupportedOperationException if they
   // try to modify them.
   calloutCountryCodes = Collections.unmodifiableList(new ArrayList<>(builder.calloutCountryCodes));
   alterHost = Collections.unmodifiableList(new ArrayList<>(builder.alterHost));
   invitees = Collections.unmodifiableList(new ArrayList<>(builder.invitees));
   recurringType = builder.recurringType;
   extendMeetingType = builder.extendMeetingType;
   meetingMasterEventId = builder.meetingMasterEventId;
   // Nested messages are shared by reference, not copied; the nested types here have only final
   // fields and unmodifiable lists, so sharing cannot leak changes.
   meetingOccurrence = builder.meetingOccurrence;
   isWebinar = builder.isWebinar;
   isEventDirectMeeting = builder.isEventDirectMeeting;
   type = builder.type;
   cmcSupportUserType = builder.cmcSupportUserType;
   canJoinBeforeHost = builder.canJoinBeforeHost;
   jbhPriorTime = builder.jbhPriorTime;
   isEnableRegionCustomization = builder.isEnableRegionCustomization;
   additionalDCRegions = Collections.unmodifiableList(new ArrayList<>(builder.additionalDCRegions));
   meetingTemplate = builder.meetingTemplate;
   isEnableAllowDenyJoinMeetingRegion = builder.isEnableAllowDenyJoinMeetingRegion;
   joinMeetingRegionPolicy = builder.joinMeetingRegionPolicy;
   meetingSummaryPrivilegeAttributeId = builder.meetingSummaryPrivilegeAttributeId;
   meetingQueryPrivilegeAttributeId = builder.meetingQueryPrivilegeAttributeId;
   isEnableAutoMeetingSummary = builder.isEnableAutoMeetingSummary;
   isEnableAutoMeetingQuery = builder.isEnableAutoMeetingQuery;
   availableDialinCountry = builder.availableDialinCountry;
   isInvitedMeeting = builder.isInvitedMeeting;
   isSimuliveWebinarMeeting = builder.isSimuliveWebinarMeeting;
   startTime = builder.startTime;
   duration = builder.duration;
   repeatEndTime = builder.repeatEndTime;
   repeatType = builder.repeatType;
   id = builder.id;
   originalMeetingNumber = builder.originalMeetingNumber;
   usePmiAsMeetingID = builder.usePmiAsMeetingID;
   isEnableFace2FaceMeeting = builder.isEnableFace2FaceMeeting;
   googleCalendarUrl = builder.googleCalendarUrl;
   isPersistentMeeting = builder.isPersistentMeeting;
   meetingStatus = builder.meetingStatus;
   channelId = builder.channelId;
   isEnableFocuMode = builder.isEnableFocuMode;
   isEnableWatermark = builder.isEnableWatermark;
   isEnableAudioWatermark = builder.isEnableAudioWatermark;
   isEnableUnmuteAll = builder.isEnableUnmuteAll;
   isEnableModerateUnmute = builder.isEnableModerateUnmute;
   isEnableSignLangInterpretation = builder.isEnableSignLangInterpretation;
   isEnableLanguageInterpretation = builder.isEnableLanguageInterpretation;
   isEnablePersistentMeetingChat = builder.isEnablePersistentMeetingChat;
   isEnableMeetingToPublic = builder.isEnableMeetingToPublic;
   isEnableMeetingQA = builder.isEnableMeetingQA;
   isEnableInternalMeeting = builder.isEnableInternalMeeting;
   isEnableF2FAutoRecording = builder.isEnableF2FAutoRecording;
   isEnableAutoRecordingMtgLevelFirst = builder.isEnableAutoRecordingMtgLevelFirst;
   isEnableAutoRecordingLocal = builder.isEnableAutoRecordingLocal;
   isEnableAutoRecordingCloud = builder.isEnableAutoRecordingCloud;
   isEnableAltHostLaunchPoll = builder.isEnableAltHostLaunchPoll;
   isCnMeeting = builder.isCnMeeting;
   hostVideoOff = builder.hostVideoOff;
   attendeeVideoOff = builder.attendeeVideoOff;
   canMessageParticipants = builder.canMessageParticipants;
   meetingHostName = builder.meetingHostName;
  }

  /** The user was invited to the meeting (it is not one of the user's own). */
  public boolean getIsInvitedMeeting() {
   return isInvitedMeeting;
  }

  /** The meeting is a simulive webinar (a recorded webinar played as live). */
  public boolean getIsSimuliveWebinarMeeting() {
   return isSimuliveWebinarMeeting;
  }

  public int getCmcSupportUserType() {
   return cmcSupportUserType;
  }

  public boolean getCanJoinBeforeHost() {
   return canJoinBeforeHost;
  }

  public int getJbhPriorTime() {
   return jbhPriorTime;
  }

  public boolean getIsEnableRegionCustomization() {
   return isEnableRegionCustomization;
  }

  /**
   * Unmodifiable and in wire order. Duplicates and empty strings are kept, since parsing appends
   * one element per field-26 record.
   */
  public List<String> getAdditionalDCRegionsList() {
   return additionalDCRegions;
  }

  /**
   * Never null: it starts as MeetingTemplate's default instance and the setter rejects null, so an
   * unset template reads as empty id and name with type 0.
   */
  public MeetingTemplate getMeetingTemplate() {
   return meetingTemplate;
  }

  public boolean getIsEnableAllowDenyJoinMeetingRegion() {
   return isEnableAllowDenyJoinMeetingRegion;
  }

  /**
   * Never null for the same reason; when unset it reads as a policy with regionType 0 and no
   * region codes.
   */
  public JoinMeetingRegionPolicy getJoinMeetingRegionPolicy() {
   return joinMeetingRegionPolicy;
  }

  public int getMeetingSummaryPrivilegeAttributeId() {
   return meetingSummaryPrivilegeAttributeId;
  }

  public int getMeetingQueryPrivilegeAttributeId() {
   return meetingQueryPrivilegeAttributeId;
  }

  public boolean getIsEnableAutoMeetingSummary() {
   return isEnableAutoMeetingSummary;
  }

  public boolean getIsEnableAutoMeetingQuery() {
   return isEnableAutoMeetingQuery;
  }

  /**
   * Never null; when unset it reads as an instance with an empty hash, no countries and both flags
   * false.
   */
  public AvailableDialinCountry getAvailableDialinCountry() {
   return availableDialinCountry;
  }

  /**
   * Field 1, int64. It returns 0 both when unset and when explicitly set to 0; only bitField0 bit
   * 0x1 tells the two apart, and it decides whether toByteArray writes the field.
   */
  public long getMeetingNumber() {
   return meetingNumber;
  }

  public String getTopic() {
   return topic;
  }

  public String getPassword() {
   return password;
  }

  public String getJoinMeetingUrl() {
   return joinMeetingUrl;
  }

  public boolean hasIsSelfTelephonyOn() {
   // The one presence test offered for bitField0: true once setIsSelfTelephonyOn ran or field 5
   // was parsed, even with false, so callers can tell an explicit false from an unset value.
   return (bitField0 & 0x10) != 0;
  }

  public boolean getIsSelfTelephonyOn() {
   return isSelfTelephonyOn;
  }

  public String getOtherTeleConfInfo() {
   return otherTeleConfInfo;
  }

  public boolean getIsH323Enabled() {
   return isH323Enabled;
  }

  public String getInviteEmailSubject() {
   return inviteEmailSubject;
  }

  public String getInviteEmailContent() {
   return inviteEmailContent;
  }

  public String getWebinarRegUrl() {
   return webinarRegUrl;
  }

  public String getMeetingHostID() {
   return meetingHostID;
  }

  public String getMeetingHostName() {
   return meetingHostName;
  }

  /** Other meetings of the host in progress. */
  public int getProgressingMeetingCount() {
   return progressingMeetingCount;
  }

  public boolean getTelephonyOff() {
   return telephonyOff;
  }

  public int getSupportCallOutType() {
   return supportCallOutType;
  }

  public boolean getPSTNJoinWithZoomClientOnly() {
   return pSTNJoinWithZoomClientOnly;
  }

  public boolean getPstnPhoneNumberNotMatchCallout() {
   return pstnPhoneNumberNotMatchCallout;
  }

  public boolean getVoipOff() {
   return voipOff;
  }

  /** The countries the meeting can call out to (field 20, repeated CountryCode). */
  /** How the meeting recurs (1: a regular repeat; -1 or 0: not set). */
  public int getRecurringType() {
   // Field 36 has no presence bit. toByteArray writes it only when non-zero, so 0 and unset are
   // the same after a round trip. A value such as -1 is written, and its varint is ten bytes
   // because negative int32 values are sign-extended.
   return recurringType;
  }

  /** The row kind of the meeting lists (0 normal, 1 PMI, 2 calendar event). */
  public int getExtendMeetingType() {
   // Field 37; like field 36 it is written only when non-zero.
   return extendMeetingType;
  }

  /** The calendar master event of a recurring meeting. */
  public String getMeetingMasterEventId() {
   // Field 38; written only when non-empty, so "" and unset read the same after parsing.
   return meetingMasterEventId;
  }

  public MeetingOccurrence getMeetingOccurrence() {
   // Never null. When unset it reads as MeetingOccurrence's default with time 0, and only a
   // non-zero time is written back as field 39.
   return meetingOccurrence;
  }

  public List<AlterHost> getAlterHostList() {
   // Each entry is serialized as its own length-delimited field-35 record, and parsing appends
   // them in arrival order, so list order survives a round trip.
   return alterHost;
  }

  public List<InviteeInfo> getInviteesList() {
   return invitees;
  }

  public List<CountryCode> getCalloutCountryCodesList() {
   // Unmodifiable copy taken at build time; each element came from one field-20 record.
   return calloutCountryCodes;
  }

  public int getCalloutCountryCodesCount() {
   // Size of that copy; 0 when no field-20 records were set or parsed.
   return calloutCountryCodes.size();
  }

  public boolean getIsWebinar() {
   return isWebinar;
  }

  public boolean getIsEventDirectMeeting() {
   return isEventDirectMeeting;
  }

  /** The schedule type of a meeting, by its wire number. */
  public static final class MeetingType {
   /**
    * Shared constants for codes 0 to 3. forNumber returns these same objects, so those codes can
    * be compared with ==.
    */
   public static final MeetingType PRESCHEDULE = new MeetingType(0);
   public static final MeetingType INSTANT = new MeetingType(1);
   public static final MeetingType SCHEDULE = new MeetingType(2);
   public static final MeetingType REPEAT = new MeetingType(3);

   private final int number;

   MeetingType(int number) {
    this.number = number;
   }

   /** The constant for this code, so types compare with ==; a new value for other codes. */
   public static MeetingType forNumber(int number) {
    switch (number) {
     case 0:
      return PRESCHEDULE;
     case 1:
      return INSTANT;
     case 2:
      return SCHEDULE;
     case 3:
      return REPEAT;
     default:
      // Codes outside 0 to 3 get a new object on every call, so forNumber(7) == forNumber(7) is
      // false; such values must be compared through getNumber(). The raw code is kept rather than
      // mapped to an error value.
      return new MeetingType(number);
    }
   }

   public int getNumber() {
    return number;
   }
  }

  /** How the meeting was scheduled (1: instant). */
  public long getStartTime() {
   // Field 41, int64, tracked by bitField1 bit 0x1L; 0 when unset.
   return startTime;
  }

  public int getDuration() {
   // Field 42, int32, tracked by bitField1 bit 0x2L; 0 when unset.
   return duration;
  }

  public long getRepeatEndTime() {
   return repeatEndTime;
  }

  public int getRepeatType() {
   return repeatType;
  }

  public String getId() {
   // Field 45, a string kept apart from the int64 meetingNumber (field 1) and
   // originalMeetingNumber (field 46); "" when unset.
   return id;
  }

  public long getOriginalMeetingNumber() {
   return originalMeetingNumber;
  }

  public boolean getUsePmiAsMeetingID() {
   return usePmiAsMeetingID;
  }

  public boolean getIsEnableFace2FaceMeeting() {
   return isEnableFace2FaceMeeting;
  }

  public String getGoogleCalendarUrl() {
   return googleCalendarUrl;
  }

  public boolean getIsPersistentMeeting() {
   return isPersistentMeeting;
  }

  public int getMeetingStatus() {
   // Field 51, int32, bit 0x400L. The raw number is returned without mapping to a named type.
   return meetingStatus;
  }

  public String getChannelId() {
   return channelId;
  }

  public boolean getIsEnableFocuMode() {
   return isEnableFocuMode;
  }

  public boolean getIsEnableWatermark() {
   return isEnableWatermark;
  }

  public boolean getIsEnableAudioWatermark() {
   return isEnableAudioWatermark;
  }

  public boolean getIsEnableUnmuteAll() {
   return isEnableUnmuteAll;
  }

  public boolean getIsEnableModerateUnmute() {
   return isEnableModerateUnmute;
  }

  public boolean getIsEnableSignLangInterpretation() {
   return isEnableSignLangInterpretation;
  }

  public boolean getIsEnableLanguageInterpretation() {
   return isEnableLanguageInterpretation;
  }

  public boolean getIsEnablePersistentMeetingChat() {
   return isEnablePersistentMeetingChat;
  }

  public boolean getIsEnableMeetingToPublic() {
   return isEnableMeetingToPublic;
  }

  public boolean getIsEnableMeetingQA() {
   return isEnableMeetingQA;
  }

  public boolean getIsEnableInternalMeeting() {
   return isEnableInternalMeeting;
  }

  public boolean getIsEnableF2FAutoRecording() {
   return isEnableF2FAutoRecording;
  }

  public boolean getIsEnableAutoRecordingMtgLevelFirst() {
   return isEnableAutoRecordingMtgLevelFirst;
  }

  public boolean getIsEnableAutoRecordingLocal() {
   return isEnableAutoRecordingLocal;
  }

  public boolean getIsEnableAutoRecordingCloud() {
   return isEnableAutoRecordingCloud;
  }

  public boolean getIsEnableAltHostLaunchPoll() {
   return isEnableAltHostLaunchPoll;
  }

  public boolean getIsCnMeeting() {
   return isCnMeeting;
  }

  public boolean getHostVideoOff() {
   return hostVideoOff;
  }

  public boolean getAttendeeVideoOff() {
   return attendeeVideoOff;
  }

  public boolean getCanMessageParticipants() {
   return canMessageParticipants;
  }

  public MeetingType getType() {
   // Decodes the stored int through forNumber on each call. An unset field 21 gives code 0, which
   // is PRESCHEDULE, the same result as an explicit 0 on the wire.
   return MeetingType.forNumber(type);
  }

  public static MeetingInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   // Fields are emitted in a fixed sequence that mostly follows field numbers, with some
   // exceptions. Repeated field 20 comes before 18 and 19, field 35 after 39, field 40 after 35,
   // and 73 and 74 before 41. parseBuilder dispatches by tag, so this order does not change what
   // it reads back.
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeInt64(1, meetingNumber);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, topic);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, password);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, joinMeetingUrl);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isSelfTelephonyOn);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, otherTeleConfInfo);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isH323Enabled);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, inviteEmailSubject);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, inviteEmailContent);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, webinarRegUrl);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, meetingHostID);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeInt32(12, progressingMeetingCount);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, telephonyOff);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt32(14, supportCallOutType);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeBool(15, pSTNJoinWithZoomClientOnly);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeBool(16, pstnPhoneNumberNotMatchCallout);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeBool(17, voipOff);
    }
    // Repeated fields have no presence bit. Each country code becomes its own record with tag 162
    // (20 << 3 | 2) and the element's bytes as payload, and an empty list writes nothing.
    for (CountryCode code : calloutCountryCodes) {
     out.writeByteArray(20, code.toByteArray());
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeBool(18, isWebinar);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeBool(19, isEventDirectMeeting);
    }
    if ((bitField0 & 0x80000) != 0) {
     out.writeInt32(21, type);
    }
    if ((bitField0 & 0x100000) != 0) {
     out.writeInt32(22, cmcSupportUserType);
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeBool(23, canJoinBeforeHost);
    }
    if ((bitField0 & 0x400000) != 0) {
     out.writeInt32(24, jbhPriorTime);
    }
    if ((bitField0 & 0x800000) != 0) {
     out.writeBool(25, isEnableRegionCustomization);
    }
    // Each region string is its own field-26 record (tag 210); an empty list writes nothing, so
    // empty and unset read the same.
    for (String region : additionalDCRegions) {
     out.writeString(26, region);
    }
    if ((bitField0 & 0x1000000) != 0) {
     // The nested template is written as a length-delimited field 27. If the bit is set but the
     // template is the default one, this writes tag 218 and length 0.
     out.writeByteArray(27, meetingTemplate.toByteArray());
    }
    if ((bitField0 & 0x2000000) != 0) {
     out.writeBool(28, isEnableAllowDenyJoinMeetingRegion);
    }
    if ((bitField0 & 0x4000000) != 0) {
     out.writeByteArray(29, joinMeetingRegionPolicy.toByteArray());
    }
    if ((bitField0 & 0x8000000) != 0) {
     out.writeInt32(30, meetingSummaryPrivilegeAttributeId);
    }
    if ((bitField0 & 0x10000000) != 0) {
     out.writeInt32(31, meetingQueryPrivilegeAttributeId);
    }
    if ((bitField0 & 0x20000000) != 0) {
     out.writeBool(32, isEnableAutoMeetingSummary);
    }
    if ((bitField0 & 0x40000000) != 0) {
     out.writeBool(33, isEnableAutoMeetingQuery);
    }
    // 0x80000000 is a negative int literal, but & with it still isolates bit 31, which is the bit
    // setAvailableDialinCountry sets.
    if ((bitField0 & 0x80000000) != 0) {
     out.writeByteArray(34, availableDialinCountry.toByteArray());
    }
    if (recurringType != 0) {
     out.writeInt32(36, recurringType);
    }
    if (extendMeetingType != 0) {
     out.writeInt32(37, extendMeetingType);
    }
    // The builder's default is "" and its setter rejects null, so in practice this test is a
    // non-empty check.
    if (meetingMasterEventId != null && !meetingMasterEventId.isEmpty()) {
     out.writeString(38, meetingMasterEventId);
    }
    // Only the occurrence's time decides. A non-zero time writes field 39 holding
    // MeetingOccurrence's own bytes; for example time 5 gives tag 314, length 2, then 0x08 0x05.
    if (meetingOccurrence.getOccurrenceTime() != 0) {
     out.writeByteArray(39, meetingOccurrence.toByteArray());
    }
    for (AlterHost host : alterHost) {
     out.writeByteArray(35, host.toByteArray());
    }
    for (InviteeInfo invitee : invitees) {
     out.writeByteArray(40, invitee.toByteArray());
    }
    // Fields 73 and 74 have no presence bit and are written only when true (field 73 is tag 584),
    // so false and unset read the same after a round trip.
    if (isInvitedMeeting) {
     out.writeBool(73, isInvitedMeeting);
    }
    if (isSimuliveWebinarMeeting) {
     out.writeBool(74, isSimuliveWebinarMeeting);
    }
    // From here bitField1 drives fields 41 to 72, one bit per field in field order.
    if ((bitField1 & 0x1L) != 0) {
     out.writeInt64(41, startTime);
    }
    if ((bitField1 & 0x2L) != 0) {
     out.writeInt32(42, duration);
    }
    if ((bitField1 & 0x4L) != 0) {
     out.writeInt64(43, repeatEndTime);
    }
    if ((bitField1 & 0x8L) != 0) {
     out.writeInt32(44, repeatType);
    }
    if ((bitField1 & 0x10L) != 0) {
     out.writeString(45, id);
    }
    if ((bitField1 & 0x20L) != 0) {
     out.writeInt64(46, originalMeetingNumber);
    }
    if ((bitField1 & 0x40L) != 0) {
     out.writeBool(47, usePmiAsMeetingID);
    }
    if ((bitField1 & 0x80L) != 0) {
     out.writeBool(48, isEnableFace2FaceMeeting);
    }
    if ((bitField1 & 0x100L) != 0) {
     out.writeString(49, googleCalendarUrl);
    }
    if ((bitField1 & 0x200L) != 0) {
     out.writeBool(50, isPersistentMeeting);
    }
    if ((bitField1 & 0x400L) != 0) {
     out.writeInt32(51, meetingStatus);
    }
    if ((bitField1 & 0x800L) != 0) {
     out.writeString(52, channelId);
    }
    if ((bitField1 & 0x1000L) != 0) {
     out.writeBool(53, isEnableFocuMode);
    }
    if ((bitField1 & 0x2000L) != 0) {
     out.writeBool(54, isEnableWatermark);
    }
    if ((bitField1 & 0x4000L) != 0) {
     out.writeBool(55, isEnableAudioWatermark);
    }
    if ((bitField1 & 0x8000L) != 0) {
     out.writeBool(56, isEnableUnmuteAll);
    }
    if ((bitField1 & 0x10000L) != 0) {
     out.writeBool(57, isEnableModerateUnmute);
    }
    if ((bitField1 & 0x20000L) != 0) {
     out.writeBool(58, isEnableSignLangInterpretation);
    }
    if ((bitField1 & 0x40000L) != 0) {
     out.writeBool(59, isEnableLanguageInterpretation);
    }
    if ((bitField1 & 0x80000L) != 0) {
     out.writeBool(60, isEnablePersistentMeetingChat);
    }
    if ((bitField1 & 0x100000L) != 0) {
     out.writeBool(61, isEnableMeetingToPublic);
    }
    if ((bitField1 & 0x200000L) != 0) {
     out.writeBool(62, isEnableMeetingQA);
    }
    if ((bitField1 & 0x400000L) != 0) {
     out.writeBool(63, isEnableInternalMeeting);
    }
    if ((bitField1 & 0x800000L) != 0) {
     out.writeBool(64, isEnableF2FAutoRecording);
    }
    if ((bitField1 & 0x1000000L) != 0) {
     out.writeBool(65, isEnableAutoRecordingMtgLevelFirst);
    }
    if ((bitField1 & 0x2000000L) != 0) {
     out.writeBool(66, isEnableAutoRecordingLocal);
    }
    if ((bitField1 & 0x4000000L) != 0) {
     out.writeBool(67, isEnableAutoRecordingCloud);
    }
    if ((bitField1 & 0x8000000L) != 0) {
     out.writeBool(68, isEnableAltHostLaunchPoll);
    }
    if ((bitField1 & 0x10000000L) != 0) {
     out.writeBool(69, isCnMeeting);
    }
    if ((bitField1 & 0x20000000L) != 0) {
     out.writeBool(70, hostVideoOff);
    }
    if ((bitField1 & 0x40000000L) != 0) {
     out.writeBool(71, attendeeVideoOff);
    }
    if ((bitField1 & 0x80000000L) != 0) {
     out.writeBool(72, canMessageParticipants);
    }
    // Field 75 is written last, with tag 602. That value is above 127, so the tag takes two varint
    // bytes, 0xDA 0x04.
    if (meetingHostName != null && !meetingHostName.isEmpty()) {
     out.writeString(75, meetingHostName);
    }
    out.flush();
    // Read only after the flush above, so the array holds every record written.
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetingInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   // Builds directly from the builder that parseBuilder fills. Malformed input throws
   // InvalidProtocolBufferException instead of returning a partial message, except that an
   // end-group tag stops parsing without an error.
   return parseBuilder(data).build();
  }

  /** A builder holding every field set on this message. */
  public Builder toBuilder() {
   try {
    // Copies by a full round trip: the message is written out and parsed into a fresh Builder.
    // Fields with a set bit come back with their bits set again, and lists are rebuilt element by
    // element; fields toByteArray leaves out come back at defaults, which are their current values
    // anyway.
    return parseBuilder(toByteArray());
   } catch (InvalidProtocolBufferException e) {
    // Reached only if parsing this message's own output fails; the checked exception becomes
    // unchecked, so toBuilder needs no throws clause.
    throw new IllegalStateException(e);
   }
  }

  /**
   * Shared by parseFrom and toBuilder. It returns the filled Builder rather than a message so
   * toBuilder can keep editing. Cases are keyed by tag value, for example 8 for field 1 as a
   * varint, 162 for field 20 length-delimited and 602 for field 75; their order in the switch has
   * no effect.
   */
  private static Builder parseBuilder(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       // End of input: the builder holds every field seen so far, with presence bits set for the
       // fields that have them.
       return builder;
      case 8:
       builder.setMeetingNumber(in.readInt64());
       break;
      case 18:
       builder.setTopic(in.readString());
       break;
      case 26:
       builder.setPassword(in.readString());
       break;
      case 34:
       builder.setJoinMeetingUrl(in.readString());
       break;
      case 40:
       builder.setIsSelfTelephonyOn(in.readBool());
       break;
      case 50:
       builder.setOtherTeleConfInfo(in.readString());
       break;
      case 56:
       builder.setIsH323Enabled(in.readBool());
       break;
      case 66:
       builder.setInviteEmailSubject(in.readString());
       break;
      case 74:
       builder.setInviteEmailContent(in.readString());
       break;
      case 82:
       builder.setWebinarRegUrl(in.readString());
       break;
      case 90:
       builder.setMeetingHostID(in.readString());
       break;
      case 96:
       builder.setProgressingMeetingCount(in.readInt32());
       break;
      case 104:
       builder.setTelephonyOff(in.readBool());
       break;
      case 112:
       builder.setSupportCallOutType(in.readInt32());
       break;
      case 120:
       builder.setPSTNJoinWithZoomClientOnly(in.readBool());
       break;
      case 128:
       builder.setPstnPhoneNumberNotMatchCallout(in.readBool());
       break;
      case 136:
       builder.setVoipOff(in.readBool());
       break;
      case 162:
       // Each occurrence appends one CountryCode decoded from its nested bytes. An error inside
       // the nested record propagates as InvalidProtocolBufferException and aborts the whole
       // parse.
       builder.addCalloutCountryCodes(CountryCode.parseFrom(in.readByteArray()));
       break;
      case 144:
       builder.setIsWebinar(in.readBool());
       break;
      case 152:
       builder.setIsEventDirectMeeting(in.readBool());
       break;
      case 168:
       builder.setType(in.readInt32());
       break;
      case 176:
       builder.setCmcSupportUserType(in.readInt32());
       break;
      case 184:
       builder.setCanJoinBeforeHost(in.readBool());
       break;
      case 192:
       builder.setJbhPriorTime(in.readInt32());
       break;
      case 200:
       builder.setIsEnableRegionCustomization(in.readBool());
       break;
      case 210:
       builder.addAdditionalDCRegions(in.readString());
       break;
      case 218:
       // A later field-27 record replaces the earlier template through the setter; the two are not
       // combined.
       builder.setMeetingTemplate(MeetingTemplate.parseFrom(in.readByteArray()));
       break;
      case 224:
       builder.setIsEnableAllowDenyJoinMeetingRegion(in.readBool());
       break;
      case 234:
       builder.setJoinMeetingRegionPolicy(JoinMeetingRegionPolicy.parseFrom(in.readByteArray()));
       break;
      case 240:
       builder.setMeetingSummaryPrivilegeAttributeId(in.readInt32());
       break;
      case 248:
       builder.setMeetingQueryPrivilegeAttributeId(in.readInt32());
       break;
      case 256:
       builder.setIsEnableAutoMeetingSummary(in.readBool());
       break;
      case 264:
       builder.setIsEnableAutoMeetingQuery(in.readBool());
       break;
      case 288:
       // Fields 36 to 39 and 73 to 75 go through setters that set no presence bit. This matches
       // toByteArray, which writes them based on their values alone.
       builder.setRecurringType(in.readInt32());
       break;
      case 296:
       builder.setExtendMeetingType(in.readInt32());
       break;
      case 306:
       builder.setMeetingMasterEventId(in.readString());
       break;
      case 602:
       builder.setMeetingHostName(in.readString());
       break;
      case 314:
       builder.setMeetingOccurrence(MeetingOccurrence.parseFrom(in.readByteArray()));
       break;
      case 282:
       // Field 35 records append in arrival order, so several alternative hosts are all kept.
       builder.addAlterHost(AlterHost.parseFrom(in.readByteArray()));
       break;
      case 322:
       builder.addInvitees(InviteeInfo.parseFrom(in.readByteArray()));
       break;
      case 274:
       // Field 34 arrives as tag 274 (34 << 3 | 2); its setter sets bit 31 of bitField0, so
       // toByteArray writes it back.
       builder.setAvailableDialinCountry(AvailableDialinCountry.parseFrom(in.readByteArray()));
       break;
      case 584:
       builder.setIsInvitedMeeting(in.readBool());
       break;
      case 592:
       builder.setIsSimuliveWebinarMeeting(in.readBool());
       break;
      case 328:
       builder.setStartTime(in.readInt64());
       break;
      case 336:
       builder.setDuration(in.readInt32());
       break;
      case 344:
       builder.setRepeatEndTime(in.readInt64());
       break;
      case 352:
       builder.setRepeatType(in.readInt32());
       break;
      case 362:
       builder.setId(in.readString());
       break;
      case 368:
       builder.setOriginalMeetingNumber(in.readInt64());
       break;
      case 376:
       builder.setUsePmiAsMeetingID(in.readBool());
       break;
      case 384:
       builder.setIsEnableFace2FaceMeeting(in.readBool());
       break;
      case 394:
       builder.setGoogleCalendarUrl(in.readString());
       break;
      case 400:
       builder.setIsPersistentMeeting(in.readBool());
       break;
      case 408:
       builder.setMeetingStatus(in.readInt32());
       break;
      case 418:
       builder.setChannelId(in.readString());
       break;
      case 424:
       builder.setIsEnableFocuMode(in.readBool());
       break;
      case 432:
       builder.setIsEnableWatermark(in.readBool());
       break;
      case 440:
       builder.setIsEnableAudioWatermark(in.readBool());
       break;
      case 448:
       builder.setIsEnableUnmuteAll(in.readBool());
       break;
      case 456:
       builder.setIsEnableModerateUnmute(in.readBool());
       break;
      case 464:
       builder.setIsEnableSignLangInterpretation(in.readBool());
       break;
      case 472:
       builder.setIsEnableLanguageInterpretation(in.readBool());
       break;
      case 480:
       builder.setIsEnablePersistentMeetingChat(in.readBool());
       break;
      case 488:
       builder.setIsEnableMeetingToPublic(in.readBool());
       break;
      case 496:
       builder.setIsEnableMeetingQA(in.readBool());
       break;
      case 504:
       builder.setIsEnableInternalMeeting(in.readBool());
       break;
      case 512:
       builder.setIsEnableF2FAutoRecording(in.readBool());
       break;
      case 520:
       builder.setIsEnableAutoRecordingMtgLevelFirst(in.readBool());
       break;
      case 528:
       builder.setIsEnableAutoRecordingLocal(in.readBool());
       break;
      case 536:
       builder.setIsEnableAutoRecordingCloud(in.readBool());
       break;
      case 544:
       builder.setIsEnableAltHostLaunchPoll(in.readBool());
       break;
      case 552:
       builder.setIsCnMeeting(in.readBool());
       break;
      case 560:
       builder.setHostVideoOff(in.readBool());
       break;
      case 568:
       builder.setAttendeeVideoOff(in.readBool());
       break;
      case 576:
       builder.setCanMessageParticipants(in.readBool());
       break;
      default:
       // Unknown numbers, and known numbers with an unexpected wire type, are skipped and not
       // stored, so a later toBuilder or toByteArray does not reproduce them.
       if (!in.skipField(tag)) {
        return builder;
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  /**
   * Mutable state for MeetingInfoProto; its defaults match what the default instance's getters
   * return. Most setters set the bit in bitField0 or bitField1 that the message's masks assign to
   * that field, and a few leave the masks alone.
   */
  public static final class Builder {
   private int bitField0;
   private long bitField1;
   private long meetingNumber = 0L;
   private String topic = "";
   private String password = "";
   private String joinMeetingUrl = "";
   private boolean isSelfTelephonyOn = false;
   private String otherTeleConfInfo = "";
   private boolean isH323Enabled = false;
   private String inviteEmailSubject = "";
   private String inviteEmailContent = "";
   private String webinarRegUrl = "";
   private String meetingHostID = "";
   private int progressingMeetingCount = 0;
   private boolean telephonyOff = false;
   private int supportCallOutType = 0;
   private boolean pSTNJoinWithZoomClientOnly = false;
   private boolean pstnPhoneNumberNotMatchCallout = false;
   private boolean voipOff = false;
   /**
    * Final lists that build() copies, so one builder can produce several independent messages.
    */
   private final List<CountryCode> calloutCountryCodes = new ArrayList<>();
   private final List<AlterHost> alterHost = new ArrayList<>();
   private final List<InviteeInfo> invitees = new ArrayList<>();
   private int recurringType;
   private int extendMeetingType;
   private String meetingMasterEventId = "";
   /**
    * Nested fields start at shared default instances rather than null, so neither the getters nor
    * toByteArray ever see null.
    */
   private MeetingOccurrence meetingOccurrence = MeetingOccurrence.getDefaultInstance();
   private boolean isWebinar = false;
   private boolean isEventDirectMeeting = false;
   private int type = 0;
   private int cmcSupportUserType;
   private boolean canJoinBeforeHost;
   private int jbhPriorTime;
   private boolean isEnableRegionCustomization;
   private final List<String> additionalDCRegions = new ArrayList<>();
   private MeetingTemplate meetingTemplate = MeetingTemplate.getDefaultInstance();
   private boolean isEnableAllowDenyJoinMeetingRegion;
   private JoinMeetingRegionPolicy joinMeetingRegionPolicy = JoinMeetingRegionPolicy.getDefaultInstance();
   private int meetingSummaryPrivilegeAttributeId;
   private int meetingQueryPrivilegeAttributeId;
   private boolean isEnableAutoMeetingSummary;
   private boolean isEnableAutoMeetingQuery;
   private AvailableDialinCountry availableDialinCountry = AvailableDialinCountry.getDefaultInstance();
   private boolean isInvitedMeeting;
   private boolean isSimuliveWebinarMeeting;
   private long startTime = 0L;
   private int duration = 0;
   private long repeatEndTime = 0L;
   private int repeatType = 0;
   private String id = "";
   private long originalMeetingNumber = 0L;
   private boolean usePmiAsMeetingID = false;
   private boolean isEnableFace2FaceMeeting = false;
   private String googleCalendarUrl = "";
   private boolean isPersistentMeeting = false;
   private int meetingStatus = 0;
   private String channelId = "";
   private boolean isEnableFocuMode = false;
   private boolean isEnableWatermark = false;
   private boolean isEnableAudioWatermark = false;
   private boolean isEnableUnmuteAll = false;
   private boolean isEnableModerateUnmute = false;
   private boolean isEnableSignLangInterpretation = false;
   private boolean isEnableLanguageInterpretation = false;
   private boolean isEnablePersistentMeetingChat = false;
   private boolean isEnableMeetingToPublic = false;
   private boolean isEnableMeetingQA = false;
   private boolean isEnableInternalMeeting = false;
   private boolean isEnableF2FAutoRecording = false;
   private boolean isEnableAutoRecordingMtgLevelFirst = false;
   private boolean isEnableAutoRecordingLocal = false;
   private boolean isEnableAutoRecordingCloud = false;
   private boolean isEnableAltHostLaunchPoll = false;
   private boolean isCnMeeting = false;
   private boolean hostVideoOff = false;
   private boolean attendeeVideoOff = false;
   private boolean canMessageParticipants = false;
   private String meetingHostName = "";

   private Builder() {
   }

   public Builder setIsInvitedMeeting(boolean value) {
    // No presence bit: toByteArray writes field 73 only when true.
    isInvitedMeeting = value;
    return this;
   }

   public Builder setIsSimuliveWebinarMeeting(boolean value) {
    isSimuliveWebinarMeeting = value;
    return this;
   }

   public Builder setMeetingNumber(long value) {
    // Sets bit 0x1, so field 1 is written even for 0, which reads the same as unset.
    meetingNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTopic(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    topic = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setPassword(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    password = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setJoinMeetingUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    joinMeetingUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIsSelfTelephonyOn(boolean value) {
    isSelfTelephonyOn = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setOtherTeleConfInfo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    otherTeleConfInfo = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setIsH323Enabled(boolean value) {
    isH323Enabled = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setInviteEmailSubject(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    inviteEmailSubject = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setInviteEmailContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    inviteEmailContent = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setWebinarRegUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    webinarRegUrl = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setMeetingHostID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingHostID = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setTelephonyOff(boolean value) {
    telephonyOff = value;
    bitField0 |= 0x1000;
    return this;
   }

   /**
    * Bit 0x2000 is field 14; the setters below are not in bit order, so any new field's bit should
    * be checked against the message's mask layout.
    */
   public Builder setSupportCallOutType(int value) {
    supportCallOutType = value;
    bitField0 |= 0x2000;
    return this;
   }

   public Builder setPSTNJoinWithZoomClientOnly(boolean value) {
    pSTNJoinWithZoomClientOnly = value;
    bitField0 |= 0x4000;
    return this;
   }

   public Builder setPstnPhoneNumberNotMatchCallout(boolean value) {
    pstnPhoneNumberNotMatchCallout = value;
    bitField0 |= 0x8000;
    return this;
   }

   public Builder setVoipOff(boolean value) {
    voipOff = value;
    bitField0 |= 0x10000;
    return this;
   }

   public Builder setIsWebinar(boolean value) {
    isWebinar = value;
    bitField0 |= 0x20000;
    return this;
   }

   public Builder setIsEventDirectMeeting(boolean value) {
    isEventDirectMeeting = value;
    bitField0 |= 0x40000;
    return this;
   }

   public Builder setCmcSupportUserType(int value) {
    // Bit 0x100000 belongs to field 22 because field 20 is repeated and has no bit, and the bits
    // for 18, 19 and 21 sit in between.
    cmcSupportUserType = value;
    bitField0 |= 0x100000;
    return this;
   }

   public Builder setCanJoinBeforeHost(boolean value) {
    canJoinBeforeHost = value;
    bitField0 |= 0x200000;
    return this;
   }

   public Builder setMeetingSummaryPrivilegeAttributeId(int value) {
    meetingSummaryPrivilegeAttributeId = value;
    bitField0 |= 0x8000000;
    return this;
   }

   public Builder setMeetingQueryPrivilegeAttributeId(int value) {
    meetingQueryPrivilegeAttributeId = value;
    bitField0 |= 0x10000000;
    return this;
   }

   public Builder setIsEnableAutoMeetingSummary(boolean value) {
    isEnableAutoMeetingSummary = value;
    bitField0 |= 0x20000000;
    return this;
   }

   public Builder setAvailableDialinCountry(AvailableDialinCountry value) {
    if (value == null) {
     throw new NullPointerException();
    }
    availableDialinCountry = value;
    // Bit 0x80000000 is bit 31, for field 34; |= sets the int's sign bit, which toByteArray's &
    // test still detects.
    bitField0 |= 0x80000000;
    return this;
   }

   public Builder setIsEnableAutoMeetingQuery(boolean value) {
    isEnableAutoMeetingQuery = value;
    bitField0 |= 0x40000000;
    return this;
   }

   public Builder setIsEnableAllowDenyJoinMeetingRegion(boolean value) {
    isEnableAllowDenyJoinMeetingRegion = value;
    bitField0 |= 0x2000000;
    return this;
   }

   public Builder setJoinMeetingRegionPolicy(JoinMeetingRegionPolicy value) {
    if (value == null) {
     throw new NullPointerException();
    }
    joinMeetingRegionPolicy = value;
    bitField0 |= 0x4000000;
    return this;
   }

   public Builder setMeetingTemplate(MeetingTemplate value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingTemplate = value;
    bitField0 |= 0x1000000;
    return this;
   }

   public Builder setMeetingTemplate(MeetingTemplate.Builder builderForValue) {
    // Builds the given builder immediately, so later changes to that builder do not reach this
    // one.
    return setMeetingTemplate(builderForValue.build());
   }

   public Builder setIsEnableRegionCustomization(boolean value) {
    isEnableRegionCustomization = value;
    bitField0 |= 0x800000;
    return this;
   }

   public Builder addAdditionalDCRegions(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // Appends; duplicates and empty strings are kept, and each is written as its own field-26
    // record.
    additionalDCRegions.add(value);
    return this;
   }

   public Builder addAllAdditionalDCRegions(Iterable<String> values) {
    for (String value : values) {
     // Goes through addAdditionalDCRegions one element at a time, so a null element throws partway
     // and leaves the elements before it added.
     addAdditionalDCRegions(value);
    }
    return this;
   }

   public Builder setJbhPriorTime(int value) {
    jbhPriorTime = value;
    bitField0 |= 0x400000;
    return this;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x80000;
    return this;
   }

   public Builder setProgressingMeetingCount(int value) {
    progressingMeetingCount = value;
    bitField0 |= 0x800;
    return this;
   }

   public Builder setRecurringType(int value) {
    // No presence bit: setting 0 is the same as never setting it, since toByteArray skips zero.
    recurringType = value;
    return this;
   }

   public Builder setExtendMeetingType(int value) {
    extendMeetingType = value;
    return this;
   }

   public Builder setMeetingMasterEventId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingMasterEventId = value;
    // No presence bit; an empty value is not written, so "" behaves like unset.
    return this;
   }

   public Builder setMeetingOccurrence(MeetingOccurrence.Builder builderForValue) {
    return setMeetingOccurrence(builderForValue.build());
   }

   public Builder setMeetingHostName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // Field 75 with no presence bit; an empty name is not written.
    meetingHostName = value;
    return this;
   }

   public Builder setMeetingOccurrence(MeetingOccurrence value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // No presence bit; only a non-zero occurrence time causes field 39 to be written.
    meetingOccurrence = value;
    return this;
   }

   public Builder addAlterHost(AlterHost value) {
    if (value == null) {
     throw new NullPointerException();
    }
    alterHost.add(value);
    return this;
   }

   public Builder addAllAlterHost(Iterable<? extends AlterHost> values) {
    // Adds elements one by one, so a null element throws after the earlier ones were added.
    for (AlterHost value : values) {
     addAlterHost(value);
    }
    return this;
   }

   public Builder addInvitees(InviteeInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    invitees.add(value);
    return this;
   }

   public Builder addAllInvitees(Iterable<? extends InviteeInfo> values) {
    for (InviteeInfo value : values) {
     addInvitees(value);
    }
    return this;
   }

   public Builder clearInvitees() {
    // Empties the invitee list in place; messages already built keep their own copies.
    invitees.clear();
    return this;
   }

   public Builder addCalloutCountryCodes(CountryCode value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // Appends one CountryCode; entries keep insertion order on the wire.
    calloutCountryCodes.add(value);
    return this;
   }

   public Builder setStartTime(long value) {
    // From here setters mark bitField1, a long, with L-suffixed masks starting at 0x1L for field
    // 41.
    startTime = value;
    bitField1 |= 0x1L;
    return this;
   }

   public Builder setDuration(int value) {
    duration = value;
    bitField1 |= 0x2L;
    return this;
   }

   public Builder setRepeatEndTime(long value) {
    repeatEndTime = value;
    bitField1 |= 0x4L;
    return this;
   }

   public Builder setRepeatType(int value) {
    repeatType = value;
    bitField1 |= 0x8L;
    return this;
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField1 |= 0x10L;
    return this;
   }

   public Builder setOriginalMeetingNumber(long value) {
    originalMeetingNumber = value;
    bitField1 |= 0x20L;
    return this;
   }

   public Builder setUsePmiAsMeetingID(boolean value) {
    usePmiAsMeetingID = value;
    bitField1 |= 0x40L;
    return this;
   }

   public Builder setIsEnableFace2FaceMeeting(boolean value) {
    isEnableFace2FaceMeeting = value;
    bitField1 |= 0x80L;
    return this;
   }

   public Builder setGoogleCalendarUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    googleCalendarUrl = value;
    bitField1 |= 0x100L;
    return this;
   }

   public Builder setIsPersistentMeeting(boolean value) {
    isPersistentMeeting = value;
    bitField1 |= 0x200L;
    return this;
   }

   public Builder setMeetingStatus(int value) {
    meetingStatus = value;
    bitField1 |= 0x400L;
    return this;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField1 |= 0x800L;
    return this;
   }

   public Builder setIsEnableFocuMode(boolean value) {
    isEnableFocuMode = value;
    bitField1 |= 0x1000L;
    return this;
   }

   public Builder setIsEnableWatermark(boolean value) {
    isEnableWatermark = value;
    bitField1 |= 0x2000L;
    return this;
   }

   public Builder setIsEnableAudioWatermark(boolean value) {
    isEnableAudioWatermark = value;
    bitField1 |= 0x4000L;
    return this;
   }

   public Builder setIsEnableUnmuteAll(boolean value) {
    isEnableUnmuteAll = value;
    bitField1 |= 0x8000L;
    return this;
   }

   public Builder setIsEnableModerateUnmute(boolean value) {
    isEnableModerateUnmute = value;
    bitField1 |= 0x10000L;
    return this;
   }

   public Builder setIsEnableSignLangInterpretation(boolean value) {
    isEnableSignLangInterpretation = value;
    bitField1 |= 0x20000L;
    return this;
   }

   public Builder setIsEnableLanguageInterpretation(boolean value) {
    isEnableLanguageInterpretation = value;
    bitField1 |= 0x40000L;
    return this;
   }

   public Builder setIsEnablePersistentMeetingChat(boolean value) {
    isEnablePersistentMeetingChat = value;
    bitField1 |= 0x80000L;
    return this;
   }

   public Builder setIsEnableMeetingToPublic(boolean value) {
    isEnableMeetingToPublic = value;
    bitField1 |= 0x100000L;
    return this;
   }

   public Builder setIsEnableMeetingQA(boolean value) {
    isEnableMeetingQA = value;
    bitField1 |= 0x200000L;
    return this;
   }

   public Builder setIsEnableInternalMeeting(boolean value) {
    isEnableInternalMeeting = value;
    bitField1 |= 0x400000L;
    return this;
   }

   public Builder setIsEnableF2FAutoRecording(boolean value) {
    isEnableF2FAutoRecording = value;
    bitField1 |= 0x800000L;
    return this;
   }

   public Builder setIsEnableAutoRecordingMtgLevelFirst(boolean value) {
    isEnableAutoRecordingMtgLevelFirst = value;
    bitField1 |= 0x1000000L;
    return this;
   }

   public Builder setIsEnableAutoRecordingLocal(boolean value) {
    isEnableAutoRecordingLocal = value;
    bitField1 |= 0x2000000L;
    return this;
   }

   public Builder setIsEnableAutoRecordingCloud(boolean value) {
    isEnableAutoRecordingCloud = value;
    bitField1 |= 0x4000000L;
    return this;
   }

   public Builder setIsEnableAltHostLaunchPoll(boolean value) {
    isEnableAltHostLaunchPoll = value;
    bitField1 |= 0x8000000L;
    return this;
   }

   public Builder setIsCnMeeting(boolean value) {
    isCnMeeting = value;
    bitField1 |= 0x10000000L;
    return this;
   }

   public Builder setHostVideoOff(boolean value) {
    hostVideoOff = value;
    bitField1 |= 0x20000000L;
    return this;
   }

   public Builder setAttendeeVideoOff(boolean value) {
    attendeeVideoOff = value;
    bitField1 |= 0x40000000L;
    return this;
   }

   public Builder setCanMessageParticipants(boolean value) {
    canMessageParticipants = value;
    // The last used bit of bitField1; 0x80000000L is a positive long, unlike the int literal of
    // the same digits.
    bitField1 |= 0x80000000L;
    return this;
   }

   public boolean getIsEnableFace2FaceMeeting() {
    // Reads the builder's pending value, not a built message's: false until
    // setIsEnableFace2FaceMeeting runs or field 48 is parsed.
    return isEnableFace2FaceMeeting;
   }

   public MeetingInfoProto build() {
    // Each call yields a new immutable message and copies the list contents at that point.
    return new MeetingInfoProto(this);
   }
  }
 }

 /**
  * One entry of MeetingInfoProto's field-20 list: four optional strings, fields 1 to 4, with
  * presence bits 0x1 to 0x8.
  */
 public static final class CountryCode {
  private static final CountryCode DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String name;
  private final String code;
  private final String number;

  private CountryCode(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   name = builder.name;
   code = builder.code;
   number = builder.number;
  }

  public String getId() {
   return id;
  }

  public String getName() {
   return name;
  }

  public String getCode() {
   return code;
  }

  public String getNumber() {
   return number;
  }

  public static CountryCode getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Example: with only the number set to "1", this writes tag 34, length 1 and the byte for '1',
    // and skips the other three blocks.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, code);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, number);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Cases 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings; a repeated field keeps
   * its last value.
   */
  public static CountryCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setId(in.readString());
       break;
      case 18:
       builder.setName(in.readString());
       break;
      case 26:
       builder.setCode(in.readString());
       break;
      case 34:
       builder.setNumber(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String id = "";
   private String name = "";
   private String code = "";
   private String number = "";

   private Builder() {
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    code = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
    bitField0 |= 0x8;
    return this;
   }

   public CountryCode build() {
    return new CountryCode(this);
   }
  }
 }
 /** A phone number the user has on record for the meeting's phone audio: the number and its country code. */
 public static final class UserPhoneInfo {
  /**
   * Read-only pair filled only by parseFrom; a field stays "" when its tag is absent.
   */
  private final String phoneNumber;
  private final String countryCode;

  private UserPhoneInfo(String phoneNumber, String countryCode) {
   this.phoneNumber = phoneNumber;
   this.countryCode = countryCode;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public String getCountryCode() {
   return countryCode;
  }

  /**
   * Tag 10 is field 1 and tag 18 is field 2; a repeated tag keeps the last value, and other tags
   * are skipped.
   */
  public static UserPhoneInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   String phoneNumber = "";
   String countryCode = "";
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      return new UserPhoneInfo(phoneNumber, countryCode);
     } else if (tag == 10) {
      phoneNumber = in.readString();
     } else if (tag == 18) {
      countryCode = in.readString();
     } else if (!in.skipField(tag)) {
      return new UserPhoneInfo(phoneNumber, countryCode);
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /** The user's phone infos (field 1, repeated UserPhoneInfo). */
 public static final class UserPhoneInfoList {
  private final List<UserPhoneInfo> userPhoneInfos;

  private UserPhoneInfoList(List<UserPhoneInfo> userPhoneInfos) {
   // Wraps without copying; the list comes from parseFrom's local variable, which nothing else
   // holds.
   this.userPhoneInfos = Collections.unmodifiableList(userPhoneInfos);
  }

  public List<UserPhoneInfo> getUserPhoneInfosList() {
   return userPhoneInfos;
  }

  public static UserPhoneInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   // Each tag-10 record is a nested UserPhoneInfo parsed from its own bytes; an empty input gives
   // an empty list.
   List<UserPhoneInfo> infos = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      return new UserPhoneInfoList(infos);
     } else if (tag == 10) {
      infos.add(UserPhoneInfo.parseFrom(in.readByteArray()));
     } else if (!in.skipField(tag)) {
      return new UserPhoneInfoList(infos);
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /** A meeting template: its id, type (0 = no template) and name. */
 public static final class MeetingTemplate {
  /**
   * Shared empty template: no bits set and templateType 0, so toByteArray returns no bytes.
   */
  private static final MeetingTemplate DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String templateId;
  private final int templateType;
  private final String templateName;

  private MeetingTemplate(Builder builder) {
   bitField0 = builder.bitField0;
   templateId = builder.templateId;
   templateType = builder.templateType;
   templateName = builder.templateName;
  }

  public String getTemplateId() {
   return templateId;
  }

  public int getTemplateType() {
   return templateType;
  }

  public String getTemplateName() {
   return templateName;
  }

  public static MeetingTemplate getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // templateId, templateType and templateName are fields 1 to 3. A set type of 0 is still
     // written, because the bit decides, not the value.
     out.writeString(1, templateId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, templateType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, templateName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetingTemplate parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTemplateId(in.readString());
       break;
      case 16:
       // Tag 16 is field 2 as a varint; the setter marks bit 0x2, so the type is written back even
       // when 0.
       builder.setTemplateType(in.readInt32());
       break;
      case 26:
       builder.setTemplateName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String templateId = "";
   private int templateType;
   private String templateName = "";

   private Builder() {
   }

   public Builder setTemplateId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    templateId = value;
    bitField0 |= 0x1;
    return this;
   }

   /**
    * Primitive setter with no range check: any int, including negatives, is stored and marked
    * present.
    */
   public Builder setTemplateType(int value) {
    templateType = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTemplateName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    templateName = value;
    bitField0 |= 0x4;
    return this;
   }

   public MeetingTemplate build() {
    return new MeetingTemplate(this);
   }
  }
 }

 /** The dial-in countries a meeting offers: a hash of the set, whether toll-free numbers are included, all countries available and the ones picked. */
 public static final class AvailableDialinCountry {
  /**
   * Shared instance with an empty hash, no countries and no bits, so its toByteArray is empty.
   */
  private static final AvailableDialinCountry DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String hash;
  private final boolean includedTollfree;
  private final List<String> allCountries;
  private final List<String> selectedCountries;
  private final boolean enableShowIncludeTollfree;

  private AvailableDialinCountry(Builder builder) {
   enableShowIncludeTollfree = builder.enableShowIncludeTollfree;
   bitField0 = builder.bitField0;
   hash = builder.hash;
   includedTollfree = builder.includedTollfree;
   allCountries = Collections.unmodifiableList(new ArrayList<>(builder.allCountries));
   selectedCountries = Collections.unmodifiableList(new ArrayList<>(builder.selectedCountries));
  }

  public String getHash() {
   return hash;
  }

  public boolean getIncludedTollfree() {
   return includedTollfree;
  }

  public List<String> getAllCountriesList() {
   return allCountries;
  }

  public List<String> getSelectedCountriesList() {
   return selectedCountries;
  }

  /** Whether the include-toll-free choice is offered. */
  public boolean getEnableShowIncludeTollfree() {
   return enableShowIncludeTollfree;
  }

  public static AvailableDialinCountry getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Bits cover fields 1, 2 and 5: 0x4 is field 5, enableShowIncludeTollfree, because the
    // repeated fields 3 and 4 have no bit.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, hash);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, includedTollfree);
    }
    // Each country string is its own record: lists ["x","y"] write tag 26 twice, and parsing
    // appends both back in the same order.
    for (String country : allCountries) {
     out.writeString(3, country);
    }
    for (String country : selectedCountries) {
     out.writeString(4, country);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(5, enableShowIncludeTollfree);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AvailableDialinCountry parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setHash(in.readString());
       break;
      case 16:
       builder.setIncludedTollfree(in.readBool());
       break;
      case 26:
       // addAllCountries appends a single string despite its name; each tag-26 record adds one
       // element.
       builder.addAllCountries(in.readString());
       break;
      case 34:
       builder.addSelectedCountries(in.readString());
       break;
      case 40:
       builder.setEnableShowIncludeTollfree(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String hash = "";
   private boolean includedTollfree;
   private final List<String> allCountries = new ArrayList<>();
   private final List<String> selectedCountries = new ArrayList<>();
   private boolean enableShowIncludeTollfree;

   private Builder() {
   }

   /**
    * Sets bit 0x4 so field 5 is written even when false.
    */
   public Builder setEnableShowIncludeTollfree(boolean value) {
    enableShowIncludeTollfree = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setHash(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    hash = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIncludedTollfree(boolean value) {
    includedTollfree = value;
    bitField0 |= 0x2;
    return this;
   }

   /**
    * Takes one String and appends it to allCountries; null throws before the list changes.
    */
   public Builder addAllCountries(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    allCountries.add(value);
    return this;
   }

   public Builder addSelectedCountries(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    selectedCountries.add(value);
    return this;
   }

   public AvailableDialinCountry build() {
    return new AvailableDialinCountry(this);
   }
  }
 }

 /** A meeting template's settings that reset schedule options: host and attendee video on by default, polling. */
 public static final class templateSetting {
  /**
   * Six boolean options at fields 1 to 6 with bits 0x1 to 0x20; the default instance has none set.
   */
  private static final templateSetting DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean alwaysTurnOnHostVideoByDefault;
  private final boolean alwaysTurnOnAttendeeVideoByDefault;
  private final boolean isEnablePoll;
  private final boolean isDefaultEnableRecording;
  private final boolean isDefaultEnableCloudRecording;
  private final boolean isAllowHostEnableFocusMode;

  private templateSetting(Builder builder) {
   bitField0 = builder.bitField0;
   alwaysTurnOnHostVideoByDefault = builder.alwaysTurnOnHostVideoByDefault;
   alwaysTurnOnAttendeeVideoByDefault = builder.alwaysTurnOnAttendeeVideoByDefault;
   isEnablePoll = builder.isEnablePoll;
   isDefaultEnableRecording = builder.isDefaultEnableRecording;
   isDefaultEnableCloudRecording = builder.isDefaultEnableCloudRecording;
   isAllowHostEnableFocusMode = builder.isAllowHostEnableFocusMode;
  }

  public boolean getAlwaysTurnOnHostVideoByDefault() {
   return alwaysTurnOnHostVideoByDefault;
  }

  public boolean getAlwaysTurnOnAttendeeVideoByDefault() {
   return alwaysTurnOnAttendeeVideoByDefault;
  }

  public boolean getIsEnablePoll() {
   return isEnablePoll;
  }

  public boolean getIsDefaultEnableRecording() {
   return isDefaultEnableRecording;
  }

  public boolean getIsDefaultEnableCloudRecording() {
   return isDefaultEnableCloudRecording;
  }

  public boolean getIsAllowHostEnableFocusMode() {
   return isAllowHostEnableFocusMode;
  }

  public static templateSetting getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each flag is written whenever its bit is set, so an explicit false goes out as its tag and
    // then 0; for example field 3 false gives 0x18 0x00.
    if ((bitField0 & 0x1) != 0) {
     out.writeBool(1, alwaysTurnOnHostVideoByDefault);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, alwaysTurnOnAttendeeVideoByDefault);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isEnablePoll);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isDefaultEnableRecording);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isDefaultEnableCloudRecording);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isAllowHostEnableFocusMode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Case values 8 to 48 in steps of 8 are fields 1 to 6 as varints; a non-zero varint reads as
   * true.
   */
  public static templateSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAlwaysTurnOnHostVideoByDefault(in.readBool());
       break;
      case 16:
       builder.setAlwaysTurnOnAttendeeVideoByDefault(in.readBool());
       break;
      case 24:
       builder.setIsEnablePoll(in.readBool());
       break;
      case 32:
       builder.setIsDefaultEnableRecording(in.readBool());
       break;
      case 40:
       builder.setIsDefaultEnableCloudRecording(in.readBool());
       break;
      case 48:
       builder.setIsAllowHostEnableFocusMode(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean alwaysTurnOnHostVideoByDefault;
   private boolean alwaysTurnOnAttendeeVideoByDefault;
   private boolean isEnablePoll;
   private boolean isDefaultEnableRecording;
   private boolean isDefaultEnableCloudRecording;
   private boolean isAllowHostEnableFocusMode;

   private Builder() {
   }

   public Builder setAlwaysTurnOnHostVideoByDefault(boolean value) {
    alwaysTurnOnHostVideoByDefault = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setAlwaysTurnOnAttendeeVideoByDefault(boolean value) {
    alwaysTurnOnAttendeeVideoByDefault = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsEnablePoll(boolean value) {
    isEnablePoll = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setIsDefaultEnableRecording(boolean value) {
    isDefaultEnableRecording = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIsDefaultEnableCloudRecording(boolean value) {
    isDefaultEnableCloudRecording = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setIsAllowHostEnableFocusMode(boolean value) {
    isAllowHostEnableFocusMode = value;
    bitField0 |= 0x20;
    return this;
   }

   public templateSetting build() {
    return new templateSetting(this);
   }
  }
 }

 /** Which regions may join a meeting: the policy type (0 allow only, 1 deny) and the region codes it names. */
 public static final class JoinMeetingRegionPolicy {
  /**
   * Default policy with no bit set, regionType 0 and no codes; MeetingInfoProto and
   * JoinMeetingRegionSetting hold it until a policy is set.
   */
  private static final JoinMeetingRegionPolicy DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int regionType;
  private final List<String> vregionCodes;

  private JoinMeetingRegionPolicy(Builder builder) {
   bitField0 = builder.bitField0;
   regionType = builder.regionType;
   vregionCodes = Collections.unmodifiableList(new ArrayList<>(builder.vregionCodes));
  }

  public int getRegionType() {
   return regionType;
  }

  public List<String> getVregionCodesList() {
   return vregionCodes;
  }

  public static JoinMeetingRegionPolicy getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // regionType goes out as field 1 only when its bit is set; the code list is written as one
    // field-2 record per string, empty strings included.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, regionType);
    }
    for (String value : vregionCodes) {
     out.writeString(2, value);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static JoinMeetingRegionPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRegionType(in.readInt32());
       break;
      case 18:
       // Each tag-18 record appends one code in arrival order, keeping duplicates.
       builder.addVregionCodes(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int regionType;
   private final List<String> vregionCodes = new ArrayList<>();

   private Builder() {
   }

   public Builder setRegionType(int value) {
    regionType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder addVregionCodes(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    vregionCodes.add(value);
    return this;
   }

   public Builder addAllVregionCodes(Iterable<String> values) {
    // Adds codes one by one, so a null element throws after the earlier ones were added.
    for (String value : values) {
     addVregionCodes(value);
    }
    return this;
   }

   public JoinMeetingRegionPolicy build() {
    return new JoinMeetingRegionPolicy(this);
   }
  }
 }

 /** The account's join-region setting: its selected policy, every region code, and the default region. */
 public static final class JoinMeetingRegionSetting {
  /**
   * Shared instance whose selected policy is JoinMeetingRegionPolicy's default, with no codes and
   * an empty default code.
   */
  private static final JoinMeetingRegionSetting DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final JoinMeetingRegionPolicy seletedRegionPolicy;
  private final List<String> vtotalRegionCodes;
  private final String defaultRegionCode;

  private JoinMeetingRegionSetting(Builder builder) {
   bitField0 = builder.bitField0;
   seletedRegionPolicy = builder.seletedRegionPolicy;
   vtotalRegionCodes = Collections.unmodifiableList(new ArrayList<>(builder.vtotalRegionCodes));
   defaultRegionCode = builder.defaultRegionCode;
  }

  public JoinMeetingRegionPolicy getSeletedRegionPolicy() {
   return seletedRegionPolicy;
  }

  public List<String> getVtotalRegionCodesList() {
   return vtotalRegionCodes;
  }

  public String getDefaultRegionCode() {
   return defaultRegionCode;
  }

  public static JoinMeetingRegionSetting getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // The selected policy is nested: its own toByteArray output becomes the payload of field 1. A
     // policy with only regionType 1 gives tag 10, length 2, then 0x08 0x01.
     out.writeByteArray(1, seletedRegionPolicy.toByteArray());
    }
    for (String value : vtotalRegionCodes) {
     out.writeString(2, value);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(3, defaultRegionCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static JoinMeetingRegionSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // A later field-1 record replaces the earlier policy rather than combining with it.
       builder.setSeletedRegionPolicy(JoinMeetingRegionPolicy.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.addVtotalRegionCodes(in.readString());
       break;
      case 26:
       builder.setDefaultRegionCode(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   /**
    * Starts at the shared default policy rather than null, so getSeletedRegionPolicy never returns
    * null.
    */
   private JoinMeetingRegionPolicy seletedRegionPolicy = JoinMeetingRegionPolicy.getDefaultInstance();
   private final List<String> vtotalRegionCodes = new ArrayList<>();
   private String defaultRegionCode = "";

   private Builder() {
   }

   public Builder setSeletedRegionPolicy(JoinMeetingRegionPolicy value) {
    if (value == null) {
     throw new NullPointerException();
    }
    seletedRegionPolicy = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder addVtotalRegionCodes(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    vtotalRegionCodes.add(value);
    return this;
   }

   public Builder addAllVtotalRegionCodes(Iterable<String> values) {
    for (String value : values) {
     addVtotalRegionCodes(value);
    }
    return this;
   }

   public Builder setDefaultRegionCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    defaultRegionCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public JoinMeetingRegionSetting build() {
    return new JoinMeetingRegionSetting(this);
   }
  }
 }

 /** One companion privilege choice: its attribute id, the text shown, and whether it is the chosen one. */
 public static final class PrivilegeSettingItem {
  /**
   * Shared instance with attributeId 0, description "" and checked false, none marked present.
   */
  private static final PrivilegeSettingItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int attributeId;
  private final String description;
  private final boolean checked;

  private PrivilegeSettingItem(Builder builder) {
   bitField0 = builder.bitField0;
   attributeId = builder.attributeId;
   description = builder.description;
   checked = builder.checked;
  }

  public int getAttributeId() {
   return attributeId;
  }

  public String getDescription() {
   return description;
  }

  public boolean getChecked() {
   return checked;
  }

  public static PrivilegeSettingItem getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // attributeId is an int32 varint at field 1. The checked flag at field 3 is written even when
    // false once its bit is set.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, attributeId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, description);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, checked);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PrivilegeSettingItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAttributeId(in.readInt32());
       break;
      case 18:
       builder.setDescription(in.readString());
       break;
      case 24:
       builder.setChecked(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int attributeId;
   private String description = "";
   private boolean checked;

   private Builder() {
   }

   public Builder setAttributeId(int value) {
    attributeId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    description = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setChecked(boolean value) {
    checked = value;
    bitField0 |= 0x4;
    return this;
   }

   public PrivilegeSettingItem build() {
    return new PrivilegeSettingItem(this);
   }
  }
 }

 /** Who may see a meeting summary: the account's privilege choices. */
 public static final class arrSummaryPrivilegeSettings {
  private static final arrSummaryPrivilegeSettings DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PrivilegeSettingItem> privilegeSettingItem;

  private arrSummaryPrivilegeSettings(Builder builder) {
   bitField0 = builder.bitField0;
   // Copies the builder's list before wrapping, so later adds to the builder leave this instance
   // unchanged.
   privilegeSettingItem = Collections.unmodifiableList(new ArrayList<>(builder.privilegeSettingItem));
  }

  public List<PrivilegeSettingItem> getPrivilegeSettingItemList() {
   return privilegeSettingItem;
  }

  public int getPrivilegeSettingItemCount() {
   return privilegeSettingItem.size();
  }

  /**
   * Delegates to List.get, so an index outside 0 to count minus 1 throws
   * IndexOutOfBoundsException.
   */
  public PrivilegeSettingItem getPrivilegeSettingItem(int index) {
   return privilegeSettingItem.get(index);
  }

  public static arrSummaryPrivilegeSettings getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each item is written as its own field-1 record carrying the item's bytes; an empty list
    // yields an empty array.
    for (PrivilegeSettingItem value : privilegeSettingItem) {
     out.writeByteArray(1, value.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static arrSummaryPrivilegeSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each tag-10 record appends one item; an error in a nested item aborts the whole parse.
       builder.addPrivilegeSettingItem(PrivilegeSettingItem.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<PrivilegeSettingItem> privilegeSettingItem = new ArrayList<>();

   private Builder() {
   }

   public Builder addPrivilegeSettingItem(PrivilegeSettingItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    privilegeSettingItem.add(value);
    return this;
   }

   public arrSummaryPrivilegeSettings build() {
    return new arrSummaryPrivilegeSettings(this);
   }
  }
 }

 /** Who may ask the meeting assistant questions: the account's privilege choices. */
 public static final class arrQueryPrivilegeSettings {
  /**
   * Same layout and code as arrSummaryPrivilegeSettings: one repeated PrivilegeSettingItem at
   * field 1.
   */
  private static final arrQueryPrivilegeSettings DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PrivilegeSettingItem> privilegeSettingItem;

  private arrQueryPrivilegeSettings(Builder builder) {
   bitField0 = builder.bitField0;
   privilegeSettingItem = Collections.unmodifiableList(new ArrayList<>(builder.privilegeSettingItem));
  }

  public List<PrivilegeSettingItem> getPrivilegeSettingItemList() {
   return privilegeSettingItem;
  }

  public int getPrivilegeSettingItemCount() {
   return privilegeSettingItem.size();
  }

  public PrivilegeSettingItem getPrivilegeSettingItem(int index) {
   return privilegeSettingItem.get(index);
  }

  public static arrQueryPrivilegeSettings getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Items keep list order on the wire, and parseFrom appends them back in the same order.
    for (PrivilegeSettingItem value : privilegeSettingItem) {
     out.writeByteArray(1, value.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static arrQueryPrivilegeSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addPrivilegeSettingItem(PrivilegeSettingItem.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<PrivilegeSettingItem> privilegeSettingItem = new ArrayList<>();

   private Builder() {
   }

   public Builder addPrivilegeSettingItem(PrivilegeSettingItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    privilegeSettingItem.add(value);
    return this;
   }

   public arrQueryPrivilegeSettings build() {
    return new arrQueryPrivilegeSettings(this);
   }
  }
 }

 /** An invitee of a meeting with persistent chat (email, user id, screen name). */
 public static final class InviteeInfo {
  /**
   * Shared instance with three empty strings and no bits set.
   */
  private static final InviteeInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String email;
  private final String userId;
  private final String screenName;

  private InviteeInfo(Builder builder) {
   bitField0 = builder.bitField0;
   email = builder.email;
   userId = builder.userId;
   screenName = builder.screenName;
  }

  public String getEmail() {
   return email;
  }

  public String getUserId() {
   return userId;
  }

  public String getScreenName() {
   return screenName;
  }

  public static InviteeInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Fields 1 to 3 are strings, each written only when its bit is set, so an explicitly set ""
    // still appears as a zero-length record.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, email);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, userId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, screenName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static InviteeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setEmail(in.readString());
       break;
      case 18:
       builder.setUserId(in.readString());
       break;
      case 26:
       builder.setScreenName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  /**
   * No constructor is declared, so the implicit one is public like the class, and new
   * InviteeInfo.Builder() works as well as newBuilder().
   */
  public static final class Builder {
   private int bitField0;
   private String email = "";
   private String userId = "";
   private String screenName = "";

   public Builder setEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    email = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setUserId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userId = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setScreenName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    screenName = value;
    bitField0 |= 0x4;
    return this;
   }

   public InviteeInfo build() {
    return new InviteeInfo(this);
   }
  }
 }

 /** The meetings running on the user's other devices, one entry per device (field 1, repeated). */
 public static final class arrTransferMeeting {
  /**
   * An empty list wrapped once and shared by every caller of getDefaultInstance.
   */
  private static final arrTransferMeeting DEFAULT_INSTANCE = new arrTransferMeeting(new ArrayList<>());
  private final List<TransferMeetingInfo> transferMeetingInfo;

  private arrTransferMeeting(List<TransferMeetingInfo> transferMeetingInfo) {
   // Wraps the given list without copying; parseFrom passes a list that nothing else keeps.
   this.transferMeetingInfo = Collections.unmodifiableList(transferMeetingInfo);
  }

  public List<TransferMeetingInfo> getTransferMeetingInfoList() {
   return transferMeetingInfo;
  }

  public int getTransferMeetingInfoCount() {
   return transferMeetingInfo.size();
  }

  public static arrTransferMeeting getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /**
   * Each tag-10 record is one device's TransferMeetingInfo; a malformed nested record fails the
   * whole parse.
   */
  public static arrTransferMeeting parseFrom(byte[] data) throws InvalidProtocolBufferException {
   List<TransferMeetingInfo> infos = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      return new arrTransferMeeting(infos);
     } else if (tag == 10) {
      infos.add(TransferMeetingInfo.parseFrom(in.readByteArray()));
     } else if (!in.skipField(tag)) {
      return new arrTransferMeeting(infos);
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /** One device of the user with the meetings running on it: device id (1), name (2), resource type (3), resource (4), meetings (5, repeated). */
 public static final class TransferMeetingInfo {
  /**
   * Fields are not final but are assigned only inside parseFrom, which fills a fresh instance
   * before returning it; "" and 0 remain when a tag is absent.
   */
  private String deviceId = "";
  private String deviceName = "";
  private int resourceType;
  private String resource = "";
  private final List<transferMeetingItem> meetingList = new ArrayList<>();

  private TransferMeetingInfo() {
  }

  public String getDeviceId() {
   return deviceId;
  }

  public String getDeviceName() {
   return deviceName;
  }

  public int getResourceType() {
   return resourceType;
  }

  public String getResource() {
   return resource;
  }

  public List<transferMeetingItem> getMeetingListList() {
   // Returns a read-only view of the live list rather than a copy; the list does not change after
   // parseFrom returns.
   return Collections.unmodifiableList(meetingList);
  }

  public static TransferMeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   TransferMeetingInfo info = new TransferMeetingInfo();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return info;
      case 10:
       info.deviceId = in.readString();
       break;
      case 18:
       info.deviceName = in.readString();
       break;
      case 24:
       info.resourceType = in.readInt32();
       break;
      case 34:
       info.resource = in.readString();
       break;
      case 42:
       // Each tag-42 record (field 5, length-delimited) appends one meeting in arrival order.
       info.meetingList.add(transferMeetingItem.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return info;
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /** A meeting running on another device: number (1), topic (2), whether it allows companion mode (3). */
 public static final class transferMeetingItem {
  /**
   * The meeting number is a string here (field 1, tag 10), not the int64 used by MeetingInfoProto.
   */
  private String meetingNumber = "";
  private String meetingTopic = "";
  private boolean supportCompanionMode;

  private transferMeetingItem() {
  }

  public String getMeetingNumber() {
   return meetingNumber;
  }

  public String getMeetingTopic() {
   return meetingTopic;
  }

  public boolean getSupportCompanionMode() {
   return supportCompanionMode;
  }

  public static transferMeetingItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   transferMeetingItem item = new transferMeetingItem();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return item;
      case 10:
       item.meetingNumber = in.readString();
       break;
      case 18:
       item.meetingTopic = in.readString();
       break;
      case 24:
       // Tag 24 is field 3 as a varint; readBool treats any non-zero varint as true.
       item.supportCompanionMode = in.readBool();
       break;
      default:
       if (!in.skipField(tag)) {
        return item;
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }
}
