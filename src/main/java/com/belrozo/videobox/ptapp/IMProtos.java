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
}
