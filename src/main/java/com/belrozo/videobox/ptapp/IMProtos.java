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
 * Messages of the chat (IM) engine passed to and from Java as bytes (protobuf wire format), written for the
 * fields the sticker code reads and writes. Field numbers follow the order of the fields here.
 */
public final class IMProtos {
 private IMProtos() {
 }
 /** One sticker (custom emoji): its file, name, owner and encryption (CMK) state. */
 public static final class StickerInfo {
  private static final StickerInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileId;
  private final String emojiName;
  private final String ownerId;
  private final int cmkState;
  private final int cmkCode;

  private StickerInfo(Builder builder) {
   bitField0 = builder.bitField0;
   fileId = builder.fileId;
   emojiName = builder.emojiName;
   ownerId = builder.ownerId;
   cmkState = builder.cmkState;
   cmkCode = builder.cmkCode;
  }

  public String getFileId() {
   return fileId;
  }

  public String getEmojiName() {
   return emojiName;
  }

  public String getOwnerId() {
   return ownerId;
  }

  public int getCmkState() {
   return cmkState;
  }

  public int getCmkCode() {
   return cmkCode;
  }

  public static StickerInfo getDefaultInstance() {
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
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, fileId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, emojiName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, ownerId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, cmkState);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, cmkCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static StickerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFileId(in.readString());
       break;
      case 18:
       builder.setEmojiName(in.readString());
       break;
      case 26:
       builder.setOwnerId(in.readString());
       break;
      case 32:
       builder.setCmkState(in.readInt32());
       break;
      case 40:
       builder.setCmkCode(in.readInt32());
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
   private String fileId = "";
   private String emojiName = "";
   private String ownerId = "";
   private int cmkState = 0;
   private int cmkCode = 0;

   private Builder() {
   }

   public String getFileId() {
    return fileId;
   }

   public Builder setFileId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getEmojiName() {
    return emojiName;
   }

   public Builder setEmojiName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    emojiName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getOwnerId() {
    return ownerId;
   }

   public Builder setOwnerId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerId = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getCmkState() {
    return cmkState;
   }

   public Builder setCmkState(int value) {
    cmkState = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getCmkCode() {
    return cmkCode;
   }

   public Builder setCmkCode(int value) {
    cmkCode = value;
    bitField0 |= 0x10;
    return this;
   }

   public StickerInfo build() {
    return new StickerInfo(this);
   }
  }
 }

 /**
  * What the engine answers to a channel preview request (fetchPreviewGroupInfo): the request id, its result
  * code, and the channel's id and name. Only read from the engine's bytes.
  */
 public static final class PrevewGroupInfo {
  private String reqID = "";
  private int result = 0;
  private String groupID = "";
  private String groupName = "";

  private PrevewGroupInfo() {
  }

  public String getReqID() {
   return reqID;
  }

  public int getResult() {
   return result;
  }

  public String getGroupID() {
   return groupID;
  }

  public String getGroupName() {
   return groupName;
  }

  public static PrevewGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   PrevewGroupInfo info = new PrevewGroupInfo();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return info;
      case 10:
       info.reqID = in.readString();
       break;
      case 16:
       info.result = in.readInt32();
       break;
      case 26:
       info.groupID = in.readString();
       break;
      case 34:
       info.groupName = in.readString();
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

 /** A list of stickers (field 1, repeated StickerInfo). */
 public static final class StickerInfoList {
  private static final StickerInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<StickerInfo> stickers;

  private StickerInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   stickers = Collections.unmodifiableList(new ArrayList<>(builder.stickers));
  }

  public List<StickerInfo> getStickersList() {
   return stickers;
  }

  public int getStickersCount() {
   return stickers.size();
  }

  public static StickerInfoList getDefaultInstance() {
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
    for (StickerInfo item : stickers) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static StickerInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addStickers(StickerInfo.parseFrom(in.readByteArray()));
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
   private final List<StickerInfo> stickers = new ArrayList<>();

   private Builder() {
   }

   public Builder addStickers(StickerInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    stickers.add(value);
    return this;
   }

   public StickerInfoList build() {
    return new StickerInfoList(this);
   }
  }
 }

