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
 /** One sticker (custom emoji): its file, name, owner and encryption (CMK) state; while uploading, its local path and status. */
 public static final class StickerInfo {
  private static final StickerInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileId;
  private final String emojiName;
  private final String ownerId;
  private final int cmkState;
  private final int cmkCode;
  private final String uploadingPath;
  private final int status;

  private StickerInfo(Builder builder) {
   bitField0 = builder.bitField0;
   fileId = builder.fileId;
   emojiName = builder.emojiName;
   ownerId = builder.ownerId;
   cmkState = builder.cmkState;
   cmkCode = builder.cmkCode;
   uploadingPath = builder.uploadingPath;
   status = builder.status;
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

  public String getUploadingPath() {
   return uploadingPath;
  }

  public int getStatus() {
   return status;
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
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, uploadingPath);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, status);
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
      case 50:
       builder.setUploadingPath(in.readString());
       break;
      case 56:
       builder.setStatus(in.readInt32());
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
   private String uploadingPath = "";
   private int status = 0;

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

   public String getUploadingPath() {
    return uploadingPath;
   }

   public Builder setUploadingPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    uploadingPath = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getStatus() {
    return status;
   }

   public Builder setStatus(int value) {
    status = value;
    bitField0 |= 0x40;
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

  public StickerInfo getStickers(int index) {
   return stickers.get(index);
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

   public List<StickerInfo> getStickersList() {
    return Collections.unmodifiableList(stickers);
   }

   public int getStickersCount() {
    return stickers.size();
   }

   public StickerInfo getStickers(int index) {
    return stickers.get(index);
   }

   public Builder addStickers(StickerInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    stickers.add(value);
    return this;
   }

   public Builder addStickers(StickerInfo.Builder builderForValue) {
    return addStickers(builderForValue.build());
   }

   public Builder addAllStickers(Iterable<? extends StickerInfo> values) {
    for (StickerInfo value : values) {
     addStickers(value);
    }
    return this;
   }

   public StickerInfoList build() {
    return new StickerInfoList(this);
   }
  }
 }

 public static final class GroupCallBackInfo {
  private static final GroupCallBackInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String groupID;
  private final int result;
  private final List<String> subGroups;
  private final String msgID;
  private final BuddyUserInfo actionOwner;
  private final long tm;
  private final long tmServerside;
  private final long prevMsgtime;
  private final List<String> buddies;

  private GroupCallBackInfo(Builder builder) {
   bitField0 = builder.bitField0;
   groupID = builder.groupID;
   result = builder.result;
   subGroups = Collections.unmodifiableList(new ArrayList<>(builder.subGroups));
   msgID = builder.msgID;
   actionOwner = builder.actionOwner;
   tm = builder.tm;
   tmServerside = builder.tmServerside;
   prevMsgtime = builder.prevMsgtime;
   buddies = Collections.unmodifiableList(new ArrayList<>(builder.buddies));
  }

  public String getGroupID() {
   return groupID;
  }

  public int getResult() {
   return result;
  }

  public List<String> getSubGroupsList() {
   return subGroups;
  }

  public int getSubGroupsCount() {
   return subGroups.size();
  }

  public String getSubGroups(int index) {
   return subGroups.get(index);
  }

  public String getMsgID() {
   return msgID;
  }

  public boolean hasActionOwner() {
   return (bitField0 & 0x10) != 0;
  }

  public BuddyUserInfo getActionOwner() {
   return actionOwner == null ? BuddyUserInfo.getDefaultInstance() : actionOwner;
  }

  public long getTm() {
   return tm;
  }

  public long getTmServerside() {
   return tmServerside;
  }

  public long getPrevMsgtime() {
   return prevMsgtime;
  }

  public List<String> getBuddiesList() {
   return buddies;
  }

  public int getBuddiesCount() {
   return buddies.size();
  }

  public String getBuddies(int index) {
   return buddies.get(index);
  }

  public static GroupCallBackInfo getDefaultInstance() {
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
     out.writeString(1, groupID);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, result);
    }
    for (String item : subGroups) {
     out.writeString(3, item);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, msgID);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, actionOwner.toByteArray());
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, tm);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, tmServerside);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt64(8, prevMsgtime);
    }
    for (String item : buddies) {
     out.writeString(9, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GroupCallBackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGroupID(in.readString());
       break;
      case 16:
       builder.setResult(in.readInt32());
       break;
      case 26:
       builder.addSubGroups(in.readString());
       break;
      case 34:
       builder.setMsgID(in.readString());
       break;
      case 42:
       builder.setActionOwner(BuddyUserInfo.parseFrom(in.readByteArray()));
       break;
      case 48:
       builder.setTm(in.readInt64());
       break;
      case 56:
       builder.setTmServerside(in.readInt64());
       break;
      case 64:
       builder.setPrevMsgtime(in.readInt64());
       break;
      case 74:
       builder.addBuddies(in.readString());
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
   private String groupID = "";
   private int result = 0;
   private final List<String> subGroups = new ArrayList<>();
   private String msgID = "";
   private BuddyUserInfo actionOwner;
   private long tm = 0L;
   private long tmServerside = 0L;
   private long prevMsgtime = 0L;
   private final List<String> buddies = new ArrayList<>();

   private Builder() {
   }

   public String getGroupID() {
    return groupID;
   }

   public Builder setGroupID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupID = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getResult() {
    return result;
   }

   public Builder setResult(int value) {
    result = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<String> getSubGroupsList() {
    return Collections.unmodifiableList(subGroups);
   }

   public int getSubGroupsCount() {
    return subGroups.size();
   }

   public String getSubGroups(int index) {
    return subGroups.get(index);
   }

   public Builder addSubGroups(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    subGroups.add(value);
    return this;
   }

   public Builder addAllSubGroups(Iterable<? extends String> values) {
    for (String value : values) {
     addSubGroups(value);
    }
    return this;
   }

   public String getMsgID() {
    return msgID;
   }

   public Builder setMsgID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgID = value;
    bitField0 |= 0x8;
    return this;
   }

   public BuddyUserInfo getActionOwner() {
    return actionOwner == null ? BuddyUserInfo.getDefaultInstance() : actionOwner;
   }

   public Builder setActionOwner(BuddyUserInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    actionOwner = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setActionOwner(BuddyUserInfo.Builder builderForValue) {
    return setActionOwner(builderForValue.build());
   }

   public long getTm() {
    return tm;
   }

   public Builder setTm(long value) {
    tm = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getTmServerside() {
    return tmServerside;
   }

   public Builder setTmServerside(long value) {
    tmServerside = value;
    bitField0 |= 0x40;
    return this;
   }

   public long getPrevMsgtime() {
    return prevMsgtime;
   }

   public Builder setPrevMsgtime(long value) {
    prevMsgtime = value;
    bitField0 |= 0x80;
    return this;
   }

   public List<String> getBuddiesList() {
    return Collections.unmodifiableList(buddies);
   }

   public int getBuddiesCount() {
    return buddies.size();
   }

   public String getBuddies(int index) {
    return buddies.get(index);
   }

   public Builder addBuddies(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    buddies.add(value);
    return this;
   }

   public Builder addAllBuddies(Iterable<? extends String> values) {
    for (String value : values) {
     addBuddies(value);
    }
    return this;
   }

   public GroupCallBackInfo build() {
    return new GroupCallBackInfo(this);
   }
  }
 }

 public static final class SubscriptionReceivedParam {
  private static final SubscriptionReceivedParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SubscriptionReceivedParam(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SubscriptionReceivedParam getDefaultInstance() {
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

  public static SubscriptionReceivedParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SubscriptionReceivedParam build() {
    return new SubscriptionReceivedParam(this);
   }
  }
 }

 public static final class PinMessageInfoList {
  private static final PinMessageInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PinMessageInfo> pinMessageInfo;

  private PinMessageInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   pinMessageInfo = Collections.unmodifiableList(new ArrayList<>(builder.pinMessageInfo));
  }

  public List<PinMessageInfo> getPinMessageInfoList() {
   return pinMessageInfo;
  }

  public int getPinMessageInfoCount() {
   return pinMessageInfo.size();
  }

  public PinMessageInfo getPinMessageInfo(int index) {
   return pinMessageInfo.get(index);
  }

  public static PinMessageInfoList getDefaultInstance() {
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
    for (PinMessageInfo item : pinMessageInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PinMessageInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addPinMessageInfo(PinMessageInfo.parseFrom(in.readByteArray()));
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
   private final List<PinMessageInfo> pinMessageInfo = new ArrayList<>();

   private Builder() {
   }

   public List<PinMessageInfo> getPinMessageInfoList() {
    return Collections.unmodifiableList(pinMessageInfo);
   }

   public int getPinMessageInfoCount() {
    return pinMessageInfo.size();
   }

   public PinMessageInfo getPinMessageInfo(int index) {
    return pinMessageInfo.get(index);
   }

   public Builder addPinMessageInfo(PinMessageInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    pinMessageInfo.add(value);
    return this;
   }

   public Builder addPinMessageInfo(PinMessageInfo.Builder builderForValue) {
    return addPinMessageInfo(builderForValue.build());
   }

   public Builder addAllPinMessageInfo(Iterable<? extends PinMessageInfo> values) {
    for (PinMessageInfo value : values) {
     addPinMessageInfo(value);
    }
    return this;
   }

   public PinMessageInfoList build() {
    return new PinMessageInfoList(this);
   }
  }
 }

 public static final class PinMessageCallBackInfo {
  private static final PinMessageCallBackInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionID;
  private final int result;
  private final PinMessageInfoList pinMsgs;
  private final boolean hasRemovedTop;
  private final String removedTopMsgID;

  private PinMessageCallBackInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sessionID = builder.sessionID;
   result = builder.result;
   pinMsgs = builder.pinMsgs;
   hasRemovedTop = builder.hasRemovedTop;
   removedTopMsgID = builder.removedTopMsgID;
  }

  public String getSessionID() {
   return sessionID;
  }

  public int getResult() {
   return result;
  }

  public boolean hasPinMsgs() {
   return (bitField0 & 0x4) != 0;
  }

  public PinMessageInfoList getPinMsgs() {
   return pinMsgs == null ? PinMessageInfoList.getDefaultInstance() : pinMsgs;
  }

  public boolean getHasRemovedTop() {
   return hasRemovedTop;
  }

  public String getRemovedTopMsgID() {
   return removedTopMsgID;
  }

  public static PinMessageCallBackInfo getDefaultInstance() {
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
     out.writeString(1, sessionID);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, result);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, pinMsgs.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, hasRemovedTop);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, removedTopMsgID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PinMessageCallBackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionID(in.readString());
       break;
      case 16:
       builder.setResult(in.readInt32());
       break;
      case 26:
       builder.setPinMsgs(PinMessageInfoList.parseFrom(in.readByteArray()));
       break;
      case 32:
       builder.setHasRemovedTop(in.readBool());
       break;
      case 42:
       builder.setRemovedTopMsgID(in.readString());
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
   private String sessionID = "";
   private int result = 0;
   private PinMessageInfoList pinMsgs;
   private boolean hasRemovedTop = false;
   private String removedTopMsgID = "";

   private Builder() {
   }

   public String getSessionID() {
    return sessionID;
   }

   public Builder setSessionID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionID = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getResult() {
    return result;
   }

   public Builder setResult(int value) {
    result = value;
    bitField0 |= 0x2;
    return this;
   }

   public PinMessageInfoList getPinMsgs() {
    return pinMsgs == null ? PinMessageInfoList.getDefaultInstance() : pinMsgs;
   }

   public Builder setPinMsgs(PinMessageInfoList value) {
    if (value == null) {
     throw new NullPointerException();
    }
    pinMsgs = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setPinMsgs(PinMessageInfoList.Builder builderForValue) {
    return setPinMsgs(builderForValue.build());
   }

   public boolean getHasRemovedTop() {
    return hasRemovedTop;
   }

   public Builder setHasRemovedTop(boolean value) {
    hasRemovedTop = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getRemovedTopMsgID() {
    return removedTopMsgID;
   }

   public Builder setRemovedTopMsgID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    removedTopMsgID = value;
    bitField0 |= 0x10;
    return this;
   }

   public PinMessageCallBackInfo build() {
    return new PinMessageCallBackInfo(this);
   }
  }
 }

 public static final class PersonalFolderRemoveItem {
  private static final PersonalFolderRemoveItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String folderId;
  private final List<String> sessionIds;

  private PersonalFolderRemoveItem(Builder builder) {
   bitField0 = builder.bitField0;
   folderId = builder.folderId;
   sessionIds = Collections.unmodifiableList(new ArrayList<>(builder.sessionIds));
  }

  public String getFolderId() {
   return folderId;
  }

  public List<String> getSessionIdsList() {
   return sessionIds;
  }

  public int getSessionIdsCount() {
   return sessionIds.size();
  }

  public String getSessionIds(int index) {
   return sessionIds.get(index);
  }

  public static PersonalFolderRemoveItem getDefaultInstance() {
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
     out.writeString(1, folderId);
    }
    for (String item : sessionIds) {
     out.writeString(2, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalFolderRemoveItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFolderId(in.readString());
       break;
      case 18:
       builder.addSessionIds(in.readString());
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
   private String folderId = "";
   private final List<String> sessionIds = new ArrayList<>();

   private Builder() {
   }

   public String getFolderId() {
    return folderId;
   }

   public Builder setFolderId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folderId = value;
    bitField0 |= 0x1;
    return this;
   }

   public List<String> getSessionIdsList() {
    return Collections.unmodifiableList(sessionIds);
   }

   public int getSessionIdsCount() {
    return sessionIds.size();
   }

   public String getSessionIds(int index) {
    return sessionIds.get(index);
   }

   public Builder addSessionIds(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionIds.add(value);
    return this;
   }

   public Builder addAllSessionIds(Iterable<? extends String> values) {
    for (String value : values) {
     addSessionIds(value);
    }
    return this;
   }

   public PersonalFolderRemoveItem build() {
    return new PersonalFolderRemoveItem(this);
   }
  }
 }

 public static final class PersonalFolderInfoList {
  private static final PersonalFolderInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PersonalFolderInfo> folderInfos;

  private PersonalFolderInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   folderInfos = Collections.unmodifiableList(new ArrayList<>(builder.folderInfos));
  }

  public List<PersonalFolderInfo> getFolderInfosList() {
   return folderInfos;
  }

  public int getFolderInfosCount() {
   return folderInfos.size();
  }

  public PersonalFolderInfo getFolderInfos(int index) {
   return folderInfos.get(index);
  }

  public static PersonalFolderInfoList getDefaultInstance() {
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
    for (PersonalFolderInfo item : folderInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalFolderInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFolderInfos(PersonalFolderInfo.parseFrom(in.readByteArray()));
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
   private final List<PersonalFolderInfo> folderInfos = new ArrayList<>();

   private Builder() {
   }

   public List<PersonalFolderInfo> getFolderInfosList() {
    return Collections.unmodifiableList(folderInfos);
   }

   public int getFolderInfosCount() {
    return folderInfos.size();
   }

   public PersonalFolderInfo getFolderInfos(int index) {
    return folderInfos.get(index);
   }

   public Builder addFolderInfos(PersonalFolderInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folderInfos.add(value);
    return this;
   }

   public Builder addFolderInfos(PersonalFolderInfo.Builder builderForValue) {
    return addFolderInfos(builderForValue.build());
   }

   public Builder addAllFolderInfos(Iterable<? extends PersonalFolderInfo> values) {
    for (PersonalFolderInfo value : values) {
     addFolderInfos(value);
    }
    return this;
   }

   public PersonalFolderInfoList build() {
    return new PersonalFolderInfoList(this);
   }
  }
 }

 public static final class MsgHighlightInfoList {
  private static final MsgHighlightInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<MsgHighlightInfo> infoList;

  private MsgHighlightInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   infoList = Collections.unmodifiableList(new ArrayList<>(builder.infoList));
  }

  public List<MsgHighlightInfo> getInfoListList() {
   return infoList;
  }

  public int getInfoListCount() {
   return infoList.size();
  }

  public MsgHighlightInfo getInfoList(int index) {
   return infoList.get(index);
  }

  public static MsgHighlightInfoList getDefaultInstance() {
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
    for (MsgHighlightInfo item : infoList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MsgHighlightInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfoList(MsgHighlightInfo.parseFrom(in.readByteArray()));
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
   private final List<MsgHighlightInfo> infoList = new ArrayList<>();

   private Builder() {
   }

   public List<MsgHighlightInfo> getInfoListList() {
    return Collections.unmodifiableList(infoList);
   }

   public int getInfoListCount() {
    return infoList.size();
   }

   public MsgHighlightInfo getInfoList(int index) {
    return infoList.get(index);
   }

   public Builder addInfoList(MsgHighlightInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infoList.add(value);
    return this;
   }

   public Builder addInfoList(MsgHighlightInfo.Builder builderForValue) {
    return addInfoList(builderForValue.build());
   }

   public Builder addAllInfoList(Iterable<? extends MsgHighlightInfo> values) {
    for (MsgHighlightInfo value : values) {
     addInfoList(value);
    }
    return this;
   }

   public MsgHighlightInfoList build() {
    return new MsgHighlightInfoList(this);
   }
  }
 }

 public static final class SignatureData {
  private static final SignatureData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SignatureData(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SignatureData getDefaultInstance() {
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

  public static SignatureData parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SignatureData build() {
    return new SignatureData(this);
   }
  }
 }

 public static final class MucNameList {
  private static final MucNameList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> members;

  private MucNameList(Builder builder) {
   bitField0 = builder.bitField0;
   members = Collections.unmodifiableList(new ArrayList<>(builder.members));
  }

  public List<String> getMembersList() {
   return members;
  }

  public int getMembersCount() {
   return members.size();
  }

  public String getMembers(int index) {
   return members.get(index);
  }

  public static MucNameList getDefaultInstance() {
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
    for (String item : members) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MucNameList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMembers(in.readString());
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
   private final List<String> members = new ArrayList<>();

   private Builder() {
   }

   public List<String> getMembersList() {
    return Collections.unmodifiableList(members);
   }

   public int getMembersCount() {
    return members.size();
   }

   public String getMembers(int index) {
    return members.get(index);
   }

   public Builder addMembers(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    members.add(value);
    return this;
   }

   public Builder addAllMembers(Iterable<? extends String> values) {
    for (String value : values) {
     addMembers(value);
    }
    return this;
   }

   public MucNameList build() {
    return new MucNameList(this);
   }
  }
 }

 public static final class MeetBuddyInfo {
  private static final MeetBuddyInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String userJid;
  private final int uniqueJoinIndex;
  private final String userDisplayName;

  private MeetBuddyInfo(Builder builder) {
   bitField0 = builder.bitField0;
   userJid = builder.userJid;
   uniqueJoinIndex = builder.uniqueJoinIndex;
   userDisplayName = builder.userDisplayName;
  }

  public String getUserJid() {
   return userJid;
  }

  public int getUniqueJoinIndex() {
   return uniqueJoinIndex;
  }

  public String getUserDisplayName() {
   return userDisplayName;
  }

  public static MeetBuddyInfo getDefaultInstance() {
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
     out.writeString(1, userJid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, uniqueJoinIndex);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, userDisplayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetBuddyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUserJid(in.readString());
       break;
      case 16:
       builder.setUniqueJoinIndex(in.readInt32());
       break;
      case 26:
       builder.setUserDisplayName(in.readString());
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
   private String userJid = "";
   private int uniqueJoinIndex = 0;
   private String userDisplayName = "";

   private Builder() {
   }

   public String getUserJid() {
    return userJid;
   }

   public Builder setUserJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userJid = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getUniqueJoinIndex() {
    return uniqueJoinIndex;
   }

   public Builder setUniqueJoinIndex(int value) {
    uniqueJoinIndex = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getUserDisplayName() {
    return userDisplayName;
   }

   public Builder setUserDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userDisplayName = value;
    bitField0 |= 0x4;
    return this;
   }

   public MeetBuddyInfo build() {
    return new MeetBuddyInfo(this);
   }
  }
 }

 public static final class SentInvitation {
  private static final SentInvitation DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean onlyEmail;
  private final String channelId;
  private final String channelName;
  private final String userJidOrEmail;
  private final String userName;
  private final int status;
  private final long updateTime;
  private final int joinGroupNotAllowedReason;
  private final boolean isSharedSpace;

  private SentInvitation(Builder builder) {
   bitField0 = builder.bitField0;
   onlyEmail = builder.onlyEmail;
   channelId = builder.channelId;
   channelName = builder.channelName;
   userJidOrEmail = builder.userJidOrEmail;
   userName = builder.userName;
   status = builder.status;
   updateTime = builder.updateTime;
   joinGroupNotAllowedReason = builder.joinGroupNotAllowedReason;
   isSharedSpace = builder.isSharedSpace;
  }

  public boolean getOnlyEmail() {
   return onlyEmail;
  }

  public String getChannelId() {
   return channelId;
  }

  public String getChannelName() {
   return channelName;
  }

  public String getUserJidOrEmail() {
   return userJidOrEmail;
  }

  public String getUserName() {
   return userName;
  }

  public int getStatus() {
   return status;
  }

  public long getUpdateTime() {
   return updateTime;
  }

  public int getJoinGroupNotAllowedReason() {
   return joinGroupNotAllowedReason;
  }

  public boolean getIsSharedSpace() {
   return isSharedSpace;
  }

  public static SentInvitation getDefaultInstance() {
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
     out.writeBool(1, onlyEmail);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, channelId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, channelName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, userJidOrEmail);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, userName);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, status);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, updateTime);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, joinGroupNotAllowedReason);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, isSharedSpace);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SentInvitation parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setOnlyEmail(in.readBool());
       break;
      case 18:
       builder.setChannelId(in.readString());
       break;
      case 26:
       builder.setChannelName(in.readString());
       break;
      case 34:
       builder.setUserJidOrEmail(in.readString());
       break;
      case 42:
       builder.setUserName(in.readString());
       break;
      case 48:
       builder.setStatus(in.readInt32());
       break;
      case 56:
       builder.setUpdateTime(in.readInt64());
       break;
      case 64:
       builder.setJoinGroupNotAllowedReason(in.readInt32());
       break;
      case 72:
       builder.setIsSharedSpace(in.readBool());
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
   private boolean onlyEmail = false;
   private String channelId = "";
   private String channelName = "";
   private String userJidOrEmail = "";
   private String userName = "";
   private int status = 0;
   private long updateTime = 0L;
   private int joinGroupNotAllowedReason = 0;
   private boolean isSharedSpace = false;

   private Builder() {
   }

   public boolean getOnlyEmail() {
    return onlyEmail;
   }

   public Builder setOnlyEmail(boolean value) {
    onlyEmail = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getChannelName() {
    return channelName;
   }

   public Builder setChannelName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelName = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getUserJidOrEmail() {
    return userJidOrEmail;
   }

   public Builder setUserJidOrEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userJidOrEmail = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getUserName() {
    return userName;
   }

   public Builder setUserName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userName = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getStatus() {
    return status;
   }

   public Builder setStatus(int value) {
    status = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getUpdateTime() {
    return updateTime;
   }

   public Builder setUpdateTime(long value) {
    updateTime = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getJoinGroupNotAllowedReason() {
    return joinGroupNotAllowedReason;
   }

   public Builder setJoinGroupNotAllowedReason(int value) {
    joinGroupNotAllowedReason = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getIsSharedSpace() {
    return isSharedSpace;
   }

   public Builder setIsSharedSpace(boolean value) {
    isSharedSpace = value;
    bitField0 |= 0x100;
    return this;
   }

   public SentInvitation build() {
    return new SentInvitation(this);
   }
  }
 }

 public static final class CmmIntegrationContactFeedList {
  private static final CmmIntegrationContactFeedList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CmmIntegrationContactFeed> infos;

  private CmmIntegrationContactFeedList(Builder builder) {
   bitField0 = builder.bitField0;
   infos = Collections.unmodifiableList(new ArrayList<>(builder.infos));
  }

  public List<CmmIntegrationContactFeed> getInfosList() {
   return infos;
  }

  public int getInfosCount() {
   return infos.size();
  }

  public static CmmIntegrationContactFeedList getDefaultInstance() {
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
    for (CmmIntegrationContactFeed item : infos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIntegrationContactFeedList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfos(CmmIntegrationContactFeed.parseFrom(in.readByteArray()));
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
   private final List<CmmIntegrationContactFeed> infos = new ArrayList<>();

   private Builder() {
   }

   public Builder addInfos(CmmIntegrationContactFeed value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infos.add(value);
    return this;
   }

   public CmmIntegrationContactFeedList build() {
    return new CmmIntegrationContactFeedList(this);
   }
  }
 }

 public static final class CmmIntegrationContactFeed {
  private static final CmmIntegrationContactFeed DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String firstName;
  private final String lastName;
  private final String buddyJID;
  private final List<CmmIntegrationContactPhoneNumber> phoneNumbers;

  private CmmIntegrationContactFeed(Builder builder) {
   bitField0 = builder.bitField0;
   firstName = builder.firstName;
   lastName = builder.lastName;
   buddyJID = builder.buddyJID;
   phoneNumbers = Collections.unmodifiableList(new ArrayList<>(builder.phoneNumbers));
  }

  public boolean hasFirstName() {
   return (bitField0 & 0x1) != 0;
  }

  public String getFirstName() {
   return firstName;
  }

  public boolean hasLastName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getLastName() {
   return lastName;
  }

  public boolean hasBuddyJID() {
   return (bitField0 & 0x4) != 0;
  }

  public String getBuddyJID() {
   return buddyJID;
  }

  public List<CmmIntegrationContactPhoneNumber> getPhoneNumbersList() {
   return phoneNumbers;
  }

  public int getPhoneNumbersCount() {
   return phoneNumbers.size();
  }

  public static CmmIntegrationContactFeed getDefaultInstance() {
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
     out.writeString(1, firstName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, lastName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, buddyJID);
    }
    for (CmmIntegrationContactPhoneNumber item : phoneNumbers) {
     out.writeByteArray(4, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIntegrationContactFeed parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFirstName(in.readString());
       break;
      case 18:
       builder.setLastName(in.readString());
       break;
      case 26:
       builder.setBuddyJID(in.readString());
       break;
      case 34:
       builder.addPhoneNumbers(CmmIntegrationContactPhoneNumber.parseFrom(in.readByteArray()));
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
   private String firstName = "";
   private String lastName = "";
   private String buddyJID = "";
   private final List<CmmIntegrationContactPhoneNumber> phoneNumbers = new ArrayList<>();

   private Builder() {
   }

   public Builder setFirstName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    firstName = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setLastName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastName = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setBuddyJID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    buddyJID = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder addPhoneNumbers(CmmIntegrationContactPhoneNumber value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumbers.add(value);
    return this;
   }

   public CmmIntegrationContactFeed build() {
    return new CmmIntegrationContactFeed(this);
   }
  }
 }

 public static final class CmmIntegrationContactPhoneNumber {
  private static final CmmIntegrationContactPhoneNumber DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String number;

  private CmmIntegrationContactPhoneNumber(Builder builder) {
   bitField0 = builder.bitField0;
   number = builder.number;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getNumber() {
   return number;
  }

  public static CmmIntegrationContactPhoneNumber getDefaultInstance() {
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
     out.writeString(1, number);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIntegrationContactPhoneNumber parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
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
   private String number = "";

   private Builder() {
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmIntegrationContactPhoneNumber build() {
    return new CmmIntegrationContactPhoneNumber(this);
   }
  }
 }

 public static final class ThreadDataResult {
  private static final ThreadDataResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int currState;
  private final int dir;
  private final List<String> threadIds;
  private final String dbReqId;
  private final List<CommonIdList> threadComments;
  private final String channelId;
  private final String xmsReqId;
  private final int callbackType;
  private final String startThread;
  private final long startThrSvrT;

  private ThreadDataResult(Builder builder) {
   bitField0 = builder.bitField0;
   currState = builder.currState;
   dir = builder.dir;
   threadIds = Collections.unmodifiableList(new ArrayList<>(builder.threadIds));
   dbReqId = builder.dbReqId;
   threadComments = Collections.unmodifiableList(new ArrayList<>(builder.threadComments));
   channelId = builder.channelId;
   xmsReqId = builder.xmsReqId;
   callbackType = builder.callbackType;
   startThread = builder.startThread;
   startThrSvrT = builder.startThrSvrT;
  }

  public int getCurrState() {
   return currState;
  }

  public int getDir() {
   return dir;
  }

  public List<String> getThreadIdsList() {
   return threadIds;
  }

  public int getThreadIdsCount() {
   return threadIds.size();
  }

  public String getThreadIds(int index) {
   return threadIds.get(index);
  }

  public String getDbReqId() {
   return dbReqId;
  }

  /** Per thread (same index as its thread id): the ids of the thread's comments. */
  public List<CommonIdList> getThreadCommentsList() {
   return threadComments;
  }

  public int getThreadCommentsCount() {
   return threadComments.size();
  }

  public CommonIdList getThreadComments(int index) {
   return threadComments.get(index);
  }

  public String getChannelId() {
   return channelId;
  }

  public String getXmsReqId() {
   return xmsReqId;
  }

  public int getCallbackType() {
   return callbackType;
  }

  public String getStartThread() {
   return startThread;
  }

  public long getStartThrSvrT() {
   return startThrSvrT;
  }

  public static ThreadDataResult getDefaultInstance() {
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
     out.writeInt32(1, currState);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, dir);
    }
    for (String item : threadIds) {
     out.writeString(3, item);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, dbReqId);
    }
    for (CommonIdList item : threadComments) {
     out.writeByteArray(5, item.toByteArray());
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, channelId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, xmsReqId);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, callbackType);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, startThread);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt64(10, startThrSvrT);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ThreadDataResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setCurrState(in.readInt32());
       break;
      case 16:
       builder.setDir(in.readInt32());
       break;
      case 26:
       builder.addThreadIds(in.readString());
       break;
      case 34:
       builder.setDbReqId(in.readString());
       break;
      case 42:
       builder.addThreadComments(CommonIdList.parseFrom(in.readByteArray()));
       break;
      case 50:
       builder.setChannelId(in.readString());
       break;
      case 58:
       builder.setXmsReqId(in.readString());
       break;
      case 64:
       builder.setCallbackType(in.readInt32());
       break;
      case 74:
       builder.setStartThread(in.readString());
       break;
      case 80:
       builder.setStartThrSvrT(in.readInt64());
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
   private int currState = 0;
   private int dir = 0;
   private final List<String> threadIds = new ArrayList<>();
   private String dbReqId = "";
   private final List<CommonIdList> threadComments = new ArrayList<>();
   private String channelId = "";
   private String xmsReqId = "";
   private int callbackType = 0;
   private String startThread = "";
   private long startThrSvrT = 0L;

   private Builder() {
   }

   public int getCurrState() {
    return currState;
   }

   public Builder setCurrState(int value) {
    currState = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getDir() {
    return dir;
   }

   public Builder setDir(int value) {
    dir = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<String> getThreadIdsList() {
    return Collections.unmodifiableList(threadIds);
   }

   public int getThreadIdsCount() {
    return threadIds.size();
   }

   public String getThreadIds(int index) {
    return threadIds.get(index);
   }

   public Builder addThreadIds(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadIds.add(value);
    return this;
   }

   public Builder addAllThreadIds(Iterable<? extends String> values) {
    for (String value : values) {
     addThreadIds(value);
    }
    return this;
   }

   public String getDbReqId() {
    return dbReqId;
   }

   public Builder setDbReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dbReqId = value;
    bitField0 |= 0x8;
    return this;
   }

   public List<CommonIdList> getThreadCommentsList() {
    return Collections.unmodifiableList(threadComments);
   }

   public int getThreadCommentsCount() {
    return threadComments.size();
   }

   public CommonIdList getThreadComments(int index) {
    return threadComments.get(index);
   }

   public Builder addThreadComments(CommonIdList value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadComments.add(value);
    return this;
   }

   public Builder addAllThreadComments(Iterable<? extends CommonIdList> values) {
    for (CommonIdList value : values) {
     addThreadComments(value);
    }
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getXmsReqId() {
    return xmsReqId;
   }

   public Builder setXmsReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    xmsReqId = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getCallbackType() {
    return callbackType;
   }

   public Builder setCallbackType(int value) {
    callbackType = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getStartThread() {
    return startThread;
   }

   public Builder setStartThread(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    startThread = value;
    bitField0 |= 0x100;
    return this;
   }

   public long getStartThrSvrT() {
    return startThrSvrT;
   }

   public Builder setStartThrSvrT(long value) {
    startThrSvrT = value;
    bitField0 |= 0x200;
    return this;
   }

   public ThreadDataResult build() {
    return new ThreadDataResult(this);
   }
  }
 }

 public static final class SearchGroupResult {
  private static final SearchGroupResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> groupIds;

  private SearchGroupResult(Builder builder) {
   bitField0 = builder.bitField0;
   groupIds = Collections.unmodifiableList(new ArrayList<>(builder.groupIds));
  }

  public List<String> getGroupIdsList() {
   return groupIds;
  }

  public int getGroupIdsCount() {
   return groupIds.size();
  }

  public String getGroupIds(int index) {
   return groupIds.get(index);
  }

  public static SearchGroupResult getDefaultInstance() {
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
    for (String item : groupIds) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SearchGroupResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addGroupIds(in.readString());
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
   private final List<String> groupIds = new ArrayList<>();

   private Builder() {
   }

   public List<String> getGroupIdsList() {
    return Collections.unmodifiableList(groupIds);
   }

   public int getGroupIdsCount() {
    return groupIds.size();
   }

   public String getGroupIds(int index) {
    return groupIds.get(index);
   }

   public Builder addGroupIds(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupIds.add(value);
    return this;
   }

   public Builder addAllGroupIds(Iterable<? extends String> values) {
    for (String value : values) {
     addGroupIds(value);
    }
    return this;
   }

   public SearchGroupResult build() {
    return new SearchGroupResult(this);
   }
  }
 }

 public static final class CreatePersonalFolderParam {
  private static final CreatePersonalFolderParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final PersonalFolderInfo info;
  private final List<PersonalFolderItem> membersAdded;
  private final List<PersonalFolderRemoveItem> membersRemoved;

  private CreatePersonalFolderParam(Builder builder) {
   bitField0 = builder.bitField0;
   info = builder.info;
   membersAdded = Collections.unmodifiableList(new ArrayList<>(builder.membersAdded));
   membersRemoved = Collections.unmodifiableList(new ArrayList<>(builder.membersRemoved));
  }

  public boolean hasInfo() {
   return (bitField0 & 0x1) != 0;
  }

  public PersonalFolderInfo getInfo() {
   return info == null ? PersonalFolderInfo.getDefaultInstance() : info;
  }

  public List<PersonalFolderItem> getMembersAddedList() {
   return membersAdded;
  }

  public int getMembersAddedCount() {
   return membersAdded.size();
  }

  public PersonalFolderItem getMembersAdded(int index) {
   return membersAdded.get(index);
  }

  public List<PersonalFolderRemoveItem> getMembersRemovedList() {
   return membersRemoved;
  }

  public int getMembersRemovedCount() {
   return membersRemoved.size();
  }

  public PersonalFolderRemoveItem getMembersRemoved(int index) {
   return membersRemoved.get(index);
  }

  public static CreatePersonalFolderParam getDefaultInstance() {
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
     out.writeByteArray(1, info.toByteArray());
    }
    for (PersonalFolderItem item : membersAdded) {
     out.writeByteArray(2, item.toByteArray());
    }
    for (PersonalFolderRemoveItem item : membersRemoved) {
     out.writeByteArray(3, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CreatePersonalFolderParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setInfo(PersonalFolderInfo.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.addMembersAdded(PersonalFolderItem.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.addMembersRemoved(PersonalFolderRemoveItem.parseFrom(in.readByteArray()));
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
   private PersonalFolderInfo info;
   private final List<PersonalFolderItem> membersAdded = new ArrayList<>();
   private final List<PersonalFolderRemoveItem> membersRemoved = new ArrayList<>();

   private Builder() {
   }

   public PersonalFolderInfo getInfo() {
    return info == null ? PersonalFolderInfo.getDefaultInstance() : info;
   }

   public Builder setInfo(PersonalFolderInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    info = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setInfo(PersonalFolderInfo.Builder builderForValue) {
    return setInfo(builderForValue.build());
   }

   public List<PersonalFolderItem> getMembersAddedList() {
    return Collections.unmodifiableList(membersAdded);
   }

   public int getMembersAddedCount() {
    return membersAdded.size();
   }

   public PersonalFolderItem getMembersAdded(int index) {
    return membersAdded.get(index);
   }

   public Builder addMembersAdded(PersonalFolderItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersAdded.add(value);
    return this;
   }

   public Builder addMembersAdded(PersonalFolderItem.Builder builderForValue) {
    return addMembersAdded(builderForValue.build());
   }

   public Builder addAllMembersAdded(Iterable<? extends PersonalFolderItem> values) {
    for (PersonalFolderItem value : values) {
     addMembersAdded(value);
    }
    return this;
   }

   public List<PersonalFolderRemoveItem> getMembersRemovedList() {
    return Collections.unmodifiableList(membersRemoved);
   }

   public int getMembersRemovedCount() {
    return membersRemoved.size();
   }

   public PersonalFolderRemoveItem getMembersRemoved(int index) {
    return membersRemoved.get(index);
   }

   public Builder addMembersRemoved(PersonalFolderRemoveItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersRemoved.add(value);
    return this;
   }

   public Builder addMembersRemoved(PersonalFolderRemoveItem.Builder builderForValue) {
    return addMembersRemoved(builderForValue.build());
   }

   public Builder addAllMembersRemoved(Iterable<? extends PersonalFolderRemoveItem> values) {
    for (PersonalFolderRemoveItem value : values) {
     addMembersRemoved(value);
    }
    return this;
   }

   public CreatePersonalFolderParam build() {
    return new CreatePersonalFolderParam(this);
   }
  }
 }

 public static final class FileFilterSearchResults {
  private static final FileFilterSearchResults DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<FileFilterSearchResult> searchResult;
  private final String searchAfter;
  private final int totalSize;

  private FileFilterSearchResults(Builder builder) {
   bitField0 = builder.bitField0;
   searchResult = Collections.unmodifiableList(new ArrayList<>(builder.searchResult));
   searchAfter = builder.searchAfter;
   totalSize = builder.totalSize;
  }

  public List<FileFilterSearchResult> getSearchResultList() {
   return searchResult;
  }

  public int getSearchResultCount() {
   return searchResult.size();
  }

  public FileFilterSearchResult getSearchResult(int index) {
   return searchResult.get(index);
  }

  public String getSearchAfter() {
   return searchAfter;
  }

  public int getTotalSize() {
   return totalSize;
  }

  public static FileFilterSearchResults getDefaultInstance() {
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
    for (FileFilterSearchResult item : searchResult) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, searchAfter);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, totalSize);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileFilterSearchResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSearchResult(FileFilterSearchResult.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setSearchAfter(in.readString());
       break;
      case 24:
       builder.setTotalSize(in.readInt32());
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
   private final List<FileFilterSearchResult> searchResult = new ArrayList<>();
   private String searchAfter = "";
   private int totalSize = 0;

   private Builder() {
   }

   public List<FileFilterSearchResult> getSearchResultList() {
    return Collections.unmodifiableList(searchResult);
   }

   public int getSearchResultCount() {
    return searchResult.size();
   }

   public FileFilterSearchResult getSearchResult(int index) {
    return searchResult.get(index);
   }

   public Builder addSearchResult(FileFilterSearchResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    searchResult.add(value);
    return this;
   }

   public Builder addSearchResult(FileFilterSearchResult.Builder builderForValue) {
    return addSearchResult(builderForValue.build());
   }

   public Builder addAllSearchResult(Iterable<? extends FileFilterSearchResult> values) {
    for (FileFilterSearchResult value : values) {
     addSearchResult(value);
    }
    return this;
   }

   public String getSearchAfter() {
    return searchAfter;
   }

   public Builder setSearchAfter(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    searchAfter = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getTotalSize() {
    return totalSize;
   }

   public Builder setTotalSize(int value) {
    totalSize = value;
    bitField0 |= 0x4;
    return this;
   }

   public FileFilterSearchResults build() {
    return new FileFilterSearchResults(this);
   }
  }
 }

 public static final class ChatClassificationInfo {
  private static final ChatClassificationInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final int color;
  private final String name;
  private final String description;

  private ChatClassificationInfo(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   color = builder.color;
   name = builder.name;
   description = builder.description;
  }

  public String getId() {
   return id;
  }

  public int getColor() {
   return color;
  }

  public String getName() {
   return name;
  }

  public String getDescription() {
   return description;
  }

  public static ChatClassificationInfo getDefaultInstance() {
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
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, color);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, name);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, description);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatClassificationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 16:
       builder.setColor(in.readInt32());
       break;
      case 26:
       builder.setName(in.readString());
       break;
      case 34:
       builder.setDescription(in.readString());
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
   private int color = 0;
   private String name = "";
   private String description = "";

   private Builder() {
   }

   public String getId() {
    return id;
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getColor() {
    return color;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getDescription() {
    return description;
   }

   public Builder setDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    description = value;
    bitField0 |= 0x8;
    return this;
   }

   public ChatClassificationInfo build() {
    return new ChatClassificationInfo(this);
   }
  }
 }

 public static final class ChatAppsEditBotsRsp {
  private static final ChatAppsEditBotsRsp DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String reqId;
  private final int returnCode;
  private final String channelId;

  private ChatAppsEditBotsRsp(Builder builder) {
   bitField0 = builder.bitField0;
   reqId = builder.reqId;
   returnCode = builder.returnCode;
   channelId = builder.channelId;
  }

  public String getReqId() {
   return reqId;
  }

  public int getReturnCode() {
   return returnCode;
  }

  public String getChannelId() {
   return channelId;
  }

  public static ChatAppsEditBotsRsp getDefaultInstance() {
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
     out.writeString(1, reqId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, returnCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, channelId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppsEditBotsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setReqId(in.readString());
       break;
      case 16:
       builder.setReturnCode(in.readInt32());
       break;
      case 26:
       builder.setChannelId(in.readString());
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
   private String reqId = "";
   private int returnCode = 0;
   private String channelId = "";

   private Builder() {
   }

   public String getReqId() {
    return reqId;
   }

   public Builder setReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getReturnCode() {
    return returnCode;
   }

   public Builder setReturnCode(int value) {
    returnCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x4;
    return this;
   }

   public ChatAppsEditBotsRsp build() {
    return new ChatAppsEditBotsRsp(this);
   }
  }
 }

 public static final class GroupPendingContactCallBackInfo {
  private static final GroupPendingContactCallBackInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String groupID;

  private GroupPendingContactCallBackInfo(Builder builder) {
   bitField0 = builder.bitField0;
   groupID = builder.groupID;
  }

  public String getGroupID() {
   return groupID;
  }

  public static GroupPendingContactCallBackInfo getDefaultInstance() {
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
     out.writeString(1, groupID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GroupPendingContactCallBackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGroupID(in.readString());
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
   private String groupID = "";

   private Builder() {
   }

   public String getGroupID() {
    return groupID;
   }

   public Builder setGroupID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupID = value;
    bitField0 |= 0x1;
    return this;
   }

   public GroupPendingContactCallBackInfo build() {
    return new GroupPendingContactCallBackInfo(this);
   }
  }
 }

 public static final class ReminderInfo {
  private static final ReminderInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String session;
  private final long svrTime;
  private final int timeout;
  private final String msgId;
  private final long expiry;
  private final String note;
  private final int messageStatus;

  private ReminderInfo(Builder builder) {
   bitField0 = builder.bitField0;
   session = builder.session;
   svrTime = builder.svrTime;
   timeout = builder.timeout;
   msgId = builder.msgId;
   expiry = builder.expiry;
   note = builder.note;
   messageStatus = builder.messageStatus;
  }

  public String getSession() {
   return session;
  }

  public long getSvrTime() {
   return svrTime;
  }

  public int getTimeout() {
   return timeout;
  }

  public String getMsgId() {
   return msgId;
  }

  public long getExpiry() {
   return expiry;
  }

  public String getNote() {
   return note;
  }

  public int getMessageStatus() {
   return messageStatus;
  }

  public static ReminderInfo getDefaultInstance() {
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
     out.writeString(1, session);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, svrTime);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, timeout);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, msgId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, expiry);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, note);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, messageStatus);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ReminderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSession(in.readString());
       break;
      case 16:
       builder.setSvrTime(in.readInt64());
       break;
      case 24:
       builder.setTimeout(in.readInt32());
       break;
      case 34:
       builder.setMsgId(in.readString());
       break;
      case 40:
       builder.setExpiry(in.readInt64());
       break;
      case 50:
       builder.setNote(in.readString());
       break;
      case 56:
       builder.setMessageStatus(in.readInt32());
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
   private String session = "";
   private long svrTime = 0L;
   private int timeout = 0;
   private String msgId = "";
   private long expiry = 0L;
   private String note = "";
   private int messageStatus = 0;

   private Builder() {
   }

   public String getSession() {
    return session;
   }

   public Builder setSession(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    session = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getSvrTime() {
    return svrTime;
   }

   public Builder setSvrTime(long value) {
    svrTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getTimeout() {
    return timeout;
   }

   public Builder setTimeout(int value) {
    timeout = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getMsgId() {
    return msgId;
   }

   public Builder setMsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgId = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getExpiry() {
    return expiry;
   }

   public Builder setExpiry(long value) {
    expiry = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getNote() {
    return note;
   }

   public Builder setNote(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    note = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getMessageStatus() {
    return messageStatus;
   }

   public Builder setMessageStatus(int value) {
    messageStatus = value;
    bitField0 |= 0x40;
    return this;
   }

   public ReminderInfo build() {
    return new ReminderInfo(this);
   }
  }
 }

 public static final class DlpPolicyEvent {
  private static final DlpPolicyEvent DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String policyID;
  private final String content;
  private final String keyword;
  private final long violateTime;
  private final String msgTo;
  private final long serverTime;
  private final String recipient;
  private final String msgGroupType;
  private final int userActionType;
  private final String messageID;

  private DlpPolicyEvent(Builder builder) {
   bitField0 = builder.bitField0;
   policyID = builder.policyID;
   content = builder.content;
   keyword = builder.keyword;
   violateTime = builder.violateTime;
   msgTo = builder.msgTo;
   serverTime = builder.serverTime;
   recipient = builder.recipient;
   msgGroupType = builder.msgGroupType;
   userActionType = builder.userActionType;
   messageID = builder.messageID;
  }

  public String getPolicyID() {
   return policyID;
  }

  public String getContent() {
   return content;
  }

  public String getKeyword() {
   return keyword;
  }

  public long getViolateTime() {
   return violateTime;
  }

  public String getMsgTo() {
   return msgTo;
  }

  public long getServerTime() {
   return serverTime;
  }

  public String getRecipient() {
   return recipient;
  }

  public String getMsgGroupType() {
   return msgGroupType;
  }

  public int getUserActionType() {
   return userActionType;
  }

  public String getMessageID() {
   return messageID;
  }

  public static DlpPolicyEvent getDefaultInstance() {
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
     out.writeString(1, policyID);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, content);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, keyword);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, violateTime);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, msgTo);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, serverTime);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, recipient);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, msgGroupType);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, userActionType);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, messageID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DlpPolicyEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setPolicyID(in.readString());
       break;
      case 18:
       builder.setContent(in.readString());
       break;
      case 26:
       builder.setKeyword(in.readString());
       break;
      case 32:
       builder.setViolateTime(in.readInt64());
       break;
      case 42:
       builder.setMsgTo(in.readString());
       break;
      case 48:
       builder.setServerTime(in.readInt64());
       break;
      case 58:
       builder.setRecipient(in.readString());
       break;
      case 66:
       builder.setMsgGroupType(in.readString());
       break;
      case 72:
       builder.setUserActionType(in.readInt32());
       break;
      case 82:
       builder.setMessageID(in.readString());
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
   private String policyID = "";
   private String content = "";
   private String keyword = "";
   private long violateTime = 0L;
   private String msgTo = "";
   private long serverTime = 0L;
   private String recipient = "";
   private String msgGroupType = "";
   private int userActionType = 0;
   private String messageID = "";

   private Builder() {
   }

   public String getPolicyID() {
    return policyID;
   }

   public Builder setPolicyID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    policyID = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getContent() {
    return content;
   }

   public Builder setContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    content = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getKeyword() {
    return keyword;
   }

   public Builder setKeyword(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keyword = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getViolateTime() {
    return violateTime;
   }

   public Builder setViolateTime(long value) {
    violateTime = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getMsgTo() {
    return msgTo;
   }

   public Builder setMsgTo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgTo = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getServerTime() {
    return serverTime;
   }

   public Builder setServerTime(long value) {
    serverTime = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getRecipient() {
    return recipient;
   }

   public Builder setRecipient(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    recipient = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getMsgGroupType() {
    return msgGroupType;
   }

   public Builder setMsgGroupType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgGroupType = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getUserActionType() {
    return userActionType;
   }

   public Builder setUserActionType(int value) {
    userActionType = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getMessageID() {
    return messageID;
   }

   public Builder setMessageID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageID = value;
    bitField0 |= 0x200;
    return this;
   }

   public DlpPolicyEvent build() {
    return new DlpPolicyEvent(this);
   }
  }
 }

 public static final class PersonalFolderItem {
  private static final PersonalFolderItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final int index;

  private PersonalFolderItem(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   index = builder.index;
  }

  public String getSessionId() {
   return sessionId;
  }

  public int getIndex() {
   return index;
  }

  public static PersonalFolderItem getDefaultInstance() {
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
     out.writeString(1, sessionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, index);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalFolderItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionId(in.readString());
       break;
      case 16:
       builder.setIndex(in.readInt32());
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
   private String sessionId = "";
   private int index = 0;

   private Builder() {
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getIndex() {
    return index;
   }

   public Builder setIndex(int value) {
    index = value;
    bitField0 |= 0x2;
    return this;
   }

   public PersonalFolderItem build() {
    return new PersonalFolderItem(this);
   }
  }
 }

 public static final class LocalSearchContactFilter {
  private static final LocalSearchContactFilter DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String keyWord;
  private final long maxCount;
  private final boolean needSearchBuddy;
  private final boolean needSearchChannel;
  private final boolean needMatchChannelMember;
  private final String myNoteL10N;

  private LocalSearchContactFilter(Builder builder) {
   bitField0 = builder.bitField0;
   keyWord = builder.keyWord;
   maxCount = builder.maxCount;
   needSearchBuddy = builder.needSearchBuddy;
   needSearchChannel = builder.needSearchChannel;
   needMatchChannelMember = builder.needMatchChannelMember;
   myNoteL10N = builder.myNoteL10N;
  }

  public String getKeyWord() {
   return keyWord;
  }

  public long getMaxCount() {
   return maxCount;
  }

  public boolean getNeedSearchBuddy() {
   return needSearchBuddy;
  }

  public boolean getNeedSearchChannel() {
   return needSearchChannel;
  }

  public boolean getNeedMatchChannelMember() {
   return needMatchChannelMember;
  }

  public String getMyNoteL10N() {
   return myNoteL10N;
  }

  public static LocalSearchContactFilter getDefaultInstance() {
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
     out.writeString(1, keyWord);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, maxCount);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, needSearchBuddy);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, needSearchChannel);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, needMatchChannelMember);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, myNoteL10N);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static LocalSearchContactFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setKeyWord(in.readString());
       break;
      case 16:
       builder.setMaxCount(in.readInt64());
       break;
      case 24:
       builder.setNeedSearchBuddy(in.readBool());
       break;
      case 32:
       builder.setNeedSearchChannel(in.readBool());
       break;
      case 40:
       builder.setNeedMatchChannelMember(in.readBool());
       break;
      case 50:
       builder.setMyNoteL10N(in.readString());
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
   private String keyWord = "";
   private long maxCount = 0L;
   private boolean needSearchBuddy = false;
   private boolean needSearchChannel = false;
   private boolean needMatchChannelMember = false;
   private String myNoteL10N = "";

   private Builder() {
   }

   public String getKeyWord() {
    return keyWord;
   }

   public Builder setKeyWord(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keyWord = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getMaxCount() {
    return maxCount;
   }

   public Builder setMaxCount(long value) {
    maxCount = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getNeedSearchBuddy() {
    return needSearchBuddy;
   }

   public Builder setNeedSearchBuddy(boolean value) {
    needSearchBuddy = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getNeedSearchChannel() {
    return needSearchChannel;
   }

   public Builder setNeedSearchChannel(boolean value) {
    needSearchChannel = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getNeedMatchChannelMember() {
    return needMatchChannelMember;
   }

   public Builder setNeedMatchChannelMember(boolean value) {
    needMatchChannelMember = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getMyNoteL10N() {
    return myNoteL10N;
   }

   public Builder setMyNoteL10N(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    myNoteL10N = value;
    bitField0 |= 0x20;
    return this;
   }

   public LocalSearchContactFilter build() {
    return new LocalSearchContactFilter(this);
   }
  }
 }

 public static final class PersonalFolderInfo {
  private static final PersonalFolderInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String folderId;
  private final int sortType;
  private final String name;
  private final int index;

  private PersonalFolderInfo(Builder builder) {
   bitField0 = builder.bitField0;
   folderId = builder.folderId;
   sortType = builder.sortType;
   name = builder.name;
   index = builder.index;
  }

  public String getFolderId() {
   return folderId;
  }

  public int getSortType() {
   return sortType;
  }

  public String getName() {
   return name;
  }

  public int getIndex() {
   return index;
  }

  public static PersonalFolderInfo getDefaultInstance() {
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
     out.writeString(1, folderId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, sortType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, name);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, index);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalFolderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFolderId(in.readString());
       break;
      case 16:
       builder.setSortType(in.readInt32());
       break;
      case 26:
       builder.setName(in.readString());
       break;
      case 32:
       builder.setIndex(in.readInt32());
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
   private String folderId = "";
   private int sortType = 0;
   private String name = "";
   private int index = 0;

   private Builder() {
   }

   public String getFolderId() {
    return folderId;
   }

   public Builder setFolderId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folderId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getSortType() {
    return sortType;
   }

   public Builder setSortType(int value) {
    sortType = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getIndex() {
    return index;
   }

   public Builder setIndex(int value) {
    index = value;
    bitField0 |= 0x8;
    return this;
   }

   public PersonalFolderInfo build() {
    return new PersonalFolderInfo(this);
   }
  }
 }

 public static final class CrawlLinkResponse {
  private static final CrawlLinkResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final String msgGuid;

  private CrawlLinkResponse(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   msgGuid = builder.msgGuid;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getMsgGuid() {
   return msgGuid;
  }

  public static CrawlLinkResponse getDefaultInstance() {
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
     out.writeString(1, sessionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, msgGuid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CrawlLinkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionId(in.readString());
       break;
      case 18:
       builder.setMsgGuid(in.readString());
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
   private String sessionId = "";
   private String msgGuid = "";

   private Builder() {
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getMsgGuid() {
    return msgGuid;
   }

   public Builder setMsgGuid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgGuid = value;
    bitField0 |= 0x2;
    return this;
   }

   public CrawlLinkResponse build() {
    return new CrawlLinkResponse(this);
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

 public static final class UpdatePersonalFolderMemberParam {
  private static final UpdatePersonalFolderMemberParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String folderId;
  private final List<PersonalFolderItem> membersList;
  private final boolean isReplaced;

  private UpdatePersonalFolderMemberParam(Builder builder) {
   bitField0 = builder.bitField0;
   folderId = builder.folderId;
   membersList = Collections.unmodifiableList(new ArrayList<>(builder.membersList));
   isReplaced = builder.isReplaced;
  }

  public String getFolderId() {
   return folderId;
  }

  public List<PersonalFolderItem> getMembersListList() {
   return membersList;
  }

  public int getMembersListCount() {
   return membersList.size();
  }

  public PersonalFolderItem getMembersList(int index) {
   return membersList.get(index);
  }

  public boolean getIsReplaced() {
   return isReplaced;
  }

  public static UpdatePersonalFolderMemberParam getDefaultInstance() {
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
     out.writeString(1, folderId);
    }
    for (PersonalFolderItem item : membersList) {
     out.writeByteArray(2, item.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isReplaced);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UpdatePersonalFolderMemberParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFolderId(in.readString());
       break;
      case 18:
       builder.addMembersList(PersonalFolderItem.parseFrom(in.readByteArray()));
       break;
      case 24:
       builder.setIsReplaced(in.readBool());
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
   private String folderId = "";
   private final List<PersonalFolderItem> membersList = new ArrayList<>();
   private boolean isReplaced = false;

   private Builder() {
   }

   public String getFolderId() {
    return folderId;
   }

   public Builder setFolderId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folderId = value;
    bitField0 |= 0x1;
    return this;
   }

   public List<PersonalFolderItem> getMembersListList() {
    return Collections.unmodifiableList(membersList);
   }

   public int getMembersListCount() {
    return membersList.size();
   }

   public PersonalFolderItem getMembersList(int index) {
    return membersList.get(index);
   }

   public Builder addMembersList(PersonalFolderItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersList.add(value);
    return this;
   }

   public Builder addMembersList(PersonalFolderItem.Builder builderForValue) {
    return addMembersList(builderForValue.build());
   }

   public Builder addAllMembersList(Iterable<? extends PersonalFolderItem> values) {
    for (PersonalFolderItem value : values) {
     addMembersList(value);
    }
    return this;
   }

   public boolean getIsReplaced() {
    return isReplaced;
   }

   public Builder setIsReplaced(boolean value) {
    isReplaced = value;
    bitField0 |= 0x4;
    return this;
   }

   public UpdatePersonalFolderMemberParam build() {
    return new UpdatePersonalFolderMemberParam(this);
   }
  }
 }

 public static final class ContactInvitation {
  private static final ContactInvitation DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int status;
  private final boolean isEmailReq;
  private final long timeStamp;
  private final String peerJid;
  private final String peerEmail;
  private final String peerBuddyName;
  private final String jsonMsg;
  private final boolean isRead;
  private final int source;

  private ContactInvitation(Builder builder) {
   bitField0 = builder.bitField0;
   status = builder.status;
   isEmailReq = builder.isEmailReq;
   timeStamp = builder.timeStamp;
   peerJid = builder.peerJid;
   peerEmail = builder.peerEmail;
   peerBuddyName = builder.peerBuddyName;
   jsonMsg = builder.jsonMsg;
   isRead = builder.isRead;
   source = builder.source;
  }

  public int getStatus() {
   return status;
  }

  public boolean getIsEmailReq() {
   return isEmailReq;
  }

  public long getTimeStamp() {
   return timeStamp;
  }

  public String getPeerJid() {
   return peerJid;
  }

  public String getPeerEmail() {
   return peerEmail;
  }

  public String getPeerBuddyName() {
   return peerBuddyName;
  }

  public String getJsonMsg() {
   return jsonMsg;
  }

  public boolean getIsRead() {
   return isRead;
  }

  public int getSource() {
   return source;
  }

  public static ContactInvitation getDefaultInstance() {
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
     out.writeInt32(1, status);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isEmailReq);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, timeStamp);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, peerJid);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, peerEmail);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, peerBuddyName);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, jsonMsg);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isRead);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, source);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContactInvitation parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setStatus(in.readInt32());
       break;
      case 16:
       builder.setIsEmailReq(in.readBool());
       break;
      case 24:
       builder.setTimeStamp(in.readInt64());
       break;
      case 34:
       builder.setPeerJid(in.readString());
       break;
      case 42:
       builder.setPeerEmail(in.readString());
       break;
      case 50:
       builder.setPeerBuddyName(in.readString());
       break;
      case 58:
       builder.setJsonMsg(in.readString());
       break;
      case 64:
       builder.setIsRead(in.readBool());
       break;
      case 72:
       builder.setSource(in.readInt32());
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
   private int status = 0;
   private boolean isEmailReq = false;
   private long timeStamp = 0L;
   private String peerJid = "";
   private String peerEmail = "";
   private String peerBuddyName = "";
   private String jsonMsg = "";
   private boolean isRead = false;
   private int source = 0;

   private Builder() {
   }

   public int getStatus() {
    return status;
   }

   public Builder setStatus(int value) {
    status = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsEmailReq() {
    return isEmailReq;
   }

   public Builder setIsEmailReq(boolean value) {
    isEmailReq = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getTimeStamp() {
    return timeStamp;
   }

   public Builder setTimeStamp(long value) {
    timeStamp = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getPeerJid() {
    return peerJid;
   }

   public Builder setPeerJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerJid = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getPeerEmail() {
    return peerEmail;
   }

   public Builder setPeerEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerEmail = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getPeerBuddyName() {
    return peerBuddyName;
   }

   public Builder setPeerBuddyName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerBuddyName = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getJsonMsg() {
    return jsonMsg;
   }

   public Builder setJsonMsg(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jsonMsg = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsRead() {
    return isRead;
   }

   public Builder setIsRead(boolean value) {
    isRead = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getSource() {
    return source;
   }

   public Builder setSource(int value) {
    source = value;
    bitField0 |= 0x100;
    return this;
   }

   public ContactInvitation build() {
    return new ContactInvitation(this);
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

 public static final class SharedSpacesProperty {
  private static final SharedSpacesProperty DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpacesName;

  private SharedSpacesProperty(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpacesName = builder.sharedSpacesName;
  }

  public String getSharedSpacesName() {
   return sharedSpacesName;
  }

  public static SharedSpacesProperty getDefaultInstance() {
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
     out.writeString(1, sharedSpacesName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpacesProperty parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpacesName(in.readString());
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
   private String sharedSpacesName = "";

   private Builder() {
   }

   public String getSharedSpacesName() {
    return sharedSpacesName;
   }

   public Builder setSharedSpacesName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpacesName = value;
    bitField0 |= 0x1;
    return this;
   }

   public SharedSpacesProperty build() {
    return new SharedSpacesProperty(this);
   }
  }
 }

 public static final class SharedSpacesResultInfo {
  private static final SharedSpacesResultInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final SharedSpacesProperty propertyInfo;
  private final String sharedSpaceID;

  private SharedSpacesResultInfo(Builder builder) {
   bitField0 = builder.bitField0;
   propertyInfo = builder.propertyInfo;
   sharedSpaceID = builder.sharedSpaceID;
  }

  public SharedSpacesProperty getPropertyInfo() {
   return propertyInfo;
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public static SharedSpacesResultInfo getDefaultInstance() {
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
     out.writeByteArray(1, propertyInfo.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sharedSpaceID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpacesResultInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setPropertyInfo(SharedSpacesProperty.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setSharedSpaceID(in.readString());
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
   private SharedSpacesProperty propertyInfo = SharedSpacesProperty.getDefaultInstance();
   private String sharedSpaceID = "";

   private Builder() {
   }

   public SharedSpacesProperty getPropertyInfo() {
    return propertyInfo;
   }

   public Builder setPropertyInfo(SharedSpacesProperty value) {
    if (value == null) {
     throw new NullPointerException();
    }
    propertyInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x2;
    return this;
   }

   public SharedSpacesResultInfo build() {
    return new SharedSpacesResultInfo(this);
   }
  }
 }

 public static final class MentionGroupInfo {
  private static final MentionGroupInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String name;
  private final String desc;
  private final int count;
  private final String channelId;
  private final String ownerId;

  private MentionGroupInfo(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   name = builder.name;
   desc = builder.desc;
   count = builder.count;
   channelId = builder.channelId;
   ownerId = builder.ownerId;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getName() {
   return name;
  }

  public boolean hasDesc() {
   return (bitField0 & 0x4) != 0;
  }

  public String getDesc() {
   return desc;
  }

  public boolean hasCount() {
   return (bitField0 & 0x8) != 0;
  }

  public int getCount() {
   return count;
  }

  public String getChannelId() {
   return channelId;
  }

  public String getOwnerId() {
   return ownerId;
  }

  public static MentionGroupInfo getDefaultInstance() {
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
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, desc);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, count);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, channelId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, ownerId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MentionGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setDesc(in.readString());
       break;
      case 32:
       builder.setCount(in.readInt32());
       break;
      case 42:
       builder.setChannelId(in.readString());
       break;
      case 50:
       builder.setOwnerId(in.readString());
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
   private String desc = "";
   private int count = 0;
   private String channelId = "";
   private String ownerId = "";

   private Builder() {
   }

   public String getId() {
    return id;
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDesc() {
    return desc;
   }

   public Builder setDesc(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    desc = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getCount() {
    return count;
   }

   public Builder setCount(int value) {
    count = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public MentionGroupInfo build() {
    return new MentionGroupInfo(this);
   }
  }
 }

 public static final class AddMemberToPersonalFolderParam {
  private static final AddMemberToPersonalFolderParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PersonalFolderItem> membersAdded;
  private final List<PersonalFolderRemoveItem> membersRemoved;
  private final List<PersonalFolderItem> membersUpdated;
  private final String folderId;

  private AddMemberToPersonalFolderParam(Builder builder) {
   bitField0 = builder.bitField0;
   membersAdded = Collections.unmodifiableList(new ArrayList<>(builder.membersAdded));
   membersRemoved = Collections.unmodifiableList(new ArrayList<>(builder.membersRemoved));
   membersUpdated = Collections.unmodifiableList(new ArrayList<>(builder.membersUpdated));
   folderId = builder.folderId;
  }

  public List<PersonalFolderItem> getMembersAddedList() {
   return membersAdded;
  }

  public int getMembersAddedCount() {
   return membersAdded.size();
  }

  public PersonalFolderItem getMembersAdded(int index) {
   return membersAdded.get(index);
  }

  public List<PersonalFolderRemoveItem> getMembersRemovedList() {
   return membersRemoved;
  }

  public int getMembersRemovedCount() {
   return membersRemoved.size();
  }

  public PersonalFolderRemoveItem getMembersRemoved(int index) {
   return membersRemoved.get(index);
  }

  public List<PersonalFolderItem> getMembersUpdatedList() {
   return membersUpdated;
  }

  public int getMembersUpdatedCount() {
   return membersUpdated.size();
  }

  public PersonalFolderItem getMembersUpdated(int index) {
   return membersUpdated.get(index);
  }

  public String getFolderId() {
   return folderId;
  }

  public static AddMemberToPersonalFolderParam getDefaultInstance() {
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
    for (PersonalFolderItem item : membersAdded) {
     out.writeByteArray(1, item.toByteArray());
    }
    for (PersonalFolderRemoveItem item : membersRemoved) {
     out.writeByteArray(2, item.toByteArray());
    }
    for (PersonalFolderItem item : membersUpdated) {
     out.writeByteArray(3, item.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, folderId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AddMemberToPersonalFolderParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMembersAdded(PersonalFolderItem.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.addMembersRemoved(PersonalFolderRemoveItem.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.addMembersUpdated(PersonalFolderItem.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setFolderId(in.readString());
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
   private final List<PersonalFolderItem> membersAdded = new ArrayList<>();
   private final List<PersonalFolderRemoveItem> membersRemoved = new ArrayList<>();
   private final List<PersonalFolderItem> membersUpdated = new ArrayList<>();
   private String folderId = "";

   private Builder() {
   }

   public List<PersonalFolderItem> getMembersAddedList() {
    return Collections.unmodifiableList(membersAdded);
   }

   public int getMembersAddedCount() {
    return membersAdded.size();
   }

   public PersonalFolderItem getMembersAdded(int index) {
    return membersAdded.get(index);
   }

   public Builder addMembersAdded(PersonalFolderItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersAdded.add(value);
    return this;
   }

   public Builder addMembersAdded(PersonalFolderItem.Builder builderForValue) {
    return addMembersAdded(builderForValue.build());
   }

   public Builder addAllMembersAdded(Iterable<? extends PersonalFolderItem> values) {
    for (PersonalFolderItem value : values) {
     addMembersAdded(value);
    }
    return this;
   }

   public List<PersonalFolderRemoveItem> getMembersRemovedList() {
    return Collections.unmodifiableList(membersRemoved);
   }

   public int getMembersRemovedCount() {
    return membersRemoved.size();
   }

   public PersonalFolderRemoveItem getMembersRemoved(int index) {
    return membersRemoved.get(index);
   }

   public Builder addMembersRemoved(PersonalFolderRemoveItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersRemoved.add(value);
    return this;
   }

   public Builder addMembersRemoved(PersonalFolderRemoveItem.Builder builderForValue) {
    return addMembersRemoved(builderForValue.build());
   }

   public Builder addAllMembersRemoved(Iterable<? extends PersonalFolderRemoveItem> values) {
    for (PersonalFolderRemoveItem value : values) {
     addMembersRemoved(value);
    }
    return this;
   }

   public List<PersonalFolderItem> getMembersUpdatedList() {
    return Collections.unmodifiableList(membersUpdated);
   }

   public int getMembersUpdatedCount() {
    return membersUpdated.size();
   }

   public PersonalFolderItem getMembersUpdated(int index) {
    return membersUpdated.get(index);
   }

   public Builder addMembersUpdated(PersonalFolderItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    membersUpdated.add(value);
    return this;
   }

   public Builder addMembersUpdated(PersonalFolderItem.Builder builderForValue) {
    return addMembersUpdated(builderForValue.build());
   }

   public Builder addAllMembersUpdated(Iterable<? extends PersonalFolderItem> values) {
    for (PersonalFolderItem value : values) {
     addMembersUpdated(value);
    }
    return this;
   }

   public String getFolderId() {
    return folderId;
   }

   public Builder setFolderId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folderId = value;
    bitField0 |= 0x8;
    return this;
   }

   public AddMemberToPersonalFolderParam build() {
    return new AddMemberToPersonalFolderParam(this);
   }
  }
 }

 public static final class SessionMessageInfoMap {
  private static final SessionMessageInfoMap DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<SessionMessageInfo> infos;

  private SessionMessageInfoMap(Builder builder) {
   bitField0 = builder.bitField0;
   infos = Collections.unmodifiableList(new ArrayList<>(builder.infos));
  }

  public List<SessionMessageInfo> getInfosList() {
   return infos;
  }

  public int getInfosCount() {
   return infos.size();
  }

  public SessionMessageInfo getInfos(int index) {
   return infos.get(index);
  }

  public static SessionMessageInfoMap getDefaultInstance() {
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
    for (SessionMessageInfo item : infos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SessionMessageInfoMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfos(SessionMessageInfo.parseFrom(in.readByteArray()));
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
   private final List<SessionMessageInfo> infos = new ArrayList<>();

   private Builder() {
   }

   public List<SessionMessageInfo> getInfosList() {
    return Collections.unmodifiableList(infos);
   }

   public int getInfosCount() {
    return infos.size();
   }

   public SessionMessageInfo getInfos(int index) {
    return infos.get(index);
   }

   public Builder addInfos(SessionMessageInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infos.add(value);
    return this;
   }

   public Builder addInfos(SessionMessageInfo.Builder builderForValue) {
    return addInfos(builderForValue.build());
   }

   public Builder addAllInfos(Iterable<? extends SessionMessageInfo> values) {
    for (SessionMessageInfo value : values) {
     addInfos(value);
    }
    return this;
   }

   public SessionMessageInfoMap build() {
    return new SessionMessageInfoMap(this);
   }
  }
 }

 public static final class RobotMsg {
  private static final RobotMsg DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isUnSupportRobotMessage;
  private final String jsonMsg;

  private RobotMsg(Builder builder) {
   bitField0 = builder.bitField0;
   isUnSupportRobotMessage = builder.isUnSupportRobotMessage;
   jsonMsg = builder.jsonMsg;
  }

  public boolean getIsUnSupportRobotMessage() {
   return isUnSupportRobotMessage;
  }

  public String getJsonMsg() {
   return jsonMsg;
  }

  public static RobotMsg getDefaultInstance() {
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
     out.writeBool(1, isUnSupportRobotMessage);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, jsonMsg);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RobotMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsUnSupportRobotMessage(in.readBool());
       break;
      case 18:
       builder.setJsonMsg(in.readString());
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
   private boolean isUnSupportRobotMessage = false;
   private String jsonMsg = "";

   private Builder() {
   }

   public boolean getIsUnSupportRobotMessage() {
    return isUnSupportRobotMessage;
   }

   public Builder setIsUnSupportRobotMessage(boolean value) {
    isUnSupportRobotMessage = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getJsonMsg() {
    return jsonMsg;
   }

   public Builder setJsonMsg(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jsonMsg = value;
    bitField0 |= 0x2;
    return this;
   }

   public RobotMsg build() {
    return new RobotMsg(this);
   }
  }
 }

 public static final class ZJoinChannelForZPNSNotificationCallBack {
  private static final ZJoinChannelForZPNSNotificationCallBack DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<BuddyUserInfo> userList;
  private final BuddyUserInfo actionOwner;
  private final String msgId;
  private final String channelId;
  private final long total;
  private final long localTime;
  private final long serverTime;
  private final boolean isOfflineMessage;

  private ZJoinChannelForZPNSNotificationCallBack(Builder builder) {
   bitField0 = builder.bitField0;
   userList = Collections.unmodifiableList(new ArrayList<>(builder.userList));
   actionOwner = builder.actionOwner;
   msgId = builder.msgId;
   channelId = builder.channelId;
   total = builder.total;
   localTime = builder.localTime;
   serverTime = builder.serverTime;
   isOfflineMessage = builder.isOfflineMessage;
  }

  public List<BuddyUserInfo> getUserListList() {
   return userList;
  }

  public int getUserListCount() {
   return userList.size();
  }

  public BuddyUserInfo getUserList(int index) {
   return userList.get(index);
  }

  public BuddyUserInfo getActionOwner() {
   return actionOwner;
  }

  public String getMsgId() {
   return msgId;
  }

  public String getChannelId() {
   return channelId;
  }

  public long getTotal() {
   return total;
  }

  public long getLocalTime() {
   return localTime;
  }

  public long getServerTime() {
   return serverTime;
  }

  public boolean getIsOfflineMessage() {
   return isOfflineMessage;
  }

  public static ZJoinChannelForZPNSNotificationCallBack getDefaultInstance() {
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
    for (BuddyUserInfo item : userList) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, actionOwner.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, msgId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, channelId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, total);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, localTime);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, serverTime);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isOfflineMessage);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZJoinChannelForZPNSNotificationCallBack parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addUserList(BuddyUserInfo.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setActionOwner(BuddyUserInfo.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.setMsgId(in.readString());
       break;
      case 34:
       builder.setChannelId(in.readString());
       break;
      case 40:
       builder.setTotal(in.readInt64());
       break;
      case 48:
       builder.setLocalTime(in.readInt64());
       break;
      case 56:
       builder.setServerTime(in.readInt64());
       break;
      case 64:
       builder.setIsOfflineMessage(in.readBool());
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
   private final List<BuddyUserInfo> userList = new ArrayList<>();
   private BuddyUserInfo actionOwner = BuddyUserInfo.getDefaultInstance();
   private String msgId = "";
   private String channelId = "";
   private long total = 0L;
   private long localTime = 0L;
   private long serverTime = 0L;
   private boolean isOfflineMessage = false;

   private Builder() {
   }

   public List<BuddyUserInfo> getUserListList() {
    return Collections.unmodifiableList(userList);
   }

   public int getUserListCount() {
    return userList.size();
   }

   public BuddyUserInfo getUserList(int index) {
    return userList.get(index);
   }

   public Builder addUserList(BuddyUserInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userList.add(value);
    return this;
   }

   public Builder addAllUserList(Iterable<? extends BuddyUserInfo> values) {
    for (BuddyUserInfo value : values) {
     addUserList(value);
    }
    return this;
   }

   public BuddyUserInfo getActionOwner() {
    return actionOwner;
   }

   public Builder setActionOwner(BuddyUserInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    actionOwner = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getMsgId() {
    return msgId;
   }

   public Builder setMsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgId = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getTotal() {
    return total;
   }

   public Builder setTotal(long value) {
    total = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getLocalTime() {
    return localTime;
   }

   public Builder setLocalTime(long value) {
    localTime = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getServerTime() {
    return serverTime;
   }

   public Builder setServerTime(long value) {
    serverTime = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsOfflineMessage() {
    return isOfflineMessage;
   }

   public Builder setIsOfflineMessage(boolean value) {
    isOfflineMessage = value;
    bitField0 |= 0x80;
    return this;
   }

   public ZJoinChannelForZPNSNotificationCallBack build() {
    return new ZJoinChannelForZPNSNotificationCallBack(this);
   }
  }
 }

 public static final class ReducedGroupCallBackInfo {
  private static final ReducedGroupCallBackInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String groupID;
  private final int result;
  private final List<String> subGroups;

  private ReducedGroupCallBackInfo(Builder builder) {
   bitField0 = builder.bitField0;
   groupID = builder.groupID;
   result = builder.result;
   subGroups = Collections.unmodifiableList(new ArrayList<>(builder.subGroups));
  }

  public String getGroupID() {
   return groupID;
  }

  public int getResult() {
   return result;
  }

  public List<String> getSubGroupsList() {
   return subGroups;
  }

  public int getSubGroupsCount() {
   return subGroups.size();
  }

  public String getSubGroups(int index) {
   return subGroups.get(index);
  }

  public static ReducedGroupCallBackInfo getDefaultInstance() {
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
     out.writeString(1, groupID);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, result);
    }
    for (String item : subGroups) {
     out.writeString(3, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ReducedGroupCallBackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGroupID(in.readString());
       break;
      case 16:
       builder.setResult(in.readInt32());
       break;
      case 26:
       builder.addSubGroups(in.readString());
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
   private String groupID = "";
   private int result = 0;
   private final List<String> subGroups = new ArrayList<>();

   private Builder() {
   }

   public String getGroupID() {
    return groupID;
   }

   public Builder setGroupID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupID = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getResult() {
    return result;
   }

   public Builder setResult(int value) {
    result = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<String> getSubGroupsList() {
    return Collections.unmodifiableList(subGroups);
   }

   public int getSubGroupsCount() {
    return subGroups.size();
   }

   public String getSubGroups(int index) {
    return subGroups.get(index);
   }

   public Builder addSubGroups(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    subGroups.add(value);
    return this;
   }

   public Builder addAllSubGroups(Iterable<? extends String> values) {
    for (String value : values) {
     addSubGroups(value);
    }
    return this;
   }

   public ReducedGroupCallBackInfo build() {
    return new ReducedGroupCallBackInfo(this);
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

 public static final class VipGroupList {
  private static final VipGroupList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private VipGroupList(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static VipGroupList getDefaultInstance() {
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

  public static VipGroupList parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public VipGroupList build() {
    return new VipGroupList(this);
   }
  }
 }

 public static final class PersonalFolderItemList {
  private static final PersonalFolderItemList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PersonalFolderItem> folders;

  private PersonalFolderItemList(Builder builder) {
   bitField0 = builder.bitField0;
   folders = Collections.unmodifiableList(new ArrayList<>(builder.folders));
  }

  public List<PersonalFolderItem> getFoldersList() {
   return folders;
  }

  public int getFoldersCount() {
   return folders.size();
  }

  public PersonalFolderItem getFolders(int index) {
   return folders.get(index);
  }

  public static PersonalFolderItemList getDefaultInstance() {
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
    for (PersonalFolderItem item : folders) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalFolderItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFolders(PersonalFolderItem.parseFrom(in.readByteArray()));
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
   private final List<PersonalFolderItem> folders = new ArrayList<>();

   private Builder() {
   }

   public List<PersonalFolderItem> getFoldersList() {
    return Collections.unmodifiableList(folders);
   }

   public int getFoldersCount() {
    return folders.size();
   }

   public PersonalFolderItem getFolders(int index) {
    return folders.get(index);
   }

   public Builder addFolders(PersonalFolderItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    folders.add(value);
    return this;
   }

   public Builder addFolders(PersonalFolderItem.Builder builderForValue) {
    return addFolders(builderForValue.build());
   }

   public Builder addAllFolders(Iterable<? extends PersonalFolderItem> values) {
    for (PersonalFolderItem value : values) {
     addFolders(value);
    }
    return this;
   }

   public PersonalFolderItemList build() {
    return new PersonalFolderItemList(this);
   }
  }
 }

 public static final class MentionGroupInfoList {
  private static final MentionGroupInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<MentionGroupInfo> groups;

  private MentionGroupInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   groups = Collections.unmodifiableList(new ArrayList<>(builder.groups));
  }

  public List<MentionGroupInfo> getGroupsList() {
   return groups;
  }

  public int getGroupsCount() {
   return groups.size();
  }

  public MentionGroupInfo getGroups(int index) {
   return groups.get(index);
  }

  public static MentionGroupInfoList getDefaultInstance() {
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
    for (MentionGroupInfo item : groups) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MentionGroupInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addGroups(MentionGroupInfo.parseFrom(in.readByteArray()));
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
   private final List<MentionGroupInfo> groups = new ArrayList<>();

   private Builder() {
   }

   public List<MentionGroupInfo> getGroupsList() {
    return Collections.unmodifiableList(groups);
   }

   public int getGroupsCount() {
    return groups.size();
   }

   public MentionGroupInfo getGroups(int index) {
    return groups.get(index);
   }

   public Builder addGroups(MentionGroupInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groups.add(value);
    return this;
   }

   public Builder addGroups(MentionGroupInfo.Builder builderForValue) {
    return addGroups(builderForValue.build());
   }

   public Builder addAllGroups(Iterable<? extends MentionGroupInfo> values) {
    for (MentionGroupInfo value : values) {
     addGroups(value);
    }
    return this;
   }

   public MentionGroupInfoList build() {
    return new MentionGroupInfoList(this);
   }
  }
 }

 public static final class FileEventInfoRsp {
  private static final FileEventInfoRsp DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int action;
  private final String sessionId;
  private final int nodetype;
  private final String fileId;
  private final String name;
  private final String parentId;
  private final String originalParentId;

  private FileEventInfoRsp(Builder builder) {
   bitField0 = builder.bitField0;
   action = builder.action;
   sessionId = builder.sessionId;
   nodetype = builder.nodetype;
   fileId = builder.fileId;
   name = builder.name;
   parentId = builder.parentId;
   originalParentId = builder.originalParentId;
  }

  public int getAction() {
   return action;
  }

  public String getSessionId() {
   return sessionId;
  }

  public int getNodetype() {
   return nodetype;
  }

  public String getFileId() {
   return fileId;
  }

  public String getName() {
   return name;
  }

  public String getParentId() {
   return parentId;
  }

  public String getOriginalParentId() {
   return originalParentId;
  }

  public static FileEventInfoRsp getDefaultInstance() {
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
     out.writeInt32(1, action);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, nodetype);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, fileId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, name);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, parentId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, originalParentId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileEventInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAction(in.readInt32());
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      case 24:
       builder.setNodetype(in.readInt32());
       break;
      case 34:
       builder.setFileId(in.readString());
       break;
      case 42:
       builder.setName(in.readString());
       break;
      case 50:
       builder.setParentId(in.readString());
       break;
      case 58:
       builder.setOriginalParentId(in.readString());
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
   private int action = 0;
   private String sessionId = "";
   private int nodetype = 0;
   private String fileId = "";
   private String name = "";
   private String parentId = "";
   private String originalParentId = "";

   private Builder() {
   }

   public int getAction() {
    return action;
   }

   public Builder setAction(int value) {
    action = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getNodetype() {
    return nodetype;
   }

   public Builder setNodetype(int value) {
    nodetype = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getFileId() {
    return fileId;
   }

   public Builder setFileId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileId = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getParentId() {
    return parentId;
   }

   public Builder setParentId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    parentId = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getOriginalParentId() {
    return originalParentId;
   }

   public Builder setOriginalParentId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    originalParentId = value;
    bitField0 |= 0x40;
    return this;
   }

   public FileEventInfoRsp build() {
    return new FileEventInfoRsp(this);
   }
  }
 }

 /** One upcoming meeting a channel was reminded of: its real meeting number, occurrence and master event. */
 public static final class IMChanelRemindedUpcomingItem {
  private final long realMeetingNumber;
  private final long occurrenceTime;
  private final String meetingMasterEventId;

  private IMChanelRemindedUpcomingItem(Builder builder) {
   realMeetingNumber = builder.realMeetingNumber;
   occurrenceTime = builder.occurrenceTime;
   meetingMasterEventId = builder.meetingMasterEventId;
  }

  public long getRealMeetingNumber() {
   return realMeetingNumber;
  }

  public long getOccurrenceTime() {
   return occurrenceTime;
  }

  public String getMeetingMasterEventId() {
   return meetingMasterEventId;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if (realMeetingNumber != 0) {
     out.writeInt64(1, realMeetingNumber);
    }
    if (occurrenceTime != 0) {
     out.writeInt64(2, occurrenceTime);
    }
    if (!meetingMasterEventId.isEmpty()) {
     out.writeString(3, meetingMasterEventId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IMChanelRemindedUpcomingItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRealMeetingNumber(in.readInt64());
       break;
      case 16:
       builder.setOccurrenceTime(in.readInt64());
       break;
      case 26:
       builder.setMeetingMasterEventId(in.readString());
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
   private long realMeetingNumber;
   private long occurrenceTime;
   private String meetingMasterEventId = "";

   private Builder() {
   }

   public Builder setRealMeetingNumber(long value) {
    realMeetingNumber = value;
    return this;
   }

   public Builder setOccurrenceTime(long value) {
    occurrenceTime = value;
    return this;
   }

   public Builder setMeetingMasterEventId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingMasterEventId = value;
    return this;
   }

   public IMChanelRemindedUpcomingItem build() {
    return new IMChanelRemindedUpcomingItem(this);
   }
  }
 }

 public static final class IMChanelRemindedUpcomingItemList {
  private static final IMChanelRemindedUpcomingItemList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<IMChanelRemindedUpcomingItem> chanelRemindedUpcomingItem;

  private IMChanelRemindedUpcomingItemList(Builder builder) {
   bitField0 = builder.bitField0;
   chanelRemindedUpcomingItem = Collections.unmodifiableList(new ArrayList<>(builder.chanelRemindedUpcomingItem));
  }

  public List<IMChanelRemindedUpcomingItem> getChanelRemindedUpcomingItemList() {
   return chanelRemindedUpcomingItem;
  }

  public int getChanelRemindedUpcomingItemCount() {
   return chanelRemindedUpcomingItem.size();
  }

  public IMChanelRemindedUpcomingItem getChanelRemindedUpcomingItem(int index) {
   return chanelRemindedUpcomingItem.get(index);
  }

  public static IMChanelRemindedUpcomingItemList getDefaultInstance() {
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
    for (IMChanelRemindedUpcomingItem item : chanelRemindedUpcomingItem) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IMChanelRemindedUpcomingItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addChanelRemindedUpcomingItem(IMChanelRemindedUpcomingItem.parseFrom(in.readByteArray()));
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
   private final List<IMChanelRemindedUpcomingItem> chanelRemindedUpcomingItem = new ArrayList<>();

   private Builder() {
   }

   public List<IMChanelRemindedUpcomingItem> getChanelRemindedUpcomingItemList() {
    return Collections.unmodifiableList(chanelRemindedUpcomingItem);
   }

   public int getChanelRemindedUpcomingItemCount() {
    return chanelRemindedUpcomingItem.size();
   }

   public IMChanelRemindedUpcomingItem getChanelRemindedUpcomingItem(int index) {
    return chanelRemindedUpcomingItem.get(index);
   }

   public Builder addChanelRemindedUpcomingItem(IMChanelRemindedUpcomingItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    chanelRemindedUpcomingItem.add(value);
    return this;
   }

   public Builder addAllChanelRemindedUpcomingItem(Iterable<? extends IMChanelRemindedUpcomingItem> values) {
    for (IMChanelRemindedUpcomingItem value : values) {
     addChanelRemindedUpcomingItem(value);
    }
    return this;
   }

   public IMChanelRemindedUpcomingItemList build() {
    return new IMChanelRemindedUpcomingItemList(this);
   }
  }
 }

 public static final class DlpPolicyCheckResult {
  private static final DlpPolicyCheckResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean result;
  private final DlpPolicy policy;

  private DlpPolicyCheckResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   policy = builder.policy;
  }

  public boolean getResult() {
   return result;
  }

  public boolean hasPolicy() {
   return (bitField0 & 0x2) != 0;
  }

  public DlpPolicy getPolicy() {
   return policy == null ? DlpPolicy.getDefaultInstance() : policy;
  }

  public static DlpPolicyCheckResult getDefaultInstance() {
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
     out.writeBool(1, result);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, policy.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DlpPolicyCheckResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setResult(in.readBool());
       break;
      case 18:
       builder.setPolicy(DlpPolicy.parseFrom(in.readByteArray()));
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
   private boolean result = false;
   private DlpPolicy policy;

   private Builder() {
   }

   public boolean getResult() {
    return result;
   }

   public Builder setResult(boolean value) {
    result = value;
    bitField0 |= 0x1;
    return this;
   }

   public DlpPolicy getPolicy() {
    return policy == null ? DlpPolicy.getDefaultInstance() : policy;
   }

   public Builder setPolicy(DlpPolicy value) {
    if (value == null) {
     throw new NullPointerException();
    }
    policy = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setPolicy(DlpPolicy.Builder builderForValue) {
    return setPolicy(builderForValue.build());
   }

   public DlpPolicyCheckResult build() {
    return new DlpPolicyCheckResult(this);
   }
  }
 }

 public static final class FileFilterSearchResult {
  private static final FileFilterSearchResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileId;
  private final int sourceType;

  private FileFilterSearchResult(Builder builder) {
   bitField0 = builder.bitField0;
   fileId = builder.fileId;
   sourceType = builder.sourceType;
  }

  public String getFileId() {
   return fileId;
  }

  public int getSourceType() {
   return sourceType;
  }

  public static FileFilterSearchResult getDefaultInstance() {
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
     out.writeInt32(2, sourceType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileFilterSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 16:
       builder.setSourceType(in.readInt32());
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
   private int sourceType = 0;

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

   public int getSourceType() {
    return sourceType;
   }

   public Builder setSourceType(int value) {
    sourceType = value;
    bitField0 |= 0x2;
    return this;
   }

   public FileFilterSearchResult build() {
    return new FileFilterSearchResult(this);
   }
  }
 }

 public static final class CrawlLinkMetaInfo {
  private static final CrawlLinkMetaInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String url;
  private final String desc;
  private final String imgUrl;

  private CrawlLinkMetaInfo(Builder builder) {
   bitField0 = builder.bitField0;
   url = builder.url;
   desc = builder.desc;
   imgUrl = builder.imgUrl;
  }

  public String getUrl() {
   return url;
  }

  public String getDesc() {
   return desc;
  }

  public String getImgUrl() {
   return imgUrl;
  }

  public static CrawlLinkMetaInfo getDefaultInstance() {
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
     out.writeString(1, url);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, desc);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, imgUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CrawlLinkMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUrl(in.readString());
       break;
      case 18:
       builder.setDesc(in.readString());
       break;
      case 26:
       builder.setImgUrl(in.readString());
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
   private String url = "";
   private String desc = "";
   private String imgUrl = "";

   private Builder() {
   }

   public String getUrl() {
    return url;
   }

   public Builder setUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    url = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getDesc() {
    return desc;
   }

   public Builder setDesc(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    desc = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getImgUrl() {
    return imgUrl;
   }

   public Builder setImgUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    imgUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public CrawlLinkMetaInfo build() {
    return new CrawlLinkMetaInfo(this);
   }
  }
 }

 public static final class ChatAppsGetBotsRsp {
  private static final ChatAppsGetBotsRsp DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int returnCode;
  private final String reqId;
  private final List<ChatAppsBotsInfo> chatAppsBots;

  private ChatAppsGetBotsRsp(Builder builder) {
   bitField0 = builder.bitField0;
   returnCode = builder.returnCode;
   reqId = builder.reqId;
   chatAppsBots = Collections.unmodifiableList(new ArrayList<>(builder.chatAppsBots));
  }

  public int getReturnCode() {
   return returnCode;
  }

  public String getReqId() {
   return reqId;
  }

  public List<ChatAppsBotsInfo> getChatAppsBotsList() {
   return chatAppsBots;
  }

  public int getChatAppsBotsCount() {
   return chatAppsBots.size();
  }

  public ChatAppsBotsInfo getChatAppsBots(int index) {
   return chatAppsBots.get(index);
  }

  public static ChatAppsGetBotsRsp getDefaultInstance() {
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
     out.writeInt32(1, returnCode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, reqId);
    }
    for (ChatAppsBotsInfo item : chatAppsBots) {
     out.writeByteArray(3, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppsGetBotsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setReturnCode(in.readInt32());
       break;
      case 18:
       builder.setReqId(in.readString());
       break;
      case 26:
       builder.addChatAppsBots(ChatAppsBotsInfo.parseFrom(in.readByteArray()));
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
   private int returnCode = 0;
   private String reqId = "";
   private final List<ChatAppsBotsInfo> chatAppsBots = new ArrayList<>();

   private Builder() {
   }

   public int getReturnCode() {
    return returnCode;
   }

   public Builder setReturnCode(int value) {
    returnCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getReqId() {
    return reqId;
   }

   public Builder setReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqId = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<ChatAppsBotsInfo> getChatAppsBotsList() {
    return Collections.unmodifiableList(chatAppsBots);
   }

   public int getChatAppsBotsCount() {
    return chatAppsBots.size();
   }

   public ChatAppsBotsInfo getChatAppsBots(int index) {
    return chatAppsBots.get(index);
   }

   public Builder addChatAppsBots(ChatAppsBotsInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    chatAppsBots.add(value);
    return this;
   }

   public Builder addChatAppsBots(ChatAppsBotsInfo.Builder builderForValue) {
    return addChatAppsBots(builderForValue.build());
   }

   public Builder addAllChatAppsBots(Iterable<? extends ChatAppsBotsInfo> values) {
    for (ChatAppsBotsInfo value : values) {
     addChatAppsBots(value);
    }
    return this;
   }

   public ChatAppsGetBotsRsp build() {
    return new ChatAppsGetBotsRsp(this);
   }
  }
 }

 public static final class ChatAppsCustomizedComposeShortcuts {
  private static final ChatAppsCustomizedComposeShortcuts DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CustomizedComposeShortcutItem> customizedComposeShortcuts;

  private ChatAppsCustomizedComposeShortcuts(Builder builder) {
   bitField0 = builder.bitField0;
   customizedComposeShortcuts = Collections.unmodifiableList(new ArrayList<>(builder.customizedComposeShortcuts));
  }

  public List<CustomizedComposeShortcutItem> getCustomizedComposeShortcutsList() {
   return customizedComposeShortcuts;
  }

  public int getCustomizedComposeShortcutsCount() {
   return customizedComposeShortcuts.size();
  }

  public CustomizedComposeShortcutItem getCustomizedComposeShortcuts(int index) {
   return customizedComposeShortcuts.get(index);
  }

  public static ChatAppsCustomizedComposeShortcuts getDefaultInstance() {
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
    for (CustomizedComposeShortcutItem item : customizedComposeShortcuts) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppsCustomizedComposeShortcuts parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCustomizedComposeShortcuts(CustomizedComposeShortcutItem.parseFrom(in.readByteArray()));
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
   private final List<CustomizedComposeShortcutItem> customizedComposeShortcuts = new ArrayList<>();

   private Builder() {
   }

   public List<CustomizedComposeShortcutItem> getCustomizedComposeShortcutsList() {
    return Collections.unmodifiableList(customizedComposeShortcuts);
   }

   public int getCustomizedComposeShortcutsCount() {
    return customizedComposeShortcuts.size();
   }

   public CustomizedComposeShortcutItem getCustomizedComposeShortcuts(int index) {
    return customizedComposeShortcuts.get(index);
   }

   public Builder addCustomizedComposeShortcuts(CustomizedComposeShortcutItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    customizedComposeShortcuts.add(value);
    return this;
   }

   public Builder addAllCustomizedComposeShortcuts(Iterable<? extends CustomizedComposeShortcutItem> values) {
    for (CustomizedComposeShortcutItem value : values) {
     addCustomizedComposeShortcuts(value);
    }
    return this;
   }

   public ChatAppsCustomizedComposeShortcuts build() {
    return new ChatAppsCustomizedComposeShortcuts(this);
   }
  }
 }

 public static final class PinMessageInfo {
  private static final PinMessageInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final MessageInfo message;
  private final boolean isTopPin;
  private final String pinner;

  private PinMessageInfo(Builder builder) {
   bitField0 = builder.bitField0;
   message = builder.message;
   isTopPin = builder.isTopPin;
   pinner = builder.pinner;
  }

  public boolean hasMessage() {
   return (bitField0 & 0x1) != 0;
  }

  public MessageInfo getMessage() {
   return message == null ? MessageInfo.getDefaultInstance() : message;
  }

  public boolean getIsTopPin() {
   return isTopPin;
  }

  public String getPinner() {
   return pinner;
  }

  public static PinMessageInfo getDefaultInstance() {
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
     out.writeByteArray(1, message.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isTopPin);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, pinner);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PinMessageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMessage(MessageInfo.parseFrom(in.readByteArray()));
       break;
      case 16:
       builder.setIsTopPin(in.readBool());
       break;
      case 26:
       builder.setPinner(in.readString());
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
   private MessageInfo message;
   private boolean isTopPin = false;
   private String pinner = "";

   private Builder() {
   }

   public MessageInfo getMessage() {
    return message == null ? MessageInfo.getDefaultInstance() : message;
   }

   public Builder setMessage(MessageInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    message = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setMessage(MessageInfo.Builder builderForValue) {
    return setMessage(builderForValue.build());
   }

   public boolean getIsTopPin() {
    return isTopPin;
   }

   public Builder setIsTopPin(boolean value) {
    isTopPin = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getPinner() {
    return pinner;
   }

   public Builder setPinner(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    pinner = value;
    bitField0 |= 0x4;
    return this;
   }

   public PinMessageInfo build() {
    return new PinMessageInfo(this);
   }
  }
 }

 public static final class PMCOpenTeamChatInfo {
  private static final PMCOpenTeamChatInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private PMCOpenTeamChatInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static PMCOpenTeamChatInfo getDefaultInstance() {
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

  public static PMCOpenTeamChatInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public PMCOpenTeamChatInfo build() {
    return new PMCOpenTeamChatInfo(this);
   }
  }
 }

 public static final class OutdatedLocalFileInfoList {
  private static final OutdatedLocalFileInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private OutdatedLocalFileInfoList(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static OutdatedLocalFileInfoList getDefaultInstance() {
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

  public static OutdatedLocalFileInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public OutdatedLocalFileInfoList build() {
    return new OutdatedLocalFileInfoList(this);
   }
  }
 }

 public static final class VipGroup {
  private static final VipGroup DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private VipGroup(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static VipGroup getDefaultInstance() {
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

  public static VipGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public VipGroup build() {
    return new VipGroup(this);
   }
  }
 }

 public static final class MsgHighlightInfo {
  private static final MsgHighlightInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int type;
  private final int startPos;
  private final int endPos;

  private MsgHighlightInfo(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   startPos = builder.startPos;
   endPos = builder.endPos;
  }

  public int getType() {
   return type;
  }

  public int getStartPos() {
   return startPos;
  }

  public int getEndPos() {
   return endPos;
  }

  public static MsgHighlightInfo getDefaultInstance() {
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
     out.writeInt32(1, type);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, startPos);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, endPos);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MsgHighlightInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setType(in.readInt32());
       break;
      case 16:
       builder.setStartPos(in.readInt32());
       break;
      case 24:
       builder.setEndPos(in.readInt32());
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
   private int type = 0;
   private int startPos = 0;
   private int endPos = 0;

   private Builder() {
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getStartPos() {
    return startPos;
   }

   public Builder setStartPos(int value) {
    startPos = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getEndPos() {
    return endPos;
   }

   public Builder setEndPos(int value) {
    endPos = value;
    bitField0 |= 0x4;
    return this;
   }

   public MsgHighlightInfo build() {
    return new MsgHighlightInfo(this);
   }
  }
 }

 public static final class CustomizedComposeShortcutItem {
  private static final CustomizedComposeShortcutItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isInternal;
  private final boolean isHide;
  private final String shortcutId;

  private CustomizedComposeShortcutItem(Builder builder) {
   bitField0 = builder.bitField0;
   isInternal = builder.isInternal;
   isHide = builder.isHide;
   shortcutId = builder.shortcutId;
  }

  public boolean getIsInternal() {
   return isInternal;
  }

  public boolean getIsHide() {
   return isHide;
  }

  public String getShortcutId() {
   return shortcutId;
  }

  public static CustomizedComposeShortcutItem getDefaultInstance() {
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
     out.writeBool(1, isInternal);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isHide);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, shortcutId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CustomizedComposeShortcutItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsInternal(in.readBool());
       break;
      case 16:
       builder.setIsHide(in.readBool());
       break;
      case 26:
       builder.setShortcutId(in.readString());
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
   private boolean isInternal = false;
   private boolean isHide = false;
   private String shortcutId = "";

   private Builder() {
   }

   public boolean getIsInternal() {
    return isInternal;
   }

   public Builder setIsInternal(boolean value) {
    isInternal = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsHide() {
    return isHide;
   }

   public Builder setIsHide(boolean value) {
    isHide = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getShortcutId() {
    return shortcutId;
   }

   public Builder setShortcutId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    shortcutId = value;
    bitField0 |= 0x4;
    return this;
   }

   public CustomizedComposeShortcutItem build() {
    return new CustomizedComposeShortcutItem(this);
   }
  }
 }

 public static final class UcsBuddyGroupResult {
  private static final UcsBuddyGroupResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private UcsBuddyGroupResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static UcsBuddyGroupResult getDefaultInstance() {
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

  public static UcsBuddyGroupResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public UcsBuddyGroupResult build() {
    return new UcsBuddyGroupResult(this);
   }
  }
 }

 public static final class MessageSearchResultList {
  private static final MessageSearchResultList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private MessageSearchResultList(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static MessageSearchResultList getDefaultInstance() {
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

  public static MessageSearchResultList parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public MessageSearchResultList build() {
    return new MessageSearchResultList(this);
   }
  }
 }

 public static final class ContactInvitationList {
  private static final ContactInvitationList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ContactInvitation> contactInvitationList;

  private ContactInvitationList(Builder builder) {
   bitField0 = builder.bitField0;
   contactInvitationList = Collections.unmodifiableList(new ArrayList<>(builder.contactInvitationList));
  }

  public List<ContactInvitation> getContactInvitationListList() {
   return contactInvitationList;
  }

  public int getContactInvitationListCount() {
   return contactInvitationList.size();
  }

  public ContactInvitation getContactInvitationList(int index) {
   return contactInvitationList.get(index);
  }

  public static ContactInvitationList getDefaultInstance() {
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
    for (ContactInvitation item : contactInvitationList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContactInvitationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addContactInvitationList(ContactInvitation.parseFrom(in.readByteArray()));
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
   private final List<ContactInvitation> contactInvitationList = new ArrayList<>();

   private Builder() {
   }

   public List<ContactInvitation> getContactInvitationListList() {
    return Collections.unmodifiableList(contactInvitationList);
   }

   public int getContactInvitationListCount() {
    return contactInvitationList.size();
   }

   public ContactInvitation getContactInvitationList(int index) {
    return contactInvitationList.get(index);
   }

   public Builder addContactInvitationList(ContactInvitation value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contactInvitationList.add(value);
    return this;
   }

   public Builder addContactInvitationList(ContactInvitation.Builder builderForValue) {
    return addContactInvitationList(builderForValue.build());
   }

   public Builder addAllContactInvitationList(Iterable<? extends ContactInvitation> values) {
    for (ContactInvitation value : values) {
     addContactInvitationList(value);
    }
    return this;
   }

   public ContactInvitationList build() {
    return new ContactInvitationList(this);
   }
  }
 }

 public static final class MessageSearchBySenderFilter {
  private static final MessageSearchBySenderFilter DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String senderJid;
  private final int pageSize;
  private final long startTime;
  private final long endTime;
  private final long lastRecordTime;

  private MessageSearchBySenderFilter(Builder builder) {
   bitField0 = builder.bitField0;
   senderJid = builder.senderJid;
   pageSize = builder.pageSize;
   startTime = builder.startTime;
   endTime = builder.endTime;
   lastRecordTime = builder.lastRecordTime;
  }

  public String getSenderJid() {
   return senderJid;
  }

  public int getPageSize() {
   return pageSize;
  }

  public long getStartTime() {
   return startTime;
  }

  public long getEndTime() {
   return endTime;
  }

  public long getLastRecordTime() {
   return lastRecordTime;
  }

  public static MessageSearchBySenderFilter getDefaultInstance() {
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
     out.writeString(1, senderJid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, pageSize);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, startTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, endTime);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, lastRecordTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MessageSearchBySenderFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSenderJid(in.readString());
       break;
      case 16:
       builder.setPageSize(in.readInt32());
       break;
      case 24:
       builder.setStartTime(in.readInt64());
       break;
      case 32:
       builder.setEndTime(in.readInt64());
       break;
      case 40:
       builder.setLastRecordTime(in.readInt64());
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
   private String senderJid = "";
   private int pageSize = 0;
   private long startTime = 0L;
   private long endTime = 0L;
   private long lastRecordTime = 0L;

   private Builder() {
   }

   public String getSenderJid() {
    return senderJid;
   }

   public Builder setSenderJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    senderJid = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getPageSize() {
    return pageSize;
   }

   public Builder setPageSize(int value) {
    pageSize = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getStartTime() {
    return startTime;
   }

   public Builder setStartTime(long value) {
    startTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getEndTime() {
    return endTime;
   }

   public Builder setEndTime(long value) {
    endTime = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getLastRecordTime() {
    return lastRecordTime;
   }

   public Builder setLastRecordTime(long value) {
    lastRecordTime = value;
    bitField0 |= 0x10;
    return this;
   }

   public MessageSearchBySenderFilter build() {
    return new MessageSearchBySenderFilter(this);
   }
  }
 }

 public static final class UcsBuddyGroupMoreMemberResult {
  private static final UcsBuddyGroupMoreMemberResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private UcsBuddyGroupMoreMemberResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static UcsBuddyGroupMoreMemberResult getDefaultInstance() {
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

  public static UcsBuddyGroupMoreMemberResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public UcsBuddyGroupMoreMemberResult build() {
    return new UcsBuddyGroupMoreMemberResult(this);
   }
  }
 }

 public static final class UcsBuddyGroupAccurateCountResult {
  private static final UcsBuddyGroupAccurateCountResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private UcsBuddyGroupAccurateCountResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static UcsBuddyGroupAccurateCountResult getDefaultInstance() {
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

  public static UcsBuddyGroupAccurateCountResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public UcsBuddyGroupAccurateCountResult build() {
    return new UcsBuddyGroupAccurateCountResult(this);
   }
  }
 }

 public static final class GroupExternalUsersInfo {
  private static final GroupExternalUsersInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private GroupExternalUsersInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static GroupExternalUsersInfo getDefaultInstance() {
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

  public static GroupExternalUsersInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public GroupExternalUsersInfo build() {
    return new GroupExternalUsersInfo(this);
   }
  }
 }

 public static final class SubscribeRequestParam {
  private static final SubscribeRequestParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SubscribeRequestParam(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SubscribeRequestParam getDefaultInstance() {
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

  public static SubscribeRequestParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SubscribeRequestParam build() {
    return new SubscribeRequestParam(this);
   }
  }
 }

 public static final class ChatClassificationListInfo {
  private static final ChatClassificationListInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ChatClassificationInfo> infos;
  private final String defaultClassificationId;

  private ChatClassificationListInfo(Builder builder) {
   bitField0 = builder.bitField0;
   infos = Collections.unmodifiableList(new ArrayList<>(builder.infos));
   defaultClassificationId = builder.defaultClassificationId;
  }

  public List<ChatClassificationInfo> getInfosList() {
   return infos;
  }

  public int getInfosCount() {
   return infos.size();
  }

  public boolean hasDefaultClassificationId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getDefaultClassificationId() {
   return defaultClassificationId;
  }

  public static ChatClassificationListInfo getDefaultInstance() {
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
    for (ChatClassificationInfo item : infos) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x1) != 0) {
     out.writeString(2, defaultClassificationId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatClassificationListInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfos(ChatClassificationInfo.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setDefaultClassificationId(in.readString());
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
   private final List<ChatClassificationInfo> infos = new ArrayList<>();
   private String defaultClassificationId = "";

   private Builder() {
   }

   public Builder addInfos(ChatClassificationInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infos.add(value);
    return this;
   }

   public Builder setDefaultClassificationId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    defaultClassificationId = value;
    bitField0 |= 0x1;
    return this;
   }

   public ChatClassificationListInfo build() {
    return new ChatClassificationListInfo(this);
   }
  }
 }

 public static final class ChatAppsBotsInfo {
  private static final ChatAppsBotsInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isSupportedInChannel;
  private final String botJid;
  private final String description;

  private ChatAppsBotsInfo(Builder builder) {
   bitField0 = builder.bitField0;
   isSupportedInChannel = builder.isSupportedInChannel;
   botJid = builder.botJid;
   description = builder.description;
  }

  public boolean getIsSupportedInChannel() {
   return isSupportedInChannel;
  }

  public String getBotJid() {
   return botJid;
  }

  public String getDescription() {
   return description;
  }

  public static ChatAppsBotsInfo getDefaultInstance() {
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
     out.writeBool(1, isSupportedInChannel);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, botJid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, description);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppsBotsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsSupportedInChannel(in.readBool());
       break;
      case 18:
       builder.setBotJid(in.readString());
       break;
      case 26:
       builder.setDescription(in.readString());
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
   private boolean isSupportedInChannel = false;
   private String botJid = "";
   private String description = "";

   private Builder() {
   }

   public boolean getIsSupportedInChannel() {
    return isSupportedInChannel;
   }

   public Builder setIsSupportedInChannel(boolean value) {
    isSupportedInChannel = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getBotJid() {
    return botJid;
   }

   public Builder setBotJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    botJid = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDescription() {
    return description;
   }

   public Builder setDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    description = value;
    bitField0 |= 0x4;
    return this;
   }

   public ChatAppsBotsInfo build() {
    return new ChatAppsBotsInfo(this);
   }
  }
 }

 public static final class GiphyMsgInfo {
  private static final GiphyMsgInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String bigPicPath;
  private final String localPath;
  private final GiphySizeSpec mobileSizeSpec;
  private final String id;

  private GiphyMsgInfo(Builder builder) {
   bitField0 = builder.bitField0;
   bigPicPath = builder.bigPicPath;
   localPath = builder.localPath;
   mobileSizeSpec = builder.mobileSizeSpec;
   id = builder.id;
  }

  public String getBigPicPath() {
   return bigPicPath;
  }

  public String getLocalPath() {
   return localPath;
  }

  public GiphySizeSpec getMobileSizeSpec() {
   return mobileSizeSpec;
  }

  public String getId() {
   return id;
  }

  public static GiphyMsgInfo getDefaultInstance() {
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
     out.writeString(1, bigPicPath);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, localPath);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, mobileSizeSpec.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, id);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GiphyMsgInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setBigPicPath(in.readString());
       break;
      case 18:
       builder.setLocalPath(in.readString());
       break;
      case 26:
       builder.setMobileSizeSpec(GiphySizeSpec.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setId(in.readString());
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
   private String bigPicPath = "";
   private String localPath = "";
   private GiphySizeSpec mobileSizeSpec = GiphySizeSpec.getDefaultInstance();
   private String id = "";

   private Builder() {
   }

   public String getBigPicPath() {
    return bigPicPath;
   }

   public Builder setBigPicPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    bigPicPath = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLocalPath() {
    return localPath;
   }

   public Builder setLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    localPath = value;
    bitField0 |= 0x2;
    return this;
   }

   public GiphySizeSpec getMobileSizeSpec() {
    return mobileSizeSpec;
   }

   public Builder setMobileSizeSpec(GiphySizeSpec value) {
    if (value == null) {
     throw new NullPointerException();
    }
    mobileSizeSpec = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public GiphyMsgInfo build() {
    return new GiphyMsgInfo(this);
   }
  }
 }

 /** The width and height of a giphy picture, in pixels. */
 public static final class GiphySizeSpec {
  private static final GiphySizeSpec DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int width;
  private final int height;

  private GiphySizeSpec(Builder builder) {
   bitField0 = builder.bitField0;
   width = builder.width;
   height = builder.height;
  }

  public int getWidth() {
   return width;
  }

  public int getHeight() {
   return height;
  }

  public static GiphySizeSpec getDefaultInstance() {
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
     out.writeInt32(1, width);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, height);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GiphySizeSpec parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setWidth(in.readInt32());
       break;
      case 16:
       builder.setHeight(in.readInt32());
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
   private int width;
   private int height;

   private Builder() {
   }

   public Builder setWidth(int value) {
    width = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setHeight(int value) {
    height = value;
    bitField0 |= 0x2;
    return this;
   }

   public GiphySizeSpec build() {
    return new GiphySizeSpec(this);
   }
  }
 }

 public static final class StarredGuidList {
  private static final StarredGuidList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<StarredGuidInfo> starredGuidInfo;

  private StarredGuidList(Builder builder) {
   bitField0 = builder.bitField0;
   starredGuidInfo = Collections.unmodifiableList(new ArrayList<>(builder.starredGuidInfo));
  }

  public List<StarredGuidInfo> getStarredGuidInfoList() {
   return starredGuidInfo;
  }

  public int getStarredGuidInfoCount() {
   return starredGuidInfo.size();
  }

  public StarredGuidInfo getStarredGuidInfo(int index) {
   return starredGuidInfo.get(index);
  }

  public static StarredGuidList getDefaultInstance() {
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
    for (StarredGuidInfo item : starredGuidInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static StarredGuidList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addStarredGuidInfo(StarredGuidInfo.parseFrom(in.readByteArray()));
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
   private final List<StarredGuidInfo> starredGuidInfo = new ArrayList<>();

   private Builder() {
   }

   public List<StarredGuidInfo> getStarredGuidInfoList() {
    return Collections.unmodifiableList(starredGuidInfo);
   }

   public int getStarredGuidInfoCount() {
    return starredGuidInfo.size();
   }

   public StarredGuidInfo getStarredGuidInfo(int index) {
    return starredGuidInfo.get(index);
   }

   public Builder addStarredGuidInfo(StarredGuidInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    starredGuidInfo.add(value);
    return this;
   }

   public Builder addAllStarredGuidInfo(Iterable<? extends StarredGuidInfo> values) {
    for (StarredGuidInfo value : values) {
     addStarredGuidInfo(value);
    }
    return this;
   }

   public StarredGuidList build() {
    return new StarredGuidList(this);
   }
  }
 }

 /** The starred message guids of one session: key is the session id, value its message guids. */
 public static final class StarredGuidInfo {
  private static final StarredGuidInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String key;
  private final List<String> value;

  private StarredGuidInfo(Builder builder) {
   bitField0 = builder.bitField0;
   key = builder.key;
   value = Collections.unmodifiableList(new ArrayList<>(builder.value));
  }

  public String getKey() {
   return key;
  }

  public List<String> getValueList() {
   return value;
  }

  public int getValueCount() {
   return value.size();
  }

  public String getValue(int index) {
   return value.get(index);
  }

  public static StarredGuidInfo getDefaultInstance() {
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
     out.writeString(1, key);
    }
    for (String item : value) {
     out.writeString(2, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static StarredGuidInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setKey(in.readString());
       break;
      case 18:
       builder.addValue(in.readString());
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
   private String key = "";
   private final List<String> value = new ArrayList<>();

   private Builder() {
   }

   public String getKey() {
    return key;
   }

   public Builder setKey(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    key = value;
    bitField0 |= 0x1;
    return this;
   }

   public List<String> getValueList() {
    return Collections.unmodifiableList(value);
   }

   public Builder addValue(String item) {
    if (item == null) {
     throw new NullPointerException();
    }
    value.add(item);
    return this;
   }

   public StarredGuidInfo build() {
    return new StarredGuidInfo(this);
   }
  }
 }

 public static final class RobotCommand {
  private static final RobotCommand DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String command;
  private final String jid;
  private final String shortDescription;

  private RobotCommand(Builder builder) {
   bitField0 = builder.bitField0;
   command = builder.command;
   jid = builder.jid;
   shortDescription = builder.shortDescription;
  }

  public String getCommand() {
   return command;
  }

  public String getJid() {
   return jid;
  }

  public String getShortDescription() {
   return shortDescription;
  }

  public static RobotCommand getDefaultInstance() {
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
     out.writeString(1, command);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, jid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, shortDescription);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RobotCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCommand(in.readString());
       break;
      case 18:
       builder.setJid(in.readString());
       break;
      case 26:
       builder.setShortDescription(in.readString());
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
   private String command = "";
   private String jid = "";
   private String shortDescription = "";

   private Builder() {
   }

   public String getCommand() {
    return command;
   }

   public Builder setCommand(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    command = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getJid() {
    return jid;
   }

   public Builder setJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jid = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getShortDescription() {
    return shortDescription;
   }

   public Builder setShortDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    shortDescription = value;
    bitField0 |= 0x4;
    return this;
   }

   public RobotCommand build() {
    return new RobotCommand(this);
   }
  }
 }

 public static final class FileSearchFilter {
  private static final FileSearchFilter DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<Integer> channelType;
  private final String parentId;
  private final boolean isOnlyP2P;
  private final String sessionId;
  private final String senderJid;
  private final String sendbyId;
  private final boolean isStarred;
  private final String eventId;
  private final String eventSessionId;
  private final int resourceType;
  private final String keyWord;
  private final String searchAfter;
  private final int pageSize;
  private final int type;
  private final int sortType;
  private final int fileType;
  private final long startTime;
  private final long endTime;

  private FileSearchFilter(Builder builder) {
   bitField0 = builder.bitField0;
   channelType = Collections.unmodifiableList(new ArrayList<>(builder.channelType));
   parentId = builder.parentId;
   isOnlyP2P = builder.isOnlyP2P;
   sessionId = builder.sessionId;
   senderJid = builder.senderJid;
   sendbyId = builder.sendbyId;
   isStarred = builder.isStarred;
   eventId = builder.eventId;
   eventSessionId = builder.eventSessionId;
   resourceType = builder.resourceType;
   keyWord = builder.keyWord;
   searchAfter = builder.searchAfter;
   pageSize = builder.pageSize;
   type = builder.type;
   sortType = builder.sortType;
   fileType = builder.fileType;
   startTime = builder.startTime;
   endTime = builder.endTime;
  }

  public List<Integer> getChannelTypeList() {
   return channelType;
  }

  public int getChannelTypeCount() {
   return channelType.size();
  }

  public int getChannelType(int index) {
   return channelType.get(index);
  }

  public String getParentId() {
   return parentId;
  }

  public boolean getIsOnlyP2P() {
   return isOnlyP2P;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getSenderJid() {
   return senderJid;
  }

  public String getSendbyId() {
   return sendbyId;
  }

  public boolean getIsStarred() {
   return isStarred;
  }

  public String getEventId() {
   return eventId;
  }

  public String getEventSessionId() {
   return eventSessionId;
  }

  public int getResourceType() {
   return resourceType;
  }

  public String getKeyWord() {
   return keyWord;
  }

  public String getSearchAfter() {
   return searchAfter;
  }

  public int getPageSize() {
   return pageSize;
  }

  public int getType() {
   return type;
  }

  public int getSortType() {
   return sortType;
  }

  public int getFileType() {
   return fileType;
  }

  public long getStartTime() {
   return startTime;
  }

  public long getEndTime() {
   return endTime;
  }

  public static FileSearchFilter getDefaultInstance() {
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
    for (int item : channelType) {
     out.writeInt32(1, item);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, parentId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isOnlyP2P);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, sessionId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, senderJid);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, sendbyId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isStarred);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, eventId);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, eventSessionId);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt32(10, resourceType);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, keyWord);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, searchAfter);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeInt32(13, pageSize);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt32(14, type);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeInt32(15, sortType);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeInt32(16, fileType);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeInt64(17, startTime);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeInt64(18, endTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileSearchFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.addChannelType(in.readInt32());
       break;
      case 18:
       builder.setParentId(in.readString());
       break;
      case 24:
       builder.setIsOnlyP2P(in.readBool());
       break;
      case 34:
       builder.setSessionId(in.readString());
       break;
      case 42:
       builder.setSenderJid(in.readString());
       break;
      case 50:
       builder.setSendbyId(in.readString());
       break;
      case 56:
       builder.setIsStarred(in.readBool());
       break;
      case 66:
       builder.setEventId(in.readString());
       break;
      case 74:
       builder.setEventSessionId(in.readString());
       break;
      case 80:
       builder.setResourceType(in.readInt32());
       break;
      case 90:
       builder.setKeyWord(in.readString());
       break;
      case 98:
       builder.setSearchAfter(in.readString());
       break;
      case 104:
       builder.setPageSize(in.readInt32());
       break;
      case 112:
       builder.setType(in.readInt32());
       break;
      case 120:
       builder.setSortType(in.readInt32());
       break;
      case 128:
       builder.setFileType(in.readInt32());
       break;
      case 136:
       builder.setStartTime(in.readInt64());
       break;
      case 144:
       builder.setEndTime(in.readInt64());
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
   private final List<Integer> channelType = new ArrayList<>();
   private String parentId = "";
   private boolean isOnlyP2P = false;
   private String sessionId = "";
   private String senderJid = "";
   private String sendbyId = "";
   private boolean isStarred = false;
   private String eventId = "";
   private String eventSessionId = "";
   private int resourceType = 0;
   private String keyWord = "";
   private String searchAfter = "";
   private int pageSize = 0;
   private int type = 0;
   private int sortType = 0;
   private int fileType = 0;
   private long startTime = 0L;
   private long endTime = 0L;

   private Builder() {
   }

   public List<Integer> getChannelTypeList() {
    return Collections.unmodifiableList(channelType);
   }

   public int getChannelTypeCount() {
    return channelType.size();
   }

   public int getChannelType(int index) {
    return channelType.get(index);
   }

   public Builder addChannelType(int value) {
    channelType.add(value);
    return this;
   }

   public Builder addAllChannelType(Iterable<? extends Integer> values) {
    for (Integer value : values) {
     addChannelType(value);
    }
    return this;
   }

   public String getParentId() {
    return parentId;
   }

   public Builder setParentId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    parentId = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsOnlyP2P() {
    return isOnlyP2P;
   }

   public Builder setIsOnlyP2P(boolean value) {
    isOnlyP2P = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getSenderJid() {
    return senderJid;
   }

   public Builder setSenderJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    senderJid = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getSendbyId() {
    return sendbyId;
   }

   public Builder setSendbyId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sendbyId = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsStarred() {
    return isStarred;
   }

   public Builder setIsStarred(boolean value) {
    isStarred = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getEventId() {
    return eventId;
   }

   public Builder setEventId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    eventId = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getEventSessionId() {
    return eventSessionId;
   }

   public Builder setEventSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    eventSessionId = value;
    bitField0 |= 0x100;
    return this;
   }

   public int getResourceType() {
    return resourceType;
   }

   public Builder setResourceType(int value) {
    resourceType = value;
    bitField0 |= 0x200;
    return this;
   }

   public String getKeyWord() {
    return keyWord;
   }

   public Builder setKeyWord(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keyWord = value;
    bitField0 |= 0x400;
    return this;
   }

   public String getSearchAfter() {
    return searchAfter;
   }

   public Builder setSearchAfter(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    searchAfter = value;
    bitField0 |= 0x800;
    return this;
   }

   public int getPageSize() {
    return pageSize;
   }

   public Builder setPageSize(int value) {
    pageSize = value;
    bitField0 |= 0x1000;
    return this;
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x2000;
    return this;
   }

   public int getSortType() {
    return sortType;
   }

   public Builder setSortType(int value) {
    sortType = value;
    bitField0 |= 0x4000;
    return this;
   }

   public int getFileType() {
    return fileType;
   }

   public Builder setFileType(int value) {
    fileType = value;
    bitField0 |= 0x8000;
    return this;
   }

   public long getStartTime() {
    return startTime;
   }

   public Builder setStartTime(long value) {
    startTime = value;
    bitField0 |= 0x10000;
    return this;
   }

   public long getEndTime() {
    return endTime;
   }

   public Builder setEndTime(long value) {
    endTime = value;
    bitField0 |= 0x20000;
    return this;
   }

   public FileSearchFilter build() {
    return new FileSearchFilter(this);
   }
  }
 }

 public static final class ChannelMemberSearchResult {
  private static final ChannelMemberSearchResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String jid;

  private ChannelMemberSearchResult(Builder builder) {
   bitField0 = builder.bitField0;
   jid = builder.jid;
  }

  public String getJid() {
   return jid;
  }

  public static ChannelMemberSearchResult getDefaultInstance() {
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
     out.writeString(1, jid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMemberSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setJid(in.readString());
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
   private String jid = "";

   private Builder() {
   }

   public String getJid() {
    return jid;
   }

   public Builder setJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jid = value;
    bitField0 |= 0x1;
    return this;
   }

   public ChannelMemberSearchResult build() {
    return new ChannelMemberSearchResult(this);
   }
  }
 }

 public static final class PersonalContactResponse {
  private static final PersonalContactResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean boolResult;
  private final PersonalContactResult personalContact;

  private PersonalContactResponse(Builder builder) {
   bitField0 = builder.bitField0;
   boolResult = builder.boolResult;
   personalContact = builder.personalContact;
  }

  public boolean getBoolResult() {
   return boolResult;
  }

  public boolean hasPersonalContact() {
   return (bitField0 & 0x2) != 0;
  }

  public PersonalContactResult getPersonalContact() {
   return personalContact == null ? PersonalContactResult.getDefaultInstance() : personalContact;
  }

  public static PersonalContactResponse getDefaultInstance() {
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
     out.writeBool(1, boolResult);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, personalContact.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalContactResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setBoolResult(in.readBool());
       break;
      case 18:
       builder.setPersonalContact(PersonalContactResult.parseFrom(in.readByteArray()));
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
   private boolean boolResult = false;
   private PersonalContactResult personalContact;

   private Builder() {
   }

   public boolean getBoolResult() {
    return boolResult;
   }

   public Builder setBoolResult(boolean value) {
    boolResult = value;
    bitField0 |= 0x1;
    return this;
   }

   public PersonalContactResult getPersonalContact() {
    return personalContact == null ? PersonalContactResult.getDefaultInstance() : personalContact;
   }

   public Builder setPersonalContact(PersonalContactResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    personalContact = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setPersonalContact(PersonalContactResult.Builder builderForValue) {
    return setPersonalContact(builderForValue.build());
   }

   public PersonalContactResponse build() {
    return new PersonalContactResponse(this);
   }
  }
 }

 public static final class ChannelMemberSearchFilter {
  private static final ChannelMemberSearchFilter DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String keyWord;
  private final String channelId;
  private final int pageNum;
  private final int pageSize;

  private ChannelMemberSearchFilter(Builder builder) {
   bitField0 = builder.bitField0;
   keyWord = builder.keyWord;
   channelId = builder.channelId;
   pageNum = builder.pageNum;
   pageSize = builder.pageSize;
  }

  public String getKeyWord() {
   return keyWord;
  }

  public String getChannelId() {
   return channelId;
  }

  public int getPageNum() {
   return pageNum;
  }

  public int getPageSize() {
   return pageSize;
  }

  public static ChannelMemberSearchFilter getDefaultInstance() {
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
     out.writeString(1, keyWord);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, channelId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, pageNum);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, pageSize);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMemberSearchFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setKeyWord(in.readString());
       break;
      case 18:
       builder.setChannelId(in.readString());
       break;
      case 24:
       builder.setPageNum(in.readInt32());
       break;
      case 32:
       builder.setPageSize(in.readInt32());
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
   private String keyWord = "";
   private String channelId = "";
   private int pageNum = 0;
   private int pageSize = 0;

   private Builder() {
   }

   public String getKeyWord() {
    return keyWord;
   }

   public Builder setKeyWord(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keyWord = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getPageNum() {
    return pageNum;
   }

   public Builder setPageNum(int value) {
    pageNum = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getPageSize() {
    return pageSize;
   }

   public Builder setPageSize(int value) {
    pageSize = value;
    bitField0 |= 0x8;
    return this;
   }

   public ChannelMemberSearchFilter build() {
    return new ChannelMemberSearchFilter(this);
   }
  }
 }

 public static final class FileIntegrationSessionData {
  private static final FileIntegrationSessionData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private FileIntegrationSessionData(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static FileIntegrationSessionData getDefaultInstance() {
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

  public static FileIntegrationSessionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public FileIntegrationSessionData build() {
    return new FileIntegrationSessionData(this);
   }
  }
 }

 public static final class BasicGroupInfo {
  private static final BasicGroupInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String groupId;
  private final String groupName;
  private final long roomFlag;

  private BasicGroupInfo(Builder builder) {
   bitField0 = builder.bitField0;
   groupId = builder.groupId;
   groupName = builder.groupName;
   roomFlag = builder.roomFlag;
  }

  public String getGroupId() {
   return groupId;
  }

  public String getGroupName() {
   return groupName;
  }

  public long getRoomFlag() {
   return roomFlag;
  }

  public static BasicGroupInfo getDefaultInstance() {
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
     out.writeString(1, groupId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, groupName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, roomFlag);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BasicGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGroupId(in.readString());
       break;
      case 18:
       builder.setGroupName(in.readString());
       break;
      case 24:
       builder.setRoomFlag(in.readInt64());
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
   private String groupId = "";
   private String groupName = "";
   private long roomFlag = 0L;

   private Builder() {
   }

   public String getGroupId() {
    return groupId;
   }

   public Builder setGroupId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getGroupName() {
    return groupName;
   }

   public Builder setGroupName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupName = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getRoomFlag() {
    return roomFlag;
   }

   public Builder setRoomFlag(long value) {
    roomFlag = value;
    bitField0 |= 0x4;
    return this;
   }

   public BasicGroupInfo build() {
    return new BasicGroupInfo(this);
   }
  }
 }

 public static final class AtMentionSortedListInfo {
  private static final AtMentionSortedListInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<MeetBuddyInfo> buddys;

  private AtMentionSortedListInfo(Builder builder) {
   bitField0 = builder.bitField0;
   buddys = Collections.unmodifiableList(new ArrayList<>(builder.buddys));
  }

  public List<MeetBuddyInfo> getBuddysList() {
   return buddys;
  }

  public int getBuddysCount() {
   return buddys.size();
  }

  public MeetBuddyInfo getBuddys(int index) {
   return buddys.get(index);
  }

  public static AtMentionSortedListInfo getDefaultInstance() {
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
    for (MeetBuddyInfo item : buddys) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AtMentionSortedListInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addBuddys(MeetBuddyInfo.parseFrom(in.readByteArray()));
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
   private final List<MeetBuddyInfo> buddys = new ArrayList<>();

   private Builder() {
   }

   public List<MeetBuddyInfo> getBuddysList() {
    return Collections.unmodifiableList(buddys);
   }

   public int getBuddysCount() {
    return buddys.size();
   }

   public MeetBuddyInfo getBuddys(int index) {
    return buddys.get(index);
   }

   public Builder addBuddys(MeetBuddyInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    buddys.add(value);
    return this;
   }

   public Builder addBuddys(MeetBuddyInfo.Builder builderForValue) {
    return addBuddys(builderForValue.build());
   }

   public Builder addAllBuddys(Iterable<? extends MeetBuddyInfo> values) {
    for (MeetBuddyInfo value : values) {
     addBuddys(value);
    }
    return this;
   }

   public AtMentionSortedListInfo build() {
    return new AtMentionSortedListInfo(this);
   }
  }
 }

 public static final class DlpPolicy {
  private static final DlpPolicy DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int actionType;
  private final String policyName;

  private DlpPolicy(Builder builder) {
   bitField0 = builder.bitField0;
   actionType = builder.actionType;
   policyName = builder.policyName;
  }

  public int getActionType() {
   return actionType;
  }

  public String getPolicyName() {
   return policyName;
  }

  public static DlpPolicy getDefaultInstance() {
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
     out.writeInt32(1, actionType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, policyName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DlpPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setActionType(in.readInt32());
       break;
      case 18:
       builder.setPolicyName(in.readString());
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
   private int actionType = 0;
   private String policyName = "";

   private Builder() {
   }

   public int getActionType() {
    return actionType;
   }

   public Builder setActionType(int value) {
    actionType = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPolicyName() {
    return policyName;
   }

   public Builder setPolicyName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    policyName = value;
    bitField0 |= 0x2;
    return this;
   }

   public DlpPolicy build() {
    return new DlpPolicy(this);
   }
  }
 }

 public static final class AddBuudyToGroupResult {
  private static final AddBuudyToGroupResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean result;
  private final int errorCode;
  private final String reqID;

  private AddBuudyToGroupResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   errorCode = builder.errorCode;
   reqID = builder.reqID;
  }

  public boolean getResult() {
   return result;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public String getReqID() {
   return reqID;
  }

  public static AddBuudyToGroupResult getDefaultInstance() {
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
     out.writeBool(1, result);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, errorCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, reqID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AddBuudyToGroupResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setResult(in.readBool());
       break;
      case 16:
       builder.setErrorCode(in.readInt32());
       break;
      case 26:
       builder.setReqID(in.readString());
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
   private boolean result = false;
   private int errorCode = 0;
   private String reqID = "";

   private Builder() {
   }

   public boolean getResult() {
    return result;
   }

   public Builder setResult(boolean value) {
    result = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getErrorCode() {
    return errorCode;
   }

   public Builder setErrorCode(int value) {
    errorCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getReqID() {
    return reqID;
   }

   public Builder setReqID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqID = value;
    bitField0 |= 0x4;
    return this;
   }

   public AddBuudyToGroupResult build() {
    return new AddBuudyToGroupResult(this);
   }
  }
 }

 public static final class SharedSpaceMemberDataUpdateInfo {
  private static final SharedSpaceMemberDataUpdateInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SharedSpaceMemberDataUpdateInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SharedSpaceMemberDataUpdateInfo getDefaultInstance() {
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

  public static SharedSpaceMemberDataUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SharedSpaceMemberDataUpdateInfo build() {
    return new SharedSpaceMemberDataUpdateInfo(this);
   }
  }
 }

 public static final class SharedSpaceDeletedInfo {
  private static final SharedSpaceDeletedInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceID;

  private SharedSpaceDeletedInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceID = builder.sharedSpaceID;
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public static SharedSpaceDeletedInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceDeletedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceID(in.readString());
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
   private String sharedSpaceID = "";

   private Builder() {
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x1;
    return this;
   }

   public SharedSpaceDeletedInfo build() {
    return new SharedSpaceDeletedInfo(this);
   }
  }
 }

 public static final class PersonalContactResult {
  private static final PersonalContactResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String phoneNumber;
  private final String homePhoneNumber;
  private final String officePhoneNumber;
  private final String mobile;
  private final String fax;
  private final String name;
  private final String personalContactId;

  private PersonalContactResult(Builder builder) {
   bitField0 = builder.bitField0;
   phoneNumber = builder.phoneNumber;
   homePhoneNumber = builder.homePhoneNumber;
   officePhoneNumber = builder.officePhoneNumber;
   mobile = builder.mobile;
   fax = builder.fax;
   name = builder.name;
   personalContactId = builder.personalContactId;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public String getHomePhoneNumber() {
   return homePhoneNumber;
  }

  public String getOfficePhoneNumber() {
   return officePhoneNumber;
  }

  public String getMobile() {
   return mobile;
  }

  public String getFax() {
   return fax;
  }

  public String getName() {
   return name;
  }

  public String getPersonalContactId() {
   return personalContactId;
  }

  public static PersonalContactResult getDefaultInstance() {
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
     out.writeString(1, phoneNumber);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, homePhoneNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, officePhoneNumber);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, mobile);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, fax);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, name);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, personalContactId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PersonalContactResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setPhoneNumber(in.readString());
       break;
      case 18:
       builder.setHomePhoneNumber(in.readString());
       break;
      case 26:
       builder.setOfficePhoneNumber(in.readString());
       break;
      case 34:
       builder.setMobile(in.readString());
       break;
      case 42:
       builder.setFax(in.readString());
       break;
      case 50:
       builder.setName(in.readString());
       break;
      case 58:
       builder.setPersonalContactId(in.readString());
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
   private String phoneNumber = "";
   private String homePhoneNumber = "";
   private String officePhoneNumber = "";
   private String mobile = "";
   private String fax = "";
   private String name = "";
   private String personalContactId = "";

   private Builder() {
   }

   public String getPhoneNumber() {
    return phoneNumber;
   }

   public Builder setPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getHomePhoneNumber() {
    return homePhoneNumber;
   }

   public Builder setHomePhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    homePhoneNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getOfficePhoneNumber() {
    return officePhoneNumber;
   }

   public Builder setOfficePhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    officePhoneNumber = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getMobile() {
    return mobile;
   }

   public Builder setMobile(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    mobile = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getFax() {
    return fax;
   }

   public Builder setFax(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fax = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getPersonalContactId() {
    return personalContactId;
   }

   public Builder setPersonalContactId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    personalContactId = value;
    bitField0 |= 0x40;
    return this;
   }

   public PersonalContactResult build() {
    return new PersonalContactResult(this);
   }
  }
 }

 public static final class SharedSpaceDataUpatedInfo {
  private static final SharedSpaceDataUpatedInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SharedSpaceDataUpatedInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SharedSpaceDataUpatedInfo getDefaultInstance() {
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

  public static SharedSpaceDataUpatedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SharedSpaceDataUpatedInfo build() {
    return new SharedSpaceDataUpatedInfo(this);
   }
  }
 }

 public static final class MessageInfo {
  private static final MessageInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String guid;
  private final long svrTime;

  private MessageInfo(Builder builder) {
   bitField0 = builder.bitField0;
   guid = builder.guid;
   svrTime = builder.svrTime;
  }

  public String getGuid() {
   return guid;
  }

  public long getSvrTime() {
   return svrTime;
  }

  public static MessageInfo getDefaultInstance() {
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
     out.writeString(1, guid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, svrTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MessageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGuid(in.readString());
       break;
      case 16:
       builder.setSvrTime(in.readInt64());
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
   private String guid = "";
   private long svrTime = 0L;

   private Builder() {
   }

   public String getGuid() {
    return guid;
   }

   public Builder setGuid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    guid = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getSvrTime() {
    return svrTime;
   }

   public Builder setSvrTime(long value) {
    svrTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public MessageInfo build() {
    return new MessageInfo(this);
   }
  }
 }

 public static final class SharedSpaceChannelUpdateInfo {
  private static final SharedSpaceChannelUpdateInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceID;
  private final List<String> changedChannelIDs;

  private SharedSpaceChannelUpdateInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceID = builder.sharedSpaceID;
   changedChannelIDs = Collections.unmodifiableList(new ArrayList<>(builder.changedChannelIDs));
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public List<String> getChangedChannelIDsList() {
   return changedChannelIDs;
  }

  public int getChangedChannelIDsCount() {
   return changedChannelIDs.size();
  }

  public String getChangedChannelIDs(int index) {
   return changedChannelIDs.get(index);
  }

  public static SharedSpaceChannelUpdateInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceID);
    }
    for (String item : changedChannelIDs) {
     out.writeString(2, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceChannelUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceID(in.readString());
       break;
      case 18:
       builder.addChangedChannelIDs(in.readString());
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
   private String sharedSpaceID = "";
   private final List<String> changedChannelIDs = new ArrayList<>();

   private Builder() {
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x1;
    return this;
   }

   public List<String> getChangedChannelIDsList() {
    return Collections.unmodifiableList(changedChannelIDs);
   }

   public int getChangedChannelIDsCount() {
    return changedChannelIDs.size();
   }

   public String getChangedChannelIDs(int index) {
    return changedChannelIDs.get(index);
   }

   public Builder addChangedChannelIDs(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    changedChannelIDs.add(value);
    return this;
   }

   public Builder addAllChangedChannelIDs(Iterable<? extends String> values) {
    for (String value : values) {
     addChangedChannelIDs(value);
    }
    return this;
   }

   public SharedSpaceChannelUpdateInfo build() {
    return new SharedSpaceChannelUpdateInfo(this);
   }
  }
 }

 public static final class SharedSpaceChannelListInfo {
  private static final SharedSpaceChannelListInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceID;
  private final List<String> channelIDs;

  private SharedSpaceChannelListInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceID = builder.sharedSpaceID;
   channelIDs = Collections.unmodifiableList(new ArrayList<>(builder.channelIDs));
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public List<String> getChannelIDsList() {
   return channelIDs;
  }

  public int getChannelIDsCount() {
   return channelIDs.size();
  }

  public String getChannelIDs(int index) {
   return channelIDs.get(index);
  }

  public static SharedSpaceChannelListInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceID);
    }
    for (String item : channelIDs) {
     out.writeString(2, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceChannelListInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceID(in.readString());
       break;
      case 18:
       builder.addChannelIDs(in.readString());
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
   private String sharedSpaceID = "";
   private final List<String> channelIDs = new ArrayList<>();

   private Builder() {
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x1;
    return this;
   }

   public List<String> getChannelIDsList() {
    return Collections.unmodifiableList(channelIDs);
   }

   public int getChannelIDsCount() {
    return channelIDs.size();
   }

   public String getChannelIDs(int index) {
    return channelIDs.get(index);
   }

   public Builder addChannelIDs(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelIDs.add(value);
    return this;
   }

   public Builder addAllChannelIDs(Iterable<? extends String> values) {
    for (String value : values) {
     addChannelIDs(value);
    }
    return this;
   }

   public SharedSpaceChannelListInfo build() {
    return new SharedSpaceChannelListInfo(this);
   }
  }
 }

 public static final class SharedSpaceChannelSortDataInfo {
  private static final SharedSpaceChannelSortDataInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> sortedSharedSpace;

  private SharedSpaceChannelSortDataInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sortedSharedSpace = Collections.unmodifiableList(new ArrayList<>(builder.sortedSharedSpace));
  }

  public List<String> getSortedSharedSpaceList() {
   return sortedSharedSpace;
  }

  public int getSortedSharedSpaceCount() {
   return sortedSharedSpace.size();
  }

  public String getSortedSharedSpace(int index) {
   return sortedSharedSpace.get(index);
  }

  public static SharedSpaceChannelSortDataInfo getDefaultInstance() {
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
    for (String item : sortedSharedSpace) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceChannelSortDataInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSortedSharedSpace(in.readString());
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
   private final List<String> sortedSharedSpace = new ArrayList<>();

   private Builder() {
   }

   public List<String> getSortedSharedSpaceList() {
    return Collections.unmodifiableList(sortedSharedSpace);
   }

   public int getSortedSharedSpaceCount() {
    return sortedSharedSpace.size();
   }

   public String getSortedSharedSpace(int index) {
    return sortedSharedSpace.get(index);
   }

   public Builder addSortedSharedSpace(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sortedSharedSpace.add(value);
    return this;
   }

   public Builder addAllSortedSharedSpace(Iterable<? extends String> values) {
    for (String value : values) {
     addSortedSharedSpace(value);
    }
    return this;
   }

   public SharedSpaceChannelSortDataInfo build() {
    return new SharedSpaceChannelSortDataInfo(this);
   }
  }
 }

 public static final class EmojiCountMap {
  private static final EmojiCountMap DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private EmojiCountMap(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static EmojiCountMap getDefaultInstance() {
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

  public static EmojiCountMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public EmojiCountMap build() {
    return new EmojiCountMap(this);
   }
  }
 }

 public static final class SharedSpaceChannelDataUpdateInfo {
  private static final SharedSpaceChannelDataUpdateInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> infos;

  private SharedSpaceChannelDataUpdateInfo(Builder builder) {
   bitField0 = builder.bitField0;
   infos = Collections.unmodifiableList(new ArrayList<>(builder.infos));
  }

  public List<String> getInfosList() {
   return infos;
  }

  public int getInfosCount() {
   return infos.size();
  }

  public String getInfos(int index) {
   return infos.get(index);
  }

  public static SharedSpaceChannelDataUpdateInfo getDefaultInstance() {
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
    for (String item : infos) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceChannelDataUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfos(in.readString());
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
   private final List<String> infos = new ArrayList<>();

   private Builder() {
   }

   public List<String> getInfosList() {
    return Collections.unmodifiableList(infos);
   }

   public int getInfosCount() {
    return infos.size();
   }

   public String getInfos(int index) {
    return infos.get(index);
   }

   public Builder addInfos(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infos.add(value);
    return this;
   }

   public Builder addAllInfos(Iterable<? extends String> values) {
    for (String value : values) {
     addInfos(value);
    }
    return this;
   }

   public SharedSpaceChannelDataUpdateInfo build() {
    return new SharedSpaceChannelDataUpdateInfo(this);
   }
  }
 }

 public static final class DBExistResult {
  private static final DBExistResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean exist;
  private final boolean loading;

  private DBExistResult(Builder builder) {
   bitField0 = builder.bitField0;
   exist = builder.exist;
   loading = builder.loading;
  }

  public boolean getExist() {
   return exist;
  }

  public boolean getLoading() {
   return loading;
  }

  public static DBExistResult getDefaultInstance() {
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
     out.writeBool(1, exist);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, loading);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DBExistResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setExist(in.readBool());
       break;
      case 16:
       builder.setLoading(in.readBool());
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
   private boolean exist = false;
   private boolean loading = false;

   private Builder() {
   }

   public boolean getExist() {
    return exist;
   }

   public Builder setExist(boolean value) {
    exist = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getLoading() {
    return loading;
   }

   public Builder setLoading(boolean value) {
    loading = value;
    bitField0 |= 0x2;
    return this;
   }

   public DBExistResult build() {
    return new DBExistResult(this);
   }
  }
 }

 public static final class TranslationInfo {
  private static final TranslationInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String translationText;

  private TranslationInfo(Builder builder) {
   bitField0 = builder.bitField0;
   translationText = builder.translationText;
  }

  public String getTranslationText() {
   return translationText;
  }

  public static TranslationInfo getDefaultInstance() {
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
     out.writeString(1, translationText);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static TranslationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTranslationText(in.readString());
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
   private String translationText = "";

   private Builder() {
   }

   public String getTranslationText() {
    return translationText;
   }

   public Builder setTranslationText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    translationText = value;
    bitField0 |= 0x1;
    return this;
   }

   public TranslationInfo build() {
    return new TranslationInfo(this);
   }
  }
 }

 public static final class SharedSpaceTransferResultInfo {
  private static final SharedSpaceTransferResultInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceID;

  private SharedSpaceTransferResultInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceID = builder.sharedSpaceID;
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public static SharedSpaceTransferResultInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceTransferResultInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceID(in.readString());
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
   private String sharedSpaceID = "";

   private Builder() {
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x1;
    return this;
   }

   public SharedSpaceTransferResultInfo build() {
    return new SharedSpaceTransferResultInfo(this);
   }
  }
 }

 public static final class SharedSpaceAssignRoleInfo {
  private static final SharedSpaceAssignRoleInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceId;

  private SharedSpaceAssignRoleInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceId = builder.sharedSpaceId;
  }

  public String getSharedSpaceId() {
   return sharedSpaceId;
  }

  public static SharedSpaceAssignRoleInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceAssignRoleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceId(in.readString());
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
   private String sharedSpaceId = "";

   private Builder() {
   }

   public String getSharedSpaceId() {
    return sharedSpaceId;
   }

   public Builder setSharedSpaceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceId = value;
    bitField0 |= 0x1;
    return this;
   }

   public SharedSpaceAssignRoleInfo build() {
    return new SharedSpaceAssignRoleInfo(this);
   }
  }
 }

 public static final class CommentDataResult {
  private static final CommentDataResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String dbReqId;
  private final String xmsReqId;
  private final String threadId;
  private final long threadSvrT;

  private CommentDataResult(Builder builder) {
   bitField0 = builder.bitField0;
   dbReqId = builder.dbReqId;
   xmsReqId = builder.xmsReqId;
   threadId = builder.threadId;
   threadSvrT = builder.threadSvrT;
  }

  public String getDbReqId() {
   return dbReqId;
  }

  public String getXmsReqId() {
   return xmsReqId;
  }

  public String getThreadId() {
   return threadId;
  }

  public long getThreadSvrT() {
   return threadSvrT;
  }

  public static CommentDataResult getDefaultInstance() {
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
     out.writeString(1, dbReqId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, xmsReqId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, threadId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, threadSvrT);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CommentDataResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDbReqId(in.readString());
       break;
      case 18:
       builder.setXmsReqId(in.readString());
       break;
      case 26:
       builder.setThreadId(in.readString());
       break;
      case 32:
       builder.setThreadSvrT(in.readInt64());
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
   private String dbReqId = "";
   private String xmsReqId = "";
   private String threadId = "";
   private long threadSvrT = 0L;

   private Builder() {
   }

   public String getDbReqId() {
    return dbReqId;
   }

   public Builder setDbReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dbReqId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getXmsReqId() {
    return xmsReqId;
   }

   public Builder setXmsReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    xmsReqId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getThreadId() {
    return threadId;
   }

   public Builder setThreadId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadId = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getThreadSvrT() {
    return threadSvrT;
   }

   public Builder setThreadSvrT(long value) {
    threadSvrT = value;
    bitField0 |= 0x8;
    return this;
   }

   public CommentDataResult build() {
    return new CommentDataResult(this);
   }
  }
 }

 public static final class SharedSpaceMemberUpdateInfo {
  private static final SharedSpaceMemberUpdateInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SharedSpaceMemberUpdateInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SharedSpaceMemberUpdateInfo getDefaultInstance() {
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

  public static SharedSpaceMemberUpdateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SharedSpaceMemberUpdateInfo build() {
    return new SharedSpaceMemberUpdateInfo(this);
   }
  }
 }

 public static final class zMsgInfoForLinkUnfurling {
  private static final zMsgInfoForLinkUnfurling DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final String linkMsgId;

  private zMsgInfoForLinkUnfurling(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   linkMsgId = builder.linkMsgId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getLinkMsgId() {
   return linkMsgId;
  }

  public static zMsgInfoForLinkUnfurling getDefaultInstance() {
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
     out.writeString(1, sessionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, linkMsgId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static zMsgInfoForLinkUnfurling parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionId(in.readString());
       break;
      case 18:
       builder.setLinkMsgId(in.readString());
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
   private String sessionId = "";
   private String linkMsgId = "";

   private Builder() {
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLinkMsgId() {
    return linkMsgId;
   }

   public Builder setLinkMsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    linkMsgId = value;
    bitField0 |= 0x2;
    return this;
   }

   public zMsgInfoForLinkUnfurling build() {
    return new zMsgInfoForLinkUnfurling(this);
   }
  }
 }

 public static final class SessionMessageInfo {
  private static final SessionMessageInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String session;

  private SessionMessageInfo(Builder builder) {
   bitField0 = builder.bitField0;
   session = builder.session;
  }

  public String getSession() {
   return session;
  }

  public static SessionMessageInfo getDefaultInstance() {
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
     out.writeString(1, session);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SessionMessageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSession(in.readString());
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
   private String session = "";

   private Builder() {
   }

   public String getSession() {
    return session;
   }

   public Builder setSession(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    session = value;
    bitField0 |= 0x1;
    return this;
   }

   public SessionMessageInfo build() {
    return new SessionMessageInfo(this);
   }
  }
 }

 public static final class ChannelMemberSearchResponse {
  private static final ChannelMemberSearchResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ChannelMemberSearchResult> members;

  private ChannelMemberSearchResponse(Builder builder) {
   bitField0 = builder.bitField0;
   members = Collections.unmodifiableList(new ArrayList<>(builder.members));
  }

  public List<ChannelMemberSearchResult> getMembersList() {
   return members;
  }

  public int getMembersCount() {
   return members.size();
  }

  public ChannelMemberSearchResult getMembers(int index) {
   return members.get(index);
  }

  public static ChannelMemberSearchResponse getDefaultInstance() {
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
    for (ChannelMemberSearchResult item : members) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMemberSearchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMembers(ChannelMemberSearchResult.parseFrom(in.readByteArray()));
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
   private final List<ChannelMemberSearchResult> members = new ArrayList<>();

   private Builder() {
   }

   public List<ChannelMemberSearchResult> getMembersList() {
    return Collections.unmodifiableList(members);
   }

   public int getMembersCount() {
    return members.size();
   }

   public ChannelMemberSearchResult getMembers(int index) {
    return members.get(index);
   }

   public Builder addMembers(ChannelMemberSearchResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    members.add(value);
    return this;
   }

   public Builder addMembers(ChannelMemberSearchResult.Builder builderForValue) {
    return addMembers(builderForValue.build());
   }

   public Builder addAllMembers(Iterable<? extends ChannelMemberSearchResult> values) {
    for (ChannelMemberSearchResult value : values) {
     addMembers(value);
    }
    return this;
   }

   public ChannelMemberSearchResponse build() {
    return new ChannelMemberSearchResponse(this);
   }
  }
 }

 public static final class SharedSpaceMemberQuitInfo {
  private static final SharedSpaceMemberQuitInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceID;

  private SharedSpaceMemberQuitInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceID = builder.sharedSpaceID;
  }

  public String getSharedSpaceID() {
   return sharedSpaceID;
  }

  public static SharedSpaceMemberQuitInfo getDefaultInstance() {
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
     out.writeString(1, sharedSpaceID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceMemberQuitInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceID(in.readString());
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
   private String sharedSpaceID = "";

   private Builder() {
   }

   public String getSharedSpaceID() {
    return sharedSpaceID;
   }

   public Builder setSharedSpaceID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceID = value;
    bitField0 |= 0x1;
    return this;
   }

   public SharedSpaceMemberQuitInfo build() {
    return new SharedSpaceMemberQuitInfo(this);
   }
  }
 }

 public static final class SentInvitationList {
  private static final SentInvitationList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<SentInvitation> sentInvitationList;

  private SentInvitationList(Builder builder) {
   bitField0 = builder.bitField0;
   sentInvitationList = Collections.unmodifiableList(new ArrayList<>(builder.sentInvitationList));
  }

  public List<SentInvitation> getSentInvitationListList() {
   return sentInvitationList;
  }

  public int getSentInvitationListCount() {
   return sentInvitationList.size();
  }

  public SentInvitation getSentInvitationList(int index) {
   return sentInvitationList.get(index);
  }

  public static SentInvitationList getDefaultInstance() {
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
    for (SentInvitation item : sentInvitationList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SentInvitationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSentInvitationList(SentInvitation.parseFrom(in.readByteArray()));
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
   private final List<SentInvitation> sentInvitationList = new ArrayList<>();

   private Builder() {
   }

   public List<SentInvitation> getSentInvitationListList() {
    return Collections.unmodifiableList(sentInvitationList);
   }

   public int getSentInvitationListCount() {
    return sentInvitationList.size();
   }

   public SentInvitation getSentInvitationList(int index) {
    return sentInvitationList.get(index);
   }

   public Builder addSentInvitationList(SentInvitation value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sentInvitationList.add(value);
    return this;
   }

   public Builder addSentInvitationList(SentInvitation.Builder builderForValue) {
    return addSentInvitationList(builderForValue.build());
   }

   public Builder addAllSentInvitationList(Iterable<? extends SentInvitation> values) {
    for (SentInvitation value : values) {
     addSentInvitationList(value);
    }
    return this;
   }

   public SentInvitationList build() {
    return new SentInvitationList(this);
   }
  }
 }

 public static final class ChannelMeetingStatus {
  private static final ChannelMeetingStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final boolean isActivityChange;
  private final boolean isActive;
  private final long meetingNumber;

  private ChannelMeetingStatus(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   isActivityChange = builder.isActivityChange;
   isActive = builder.isActive;
   meetingNumber = builder.meetingNumber;
  }

  public String getSessionId() {
   return sessionId;
  }

  public boolean getIsActivityChange() {
   return isActivityChange;
  }

  public boolean getIsActive() {
   return isActive;
  }

  public long getMeetingNumber() {
   return meetingNumber;
  }

  public static ChannelMeetingStatus getDefaultInstance() {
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
     out.writeString(1, sessionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isActivityChange);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isActive);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, meetingNumber);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChannelMeetingStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionId(in.readString());
       break;
      case 16:
       builder.setIsActivityChange(in.readBool());
       break;
      case 24:
       builder.setIsActive(in.readBool());
       break;
      case 32:
       builder.setMeetingNumber(in.readInt64());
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
   private String sessionId = "";
   private boolean isActivityChange = false;
   private boolean isActive = false;
   private long meetingNumber = 0L;

   private Builder() {
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsActivityChange() {
    return isActivityChange;
   }

   public Builder setIsActivityChange(boolean value) {
    isActivityChange = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsActive() {
    return isActive;
   }

   public Builder setIsActive(boolean value) {
    isActive = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getMeetingNumber() {
    return meetingNumber;
   }

   public Builder setMeetingNumber(long value) {
    meetingNumber = value;
    bitField0 |= 0x8;
    return this;
   }

   public ChannelMeetingStatus build() {
    return new ChannelMeetingStatus(this);
   }
  }
 }

 public static final class BuddyUserInfo {
  private static final BuddyUserInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String jid;
  private final String displayName;
  private final boolean isAudit;

  private BuddyUserInfo(Builder builder) {
   bitField0 = builder.bitField0;
   jid = builder.jid;
   displayName = builder.displayName;
   isAudit = builder.isAudit;
  }

  public String getJid() {
   return jid;
  }

  public String getDisplayName() {
   return displayName;
  }

  public boolean getIsAudit() {
   return isAudit;
  }

  public static BuddyUserInfo getDefaultInstance() {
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
     out.writeString(1, jid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, displayName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isAudit);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BuddyUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setJid(in.readString());
       break;
      case 18:
       builder.setDisplayName(in.readString());
       break;
      case 24:
       builder.setIsAudit(in.readBool());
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
   private String jid = "";
   private String displayName = "";
   private boolean isAudit = false;

   private Builder() {
   }

   public String getJid() {
    return jid;
   }

   public Builder setJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jid = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getDisplayName() {
    return displayName;
   }

   public Builder setDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayName = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsAudit() {
    return isAudit;
   }

   public Builder setIsAudit(boolean value) {
    isAudit = value;
    bitField0 |= 0x4;
    return this;
   }

   public BuddyUserInfo build() {
    return new BuddyUserInfo(this);
   }
  }
 }

 public static final class SelectParam {
  private static final SelectParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String messageId;
  private final String sessionId;

  private SelectParam(Builder builder) {
   bitField0 = builder.bitField0;
   messageId = builder.messageId;
   sessionId = builder.sessionId;
  }

  public String getMessageId() {
   return messageId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public static SelectParam getDefaultInstance() {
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
     out.writeString(1, messageId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SelectParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMessageId(in.readString());
       break;
      case 18:
       builder.setSessionId(in.readString());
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
   private String messageId = "";
   private String sessionId = "";

   private Builder() {
   }

   public String getMessageId() {
    return messageId;
   }

   public Builder setMessageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x2;
    return this;
   }

   public SelectParam build() {
    return new SelectParam(this);
   }
  }
 }

 public static final class BotMsgMetaDataInfo {
  private static final BotMsgMetaDataInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String displayLabel;
  private final String displayIcon;
  private final String displayName;

  private BotMsgMetaDataInfo(Builder builder) {
   bitField0 = builder.bitField0;
   displayLabel = builder.displayLabel;
   displayIcon = builder.displayIcon;
   displayName = builder.displayName;
  }

  public String getDisplayLabel() {
   return displayLabel;
  }

  public String getDisplayIcon() {
   return displayIcon;
  }

  public String getDisplayName() {
   return displayName;
  }

  public static BotMsgMetaDataInfo getDefaultInstance() {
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
     out.writeString(1, displayLabel);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, displayIcon);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, displayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BotMsgMetaDataInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDisplayLabel(in.readString());
       break;
      case 18:
       builder.setDisplayIcon(in.readString());
       break;
      case 26:
       builder.setDisplayName(in.readString());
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
   private String displayLabel = "";
   private String displayIcon = "";
   private String displayName = "";

   private Builder() {
   }

   public String getDisplayLabel() {
    return displayLabel;
   }

   public Builder setDisplayLabel(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayLabel = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getDisplayIcon() {
    return displayIcon;
   }

   public Builder setDisplayIcon(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayIcon = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDisplayName() {
    return displayName;
   }

   public Builder setDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayName = value;
    bitField0 |= 0x4;
    return this;
   }

   public BotMsgMetaDataInfo build() {
    return new BotMsgMetaDataInfo(this);
   }
  }
 }

 public static final class zGroupProperty {
  private static final zGroupProperty DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String desc;
  private final String classificationID;
  private final int whoCanAddExternal;
  private final boolean isRestrictSameOrg;
  private final boolean isPublic;
  private final int announceType;
  private final boolean isEveryOneCanReply;
  private final String name;
  private final boolean isMuc;

  private zGroupProperty(Builder builder) {
   bitField0 = builder.bitField0;
   desc = builder.desc;
   classificationID = builder.classificationID;
   whoCanAddExternal = builder.whoCanAddExternal;
   isRestrictSameOrg = builder.isRestrictSameOrg;
   isPublic = builder.isPublic;
   announceType = builder.announceType;
   isEveryOneCanReply = builder.isEveryOneCanReply;
   name = builder.name;
   isMuc = builder.isMuc;
  }

  public String getDesc() {
   return desc;
  }

  public String getClassificationID() {
   return classificationID;
  }

  public int getWhoCanAddExternal() {
   return whoCanAddExternal;
  }

  public boolean getIsRestrictSameOrg() {
   return isRestrictSameOrg;
  }

  public boolean getIsPublic() {
   return isPublic;
  }

  public int getAnnounceType() {
   return announceType;
  }

  public boolean getIsEveryOneCanReply() {
   return isEveryOneCanReply;
  }

  public String getName() {
   return name;
  }

  /** Whether the group is a multi-user chat (not a channel). */
  public boolean getIsMuc() {
   return isMuc;
  }

  public static zGroupProperty getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public static Builder newBuilder(zGroupProperty prototype) {
   return prototype.toBuilder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.desc = desc;
   builder.classificationID = classificationID;
   builder.whoCanAddExternal = whoCanAddExternal;
   builder.isRestrictSameOrg = isRestrictSameOrg;
   builder.isPublic = isPublic;
   builder.announceType = announceType;
   builder.isEveryOneCanReply = isEveryOneCanReply;
   builder.name = name;
   builder.isMuc = isMuc;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, desc);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, classificationID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, whoCanAddExternal);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isRestrictSameOrg);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isPublic);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, announceType);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isEveryOneCanReply);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, name);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, isMuc);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static zGroupProperty parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDesc(in.readString());
       break;
      case 18:
       builder.setClassificationID(in.readString());
       break;
      case 24:
       builder.setWhoCanAddExternal(in.readInt32());
       break;
      case 32:
       builder.setIsRestrictSameOrg(in.readBool());
       break;
      case 40:
       builder.setIsPublic(in.readBool());
       break;
      case 48:
       builder.setAnnounceType(in.readInt32());
       break;
      case 56:
       builder.setIsEveryOneCanReply(in.readBool());
       break;
      case 66:
       builder.setName(in.readString());
       break;
      case 72:
       builder.setIsMuc(in.readBool());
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
   private String desc = "";
   private String classificationID = "";
   private int whoCanAddExternal = 0;
   private boolean isRestrictSameOrg = false;
   private boolean isPublic = false;
   private int announceType = 0;
   private boolean isEveryOneCanReply = false;
   private String name = "";
   private boolean isMuc = false;

   private Builder() {
   }

   public String getDesc() {
    return desc;
   }

   public Builder setDesc(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    desc = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getClassificationID() {
    return classificationID;
   }

   public Builder setClassificationID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    classificationID = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getWhoCanAddExternal() {
    return whoCanAddExternal;
   }

   public Builder setWhoCanAddExternal(int value) {
    whoCanAddExternal = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsRestrictSameOrg() {
    return isRestrictSameOrg;
   }

   public Builder setIsRestrictSameOrg(boolean value) {
    isRestrictSameOrg = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsPublic() {
    return isPublic;
   }

   public Builder setIsPublic(boolean value) {
    isPublic = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getAnnounceType() {
    return announceType;
   }

   public Builder setAnnounceType(int value) {
    announceType = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsEveryOneCanReply() {
    return isEveryOneCanReply;
   }

   public Builder setIsEveryOneCanReply(boolean value) {
    isEveryOneCanReply = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getIsMuc() {
    return isMuc;
   }

   public Builder setIsMuc(boolean value) {
    isMuc = value;
    bitField0 |= 0x100;
    return this;
   }

   public zGroupProperty build() {
    return new zGroupProperty(this);
   }
  }
 }

 /** The account admin's setting on inviting external users to chats: whether it is on, and who may invite. */
 public static final class InviteExternalUsersSettingInfo {
  private static final InviteExternalUsersSettingInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isInviteEXternalUserEnabled;
  private final int whoCan;

  private InviteExternalUsersSettingInfo(Builder builder) {
   bitField0 = builder.bitField0;
   isInviteEXternalUserEnabled = builder.isInviteEXternalUserEnabled;
   whoCan = builder.whoCan;
  }

  public boolean getIsInviteEXternalUserEnabled() {
   return isInviteEXternalUserEnabled;
  }

  /** 0 nobody, 1 everyone, 2 only the owner, 3 group owner, admin or sub-admin. */
  public int getWhoCan() {
   return whoCan;
  }

  public static InviteExternalUsersSettingInfo getDefaultInstance() {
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
     out.writeBool(1, isInviteEXternalUserEnabled);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, whoCan);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static InviteExternalUsersSettingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsInviteEXternalUserEnabled(in.readBool());
       break;
      case 16:
       builder.setWhoCan(in.readInt32());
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
   private boolean isInviteEXternalUserEnabled;
   private int whoCan;

   private Builder() {
   }

   public boolean getIsInviteEXternalUserEnabled() {
    return isInviteEXternalUserEnabled;
   }

   public Builder setIsInviteEXternalUserEnabled(boolean value) {
    isInviteEXternalUserEnabled = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getWhoCan() {
    return whoCan;
   }

   public Builder setWhoCan(int value) {
    whoCan = value;
    bitField0 |= 0x2;
    return this;
   }

   public InviteExternalUsersSettingInfo build() {
    return new InviteExternalUsersSettingInfo(this);
   }
  }
 }

 /** A shared space as the search lists show it: its id and display name. */
 public static final class SharedSpaceSearchableDataItem {
  private static final SharedSpaceSearchableDataItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedSpaceId;
  private final String displayName;

  private SharedSpaceSearchableDataItem(Builder builder) {
   bitField0 = builder.bitField0;
   sharedSpaceId = builder.sharedSpaceId;
   displayName = builder.displayName;
  }

  public String getSharedSpaceId() {
   return sharedSpaceId;
  }

  public String getDisplayName() {
   return displayName;
  }

  public static SharedSpaceSearchableDataItem getDefaultInstance() {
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
     out.writeString(1, sharedSpaceId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, displayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SharedSpaceSearchableDataItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSharedSpaceId(in.readString());
       break;
      case 18:
       builder.setDisplayName(in.readString());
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
   private String sharedSpaceId = "";
   private String displayName = "";

   private Builder() {
   }

   public String getSharedSpaceId() {
    return sharedSpaceId;
   }

   public Builder setSharedSpaceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedSpaceId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getDisplayName() {
    return displayName;
   }

   public Builder setDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayName = value;
    bitField0 |= 0x2;
    return this;
   }

   public SharedSpaceSearchableDataItem build() {
    return new SharedSpaceSearchableDataItem(this);
   }
  }
 }

 /** A list of ids (e.g. the comment ids of one thread). */
 public static final class CommonIdList {
  private static final CommonIdList DEFAULT_INSTANCE = new Builder().build();
  private final List<String> commonId;

  private CommonIdList(Builder builder) {
   commonId = Collections.unmodifiableList(new ArrayList<>(builder.commonId));
  }

  public List<String> getCommonIdList() {
   return commonId;
  }

  public int getCommonIdCount() {
   return commonId.size();
  }

  public String getCommonId(int index) {
   return commonId.get(index);
  }

  public static CommonIdList getDefaultInstance() {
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
    for (String item : commonId) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CommonIdList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCommonId(in.readString());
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
   private final List<String> commonId = new ArrayList<>();

   private Builder() {
   }

   public List<String> getCommonIdList() {
    return Collections.unmodifiableList(commonId);
   }

   public Builder addCommonId(String value) {
    commonId.add(value);
    return this;
   }

   public Builder addAllCommonId(Iterable<? extends String> values) {
    for (String value : values) {
     addCommonId(value);
    }
    return this;
   }

   public CommonIdList build() {
    return new CommonIdList(this);
   }
  }
 }
}
