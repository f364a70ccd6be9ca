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
 * Messages of the chat engine (custom emoji) passed to and from Java as bytes (protobuf wire format), written
 * for the fields the custom emoji code reads and writes. Field numbers follow the order of the fields here.
 */
public final class ZMsgProtos {
 private ZMsgProtos() {
 }
 /** The answer to a request: its id and a result code. */
 public static final class RequestIdResponse {
  private static final RequestIdResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String requestId;
  private final int code;

  private RequestIdResponse(Builder builder) {
   bitField0 = builder.bitField0;
   requestId = builder.requestId;
   code = builder.code;
  }

  public String getRequestId() {
   return requestId;
  }

  public int getCode() {
   return code;
  }

  public static RequestIdResponse getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** A builder holding the values of the given message. */
  public static Builder newBuilder(RequestIdResponse prototype) {
   Builder builder = new Builder();
   if ((prototype.bitField0 & 0x1) != 0) {
    builder.setRequestId(prototype.requestId);
   }
   if ((prototype.bitField0 & 0x2) != 0) {
    builder.setCode(prototype.code);
   }
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, requestId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, code);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RequestIdResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setRequestId(in.readString());
       break;
      case 16:
       builder.setCode(in.readInt32());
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
   private String requestId = "";
   private int code = 0;

   private Builder() {
   }

   public String getRequestId() {
    return requestId;
   }

   public Builder setRequestId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    requestId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getCode() {
    return code;
   }

   public Builder setCode(int value) {
    code = value;
    bitField0 |= 0x2;
    return this;
   }

