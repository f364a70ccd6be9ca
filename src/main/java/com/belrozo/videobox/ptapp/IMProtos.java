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

 public static final class ThreadDataResult {
  private static final ThreadDataResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int currState;
  private final int dir;
  private final List<String> threadIds;
  private final String dbReqId;
  private final List<String> threadComments;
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

  public List<String> getThreadCommentsList() {
   return threadComments;
  }

  public int getThreadCommentsCount() {
   return threadComments.size();
  }

  public String getThreadComments(int index) {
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
    for (String item : threadComments) {
     out.writeString(5, item);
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
       builder.addThreadComments(in.readString());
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
   private final List<String> threadComments = new ArrayList<>();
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

   public List<String> getThreadCommentsList() {
    return Collections.unmodifiableList(threadComments);
   }

   public int getThreadCommentsCount() {
    return threadComments.size();
   }

   public String getThreadComments(int index) {
    return threadComments.get(index);
   }

   public Builder addThreadComments(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadComments.add(value);
    return this;
   }

   public Builder addAllThreadComments(Iterable<? extends String> values) {
    for (String value : values) {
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
}
