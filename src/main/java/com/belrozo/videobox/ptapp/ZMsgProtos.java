/*
 * Defines immutable messages for the chat engine's data and turns them into protobuf wire-format
 * bytes and back. Each message is made by its own Builder. A setter stores a value and sets a
 * presence bit in bitField0, and build() copies the values, with repeated lists copied into
 * unmodifiable ones. toByteArray writes only the fields whose bit is set, plus every element of
 * each repeated list. parseFrom reads tags until the end of the data and hands each known tag to
 * the matching setter. Nested messages travel as length-delimited byte arrays read by the nested
 * type's own parseFrom.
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
 * Messages of the chat engine (custom emoji) passed to and from Java as bytes (protobuf wire format), written
 * for the fields the custom emoji code reads and writes. Field numbers follow the order of the fields here.
 */
public final class ZMsgProtos {
 /**
  * No instances; the class only groups the message types.
  */
 private ZMsgProtos() {
 }
 /** The answer to a request: its id and a result code. */
 public static final class RequestIdResponse {
  /**
   * Built once from an empty Builder, so bitField0 is 0, requestId is "" and code is 0.
   * toByteArray on it gives an empty array.
   */
  private static final RequestIdResponse DEFAULT_INSTANCE = new Builder().build();
  /**
   * Presence bits: 0x1 once requestId was set, 0x2 once code was set. toByteArray and
   * newBuilder(prototype) test these bits rather than the values.
   */
  private final int bitField0;
  private final String requestId;
  private final int code;