   public RequestIdResponse build() {
    return new RequestIdResponse(this);
   }
  }
 }

 /** One custom emoji: its file, name, owner and encryption (CMK) state. */
 public static final class ZCustomEmojiInfo {
  private static final ZCustomEmojiInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileId;
  private final String name;
  private final String ownerId;
  private final int cmkState;
  private final int cmkCode;

  private ZCustomEmojiInfo(Builder builder) {
   bitField0 = builder.bitField0;
   fileId = builder.fileId;
   name = builder.name;
   ownerId = builder.ownerId;
   cmkState = builder.cmkState;
   cmkCode = builder.cmkCode;
  }

  public String getFileId() {
   return fileId;
  }

  public String getName() {
   return name;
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

  public static ZCustomEmojiInfo getDefaultInstance() {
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
     out.writeString(2, name);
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

  public static ZCustomEmojiInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setName(in.readString());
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
   private String name = "";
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

   public ZCustomEmojiInfo build() {
    return new ZCustomEmojiInfo(this);
   }
  }
 }

 /** A list of custom emojis (field 1, repeated ZCustomEmojiInfo). */
 public static final class ZCustomEmojiInfoList {
  private static final ZCustomEmojiInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ZCustomEmojiInfo> emojis;

  private ZCustomEmojiInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   emojis = Collections.unmodifiableList(new ArrayList<>(builder.emojis));
  }

  public List<ZCustomEmojiInfo> getEmojisList() {
   return emojis;
  }

  public int getEmojisCount() {
   return emojis.size();
  }

  public static ZCustomEmojiInfoList getDefaultInstance() {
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
    for (ZCustomEmojiInfo item : emojis) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZCustomEmojiInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addEmojis(ZCustomEmojiInfo.parseFrom(in.readByteArray()));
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
   private final List<ZCustomEmojiInfo> emojis = new ArrayList<>();

   private Builder() {
   }

   public Builder addEmojis(ZCustomEmojiInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    emojis.add(value);
    return this;
   }

   public ZCustomEmojiInfoList build() {
    return new ZCustomEmojiInfoList(this);
   }
  }
 }

 /** A custom emoji sent in a message: the file, and the message, session and file index that carry it. */
 public static final class ClientCustomEmoji {
  private static final ClientCustomEmoji DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileId;
  private final String emojiName;
  private final String messageId;
  private final String sessionId;
  private final int fileIndex;

  private ClientCustomEmoji(Builder builder) {
   bitField0 = builder.bitField0;
   fileId = builder.fileId;
   emojiName = builder.emojiName;
   messageId = builder.messageId;
   sessionId = builder.sessionId;
   fileIndex = builder.fileIndex;
  }

  public String getFileId() {
   return fileId;
  }

  public String getEmojiName() {
   return emojiName;
  }

  public String getMessageId() {
   return messageId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public int getFileIndex() {
   return fileIndex;
  }

  public static ClientCustomEmoji getDefaultInstance() {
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
     out.writeString(3, messageId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, sessionId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, fileIndex);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ClientCustomEmoji parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setMessageId(in.readString());
       break;
      case 34:
       builder.setSessionId(in.readString());
       break;
      case 40:
       builder.setFileIndex(in.readInt32());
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
   private String messageId = "";
   private String sessionId = "";
   private int fileIndex = 0;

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

   public String getMessageId() {
    return messageId;
   }

   public Builder setMessageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageId = value;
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

   public int getFileIndex() {
    return fileIndex;
   }

   public Builder setFileIndex(int value) {
    fileIndex = value;
    bitField0 |= 0x10;
    return this;
   }

   public ClientCustomEmoji build() {
    return new ClientCustomEmoji(this);
   }
  }
 }

 /** What a web search for custom emojis looks for. */
 public static final class CustomEmojiSearchFilter {
  private static final CustomEmojiSearchFilter DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String keyword;

  private CustomEmojiSearchFilter(Builder builder) {
   bitField0 = builder.bitField0;
   keyword = builder.keyword;
  }

  public String getKeyword() {
   return keyword;
  }

  public static CustomEmojiSearchFilter getDefaultInstance() {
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
     out.writeString(1, keyword);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CustomEmojiSearchFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setKeyword(in.readString());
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
   private String keyword = "";

   private Builder() {
   }

   public String getKeyword() {
    return keyword;
   }

   public Builder setKeyword(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keyword = value;
    bitField0 |= 0x1;
    return this;
   }

   public CustomEmojiSearchFilter build() {
    return new CustomEmojiSearchFilter(this);
   }
  }
 }

 public static final class FileIntegrationShareInfo {
  private static final FileIntegrationShareInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fileName;
  private final int type;
  private final String integrationFileID;
  private final String previewUrl;
  private final String downloadUrl;
  private final String thumbnailUrl;
  private final String previewPath;
  private final int fileSize;
  private final boolean thirdFileStorage;

  private FileIntegrationShareInfo(Builder builder) {
   bitField0 = builder.bitField0;
   fileName = builder.fileName;
   type = builder.type;
   integrationFileID = builder.integrationFileID;
   previewUrl = builder.previewUrl;
   downloadUrl = builder.downloadUrl;
   thumbnailUrl = builder.thumbnailUrl;
   previewPath = builder.previewPath;
   fileSize = builder.fileSize;
   thirdFileStorage = builder.thirdFileStorage;
  }

  public String getFileName() {
   return fileName;
  }

  public int getType() {
   return type;
  }

  public String getIntegrationFileID() {
   return integrationFileID;
  }

  public String getPreviewUrl() {
   return previewUrl;
  }

  public String getDownloadUrl() {
   return downloadUrl;
  }

  public String getThumbnailUrl() {
   return thumbnailUrl;
  }

  public String getPreviewPath() {
   return previewPath;
  }

  public int getFileSize() {
   return fileSize;
  }

  public boolean getThirdFileStorage() {
   return thirdFileStorage;
  }

  public static FileIntegrationShareInfo getDefaultInstance() {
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
     out.writeString(1, fileName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, type);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, integrationFileID);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, previewUrl);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, downloadUrl);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, thumbnailUrl);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, previewPath);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, fileSize);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, thirdFileStorage);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileIntegrationShareInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFileName(in.readString());
       break;
      case 16:
       builder.setType(in.readInt32());
       break;
      case 26:
       builder.setIntegrationFileID(in.readString());
       break;
      case 34:
       builder.setPreviewUrl(in.readString());
       break;
      case 42:
       builder.setDownloadUrl(in.readString());
       break;
      case 50:
       builder.setThumbnailUrl(in.readString());
       break;
      case 58:
       builder.setPreviewPath(in.readString());
       break;
      case 64:
       builder.setFileSize(in.readInt32());
       break;
      case 72:
       builder.setThirdFileStorage(in.readBool());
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
   private String fileName = "";
   private int type = 0;
   private String integrationFileID = "";
   private String previewUrl = "";
   private String downloadUrl = "";
   private String thumbnailUrl = "";
   private String previewPath = "";
   private int fileSize = 0;
   private boolean thirdFileStorage = false;

   private Builder() {
   }

   public String getFileName() {
    return fileName;
   }

   public Builder setFileName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileName = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getIntegrationFileID() {
    return integrationFileID;
   }

   public Builder setIntegrationFileID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    integrationFileID = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getPreviewUrl() {
    return previewUrl;
   }

   public Builder setPreviewUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getDownloadUrl() {
    return downloadUrl;
   }

   public Builder setDownloadUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    downloadUrl = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getThumbnailUrl() {
    return thumbnailUrl;
   }

   public Builder setThumbnailUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    thumbnailUrl = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getPreviewPath() {
    return previewPath;
   }

   public Builder setPreviewPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewPath = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getFileSize() {
    return fileSize;
   }

   public Builder setFileSize(int value) {
    fileSize = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getThirdFileStorage() {
    return thirdFileStorage;
   }

   public Builder setThirdFileStorage(boolean value) {
    thirdFileStorage = value;
    bitField0 |= 0x100;
    return this;
   }

   public FileIntegrationShareInfo build() {
    return new FileIntegrationShareInfo(this);
   }
  }
 }

 public static final class WBPreviewInfo {
  private static final WBPreviewInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long fileIndex;

  private WBPreviewInfo(Builder builder) {
   bitField0 = builder.bitField0;
   fileIndex = builder.fileIndex;
  }

  public long getFileIndex() {
   return fileIndex;
  }

  public static WBPreviewInfo getDefaultInstance() {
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
     out.writeInt64(1, fileIndex);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static WBPreviewInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setFileIndex(in.readInt64());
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
   private long fileIndex = 0L;

   private Builder() {
   }

   public long getFileIndex() {
    return fileIndex;
   }

   public Builder setFileIndex(long value) {
    fileIndex = value;
    bitField0 |= 0x1;
    return this;
   }

   public WBPreviewInfo build() {
    return new WBPreviewInfo(this);
   }
  }
 }

 public static final class WhiteboardPreviewInfo {
  private static final WhiteboardPreviewInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final String messageId;
  private final List<WBPreviewInfo> wbPreviewInfos;

  private WhiteboardPreviewInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   messageId = builder.messageId;
   wbPreviewInfos = Collections.unmodifiableList(new ArrayList<>(builder.wbPreviewInfos));
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getMessageId() {
   return messageId;
  }

  public List<WBPreviewInfo> getWbPreviewInfosList() {
   return wbPreviewInfos;
  }

  public int getWbPreviewInfosCount() {
   return wbPreviewInfos.size();
  }

  public WBPreviewInfo getWbPreviewInfos(int index) {
   return wbPreviewInfos.get(index);
  }

  public static WhiteboardPreviewInfo getDefaultInstance() {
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
     out.writeString(2, messageId);
    }
    for (WBPreviewInfo item : wbPreviewInfos) {
     out.writeByteArray(3, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static WhiteboardPreviewInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setMessageId(in.readString());
       break;
      case 26:
       builder.addWbPreviewInfos(WBPreviewInfo.parseFrom(in.readByteArray()));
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
   private String messageId = "";
   private final List<WBPreviewInfo> wbPreviewInfos = new ArrayList<>();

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

   public String getMessageId() {
    return messageId;
   }

   public Builder setMessageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageId = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<WBPreviewInfo> getWbPreviewInfosList() {
    return Collections.unmodifiableList(wbPreviewInfos);
   }

   public int getWbPreviewInfosCount() {
    return wbPreviewInfos.size();
   }

   public WBPreviewInfo getWbPreviewInfos(int index) {
    return wbPreviewInfos.get(index);
   }

   public Builder addWbPreviewInfos(WBPreviewInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    wbPreviewInfos.add(value);
    return this;
   }

   public Builder addWbPreviewInfos(WBPreviewInfo.Builder builderForValue) {
    return addWbPreviewInfos(builderForValue.build());
   }

   public Builder addAllWbPreviewInfos(Iterable<? extends WBPreviewInfo> values) {
    for (WBPreviewInfo value : values) {
     addWbPreviewInfos(value);
    }
    return this;
   }

   public WhiteboardPreviewInfo build() {
    return new WhiteboardPreviewInfo(this);
   }
  }
 }
}