 public static final class ChannelMeetingEvent {
  private static final ChannelMeetingEvent DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ChannelMeetingEvent(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ChannelMeetingEvent getDefaultInstance() {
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
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMeetingEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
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

   private Builder() {
   }

   public ChannelMeetingEvent build() {
    return new ChannelMeetingEvent(this);
   }
  }
 }
 public static final class ChannelMeetingAttendeeEvent {
  private static final ChannelMeetingAttendeeEvent DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ChannelMeetingAttendeeEvent(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ChannelMeetingAttendeeEvent getDefaultInstance() {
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
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMeetingAttendeeEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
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

   private Builder() {
   }

   public ChannelMeetingAttendeeEvent build() {
    return new ChannelMeetingAttendeeEvent(this);
   }
  }
 }
 public static final class ScheduleMeetingInfo {
  private static final ScheduleMeetingInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String topic;
  private final long startTime;
  private final long endTime;
  private final String cmcChannelId;
  private final boolean isBotCard;
  private final long status;
  private final long number;
  private final long occurrenceTime;
  private final String meetingMasterEventId;
  private final String id;
  private final long startedTime;
  private final int type;
  private final int recurringType;
  private final long recurringEndTime;
  private final long meetingType;
  private final String hostId;
  private final String password;
  private final long realDuration;
  private final List<String> attendeeList;
  private final String endType;
  private final List<Long> dayOfInterval;
  private final int intervalLength;
  private final String recurringIntervalType;
  private final long monthDate;
  private final long weekOfInterval;
  private final int attendeeCount;
  private final int meetingOccurrencesInfoCount;
  private final int occurrencesCount;

  private ScheduleMeetingInfo(Builder builder) {
   bitField0 = builder.bitField0;
   topic = builder.topic;
   startTime = builder.startTime;
   endTime = builder.endTime;
   cmcChannelId = builder.cmcChannelId;
   isBotCard = builder.isBotCard;
   status = builder.status;
   number = builder.number;
   occurrenceTime = builder.occurrenceTime;
   meetingMasterEventId = builder.meetingMasterEventId;
   id = builder.id;
   startedTime = builder.startedTime;
   type = builder.type;
   recurringType = builder.recurringType;
   recurringEndTime = builder.recurringEndTime;
   meetingType = builder.meetingType;
   hostId = builder.hostId;
   password = builder.password;
   realDuration = builder.realDuration;
   attendeeList = Collections.unmodifiableList(new ArrayList<>(builder.attendeeList));
   endType = builder.endType;
   dayOfInterval = Collections.unmodifiableList(new ArrayList<>(builder.dayOfInterval));
   intervalLength = builder.intervalLength;
   recurringIntervalType = builder.recurringIntervalType;
   monthDate = builder.monthDate;
   weekOfInterval = builder.weekOfInterval;
   attendeeCount = builder.attendeeCount;
   meetingOccurrencesInfoCount = builder.meetingOccurrencesInfoCount;
   occurrencesCount = builder.occurrencesCount;
  }

  public String getTopic() {
   return topic;
  }

  public long getStartTime() {
   return startTime;
  }

  public long getEndTime() {
   return endTime;
  }

  public String getCmcChannelId() {
   return cmcChannelId;
  }

  public boolean getIsBotCard() {
   return isBotCard;
  }

  public long getStatus() {
   return status;
  }

  public long getNumber() {
   return number;
  }

  public long getOccurrenceTime() {
   return occurrenceTime;
  }

  public String getMeetingMasterEventId() {
   return meetingMasterEventId;
  }

  public String getId() {
   return id;
  }

  public long getStartedTime() {
   return startedTime;
  }

  public int getType() {
   return type;
  }

  public int getRecurringType() {
   return recurringType;
  }

  public long getRecurringEndTime() {
   return recurringEndTime;
  }

  public long getMeetingType() {
   return meetingType;
  }

  public String getHostId() {
   return hostId;
  }

  public String getPassword() {
   return password;
  }

  public long getRealDuration() {
   return realDuration;
  }

  public List<String> getAttendeeListList() {
   return attendeeList;
  }

  public int getAttendeeListCount() {
   return attendeeList.size();
  }

  public String getAttendeeList(int index) {
   return attendeeList.get(index);
  }

  public String getEndType() {
   return endType;
  }

  public List<Long> getDayOfIntervalList() {
   return dayOfInterval;
  }

  public int getDayOfIntervalCount() {
   return dayOfInterval.size();
  }

  public long getDayOfInterval(int index) {
   return dayOfInterval.get(index);
  }

  public int getIntervalLength() {
   return intervalLength;
  }

  public String getRecurringIntervalType() {
   return recurringIntervalType;
  }

  public long getMonthDate() {
   return monthDate;
  }

  public long getWeekOfInterval() {
   return weekOfInterval;
  }

  public int getAttendeeCount() {
   return attendeeCount;
  }

  public int getMeetingOccurrencesInfoCount() {
   return meetingOccurrencesInfoCount;
  }

  public int getOccurrencesCount() {
   return occurrencesCount;
  }