  /**
   * Copies the builder's values, so later builder calls do not change a message already built.
   */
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
   // Only fields whose bit is set are copied. A field never set on the prototype therefore stays
   // unset, and unwritten, on the builder. A field explicitly set to "" or 0 is copied and stays
   // set.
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
    // A set field is written even when it holds the default, so setCode(0) still yields tag 16 and
    // a zero varint (bytes 10 00). Example: requestId "a" with code 3 encodes as 0A 01 61 10 03.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, requestId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, code);
    }
    // CodedOutputStream buffers. Without flush, trailing bytes could still be in its buffer when
    // bytes.toByteArray() is taken.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    // Output goes to memory and the method declares no checked exception, so any IOException is
    // rethrown unchecked.
    throw new IllegalStateException(e);
   }
  }

  /**
   * Reads tags in whatever order they come. A field seen twice keeps its last value, and empty
   * data gives a message with no field set.
   */
  public static RequestIdResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     // readTag returns 0 once the data is used up, which is the normal way out of the loop.
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // A tag is the field number shifted left by 3, ORed with the wire type. Here 10 is field 1
      // with type 2 (a length-delimited string), and 16 is field 2 with type 0 (a varint).
      case 10:
       builder.setRequestId(in.readString());
       break;
      case 16:
       builder.setCode(in.readInt32());
       break;
      // Unknown field numbers are skipped, and so are known ones sent with an unexpected wire
      // type, since their tag matches no case.
      default:
       // skipField returns false on an end-group tag. Parsing then stops and returns what was read
       // so far.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    // InvalidProtocolBufferException is itself an IOException. This catch rethrows it unchanged so
    // the next catch does not wrap it a second time.
    throw e;
   } catch (IOException e) {
    // Any other read error, such as truncated data, is wrapped so callers deal with a single
    // exception type.
    throw new InvalidProtocolBufferException(e);
   }
  }

  /**
   * Mutable, and each setter returns the builder for chaining. build() may be called more than
   * once; each call makes a new message from the current values.
   */
  public static final class Builder {
   private int bitField0;
   /**
    * The defaults "" and 0 are what a message returns for fields never set.
    */
   private String requestId = "";
   private int code = 0;

   private Builder() {
   }

   public String getRequestId() {
    return requestId;
   }

   public Builder setRequestId(String value) {
    // Null is refused, so the string fields of any built message are never null. The bit is set
    // only after the check passes.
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
  /**
   * Empty instance: all three strings are "", both numbers are 0, and no bit is set.
   */
  private static final ZCustomEmojiInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Presence bits 0x1 to 0x10 stand for fileId, name, ownerId, cmkState and cmkCode, in that
   * order.
   */
  private final int bitField0;
  private final String fileId;
  private final String name;
  private final String ownerId;
  private final int cmkState;
  private final int cmkCode;

  /**
   * Copies every value from the builder. Strings are immutable, so the message does not depend on
   * the builder afterwards.
   */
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
    // Each field is written only if its setter was called. A ZCustomEmojiInfo with only name "a"
    // encodes as 12 01 61: tag 18 (field 2, string), length 1, then the UTF-8 byte.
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
    // cmkCode is written as a signed int32 varint, so a negative code takes ten bytes on the wire.
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, cmkCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Also used by ZCustomEmojiInfoList.parseFrom for each embedded emoji, so a malformed emoji
   * makes the whole list fail.
   */
  public static ZCustomEmojiInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (strings). Tags 32 and 40 are fields
      // 4 and 5 with wire type 0 (varints).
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
      // A field this class does not know, for example one added on the engine side, is skipped
      // rather than treated as an error.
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
   * Unlike RequestIdResponse, there is no newBuilder(prototype) here. A changed copy has to be
   * rebuilt field by field.
   */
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
    // The null check runs before the value is stored and the bit is set, so a refused call leaves
    // the builder unchanged.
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
  /**
   * The empty list: toByteArray gives zero bytes and getEmojisCount is 0.
   */
  private static final ZCustomEmojiInfoList DEFAULT_INSTANCE = new Builder().build();
  /**
   * No method here sets a bit, so bitField0 stays 0. The repeated field's presence is simply
   * whether the list has elements.
   */
  private final int bitField0;
  private final List<ZCustomEmojiInfo> emojis;

  private ZCustomEmojiInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   // Copies the builder's list into an unmodifiable one. Adding to the builder after build() does
   // not change this message, and callers cannot modify the returned list.
   emojis = Collections.unmodifiableList(new ArrayList<>(builder.emojis));
  }

  /**
   * The unmodifiable list from the constructor. Calling add or remove on it throws
   * UnsupportedOperationException.
   */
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
    // Each emoji becomes its own field-1 record, in list order. Two emojis each with only name "a"
    // give 0A 03 12 01 61 0A 03 12 01 61, and an empty list writes nothing.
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
       // Each tag-10 record is parsed as a whole ZCustomEmojiInfo and appended, so the list keeps
       // the order of the records.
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

  /**
   * Only addEmojis changes it. There is no remove or clear, so a builder only grows.
   */
  public static final class Builder {
   private int bitField0;
   /**
    * Final and mutable. build() copies it, so one builder can produce several lists that grow step
    * by step.
    */
   private final List<ZCustomEmojiInfo> emojis = new ArrayList<>();

   private Builder() {
   }

   /**
    * Null elements are refused, so every element of a built list can be dereferenced.
    */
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
  /**
   * Empty instance: every string is "", fileIndex is 0 and no bit is set.
   */
  private static final ClientCustomEmoji DEFAULT_INSTANCE = new Builder().build();
  /**
   * Presence bits 0x1 to 0x10 stand for fileId, emojiName, messageId, sessionId and fileIndex.
   */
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
    // Only set fields are written. For example, setFileIndex(5) alone encodes as 28 05: tag 40
    // (field 5, varint), then the value.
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
    // A fileIndex of 0 is still written (28 00) once it has been set, which a reader can tell
    // apart from a field that was never sent.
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
     // Tags 10, 18, 26 and 34 are the four strings (fields 1 to 4, wire type 2). Tag 40 is
     // fileIndex (field 5, wire type 0).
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

  /**
   * Every setter stores its value and marks its bit. The string setters throw on null before
   * either step.
   */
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
  /**
   * Empty filter: keyword is "" and unset, so it encodes to zero bytes.
   */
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
    // A keyword explicitly set to "" is written as 0A 00. Both that and an unset keyword parse
    // back as "", but only the first restores the presence bit.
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
      // Tag 10 is field 1 as a length-delimited string, read as UTF-8.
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

   /**
    * Null is refused. Use "" for an empty search term.
    */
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

 /**
  * One mention in a draft's text: a jid (field 1), start and end positions (fields 2 and 3), a
  * type number (field 4) and an allowPreview flag (field 5). MsgInputsForDraft carries a list of
  * these.
  */
 public static final class MessageAtInfo {
  private static final MessageAtInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Presence bits 0x1 to 0x10 stand for jid, positionStart, positionEnd, type and allowPreview.
   */
  private final int bitField0;
  private final String jid;
  private final int positionStart;
  private final int positionEnd;
  private final int type;
  private final boolean allowPreview;

  private MessageAtInfo(Builder builder) {
   bitField0 = builder.bitField0;
   jid = builder.jid;
   positionStart = builder.positionStart;
   positionEnd = builder.positionEnd;
   type = builder.type;
   allowPreview = builder.allowPreview;
  }

  public String getJid() {
   return jid;
  }

  public int getPositionStart() {
   return positionStart;
  }

  public int getPositionEnd() {
   return positionEnd;
  }

  public int getType() {
   return type;
  }

  public boolean getAllowPreview() {
   return allowPreview;
  }

  public static MessageAtInfo getDefaultInstance() {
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
    // Fields are written in field-number order, jid first. For example, jid "j" with positionStart
    // 0 and positionEnd 4 gives 0A 01 6A 10 00 18 04.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, jid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, positionStart);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, positionEnd);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, type);
    }
    // allowPreview is written only after setAllowPreview. Setting it to false still writes 28 00,
    // while leaving it unset writes nothing.
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, allowPreview);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MessageAtInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 16, 24 and 32 are the varints of fields 2 to 4. Tag 40 is field 5, read as a bool, so
     // any non-zero varint counts as true.
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setJid(in.readString());
       break;
      case 16:
       builder.setPositionStart(in.readInt32());
       break;
      case 24:
       builder.setPositionEnd(in.readInt32());
       break;
      case 32:
       builder.setType(in.readInt32());
       break;
      case 40:
       builder.setAllowPreview(in.readBool());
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
   * Positions are plain int32 values with no range check. A negative value is accepted and written
   * as a ten-byte varint.
   */
  public static final class Builder {
   private int bitField0;
   private String jid = "";
   private int positionStart = 0;
   private int positionEnd = 0;
   private int type = 0;
   private boolean allowPreview = false;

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

   public int getPositionStart() {
    return positionStart;
   }

   public Builder setPositionStart(int value) {
    positionStart = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getPositionEnd() {
    return positionEnd;
   }

   public Builder setPositionEnd(int value) {
    positionEnd = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getAllowPreview() {
    return allowPreview;
   }

   public Builder setAllowPreview(boolean value) {
    allowPreview = value;
    bitField0 |= 0x10;
    return this;
   }

   public MessageAtInfo build() {
    return new MessageAtInfo(this);
   }
  }
 }

 /**
  * A result code (field 1) and a count of new-badge items (field 2), both int32 varints.
  */
 public static final class IndividualChanStatusUpdatedResult {
  private static final IndividualChanStatusUpdatedResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int result;
  private final int newBadgeItemInfosCount;

  private IndividualChanStatusUpdatedResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   newBadgeItemInfosCount = builder.newBadgeItemInfosCount;
  }

  public int getResult() {
   return result;
  }

  public int getNewBadgeItemInfosCount() {
   return newBadgeItemInfosCount;
  }

  public static IndividualChanStatusUpdatedResult getDefaultInstance() {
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
    // With result set to 0 and the count never set, the bytes are 08 00. An unset result writes
    // nothing and still reads back as 0.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, result);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, newBadgeItemInfosCount);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IndividualChanStatusUpdatedResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 8 is field 1 and tag 16 is field 2, both wire type 0.
      case 8:
       builder.setResult(in.readInt32());
       break;
      case 16:
       builder.setNewBadgeItemInfosCount(in.readInt32());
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
   private int result = 0;
   private int newBadgeItemInfosCount = 0;

   private Builder() {
   }

   public int getResult() {
    return result;
   }

   public Builder setResult(int value) {
    result = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getNewBadgeItemInfosCount() {
    return newBadgeItemInfosCount;
   }

   public Builder setNewBadgeItemInfosCount(int value) {
    newBadgeItemInfosCount = value;
    bitField0 |= 0x2;
    return this;
   }

   public IndividualChanStatusUpdatedResult build() {
    return new IndividualChanStatusUpdatedResult(this);
   }
  }
 }

 /**
  * A compose-box preview (a nested ChatAppMessagePreview, field 1) and a payload string (field 2).
  */
 public static final class ChatAppMessagePreviewV2 {
  private static final ChatAppMessagePreviewV2 DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit 0x1 marks that previewInCompose was set and bit 0x2 marks payload. previewInCompose is
   * non-null exactly when bit 0x1 is set.
   */
  private final int bitField0;
  private final ChatAppMessagePreview previewInCompose;
  private final String payload;

  private ChatAppMessagePreviewV2(Builder builder) {
   bitField0 = builder.bitField0;
   previewInCompose = builder.previewInCompose;
   payload = builder.payload;
  }

  /**
   * Tells "never set" apart from "set to an empty preview", which the getter alone cannot, since
   * both return a preview with no fields.
   */
  public boolean hasPreviewInCompose() {
   return (bitField0 & 0x1) != 0;
  }

  /**
   * Never returns null. Without a preview it gives ChatAppMessagePreview's shared empty instance.
   */
  public ChatAppMessagePreview getPreviewInCompose() {
   return previewInCompose == null ? ChatAppMessagePreview.getDefaultInstance() : previewInCompose;
  }

  public String getPayload() {
   return payload;
  }

  public static ChatAppMessagePreviewV2 getDefaultInstance() {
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
     // The preview is serialised on its own and written as a length-delimited field 1. A preview
     // holding only title "x" gives inner bytes 1A 01 78, so the outer record is 0A 03 1A 01 78.
     out.writeByteArray(1, previewInCompose.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, payload);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppMessagePreviewV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // The nested bytes are parsed as a separate message. A second field-1 record replaces the
       // first preview instead of merging with it.
       builder.setPreviewInCompose(ChatAppMessagePreview.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setPayload(in.readString());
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
   private ChatAppMessagePreview previewInCompose;
   private String payload = "";

   private Builder() {
   }

   public ChatAppMessagePreview getPreviewInCompose() {
    return previewInCompose == null ? ChatAppMessagePreview.getDefaultInstance() : previewInCompose;
   }

   public Builder setPreviewInCompose(ChatAppMessagePreview value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewInCompose = value;
    bitField0 |= 0x1;
    return this;
   }

   /**
    * Builds the given builder at once. Later changes to that builder do not reach this message.
    */
   public Builder setPreviewInCompose(ChatAppMessagePreview.Builder builderForValue) {
    return setPreviewInCompose(builderForValue.build());
   }

   public String getPayload() {
    return payload;
   }

   public Builder setPayload(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    payload = value;
    bitField0 |= 0x2;
    return this;
   }

   public ChatAppMessagePreviewV2 build() {
    return new ChatAppMessagePreviewV2(this);
   }
  }
 }

 /**
  * One chat interaction record: seven int32 codes (product type, event source, feature,
  * sub-feature, event type, location and name, fields 1 to 7), a context string (8), nested chat,
  * message and bot entity descriptions (9 to 11), and an error reason (12).
  */
 public static final class ChatInteractInfo {
  private static final ChatInteractInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x800 follow fields 1 to 12 in order. The nested fields use 0x100, 0x200 and
   * 0x400, the bits their has-methods test.
   */
  private final int bitField0;
  private final int productType;
  private final int eventSource;
  private final int featureName;
  private final int subFeatureName;
  private final int eventType;
  private final int eventLocation;
  private final int eventName;
  private final String eventContext;
  private final ChatEntityInfo chatEntityInfo;
  private final ChatMessageEntityInfo chatMessageEntityInfo;
  private final ChatBotMessageEntityInfo botEntityInfo;
  private final String errorReason;

  private ChatInteractInfo(Builder builder) {
   bitField0 = builder.bitField0;
   productType = builder.productType;
   eventSource = builder.eventSource;
   featureName = builder.featureName;
   subFeatureName = builder.subFeatureName;
   eventType = builder.eventType;
   eventLocation = builder.eventLocation;
   eventName = builder.eventName;
   eventContext = builder.eventContext;
   chatEntityInfo = builder.chatEntityInfo;
   chatMessageEntityInfo = builder.chatMessageEntityInfo;
   botEntityInfo = builder.botEntityInfo;
   errorReason = builder.errorReason;
  }

  public int getProductType() {
   return productType;
  }

  public int getEventSource() {
   return eventSource;
  }

  public int getFeatureName() {
   return featureName;
  }

  public int getSubFeatureName() {
   return subFeatureName;
  }

  public int getEventType() {
   return eventType;
  }

  public int getEventLocation() {
   return eventLocation;
  }

  public int getEventName() {
   return eventName;
  }

  public String getEventContext() {
   return eventContext;
  }

  /**
   * Only the three nested fields have has-methods. For the int and string fields, an unset value
   * reads the same as 0 or "".
   */
  public boolean hasChatEntityInfo() {
   return (bitField0 & 0x100) != 0;
  }

  /**
   * Never null. Without a value it gives ChatEntityInfo's empty instance, so callers can read its
   * fields without a check.
   */
  public ChatEntityInfo getChatEntityInfo() {
   return chatEntityInfo == null ? ChatEntityInfo.getDefaultInstance() : chatEntityInfo;
  }

  public boolean hasChatMessageEntityInfo() {
   return (bitField0 & 0x200) != 0;
  }

  public ChatMessageEntityInfo getChatMessageEntityInfo() {
   return chatMessageEntityInfo == null ? ChatMessageEntityInfo.getDefaultInstance() : chatMessageEntityInfo;
  }

  public boolean hasBotEntityInfo() {
   return (bitField0 & 0x400) != 0;
  }

  public ChatBotMessageEntityInfo getBotEntityInfo() {
   return botEntityInfo == null ? ChatBotMessageEntityInfo.getDefaultInstance() : botEntityInfo;
  }

  public String getErrorReason() {
   return errorReason;
  }

  public static ChatInteractInfo getDefaultInstance() {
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
    // The seven codes are int32 varints. For example, productType 1 with eventType 2 and nothing
    // else set encodes as 08 01 28 02.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, productType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, eventSource);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, featureName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, subFeatureName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, eventType);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, eventLocation);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, eventName);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, eventContext);
    }
    // Each nested entity is written as its own serialised bytes under its field number: 9, 10 or
    // 11.
    if ((bitField0 & 0x100) != 0) {
     out.writeByteArray(9, chatEntityInfo.toByteArray());
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeByteArray(10, chatMessageEntityInfo.toByteArray());
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeByteArray(11, botEntityInfo.toByteArray());
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, errorReason);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatInteractInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      // Tags 8 to 56 step by 8 through fields 1 to 7 (varints). 66 is field 8, a string. 74, 82
      // and 90 are the nested fields 9 to 11. 98 is field 12, a string.
      case 0:
       return builder.build();
      case 8:
       builder.setProductType(in.readInt32());
       break;
      case 16:
       builder.setEventSource(in.readInt32());
       break;
      case 24:
       builder.setFeatureName(in.readInt32());
       break;
      case 32:
       builder.setSubFeatureName(in.readInt32());
       break;
      case 40:
       builder.setEventType(in.readInt32());
       break;
      case 48:
       builder.setEventLocation(in.readInt32());
       break;
      case 56:
       builder.setEventName(in.readInt32());
       break;
      case 66:
       builder.setEventContext(in.readString());
       break;
      // A nested entity is parsed from its own byte range. A parse error inside it fails the whole
      // ChatInteractInfo.
      case 74:
       builder.setChatEntityInfo(ChatEntityInfo.parseFrom(in.readByteArray()));
       break;
      case 82:
       builder.setChatMessageEntityInfo(ChatMessageEntityInfo.parseFrom(in.readByteArray()));
       break;
      case 90:
       builder.setBotEntityInfo(ChatBotMessageEntityInfo.parseFrom(in.readByteArray()));
       break;
      case 98:
       builder.setErrorReason(in.readString());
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
   * The three nested fields start as null, and the getters give default instances until a setter
   * stores a value.
   */
  public static final class Builder {
   private int bitField0;
   private int productType = 0;
   private int eventSource = 0;
   private int featureName = 0;
   private int subFeatureName = 0;
   private int eventType = 0;
   private int eventLocation = 0;
   private int eventName = 0;
   private String eventContext = "";
   private ChatEntityInfo chatEntityInfo;
   private ChatMessageEntityInfo chatMessageEntityInfo;
   private ChatBotMessageEntityInfo botEntityInfo;
   private String errorReason = "";

   private Builder() {
   }

   public int getProductType() {
    return productType;
   }

   public Builder setProductType(int value) {
    productType = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getEventSource() {
    return eventSource;
   }

   public Builder setEventSource(int value) {
    eventSource = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getFeatureName() {
    return featureName;
   }

   public Builder setFeatureName(int value) {
    featureName = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getSubFeatureName() {
    return subFeatureName;
   }

   public Builder setSubFeatureName(int value) {
    subFeatureName = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getEventType() {
    return eventType;
   }

   public Builder setEventType(int value) {
    eventType = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getEventLocation() {
    return eventLocation;
   }

   public Builder setEventLocation(int value) {
    eventLocation = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getEventName() {
    return eventName;
   }

   public Builder setEventName(int value) {
    eventName = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getEventContext() {
    return eventContext;
   }

   public Builder setEventContext(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    eventContext = value;
    bitField0 |= 0x80;
    return this;
   }

   public ChatEntityInfo getChatEntityInfo() {
    return chatEntityInfo == null ? ChatEntityInfo.getDefaultInstance() : chatEntityInfo;
   }

   /**
    * The value is stored as given, not copied. That works because the nested message is immutable.
    */
   public Builder setChatEntityInfo(ChatEntityInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    chatEntityInfo = value;
    bitField0 |= 0x100;
    return this;
   }

   /**
    * Convenience form: builds the nested builder now and stores the result.
    */
   public Builder setChatEntityInfo(ChatEntityInfo.Builder builderForValue) {
    return setChatEntityInfo(builderForValue.build());
   }

   public ChatMessageEntityInfo getChatMessageEntityInfo() {
    return chatMessageEntityInfo == null ? ChatMessageEntityInfo.getDefaultInstance() : chatMessageEntityInfo;
   }

   public Builder setChatMessageEntityInfo(ChatMessageEntityInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    chatMessageEntityInfo = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setChatMessageEntityInfo(ChatMessageEntityInfo.Builder builderForValue) {
    return setChatMessageEntityInfo(builderForValue.build());
   }

   public ChatBotMessageEntityInfo getBotEntityInfo() {
    return botEntityInfo == null ? ChatBotMessageEntityInfo.getDefaultInstance() : botEntityInfo;
   }

   public Builder setBotEntityInfo(ChatBotMessageEntityInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    botEntityInfo = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setBotEntityInfo(ChatBotMessageEntityInfo.Builder builderForValue) {
    return setBotEntityInfo(builderForValue.build());
   }

   public String getErrorReason() {
    return errorReason;
   }

   public Builder setErrorReason(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    errorReason = value;
    bitField0 |= 0x800;
    return this;
   }

   public ChatInteractInfo build() {
    return new ChatInteractInfo(this);
   }
  }
 }

 /**
  * One chat app's shortcuts (a repeated field 1), plus the app robot's jid, light and dark icon
  * paths, and name (fields 2 to 5).
  */
 public static final class OneChatAppShortcuts {
  private static final OneChatAppShortcuts DEFAULT_INSTANCE = new Builder().build();
  /**
   * The shortcut list has no presence bit. robotJid, robotIconLocalPath, robotDarkIconLocalPath
   * and robotName use bits 0x2 to 0x10.
   */
  private final int bitField0;
  private final List<OneChatAppShortcut> shortcuts;
  private final String robotJid;
  private final String robotIconLocalPath;
  private final String robotDarkIconLocalPath;
  private final String robotName;

  private OneChatAppShortcuts(Builder builder) {
   bitField0 = builder.bitField0;
   // Copies the builder's shortcuts into an unmodifiable list, so the message does not change if
   // the builder goes on adding.
   shortcuts = Collections.unmodifiableList(new ArrayList<>(builder.shortcuts));
   robotJid = builder.robotJid;
   robotIconLocalPath = builder.robotIconLocalPath;
   robotDarkIconLocalPath = builder.robotDarkIconLocalPath;
   robotName = builder.robotName;
  }

  public List<OneChatAppShortcut> getShortcutsList() {
   return shortcuts;
  }

  public int getShortcutsCount() {
   return shortcuts.size();
  }

  /**
   * Index access into the list. An index outside 0 to count minus 1 throws
   * IndexOutOfBoundsException.
   */
  public OneChatAppShortcut getShortcuts(int index) {
   return shortcuts.get(index);
  }

  public String getRobotJid() {
   return robotJid;
  }

  public String getRobotIconLocalPath() {
   return robotIconLocalPath;
  }

  public String getRobotDarkIconLocalPath() {
   return robotDarkIconLocalPath;
  }

  public String getRobotName() {
   return robotName;
  }

  public static OneChatAppShortcuts getDefaultInstance() {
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
    // Every shortcut is written first, each as its own field-1 record, in list order. The robot
    // strings follow in field order.
    for (OneChatAppShortcut item : shortcuts) {
     out.writeByteArray(1, item.toByteArray());
    }
    // Robot strings are written only when set. The wire order does not matter to parseFrom, which
    // accepts fields in any order.
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, robotJid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, robotIconLocalPath);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, robotDarkIconLocalPath);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, robotName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OneChatAppShortcuts parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each tag-10 record becomes one OneChatAppShortcut appended to the list, so repeated
       // records build up rather than replace each other.
       builder.addShortcuts(OneChatAppShortcut.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setRobotJid(in.readString());
       break;
      case 26:
       builder.setRobotIconLocalPath(in.readString());
       break;
      case 34:
       builder.setRobotDarkIconLocalPath(in.readString());
       break;
      case 42:
       builder.setRobotName(in.readString());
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
   private final List<OneChatAppShortcut> shortcuts = new ArrayList<>();
   private String robotJid = "";
   private String robotIconLocalPath = "";
   private String robotDarkIconLocalPath = "";
   private String robotName = "";

   private Builder() {
   }

   /**
    * An unmodifiable view of the builder's own list. Unlike the message's copy, it shows shortcuts
    * added later.
    */
   public List<OneChatAppShortcut> getShortcutsList() {
    return Collections.unmodifiableList(shortcuts);
   }

   public int getShortcutsCount() {
    return shortcuts.size();
   }

   public OneChatAppShortcut getShortcuts(int index) {
    return shortcuts.get(index);
   }

   public Builder addShortcuts(OneChatAppShortcut value) {
    if (value == null) {
     throw new NullPointerException();
    }
    shortcuts.add(value);
    return this;
   }

   public Builder addShortcuts(OneChatAppShortcut.Builder builderForValue) {
    return addShortcuts(builderForValue.build());
   }

   /**
    * Adds one element at a time through addShortcuts. A null part-way through throws after the
    * earlier elements have already been added.
    */
   public Builder addAllShortcuts(Iterable<? extends OneChatAppShortcut> values) {
    for (OneChatAppShortcut value : values) {
     addShortcuts(value);
    }
    return this;
   }

   public String getRobotJid() {
    return robotJid;
   }

   public Builder setRobotJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    robotJid = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getRobotIconLocalPath() {
    return robotIconLocalPath;
   }

   public Builder setRobotIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    robotIconLocalPath = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getRobotDarkIconLocalPath() {
    return robotDarkIconLocalPath;
   }

   public Builder setRobotDarkIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    robotDarkIconLocalPath = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getRobotName() {
    return robotName;
   }

   public Builder setRobotName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    robotName = value;
    bitField0 |= 0x10;
    return this;
   }

   public OneChatAppShortcuts build() {
    return new OneChatAppShortcuts(this);
   }
  }
 }

 /**
  * The thread a comment belongs to: the thread id (field 1), its time as int64 (field 2) and the
  * owner's jid (field 3).
  */
 public static final class CommentInfo {
  private static final CommentInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String thrId;
  /**
   * Held as a long and written with writeInt64. The value 1000, for example, takes two bytes on
   * the wire (E8 07).
   */
  private final long thrTime;
  private final String thrOwnerJid;

  private CommentInfo(Builder builder) {
   bitField0 = builder.bitField0;
   thrId = builder.thrId;
   thrTime = builder.thrTime;
   thrOwnerJid = builder.thrOwnerJid;
  }

  public String getThrId() {
   return thrId;
  }

  public long getThrTime() {
   return thrTime;
  }

  public String getThrOwnerJid() {
   return thrOwnerJid;
  }

  public static CommentInfo getDefaultInstance() {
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
     out.writeString(1, thrId);
    }
    if ((bitField0 & 0x2) != 0) {
     // Written only once setThrTime was called. Tag 16, the varint of field 2, comes first.
     out.writeInt64(2, thrTime);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, thrOwnerJid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CommentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setThrId(in.readString());
       break;
      // Tag 16 is read with readInt64, matching the writeInt64 used on the way out.
      case 16:
       builder.setThrTime(in.readInt64());
       break;
      case 26:
       builder.setThrOwnerJid(in.readString());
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
   private String thrId = "";
   private long thrTime = 0L;
   private String thrOwnerJid = "";

   private Builder() {
   }

   public String getThrId() {
    return thrId;
   }

   public Builder setThrId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    thrId = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getThrTime() {
    return thrTime;
   }

   public Builder setThrTime(long value) {
    thrTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getThrOwnerJid() {
    return thrOwnerJid;
   }

   public Builder setThrOwnerJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    thrOwnerJid = value;
    bitField0 |= 0x4;
    return this;
   }

   public CommentInfo build() {
    return new CommentInfo(this);
   }
  }
 }

 /**
  * A single type number in field 1. MessageInput carries this as its fileShareInfo.
  */
 public static final class FileShareInfoPart {
  private static final FileShareInfoPart DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int type;

  private FileShareInfoPart(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
  }

  public int getType() {
   return type;
  }

  public static FileShareInfoPart getDefaultInstance() {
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
     // setType(0) still writes 08 00. An unset type writes nothing, and both read back as 0.
     out.writeInt32(1, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileShareInfoPart parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 8 is field 1 with wire type 0.
      case 8:
       builder.setType(in.readInt32());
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

   public FileShareInfoPart build() {
    return new FileShareInfoPart(this);
   }
  }
 }

 /**
  * One styled span of a message: a 64-bit type, start and end positions, two reserve strings, file
  * id, path and size, a compress flag, a version number and an optional nested zImageSize.
  * FontStyle holds a list of these.
  */
 public static final class FontStyleItem {
  private static final FontStyleItem DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x400 follow fields 1 to 11. The three has-methods for type and positions and the
   * one for imageSize test 0x1, 0x2, 0x4 and 0x400.
   */
  private final int bitField0;
  private final long type;
  private final int startpos;
  private final int endpos;
  private final String reserve1;
  private final String reserve2;
  private final String fileId;
  private final String filePath;
  private final long fileSize;
  private final boolean enableCompress;
  private final long version;
  private final zImageSize imageSize;

  private FontStyleItem(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   startpos = builder.startpos;
   endpos = builder.endpos;
   reserve1 = builder.reserve1;
   reserve2 = builder.reserve2;
   fileId = builder.fileId;
   filePath = builder.filePath;
   fileSize = builder.fileSize;
   enableCompress = builder.enableCompress;
   version = builder.version;
   imageSize = builder.imageSize;
  }

  /**
   * Lets a reader tell an unset type from a type of 0. Only type, startpos, endpos and imageSize
   * offer such a check.
   */
  public boolean hasType() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean hasStartpos() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean hasEndpos() {
   return (bitField0 & 0x4) != 0;
  }

  public long getType() {
   return type;
  }

  public int getStartpos() {
   return startpos;
  }

  public int getEndpos() {
   return endpos;
  }

  public String getReserve1() {
   return reserve1;
  }

  public String getReserve2() {
   return reserve2;
  }

  public String getFileId() {
   return fileId;
  }

  public String getFilePath() {
   return filePath;
  }

  public long getFileSize() {
   return fileSize;
  }

  public boolean getEnableCompress() {
   return enableCompress;
  }

  public long getVersion() {
   return version;
  }

  public boolean hasImageSize() {
   return (bitField0 & 0x400) != 0;
  }

  public zImageSize getImageSize() {
   return imageSize == null ? zImageSize.getDefaultInstance() : imageSize;
  }

  public static FontStyleItem getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Same as prototype.toBuilder(): the new builder starts with every value and every presence bit
   * of the prototype.
   */
  public static Builder newBuilder(FontStyleItem prototype) {
   return prototype.toBuilder();
  }

  /**
   * Copies each value and the presence bits, so a builder made from a parsed item writes back
   * exactly the fields that arrived. imageSize is shared by reference, which is enough because it
   * is immutable.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.type = type;
   builder.startpos = startpos;
   builder.endpos = endpos;
   builder.reserve1 = reserve1;
   builder.reserve2 = reserve2;
   builder.fileId = fileId;
   builder.filePath = filePath;
   builder.fileSize = fileSize;
   builder.enableCompress = enableCompress;
   builder.version = version;
   builder.imageSize = imageSize;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // The type is a 64-bit varint. Once set it is always written, even as 0.
     out.writeInt64(1, type);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, startpos);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, endpos);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, reserve1);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, reserve2);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, fileId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, filePath);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt64(8, fileSize);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, enableCompress);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt64(10, version);
    }
    // The image size goes out as nested bytes under field 11, and only when set. An unset image
    // size gives a default instance from the getter but nothing on the wire.
    if ((bitField0 & 0x400) != 0) {
     out.writeByteArray(11, imageSize.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FontStyleItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tag 8 is the int64 type, 16 and 24 are the positions, 34 to 58 are the four strings (fields
     // 4 to 7), 64 is the int64 size, 72 is the bool, 80 is the int64 version, and 90 is the
     // nested image size.
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setType(in.readInt64());
       break;
      case 16:
       builder.setStartpos(in.readInt32());
       break;
      case 24:
       builder.setEndpos(in.readInt32());
       break;
      case 34:
       builder.setReserve1(in.readString());
       break;
      case 42:
       builder.setReserve2(in.readString());
       break;
      case 50:
       builder.setFileId(in.readString());
       break;
      case 58:
       builder.setFilePath(in.readString());
       break;
      case 64:
       builder.setFileSize(in.readInt64());
       break;
      case 72:
       builder.setEnableCompress(in.readBool());
       break;
      case 80:
       builder.setVersion(in.readInt64());
       break;
      case 90:
       builder.setImageSize(zImageSize.parseFrom(in.readByteArray()));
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
   private long type = 0L;
   private int startpos = 0;
   private int endpos = 0;
   private String reserve1 = "";
   private String reserve2 = "";
   private String fileId = "";
   private String filePath = "";
   private long fileSize = 0L;
   private boolean enableCompress = false;
   private long version = 0L;
   /**
    * Starts as null, and getImageSize gives zImageSize's empty instance until a value is set.
    */
   private zImageSize imageSize;

   private Builder() {
   }

   public long getType() {
    return type;
   }

   public Builder setType(long value) {
    type = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getStartpos() {
    return startpos;
   }

   public Builder setStartpos(int value) {
    startpos = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getEndpos() {
    return endpos;
   }

   public Builder setEndpos(int value) {
    endpos = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getReserve1() {
    return reserve1;
   }

   public Builder setReserve1(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reserve1 = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getReserve2() {
    return reserve2;
   }

   public Builder setReserve2(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reserve2 = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public String getFilePath() {
    return filePath;
   }

   public Builder setFilePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    filePath = value;
    bitField0 |= 0x40;
    return this;
   }

   public long getFileSize() {
    return fileSize;
   }

   public Builder setFileSize(long value) {
    fileSize = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getEnableCompress() {
    return enableCompress;
   }

   public Builder setEnableCompress(boolean value) {
    enableCompress = value;
    bitField0 |= 0x100;
    return this;
   }

   public long getVersion() {
    return version;
   }

   public Builder setVersion(long value) {
    version = value;
    bitField0 |= 0x200;
    return this;
   }

   public zImageSize getImageSize() {
    return imageSize == null ? zImageSize.getDefaultInstance() : imageSize;
   }

   public Builder setImageSize(zImageSize value) {
    if (value == null) {
     throw new NullPointerException();
    }
    imageSize = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setImageSize(zImageSize.Builder builderForValue) {
    return setImageSize(builderForValue.build());
   }

   public FontStyleItem build() {
    return new FontStyleItem(this);
   }
  }
 }

 /**
  * What a message contains: its id (field 1) and 28 booleans (fields 2 to 29) for emojis, file
  * sources, formatting, links, media and mentions. Each boolean is written only after its setter
  * was called.
  */
 public static final class ChatMessageEntityInfo {
  private static final ChatMessageEntityInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x10000000 follow fields 1 to 29, so 29 of the int's 32 bits are taken. Room is
   * left for three more singular fields.
   */
  private final int bitField0;
  private final String messageId;
  private final boolean hasEmojis;
  private final boolean hasFile;
  private final boolean hasFileLocal;
  private final boolean hasFormat;
  private final boolean hasBold;
  private final boolean hasItalics;
  private final boolean hasBulletedList;
  private final boolean hasStrikethrough;
  private final boolean hasUnderline;
  private final boolean hasQuotes;
  private final boolean hasNumberedList;
  private final boolean hasSize;
  private final boolean hasColor;
  private final boolean hasIncreaseIndent;
  private final boolean hasParagraph;
  private final boolean hasDeeplink;
  private final boolean hasLink;
  private final boolean hasGif;
  private final boolean hasScreenshot;
  private final boolean hasVideo;
  private final boolean hasAudio;
  private final boolean hasCodeSnippet;
  private final boolean hasFileDropbox;
  private final boolean hasFileMicrosoftOnedrive;
  private final boolean hasFileGoogleDrive;
  private final boolean hasFileBox;
  private final boolean hasFileMicrosoftSharepoint;
  private final boolean hasMentions;

  private ChatMessageEntityInfo(Builder builder) {
   bitField0 = builder.bitField0;
   messageId = builder.messageId;
   hasEmojis = builder.hasEmojis;
   hasFile = builder.hasFile;
   hasFileLocal = builder.hasFileLocal;
   hasFormat = builder.hasFormat;
   hasBold = builder.hasBold;
   hasItalics = builder.hasItalics;
   hasBulletedList = builder.hasBulletedList;
   hasStrikethrough = builder.hasStrikethrough;
   hasUnderline = builder.hasUnderline;
   hasQuotes = builder.hasQuotes;
   hasNumberedList = builder.hasNumberedList;
   hasSize = builder.hasSize;
   hasColor = builder.hasColor;
   hasIncreaseIndent = builder.hasIncreaseIndent;
   hasParagraph = builder.hasParagraph;
   hasDeeplink = builder.hasDeeplink;
   hasLink = builder.hasLink;
   hasGif = builder.hasGif;
   hasScreenshot = builder.hasScreenshot;
   hasVideo = builder.hasVideo;
   hasAudio = builder.hasAudio;
   hasCodeSnippet = builder.hasCodeSnippet;
   hasFileDropbox = builder.hasFileDropbox;
   hasFileMicrosoftOnedrive = builder.hasFileMicrosoftOnedrive;
   hasFileGoogleDrive = builder.hasFileGoogleDrive;
   hasFileBox = builder.hasFileBox;
   hasFileMicrosoftSharepoint = builder.hasFileMicrosoftSharepoint;
   hasMentions = builder.hasMentions;
  }

  public String getMessageId() {
   return messageId;
  }

  public boolean getHasEmojis() {
   return hasEmojis;
  }

  public boolean getHasFile() {
   return hasFile;
  }

  public boolean getHasFileLocal() {
   return hasFileLocal;
  }

  public boolean getHasFormat() {
   return hasFormat;
  }

  public boolean getHasBold() {
   return hasBold;
  }

  public boolean getHasItalics() {
   return hasItalics;
  }

  public boolean getHasBulletedList() {
   return hasBulletedList;
  }

  public boolean getHasStrikethrough() {
   return hasStrikethrough;
  }

  public boolean getHasUnderline() {
   return hasUnderline;
  }

  public boolean getHasQuotes() {
   return hasQuotes;
  }

  public boolean getHasNumberedList() {
   return hasNumberedList;
  }

  public boolean getHasSize() {
   return hasSize;
  }

  public boolean getHasColor() {
   return hasColor;
  }

  public boolean getHasIncreaseIndent() {
   return hasIncreaseIndent;
  }

  public boolean getHasParagraph() {
   return hasParagraph;
  }

  public boolean getHasDeeplink() {
   return hasDeeplink;
  }

  public boolean getHasLink() {
   return hasLink;
  }

  public boolean getHasGif() {
   return hasGif;
  }

  public boolean getHasScreenshot() {
   return hasScreenshot;
  }

  public boolean getHasVideo() {
   return hasVideo;
  }

  public boolean getHasAudio() {
   return hasAudio;
  }

  public boolean getHasCodeSnippet() {
   return hasCodeSnippet;
  }

  public boolean getHasFileDropbox() {
   return hasFileDropbox;
  }

  public boolean getHasFileMicrosoftOnedrive() {
   return hasFileMicrosoftOnedrive;
  }

  public boolean getHasFileGoogleDrive() {
   return hasFileGoogleDrive;
  }

  public boolean getHasFileBox() {
   return hasFileBox;
  }

  public boolean getHasFileMicrosoftSharepoint() {
   return hasFileMicrosoftSharepoint;
  }

  public boolean getHasMentions() {
   return hasMentions;
  }

  public static ChatMessageEntityInfo getDefaultInstance() {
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
    // Only set flags go out. For example, setHasBold(true) alone encodes as 30 01: tag 48 (field
    // 6, varint), then 1.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, messageId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, hasEmojis);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, hasFile);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, hasFileLocal);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, hasFormat);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, hasBold);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, hasItalics);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, hasBulletedList);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, hasStrikethrough);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeBool(10, hasUnderline);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeBool(11, hasQuotes);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(12, hasNumberedList);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, hasSize);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeBool(14, hasColor);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeBool(15, hasIncreaseIndent);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeBool(16, hasParagraph);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeBool(17, hasDeeplink);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeBool(18, hasLink);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeBool(19, hasGif);
    }
    if ((bitField0 & 0x80000) != 0) {
     out.writeBool(20, hasScreenshot);
    }
    if ((bitField0 & 0x100000) != 0) {
     out.writeBool(21, hasVideo);
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeBool(22, hasAudio);
    }
    if ((bitField0 & 0x400000) != 0) {
     out.writeBool(23, hasCodeSnippet);
    }
    if ((bitField0 & 0x800000) != 0) {
     out.writeBool(24, hasFileDropbox);
    }
    if ((bitField0 & 0x1000000) != 0) {
     out.writeBool(25, hasFileMicrosoftOnedrive);
    }
    if ((bitField0 & 0x2000000) != 0) {
     out.writeBool(26, hasFileGoogleDrive);
    }
    if ((bitField0 & 0x4000000) != 0) {
     out.writeBool(27, hasFileBox);
    }
    if ((bitField0 & 0x8000000) != 0) {
     out.writeBool(28, hasFileMicrosoftSharepoint);
    }
    // From field 16 on, tags exceed 127 and take two varint bytes. hasMentions, field 29, goes out
    // as E8 01 followed by the bool byte.
    if ((bitField0 & 0x10000000) != 0) {
     out.writeBool(29, hasMentions);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatMessageEntityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Each tag is the field number times 8, since all booleans use wire type 0. Tag 128 (bytes 80
     // 01) is field 16, up to tag 232 for field 29.
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMessageId(in.readString());
       break;
      case 16:
       builder.setHasEmojis(in.readBool());
       break;
      case 24:
       builder.setHasFile(in.readBool());
       break;
      case 32:
       builder.setHasFileLocal(in.readBool());
       break;
      case 40:
       builder.setHasFormat(in.readBool());
       break;
      case 48:
       builder.setHasBold(in.readBool());
       break;
      case 56:
       builder.setHasItalics(in.readBool());
       break;
      case 64:
       builder.setHasBulletedList(in.readBool());
       break;
      case 72:
       builder.setHasStrikethrough(in.readBool());
       break;
      case 80:
       builder.setHasUnderline(in.readBool());
       break;
      case 88:
       builder.setHasQuotes(in.readBool());
       break;
      case 96:
       builder.setHasNumberedList(in.readBool());
       break;
      case 104:
       builder.setHasSize(in.readBool());
       break;
      case 112:
       builder.setHasColor(in.readBool());
       break;
      case 120:
       builder.setHasIncreaseIndent(in.readBool());
       break;
      case 128:
       builder.setHasParagraph(in.readBool());
       break;
      case 136:
       builder.setHasDeeplink(in.readBool());
       break;
      case 144:
       builder.setHasLink(in.readBool());
       break;
      case 152:
       builder.setHasGif(in.readBool());
       break;
      case 160:
       builder.setHasScreenshot(in.readBool());
       break;
      case 168:
       builder.setHasVideo(in.readBool());
       break;
      case 176:
       builder.setHasAudio(in.readBool());
       break;
      case 184:
       builder.setHasCodeSnippet(in.readBool());
       break;
      case 192:
       builder.setHasFileDropbox(in.readBool());
       break;
      case 200:
       builder.setHasFileMicrosoftOnedrive(in.readBool());
       break;
      case 208:
       builder.setHasFileGoogleDrive(in.readBool());
       break;
      case 216:
       builder.setHasFileBox(in.readBool());
       break;
      case 224:
       builder.setHasFileMicrosoftSharepoint(in.readBool());
       break;
      case 232:
       builder.setHasMentions(in.readBool());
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
   * All flags default to false, and the getters return false for any flag never set.
   */
  public static final class Builder {
   private int bitField0;
   private String messageId = "";
   private boolean hasEmojis = false;
   private boolean hasFile = false;
   private boolean hasFileLocal = false;
   private boolean hasFormat = false;
   private boolean hasBold = false;
   private boolean hasItalics = false;
   private boolean hasBulletedList = false;
   private boolean hasStrikethrough = false;
   private boolean hasUnderline = false;
   private boolean hasQuotes = false;
   private boolean hasNumberedList = false;
   private boolean hasSize = false;
   private boolean hasColor = false;
   private boolean hasIncreaseIndent = false;
   private boolean hasParagraph = false;
   private boolean hasDeeplink = false;
   private boolean hasLink = false;
   private boolean hasGif = false;
   private boolean hasScreenshot = false;
   private boolean hasVideo = false;
   private boolean hasAudio = false;
   private boolean hasCodeSnippet = false;
   private boolean hasFileDropbox = false;
   private boolean hasFileMicrosoftOnedrive = false;
   private boolean hasFileGoogleDrive = false;
   private boolean hasFileBox = false;
   private boolean hasFileMicrosoftSharepoint = false;
   private boolean hasMentions = false;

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

   public boolean getHasEmojis() {
    return hasEmojis;
   }

   public Builder setHasEmojis(boolean value) {
    hasEmojis = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getHasFile() {
    return hasFile;
   }

   public Builder setHasFile(boolean value) {
    hasFile = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getHasFileLocal() {
    return hasFileLocal;
   }

   public Builder setHasFileLocal(boolean value) {
    hasFileLocal = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getHasFormat() {
    return hasFormat;
   }

   public Builder setHasFormat(boolean value) {
    hasFormat = value;
    bitField0 |= 0x10;
    return this;
   }

   public boolean getHasBold() {
    return hasBold;
   }

   public Builder setHasBold(boolean value) {
    hasBold = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getHasItalics() {
    return hasItalics;
   }

   public Builder setHasItalics(boolean value) {
    hasItalics = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getHasBulletedList() {
    return hasBulletedList;
   }

   public Builder setHasBulletedList(boolean value) {
    hasBulletedList = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getHasStrikethrough() {
    return hasStrikethrough;
   }

   public Builder setHasStrikethrough(boolean value) {
    hasStrikethrough = value;
    bitField0 |= 0x100;
    return this;
   }

   public boolean getHasUnderline() {
    return hasUnderline;
   }

   public Builder setHasUnderline(boolean value) {
    hasUnderline = value;
    bitField0 |= 0x200;
    return this;
   }

   public boolean getHasQuotes() {
    return hasQuotes;
   }

   public Builder setHasQuotes(boolean value) {
    hasQuotes = value;
    bitField0 |= 0x400;
    return this;
   }

   public boolean getHasNumberedList() {
    return hasNumberedList;
   }

   public Builder setHasNumberedList(boolean value) {
    hasNumberedList = value;
    bitField0 |= 0x800;
    return this;
   }

   public boolean getHasSize() {
    return hasSize;
   }

   public Builder setHasSize(boolean value) {
    hasSize = value;
    bitField0 |= 0x1000;
    return this;
   }

   public boolean getHasColor() {
    return hasColor;
   }

   public Builder setHasColor(boolean value) {
    hasColor = value;
    bitField0 |= 0x2000;
    return this;
   }

   public boolean getHasIncreaseIndent() {
    return hasIncreaseIndent;
   }

   public Builder setHasIncreaseIndent(boolean value) {
    hasIncreaseIndent = value;
    bitField0 |= 0x4000;
    return this;
   }

   public boolean getHasParagraph() {
    return hasParagraph;
   }

   public Builder setHasParagraph(boolean value) {
    hasParagraph = value;
    bitField0 |= 0x8000;
    return this;
   }

   public boolean getHasDeeplink() {
    return hasDeeplink;
   }

   public Builder setHasDeeplink(boolean value) {
    hasDeeplink = value;
    bitField0 |= 0x10000;
    return this;
   }

   public boolean getHasLink() {
    return hasLink;
   }

   public Builder setHasLink(boolean value) {
    hasLink = value;
    bitField0 |= 0x20000;
    return this;
   }

   public boolean getHasGif() {
    return hasGif;
   }

   public Builder setHasGif(boolean value) {
    hasGif = value;
    bitField0 |= 0x40000;
    return this;
   }

   public boolean getHasScreenshot() {
    return hasScreenshot;
   }

   public Builder setHasScreenshot(boolean value) {
    hasScreenshot = value;
    bitField0 |= 0x80000;
    return this;
   }

   public boolean getHasVideo() {
    return hasVideo;
   }

   public Builder setHasVideo(boolean value) {
    hasVideo = value;
    bitField0 |= 0x100000;
    return this;
   }

   public boolean getHasAudio() {
    return hasAudio;
   }

   public Builder setHasAudio(boolean value) {
    hasAudio = value;
    bitField0 |= 0x200000;
    return this;
   }

   public boolean getHasCodeSnippet() {
    return hasCodeSnippet;
   }

   public Builder setHasCodeSnippet(boolean value) {
    hasCodeSnippet = value;
    bitField0 |= 0x400000;
    return this;
   }

   public boolean getHasFileDropbox() {
    return hasFileDropbox;
   }

   public Builder setHasFileDropbox(boolean value) {
    hasFileDropbox = value;
    bitField0 |= 0x800000;
    return this;
   }

   public boolean getHasFileMicrosoftOnedrive() {
    return hasFileMicrosoftOnedrive;
   }

   public Builder setHasFileMicrosoftOnedrive(boolean value) {
    hasFileMicrosoftOnedrive = value;
    bitField0 |= 0x1000000;
    return this;
   }

   public boolean getHasFileGoogleDrive() {
    return hasFileGoogleDrive;
   }

   public Builder setHasFileGoogleDrive(boolean value) {
    hasFileGoogleDrive = value;
    bitField0 |= 0x2000000;
    return this;
   }

   public boolean getHasFileBox() {
    return hasFileBox;
   }

   public Builder setHasFileBox(boolean value) {
    hasFileBox = value;
    bitField0 |= 0x4000000;
    return this;
   }

   public boolean getHasFileMicrosoftSharepoint() {
    return hasFileMicrosoftSharepoint;
   }

   public Builder setHasFileMicrosoftSharepoint(boolean value) {
    hasFileMicrosoftSharepoint = value;
    bitField0 |= 0x8000000;
    return this;
   }

   public boolean getHasMentions() {
    return hasMentions;
   }

   public Builder setHasMentions(boolean value) {
    hasMentions = value;
    bitField0 |= 0x10000000;
    return this;
   }

   public ChatMessageEntityInfo build() {
    return new ChatMessageEntityInfo(this);
   }
  }
 }

 /**
  * One mention as a list item: start and end positions, a type number and a jid (fields 1 to 4).
  * The field numbering differs from MessageAtInfo, where jid is field 1. AtInfoItem.parseFrom on
  * MessageAtInfo bytes would skip that jid (tag 10) as unknown.
  */
 public static final class AtInfoItem {
  private static final AtInfoItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int positionStart;
  private final int positionEnd;
  private final int type;
  private final String jid;

  private AtInfoItem(Builder builder) {
   bitField0 = builder.bitField0;
   positionStart = builder.positionStart;
   positionEnd = builder.positionEnd;
   type = builder.type;
   jid = builder.jid;
  }

  public int getPositionStart() {
   return positionStart;
  }

  public int getPositionEnd() {
   return positionEnd;
  }

  public int getType() {
   return type;
  }

  public String getJid() {
   return jid;
  }

  public static AtInfoItem getDefaultInstance() {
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
    // Bits 0x1 to 0x8 stand for positionStart, positionEnd, type and jid. For example,
    // positionStart 2 and positionEnd 5 alone give 08 02 10 05.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, positionStart);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, positionEnd);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, type);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, jid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AtInfoItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 8, 16 and 24 are the three int32 fields. Tag 34 is field 4, the jid string.
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setPositionStart(in.readInt32());
       break;
      case 16:
       builder.setPositionEnd(in.readInt32());
       break;
      case 24:
       builder.setType(in.readInt32());
       break;
      case 34:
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
   private int positionStart = 0;
   private int positionEnd = 0;
   private int type = 0;
   private String jid = "";

   private Builder() {
   }

   public int getPositionStart() {
    return positionStart;
   }

   public Builder setPositionStart(int value) {
    positionStart = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getPositionEnd() {
    return positionEnd;
   }

   public Builder setPositionEnd(int value) {
    positionEnd = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public AtInfoItem build() {
    return new AtInfoItem(this);
   }
  }
 }

 /**
  * One shortcut of a chat app, spread over 22 fields: CMC and ACE disable flags, app id, link,
  * action id and action, title, dialog title alias, icon label and label, light and dark icon
  * paths for the dialog and the shortcut, hide flags, allowed domains, web-view position and
  * title-icon types, a modal-close flag and a 64-bit appFeatures value.
  */
 public static final class OneChatAppShortcut {
  private static final OneChatAppShortcut DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x200000 follow fields 1 to 22 in order.
   */
  private final int bitField0;
  private final boolean isDisableInCMC;
  private final boolean isDisableInACE;
  private final String zoomappId;
  private final String link;
  private final String actionId;
  private final String title;
  private final String dialogTitleAlias;
  private final String iconLabel;
  private final String dialogIconLocalPath;
  private final String dialogDarkIconLocalPath;
  private final String label;
  private final String action;
  private final boolean isHideApp;
  private final boolean isHideTitle;
  private final String allowedDomains;
  private final boolean isInternalAppWithZapLaunch;
  private final int webViewPositionType;
  private final int webViewTitleIconType;
  private final boolean isNotCloseOnClickModal;
  /**
   * A 64-bit value, written with writeInt64 as field 20 (tag 160, bytes A0 01).
   */
  private final long appFeatures;
  private final String iconLocalPath;
  private final String darkIconLocalPath;

  private OneChatAppShortcut(Builder builder) {
   bitField0 = builder.bitField0;
   isDisableInCMC = builder.isDisableInCMC;
   isDisableInACE = builder.isDisableInACE;
   zoomappId = builder.zoomappId;
   link = builder.link;
   actionId = builder.actionId;
   title = builder.title;
   dialogTitleAlias = builder.dialogTitleAlias;
   iconLabel = builder.iconLabel;
   dialogIconLocalPath = builder.dialogIconLocalPath;
   dialogDarkIconLocalPath = builder.dialogDarkIconLocalPath;
   label = builder.label;
   action = builder.action;
   isHideApp = builder.isHideApp;
   isHideTitle = builder.isHideTitle;
   allowedDomains = builder.allowedDomains;
   isInternalAppWithZapLaunch = builder.isInternalAppWithZapLaunch;
   webViewPositionType = builder.webViewPositionType;
   webViewTitleIconType = builder.webViewTitleIconType;
   isNotCloseOnClickModal = builder.isNotCloseOnClickModal;
   appFeatures = builder.appFeatures;
   iconLocalPath = builder.iconLocalPath;
   darkIconLocalPath = builder.darkIconLocalPath;
  }

  public boolean getIsDisableInCMC() {
   return isDisableInCMC;
  }

  public boolean getIsDisableInACE() {
   return isDisableInACE;
  }

  public String getZoomappId() {
   return zoomappId;
  }

  public String getLink() {
   return link;
  }

  public String getActionId() {
   return actionId;
  }

  public String getTitle() {
   return title;
  }

  public String getDialogTitleAlias() {
   return dialogTitleAlias;
  }

  public String getIconLabel() {
   return iconLabel;
  }

  public String getDialogIconLocalPath() {
   return dialogIconLocalPath;
  }

  public String getDialogDarkIconLocalPath() {
   return dialogDarkIconLocalPath;
  }

  public String getLabel() {
   return label;
  }

  public String getAction() {
   return action;
  }

  public boolean getIsHideApp() {
   return isHideApp;
  }

  public boolean getIsHideTitle() {
   return isHideTitle;
  }

  public String getAllowedDomains() {
   return allowedDomains;
  }

  public boolean getIsInternalAppWithZapLaunch() {
   return isInternalAppWithZapLaunch;
  }

  public int getWebViewPositionType() {
   return webViewPositionType;
  }

  public int getWebViewTitleIconType() {
   return webViewTitleIconType;
  }

  public boolean getIsNotCloseOnClickModal() {
   return isNotCloseOnClickModal;
  }

  public long getAppFeatures() {
   return appFeatures;
  }

  public String getIconLocalPath() {
   return iconLocalPath;
  }

  public String getDarkIconLocalPath() {
   return darkIconLocalPath;
  }

  public static OneChatAppShortcut getDefaultInstance() {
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
    // Each of the 22 fields is written only when its bit is set. A shortcut with only title "t"
    // encodes as 32 01 74.
    if ((bitField0 & 0x1) != 0) {
     out.writeBool(1, isDisableInCMC);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isDisableInACE);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, zoomappId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, link);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, actionId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, title);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, dialogTitleAlias);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, iconLabel);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, dialogIconLocalPath);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, dialogDarkIconLocalPath);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, label);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, action);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, isHideApp);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeBool(14, isHideTitle);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeString(15, allowedDomains);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeBool(16, isInternalAppWithZapLaunch);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeInt32(17, webViewPositionType);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeInt32(18, webViewTitleIconType);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeBool(19, isNotCloseOnClickModal);
    }
    // From field 16 the tags take two bytes. appFeatures, for example, starts with A0 01.
    if ((bitField0 & 0x80000) != 0) {
     out.writeInt64(20, appFeatures);
    }
    if ((bitField0 & 0x100000) != 0) {
     out.writeString(21, iconLocalPath);
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeString(22, darkIconLocalPath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OneChatAppShortcut parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // The tags follow the field number times 8, plus 2 for strings. 26 to 98 are strings 3 to 12,
     // 104 and 112 are hide flags, 122 is field 15, and 128 to 160 are fields 16 to 20. 170 and
     // 178 are the two icon paths, fields 21 and 22.
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsDisableInCMC(in.readBool());
       break;
      case 16:
       builder.setIsDisableInACE(in.readBool());
       break;
      case 26:
       builder.setZoomappId(in.readString());
       break;
      case 34:
       builder.setLink(in.readString());
       break;
      case 42:
       builder.setActionId(in.readString());
       break;
      case 50:
       builder.setTitle(in.readString());
       break;
      case 58:
       builder.setDialogTitleAlias(in.readString());
       break;
      case 66:
       builder.setIconLabel(in.readString());
       break;
      case 74:
       builder.setDialogIconLocalPath(in.readString());
       break;
      case 82:
       builder.setDialogDarkIconLocalPath(in.readString());
       break;
      case 90:
       builder.setLabel(in.readString());
       break;
      case 98:
       builder.setAction(in.readString());
       break;
      case 104:
       builder.setIsHideApp(in.readBool());
       break;
      case 112:
       builder.setIsHideTitle(in.readBool());
       break;
      case 122:
       builder.setAllowedDomains(in.readString());
       break;
      case 128:
       builder.setIsInternalAppWithZapLaunch(in.readBool());
       break;
      case 136:
       builder.setWebViewPositionType(in.readInt32());
       break;
      case 144:
       builder.setWebViewTitleIconType(in.readInt32());
       break;
      case 152:
       builder.setIsNotCloseOnClickModal(in.readBool());
       break;
      case 160:
       builder.setAppFeatures(in.readInt64());
       break;
      // 170 is field 21 with wire type 2, sent as AA 01 before the length.
      case 170:
       builder.setIconLocalPath(in.readString());
       break;
      case 178:
       builder.setDarkIconLocalPath(in.readString());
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
   * Every boolean defaults to false, every string to "", and both ints and the long to 0.
   */
  public static final class Builder {
   private int bitField0;
   private boolean isDisableInCMC = false;
   private boolean isDisableInACE = false;
   private String zoomappId = "";
   private String link = "";
   private String actionId = "";
   private String title = "";
   private String dialogTitleAlias = "";
   private String iconLabel = "";
   private String dialogIconLocalPath = "";
   private String dialogDarkIconLocalPath = "";
   private String label = "";
   private String action = "";
   private boolean isHideApp = false;
   private boolean isHideTitle = false;
   private String allowedDomains = "";
   private boolean isInternalAppWithZapLaunch = false;
   private int webViewPositionType = 0;
   private int webViewTitleIconType = 0;
   private boolean isNotCloseOnClickModal = false;
   private long appFeatures = 0L;
   private String iconLocalPath = "";
   private String darkIconLocalPath = "";

   private Builder() {
   }

   public boolean getIsDisableInCMC() {
    return isDisableInCMC;
   }

   public Builder setIsDisableInCMC(boolean value) {
    isDisableInCMC = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsDisableInACE() {
    return isDisableInACE;
   }

   public Builder setIsDisableInACE(boolean value) {
    isDisableInACE = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getZoomappId() {
    return zoomappId;
   }

   public Builder setZoomappId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    zoomappId = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getLink() {
    return link;
   }

   public Builder setLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    link = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getActionId() {
    return actionId;
   }

   public Builder setActionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    actionId = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getTitle() {
    return title;
   }

   public Builder setTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    title = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getDialogTitleAlias() {
    return dialogTitleAlias;
   }

   public Builder setDialogTitleAlias(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dialogTitleAlias = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getIconLabel() {
    return iconLabel;
   }

   public Builder setIconLabel(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    iconLabel = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getDialogIconLocalPath() {
    return dialogIconLocalPath;
   }

   public Builder setDialogIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dialogIconLocalPath = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getDialogDarkIconLocalPath() {
    return dialogDarkIconLocalPath;
   }

   public Builder setDialogDarkIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dialogDarkIconLocalPath = value;
    bitField0 |= 0x200;
    return this;
   }

   public String getLabel() {
    return label;
   }

   public Builder setLabel(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    label = value;
    bitField0 |= 0x400;
    return this;
   }

   public String getAction() {
    return action;
   }

   public Builder setAction(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    action = value;
    bitField0 |= 0x800;
    return this;
   }

   public boolean getIsHideApp() {
    return isHideApp;
   }

   public Builder setIsHideApp(boolean value) {
    isHideApp = value;
    bitField0 |= 0x1000;
    return this;
   }

   public boolean getIsHideTitle() {
    return isHideTitle;
   }

   public Builder setIsHideTitle(boolean value) {
    isHideTitle = value;
    bitField0 |= 0x2000;
    return this;
   }

   public String getAllowedDomains() {
    return allowedDomains;
   }

   public Builder setAllowedDomains(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    allowedDomains = value;
    bitField0 |= 0x4000;
    return this;
   }

   public boolean getIsInternalAppWithZapLaunch() {
    return isInternalAppWithZapLaunch;
   }

   public Builder setIsInternalAppWithZapLaunch(boolean value) {
    isInternalAppWithZapLaunch = value;
    bitField0 |= 0x8000;
    return this;
   }

   public int getWebViewPositionType() {
    return webViewPositionType;
   }

   public Builder setWebViewPositionType(int value) {
    webViewPositionType = value;
    bitField0 |= 0x10000;
    return this;
   }

   public int getWebViewTitleIconType() {
    return webViewTitleIconType;
   }

   public Builder setWebViewTitleIconType(int value) {
    webViewTitleIconType = value;
    bitField0 |= 0x20000;
    return this;
   }

   public boolean getIsNotCloseOnClickModal() {
    return isNotCloseOnClickModal;
   }

   public Builder setIsNotCloseOnClickModal(boolean value) {
    isNotCloseOnClickModal = value;
    bitField0 |= 0x40000;
    return this;
   }

   public long getAppFeatures() {
    return appFeatures;
   }

   public Builder setAppFeatures(long value) {
    appFeatures = value;
    bitField0 |= 0x80000;
    return this;
   }

   public String getIconLocalPath() {
    return iconLocalPath;
   }

   public Builder setIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    iconLocalPath = value;
    bitField0 |= 0x100000;
    return this;
   }

   public String getDarkIconLocalPath() {
    return darkIconLocalPath;
   }

   public Builder setDarkIconLocalPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    darkIconLocalPath = value;
    bitField0 |= 0x200000;
    return this;
   }

   public OneChatAppShortcut build() {
    return new OneChatAppShortcut(this);
   }
  }
 }

 /**
  * Describes a chat: source, session id, user count, admin ids (repeated strings, field 4),
  * posting permissions, privacy flag, chat type, public flag and channel-name flag.
  */
 public static final class ChatEntityInfo {
  private static final ChatEntityInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * The admin id list, field 4, has no presence bit, so bit 0x8 is skipped. postingPermissions
   * through hasChannelName use 0x10 to 0x100, matching fields 5 to 9.
   */
  private final int bitField0;
  private final int chatSource;
  private final String sessionId;
  private final int userCount;
  /**
   * Built as an unmodifiable copy of the builder's list. Duplicates and the order of adding are
   * kept.
   */
  private final List<String> adminIdList;
  private final int postingPermissions;
  private final boolean hasPrivacy;
  private final int chatType;
  private final boolean isPublic;
  private final boolean hasChannelName;

  private ChatEntityInfo(Builder builder) {
   bitField0 = builder.bitField0;
   chatSource = builder.chatSource;
   sessionId = builder.sessionId;
   userCount = builder.userCount;
   adminIdList = Collections.unmodifiableList(new ArrayList<>(builder.adminIdList));
   postingPermissions = builder.postingPermissions;
   hasPrivacy = builder.hasPrivacy;
   chatType = builder.chatType;
   isPublic = builder.isPublic;
   hasChannelName = builder.hasChannelName;
  }

  public int getChatSource() {
   return chatSource;
  }

  public String getSessionId() {
   return sessionId;
  }

  public int getUserCount() {
   return userCount;
  }

  public List<String> getAdminIdListList() {
   return adminIdList;
  }

  public int getAdminIdListCount() {
   return adminIdList.size();
  }

  public String getAdminIdList(int index) {
   return adminIdList.get(index);
  }

  public int getPostingPermissions() {
   return postingPermissions;
  }

  public boolean getHasPrivacy() {
   return hasPrivacy;
  }

  public int getChatType() {
   return chatType;
  }

  public boolean getIsPublic() {
   return isPublic;
  }

  public boolean getHasChannelName() {
   return hasChannelName;
  }

  public static ChatEntityInfo getDefaultInstance() {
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
     out.writeInt32(1, chatSource);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, userCount);
    }
    // Admin ids are written one record each, as tag 34 with the string, in list order. Each comes
    // after userCount and before postingPermissions, and an empty list writes nothing.
    for (String item : adminIdList) {
     out.writeString(4, item);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, postingPermissions);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, hasPrivacy);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, chatType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isPublic);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, hasChannelName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatEntityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setChatSource(in.readInt32());
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      case 24:
       builder.setUserCount(in.readInt32());
       break;
      // Each tag-34 record appends one admin id, so ids spread over several records collect in
      // arrival order.
      case 34:
       builder.addAdminIdList(in.readString());
       break;
      case 40:
       builder.setPostingPermissions(in.readInt32());
       break;
      case 48:
       builder.setHasPrivacy(in.readBool());
       break;
      case 56:
       builder.setChatType(in.readInt32());
       break;
      case 64:
       builder.setIsPublic(in.readBool());
       break;
      case 72:
       builder.setHasChannelName(in.readBool());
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
   private int chatSource = 0;
   private String sessionId = "";
   private int userCount = 0;
   private final List<String> adminIdList = new ArrayList<>();
   private int postingPermissions = 0;
   private boolean hasPrivacy = false;
   private int chatType = 0;
   private boolean isPublic = false;
   private boolean hasChannelName = false;

   private Builder() {
   }

   public int getChatSource() {
    return chatSource;
   }

   public Builder setChatSource(int value) {
    chatSource = value;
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

   public int getUserCount() {
    return userCount;
   }

   public Builder setUserCount(int value) {
    userCount = value;
    bitField0 |= 0x4;
    return this;
   }

   public List<String> getAdminIdListList() {
    return Collections.unmodifiableList(adminIdList);
   }

   public int getAdminIdListCount() {
    return adminIdList.size();
   }

   public String getAdminIdList(int index) {
    return adminIdList.get(index);
   }

   /**
    * No de-duplication: adding the same id twice puts it on the wire twice.
    */
   public Builder addAdminIdList(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    adminIdList.add(value);
    return this;
   }

   /**
    * Adds one value at a time. A null part-way through throws after the earlier ids are already in
    * the list.
    */
   public Builder addAllAdminIdList(Iterable<? extends String> values) {
    for (String value : values) {
     addAdminIdList(value);
    }
    return this;
   }

   public int getPostingPermissions() {
    return postingPermissions;
   }

   public Builder setPostingPermissions(int value) {
    postingPermissions = value;
    bitField0 |= 0x10;
    return this;
   }

   public boolean getHasPrivacy() {
    return hasPrivacy;
   }

   public Builder setHasPrivacy(boolean value) {
    hasPrivacy = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getChatType() {
    return chatType;
   }

   public Builder setChatType(int value) {
    chatType = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsPublic() {
    return isPublic;
   }

   public Builder setIsPublic(boolean value) {
    isPublic = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getHasChannelName() {
    return hasChannelName;
   }

   public Builder setHasChannelName(boolean value) {
    hasChannelName = value;
    bitField0 |= 0x100;
    return this;
   }

   public ChatEntityInfo build() {
    return new ChatEntityInfo(this);
   }
  }
 }

 /**
  * A list of AtInfoItem mentions, each a field-1 record. MessageInput carries one as its
  * atInfoList.
  */
 public static final class AtInfoList {
  private static final AtInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<AtInfoItem> atInfoItem;

  private AtInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   // Copied into an unmodifiable list. Later builder additions do not reach this message.
   atInfoItem = Collections.unmodifiableList(new ArrayList<>(builder.atInfoItem));
  }

  public List<AtInfoItem> getAtInfoItemList() {
   return atInfoItem;
  }

  public int getAtInfoItemCount() {
   return atInfoItem.size();
  }

  public AtInfoItem getAtInfoItem(int index) {
   return atInfoItem.get(index);
  }

  public static AtInfoList getDefaultInstance() {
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
    // Each mention is written as its own serialised bytes under tag 10, in list order.
    for (AtInfoItem item : atInfoItem) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AtInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Each record is parsed separately and appended. A malformed record fails the whole list.
      case 10:
       builder.addAtInfoItem(AtInfoItem.parseFrom(in.readByteArray()));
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
   private final List<AtInfoItem> atInfoItem = new ArrayList<>();

   private Builder() {
   }

   public List<AtInfoItem> getAtInfoItemList() {
    return Collections.unmodifiableList(atInfoItem);
   }

   public int getAtInfoItemCount() {
    return atInfoItem.size();
   }

   public AtInfoItem getAtInfoItem(int index) {
    return atInfoItem.get(index);
   }

   public Builder addAtInfoItem(AtInfoItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    atInfoItem.add(value);
    return this;
   }

   /**
    * Builds the item at once. Later changes to that item builder are not seen.
    */
   public Builder addAtInfoItem(AtInfoItem.Builder builderForValue) {
    return addAtInfoItem(builderForValue.build());
   }

   public Builder addAllAtInfoItem(Iterable<? extends AtInfoItem> values) {
    for (AtInfoItem value : values) {
     addAtInfoItem(value);
    }
    return this;
   }

   public AtInfoList build() {
    return new AtInfoList(this);
   }
  }
 }

 /**
  * A list of drafts, each a DraftItemInfo in a field-1 record.
  */
 public static final class DraftItemInfoList {
  private static final DraftItemInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<DraftItemInfo> draftItem;

  private DraftItemInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   // Unmodifiable copy of the builder's drafts, in the order they were added.
   draftItem = Collections.unmodifiableList(new ArrayList<>(builder.draftItem));
  }

  public List<DraftItemInfo> getDraftItemList() {
   return draftItem;
  }

  public int getDraftItemCount() {
   return draftItem.size();
  }

  public DraftItemInfo getDraftItem(int index) {
   return draftItem.get(index);
  }

  public static DraftItemInfoList getDefaultInstance() {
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
    // Each draft becomes its own length-delimited record. A draft's nested offset and inputs are
    // serialised inside its own bytes.
    for (DraftItemInfo item : draftItem) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DraftItemInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Parses each record as a full DraftItemInfo and appends it in arrival order.
      case 10:
       builder.addDraftItem(DraftItemInfo.parseFrom(in.readByteArray()));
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
   private final List<DraftItemInfo> draftItem = new ArrayList<>();

   private Builder() {
   }

   public List<DraftItemInfo> getDraftItemList() {
    return Collections.unmodifiableList(draftItem);
   }

   public int getDraftItemCount() {
    return draftItem.size();
   }

   public DraftItemInfo getDraftItem(int index) {
    return draftItem.get(index);
   }

   public Builder addDraftItem(DraftItemInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    draftItem.add(value);
    return this;
   }

   public Builder addDraftItem(DraftItemInfo.Builder builderForValue) {
    return addDraftItem(builderForValue.build());
   }

   public Builder addAllDraftItem(Iterable<? extends DraftItemInfo> values) {
    for (DraftItemInfo value : values) {
     addDraftItem(value);
    }
    return this;
   }

   public DraftItemInfoList build() {
    return new DraftItemInfoList(this);
   }
  }
 }

 /**
  * Everything a chat message to send is made of: mentions, body, integration file, message type
  * and sub-type, styling, session, comment thread, GIF id, local file, E2E and note flags, file
  * share part, preview path and size, mention ids, emoji list, length in seconds, app previews,
  * payloads, meeting-chat parameters and an item list, in 26 fields.
  */
 public static final class MessageInput {
  private static final MessageInput DEFAULT_INSTANCE = new Builder().build();
  /**
   * Singular fields use bit 1 << (field − 1). The repeated fields 20, 23, 24 and 26 have no bit,
   * so 0x80000, 0x400000 and 0x800000 stay clear. The nested fields' has-methods test 0x1, 0x4,
   * 0x10, 0x80, 0x4000, 0x40000, 0x100000 and 0x1000000.
   */
  private final int bitField0;
  private final AtInfoList atInfoList;
  private final String body;
  private final FileIntegrationShareInfo fileIntegration;
  private final int msgType;
  /**
   * The field and its accessors are spelled fontStyte. The spelling is part of the public method
   * names.
   */
  private final FontStyle fontStyte;
  private final String sessionID;
  private final int msgSubType;
  private final CommentInfo commentInfo;
  private final String giphyID;
  private final String localFilePath;
  private final String e2EMessageFakeBody;
  private final boolean isMyNote;
  private final boolean isE2EMessage;
  private final boolean isAtAllGroupMembers;
  private final FileShareInfoPart fileShareInfo;
  private final boolean isE2EInvitation;
  private final String previewPath;
  private final boolean isPlayableVideo;
  private final PreviewDimension previewDimension;
  private final List<String> vecMessageAtList;
  private final EmojiList emojiList;
  private final int lenInSeconds;
  private final List<ChatAppMessagePreview> appMsgPreviews;
  private final List<String> payloads;
  private final MeetChatInputParam meetChatInputParam;
  /**
   * A repeated string list, field 26. On the wire it comes after meetChatInputParam.
   */
  private final List<String> item;

  private MessageInput(Builder builder) {
   bitField0 = builder.bitField0;
   atInfoList = builder.atInfoList;
   body = builder.body;
   fileIntegration = builder.fileIntegration;
   msgType = builder.msgType;
   fontStyte = builder.fontStyte;
   sessionID = builder.sessionID;
   msgSubType = builder.msgSubType;
   commentInfo = builder.commentInfo;
   giphyID = builder.giphyID;
   localFilePath = builder.localFilePath;
   e2EMessageFakeBody = builder.e2EMessageFakeBody;
   isMyNote = builder.isMyNote;
   isE2EMessage = builder.isE2EMessage;
   isAtAllGroupMembers = builder.isAtAllGroupMembers;
   fileShareInfo = builder.fileShareInfo;
   isE2EInvitation = builder.isE2EInvitation;
   previewPath = builder.previewPath;
   isPlayableVideo = builder.isPlayableVideo;
   previewDimension = builder.previewDimension;
   // Each of the four repeated lists is copied into its own unmodifiable list when the message is
   // built.
   vecMessageAtList = Collections.unmodifiableList(new ArrayList<>(builder.vecMessageAtList));
   emojiList = builder.emojiList;
   lenInSeconds = builder.lenInSeconds;
   appMsgPreviews = Collections.unmodifiableList(new ArrayList<>(builder.appMsgPreviews));
   payloads = Collections.unmodifiableList(new ArrayList<>(builder.payloads));
   meetChatInputParam = builder.meetChatInputParam;
   item = Collections.unmodifiableList(new ArrayList<>(builder.item));
  }

  /**
   * Has-methods exist only for the nested-message fields, whose getters otherwise hide the
   * difference between unset and empty.
   */
  public boolean hasAtInfoList() {
   return (bitField0 & 0x1) != 0;
  }

  public AtInfoList getAtInfoList() {
   return atInfoList == null ? AtInfoList.getDefaultInstance() : atInfoList;
  }

  public String getBody() {
   return body;
  }

  public boolean hasFileIntegration() {
   return (bitField0 & 0x4) != 0;
  }

  public FileIntegrationShareInfo getFileIntegration() {
   return fileIntegration == null ? FileIntegrationShareInfo.getDefaultInstance() : fileIntegration;
  }

  public int getMsgType() {
   return msgType;
  }

  public boolean hasFontStyte() {
   return (bitField0 & 0x10) != 0;
  }

  public FontStyle getFontStyte() {
   return fontStyte == null ? FontStyle.getDefaultInstance() : fontStyte;
  }

  public String getSessionID() {
   return sessionID;
  }

  public int getMsgSubType() {
   return msgSubType;
  }

  public boolean hasCommentInfo() {
   return (bitField0 & 0x80) != 0;
  }

  public CommentInfo getCommentInfo() {
   return commentInfo == null ? CommentInfo.getDefaultInstance() : commentInfo;
  }

  public String getGiphyID() {
   return giphyID;
  }

  public String getLocalFilePath() {
   return localFilePath;
  }

  public String getE2EMessageFakeBody() {
   return e2EMessageFakeBody;
  }

  public boolean getIsMyNote() {
   return isMyNote;
  }

  public boolean getIsE2EMessage() {
   return isE2EMessage;
  }

  public boolean getIsAtAllGroupMembers() {
   return isAtAllGroupMembers;
  }

  public boolean hasFileShareInfo() {
   return (bitField0 & 0x4000) != 0;
  }

  public FileShareInfoPart getFileShareInfo() {
   return fileShareInfo == null ? FileShareInfoPart.getDefaultInstance() : fileShareInfo;
  }

  public boolean getIsE2EInvitation() {
   return isE2EInvitation;
  }

  public String getPreviewPath() {
   return previewPath;
  }

  public boolean getIsPlayableVideo() {
   return isPlayableVideo;
  }

  public boolean hasPreviewDimension() {
   return (bitField0 & 0x40000) != 0;
  }

  public PreviewDimension getPreviewDimension() {
   return previewDimension == null ? PreviewDimension.getDefaultInstance() : previewDimension;
  }

  public List<String> getVecMessageAtListList() {
   return vecMessageAtList;
  }

  public int getVecMessageAtListCount() {
   return vecMessageAtList.size();
  }

  public String getVecMessageAtList(int index) {
   return vecMessageAtList.get(index);
  }

  public boolean hasEmojiList() {
   return (bitField0 & 0x100000) != 0;
  }

  public EmojiList getEmojiList() {
   return emojiList == null ? EmojiList.getDefaultInstance() : emojiList;
  }

  public int getLenInSeconds() {
   return lenInSeconds;
  }

  public List<ChatAppMessagePreview> getAppMsgPreviewsList() {
   return appMsgPreviews;
  }

  public int getAppMsgPreviewsCount() {
   return appMsgPreviews.size();
  }

  public ChatAppMessagePreview getAppMsgPreviews(int index) {
   return appMsgPreviews.get(index);
  }

  public List<String> getPayloadsList() {
   return payloads;
  }

  public int getPayloadsCount() {
   return payloads.size();
  }

  public String getPayloads(int index) {
   return payloads.get(index);
  }

  public boolean hasMeetChatInputParam() {
   return (bitField0 & 0x1000000) != 0;
  }

  public MeetChatInputParam getMeetChatInputParam() {
   return meetChatInputParam == null ? MeetChatInputParam.getDefaultInstance() : meetChatInputParam;
  }

  public List<String> getItemList() {
   return item;
  }

  public int getItemCount() {
   return item.size();
  }

  public String getItem(int index) {
   return item.get(index);
  }

  public static MessageInput getDefaultInstance() {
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
    // Nested fields are written as the nested message's bytes, only when their bit is set, and in
    // field-number order together with the scalars.
    if ((bitField0 & 0x1) != 0) {
     out.writeByteArray(1, atInfoList.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, body);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, fileIntegration.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, msgType);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, fontStyte.toByteArray());
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, sessionID);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, msgSubType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeByteArray(8, commentInfo.toByteArray());
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, giphyID);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, localFilePath);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, e2EMessageFakeBody);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(12, isMyNote);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, isE2EMessage);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeBool(14, isAtAllGroupMembers);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeByteArray(15, fileShareInfo.toByteArray());
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeBool(16, isE2EInvitation);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeString(17, previewPath);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeBool(18, isPlayableVideo);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeByteArray(19, previewDimension.toByteArray());
    }
    // Mention ids go out in field-number order, after previewDimension and before emojiList, one
    // tag-162 record (A2 01) per id.
    for (String item : vecMessageAtList) {
     out.writeString(20, item);
    }
    if ((bitField0 & 0x100000) != 0) {
     out.writeByteArray(21, emojiList.toByteArray());
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeInt32(22, lenInSeconds);
    }
    // Each app preview is serialised on its own under field 23 (tag BA 01), and payload strings
    // follow under field 24 (tag C2 01).
    for (ChatAppMessagePreview item : appMsgPreviews) {
     out.writeByteArray(23, item.toByteArray());
    }
    for (String item : payloads) {
     out.writeString(24, item);
    }
    if ((bitField0 & 0x1000000) != 0) {
     out.writeByteArray(25, meetChatInputParam.toByteArray());
    }
    // The loop variable's scope is only the loop body, so item after the colon is still the field
    // list. Each element goes out under field 26 (tag D2 01).
    for (String item : item) {
     out.writeString(26, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MessageInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      // Tags 10 to 122 are fields 1 to 15. From 128 (field 16) they take two bytes. Repeated
      // fields 20, 23, 24 and 26 use tags 162, 186, 194 and 210 and add to their lists rather than
      // replacing them.
      case 0:
       return builder.build();
      case 10:
       builder.setAtInfoList(AtInfoList.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setBody(in.readString());
       break;
      case 26:
       builder.setFileIntegration(FileIntegrationShareInfo.parseFrom(in.readByteArray()));
       break;
      case 32:
       builder.setMsgType(in.readInt32());
       break;
      case 42:
       builder.setFontStyte(FontStyle.parseFrom(in.readByteArray()));
       break;
      case 50:
       builder.setSessionID(in.readString());
       break;
      case 56:
       builder.setMsgSubType(in.readInt32());
       break;
      case 66:
       builder.setCommentInfo(CommentInfo.parseFrom(in.readByteArray()));
       break;
      case 74:
       builder.setGiphyID(in.readString());
       break;
      case 82:
       builder.setLocalFilePath(in.readString());
       break;
      case 90:
       builder.setE2EMessageFakeBody(in.readString());
       break;
      case 96:
       builder.setIsMyNote(in.readBool());
       break;
      case 104:
       builder.setIsE2EMessage(in.readBool());
       break;
      case 112:
       builder.setIsAtAllGroupMembers(in.readBool());
       break;
      case 122:
       builder.setFileShareInfo(FileShareInfoPart.parseFrom(in.readByteArray()));
       break;
      case 128:
       builder.setIsE2EInvitation(in.readBool());
       break;
      case 138:
       builder.setPreviewPath(in.readString());
       break;
      case 144:
       builder.setIsPlayableVideo(in.readBool());
       break;
      case 154:
       builder.setPreviewDimension(PreviewDimension.parseFrom(in.readByteArray()));
       break;
      // Tag 162 is field 20 with wire type 2. Each occurrence appends one id.
      case 162:
       builder.addVecMessageAtList(in.readString());
       break;
      case 170:
       builder.setEmojiList(EmojiList.parseFrom(in.readByteArray()));
       break;
      case 176:
       builder.setLenInSeconds(in.readInt32());
       break;
      case 186:
       builder.addAppMsgPreviews(ChatAppMessagePreview.parseFrom(in.readByteArray()));
       break;
      case 194:
       builder.addPayloads(in.readString());
       break;
      case 202:
       builder.setMeetChatInputParam(MeetChatInputParam.parseFrom(in.readByteArray()));
       break;
      // Tag 210 is field 26, a length-delimited string appended to the item list.
      case 210:
       builder.addItem(in.readString());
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
   * Nested fields start as null and lists start empty. The getters give default instances for
   * nested fields not yet set.
   */
  public static final class Builder {
   private int bitField0;
   private AtInfoList atInfoList;
   private String body = "";
   private FileIntegrationShareInfo fileIntegration;
   private int msgType = 0;
   private FontStyle fontStyte;
   private String sessionID = "";
   private int msgSubType = 0;
   private CommentInfo commentInfo;
   private String giphyID = "";
   private String localFilePath = "";
   private String e2EMessageFakeBody = "";
   private boolean isMyNote = false;
   private boolean isE2EMessage = false;
   private boolean isAtAllGroupMembers = false;
   private FileShareInfoPart fileShareInfo;
   private boolean isE2EInvitation = false;
   private String previewPath = "";
   private boolean isPlayableVideo = false;
   private PreviewDimension previewDimension;
   private final List<String> vecMessageAtList = new ArrayList<>();
   private EmojiList emojiList;
   private int lenInSeconds = 0;
   private final List<ChatAppMessagePreview> appMsgPreviews = new ArrayList<>();
   private final List<String> payloads = new ArrayList<>();
   private MeetChatInputParam meetChatInputParam;
   private final List<String> item = new ArrayList<>();

   private Builder() {
   }

   public AtInfoList getAtInfoList() {
    return atInfoList == null ? AtInfoList.getDefaultInstance() : atInfoList;
   }

   /**
    * Replaces any earlier value. The same holds in parseFrom, where a second field-1 record
    * overwrites the first instead of merging.
    */
   public Builder setAtInfoList(AtInfoList value) {
    if (value == null) {
     throw new NullPointerException();
    }
    atInfoList = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setAtInfoList(AtInfoList.Builder builderForValue) {
    return setAtInfoList(builderForValue.build());
   }

   public String getBody() {
    return body;
   }

   public Builder setBody(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    body = value;
    bitField0 |= 0x2;
    return this;
   }

   public FileIntegrationShareInfo getFileIntegration() {
    return fileIntegration == null ? FileIntegrationShareInfo.getDefaultInstance() : fileIntegration;
   }

   public Builder setFileIntegration(FileIntegrationShareInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileIntegration = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setFileIntegration(FileIntegrationShareInfo.Builder builderForValue) {
    return setFileIntegration(builderForValue.build());
   }

   public int getMsgType() {
    return msgType;
   }

   public Builder setMsgType(int value) {
    msgType = value;
    bitField0 |= 0x8;
    return this;
   }

   public FontStyle getFontStyte() {
    return fontStyte == null ? FontStyle.getDefaultInstance() : fontStyte;
   }

   public Builder setFontStyte(FontStyle value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fontStyte = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setFontStyte(FontStyle.Builder builderForValue) {
    return setFontStyte(builderForValue.build());
   }

   public String getSessionID() {
    return sessionID;
   }

   public Builder setSessionID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionID = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getMsgSubType() {
    return msgSubType;
   }

   public Builder setMsgSubType(int value) {
    msgSubType = value;
    bitField0 |= 0x40;
    return this;
   }

   public CommentInfo getCommentInfo() {
    return commentInfo == null ? CommentInfo.getDefaultInstance() : commentInfo;
   }

   public Builder setCommentInfo(CommentInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    commentInfo = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setCommentInfo(CommentInfo.Builder builderForValue) {
    return setCommentInfo(builderForValue.build());
   }

   public String getGiphyID() {
    return giphyID;
   }

   public Builder setGiphyID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    giphyID = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getLocalFilePath() {
    return localFilePath;
   }

   public Builder setLocalFilePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    localFilePath = value;
    bitField0 |= 0x200;
    return this;
   }

   public String getE2EMessageFakeBody() {
    return e2EMessageFakeBody;
   }

   public Builder setE2EMessageFakeBody(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    e2EMessageFakeBody = value;
    bitField0 |= 0x400;
    return this;
   }

   public boolean getIsMyNote() {
    return isMyNote;
   }

   public Builder setIsMyNote(boolean value) {
    isMyNote = value;
    bitField0 |= 0x800;
    return this;
   }

   public boolean getIsE2EMessage() {
    return isE2EMessage;
   }

   public Builder setIsE2EMessage(boolean value) {
    isE2EMessage = value;
    bitField0 |= 0x1000;
    return this;
   }

   public boolean getIsAtAllGroupMembers() {
    return isAtAllGroupMembers;
   }

   public Builder setIsAtAllGroupMembers(boolean value) {
    isAtAllGroupMembers = value;
    bitField0 |= 0x2000;
    return this;
   }

   public FileShareInfoPart getFileShareInfo() {
    return fileShareInfo == null ? FileShareInfoPart.getDefaultInstance() : fileShareInfo;
   }

   public Builder setFileShareInfo(FileShareInfoPart value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileShareInfo = value;
    bitField0 |= 0x4000;
    return this;
   }

   public Builder setFileShareInfo(FileShareInfoPart.Builder builderForValue) {
    return setFileShareInfo(builderForValue.build());
   }

   public boolean getIsE2EInvitation() {
    return isE2EInvitation;
   }

   public Builder setIsE2EInvitation(boolean value) {
    isE2EInvitation = value;
    bitField0 |= 0x8000;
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
    bitField0 |= 0x10000;
    return this;
   }

   public boolean getIsPlayableVideo() {
    return isPlayableVideo;
   }

   public Builder setIsPlayableVideo(boolean value) {
    isPlayableVideo = value;
    bitField0 |= 0x20000;
    return this;
   }

   public PreviewDimension getPreviewDimension() {
    return previewDimension == null ? PreviewDimension.getDefaultInstance() : previewDimension;
   }

   public Builder setPreviewDimension(PreviewDimension value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewDimension = value;
    bitField0 |= 0x40000;
    return this;
   }

   public Builder setPreviewDimension(PreviewDimension.Builder builderForValue) {
    return setPreviewDimension(builderForValue.build());
   }

   public List<String> getVecMessageAtListList() {
    return Collections.unmodifiableList(vecMessageAtList);
   }

   public int getVecMessageAtListCount() {
    return vecMessageAtList.size();
   }

   public String getVecMessageAtList(int index) {
    return vecMessageAtList.get(index);
   }

   public Builder addVecMessageAtList(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    vecMessageAtList.add(value);
    return this;
   }

   public Builder addAllVecMessageAtList(Iterable<? extends String> values) {
    for (String value : values) {
     addVecMessageAtList(value);
    }
    return this;
   }

   public EmojiList getEmojiList() {
    return emojiList == null ? EmojiList.getDefaultInstance() : emojiList;
   }

   public Builder setEmojiList(EmojiList value) {
    if (value == null) {
     throw new NullPointerException();
    }
    emojiList = value;
    bitField0 |= 0x100000;
    return this;
   }

   public Builder setEmojiList(EmojiList.Builder builderForValue) {
    return setEmojiList(builderForValue.build());
   }

   public int getLenInSeconds() {
    return lenInSeconds;
   }

   public Builder setLenInSeconds(int value) {
    lenInSeconds = value;
    bitField0 |= 0x200000;
    return this;
   }

   public List<ChatAppMessagePreview> getAppMsgPreviewsList() {
    return Collections.unmodifiableList(appMsgPreviews);
   }

   public int getAppMsgPreviewsCount() {
    return appMsgPreviews.size();
   }

   public ChatAppMessagePreview getAppMsgPreviews(int index) {
    return appMsgPreviews.get(index);
   }

   public Builder addAppMsgPreviews(ChatAppMessagePreview value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appMsgPreviews.add(value);
    return this;
   }

   public Builder addAppMsgPreviews(ChatAppMessagePreview.Builder builderForValue) {
    return addAppMsgPreviews(builderForValue.build());
   }

   public Builder addAllAppMsgPreviews(Iterable<? extends ChatAppMessagePreview> values) {
    for (ChatAppMessagePreview value : values) {
     addAppMsgPreviews(value);
    }
    return this;
   }

   public List<String> getPayloadsList() {
    return Collections.unmodifiableList(payloads);
   }

   public int getPayloadsCount() {
    return payloads.size();
   }

   public String getPayloads(int index) {
    return payloads.get(index);
   }

   public Builder addPayloads(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    payloads.add(value);
    return this;
   }

   public Builder addAllPayloads(Iterable<? extends String> values) {
    for (String value : values) {
     addPayloads(value);
    }
    return this;
   }

   public MeetChatInputParam getMeetChatInputParam() {
    return meetChatInputParam == null ? MeetChatInputParam.getDefaultInstance() : meetChatInputParam;
   }

   public Builder setMeetChatInputParam(MeetChatInputParam value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetChatInputParam = value;
    bitField0 |= 0x1000000;
    return this;
   }

   public Builder setMeetChatInputParam(MeetChatInputParam.Builder builderForValue) {
    return setMeetChatInputParam(builderForValue.build());
   }

   public List<String> getItemList() {
    return Collections.unmodifiableList(item);
   }

   public int getItemCount() {
    return item.size();
   }

   public String getItem(int index) {
    return item.get(index);
   }

   public Builder addItem(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    item.add(value);
    return this;
   }

   public Builder addAllItem(Iterable<? extends String> values) {
    for (String value : values) {
     addItem(value);
    }
    return this;
   }

   public MessageInput build() {
    return new MessageInput(this);
   }
  }
 }

 /**
  * A whiteboard preview of one message: session id (field 1), message id (field 2) and a repeated
  * list of WBPreviewInfo (field 3).
  */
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
    // Each preview entry is written after the two ids as its own field-3 record. An entry with
    // fileIndex 1 gives 1A 02 08 01.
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
      // Tag 26 is field 3 with wire type 2. Each record is parsed as a WBPreviewInfo and appended.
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

 /**
  * A list of FontStyleItem spans, each a field-1 record. MessageInput uses it for styling and
  * DraftItemInfo for its offset.
  */
 public static final class FontStyle {
  private static final FontStyle DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<FontStyleItem> item;

  private FontStyle(Builder builder) {
   bitField0 = builder.bitField0;
   item = Collections.unmodifiableList(new ArrayList<>(builder.item));
  }

  public List<FontStyleItem> getItemList() {
   return item;
  }

  public int getItemCount() {
   return item.size();
  }

  public FontStyleItem getItem(int index) {
   return item.get(index);
  }

  public static FontStyle getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Same as prototype.toBuilder(): the builder starts with all of the prototype's items.
   */
  public static Builder newBuilder(FontStyle prototype) {
   return prototype.toBuilder();
  }

  /**
   * The items are added to the new builder's own list. Adding to that builder leaves the prototype
   * unchanged, and the items themselves are immutable.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.item.addAll(item);
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // As in MessageInput, the for-each variable is scoped to the body, so item after the colon is
    // the field list. Each span is written as its own tag-10 record.
    for (FontStyleItem item : item) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FontStyle parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Each tag-10 record is parsed as a whole FontStyleItem and appended in arrival order.
      case 10:
       builder.addItem(FontStyleItem.parseFrom(in.readByteArray()));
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
   private final List<FontStyleItem> item = new ArrayList<>();

   private Builder() {
   }

   public List<FontStyleItem> getItemList() {
    return Collections.unmodifiableList(item);
   }

   public int getItemCount() {
    return item.size();
   }

   public FontStyleItem getItem(int index) {
    return item.get(index);
   }

   public Builder addItem(FontStyleItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    item.add(value);
    return this;
   }

   public Builder addItem(FontStyleItem.Builder builderForValue) {
    return addItem(builderForValue.build());
   }

   public Builder addAllItem(Iterable<? extends FontStyleItem> values) {
    for (FontStyleItem value : values) {
     addItem(value);
    }
    return this;
   }

   public FontStyle build() {
    return new FontStyle(this);
   }
  }
 }

 /**
  * A shared file: name, type number, integration file id, preview, download and thumbnail URLs,
  * preview path, size and a third-party storage flag, in fields 1 to 9.
  */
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
  /**
   * An int32, so sizes above 2147483647 do not fit. It goes out as a varint under tag 64.
   */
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
    // Written only once setFileSize was called. A size of 0 still writes 40 00.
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
     // Tags 10 and 26 to 58 are the strings, 16 and 64 are the two int32 fields, and 72 is the
     // storage flag.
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

 /**
  * Two int32 values, x (field 1) and y (field 2), each with a has-method. MessageInput carries
  * this as its previewDimension.
  */
 public static final class PreviewDimension {
  private static final PreviewDimension DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int x;
  private final int y;

  private PreviewDimension(Builder builder) {
   bitField0 = builder.bitField0;
   x = builder.x;
   y = builder.y;
  }

  /**
   * Tells whether x was set. An unset x and x = 0 both read as 0 from getX.
   */
  public boolean hasX() {
   return (bitField0 & 0x1) != 0;
  }

  public int getX() {
   return x;
  }

  public boolean hasY() {
   return (bitField0 & 0x2) != 0;
  }

  public int getY() {
   return y;
  }

  public static PreviewDimension getDefaultInstance() {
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
    // x = 0 and y = 0, both set, encode as 08 00 10 00. If both are unset, the result is empty.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, x);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, y);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PreviewDimension parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 8 is x and tag 16 is y, both read as int32 varints.
      case 8:
       builder.setX(in.readInt32());
       break;
      case 16:
       builder.setY(in.readInt32());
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
   private int x = 0;
   private int y = 0;

   private Builder() {
   }

   public int getX() {
    return x;
   }

   public Builder setX(int value) {
    x = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getY() {
    return y;
   }

   public Builder setY(int value) {
    y = value;
    bitField0 |= 0x2;
    return this;
   }

   public PreviewDimension build() {
    return new PreviewDimension(this);
   }
  }
 }

 /**
  * A bot message entity: the bot message id (field 1), its type number (field 2) and a repeated
  * list of ChatLinkRouterEntityInfo routers (field 3).
  */
 public static final class ChatBotMessageEntityInfo {
  private static final ChatBotMessageEntityInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String botmsgId;
  private final int botmsgType;
  private final List<ChatLinkRouterEntityInfo> routers;

  private ChatBotMessageEntityInfo(Builder builder) {
   bitField0 = builder.bitField0;
   botmsgId = builder.botmsgId;
   botmsgType = builder.botmsgType;
   routers = Collections.unmodifiableList(new ArrayList<>(builder.routers));
  }

  public String getBotmsgId() {
   return botmsgId;
  }

  public int getBotmsgType() {
   return botmsgType;
  }

  public List<ChatLinkRouterEntityInfo> getRoutersList() {
   return routers;
  }

  public int getRoutersCount() {
   return routers.size();
  }

  public ChatLinkRouterEntityInfo getRouters(int index) {
   return routers.get(index);
  }

  public static ChatBotMessageEntityInfo getDefaultInstance() {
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
     out.writeString(1, botmsgId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, botmsgType);
    }
    // Routers go out after the two scalars, each as its own tag-26 record, in list order.
    for (ChatLinkRouterEntityInfo item : routers) {
     out.writeByteArray(3, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatBotMessageEntityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setBotmsgId(in.readString());
       break;
      case 16:
       builder.setBotmsgType(in.readInt32());
       break;
      // Tag 26 adds one router per record, parsed from that record's own bytes.
      case 26:
       builder.addRouters(ChatLinkRouterEntityInfo.parseFrom(in.readByteArray()));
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
   private String botmsgId = "";
   private int botmsgType = 0;
   private final List<ChatLinkRouterEntityInfo> routers = new ArrayList<>();

   private Builder() {
   }

   public String getBotmsgId() {
    return botmsgId;
   }

   public Builder setBotmsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    botmsgId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getBotmsgType() {
    return botmsgType;
   }

   public Builder setBotmsgType(int value) {
    botmsgType = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<ChatLinkRouterEntityInfo> getRoutersList() {
    return Collections.unmodifiableList(routers);
   }

   public int getRoutersCount() {
    return routers.size();
   }

   public ChatLinkRouterEntityInfo getRouters(int index) {
    return routers.get(index);
   }

   public Builder addRouters(ChatLinkRouterEntityInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    routers.add(value);
    return this;
   }

   public Builder addRouters(ChatLinkRouterEntityInfo.Builder builderForValue) {
    return addRouters(builderForValue.build());
   }

   public Builder addAllRouters(Iterable<? extends ChatLinkRouterEntityInfo> values) {
    for (ChatLinkRouterEntityInfo value : values) {
     addRouters(value);
    }
    return this;
   }

   public ChatBotMessageEntityInfo build() {
    return new ChatBotMessageEntityInfo(this);
   }
  }
 }

 /**
  * One chat draft: session and thread ids, a FontStyle offset, legacy flag, nested
  * MsgInputsForDraft, sync stage, created time, type, draft id, thread server time, last editing
  * time, active flag, the draft text, cloud flag, server created and modified times, and an error
  * code.
  */
 public static final class DraftItemInfo {
  private static final DraftItemInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x10000 follow fields 1 to 17. hasSessionId, hasThreadId, hasOffset, hasMsgInputs
   * and hasLastEditingTime test 0x1, 0x2, 0x4, 0x10 and 0x400.
   */
  private final int bitField0;
  private final String sessionId;
  private final String threadId;
  private final FontStyle offset;
  private final boolean isLegacyDraft;
  private final MsgInputsForDraft msgInputs;
  private final int draftSyncStage;
  private final long createdTime;
  private final int draftType;
  private final String draftId;
  private final long threadServerTime;
  private final long lastEditingTime;
  private final boolean activeDraft;
  private final String draft;
  private final boolean isCloudEnabled;
  private final long serverCreatedTime;
  private final long serverModifiedTime;
  private final int errorCode;

  private DraftItemInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   threadId = builder.threadId;
   offset = builder.offset;
   isLegacyDraft = builder.isLegacyDraft;
   msgInputs = builder.msgInputs;
   draftSyncStage = builder.draftSyncStage;
   createdTime = builder.createdTime;
   draftType = builder.draftType;
   draftId = builder.draftId;
   threadServerTime = builder.threadServerTime;
   lastEditingTime = builder.lastEditingTime;
   activeDraft = builder.activeDraft;
   draft = builder.draft;
   isCloudEnabled = builder.isCloudEnabled;
   serverCreatedTime = builder.serverCreatedTime;
   serverModifiedTime = builder.serverModifiedTime;
   errorCode = builder.errorCode;
  }

  /**
   * Lets a reader tell an unset session id from "". A getter alone cannot do this.
   */
  public boolean hasSessionId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getSessionId() {
   return sessionId;
  }

  public boolean hasThreadId() {
   return (bitField0 & 0x2) != 0;
  }

  public String getThreadId() {
   return threadId;
  }

  public boolean hasOffset() {
   return (bitField0 & 0x4) != 0;
  }

  public FontStyle getOffset() {
   return offset == null ? FontStyle.getDefaultInstance() : offset;
  }

  public boolean getIsLegacyDraft() {
   return isLegacyDraft;
  }

  public boolean hasMsgInputs() {
   return (bitField0 & 0x10) != 0;
  }

  public MsgInputsForDraft getMsgInputs() {
   return msgInputs == null ? MsgInputsForDraft.getDefaultInstance() : msgInputs;
  }

  public int getDraftSyncStage() {
   return draftSyncStage;
  }

  public long getCreatedTime() {
   return createdTime;
  }

  public int getDraftType() {
   return draftType;
  }

  public String getDraftId() {
   return draftId;
  }

  public long getThreadServerTime() {
   return threadServerTime;
  }

  public boolean hasLastEditingTime() {
   return (bitField0 & 0x400) != 0;
  }

  public long getLastEditingTime() {
   return lastEditingTime;
  }

  public boolean getActiveDraft() {
   return activeDraft;
  }

  public String getDraft() {
   return draft;
  }

  public boolean getIsCloudEnabled() {
   return isCloudEnabled;
  }

  public long getServerCreatedTime() {
   return serverCreatedTime;
  }

  public long getServerModifiedTime() {
   return serverModifiedTime;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public static DraftItemInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Same as prototype.toBuilder(): the builder starts with the prototype's values and presence
   * bits.
   */
  public static Builder newBuilder(DraftItemInfo prototype) {
   return prototype.toBuilder();
  }

  /**
   * Copies all 17 values and bitField0, so a draft edited through the builder writes back exactly
   * the fields it already had plus those set since. The nested offset and inputs are shared, which
   * works because they are immutable.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.sessionId = sessionId;
   builder.threadId = threadId;
   builder.offset = offset;
   builder.isLegacyDraft = isLegacyDraft;
   builder.msgInputs = msgInputs;
   builder.draftSyncStage = draftSyncStage;
   builder.createdTime = createdTime;
   builder.draftType = draftType;
   builder.draftId = draftId;
   builder.threadServerTime = threadServerTime;
   builder.lastEditingTime = lastEditingTime;
   builder.activeDraft = activeDraft;
   builder.draft = draft;
   builder.isCloudEnabled = isCloudEnabled;
   builder.serverCreatedTime = serverCreatedTime;
   builder.serverModifiedTime = serverModifiedTime;
   builder.errorCode = errorCode;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each field is written only when set, in field order. The times are int64 varints, so a time
    // of 1000 under field 7 gives 38 E8 07.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, sessionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, threadId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, offset.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isLegacyDraft);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, msgInputs.toByteArray());
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, draftSyncStage);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, createdTime);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, draftType);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, draftId);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt64(10, threadServerTime);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt64(11, lastEditingTime);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(12, activeDraft);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, draft);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeBool(14, isCloudEnabled);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeInt64(15, serverCreatedTime);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeInt64(16, serverModifiedTime);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeInt32(17, errorCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DraftItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 10 and 18 are the ids, 26 and 42 are nested, and 106 (field 13) is the draft text.
     // Tags 128 and 136 (fields 16 and 17) take two bytes.
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSessionId(in.readString());
       break;
      case 18:
       builder.setThreadId(in.readString());
       break;
      case 26:
       builder.setOffset(FontStyle.parseFrom(in.readByteArray()));
       break;
      case 32:
       builder.setIsLegacyDraft(in.readBool());
       break;
      case 42:
       builder.setMsgInputs(MsgInputsForDraft.parseFrom(in.readByteArray()));
       break;
      case 48:
       builder.setDraftSyncStage(in.readInt32());
       break;
      case 56:
       builder.setCreatedTime(in.readInt64());
       break;
      case 64:
       builder.setDraftType(in.readInt32());
       break;
      case 74:
       builder.setDraftId(in.readString());
       break;
      case 80:
       builder.setThreadServerTime(in.readInt64());
       break;
      case 88:
       builder.setLastEditingTime(in.readInt64());
       break;
      case 96:
       builder.setActiveDraft(in.readBool());
       break;
      // Tag 106 is field 13 with wire type 2, still a single byte because it is below 128.
      case 106:
       builder.setDraft(in.readString());
       break;
      case 112:
       builder.setIsCloudEnabled(in.readBool());
       break;
      case 120:
       builder.setServerCreatedTime(in.readInt64());
       break;
      // 128 is field 16 with wire type 0, sent as 80 01 and read as an int64.
      case 128:
       builder.setServerModifiedTime(in.readInt64());
       break;
      case 136:
       builder.setErrorCode(in.readInt32());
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
   * Strings default to "", numbers to 0 and flags to false. The two nested fields stay null until
   * set.
   */
  public static final class Builder {
   private int bitField0;
   private String sessionId = "";
   private String threadId = "";
   private FontStyle offset;
   private boolean isLegacyDraft = false;
   private MsgInputsForDraft msgInputs;
   private int draftSyncStage = 0;
   private long createdTime = 0L;
   private int draftType = 0;
   private String draftId = "";
   private long threadServerTime = 0L;
   private long lastEditingTime = 0L;
   private boolean activeDraft = false;
   private String draft = "";
   private boolean isCloudEnabled = false;
   private long serverCreatedTime = 0L;
   private long serverModifiedTime = 0L;
   private int errorCode = 0;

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

   public String getThreadId() {
    return threadId;
   }

   public Builder setThreadId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadId = value;
    bitField0 |= 0x2;
    return this;
   }

   public FontStyle getOffset() {
    return offset == null ? FontStyle.getDefaultInstance() : offset;
   }

   public Builder setOffset(FontStyle value) {
    if (value == null) {
     throw new NullPointerException();
    }
    offset = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setOffset(FontStyle.Builder builderForValue) {
    return setOffset(builderForValue.build());
   }

   public boolean getIsLegacyDraft() {
    return isLegacyDraft;
   }

   public Builder setIsLegacyDraft(boolean value) {
    isLegacyDraft = value;
    bitField0 |= 0x8;
    return this;
   }

   public MsgInputsForDraft getMsgInputs() {
    return msgInputs == null ? MsgInputsForDraft.getDefaultInstance() : msgInputs;
   }

   public Builder setMsgInputs(MsgInputsForDraft value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgInputs = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setMsgInputs(MsgInputsForDraft.Builder builderForValue) {
    return setMsgInputs(builderForValue.build());
   }

   public int getDraftSyncStage() {
    return draftSyncStage;
   }

   public Builder setDraftSyncStage(int value) {
    draftSyncStage = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getCreatedTime() {
    return createdTime;
   }

   public Builder setCreatedTime(long value) {
    createdTime = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getDraftType() {
    return draftType;
   }

   public Builder setDraftType(int value) {
    draftType = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getDraftId() {
    return draftId;
   }

   public Builder setDraftId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    draftId = value;
    bitField0 |= 0x100;
    return this;
   }

   public long getThreadServerTime() {
    return threadServerTime;
   }

   public Builder setThreadServerTime(long value) {
    threadServerTime = value;
    bitField0 |= 0x200;
    return this;
   }

   public long getLastEditingTime() {
    return lastEditingTime;
   }

   public Builder setLastEditingTime(long value) {
    lastEditingTime = value;
    bitField0 |= 0x400;
    return this;
   }

   public boolean getActiveDraft() {
    return activeDraft;
   }

   public Builder setActiveDraft(boolean value) {
    activeDraft = value;
    bitField0 |= 0x800;
    return this;
   }

   public String getDraft() {
    return draft;
   }

   public Builder setDraft(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    draft = value;
    bitField0 |= 0x1000;
    return this;
   }

   public boolean getIsCloudEnabled() {
    return isCloudEnabled;
   }

   public Builder setIsCloudEnabled(boolean value) {
    isCloudEnabled = value;
    bitField0 |= 0x2000;
    return this;
   }

   public long getServerCreatedTime() {
    return serverCreatedTime;
   }

   public Builder setServerCreatedTime(long value) {
    serverCreatedTime = value;
    bitField0 |= 0x4000;
    return this;
   }

   public long getServerModifiedTime() {
    return serverModifiedTime;
   }

   public Builder setServerModifiedTime(long value) {
    serverModifiedTime = value;
    bitField0 |= 0x8000;
    return this;
   }

   public int getErrorCode() {
    return errorCode;
   }

   public Builder setErrorCode(int value) {
    errorCode = value;
    bitField0 |= 0x10000;
    return this;
   }

   public DraftItemInfo build() {
    return new DraftItemInfo(this);
   }
  }
 }

 /**
  * A backward-compatibility form of a message: a link type number (field 1), the link (field 2)
  * and a content string (field 3).
  */
 public static final class MsgBackwardCompatibilityInfo {
  private static final MsgBackwardCompatibilityInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int bcLinkType;
  private final String bcLink;
  private final String bcContent;

  private MsgBackwardCompatibilityInfo(Builder builder) {
   bitField0 = builder.bitField0;
   bcLinkType = builder.bcLinkType;
   bcLink = builder.bcLink;
   bcContent = builder.bcContent;
  }

  public int getBcLinkType() {
   return bcLinkType;
  }

  public String getBcLink() {
   return bcLink;
  }

  public String getBcContent() {
   return bcContent;
  }

  public static MsgBackwardCompatibilityInfo getDefaultInstance() {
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
    // A link type of 0 is written (08 00) once set, and skipped when never set.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, bcLinkType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, bcLink);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, bcContent);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MsgBackwardCompatibilityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 8 is the int32 field 1. Tags 18 and 26 are the two strings.
      case 8:
       builder.setBcLinkType(in.readInt32());
       break;
      case 18:
       builder.setBcLink(in.readString());
       break;
      case 26:
       builder.setBcContent(in.readString());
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
   private int bcLinkType = 0;
   private String bcLink = "";
   private String bcContent = "";

   private Builder() {
   }

   public int getBcLinkType() {
    return bcLinkType;
   }

   public Builder setBcLinkType(int value) {
    bcLinkType = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getBcLink() {
    return bcLink;
   }

   public Builder setBcLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    bcLink = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getBcContent() {
    return bcContent;
   }

   public Builder setBcContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    bcContent = value;
    bitField0 |= 0x4;
    return this;
   }

   public MsgBackwardCompatibilityInfo build() {
    return new MsgBackwardCompatibilityInfo(this);
   }
  }
 }

 /**
  * Points at one message: message id (field 1), session id (field 2) and a timestamp (field 3,
  * int64). FetchOriginalMsgParam holds two of these.
  */
 public static final class MessageBriefInfo {
  private static final MessageBriefInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String msgId;
  private final String sessionId;
  private final long timestamp;

  private MessageBriefInfo(Builder builder) {
   bitField0 = builder.bitField0;
   msgId = builder.msgId;
   sessionId = builder.sessionId;
   timestamp = builder.timestamp;
  }

  public String getMsgId() {
   return msgId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public long getTimestamp() {
   return timestamp;
  }

  public static MessageBriefInfo getDefaultInstance() {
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
     out.writeString(1, msgId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    // The timestamp is written as an int64 varint only when set. 1000 would be 18 E8 07.
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, timestamp);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MessageBriefInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMsgId(in.readString());
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      // Tag 24 is field 3 with wire type 0, read as 64 bits.
      case 24:
       builder.setTimestamp(in.readInt64());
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
   private String msgId = "";
   private String sessionId = "";
   private long timestamp = 0L;

   private Builder() {
   }

   public String getMsgId() {
    return msgId;
   }

   public Builder setMsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    msgId = value;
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

   public long getTimestamp() {
    return timestamp;
   }

   public Builder setTimestamp(long value) {
    timestamp = value;
    bitField0 |= 0x4;
    return this;
   }

   public MessageBriefInfo build() {
    return new MessageBriefInfo(this);
   }
  }
 }

 /**
  * A message with no fields: toByteArray always gives zero bytes, and parseFrom accepts any
  * well-formed data by skipping all of it.
  */
 public static final class IndividualChanStatusDataSyncResult {
  private static final IndividualChanStatusDataSyncResult DEFAULT_INSTANCE = new Builder().build();
  /**
   * Never anything but 0, since the builder has no setters.
   */
  private final int bitField0;

  private IndividualChanStatusDataSyncResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static IndividualChanStatusDataSyncResult getDefaultInstance() {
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
    // Nothing to write, so the result is an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IndividualChanStatusDataSyncResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Every tag other than 0 goes to skipField. The loop ends at the end of the data or on an
     // end-group tag.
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

   public IndividualChanStatusDataSyncResult build() {
    return new IndividualChanStatusDataSyncResult(this);
   }
  }
 }

 /**
  * Holds no fields. Parsing skips everything in the bytes, and toByteArray always gives an empty
  * array.
  */
 public static final class EmojiList {
  private static final EmojiList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private EmojiList(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static EmojiList getDefaultInstance() {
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
    // Always empty output. A MessageInput that sets it still writes field 21, but with length 0.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static EmojiList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Any content is skipped, so fields sent under an EmojiList are not kept.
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

   public EmojiList build() {
    return new EmojiList(this);
   }
  }
 }

 /**
  * One setting entry holding only a title string (field 1). AICConfSettingResult lists these.
  */
 public static final class AICConfSetting {
  private static final AICConfSetting DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String title;

  private AICConfSetting(Builder builder) {
   bitField0 = builder.bitField0;
   title = builder.title;
  }

  public String getTitle() {
   return title;
  }

  public static AICConfSetting getDefaultInstance() {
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
     out.writeString(1, title);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AICConfSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 10, a UTF-8 string. A second title record replaces the first.
      case 10:
       builder.setTitle(in.readString());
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
   private String title = "";

   private Builder() {
   }

   public String getTitle() {
    return title;
   }

   public Builder setTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    title = value;
    bitField0 |= 0x1;
    return this;
   }

   public AICConfSetting build() {
    return new AICConfSetting(this);
   }
  }
 }

 /**
  * The input parts of a draft: GIF ids (repeated, field 1), message type (2), a screenshot flag
  * (3), mentions as MessageAtInfo (repeated, field 4) and a local file path (5).
  */
 public static final class MsgInputsForDraft {
  private static final MsgInputsForDraft DEFAULT_INSTANCE = new Builder().build();
  /**
   * The repeated fields 1 and 4 have no bit. msgType, isScreenShot and localFilePath use 0x2, 0x4
   * and 0x10.
   */
  private final int bitField0;
  private final List<String> giphyIdList;
  private final int msgType;
  private final boolean isScreenShot;
  private final List<MessageAtInfo> messageAtInfoList;
  private final String localFilePath;

  private MsgInputsForDraft(Builder builder) {
   bitField0 = builder.bitField0;
   giphyIdList = Collections.unmodifiableList(new ArrayList<>(builder.giphyIdList));
   msgType = builder.msgType;
   isScreenShot = builder.isScreenShot;
   messageAtInfoList = Collections.unmodifiableList(new ArrayList<>(builder.messageAtInfoList));
   localFilePath = builder.localFilePath;
  }

  public List<String> getGiphyIdListList() {
   return giphyIdList;
  }

  public int getGiphyIdListCount() {
   return giphyIdList.size();
  }

  public String getGiphyIdList(int index) {
   return giphyIdList.get(index);
  }

  public int getMsgType() {
   return msgType;
  }

  public boolean getIsScreenShot() {
   return isScreenShot;
  }

  public List<MessageAtInfo> getMessageAtInfoListList() {
   return messageAtInfoList;
  }

  public int getMessageAtInfoListCount() {
   return messageAtInfoList.size();
  }

  public MessageAtInfo getMessageAtInfoList(int index) {
   return messageAtInfoList.get(index);
  }

  public String getLocalFilePath() {
   return localFilePath;
  }

  public static MsgInputsForDraft getDefaultInstance() {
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
    // GIF ids go first, one tag-10 record each, and the scalars and mentions follow in field
    // order.
    for (String item : giphyIdList) {
     out.writeString(1, item);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, msgType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isScreenShot);
    }
    // Each mention is serialised as its own MessageAtInfo and written under field 4 (tag 34).
    for (MessageAtInfo item : messageAtInfoList) {
     out.writeByteArray(4, item.toByteArray());
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, localFilePath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MsgInputsForDraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 10 appends one GIF id, so several ids arrive as several records.
      case 10:
       builder.addGiphyIdList(in.readString());
       break;
      case 16:
       builder.setMsgType(in.readInt32());
       break;
      case 24:
       builder.setIsScreenShot(in.readBool());
       break;
      // Tag 34 records are parsed as MessageAtInfo, using that type's numbering with jid as field
      // 1, and appended.
      case 34:
       builder.addMessageAtInfoList(MessageAtInfo.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.setLocalFilePath(in.readString());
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
   private final List<String> giphyIdList = new ArrayList<>();
   private int msgType = 0;
   private boolean isScreenShot = false;
   private final List<MessageAtInfo> messageAtInfoList = new ArrayList<>();
   private String localFilePath = "";

   private Builder() {
   }

   public List<String> getGiphyIdListList() {
    return Collections.unmodifiableList(giphyIdList);
   }

   public int getGiphyIdListCount() {
    return giphyIdList.size();
   }

   public String getGiphyIdList(int index) {
    return giphyIdList.get(index);
   }

   public Builder addGiphyIdList(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    giphyIdList.add(value);
    return this;
   }

   public Builder addAllGiphyIdList(Iterable<? extends String> values) {
    for (String value : values) {
     addGiphyIdList(value);
    }
    return this;
   }

   public int getMsgType() {
    return msgType;
   }

   public Builder setMsgType(int value) {
    msgType = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsScreenShot() {
    return isScreenShot;
   }

   public Builder setIsScreenShot(boolean value) {
    isScreenShot = value;
    bitField0 |= 0x4;
    return this;
   }

   public List<MessageAtInfo> getMessageAtInfoListList() {
    return Collections.unmodifiableList(messageAtInfoList);
   }

   public int getMessageAtInfoListCount() {
    return messageAtInfoList.size();
   }

   public MessageAtInfo getMessageAtInfoList(int index) {
    return messageAtInfoList.get(index);
   }

   public Builder addMessageAtInfoList(MessageAtInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageAtInfoList.add(value);
    return this;
   }

   public Builder addMessageAtInfoList(MessageAtInfo.Builder builderForValue) {
    return addMessageAtInfoList(builderForValue.build());
   }

   public Builder addAllMessageAtInfoList(Iterable<? extends MessageAtInfo> values) {
    for (MessageAtInfo value : values) {
     addMessageAtInfoList(value);
    }
    return this;
   }

   public String getLocalFilePath() {
    return localFilePath;
   }

   public Builder setLocalFilePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    localFilePath = value;
    bitField0 |= 0x10;
    return this;
   }

   public MsgInputsForDraft build() {
    return new MsgInputsForDraft(this);
   }
  }
 }

 /**
  * An unread message of a sub-session: the message id (field 1) and an int64 time (field 2).
  */
 public static final class UnreadSubSessionMessage {
  private static final UnreadSubSessionMessage DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String messageId;
  private final long messageSSTime;

  private UnreadSubSessionMessage(Builder builder) {
   bitField0 = builder.bitField0;
   messageId = builder.messageId;
   messageSSTime = builder.messageSSTime;
  }

  public String getMessageId() {
   return messageId;
  }

  public long getMessageSSTime() {
   return messageSSTime;
  }

  public static UnreadSubSessionMessage getDefaultInstance() {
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
     // The time goes out as tag 16 with an int64 varint, only when set.
     out.writeInt64(2, messageSSTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UnreadSubSessionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      // Tag 16 is read with readInt64 to match writeInt64.
      case 16:
       builder.setMessageSSTime(in.readInt64());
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
   private long messageSSTime = 0L;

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

   public long getMessageSSTime() {
    return messageSSTime;
   }

   public Builder setMessageSSTime(long value) {
    messageSSTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public UnreadSubSessionMessage build() {
    return new UnreadSubSessionMessage(this);
   }
  }
 }

 /**
  * Holds no fields: serialises to nothing, and parsing skips every field it meets.
  */
 public static final class TelemetrySmartReplyInfo {
  private static final TelemetrySmartReplyInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private TelemetrySmartReplyInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static TelemetrySmartReplyInfo getDefaultInstance() {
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
    // Always an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static TelemetrySmartReplyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public TelemetrySmartReplyInfo build() {
    return new TelemetrySmartReplyInfo(this);
   }
  }
 }

 /**
  * Parameters for sending through meeting chat: a use flag (field 1), chat message type (2),
  * direct-message receiver jid (3), compatible content (4) and a nested FileIntegrationShareInfo
  * (5).
  */
 public static final class MeetChatInputParam {
  private static final MeetChatInputParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isUseMeetChat;
  private final int chatMsgType;
  private final String directMsgRecvJid;
  private final String meetCompatibleContent;
  private final FileIntegrationShareInfo fileItInfo;

  private MeetChatInputParam(Builder builder) {
   bitField0 = builder.bitField0;
   isUseMeetChat = builder.isUseMeetChat;
   chatMsgType = builder.chatMsgType;
   directMsgRecvJid = builder.directMsgRecvJid;
   meetCompatibleContent = builder.meetCompatibleContent;
   fileItInfo = builder.fileItInfo;
  }

  public boolean getIsUseMeetChat() {
   return isUseMeetChat;
  }

  public int getChatMsgType() {
   return chatMsgType;
  }

  public String getDirectMsgRecvJid() {
   return directMsgRecvJid;
  }

  public String getMeetCompatibleContent() {
   return meetCompatibleContent;
  }

  /**
   * Only the nested file info has a has-method. It tests bit 0x10, which its setter sets.
   */
  public boolean hasFileItInfo() {
   return (bitField0 & 0x10) != 0;
  }

  public FileIntegrationShareInfo getFileItInfo() {
   return fileItInfo == null ? FileIntegrationShareInfo.getDefaultInstance() : fileItInfo;
  }

  public static MeetChatInputParam getDefaultInstance() {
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
     out.writeBool(1, isUseMeetChat);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, chatMsgType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, directMsgRecvJid);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, meetCompatibleContent);
    }
    // The nested file info is written as its own bytes under field 5 (tag 42), only when set.
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, fileItInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetChatInputParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsUseMeetChat(in.readBool());
       break;
      case 16:
       builder.setChatMsgType(in.readInt32());
       break;
      case 26:
       builder.setDirectMsgRecvJid(in.readString());
       break;
      case 34:
       builder.setMeetCompatibleContent(in.readString());
       break;
      // Tag 42 records are parsed as FileIntegrationShareInfo. A second one replaces the first.
      case 42:
       builder.setFileItInfo(FileIntegrationShareInfo.parseFrom(in.readByteArray()));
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
   private boolean isUseMeetChat = false;
   private int chatMsgType = 0;
   private String directMsgRecvJid = "";
   private String meetCompatibleContent = "";
   private FileIntegrationShareInfo fileItInfo;

   private Builder() {
   }

   public boolean getIsUseMeetChat() {
    return isUseMeetChat;
   }

   public Builder setIsUseMeetChat(boolean value) {
    isUseMeetChat = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getChatMsgType() {
    return chatMsgType;
   }

   public Builder setChatMsgType(int value) {
    chatMsgType = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDirectMsgRecvJid() {
    return directMsgRecvJid;
   }

   public Builder setDirectMsgRecvJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    directMsgRecvJid = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getMeetCompatibleContent() {
    return meetCompatibleContent;
   }

   public Builder setMeetCompatibleContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetCompatibleContent = value;
    bitField0 |= 0x8;
    return this;
   }

   public FileIntegrationShareInfo getFileItInfo() {
    return fileItInfo == null ? FileIntegrationShareInfo.getDefaultInstance() : fileItInfo;
   }

   public Builder setFileItInfo(FileIntegrationShareInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileItInfo = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setFileItInfo(FileIntegrationShareInfo.Builder builderForValue) {
    return setFileItInfo(builderForValue.build());
   }

   public MeetChatInputParam build() {
    return new MeetChatInputParam(this);
   }
  }
 }

 /** Parameters of a chat-app shortcut; its action type says where the shortcut was run. */
 public static final class ShortcutParam {
  /**
   * Holds no fields and always serialises to nothing. Its only content is the nested
   * ShortcutActionType enum.
   */
  private static final ShortcutParam DEFAULT_INSTANCE = new Builder().build();
  /**
   * Always 0, since the builder offers no setters.
   */
  private final int bitField0;

  private ShortcutParam(Builder builder) {
   bitField0 = builder.bitField0;
  }

  /** Where a shortcut was run: from a message or from the compose box. */
  public enum ShortcutActionType {
   ShortcutInMessage(0),
   ShortcutInCompose(1);

   /**
    * The wire number of each constant, given to the constructor: 0 for ShortcutInMessage, 1 for
    * ShortcutInCompose.
    */
   private final int value;

   ShortcutActionType(int value) {
    this.value = value;
   }

   /**
    * The value to send for this constant. It need not match ordinal() if constants are ever
    * reordered.
    */
   public int getNumber() {
    return value;
   }

   /**
    * Looks up a constant by its number with a linear scan over the two values. forNumber(1) gives
    * ShortcutInCompose.
    */
   public static ShortcutActionType forNumber(int value) {
    for (ShortcutActionType type : values()) {
     if (type.value == value) {
      return type;
     }
    }
    // Any number with no constant, for example 2 or −1, gives null, so callers must check before
    // use.
    return null;
   }
  }

  public static ShortcutParam getDefaultInstance() {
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
    // Nothing is written, so the result is an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShortcutParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public ShortcutParam build() {
    return new ShortcutParam(this);
   }
  }
 }

 /**
  * Holds no fields: empty on output, and any input fields are skipped.
  */
 public static final class MCCSyncParticipantResp {
  private static final MCCSyncParticipantResp DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private MCCSyncParticipantResp(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static MCCSyncParticipantResp getDefaultInstance() {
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

  public static MCCSyncParticipantResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public MCCSyncParticipantResp build() {
    return new MCCSyncParticipantResp(this);
   }
  }
 }

 /**
  * Holds no fields: toByteArray returns an empty array, and parseFrom discards every field.
  */
 public static final class SmartReplyPhraseInput {
  private static final SmartReplyPhraseInput DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private SmartReplyPhraseInput(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static SmartReplyPhraseInput getDefaultInstance() {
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

  public static SmartReplyPhraseInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public SmartReplyPhraseInput build() {
    return new SmartReplyPhraseInput(this);
   }
  }
 }

 /**
  * Which new-badge states to remove: a repeated list of NewBadgeItemInfo (field 1), a feature type
  * (2) and a flag to remove all space-channel badges (3).
  */
 public static final class RemoveStatusPara {
  private static final RemoveStatusPara DEFAULT_INSTANCE = new Builder().build();
  /**
   * The list has no presence bit. featureType and removeAllSpaceChannelNewBadge use 0x2 and 0x4.
   */
  private final int bitField0;
  private final List<NewBadgeItemInfo> newBadgeItemInfos;
  private final int featureType;
  private final boolean removeAllSpaceChannelNewBadge;

  private RemoveStatusPara(Builder builder) {
   bitField0 = builder.bitField0;
   newBadgeItemInfos = Collections.unmodifiableList(new ArrayList<>(builder.newBadgeItemInfos));
   featureType = builder.featureType;
   removeAllSpaceChannelNewBadge = builder.removeAllSpaceChannelNewBadge;
  }

  public List<NewBadgeItemInfo> getNewBadgeItemInfosList() {
   return newBadgeItemInfos;
  }

  public int getNewBadgeItemInfosCount() {
   return newBadgeItemInfos.size();
  }

  public NewBadgeItemInfo getNewBadgeItemInfos(int index) {
   return newBadgeItemInfos.get(index);
  }

  public int getFeatureType() {
   return featureType;
  }

  public boolean getRemoveAllSpaceChannelNewBadge() {
   return removeAllSpaceChannelNewBadge;
  }

  public static RemoveStatusPara getDefaultInstance() {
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
    // Each badge item is written as its own tag-10 record before the two scalars.
    for (NewBadgeItemInfo item : newBadgeItemInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, featureType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, removeAllSpaceChannelNewBadge);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RemoveStatusPara parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Each tag-10 record becomes one NewBadgeItemInfo appended to the list.
      case 10:
       builder.addNewBadgeItemInfos(NewBadgeItemInfo.parseFrom(in.readByteArray()));
       break;
      case 16:
       builder.setFeatureType(in.readInt32());
       break;
      case 24:
       builder.setRemoveAllSpaceChannelNewBadge(in.readBool());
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
   private final List<NewBadgeItemInfo> newBadgeItemInfos = new ArrayList<>();
   private int featureType = 0;
   private boolean removeAllSpaceChannelNewBadge = false;

   private Builder() {
   }

   public List<NewBadgeItemInfo> getNewBadgeItemInfosList() {
    return Collections.unmodifiableList(newBadgeItemInfos);
   }

   public int getNewBadgeItemInfosCount() {
    return newBadgeItemInfos.size();
   }

   public NewBadgeItemInfo getNewBadgeItemInfos(int index) {
    return newBadgeItemInfos.get(index);
   }

   public Builder addNewBadgeItemInfos(NewBadgeItemInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    newBadgeItemInfos.add(value);
    return this;
   }

   public Builder addNewBadgeItemInfos(NewBadgeItemInfo.Builder builderForValue) {
    return addNewBadgeItemInfos(builderForValue.build());
   }

   public Builder addAllNewBadgeItemInfos(Iterable<? extends NewBadgeItemInfo> values) {
    for (NewBadgeItemInfo value : values) {
     addNewBadgeItemInfos(value);
    }
    return this;
   }

   public int getFeatureType() {
    return featureType;
   }

   public Builder setFeatureType(int value) {
    featureType = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getRemoveAllSpaceChannelNewBadge() {
    return removeAllSpaceChannelNewBadge;
   }

   public Builder setRemoveAllSpaceChannelNewBadge(boolean value) {
    removeAllSpaceChannelNewBadge = value;
    bitField0 |= 0x4;
    return this;
   }

   public RemoveStatusPara build() {
    return new RemoveStatusPara(this);
   }
  }
 }

 /**
  * Holds no fields: serialises to an empty array, and parsing skips all input.
  */
 public static final class MCCSyncMessageResp {
  private static final MCCSyncMessageResp DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private MCCSyncMessageResp(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static MCCSyncMessageResp getDefaultInstance() {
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

  public static MCCSyncMessageResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public MCCSyncMessageResp build() {
    return new MCCSyncMessageResp(this);
   }
  }
 }

 /**
  * A message template: a hash (field 1), an async id (2), allowed domains (3), an internal-app
  * flag (4) and a 64-bit appFeatures value (5).
  */
 public static final class IMessageTemplate {
  private static final IMessageTemplate DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String hash;
  private final String asyncID;
  private final String allowedDomains;
  private final boolean isInternalAppWithZapLaunch;
  private final long appFeatures;

  private IMessageTemplate(Builder builder) {
   bitField0 = builder.bitField0;
   hash = builder.hash;
   asyncID = builder.asyncID;
   allowedDomains = builder.allowedDomains;
   isInternalAppWithZapLaunch = builder.isInternalAppWithZapLaunch;
   appFeatures = builder.appFeatures;
  }

  public String getHash() {
   return hash;
  }

  public String getAsyncID() {
   return asyncID;
  }

  public String getAllowedDomains() {
   return allowedDomains;
  }

  public boolean getIsInternalAppWithZapLaunch() {
   return isInternalAppWithZapLaunch;
  }

  public long getAppFeatures() {
   return appFeatures;
  }

  public static IMessageTemplate getDefaultInstance() {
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
     out.writeString(1, hash);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, asyncID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, allowedDomains);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isInternalAppWithZapLaunch);
    }
    if ((bitField0 & 0x10) != 0) {
     // appFeatures is an int64 varint under tag 40, written only once set.
     out.writeInt64(5, appFeatures);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IMessageTemplate parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setAsyncID(in.readString());
       break;
      case 26:
       builder.setAllowedDomains(in.readString());
       break;
      case 32:
       builder.setIsInternalAppWithZapLaunch(in.readBool());
       break;
      // Tag 40 is field 5 with wire type 0, read as a 64-bit value.
      case 40:
       builder.setAppFeatures(in.readInt64());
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
   private String asyncID = "";
   private String allowedDomains = "";
   private boolean isInternalAppWithZapLaunch = false;
   private long appFeatures = 0L;

   private Builder() {
   }

   public String getHash() {
    return hash;
   }

   public Builder setHash(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    hash = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getAsyncID() {
    return asyncID;
   }

   public Builder setAsyncID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    asyncID = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getAllowedDomains() {
    return allowedDomains;
   }

   public Builder setAllowedDomains(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    allowedDomains = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsInternalAppWithZapLaunch() {
    return isInternalAppWithZapLaunch;
   }

   public Builder setIsInternalAppWithZapLaunch(boolean value) {
    isInternalAppWithZapLaunch = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getAppFeatures() {
    return appFeatures;
   }

   public Builder setAppFeatures(long value) {
    appFeatures = value;
    bitField0 |= 0x10;
    return this;
   }

   public IMessageTemplate build() {
    return new IMessageTemplate(this);
   }
  }
 }

 /**
  * Holds no fields: toByteArray is always empty, and parseFrom skips every field.
  */
 public static final class PMCTeamChatUpdatedInfo {
  private static final PMCTeamChatUpdatedInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private PMCTeamChatUpdatedInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static PMCTeamChatUpdatedInfo getDefaultInstance() {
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

  public static PMCTeamChatUpdatedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public PMCTeamChatUpdatedInfo build() {
    return new PMCTeamChatUpdatedInfo(this);
   }
  }
 }

 /**
  * Two message references: a note message (field 1) and the original message (field 2), each a
  * nested MessageBriefInfo.
  */
 public static final class FetchOriginalMsgParam {
  private static final FetchOriginalMsgParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final MessageBriefInfo noteMsgInfo;
  private final MessageBriefInfo orgMsgInfo;

  private FetchOriginalMsgParam(Builder builder) {
   bitField0 = builder.bitField0;
   noteMsgInfo = builder.noteMsgInfo;
   orgMsgInfo = builder.orgMsgInfo;
  }

  /**
   * Tells whether the note message was set. The getter alone returns an empty MessageBriefInfo
   * either way.
   */
  public boolean hasNoteMsgInfo() {
   return (bitField0 & 0x1) != 0;
  }

  public MessageBriefInfo getNoteMsgInfo() {
   return noteMsgInfo == null ? MessageBriefInfo.getDefaultInstance() : noteMsgInfo;
  }

  public boolean hasOrgMsgInfo() {
   return (bitField0 & 0x2) != 0;
  }

  public MessageBriefInfo getOrgMsgInfo() {
   return orgMsgInfo == null ? MessageBriefInfo.getDefaultInstance() : orgMsgInfo;
  }

  public static FetchOriginalMsgParam getDefaultInstance() {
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
    // Each reference goes out as its own serialised MessageBriefInfo, only when set.
    if ((bitField0 & 0x1) != 0) {
     out.writeByteArray(1, noteMsgInfo.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, orgMsgInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FetchOriginalMsgParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tags 10 and 18 hold the two nested records, each parsed on its own and replacing any
      // earlier one with the same tag.
      case 10:
       builder.setNoteMsgInfo(MessageBriefInfo.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setOrgMsgInfo(MessageBriefInfo.parseFrom(in.readByteArray()));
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
   private MessageBriefInfo noteMsgInfo;
   private MessageBriefInfo orgMsgInfo;

   private Builder() {
   }

   public MessageBriefInfo getNoteMsgInfo() {
    return noteMsgInfo == null ? MessageBriefInfo.getDefaultInstance() : noteMsgInfo;
   }

   public Builder setNoteMsgInfo(MessageBriefInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noteMsgInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setNoteMsgInfo(MessageBriefInfo.Builder builderForValue) {
    return setNoteMsgInfo(builderForValue.build());
   }

   public MessageBriefInfo getOrgMsgInfo() {
    return orgMsgInfo == null ? MessageBriefInfo.getDefaultInstance() : orgMsgInfo;
   }

   public Builder setOrgMsgInfo(MessageBriefInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    orgMsgInfo = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setOrgMsgInfo(MessageBriefInfo.Builder builderForValue) {
    return setOrgMsgInfo(builderForValue.build());
   }

   public FetchOriginalMsgParam build() {
    return new FetchOriginalMsgParam(this);
   }
  }
 }

 /**
  * One link router: action (field 1), a card type number (2), domain (3), client id (4) and source
  * (5).
  */
 public static final class ChatLinkRouterEntityInfo {
  private static final ChatLinkRouterEntityInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String action;
  private final int cardType;
  private final String domain;
  private final String clientId;
  private final String source;

  private ChatLinkRouterEntityInfo(Builder builder) {
   bitField0 = builder.bitField0;
   action = builder.action;
   cardType = builder.cardType;
   domain = builder.domain;
   clientId = builder.clientId;
   source = builder.source;
  }

  public String getAction() {
   return action;
  }

  public int getCardType() {
   return cardType;
  }

  public String getDomain() {
   return domain;
  }

  public String getClientId() {
   return clientId;
  }

  public String getSource() {
   return source;
  }

  public static ChatLinkRouterEntityInfo getDefaultInstance() {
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
    // Strings are written only when set. A router with only cardType 1 encodes as 10 01.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, action);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, cardType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, domain);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, clientId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, source);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatLinkRouterEntityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 10, 26, 34 and 42 are the strings. Tag 16 is the int32 card type.
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAction(in.readString());
       break;
      case 16:
       builder.setCardType(in.readInt32());
       break;
      case 26:
       builder.setDomain(in.readString());
       break;
      case 34:
       builder.setClientId(in.readString());
       break;
      case 42:
       builder.setSource(in.readString());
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
   private String action = "";
   private int cardType = 0;
   private String domain = "";
   private String clientId = "";
   private String source = "";

   private Builder() {
   }

   public String getAction() {
    return action;
   }

   public Builder setAction(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    action = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getCardType() {
    return cardType;
   }

   public Builder setCardType(int value) {
    cardType = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDomain() {
    return domain;
   }

   public Builder setDomain(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    domain = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getClientId() {
    return clientId;
   }

   public Builder setClientId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    clientId = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getSource() {
    return source;
   }

   public Builder setSource(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    source = value;
    bitField0 |= 0x10;
    return this;
   }

   public ChatLinkRouterEntityInfo build() {
    return new ChatLinkRouterEntityInfo(this);
   }
  }
 }

 /**
  * A list of OneChatAppShortcuts, one per chat app, each a field-1 record. Each of those holds its
  * own OneChatAppShortcut list, so parsing goes three message levels deep.
  */
 public static final class ChatAppsThreadShortcuts {
  private static final ChatAppsThreadShortcuts DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<OneChatAppShortcuts> threadShortcuts;

  private ChatAppsThreadShortcuts(Builder builder) {
   bitField0 = builder.bitField0;
   threadShortcuts = Collections.unmodifiableList(new ArrayList<>(builder.threadShortcuts));
  }

  public List<OneChatAppShortcuts> getThreadShortcutsList() {
   return threadShortcuts;
  }

  public int getThreadShortcutsCount() {
   return threadShortcuts.size();
  }

  public OneChatAppShortcuts getThreadShortcuts(int index) {
   return threadShortcuts.get(index);
  }

  public static ChatAppsThreadShortcuts getDefaultInstance() {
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
    // Each app's shortcut set is serialised in full, with its own nested shortcuts, and written as
    // one tag-10 record.
    for (OneChatAppShortcuts item : threadShortcuts) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppsThreadShortcuts parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Each record is handed to OneChatAppShortcuts.parseFrom, which parses its shortcuts in
      // turn.
      case 10:
       builder.addThreadShortcuts(OneChatAppShortcuts.parseFrom(in.readByteArray()));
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
   private final List<OneChatAppShortcuts> threadShortcuts = new ArrayList<>();

   private Builder() {
   }

   public List<OneChatAppShortcuts> getThreadShortcutsList() {
    return Collections.unmodifiableList(threadShortcuts);
   }

   public int getThreadShortcutsCount() {
    return threadShortcuts.size();
   }

   public OneChatAppShortcuts getThreadShortcuts(int index) {
    return threadShortcuts.get(index);
   }

   public Builder addThreadShortcuts(OneChatAppShortcuts value) {
    if (value == null) {
     throw new NullPointerException();
    }
    threadShortcuts.add(value);
    return this;
   }

   public Builder addThreadShortcuts(OneChatAppShortcuts.Builder builderForValue) {
    return addThreadShortcuts(builderForValue.build());
   }

   public Builder addAllThreadShortcuts(Iterable<? extends OneChatAppShortcuts> values) {
    for (OneChatAppShortcuts value : values) {
     addThreadShortcuts(value);
    }
    return this;
   }

   public ChatAppsThreadShortcuts build() {
    return new ChatAppsThreadShortcuts(this);
   }
  }
 }

 /**
  * A Zoom App reference: the app id (field 1) and display name (field 2).
  */
 public static final class ZappMessageData {
  private static final ZappMessageData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String zappAppId;
  private final String zappDisplayName;

  private ZappMessageData(Builder builder) {
   bitField0 = builder.bitField0;
   zappAppId = builder.zappAppId;
   zappDisplayName = builder.zappDisplayName;
  }

  public String getZappAppId() {
   return zappAppId;
  }

  public String getZappDisplayName() {
   return zappDisplayName;
  }

  public static ZappMessageData getDefaultInstance() {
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
    // Each string is written only when set. An id of "a" alone encodes as 0A 01 61.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, zappAppId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, zappDisplayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappMessageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setZappAppId(in.readString());
       break;
      case 18:
       builder.setZappDisplayName(in.readString());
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
   private String zappAppId = "";
   private String zappDisplayName = "";

   private Builder() {
   }

   public String getZappAppId() {
    return zappAppId;
   }

   public Builder setZappAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    zappAppId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getZappDisplayName() {
    return zappDisplayName;
   }

   public Builder setZappDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    zappDisplayName = value;
    bitField0 |= 0x2;
    return this;
   }

   public ZappMessageData build() {
    return new ZappMessageData(this);
   }
  }
 }

 /**
  * Holds no fields: always empty on output, and any input is skipped.
  */
 public static final class PMCOpenTeamChatRespResult {
  private static final PMCOpenTeamChatRespResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private PMCOpenTeamChatRespResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static PMCOpenTeamChatRespResult getDefaultInstance() {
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

  public static PMCOpenTeamChatRespResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public PMCOpenTeamChatRespResult build() {
    return new PMCOpenTeamChatRespResult(this);
   }
  }
 }

 /**
  * A whiteboard preview entry holding one int64 file index (field 1).
  */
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
     // Tag 8 followed by the index as a 64-bit varint. An index of 1 gives 08 01.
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
      // readInt64 matches writeInt64, so indexes above the int range survive a round trip.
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

 /**
  * Holds no fields: serialises to nothing, and parsing skips all fields.
  */
 public static final class PMCMeetingEndedParam {
  private static final PMCMeetingEndedParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private PMCMeetingEndedParam(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static PMCMeetingEndedParam getDefaultInstance() {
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

  public static PMCMeetingEndedParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public PMCMeetingEndedParam build() {
    return new PMCMeetingEndedParam(this);
   }
  }
 }

 /**
  * Holds no fields: an empty array out, and every input field is skipped.
  */
 public static final class PMCCheckInTeamChatRespResult {
  private static final PMCCheckInTeamChatRespResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private PMCCheckInTeamChatRespResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static PMCCheckInTeamChatRespResult getDefaultInstance() {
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

  public static PMCCheckInTeamChatRespResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public PMCCheckInTeamChatRespResult build() {
    return new PMCCheckInTeamChatRespResult(this);
   }
  }
 }

 /**
  * One new-badge entry: a session or space id (field 1) and a type number (field 2).
  * RemoveStatusPara lists these.
  */
 public static final class NewBadgeItemInfo {
  private static final NewBadgeItemInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionOrSpaceId;
  private final int type;

  private NewBadgeItemInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sessionOrSpaceId = builder.sessionOrSpaceId;
   type = builder.type;
  }

  public String getSessionOrSpaceId() {
   return sessionOrSpaceId;
  }

  public int getType() {
   return type;
  }

  public static NewBadgeItemInfo getDefaultInstance() {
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
    // Written only when set. An id "s" with type 1 encodes as 0A 01 73 10 01.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, sessionOrSpaceId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static NewBadgeItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 10 is the id string and tag 16 is the int32 type.
      case 10:
       builder.setSessionOrSpaceId(in.readString());
       break;
      case 16:
       builder.setType(in.readInt32());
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
   private String sessionOrSpaceId = "";
   private int type = 0;

   private Builder() {
   }

   public String getSessionOrSpaceId() {
    return sessionOrSpaceId;
   }

   public Builder setSessionOrSpaceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionOrSpaceId = value;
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

   public NewBadgeItemInfo build() {
    return new NewBadgeItemInfo(this);
   }
  }
 }

 /**
  * A meeting buddy's unique join index (field 1), with a has-method.
  */
 public static final class MeetingBuddyInfo {
  private static final MeetingBuddyInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int uniqueJoinIndex;

  private MeetingBuddyInfo(Builder builder) {
   bitField0 = builder.bitField0;
   uniqueJoinIndex = builder.uniqueJoinIndex;
  }

  /**
   * Lets a reader tell a join index of 0 from one never sent.
   */
  public boolean hasUniqueJoinIndex() {
   return (bitField0 & 0x1) != 0;
  }

  public int getUniqueJoinIndex() {
   return uniqueJoinIndex;
  }

  public static MeetingBuddyInfo getDefaultInstance() {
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
    // setUniqueJoinIndex(0) still writes 08 00. The has-method reports the field as set after
    // parsing it back.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, uniqueJoinIndex);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetingBuddyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setUniqueJoinIndex(in.readInt32());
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
   private int uniqueJoinIndex = 0;

   private Builder() {
   }

   public int getUniqueJoinIndex() {
    return uniqueJoinIndex;
   }

   public Builder setUniqueJoinIndex(int value) {
    uniqueJoinIndex = value;
    bitField0 |= 0x1;
    return this;
   }

   public MeetingBuddyInfo build() {
    return new MeetingBuddyInfo(this);
   }
  }
 }

 /**
  * An app message preview: app id, preview id, title, description and channel id (fields 1 to 5),
  * repeated name and value fields (6), and a link (7).
  */
 public static final class ChatAppMessagePreview {
  private static final ChatAppMessagePreview DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits are assigned only to the six singular fields, in order: 0x1 to 0x10 for fields 1 to 5 and
   * 0x20 for link, field 7. The repeated fields list has none.
   */
  private final int bitField0;
  private final String zoomappId;
  private final String previewId;
  private final String title;
  private final String description;
  private final String channelId;
  private final List<ChatAppMessagePreviewField> fields;
  private final String link;

  private ChatAppMessagePreview(Builder builder) {
   bitField0 = builder.bitField0;
   zoomappId = builder.zoomappId;
   previewId = builder.previewId;
   title = builder.title;
   description = builder.description;
   channelId = builder.channelId;
   fields = Collections.unmodifiableList(new ArrayList<>(builder.fields));
   link = builder.link;
  }

  public String getZoomappId() {
   return zoomappId;
  }

  public String getPreviewId() {
   return previewId;
  }

  public String getTitle() {
   return title;
  }

  public String getDescription() {
   return description;
  }

  public String getChannelId() {
   return channelId;
  }

  public List<ChatAppMessagePreviewField> getFieldsList() {
   return fields;
  }

  public int getFieldsCount() {
   return fields.size();
  }

  public ChatAppMessagePreviewField getFields(int index) {
   return fields.get(index);
  }

  public String getLink() {
   return link;
  }

  public static ChatAppMessagePreview getDefaultInstance() {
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
     out.writeString(1, zoomappId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, previewId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, title);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, description);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, channelId);
    }
    // Field entries are written between channelId and link, each as a tag-50 record.
    for (ChatAppMessagePreviewField item : fields) {
     out.writeByteArray(6, item.toByteArray());
    }
    // link is field 7 on the wire but tests bit 0x20, the sixth bit, because the repeated field 6
    // takes no bit here.
    if ((bitField0 & 0x20) != 0) {
     out.writeString(7, link);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppMessagePreview parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setZoomappId(in.readString());
       break;
      case 18:
       builder.setPreviewId(in.readString());
       break;
      case 26:
       builder.setTitle(in.readString());
       break;
      case 34:
       builder.setDescription(in.readString());
       break;
      case 42:
       builder.setChannelId(in.readString());
       break;
      // Tag 50 is field 6. Each record is parsed as a ChatAppMessagePreviewField and appended.
      case 50:
       builder.addFields(ChatAppMessagePreviewField.parseFrom(in.readByteArray()));
       break;
      case 58:
       builder.setLink(in.readString());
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
   private String zoomappId = "";
   private String previewId = "";
   private String title = "";
   private String description = "";
   private String channelId = "";
   private final List<ChatAppMessagePreviewField> fields = new ArrayList<>();
   private String link = "";

   private Builder() {
   }

   public String getZoomappId() {
    return zoomappId;
   }

   public Builder setZoomappId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    zoomappId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPreviewId() {
    return previewId;
   }

   public Builder setPreviewId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getTitle() {
    return title;
   }

   public Builder setTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    title = value;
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

   public List<ChatAppMessagePreviewField> getFieldsList() {
    return Collections.unmodifiableList(fields);
   }

   public int getFieldsCount() {
    return fields.size();
   }

   public ChatAppMessagePreviewField getFields(int index) {
    return fields.get(index);
   }

   public Builder addFields(ChatAppMessagePreviewField value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fields.add(value);
    return this;
   }

   public Builder addFields(ChatAppMessagePreviewField.Builder builderForValue) {
    return addFields(builderForValue.build());
   }

   public Builder addAllFields(Iterable<? extends ChatAppMessagePreviewField> values) {
    for (ChatAppMessagePreviewField value : values) {
     addFields(value);
    }
    return this;
   }

   public String getLink() {
    return link;
   }

   public Builder setLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    link = value;
    bitField0 |= 0x20;
    return this;
   }

   public ChatAppMessagePreview build() {
    return new ChatAppMessagePreview(this);
   }
  }
 }

 /**
  * A list of UnreadSubSessionMessage entries, each a field-1 record.
  */
 public static final class UnreadSubSessionMessagesAndInfo {
  private static final UnreadSubSessionMessagesAndInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<UnreadSubSessionMessage> unreadSubSessionMessage;

  private UnreadSubSessionMessagesAndInfo(Builder builder) {
   bitField0 = builder.bitField0;
   unreadSubSessionMessage = Collections.unmodifiableList(new ArrayList<>(builder.unreadSubSessionMessage));
  }

  public List<UnreadSubSessionMessage> getUnreadSubSessionMessageList() {
   return unreadSubSessionMessage;
  }

  public int getUnreadSubSessionMessageCount() {
   return unreadSubSessionMessage.size();
  }

  public UnreadSubSessionMessage getUnreadSubSessionMessage(int index) {
   return unreadSubSessionMessage.get(index);
  }

  public static UnreadSubSessionMessagesAndInfo getDefaultInstance() {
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
    // Each entry is serialised on its own and written under tag 10, in list order.
    for (UnreadSubSessionMessage item : unreadSubSessionMessage) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UnreadSubSessionMessagesAndInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addUnreadSubSessionMessage(UnreadSubSessionMessage.parseFrom(in.readByteArray()));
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
   private final List<UnreadSubSessionMessage> unreadSubSessionMessage = new ArrayList<>();

   private Builder() {
   }

   public List<UnreadSubSessionMessage> getUnreadSubSessionMessageList() {
    return Collections.unmodifiableList(unreadSubSessionMessage);
   }

   public int getUnreadSubSessionMessageCount() {
    return unreadSubSessionMessage.size();
   }

   public UnreadSubSessionMessage getUnreadSubSessionMessage(int index) {
    return unreadSubSessionMessage.get(index);
   }

   public Builder addUnreadSubSessionMessage(UnreadSubSessionMessage value) {
    if (value == null) {
     throw new NullPointerException();
    }
    unreadSubSessionMessage.add(value);
    return this;
   }

   public Builder addUnreadSubSessionMessage(UnreadSubSessionMessage.Builder builderForValue) {
    return addUnreadSubSessionMessage(builderForValue.build());
   }

   public Builder addAllUnreadSubSessionMessage(Iterable<? extends UnreadSubSessionMessage> values) {
    for (UnreadSubSessionMessage value : values) {
     addUnreadSubSessionMessage(value);
    }
    return this;
   }

   public UnreadSubSessionMessagesAndInfo build() {
    return new UnreadSubSessionMessagesAndInfo(this);
   }
  }
 }

 /**
  * A shared meeting asset's location: session id (field 1) and message id (field 2), written only
  * when set.
  */
 public static final class ShareMeetingAssetsSimpleInfo {
  private static final ShareMeetingAssetsSimpleInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final String messageId;

  private ShareMeetingAssetsSimpleInfo(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   messageId = builder.messageId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getMessageId() {
   return messageId;
  }

  public static ShareMeetingAssetsSimpleInfo getDefaultInstance() {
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
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShareMeetingAssetsSimpleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public ShareMeetingAssetsSimpleInfo build() {
    return new ShareMeetingAssetsSimpleInfo(this);
   }
  }
 }

 /**
  * Icon paths of one shortcut: robot id (field 1), action id (2), dark icon path (3) and icon path
  * (4), all strings written only when set.
  */
 public static final class OneChatAppShortcutIcon {
  private static final OneChatAppShortcutIcon DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String robotId;
  private final String actionId;
  private final String darkIconPath;
  private final String iconPath;

  private OneChatAppShortcutIcon(Builder builder) {
   bitField0 = builder.bitField0;
   robotId = builder.robotId;
   actionId = builder.actionId;
   darkIconPath = builder.darkIconPath;
   iconPath = builder.iconPath;
  }

  public String getRobotId() {
   return robotId;
  }

  public String getActionId() {
   return actionId;
  }

  public String getDarkIconPath() {
   return darkIconPath;
  }

  public String getIconPath() {
   return iconPath;
  }

  public static OneChatAppShortcutIcon getDefaultInstance() {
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
     out.writeString(1, robotId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, actionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, darkIconPath);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, iconPath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OneChatAppShortcutIcon parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setRobotId(in.readString());
       break;
      case 18:
       builder.setActionId(in.readString());
       break;
      case 26:
       builder.setDarkIconPath(in.readString());
       break;
      case 34:
       builder.setIconPath(in.readString());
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
   private String robotId = "";
   private String actionId = "";
   private String darkIconPath = "";
   private String iconPath = "";

   private Builder() {
   }

   public String getRobotId() {
    return robotId;
   }

   public Builder setRobotId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    robotId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getActionId() {
    return actionId;
   }

   public Builder setActionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    actionId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDarkIconPath() {
    return darkIconPath;
   }

   public Builder setDarkIconPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    darkIconPath = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getIconPath() {
    return iconPath;
   }

   public Builder setIconPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    iconPath = value;
    bitField0 |= 0x8;
    return this;
   }

   public OneChatAppShortcutIcon build() {
    return new OneChatAppShortcutIcon(this);
   }
  }
 }

 /** The context the online document viewer is opened with: the viewer app, the chat file (session, app, message, index, web id), whether the user lacks file permission, whether it is a channel message, and the thread's server time (0: none). */
 public static final class AppContext {
  /**
   * Empty instance: every string is "", both numbers are 0, both flags are false and no bit is
   * set.
   */
  private static final AppContext DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x100 follow fields 1 to 9, from viewerAppId to threadServerTime.
   */
  private final int bitField0;
  private final String viewerAppId;
  private final String sessionId;
  private final String appId;
  private final String messageId;
  private final long fileIndex;
  private final String fileId;
  private final boolean noPermission;
  private final boolean isChannelMsg;
  private final long threadServerTime;

  private AppContext(Builder builder) {
   bitField0 = builder.bitField0;
   viewerAppId = builder.viewerAppId;
   sessionId = builder.sessionId;
   appId = builder.appId;
   messageId = builder.messageId;
   fileIndex = builder.fileIndex;
   fileId = builder.fileId;
   noPermission = builder.noPermission;
   isChannelMsg = builder.isChannelMsg;
   threadServerTime = builder.threadServerTime;
  }

  public String getViewerAppId() {
   return viewerAppId;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getAppId() {
   return appId;
  }

  public String getMessageId() {
   return messageId;
  }

  public long getFileIndex() {
   return fileIndex;
  }

  public String getFileId() {
   return fileId;
  }

  public boolean getNoPermission() {
   return noPermission;
  }

  public boolean getIsChannelMsg() {
   return isChannelMsg;
  }

  public long getThreadServerTime() {
   return threadServerTime;
  }

  public static AppContext getDefaultInstance() {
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
     out.writeString(1, viewerAppId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, appId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, messageId);
    }
    // fileIndex and threadServerTime are int64 varints. A set threadServerTime of 0 still goes out
    // as 48 00.
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, fileIndex);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, fileId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, noPermission);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isChannelMsg);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt64(9, threadServerTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AppContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 10 to 34 and 50 are strings, 40 and 72 are int64 values, and 56 and 64 are the two
     // flags.
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setViewerAppId(in.readString());
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      case 26:
       builder.setAppId(in.readString());
       break;
      case 34:
       builder.setMessageId(in.readString());
       break;
      // Tag 40 is field 5, fileIndex, read with readInt64.
      case 40:
       builder.setFileIndex(in.readInt64());
       break;
      case 50:
       builder.setFileId(in.readString());
       break;
      case 56:
       builder.setNoPermission(in.readBool());
       break;
      case 64:
       builder.setIsChannelMsg(in.readBool());
       break;
      case 72:
       builder.setThreadServerTime(in.readInt64());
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
   private String viewerAppId = "";
   private String sessionId = "";
   private String appId = "";
   private String messageId = "";
   private long fileIndex = 0L;
   private String fileId = "";
   private boolean noPermission = false;
   private boolean isChannelMsg = false;
   private long threadServerTime = 0L;

   private Builder() {
   }

   public String getViewerAppId() {
    return viewerAppId;
   }

   public Builder setViewerAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    viewerAppId = value;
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

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public long getFileIndex() {
    return fileIndex;
   }

   public Builder setFileIndex(long value) {
    fileIndex = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public boolean getNoPermission() {
    return noPermission;
   }

   public Builder setNoPermission(boolean value) {
    noPermission = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsChannelMsg() {
    return isChannelMsg;
   }

   public Builder setIsChannelMsg(boolean value) {
    isChannelMsg = value;
    bitField0 |= 0x80;
    return this;
   }

   public long getThreadServerTime() {
    return threadServerTime;
   }

   public Builder setThreadServerTime(long value) {
    threadServerTime = value;
    bitField0 |= 0x100;
    return this;
   }

   public AppContext build() {
    return new AppContext(this);
   }
  }
 }

 /**
  * A list of AICConfSetting entries, each a field-1 record holding one title.
  */
 public static final class AICConfSettingResult {
  private static final AICConfSettingResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<AICConfSetting> list;

  private AICConfSettingResult(Builder builder) {
   bitField0 = builder.bitField0;
   list = Collections.unmodifiableList(new ArrayList<>(builder.list));
  }

  public List<AICConfSetting> getListList() {
   return list;
  }

  public int getListCount() {
   return list.size();
  }

  public AICConfSetting getList(int index) {
   return list.get(index);
  }

  public static AICConfSettingResult getDefaultInstance() {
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
    // Each setting is serialised and written as its own tag-10 record, in list order.
    for (AICConfSetting item : list) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AICConfSettingResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addList(AICConfSetting.parseFrom(in.readByteArray()));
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
   private final List<AICConfSetting> list = new ArrayList<>();

   private Builder() {
   }

   public List<AICConfSetting> getListList() {
    return Collections.unmodifiableList(list);
   }

   public int getListCount() {
    return list.size();
   }

   public AICConfSetting getList(int index) {
    return list.get(index);
   }

   public Builder addList(AICConfSetting value) {
    if (value == null) {
     throw new NullPointerException();
    }
    list.add(value);
    return this;
   }

   public Builder addList(AICConfSetting.Builder builderForValue) {
    return addList(builderForValue.build());
   }

   public Builder addAllList(Iterable<? extends AICConfSetting> values) {
    for (AICConfSetting value : values) {
     addList(value);
    }
    return this;
   }

   public AICConfSettingResult build() {
    return new AICConfSettingResult(this);
   }
  }
 }

 /**
  * A list of draft ids, each a separate field-1 string record.
  */
 public static final class DraftIdList {
  private static final DraftIdList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> draftId;

  private DraftIdList(Builder builder) {
   bitField0 = builder.bitField0;
   draftId = Collections.unmodifiableList(new ArrayList<>(builder.draftId));
  }

  public List<String> getDraftIdList() {
   return draftId;
  }

  public int getDraftIdCount() {
   return draftId.size();
  }

  public String getDraftId(int index) {
   return draftId.get(index);
  }

  public static DraftIdList getDefaultInstance() {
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
    // One tag-10 record per id, in list order. Two ids "a" and "b" give 0A 01 61 0A 01 62.
    for (String item : draftId) {
     out.writeString(1, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DraftIdList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Each record appends one id, so order and duplicates are kept.
      case 10:
       builder.addDraftId(in.readString());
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
   private final List<String> draftId = new ArrayList<>();

   private Builder() {
   }

   public List<String> getDraftIdList() {
    return Collections.unmodifiableList(draftId);
   }

   public int getDraftIdCount() {
    return draftId.size();
   }

   public String getDraftId(int index) {
    return draftId.get(index);
   }

   public Builder addDraftId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    draftId.add(value);
    return this;
   }

   public Builder addAllDraftId(Iterable<? extends String> values) {
    for (String value : values) {
     addDraftId(value);
    }
    return this;
   }

   public DraftIdList build() {
    return new DraftIdList(this);
   }
  }
 }

 /**
  * The outcome of a draft operation: a callback type (field 1), an error code (field 2) and the
  * draft id (field 3).
  */
 public static final class DraftCallbackInfo {
  private static final DraftCallbackInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int draftCallbackType;
  private final int errorCode;
  private final String draftId;

  private DraftCallbackInfo(Builder builder) {
   bitField0 = builder.bitField0;
   draftCallbackType = builder.draftCallbackType;
   errorCode = builder.errorCode;
   draftId = builder.draftId;
  }

  public int getDraftCallbackType() {
   return draftCallbackType;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public String getDraftId() {
   return draftId;
  }

  public static DraftCallbackInfo getDefaultInstance() {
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
    // Each field is written only when set. A callback type of 1 with error code 0 gives 08 01 10
    // 00.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, draftCallbackType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, errorCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, draftId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DraftCallbackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setDraftCallbackType(in.readInt32());
       break;
      case 16:
       builder.setErrorCode(in.readInt32());
       break;
      case 26:
       builder.setDraftId(in.readString());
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
   private int draftCallbackType = 0;
   private int errorCode = 0;
   private String draftId = "";

   private Builder() {
   }

   public int getDraftCallbackType() {
    return draftCallbackType;
   }

   public Builder setDraftCallbackType(int value) {
    draftCallbackType = value;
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

   public String getDraftId() {
    return draftId;
   }

   public Builder setDraftId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    draftId = value;
    bitField0 |= 0x4;
    return this;
   }

   public DraftCallbackInfo build() {
    return new DraftCallbackInfo(this);
   }
  }
 }

 /**
  * Configuration of the document viewer app: an enable flag (field 1), app id (2) and home URL
  * (3).
  */
 public static final class DocumentViewerAppConfig {
  private static final DocumentViewerAppConfig DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean enable;
  private final String appId;
  private final String homeUrl;

  private DocumentViewerAppConfig(Builder builder) {
   bitField0 = builder.bitField0;
   enable = builder.enable;
   appId = builder.appId;
   homeUrl = builder.homeUrl;
  }

  public boolean getEnable() {
   return enable;
  }

  public String getAppId() {
   return appId;
  }

  public String getHomeUrl() {
   return homeUrl;
  }

  public static DocumentViewerAppConfig getDefaultInstance() {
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
    // enable goes out as tag 8 and one byte once set. setEnable(false) still writes 08 00.
    if ((bitField0 & 0x1) != 0) {
     out.writeBool(1, enable);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, appId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, homeUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DocumentViewerAppConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setEnable(in.readBool());
       break;
      case 18:
       builder.setAppId(in.readString());
       break;
      case 26:
       builder.setHomeUrl(in.readString());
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
   private boolean enable = false;
   private String appId = "";
   private String homeUrl = "";

   private Builder() {
   }

   public boolean getEnable() {
    return enable;
   }

   public Builder setEnable(boolean value) {
    enable = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getHomeUrl() {
    return homeUrl;
   }

   public Builder setHomeUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    homeUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public DocumentViewerAppConfig build() {
    return new DocumentViewerAppConfig(this);
   }
  }
 }

 public static final class DeleteFileInfo {
  private static final DeleteFileInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1, 0x2 and 0x4 stand for result, reqId and errorCode.
   */
  private final int bitField0;
  private final boolean result;
  private final String reqId;
  private final long errorCode;

  private DeleteFileInfo(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   reqId = builder.reqId;
   errorCode = builder.errorCode;
  }

  /** Whether the deletion was accepted. */
  public boolean getResult() {
   return result;
  }

  /** The request id under which the engine reports the deletion. */
  public String getReqId() {
   return reqId;
  }

  /** Why the deletion failed; 0 when it did not. */
  public long getErrorCode() {
   return errorCode;
  }

  public static DeleteFileInfo getDefaultInstance() {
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
     out.writeString(2, reqId);
    }
    if ((bitField0 & 0x4) != 0) {
     // The error code is an int64 varint under tag 24, written only once set.
     out.writeInt64(3, errorCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DeleteFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tag 8 is the bool result, tag 18 the request id and tag 24 the int64 error code.
      case 8:
       builder.setResult(in.readBool());
       break;
      case 18:
       builder.setReqId(in.readString());
       break;
      case 24:
       builder.setErrorCode(in.readInt64());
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
   * Only setters and build are offered. The values are read from the built message.
   */
  public static final class Builder {
   private int bitField0;
   private boolean result = false;
   private String reqId = "";
   private long errorCode = 0L;

   private Builder() {
   }

   public Builder setResult(boolean value) {
    result = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqId = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setErrorCode(long value) {
    errorCode = value;
    bitField0 |= 0x4;
    return this;
   }

   public DeleteFileInfo build() {
    return new DeleteFileInfo(this);
   }
  }
 }

 /**
  * One name and value pair of an app message preview, both strings, as fields 1 and 2.
  */
 public static final class ChatAppMessagePreviewField {
  private static final ChatAppMessagePreviewField DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fieldName;
  private final String value;

  private ChatAppMessagePreviewField(Builder builder) {
   bitField0 = builder.bitField0;
   fieldName = builder.fieldName;
   value = builder.value;
  }

  public String getFieldName() {
   return fieldName;
  }

  public String getValue() {
   return value;
  }

  public static ChatAppMessagePreviewField getDefaultInstance() {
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
     out.writeString(1, fieldName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, value);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChatAppMessagePreviewField parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFieldName(in.readString());
       break;
      case 18:
       builder.setValue(in.readString());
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
   private String fieldName = "";
   private String value = "";

   private Builder() {
   }

   public String getFieldName() {
    return fieldName;
   }

   /**
    * Null is refused, so a built field never has a null name.
    */
   public Builder setFieldName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fieldName = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getValue() {
    return value;
   }

   public Builder setValue(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // The parameter is also called value, so this.value is needed to reach the field. A plain
    // value = value would leave the field "".
    this.value = value;
    bitField0 |= 0x2;
    return this;
   }

   public ChatAppMessagePreviewField build() {
    return new ChatAppMessagePreviewField(this);
   }
  }
 }

 /**
  * Seven values: cx and cy as int32 (fields 1 and 2), version and startpos as strings (3 and 4),
  * endpos as int32 (5) and type as int64 (6). FontStyleItem carries this as its imageSize.
  */
 public static final class zImageSize {
  private static final zImageSize DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 to 0x20 follow fields 1 to 6: cx, cy, version, startpos, endpos and type.
   */
  private final int bitField0;
  private final int cx;
  private final int cy;
  private final String version;
  private final String startpos;
  private final int endpos;
  private final long type;

  private zImageSize(Builder builder) {
   bitField0 = builder.bitField0;
   cx = builder.cx;
   cy = builder.cy;
   version = builder.version;
   startpos = builder.startpos;
   endpos = builder.endpos;
   type = builder.type;
  }

  public int getCx() {
   return cx;
  }

  public int getCy() {
   return cy;
  }

  public String getVersion() {
   return version;
  }

  public String getStartpos() {
   return startpos;
  }

  public int getEndpos() {
   return endpos;
  }

  public long getType() {
   return type;
  }

  public static zImageSize getDefaultInstance() {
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
    // Each field is written only when set. cx 100 and cy 50 give 08 64 10 32.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, cx);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, cy);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, version);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, startpos);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, endpos);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static zImageSize parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Tags 8, 16 and 40 are int32 values, 26 and 34 are strings, and 48 is the int64 type.
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setCx(in.readInt32());
       break;
      case 16:
       builder.setCy(in.readInt32());
       break;
      case 26:
       builder.setVersion(in.readString());
       break;
      case 34:
       builder.setStartpos(in.readString());
       break;
      case 40:
       builder.setEndpos(in.readInt32());
       break;
      case 48:
       builder.setType(in.readInt64());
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
   private int cx = 0;
   private int cy = 0;
   private String version = "";
   private String startpos = "";
   private int endpos = 0;
   private long type = 0L;

   private Builder() {
   }

   public int getCx() {
    return cx;
   }

   public Builder setCx(int value) {
    cx = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getCy() {
    return cy;
   }

   public Builder setCy(int value) {
    cy = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getVersion() {
    return version;
   }

   public Builder setVersion(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    version = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getStartpos() {
    return startpos;
   }

   public Builder setStartpos(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    startpos = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getEndpos() {
    return endpos;
   }

   public Builder setEndpos(int value) {
    endpos = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getType() {
    return type;
   }

   public Builder setType(long value) {
    type = value;
    bitField0 |= 0x20;
    return this;
   }

   public zImageSize build() {
    return new zImageSize(this);
   }
  }
 }
}