  public static ScheduleMeetingInfo getDefaultInstance() {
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
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, topic);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, startTime);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, endTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, cmcChannelId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isBotCard);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, status);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, number);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt64(8, occurrenceTime);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, meetingMasterEventId);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, id);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt64(11, startedTime);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeInt32(12, type);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeInt32(13, recurringType);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt64(14, recurringEndTime);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeInt64(15, meetingType);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeString(16, hostId);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeString(17, password);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeInt64(18, realDuration);
    }
    for (String item : attendeeList) {
     out.writeString(19, item);
    }
    if ((bitField0 & 0x80000) != 0) {
     out.writeString(20, endType);
    }
    for (long item : dayOfInterval) {
     out.writeInt64(21, item);
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeInt32(22, intervalLength);
    }
    if ((bitField0 & 0x400000) != 0) {
     out.writeString(23, recurringIntervalType);
    }
    if ((bitField0 & 0x800000) != 0) {
     out.writeInt64(24, monthDate);
    }
    if ((bitField0 & 0x1000000) != 0) {
     out.writeInt64(25, weekOfInterval);
    }
    if ((bitField0 & 0x2000000) != 0) {
     out.writeInt32(26, attendeeCount);
    }
    if ((bitField0 & 0x4000000) != 0) {
     out.writeInt32(27, meetingOccurrencesInfoCount);
    }
    if ((bitField0 & 0x8000000) != 0) {
     out.writeInt32(28, occurrencesCount);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ScheduleMeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTopic(in.readString());
       break;
      case 16:
       builder.setStartTime(in.readInt64());
       break;
      case 24:
       builder.setEndTime(in.readInt64());
       break;
      case 34:
       builder.setCmcChannelId(in.readString());
       break;
      case 40:
       builder.setIsBotCard(in.readBool());
       break;
      case 48:
       builder.setStatus(in.readInt64());
       break;
      case 56:
       builder.setNumber(in.readInt64());
       break;
      case 64:
       builder.setOccurrenceTime(in.readInt64());
       break;
      case 74:
       builder.setMeetingMasterEventId(in.readString());
       break;
      case 82:
       builder.setId(in.readString());
       break;
      case 88:
       builder.setStartedTime(in.readInt64());
       break;
      case 96:
       builder.setType(in.readInt32());
       break;
      case 104:
       builder.setRecurringType(in.readInt32());
       break;
      case 112:
       builder.setRecurringEndTime(in.readInt64());
       break;
      case 120:
       builder.setMeetingType(in.readInt64());
       break;
      case 130:
       builder.setHostId(in.readString());
       break;
      case 138:
       builder.setPassword(in.readString());
       break;
      case 144:
       builder.setRealDuration(in.readInt64());
       break;
      case 154:
       builder.addAttendeeList(in.readString());
       break;
      case 162:
       builder.setEndType(in.readString());
       break;
      case 168:
       builder.addDayOfInterval(in.readInt64());
       break;
      case 176:
       builder.setIntervalLength(in.readInt32());
       break;
      case 186:
       builder.setRecurringIntervalType(in.readString());
       break;
      case 192:
       builder.setMonthDate(in.readInt64());
       break;
      case 200:
       builder.setWeekOfInterval(in.readInt64());
       break;
      case 208:
       builder.setAttendeeCount(in.readInt32());
       break;
      case 216:
       builder.setMeetingOccurrencesInfoCount(in.readInt32());
       break;
      case 224:
       builder.setOccurrencesCount(in.readInt32());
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
   private String topic = "";
   private long startTime = 0L;
   private long endTime = 0L;
   private String cmcChannelId = "";
   private boolean isBotCard = false;
   private long status = 0L;
   private long number = 0L;
   private long occurrenceTime = 0L;
   private String meetingMasterEventId = "";
   private String id = "";
   private long startedTime = 0L;
   private int type = 0;
   private int recurringType = 0;
   private long recurringEndTime = 0L;
   private long meetingType = 0L;
   private String hostId = "";
   private String password = "";
   private long realDuration = 0L;
   private final List<String> attendeeList = new ArrayList<>();
   private String endType = "";
   private final List<Long> dayOfInterval = new ArrayList<>();
   private int intervalLength = 0;
   private String recurringIntervalType = "";
   private long monthDate = 0L;
   private long weekOfInterval = 0L;
   private int attendeeCount = 0;
   private int meetingOccurrencesInfoCount = 0;
   private int occurrencesCount = 0;

   private Builder() {
   }

   public String getTopic() {
    return topic;
   }

   public Builder setTopic(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    topic = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getStartTime() {
    return startTime;
   }

   public Builder setStartTime(long value) {
    startTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getEndTime() {
    return endTime;
   }

   public Builder setEndTime(long value) {
    endTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getCmcChannelId() {
    return cmcChannelId;
   }

   public Builder setCmcChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cmcChannelId = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsBotCard() {
    return isBotCard;
   }

   public Builder setIsBotCard(boolean value) {
    isBotCard = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getStatus() {
    return status;
   }

   public Builder setStatus(long value) {
    status = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getNumber() {
    return number;
   }

   public Builder setNumber(long value) {
    number = value;
    bitField0 |= 0x40;
    return this;
   }

   public long getOccurrenceTime() {
    return occurrenceTime;
   }

   public Builder setOccurrenceTime(long value) {
    occurrenceTime = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getMeetingMasterEventId() {
    return meetingMasterEventId;
   }

   public Builder setMeetingMasterEventId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingMasterEventId = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getId() {
    return id;
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField0 |= 0x200;
    return this;
   }

   public long getStartedTime() {
    return startedTime;
   }

   public Builder setStartedTime(long value) {
    startedTime = value;
    bitField0 |= 0x400;
    return this;
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x800;
    return this;
   }

   public int getRecurringType() {
    return recurringType;
   }

   public Builder setRecurringType(int value) {
    recurringType = value;
    bitField0 |= 0x1000;
    return this;
   }

   public long getRecurringEndTime() {
    return recurringEndTime;
   }

   public Builder setRecurringEndTime(long value) {
    recurringEndTime = value;
    bitField0 |= 0x2000;
    return this;
   }

   public long getMeetingType() {
    return meetingType;
   }

   public Builder setMeetingType(long value) {
    meetingType = value;
    bitField0 |= 0x4000;
    return this;
   }

   public String getHostId() {
    return hostId;
   }

   public Builder setHostId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    hostId = value;
    bitField0 |= 0x8000;
    return this;
   }

   public String getPassword() {
    return password;
   }

   public Builder setPassword(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    password = value;
    bitField0 |= 0x10000;
    return this;
   }

   public long getRealDuration() {
    return realDuration;
   }

   public Builder setRealDuration(long value) {
    realDuration = value;
    bitField0 |= 0x20000;
    return this;
   }

   public List<String> getAttendeeListList() {
    return Collections.unmodifiableList(attendeeList);
   }

   public int getAttendeeListCount() {
    return attendeeList.size();
   }

   public String getAttendeeList(int index) {
    return attendeeList.get(index);
   }

   public Builder addAttendeeList(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    attendeeList.add(value);
    return this;
   }

   public Builder addAllAttendeeList(Iterable<? extends String> values) {
    for (String value : values) {
     addAttendeeList(value);
    }
    return this;
   }

   public String getEndType() {
    return endType;
   }

   public Builder setEndType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endType = value;
    bitField0 |= 0x80000;
    return this;
   }

   public List<Long> getDayOfIntervalList() {
    return Collections.unmodifiableList(dayOfInterval);
   }

   public int getDayOfIntervalCount() {
    return dayOfInterval.size();
   }

   public long getDayOfInterval(int index) {
    return dayOfInterval.get(index);
   }

   public Builder addDayOfInterval(long value) {
    dayOfInterval.add(value);
    return this;
   }

   public Builder addAllDayOfInterval(Iterable<? extends Long> values) {
    for (Long value : values) {
     addDayOfInterval(value);
    }
    return this;
   }

   public int getIntervalLength() {
    return intervalLength;
   }

   public Builder setIntervalLength(int value) {
    intervalLength = value;
    bitField0 |= 0x200000;
    return this;
   }

   public String getRecurringIntervalType() {
    return recurringIntervalType;
   }

   public Builder setRecurringIntervalType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    recurringIntervalType = value;
    bitField0 |= 0x400000;
    return this;
   }

   public long getMonthDate() {
    return monthDate;
   }

   public Builder setMonthDate(long value) {
    monthDate = value;
    bitField0 |= 0x800000;
    return this;
   }

   public long getWeekOfInterval() {
    return weekOfInterval;
   }

   public Builder setWeekOfInterval(long value) {
    weekOfInterval = value;
    bitField0 |= 0x1000000;
    return this;
   }

   public int getAttendeeCount() {
    return attendeeCount;
   }

   public Builder setAttendeeCount(int value) {
    attendeeCount = value;
    bitField0 |= 0x2000000;
    return this;
   }

   public int getMeetingOccurrencesInfoCount() {
    return meetingOccurrencesInfoCount;
   }

   public Builder setMeetingOccurrencesInfoCount(int value) {
    meetingOccurrencesInfoCount = value;
    bitField0 |= 0x4000000;
    return this;
   }

   public int getOccurrencesCount() {
    return occurrencesCount;
   }

   public Builder setOccurrencesCount(int value) {
    occurrencesCount = value;
    bitField0 |= 0x8000000;
    return this;
   }

   public ScheduleMeetingInfo build() {
    return new ScheduleMeetingInfo(this);
   }
  }
 }
}
