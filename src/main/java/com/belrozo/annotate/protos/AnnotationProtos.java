/*
 * Defines immutable message classes that read and write the protobuf wire format by hand. Each
 * message copies its values out of a Builder into final fields, together with a bitField0 whose
 * bits record which setters ran; toByteArray writes a scalar or nested field only when its bit is
 * set and a repeated field whenever it has entries. parseFrom reads tags in a loop, sends each
 * known one to the same Builder setter a caller would use, skips unknown ones and stops at end of
 * input. Nested messages travel as length-delimited bytes and are parsed by their own parseFrom,
 * and every type keeps a shared default instance from an empty Builder, which getters return for
 * absent nested fields.
 */
package com.belrozo.annotate.protos;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages the annotation engine passes to Java as bytes (protobuf wire format), written for the fields the
 * whiteboard and annotation code reads and builds. Field numbers follow the order of the fields here.
 */
public final class AnnotationProtos {
 /**
  * No instances: the outer class only groups the nested message types.
  */
 private AnnotationProtos() {
 }

 /** A whiteboard user as the engine lists it: name, id, avatar, role, index, email, user type and capability. */
 public static final class AnnoUserInfo {
  /**
   * Built once from an empty Builder: no bits set, strings empty, numbers zero, so it encodes to
   * an empty array and parsing an empty array gives equal values.
   */
  private static final AnnoUserInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit n records that the setter of the (n+1)th field ran: 0x1 name, 0x2 id, 0x4 avatar, 0x8
   * role, 0x10 index, 0x20 email, 0x40 userType, 0x80 capability.
   */
  private final int bitField0;
  private final String name;
  private final String id;
  private final String avatar;
  private final int role;
  /**
   * Held as a 64-bit value and sent as int64, unlike the other numbers here, which are 32-bit.
   */
  private final long index;
  private final String email;
  private final int userType;
  private final int capability;

  /**
   * Copies every value out of the builder, so later setter calls on that builder leave this
   * message unchanged.
   */
  private AnnoUserInfo(Builder builder) {
   bitField0 = builder.bitField0;
   name = builder.name;
   id = builder.id;
   avatar = builder.avatar;
   role = builder.role;
   index = builder.index;
   email = builder.email;
   userType = builder.userType;
   capability = builder.capability;
  }

  public String getName() {
   return name;
  }

  public String getId() {
   return id;
  }

  public String getAvatar() {
   return avatar;
  }

  public int getRole() {
   return role;
  }

  public long getIndex() {
   return index;
  }

  public String getEmail() {
   return email;
  }

  public int getUserType() {
   return userType;
  }

  public int getCapability() {
   return capability;
  }

  /**
   * One shared instance; since messages are immutable, every caller can hold it without copying.
   */
  public static AnnoUserInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /**
   * Each call gives a fresh builder with no bits set and all fields at their defaults.
   */
  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   // Absent fields, those with a clear bit, are left out of the output entirely, and parseFrom
   // then gives them their builder defaults.
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // A field set to its default value still has its bit and is written: setRole(0) yields the two
    // bytes 0x20 0x00, tag 32 then value 0.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, name);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, id);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, avatar);
    }
    if ((bitField0 & 0x8) != 0) {
     // A negative role is sign-extended to 64 bits on the wire, so it takes a ten-byte varint.
     out.writeInt32(4, role);
    }
    if ((bitField0 & 0x10) != 0) {
     // Field 5 as an int64 varint; an index of 300 takes the two value bytes 0xAC 0x02.
     out.writeInt64(5, index);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, email);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, userType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, capability);
    }
    // Moves bytes buffered in the CodedOutputStream into the ByteArrayOutputStream; without it the
    // returned array can be short or empty.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    // The stream writes only to memory, so an IOException is turned into an unchecked exception
    // instead of being declared.
    throw new IllegalStateException(e);
   }
  }

  /**
   * Reads into a fresh builder; a scalar field that appears twice keeps its last value, and
   * unknown fields are skipped.
   */
  public static AnnoUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     // A tag packs field number and wire type as number << 3 | type; readTag returns 0 once the
     // input is used up.
     int tag = in.readTag();
     switch (tag) {
      // End of input: the setters that ran so far make the message, so an empty array parses to
      // all defaults.
      case 0:
       return builder.build();
      // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string read as UTF-8.
      case 10:
       builder.setName(in.readString());
       break;
      case 18:
       builder.setId(in.readString());
       break;
      case 26:
       builder.setAvatar(in.readString());
       break;
      // 32 is field 4 as a varint (4 << 3 | 0); fields 5, 7 and 8 likewise give 40, 56 and 64.
      case 32:
       builder.setRole(in.readInt32());
       break;
      // Read as a full 64-bit value, so an index beyond the int range survives the round trip.
      case 40:
       builder.setIndex(in.readInt64());
       break;
      // 50 is field 6, length-delimited (6 << 3 | 2), the email string.
      case 50:
       builder.setEmail(in.readString());
       break;
      case 56:
       builder.setUserType(in.readInt32());
       break;
      case 64:
       builder.setCapability(in.readInt32());
       break;
      default:
       // skipField steps over a field of unknown number so later known fields still parse; it
       // returns false on an end-group tag, which ends parsing with the values read so far.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    // Caught before the IOException handler because it is a subclass of IOException; otherwise
    // parse errors would be wrapped a second time.
    throw e;
   } catch (IOException e) {
    // Any other I/O failure is reported as the checked parse exception the method declares.
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   /**
    * Setters OR their bit in and nothing clears a bit, so once set, a field stays marked for the
    * life of the builder.
    */
   private int bitField0;
   /**
    * Strings start empty, not null, and setters refuse null, so string getters of a built message
    * never return null.
    */
   private String name = "";
   private String id = "";
   private String avatar = "";
   private int role = 0;
   private long index = 0L;
   private String email = "";
   private int userType = 0;
   private int capability = 0;

   private Builder() {
   }

   public Builder setName(String value) {
    // Null is refused at the call, which keeps toByteArray from meeting a null string later.
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setAvatar(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    avatar = value;
    bitField0 |= 0x4;
    return this;
   }

   /**
    * Numbers take any value, zero and negatives included, and always mark the field as set.
    */
   public Builder setRole(int value) {
    role = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIndex(long value) {
    index = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    email = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setUserType(int value) {
    userType = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setCapability(int value) {
    capability = value;
    bitField0 |= 0x80;
    return this;
   }

   /**
    * Builds from the current state; the builder stays usable and each call gives a separate
    * message.
    */
   public AnnoUserInfo build() {
    return new AnnoUserInfo(this);
   }
  }
 }

 /** A list of whiteboard users (for example the ones who summoned this user to follow them). */
 public static final class AnnoUserInfoList {
  /**
   * The default has no users and encodes to zero bytes.
   */
  private static final AnnoUserInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<AnnoUserInfo> user;

  private AnnoUserInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   // Copied into a new list and wrapped read-only, so neither the builder nor a caller of
   // getUserList can change the users of a built message.
   user = Collections.unmodifiableList(new ArrayList<>(builder.user));
  }

  public List<AnnoUserInfo> getUserList() {
   // Returns the read-only list; add or remove on it throws UnsupportedOperationException.
   return user;
  }

  public int getUserCount() {
   return user.size();
  }

  public AnnoUserInfo getUser(int index) {
   // Throws IndexOutOfBoundsException for an index outside 0 to getUserCount() - 1.
   return user.get(index);
  }

  public static AnnoUserInfoList getDefaultInstance() {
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
    // Each user becomes its own field 1 entry holding that user's encoded bytes, in list order; an
    // empty list writes nothing.
    for (AnnoUserInfo item : user) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AnnoUserInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Tag 10 is field 1, length-delimited; the bytes decode as a whole AnnoUserInfo, and each
       // occurrence appends one user, keeping wire order.
       builder.addUser(AnnoUserInfo.parseFrom(in.readByteArray()));
       break;
      default:
       // Unknown fields are stepped over, so a list with extra fields still yields its users.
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
   private final List<AnnoUserInfo> user = new ArrayList<>();

   private Builder() {
   }

   public Builder addUser(AnnoUserInfo value) {
    // A null user is refused here, so the list never holds null and toByteArray can encode every
    // entry.
    if (value == null) {
     throw new NullPointerException();
    }
    user.add(value);
    return this;
   }

   public Builder addAllUser(Iterable<? extends AnnoUserInfo> values) {
    // Adds one at a time through addUser; a null inside values throws after the earlier entries
    // were already added to the builder.
    for (AnnoUserInfo value : values) {
     addUser(value);
    }
    return this;
   }

   /**
    * The list is copied at build time; users added later appear only in later builds.
    */
   public AnnoUserInfoList build() {
    return new AnnoUserInfoList(this);
   }
  }
 }

 /** The answer to an avatar request: result code, the user and the local path of the avatar. */
 public static final class AvatarResponse {
  /**
   * All defaults: result code 0, empty user id and empty path.
   */
  private static final AvatarResponse DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rspCode, 0x2 userId, 0x4 avatarPath.
   */
  private final int bitField0;
  private final int rspCode;
  private final String userId;
  private final String avatarPath;

  /**
   * Strings and ints are copied directly, so the message keeps the builder's values as of build
   * time.
   */
  private AvatarResponse(Builder builder) {
   bitField0 = builder.bitField0;
   rspCode = builder.rspCode;
   userId = builder.userId;
   avatarPath = builder.avatarPath;
  }

  public int getRspCode() {
   return rspCode;
  }

  public String getUserId() {
   return userId;
  }

  public String getAvatarPath() {
   return avatarPath;
  }

  public static AvatarResponse getDefaultInstance() {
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
     // rspCode is field 1; a code of 0 set through setRspCode is still written, as the bytes 0x08
     // 0x00.
     out.writeInt32(1, rspCode);
    }
    if ((bitField0 & 0x2) != 0) {
     // Strings go out as UTF-8 with a length prefix; a user id set to empty still costs two bytes,
     // tag 0x12 and length 0.
     out.writeString(2, userId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, avatarPath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AvatarResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 is field 1 as a varint (1 << 3 | 0).
      case 8:
       builder.setRspCode(in.readInt32());
       break;
      // 18 and 26 are fields 2 and 3, length-delimited (2 << 3 | 2 and 3 << 3 | 2).
      case 18:
       builder.setUserId(in.readString());
       break;
      case 26:
       builder.setAvatarPath(in.readString());
       break;
      default:
       // A field 1 sent with another wire type, tag 10 for instance, matches no case and is
       // skipped here, so rspCode keeps 0.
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
    * These defaults are what getters return when the sender left a field out.
    */
   private int rspCode = 0;
   private String userId = "";
   private String avatarPath = "";

   private Builder() {
   }

   public Builder setRspCode(int value) {
    rspCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setUserId(String value) {
    // Null is refused; an empty string is accepted and marks the field set.
    if (value == null) {
     throw new NullPointerException();
    }
    userId = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setAvatarPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    avatarPath = value;
    bitField0 |= 0x4;
    return this;
   }

   public AvatarResponse build() {
    return new AvatarResponse(this);
   }
  }
 }

 /** The answer to a share-link request: result code, link, link scope and the role the link grants. */
 public static final class ShareLinkResponse {
  /**
   * Default: code 0, empty link, scope and role 0.
   */
  private static final ShareLinkResponse DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rspCode, 0x2 shareUrl, 0x4 shareScope, 0x8 shareRole.
   */
  private final int bitField0;
  private final int rspCode;
  private final String shareUrl;
  private final int shareScope;
  private final int shareRole;

  private ShareLinkResponse(Builder builder) {
   bitField0 = builder.bitField0;
   rspCode = builder.rspCode;
   shareUrl = builder.shareUrl;
   shareScope = builder.shareScope;
   shareRole = builder.shareRole;
  }

  public int getRspCode() {
   return rspCode;
  }

  public String getShareUrl() {
   return shareUrl;
  }

  public int getShareScope() {
   return shareScope;
  }

  public int getShareRole() {
   return shareRole;
  }

  public static ShareLinkResponse getDefaultInstance() {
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
    // Fields go out in number order, 1 to 4, whatever order the setters were called in.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, rspCode);
    }
    if ((bitField0 & 0x2) != 0) {
     // Field 2 as a length-prefixed UTF-8 string; the prefix counts bytes, not characters.
     out.writeString(2, shareUrl);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, shareScope);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, shareRole);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShareLinkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, the result code as a varint.
      case 8:
       builder.setRspCode(in.readInt32());
       break;
      // 18: field 2 (2 << 3 | 2), the link string.
      case 18:
       builder.setShareUrl(in.readString());
       break;
      // 24 and 32 are fields 3 and 4, both varints (3 << 3 | 0 and 4 << 3 | 0).
      case 24:
       builder.setShareScope(in.readInt32());
       break;
      case 32:
       builder.setShareRole(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    // Parse errors from the stream pass through unchanged.
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int rspCode = 0;
   /**
    * Empty rather than null, so getShareUrl of a message without field 2 returns an empty string.
    */
   private String shareUrl = "";
   private int shareScope = 0;
   private int shareRole = 0;

   private Builder() {
   }

   public Builder setRspCode(int value) {
    rspCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setShareUrl(String value) {
    // Null is refused; the field keeps its earlier value and bit when this throws.
    if (value == null) {
     throw new NullPointerException();
    }
    shareUrl = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setShareScope(int value) {
    shareScope = value;
    bitField0 |= 0x4;
    return this;
   }

   /**
    * Like the other ints, zero is stored and written once set.
    */
   public Builder setShareRole(int value) {
    shareRole = value;
    bitField0 |= 0x8;
    return this;
   }

   public ShareLinkResponse build() {
    return new ShareLinkResponse(this);
   }
  }
 }

 /** The answer to a document-access user list request: result code, the users and the owner's account name. */
 public static final class DASUserListResponse {
  /**
   * Default: code 0, no users, empty account name.
   */
  private static final DASUserListResponse DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rspCode and 0x4 accountName; masks follow field positions, so the list at field 2 leaves
   * 0x2 unused.
   */
  private final int bitField0;
  private final int rspCode;
  private final List<AnnoUserInfo> annoUserInfoList;
  private final String accountName;

  private DASUserListResponse(Builder builder) {
   bitField0 = builder.bitField0;
   rspCode = builder.rspCode;
   // Copied and made read-only at build time, so the message's users cannot change afterwards.
   annoUserInfoList = Collections.unmodifiableList(new ArrayList<>(builder.annoUserInfoList));
   accountName = builder.accountName;
  }

  public int getRspCode() {
   return rspCode;
  }

  /**
   * Returns the read-only list; changes through it throw UnsupportedOperationException.
   */
  public List<AnnoUserInfo> getAnnoUserInfoListList() {
   return annoUserInfoList;
  }

  public int getAnnoUserInfoListCount() {
   return annoUserInfoList.size();
  }

  /**
   * The user at that index; an index out of range throws IndexOutOfBoundsException.
   */
  public AnnoUserInfo getAnnoUserInfoList(int index) {
   return annoUserInfoList.get(index);
  }

  public String getAccountName() {
   return accountName;
  }

  public static DASUserListResponse getDefaultInstance() {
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
     out.writeInt32(1, rspCode);
    }
    // Users go out between rspCode and accountName, one field 2 entry each, matching field order.
    for (AnnoUserInfo item : annoUserInfoList) {
     out.writeByteArray(2, item.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, accountName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DASUserListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRspCode(in.readInt32());
       break;
      // 18 is field 2, length-delimited; each entry parses as an AnnoUserInfo and is appended.
      case 18:
       builder.addAnnoUserInfoList(AnnoUserInfo.parseFrom(in.readByteArray()));
       break;
      // 26: field 3, the account name as a UTF-8 string.
      case 26:
       builder.setAccountName(in.readString());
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
   private int rspCode = 0;
   private final List<AnnoUserInfo> annoUserInfoList = new ArrayList<>();
   private String accountName = "";

   private Builder() {
   }

   public Builder setRspCode(int value) {
    rspCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder addAnnoUserInfoList(AnnoUserInfo value) {
    // A null user is refused, so every entry can be encoded.
    if (value == null) {
     throw new NullPointerException();
    }
    annoUserInfoList.add(value);
    return this;
   }

   public Builder addAllAnnoUserInfoList(Iterable<? extends AnnoUserInfo> values) {
    // Adds through the single-item method, one at a time, in iteration order.
    for (AnnoUserInfo value : values) {
     addAnnoUserInfoList(value);
    }
    return this;
   }

   public Builder setAccountName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    accountName = value;
    // Takes bit 0x4, the position of field 3, not the next free bit.
    bitField0 |= 0x4;
    return this;
   }

   public DASUserListResponse build() {
    return new DASUserListResponse(this);
   }
  }
 }

 /** A contact found by a user query for sharing a whiteboard. */
 public static final class CloudWBContact {
  /**
   * Has no fields: the default and every built instance encode to zero bytes.
   */
  private static final CloudWBContact DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CloudWBContact(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CloudWBContact getDefaultInstance() {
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
    // Nothing to write, so the flush leaves the stream empty and an empty array comes back.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudWBContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Every tag other than 0 is unknown here and skipped, so any bytes parse to an empty
      // contact.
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

   /**
    * Each call returns a new, field-less instance.
    */
   public CloudWBContact build() {
    return new CloudWBContact(this);
   }
  }
 }

 /** The contacts a user query found. */
 public static final class CloudWBContactList {
  /**
   * Default: an empty contact list.
   */
  private static final CloudWBContactList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CloudWBContact> contact;

  private CloudWBContactList(Builder builder) {
   bitField0 = builder.bitField0;
   // Copied and wrapped read-only, so later builder changes do not show.
   contact = Collections.unmodifiableList(new ArrayList<>(builder.contact));
  }

  public List<CloudWBContact> getContactList() {
   return contact;
  }

  public int getContactCount() {
   return contact.size();
  }

  public CloudWBContact getContact(int index) {
   return contact.get(index);
  }

  public static CloudWBContactList getDefaultInstance() {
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
    // One field 1 entry per contact; since a contact encodes to no bytes, each entry is just 0x0A
    // 0x00, tag 10 and length 0.
    for (CloudWBContact item : contact) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudWBContactList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, length-delimited; each entry decodes to a contact and is appended in order.
      case 10:
       builder.addContact(CloudWBContact.parseFrom(in.readByteArray()));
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
   private final List<CloudWBContact> contact = new ArrayList<>();

   private Builder() {
   }

   public Builder addContact(CloudWBContact value) {
    // Null is refused, so the list never holds null.
    if (value == null) {
     throw new NullPointerException();
    }
    contact.add(value);
    return this;
   }

   public Builder addAllContact(Iterable<? extends CloudWBContact> values) {
    // Adds each value through addContact, so a null stops the loop with earlier ones already
    // added.
    for (CloudWBContact value : values) {
     addContact(value);
    }
    return this;
   }

   public CloudWBContactList build() {
    return new CloudWBContactList(this);
   }
  }
 }

 /** A user a whiteboard is shared with or whose role is changed: id, name, email, avatar, role and type. */
 public static final class CloudWBUser {
  /**
   * Default: empty strings and zero role and type.
   */
  private static final CloudWBUser DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 id, 0x2 name, 0x4 email, 0x8 avatar, 0x10 role, 0x20 type.
   */
  private final int bitField0;
  private final String id;
  private final String name;
  private final String email;
  private final String avatar;
  private final int role;
  private final int type;

  /**
   * Copies the values at build time; later builder changes do not show here.
   */
  private CloudWBUser(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   name = builder.name;
   email = builder.email;
   avatar = builder.avatar;
   role = builder.role;
   type = builder.type;
  }

  public String getId() {
   return id;
  }

  public String getName() {
   return name;
  }

  public String getEmail() {
   return email;
  }

  public String getAvatar() {
   return avatar;
  }

  public int getRole() {
   return role;
  }

  public int getType() {
   return type;
  }

  public static CloudWBUser getDefaultInstance() {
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
    // The strings id, name, email and avatar take fields 1 to 4; role and type, fields 5 and 6,
    // are varints.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, email);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, avatar);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, role);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudWBUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10, 18, 26 and 34 are fields 1 to 4 as length-delimited strings (n << 3 | 2).
      case 10:
       builder.setId(in.readString());
       break;
      case 18:
       builder.setName(in.readString());
       break;
      case 26:
       builder.setEmail(in.readString());
       break;
      case 34:
       builder.setAvatar(in.readString());
       break;
      // 40 and 48 are fields 5 and 6 as varints (5 << 3 and 6 << 3).
      case 40:
       builder.setRole(in.readInt32());
       break;
      case 48:
       builder.setType(in.readInt32());
       break;
      default:
       // Unknown fields are skipped, so newer senders' extra fields do not stop parsing.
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
   private String email = "";
   private String avatar = "";
   private int role = 0;
   private int type = 0;

   private Builder() {
   }

   public Builder setId(String value) {
    // Null is refused; any other string, empty included, is stored and marked set.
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

   public Builder setEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    email = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setAvatar(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    avatar = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setRole(int value) {
    // Any int is stored, and the field is then always written.
    role = value;
    bitField0 |= 0x10;
    return this;
   }

   /**
    * Type is field 6 and bit 0x20, the last one used here.
    */
   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x20;
    return this;
   }

   public CloudWBUser build() {
    return new CloudWBUser(this);
   }
  }
 }

 /** The answer to a role change: result code and the users it applied to. */
 public static final class ChangeDASUserRoleResponse {
  /**
   * Default: code 0 and no users.
   */
  private static final ChangeDASUserRoleResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int rspCode;
  /**
   * Entries are CloudWBUser messages, unlike the AnnoUserInfo lists of the other response types.
   */
  private final List<CloudWBUser> user;

  private ChangeDASUserRoleResponse(Builder builder) {
   bitField0 = builder.bitField0;
   rspCode = builder.rspCode;
   // Copied and made read-only when built.
   user = Collections.unmodifiableList(new ArrayList<>(builder.user));
  }

  public int getRspCode() {
   return rspCode;
  }

  public List<CloudWBUser> getUserList() {
   return user;
  }

  public int getUserCount() {
   return user.size();
  }

  public CloudWBUser getUser(int index) {
   return user.get(index);
  }

  public static ChangeDASUserRoleResponse getDefaultInstance() {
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
     out.writeInt32(1, rspCode);
    }
    // Field 2 entries follow rspCode, one per user, in list order.
    for (CloudWBUser item : user) {
     out.writeByteArray(2, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChangeDASUserRoleResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRspCode(in.readInt32());
       break;
      // 18: field 2; each entry parses as a CloudWBUser and is appended.
      case 18:
       builder.addUser(CloudWBUser.parseFrom(in.readByteArray()));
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
   private int rspCode = 0;
   private final List<CloudWBUser> user = new ArrayList<>();

   private Builder() {
   }

   public Builder setRspCode(int value) {
    rspCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder addUser(CloudWBUser value) {
    // Null is refused, so the list never holds null.
    if (value == null) {
     throw new NullPointerException();
    }
    user.add(value);
    return this;
   }

   public Builder addAllUser(Iterable<? extends CloudWBUser> values) {
    // Adds in iteration order through addUser.
    for (CloudWBUser value : values) {
     addUser(value);
    }
    return this;
   }

   public ChangeDASUserRoleResponse build() {
    return new ChangeDASUserRoleResponse(this);
   }
  }
 }

 /** The follow state of this user (1 following someone, 2 being followed) and the indicator's background colour. */
 public static final class FollowStatusUpdatedInfo {
  /**
   * Default: status 0 and colour 0.
   */
  private static final FollowStatusUpdatedInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 followStatus, 0x2 bkColor.
   */
  private final int bitField0;
  private final int followStatus;
  private final int bkColor;

  private FollowStatusUpdatedInfo(Builder builder) {
   bitField0 = builder.bitField0;
   followStatus = builder.followStatus;
   bkColor = builder.bkColor;
  }

  public int getFollowStatus() {
   return followStatus;
  }

  public int getBkColor() {
   return bkColor;
  }

  public static FollowStatusUpdatedInfo getDefaultInstance() {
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
     // Written as given; values other than 1 and 2 are not checked here.
     out.writeInt32(1, followStatus);
    }
    if ((bitField0 & 0x2) != 0) {
     // A colour int with its top bit set is negative, so it goes out as a ten-byte sign-extended
     // varint.
     out.writeInt32(2, bkColor);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FollowStatusUpdatedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 and 16 are fields 1 and 2 as varints (1 << 3 and 2 << 3).
      case 8:
       builder.setFollowStatus(in.readInt32());
       break;
      case 16:
       builder.setBkColor(in.readInt32());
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
    * Both fields read as 0 when not sent.
    */
   private int followStatus = 0;
   private int bkColor = 0;

   private Builder() {
   }

   public Builder setFollowStatus(int value) {
    followStatus = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBkColor(int value) {
    bkColor = value;
    bitField0 |= 0x2;
    return this;
   }

   public FollowStatusUpdatedInfo build() {
    return new FollowStatusUpdatedInfo(this);
   }
  }
 }

 /** The current user of a cloud document: index, role and what the role allows. */
 public static final class UserInfoAndPrivilege {
  /**
   * Default: index and role 0, every permission false.
   */
  private static final UserInfoAndPrivilege DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 userIndex, 0x2 userRole, then 0x4 up to 0x80 for the six permission flags in field order.
   */
  private final int bitField0;
  private final int userIndex;
  private final int userRole;
  /**
   * Permission flags default to false, so a message missing a flag reports it as not allowed.
   */
  private final boolean canInviteCollaborators;
  private final boolean canChangeTempRole;
  private final boolean canConvertTempTolePermanent;
  private final boolean canViewCollaborators;
  private final boolean canGetShareLink;
  private final boolean canViewShareLinkSetting;

  private UserInfoAndPrivilege(Builder builder) {
   bitField0 = builder.bitField0;
   userIndex = builder.userIndex;
   userRole = builder.userRole;
   canInviteCollaborators = builder.canInviteCollaborators;
   canChangeTempRole = builder.canChangeTempRole;
   canConvertTempTolePermanent = builder.canConvertTempTolePermanent;
   canViewCollaborators = builder.canViewCollaborators;
   canGetShareLink = builder.canGetShareLink;
   canViewShareLinkSetting = builder.canViewShareLinkSetting;
  }

  public int getUserIndex() {
   return userIndex;
  }

  public int getUserRole() {
   return userRole;
  }

  public boolean getCanInviteCollaborators() {
   return canInviteCollaborators;
  }

  public boolean getCanChangeTempRole() {
   return canChangeTempRole;
  }

  public boolean getCanConvertTempTolePermanent() {
   return canConvertTempTolePermanent;
  }

  public boolean getCanViewCollaborators() {
   return canViewCollaborators;
  }

  public boolean getCanGetShareLink() {
   return canGetShareLink;
  }

  public boolean getCanViewShareLinkSetting() {
   return canViewShareLinkSetting;
  }

  public static UserInfoAndPrivilege getDefaultInstance() {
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
     out.writeInt32(1, userIndex);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, userRole);
    }
    if ((bitField0 & 0x4) != 0) {
     // Booleans go out as a one-byte varint, 1 or 0, after their tag; a flag set to false is still
     // written.
     out.writeBool(3, canInviteCollaborators);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, canChangeTempRole);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, canConvertTempTolePermanent);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, canViewCollaborators);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, canGetShareLink);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, canViewShareLinkSetting);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UserInfoAndPrivilege parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 and 16: userIndex and userRole, fields 1 and 2.
      case 8:
       builder.setUserIndex(in.readInt32());
       break;
      case 16:
       builder.setUserRole(in.readInt32());
       break;
      // 24 up to 64 in steps of 8 are fields 3 to 8, each a varint read as a boolean; any non-zero
      // value counts as true.
      case 24:
       builder.setCanInviteCollaborators(in.readBool());
       break;
      case 32:
       builder.setCanChangeTempRole(in.readBool());
       break;
      case 40:
       builder.setCanConvertTempTolePermanent(in.readBool());
       break;
      case 48:
       builder.setCanViewCollaborators(in.readBool());
       break;
      case 56:
       builder.setCanGetShareLink(in.readBool());
       break;
      case 64:
       builder.setCanViewShareLinkSetting(in.readBool());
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
   private int userIndex = 0;
   private int userRole = 0;
   /**
    * All flags start false and only become true through their setters or parsing.
    */
   private boolean canInviteCollaborators = false;
   private boolean canChangeTempRole = false;
   private boolean canConvertTempTolePermanent = false;
   private boolean canViewCollaborators = false;
   private boolean canGetShareLink = false;
   private boolean canViewShareLinkSetting = false;

   private Builder() {
   }

   public Builder setUserIndex(int value) {
    userIndex = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setUserRole(int value) {
    userRole = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setCanInviteCollaborators(boolean value) {
    // Marks field 3 set for either value, so false is transmitted explicitly.
    canInviteCollaborators = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setCanChangeTempRole(boolean value) {
    canChangeTempRole = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setCanConvertTempTolePermanent(boolean value) {
    canConvertTempTolePermanent = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setCanViewCollaborators(boolean value) {
    canViewCollaborators = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setCanGetShareLink(boolean value) {
    canGetShareLink = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setCanViewShareLinkSetting(boolean value) {
    canViewShareLinkSetting = value;
    bitField0 |= 0x80;
    return this;
   }

   public UserInfoAndPrivilege build() {
    return new UserInfoAndPrivilege(this);
   }
  }
 }

 /** A whiteboard page. */
 public static final class AnnoWbPageInfo {
  /**
   * Default: page id 0.
   */
  private static final AnnoWbPageInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  /**
   * A 64-bit page id, sent as int64.
   */
  private final long pageId;

  private AnnoWbPageInfo(Builder builder) {
   bitField0 = builder.bitField0;
   pageId = builder.pageId;
  }

  public long getPageId() {
   return pageId;
  }

  public static AnnoWbPageInfo getDefaultInstance() {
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
     // Field 1 as an int64 varint; a page id of 1 encodes as 0x08 0x01.
     out.writeInt64(1, pageId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AnnoWbPageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, a varint read as a 64-bit value.
      case 8:
       builder.setPageId(in.readInt64());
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
    * 0 when the page id was not sent.
    */
   private long pageId = 0L;

   private Builder() {
   }

   public Builder setPageId(long value) {
    // Any long is kept; negatives take ten bytes on the wire.
    pageId = value;
    bitField0 |= 0x1;
    return this;
   }

   public AnnoWbPageInfo build() {
    return new AnnoWbPageInfo(this);
   }
  }
 }

 /** The bounds and colour of the selection a contextual menu is shown for. */
 public static final class ContentMenuBase {
  /**
   * Default: zero bounds and colour 0.
   */
  private static final ContentMenuBase DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 left, 0x2 top, 0x4 right, 0x8 bottom, 0x10 color.
   */
  private final int bitField0;
  /**
   * Bounds are stored as given; nothing here checks that left <= right or top <= bottom.
   */
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final int color;

  private ContentMenuBase(Builder builder) {
   bitField0 = builder.bitField0;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   color = builder.color;
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public int getColor() {
   return color;
  }

  public static ContentMenuBase getDefaultInstance() {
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
     // Floats use wire type 5, four little-endian bytes after a one-byte tag; left = 1.0f gives
     // 0x0D 0x00 0x00 0x80 0x3F.
     out.writeFloat(1, left);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, top);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, right);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, bottom);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, color);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContentMenuBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 13, 21, 29 and 37 are fields 1 to 4 with wire type 5 (n << 3 | 5), four-byte floats.
      case 13:
       builder.setLeft(in.readFloat());
       break;
      case 21:
       builder.setTop(in.readFloat());
       break;
      case 29:
       builder.setRight(in.readFloat());
       break;
      case 37:
       builder.setBottom(in.readFloat());
       break;
      // 40: field 5, the colour as a varint.
      case 40:
       builder.setColor(in.readInt32());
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
    * Bounds read as 0 when not sent.
    */
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private int color = 0;

   private Builder() {
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setColor(int value) {
    // A colour with its top bit set is a negative int and costs ten bytes when written.
    color = value;
    bitField0 |= 0x10;
    return this;
   }

   public ContentMenuBase build() {
    return new ContentMenuBase(this);
   }
  }
 }

 /** A contextual menu for a text box or note: its bounds and the text's style and content. */
 public static final class ContextualMenuText {
  /**
   * Default: no rect, zero sizes, flags false, empty text.
   */
  private static final ContextualMenuText DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rect, then 0x2 to 0x40 for fontSize, alignment, bold, italic, underLine and text.
   */
  private final int bitField0;
  /**
   * Null until setRect; getRect hides that by returning the shared default.
   */
  private final ContentMenuBase rect;
  private final int fontSize;
  private final int alignment;
  private final boolean bold;
  private final boolean italic;
  private final boolean underLine;
  private final String text;

  private ContextualMenuText(Builder builder) {
   bitField0 = builder.bitField0;
   rect = builder.rect;
   fontSize = builder.fontSize;
   alignment = builder.alignment;
   bold = builder.bold;
   italic = builder.italic;
   underLine = builder.underLine;
   text = builder.text;
  }

  /**
   * True only if setRect ran on the builder or during parsing; use it to tell an absent rect from
   * one whose values are all zero.
   */
  public boolean hasRect() {
   return (bitField0 & 0x1) != 0;
  }

  /**
   * Never returns null: an absent rect comes back as ContentMenuBase's default, with zero bounds.
   */
  public ContentMenuBase getRect() {
   return rect == null ? ContentMenuBase.getDefaultInstance() : rect;
  }

  public int getFontSize() {
   return fontSize;
  }

  public int getAlignment() {
   return alignment;
  }

  public boolean getBold() {
   return bold;
  }

  public boolean getItalic() {
   return italic;
  }

  public boolean getUnderLine() {
   return underLine;
  }

  public String getText() {
   return text;
  }

  public static ContextualMenuText getDefaultInstance() {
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
     // The rect is encoded and embedded as length-delimited field 1; bit 0x1 is set only together
     // with a non-null rect, so the call always has a value.
     out.writeByteArray(1, rect.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, fontSize);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, alignment);
    }
    if ((bitField0 & 0x8) != 0) {
     // Style flags are fields 4 to 6, written as single-byte booleans once set.
     out.writeBool(4, bold);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, italic);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, underLine);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, text);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContextualMenuText parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1; the embedded bytes parse as a ContentMenuBase, and a second rect replaces the
      // first instead of merging.
      case 10:
       builder.setRect(ContentMenuBase.parseFrom(in.readByteArray()));
       break;
      // 16 and 24: fontSize and alignment, fields 2 and 3.
      case 16:
       builder.setFontSize(in.readInt32());
       break;
      case 24:
       builder.setAlignment(in.readInt32());
       break;
      // 32, 40 and 48: bold, italic and underLine, fields 4 to 6 as booleans.
      case 32:
       builder.setBold(in.readBool());
       break;
      case 40:
       builder.setItalic(in.readBool());
       break;
      case 48:
       builder.setUnderLine(in.readBool());
       break;
      // 58: field 7 (7 << 3 | 2), the UTF-8 text.
      case 58:
       builder.setText(in.readString());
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
    * No default object; stays null until setRect.
    */
   private ContentMenuBase rect;
   private int fontSize = 0;
   private int alignment = 0;
   private boolean bold = false;
   private boolean italic = false;
   private boolean underLine = false;
   private String text = "";

   private Builder() {
   }

   public Builder setRect(ContentMenuBase value) {
    // Null is refused, keeping the bit and the reference consistent.
    if (value == null) {
     throw new NullPointerException();
    }
    rect = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setFontSize(int value) {
    fontSize = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setAlignment(int value) {
    alignment = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setBold(boolean value) {
    bold = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setItalic(boolean value) {
    italic = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setUnderLine(boolean value) {
    underLine = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setText(String value) {
    // Null is refused; an empty text is allowed and written.
    if (value == null) {
     throw new NullPointerException();
    }
    text = value;
    bitField0 |= 0x40;
    return this;
   }

   public ContextualMenuText build() {
    return new ContextualMenuText(this);
   }
  }
 }

 /** A contextual menu for a scribble: its bounds and line width. */
 public static final class ContentMenuScribble {
  /**
   * Default: no rect and width 0.
   */
  private static final ContentMenuScribble DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  /**
   * Null until set; getRect substitutes the default bounds.
   */
  private final ContentMenuBase rect;
  private final int lineWidth;

  private ContentMenuScribble(Builder builder) {
   bitField0 = builder.bitField0;
   rect = builder.rect;
   lineWidth = builder.lineWidth;
  }

  /**
   * True only once a rect was set or parsed.
   */
  public boolean hasRect() {
   return (bitField0 & 0x1) != 0;
  }

  public ContentMenuBase getRect() {
   // Never null; without a rect all bounds read 0.
   return rect == null ? ContentMenuBase.getDefaultInstance() : rect;
  }

  public int getLineWidth() {
   return lineWidth;
  }

  public static ContentMenuScribble getDefaultInstance() {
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
     // The rect's own bytes, length-prefixed, as field 1.
     out.writeByteArray(1, rect.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, lineWidth);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContentMenuScribble parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, parsed as a ContentMenuBase; a later one replaces an earlier.
      case 10:
       builder.setRect(ContentMenuBase.parseFrom(in.readByteArray()));
       break;
      // 16: field 2, the line width as a varint.
      case 16:
       builder.setLineWidth(in.readInt32());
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
   private ContentMenuBase rect;
   private int lineWidth = 0;

   private Builder() {
   }

   public Builder setRect(ContentMenuBase value) {
    // Null is refused, so bit 0x1 always comes with a rect.
    if (value == null) {
     throw new NullPointerException();
    }
    rect = value;
    bitField0 |= 0x1;
    return this;
   }

   /**
    * Width is stored as given, zero and negatives included.
    */
   public Builder setLineWidth(int value) {
    lineWidth = value;
    bitField0 |= 0x2;
    return this;
   }

   public ContentMenuScribble build() {
    return new ContentMenuScribble(this);
   }
  }
 }

 /** A contextual menu for a line: its bounds, thickness, head types, dash style and line type. */
 public static final class ContextualMenuLine {
  /**
   * Default: no rect and every style value 0.
   */
  private static final ContextualMenuLine DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rect, 0x2 lineThickness, 0x4 and 0x8 the start and end head types, 0x10 dashStyle, 0x20
   * lineType.
   */
  private final int bitField0;
  private final ContentMenuBase rect;
  private final int lineThickness;
  private final int startLineHeadType;
  private final int endLineHeadType;
  private final int dashStyle;
  private final int lineType;

  private ContextualMenuLine(Builder builder) {
   bitField0 = builder.bitField0;
   rect = builder.rect;
   lineThickness = builder.lineThickness;
   startLineHeadType = builder.startLineHeadType;
   endLineHeadType = builder.endLineHeadType;
   dashStyle = builder.dashStyle;
   lineType = builder.lineType;
  }

  /**
   * True only when a rect was set or parsed.
   */
  public boolean hasRect() {
   return (bitField0 & 0x1) != 0;
  }

  public ContentMenuBase getRect() {
   // Never null; an absent rect reads as zero bounds.
   return rect == null ? ContentMenuBase.getDefaultInstance() : rect;
  }

  public int getLineThickness() {
   return lineThickness;
  }

  public int getStartLineHeadType() {
   return startLineHeadType;
  }

  public int getEndLineHeadType() {
   return endLineHeadType;
  }

  public int getDashStyle() {
   return dashStyle;
  }

  public int getLineType() {
   return lineType;
  }

  public static ContextualMenuLine getDefaultInstance() {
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
     // Embedded rect first, then the five style ints in field order.
     out.writeByteArray(1, rect.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, lineThickness);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, startLineHeadType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, endLineHeadType);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, dashStyle);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, lineType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContextualMenuLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, the embedded rect.
      case 10:
       builder.setRect(ContentMenuBase.parseFrom(in.readByteArray()));
       break;
      // 16: field 2, the line thickness.
      case 16:
       builder.setLineThickness(in.readInt32());
       break;
      // 24 and 32: start and end head types, fields 3 and 4.
      case 24:
       builder.setStartLineHeadType(in.readInt32());
       break;
      case 32:
       builder.setEndLineHeadType(in.readInt32());
       break;
      // 40 and 48: dashStyle and lineType, fields 5 and 6.
      case 40:
       builder.setDashStyle(in.readInt32());
       break;
      case 48:
       builder.setLineType(in.readInt32());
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
   private ContentMenuBase rect;
   private int lineThickness = 0;
   private int startLineHeadType = 0;
   private int endLineHeadType = 0;
   private int dashStyle = 0;
   private int lineType = 0;

   private Builder() {
   }

   public Builder setRect(ContentMenuBase value) {
    // Null is refused.
    if (value == null) {
     throw new NullPointerException();
    }
    rect = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setLineThickness(int value) {
    lineThickness = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setStartLineHeadType(int value) {
    // Values are not checked against any list of head types here.
    startLineHeadType = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setEndLineHeadType(int value) {
    endLineHeadType = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setDashStyle(int value) {
    dashStyle = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setLineType(int value) {
    lineType = value;
    bitField0 |= 0x20;
    return this;
   }

   public ContextualMenuLine build() {
    return new ContextualMenuLine(this);
   }
  }
 }

 /** A contextual menu for a multi-selection: its bounds and what can be grouped, coloured, aligned and distributed. */
 public static final class ContextualMenuMulti {
  /**
   * Default: no rect, flags false, alignment and distribution 0.
   */
  private static final ContextualMenuMulti DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rect, 0x2 isGroup, 0x4 isMultiColor, 0x8 multiAlignment, 0x10 multiDistribute, 0x20
   * isGroupEnable.
   */
  private final int bitField0;
  private final ContentMenuBase rect;
  private final boolean isGroup;
  private final boolean isMultiColor;
  private final int multiAlignment;
  private final int multiDistribute;
  private final boolean isGroupEnable;

  private ContextualMenuMulti(Builder builder) {
   bitField0 = builder.bitField0;
   rect = builder.rect;
   isGroup = builder.isGroup;
   isMultiColor = builder.isMultiColor;
   multiAlignment = builder.multiAlignment;
   multiDistribute = builder.multiDistribute;
   isGroupEnable = builder.isGroupEnable;
  }

  /**
   * True only once a rect was set or parsed.
   */
  public boolean hasRect() {
   return (bitField0 & 0x1) != 0;
  }

  public ContentMenuBase getRect() {
   // Never null; an absent rect reads as zero bounds.
   return rect == null ? ContentMenuBase.getDefaultInstance() : rect;
  }

  public boolean getIsGroup() {
   return isGroup;
  }

  public boolean getIsMultiColor() {
   return isMultiColor;
  }

  public int getMultiAlignment() {
   return multiAlignment;
  }

  public int getMultiDistribute() {
   return multiDistribute;
  }

  public boolean getIsGroupEnable() {
   return isGroupEnable;
  }

  public static ContextualMenuMulti getDefaultInstance() {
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
     // Rect first as field 1, then flags and ints in field order.
     out.writeByteArray(1, rect.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isGroup);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isMultiColor);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, multiAlignment);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, multiDistribute);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isGroupEnable);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContextualMenuMulti parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, the embedded rect.
      case 10:
       builder.setRect(ContentMenuBase.parseFrom(in.readByteArray()));
       break;
      // 16 and 24: isGroup and isMultiColor as booleans.
      case 16:
       builder.setIsGroup(in.readBool());
       break;
      case 24:
       builder.setIsMultiColor(in.readBool());
       break;
      // 32 and 40: alignment and distribution, fields 4 and 5 as varints.
      case 32:
       builder.setMultiAlignment(in.readInt32());
       break;
      case 40:
       builder.setMultiDistribute(in.readInt32());
       break;
      // 48: field 6, isGroupEnable.
      case 48:
       builder.setIsGroupEnable(in.readBool());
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
   private ContentMenuBase rect;
   private boolean isGroup = false;
   private boolean isMultiColor = false;
   private int multiAlignment = 0;
   private int multiDistribute = 0;
   private boolean isGroupEnable = false;

   private Builder() {
   }

   public Builder setRect(ContentMenuBase value) {
    // Null is refused.
    if (value == null) {
     throw new NullPointerException();
    }
    rect = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsGroup(boolean value) {
    // Both true and false mark the field set and are written.
    isGroup = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsMultiColor(boolean value) {
    isMultiColor = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setMultiAlignment(int value) {
    multiAlignment = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setMultiDistribute(int value) {
    multiDistribute = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setIsGroupEnable(boolean value) {
    isGroupEnable = value;
    bitField0 |= 0x20;
    return this;
   }

   public ContextualMenuMulti build() {
    return new ContextualMenuMulti(this);
   }
  }
 }

 /** A contextual menu for a shape: its bounds, transparency, type, colours, fill alpha and whether its text is editable. */
 public static final class ContextualMenuShape {
  /**
   * Default: no rect, zero values, text not editable.
   */
  private static final ContextualMenuShape DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 rect, 0x2 tranparency, 0x4 shapeType, 0x8 shapeColor, 0x10 shapeOutlineColor, 0x20
   * fillAlpha, 0x40 isTextEditable.
   */
  private final int bitField0;
  private final ContentMenuBase rect;
  private final int tranparency;
  private final int shapeType;
  private final int shapeColor;
  private final int shapeOutlineColor;
  private final int fillAlpha;
  private final boolean isTextEditable;

  private ContextualMenuShape(Builder builder) {
   bitField0 = builder.bitField0;
   rect = builder.rect;
   tranparency = builder.tranparency;
   shapeType = builder.shapeType;
   shapeColor = builder.shapeColor;
   shapeOutlineColor = builder.shapeOutlineColor;
   fillAlpha = builder.fillAlpha;
   isTextEditable = builder.isTextEditable;
  }

  /**
   * True only once a rect was set or parsed.
   */
  public boolean hasRect() {
   return (bitField0 & 0x1) != 0;
  }

  public ContentMenuBase getRect() {
   // Never null; an absent rect reads as zero bounds.
   return rect == null ? ContentMenuBase.getDefaultInstance() : rect;
  }

  public int getTranparency() {
   return tranparency;
  }

  public int getShapeType() {
   return shapeType;
  }

  public int getShapeColor() {
   return shapeColor;
  }

  public int getShapeOutlineColor() {
   return shapeOutlineColor;
  }

  public int getFillAlpha() {
   return fillAlpha;
  }

  public boolean getIsTextEditable() {
   return isTextEditable;
  }

  public static ContextualMenuShape getDefaultInstance() {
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
     // Rect first as field 1, then the five ints and the flag in field order.
     out.writeByteArray(1, rect.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, tranparency);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, shapeType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, shapeColor);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, shapeOutlineColor);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, fillAlpha);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isTextEditable);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ContextualMenuShape parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, the embedded rect.
      case 10:
       builder.setRect(ContentMenuBase.parseFrom(in.readByteArray()));
       break;
      // 16 up to 48 in steps of 8 are fields 2 to 6 as varints.
      case 16:
       builder.setTranparency(in.readInt32());
       break;
      case 24:
       builder.setShapeType(in.readInt32());
       break;
      case 32:
       builder.setShapeColor(in.readInt32());
       break;
      case 40:
       builder.setShapeOutlineColor(in.readInt32());
       break;
      case 48:
       builder.setFillAlpha(in.readInt32());
       break;
      // 56: field 7, isTextEditable as a boolean.
      case 56:
       builder.setIsTextEditable(in.readBool());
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
   private ContentMenuBase rect;
   private int tranparency = 0;
   private int shapeType = 0;
   private int shapeColor = 0;
   private int shapeOutlineColor = 0;
   private int fillAlpha = 0;
   private boolean isTextEditable = false;

   private Builder() {
   }

   public Builder setRect(ContentMenuBase value) {
    // Null is refused.
    if (value == null) {
     throw new NullPointerException();
    }
    rect = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTranparency(int value) {
    tranparency = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setShapeType(int value) {
    shapeType = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setShapeColor(int value) {
    shapeColor = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setShapeOutlineColor(int value) {
    shapeOutlineColor = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setFillAlpha(int value) {
    // Stored as given; no range such as 0 to 255 is enforced here.
    fillAlpha = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setIsTextEditable(boolean value) {
    isTextEditable = value;
    bitField0 |= 0x40;
    return this;
   }

   public ContextualMenuShape build() {
    return new ContextualMenuShape(this);
   }
  }
 }

 /** The canvas transform for the draw entries that follow it. */
 public static final class CloudWBTransform {
  /**
   * Default: every component 0.
   */
  private static final CloudWBTransform DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 scaleX, 0x2 transX, 0x4 transY, 0x8 skewX, 0x10 skewY.
   */
  private final int bitField0;
  private final float scaleX;
  private final float transX;
  private final float transY;
  private final float skewX;
  private final float skewY;

  private CloudWBTransform(Builder builder) {
   bitField0 = builder.bitField0;
   scaleX = builder.scaleX;
   transX = builder.transX;
   transY = builder.transY;
   skewX = builder.skewX;
   skewY = builder.skewY;
  }

  public float getScaleX() {
   return scaleX;
  }

  public float getTransX() {
   return transX;
  }

  public float getTransY() {
   return transY;
  }

  public float getSkewX() {
   return skewX;
  }

  public float getSkewY() {
   return skewY;
  }

  public static CloudWBTransform getDefaultInstance() {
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
     // Each component is a four-byte float with its own one-byte tag, five bytes per component.
     out.writeFloat(1, scaleX);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, transX);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, transY);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, skewX);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, skewY);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudWBTransform parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 13 up to 45 in steps of 8 are fields 1 to 5 as wire type 5 floats.
      case 13:
       builder.setScaleX(in.readFloat());
       break;
      case 21:
       builder.setTransX(in.readFloat());
       break;
      case 29:
       builder.setTransY(in.readFloat());
       break;
      case 37:
       builder.setSkewX(in.readFloat());
       break;
      case 45:
       builder.setSkewY(in.readFloat());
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
    * Scale defaults to 0, not 1, so a transform read without field 1 has scaleX 0.
    */
   private float scaleX = 0f;
   private float transX = 0f;
   private float transY = 0f;
   private float skewX = 0f;
   private float skewY = 0f;

   private Builder() {
   }

   public Builder setScaleX(float value) {
    // Any float, NaN included, is stored and later written as its raw bits.
    scaleX = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTransX(float value) {
    transX = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTransY(float value) {
    transY = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setSkewX(float value) {
    skewX = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setSkewY(float value) {
    skewY = value;
    bitField0 |= 0x10;
    return this;
   }

   public CloudWBTransform build() {
    return new CloudWBTransform(this);
   }
  }
 }

 /** A straight line to draw. */
 public static final class StrokeLineInfo {
  /**
   * Default: all coordinates, width and style values 0.
   */
  private static final StrokeLineInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * One bit per field in order: 0x1 to 0x8 the start and end coordinates, 0x10 width, 0x20 color,
   * 0x40 alpha, 0x80 capStyle, 0x100 lineJoin, 0x200 dashPattern.
   */
  private final int bitField0;
  private final float startPointX;
  private final float startPointY;
  private final float endPointX;
  private final float endPointY;
  private final float width;
  private final int color;
  private final int alpha;
  private final int capStyle;
  private final int lineJoin;
  private final int dashPattern;

  private StrokeLineInfo(Builder builder) {
   bitField0 = builder.bitField0;
   startPointX = builder.startPointX;
   startPointY = builder.startPointY;
   endPointX = builder.endPointX;
   endPointY = builder.endPointY;
   width = builder.width;
   color = builder.color;
   alpha = builder.alpha;
   capStyle = builder.capStyle;
   lineJoin = builder.lineJoin;
   dashPattern = builder.dashPattern;
  }

  public float getStartPointX() {
   return startPointX;
  }

  public float getStartPointY() {
   return startPointY;
  }

  public float getEndPointX() {
   return endPointX;
  }

  public float getEndPointY() {
   return endPointY;
  }

  public float getWidth() {
   return width;
  }

  public int getColor() {
   return color;
  }

  public int getAlpha() {
   return alpha;
  }

  public int getCapStyle() {
   return capStyle;
  }

  public int getLineJoin() {
   return lineJoin;
  }

  public int getDashPattern() {
   return dashPattern;
  }

  public static StrokeLineInfo getDefaultInstance() {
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
     // Coordinates and width are floats, fields 1 to 5; the rest are varints.
     out.writeFloat(1, startPointX);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, startPointY);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, endPointX);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, endPointY);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, width);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, color);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, alpha);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, capStyle);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, lineJoin);
    }
    // Field 10 still fits a one-byte tag: 10 << 3 | 0 is 80.
    if ((bitField0 & 0x200) != 0) {
     out.writeInt32(10, dashPattern);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static StrokeLineInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 13 up to 45 are fields 1 to 5, the coordinates and width, as floats.
      case 13:
       builder.setStartPointX(in.readFloat());
       break;
      case 21:
       builder.setStartPointY(in.readFloat());
       break;
      case 29:
       builder.setEndPointX(in.readFloat());
       break;
      case 37:
       builder.setEndPointY(in.readFloat());
       break;
      case 45:
       builder.setWidth(in.readFloat());
       break;
      // 48 up to 80 in steps of 8 are fields 6 to 10 as varints.
      case 48:
       builder.setColor(in.readInt32());
       break;
      case 56:
       builder.setAlpha(in.readInt32());
       break;
      case 64:
       builder.setCapStyle(in.readInt32());
       break;
      case 72:
       builder.setLineJoin(in.readInt32());
       break;
      case 80:
       builder.setDashPattern(in.readInt32());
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
    * Every value reads as 0 when not sent.
    */
   private float startPointX = 0f;
   private float startPointY = 0f;
   private float endPointX = 0f;
   private float endPointY = 0f;
   private float width = 0f;
   private int color = 0;
   private int alpha = 0;
   private int capStyle = 0;
   private int lineJoin = 0;
   private int dashPattern = 0;

   private Builder() {
   }

   public Builder setStartPointX(float value) {
    startPointX = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setStartPointY(float value) {
    startPointY = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setEndPointX(float value) {
    endPointX = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setEndPointY(float value) {
    endPointY = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setWidth(float value) {
    width = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setAlpha(int value) {
    alpha = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setCapStyle(int value) {
    capStyle = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setLineJoin(int value) {
    lineJoin = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setDashPattern(int value) {
    // Bit 0x200 is the tenth and last used here.
    dashPattern = value;
    bitField0 |= 0x200;
    return this;
   }

   public StrokeLineInfo build() {
    return new StrokeLineInfo(this);
   }
  }
 }

 /** A rectangle to stroke or fill. */
 public static final class DrawRectangleInfo {
  /**
   * Default: not stroked, zero bounds and style values.
   */
  private static final DrawRectangleInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 bStroke, 0x2 to 0x10 the bounds, 0x20 width, 0x40 color, 0x80 alpha, 0x100 capStyle, 0x200
   * lineJoin, 0x400 dashPattern.
   */
  private final int bitField0;
  private final boolean bStroke;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final float width;
  private final int color;
  private final int alpha;
  private final int capStyle;
  private final int lineJoin;
  private final int dashPattern;

  private DrawRectangleInfo(Builder builder) {
   bitField0 = builder.bitField0;
   bStroke = builder.bStroke;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   width = builder.width;
   color = builder.color;
   alpha = builder.alpha;
   capStyle = builder.capStyle;
   lineJoin = builder.lineJoin;
   dashPattern = builder.dashPattern;
  }

  public boolean getBStroke() {
   return bStroke;
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public float getWidth() {
   return width;
  }

  public int getColor() {
   return color;
  }

  public int getAlpha() {
   return alpha;
  }

  public int getCapStyle() {
   return capStyle;
  }

  public int getLineJoin() {
   return lineJoin;
  }

  public int getDashPattern() {
   return dashPattern;
  }

  public static DrawRectangleInfo getDefaultInstance() {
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
     // bStroke leads as field 1, so the float bounds sit at fields 2 to 6 and their tags are 21 to
     // 53 rather than 13 to 45.
     out.writeBool(1, bStroke);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, left);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, top);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, right);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, bottom);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeFloat(6, width);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, color);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, alpha);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, capStyle);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt32(10, lineJoin);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt32(11, dashPattern);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawRectangleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, a varint boolean.
      case 8:
       builder.setBStroke(in.readBool());
       break;
      // 21 up to 53 are fields 2 to 6 with wire type 5 (for example 2 << 3 | 5).
      case 21:
       builder.setLeft(in.readFloat());
       break;
      case 29:
       builder.setTop(in.readFloat());
       break;
      case 37:
       builder.setRight(in.readFloat());
       break;
      case 45:
       builder.setBottom(in.readFloat());
       break;
      case 53:
       builder.setWidth(in.readFloat());
       break;
      // 56 up to 88 are fields 7 to 11 as varints.
      case 56:
       builder.setColor(in.readInt32());
       break;
      case 64:
       builder.setAlpha(in.readInt32());
       break;
      case 72:
       builder.setCapStyle(in.readInt32());
       break;
      case 80:
       builder.setLineJoin(in.readInt32());
       break;
      case 88:
       builder.setDashPattern(in.readInt32());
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
    * false when field 1 was not sent.
    */
   private boolean bStroke = false;
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private float width = 0f;
   private int color = 0;
   private int alpha = 0;
   private int capStyle = 0;
   private int lineJoin = 0;
   private int dashPattern = 0;

   private Builder() {
   }

   public Builder setBStroke(boolean value) {
    // Either value marks the field set and is written.
    bStroke = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setWidth(float value) {
    width = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setAlpha(int value) {
    alpha = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setCapStyle(int value) {
    capStyle = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setLineJoin(int value) {
    lineJoin = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setDashPattern(int value) {
    // Takes bit 0x400 for field 11, the last field here.
    dashPattern = value;
    bitField0 |= 0x400;
    return this;
   }

   public DrawRectangleInfo build() {
    return new DrawRectangleInfo(this);
   }
  }
 }

 /** An ellipse to stroke or fill, given by its bounding box. */
 public static final class DrawEllipseInfo {
  /**
   * Default: not stroked, zero box and style values.
   */
  private static final DrawEllipseInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Same layout as the rectangle: 0x1 bStroke, 0x2 to 0x10 the box corners, then width, color,
   * alpha, capStyle, lineJoin and dashPattern up to 0x400.
   */
  private final int bitField0;
  private final boolean bStroke;
  private final float startX;
  private final float startY;
  private final float endX;
  private final float endY;
  private final float width;
  private final int color;
  private final int alpha;
  private final int capStyle;
  private final int lineJoin;
  private final int dashPattern;

  private DrawEllipseInfo(Builder builder) {
   bitField0 = builder.bitField0;
   bStroke = builder.bStroke;
   startX = builder.startX;
   startY = builder.startY;
   endX = builder.endX;
   endY = builder.endY;
   width = builder.width;
   color = builder.color;
   alpha = builder.alpha;
   capStyle = builder.capStyle;
   lineJoin = builder.lineJoin;
   dashPattern = builder.dashPattern;
  }

  public boolean getBStroke() {
   return bStroke;
  }

  public float getStartX() {
   return startX;
  }

  public float getStartY() {
   return startY;
  }

  public float getEndX() {
   return endX;
  }

  public float getEndY() {
   return endY;
  }

  public float getWidth() {
   return width;
  }

  public int getColor() {
   return color;
  }

  public int getAlpha() {
   return alpha;
  }

  public int getCapStyle() {
   return capStyle;
  }

  public int getLineJoin() {
   return lineJoin;
  }

  public int getDashPattern() {
   return dashPattern;
  }

  public static DrawEllipseInfo getDefaultInstance() {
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
     // bStroke is field 1, so the corners are fields 2 to 5.
     out.writeBool(1, bStroke);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, startX);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, startY);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, endX);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, endY);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeFloat(6, width);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, color);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, alpha);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, capStyle);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt32(10, lineJoin);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt32(11, dashPattern);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawEllipseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setBStroke(in.readBool());
       break;
      // 21 up to 53: fields 2 to 6, the corners and width, as floats.
      case 21:
       builder.setStartX(in.readFloat());
       break;
      case 29:
       builder.setStartY(in.readFloat());
       break;
      case 37:
       builder.setEndX(in.readFloat());
       break;
      case 45:
       builder.setEndY(in.readFloat());
       break;
      case 53:
       builder.setWidth(in.readFloat());
       break;
      // 56 up to 88: fields 7 to 11 as varints.
      case 56:
       builder.setColor(in.readInt32());
       break;
      case 64:
       builder.setAlpha(in.readInt32());
       break;
      case 72:
       builder.setCapStyle(in.readInt32());
       break;
      case 80:
       builder.setLineJoin(in.readInt32());
       break;
      case 88:
       builder.setDashPattern(in.readInt32());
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
    * Corners read as 0 when not sent, giving an empty box.
    */
   private boolean bStroke = false;
   private float startX = 0f;
   private float startY = 0f;
   private float endX = 0f;
   private float endY = 0f;
   private float width = 0f;
   private int color = 0;
   private int alpha = 0;
   private int capStyle = 0;
   private int lineJoin = 0;
   private int dashPattern = 0;

   private Builder() {
   }

   public Builder setBStroke(boolean value) {
    // Marks field 1 set for either value.
    bStroke = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setStartX(float value) {
    startX = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setStartY(float value) {
    startY = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setEndX(float value) {
    endX = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setEndY(float value) {
    endY = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setWidth(float value) {
    width = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setAlpha(int value) {
    alpha = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setCapStyle(int value) {
    capStyle = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setLineJoin(int value) {
    lineJoin = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setDashPattern(int value) {
    dashPattern = value;
    bitField0 |= 0x400;
    return this;
   }

   public DrawEllipseInfo build() {
    return new DrawEllipseInfo(this);
   }
  }
 }

 /** One command of a path: type 0 moves to (x1, y1), 1 draws a line to it, 2 a quadratic curve through (x1, y1) to (x2, y2), 3 a cubic curve through (x1, y1) and (x2, y2) to (x3, y3), 4 closes the path. */
 public static final class DrawAnnoPath {
  /**
   * Default: a type 0 command at the origin.
   */
  private static final DrawAnnoPath DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 type, then 0x2 to 0x40 for x1, y1, x2, y2, x3, y3.
   */
  private final int bitField0;
  private final int type;
  private final float x1;
  private final float y1;
  private final float x2;
  private final float y2;
  private final float x3;
  private final float y3;

  private DrawAnnoPath(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   x1 = builder.x1;
   y1 = builder.y1;
   x2 = builder.x2;
   y2 = builder.y2;
   x3 = builder.x3;
   y3 = builder.y3;
  }

  public int getType() {
   return type;
  }

  public float getX1() {
   return x1;
  }

  public float getY1() {
   return y1;
  }

  public float getX2() {
   return x2;
  }

  public float getY2() {
   return y2;
  }

  public float getX3() {
   return x3;
  }

  public float getY3() {
   return y3;
  }

  public static DrawAnnoPath getDefaultInstance() {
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
     // The type goes first as a varint; coordinates follow as floats, fields 2 to 7.
     out.writeInt32(1, type);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, x1);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, y1);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, x2);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, y2);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeFloat(6, x3);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeFloat(7, y3);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawAnnoPath parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, the command type.
      case 8:
       builder.setType(in.readInt32());
       break;
      // 21 up to 61 in steps of 8 are fields 2 to 7, the coordinates as floats.
      case 21:
       builder.setX1(in.readFloat());
       break;
      case 29:
       builder.setY1(in.readFloat());
       break;
      case 37:
       builder.setX2(in.readFloat());
       break;
      case 45:
       builder.setY2(in.readFloat());
       break;
      case 53:
       builder.setX3(in.readFloat());
       break;
      case 61:
       builder.setY3(in.readFloat());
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
    * A command missing field 1 reads as type 0.
    */
   private int type = 0;
   private float x1 = 0f;
   private float y1 = 0f;
   private float x2 = 0f;
   private float y2 = 0f;
   private float x3 = 0f;
   private float y3 = 0f;

   private Builder() {
   }

   public Builder setType(int value) {
    // The type is stored as given; values outside 0 to 4 are not rejected here.
    type = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setX1(float value) {
    x1 = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setY1(float value) {
    y1 = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setX2(float value) {
    x2 = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setY2(float value) {
    y2 = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setX3(float value) {
    x3 = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setY3(float value) {
    y3 = value;
    bitField0 |= 0x40;
    return this;
   }

   public DrawAnnoPath build() {
    return new DrawAnnoPath(this);
   }
  }
 }

 /** The brush a path is filled with: brush type 0 solid (the first colour), 1 bitmap, 2 linear gradient from (left, top) to (right, bottom), 3 radial gradient around (centerPosX, centerPosY); colours with their positions from 0 to 1. */
 public static final class DrawAnnoGradientBrush {
  /**
   * Default: type 0, no colours or stops, all geometry 0.
   */
  private static final DrawAnnoGradientBrush DEFAULT_INSTANCE = new Builder().build();
  /**
   * Only the scalar fields have bits: 0x1 brushType, then 0x2 to 0x80 for left, top, right,
   * bottom, centerPosX, centerPosY and radius; so left is bit 0x2 though it is field 4.
   */
  private final int bitField0;
  private final int brushType;
  /**
   * Colours and stop positions are held in separate lists, boxed; getColor and getLocation unbox
   * the entry at an index.
   */
  private final List<Integer> color;
  private final List<Float> location;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final float centerPosX;
  private final float centerPosY;
  private final float radius;

  private DrawAnnoGradientBrush(Builder builder) {
   bitField0 = builder.bitField0;
   brushType = builder.brushType;
   // Both lists are copied and made read-only at build time.
   color = Collections.unmodifiableList(new ArrayList<>(builder.color));
   location = Collections.unmodifiableList(new ArrayList<>(builder.location));
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   centerPosX = builder.centerPosX;
   centerPosY = builder.centerPosY;
   radius = builder.radius;
  }

  public int getBrushType() {
   return brushType;
  }

  public List<Integer> getColorList() {
   return color;
  }

  public int getColorCount() {
   return color.size();
  }

  public int getColor(int index) {
   // Unboxes the entry; an index out of range throws IndexOutOfBoundsException.
   return color.get(index);
  }

  public List<Float> getLocationList() {
   return location;
  }

  public int getLocationCount() {
   return location.size();
  }

  public float getLocation(int index) {
   return location.get(index);
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public float getCenterPosX() {
   return centerPosX;
  }

  public float getCenterPosY() {
   return centerPosY;
  }

  public float getRadius() {
   return radius;
  }

  public static DrawAnnoGradientBrush getDefaultInstance() {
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
     out.writeInt32(1, brushType);
    }
    // Each colour gets its own field 2 tag and varint; three colours cost three tags.
    for (Integer value : color) {
     out.writeInt32(2, value);
    }
    // Each stop is its own field 3 entry, the tag 29 plus four bytes, five bytes per stop.
    for (Float value : location) {
     out.writeFloat(3, value);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(4, left);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(5, top);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(6, right);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(7, bottom);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeFloat(8, centerPosX);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeFloat(9, centerPosY);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeFloat(10, radius);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawAnnoGradientBrush parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, the brush type.
      case 8:
       builder.setBrushType(in.readInt32());
       break;
      // 16: one colour sent unpacked as a field 2 varint.
      case 16:
       builder.addColor(in.readInt32());
       break;
      case 18: {
       // 18: field 2 sent packed, a length-delimited run of varints; the limit keeps reads inside
       // that run, so a length of 2 with bytes 0x05 0x07 adds colours 5 and 7.
       int limit = in.pushLimit(in.readRawVarint32());
       while (in.getBytesUntilLimit() > 0) {
        builder.addColor(in.readInt32());
       }
       // Restores the outer limit so parsing continues after the packed run.
       in.popLimit(limit);
       break;
      }
      case 29:
       // 29: one stop sent unpacked as a field 3 float.
       builder.addLocation(in.readFloat());
       break;
      case 26: {
       // 26: field 3 sent packed; a length of 8 holds two floats.
       int limit = in.pushLimit(in.readRawVarint32());
       while (in.getBytesUntilLimit() > 0) {
        builder.addLocation(in.readFloat());
       }
       in.popLimit(limit);
       break;
      }
      // 37 up to 85 in steps of 8 are fields 4 to 10, all floats.
      case 37:
       builder.setLeft(in.readFloat());
       break;
      case 45:
       builder.setTop(in.readFloat());
       break;
      case 53:
       builder.setRight(in.readFloat());
       break;
      case 61:
       builder.setBottom(in.readFloat());
       break;
      case 69:
       builder.setCenterPosX(in.readFloat());
       break;
      case 77:
       builder.setCenterPosY(in.readFloat());
       break;
      case 85:
       builder.setRadius(in.readFloat());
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
   private int brushType = 0;
   /**
    * Lists start empty and only grow; the builder offers no way to clear them.
    */
   private final List<Integer> color = new ArrayList<>();
   private final List<Float> location = new ArrayList<>();
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private float centerPosX = 0f;
   private float centerPosY = 0f;
   private float radius = 0f;

   private Builder() {
   }

   public Builder setBrushType(int value) {
    brushType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder addColor(int value) {
    // Lists take any value and set no bit; they are written whenever they have entries.
    color.add(value);
    return this;
   }

   public Builder addLocation(float value) {
    location.add(value);
    return this;
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setCenterPosX(float value) {
    centerPosX = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setCenterPosY(float value) {
    centerPosY = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setRadius(float value) {
    radius = value;
    bitField0 |= 0x80;
    return this;
   }

   public DrawAnnoGradientBrush build() {
    return new DrawAnnoGradientBrush(this);
   }
  }
 }

 /** A path to stroke or fill. */
 public static final class DrawPathInfo {
  /**
   * Default: no commands, not stroked, zero style values.
   */
  private static final DrawPathInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits follow field positions: 0x2 bStroke, 0x4 width, 0x8 color, 0x10 alpha, 0x20 capStyle,
   * 0x40 lineJoin, 0x80 dashPattern; the command list at field 1 has no bit.
   */
  private final int bitField0;
  /**
   * Path commands in the order they are meant to be applied; parsing keeps wire order.
   */
  private final List<DrawAnnoPath> drawAnnoPath;
  private final boolean bStroke;
  private final float width;
  private final int color;
  private final int alpha;
  private final int capStyle;
  private final int lineJoin;
  private final int dashPattern;

  private DrawPathInfo(Builder builder) {
   bitField0 = builder.bitField0;
   // Copied and made read-only when built.
   drawAnnoPath = Collections.unmodifiableList(new ArrayList<>(builder.drawAnnoPath));
   bStroke = builder.bStroke;
   width = builder.width;
   color = builder.color;
   alpha = builder.alpha;
   capStyle = builder.capStyle;
   lineJoin = builder.lineJoin;
   dashPattern = builder.dashPattern;
  }

  public List<DrawAnnoPath> getDrawAnnoPathList() {
   return drawAnnoPath;
  }

  public int getDrawAnnoPathCount() {
   return drawAnnoPath.size();
  }

  public DrawAnnoPath getDrawAnnoPath(int index) {
   return drawAnnoPath.get(index);
  }

  public boolean getBStroke() {
   return bStroke;
  }

  public float getWidth() {
   return width;
  }

  public int getColor() {
   return color;
  }

  public int getAlpha() {
   return alpha;
  }

  public int getCapStyle() {
   return capStyle;
  }

  public int getLineJoin() {
   return lineJoin;
  }

  public int getDashPattern() {
   return dashPattern;
  }

  public static DrawPathInfo getDefaultInstance() {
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
    // Commands are written first, each as its own field 1 message, before the style fields.
    for (DrawAnnoPath item : drawAnnoPath) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, bStroke);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, width);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, color);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, alpha);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, capStyle);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, lineJoin);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, dashPattern);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawPathInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1; each entry parses as one DrawAnnoPath and is appended, so command order
      // survives a round trip.
      case 10:
       builder.addDrawAnnoPath(DrawAnnoPath.parseFrom(in.readByteArray()));
       break;
      // 16: field 2, bStroke as a boolean.
      case 16:
       builder.setBStroke(in.readBool());
       break;
      // 29: field 3 (3 << 3 | 5), the width as a float.
      case 29:
       builder.setWidth(in.readFloat());
       break;
      // 32 up to 64: fields 4 to 8 as varints.
      case 32:
       builder.setColor(in.readInt32());
       break;
      case 40:
       builder.setAlpha(in.readInt32());
       break;
      case 48:
       builder.setCapStyle(in.readInt32());
       break;
      case 56:
       builder.setLineJoin(in.readInt32());
       break;
      case 64:
       builder.setDashPattern(in.readInt32());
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
   private final List<DrawAnnoPath> drawAnnoPath = new ArrayList<>();
   private boolean bStroke = false;
   private float width = 0f;
   private int color = 0;
   private int alpha = 0;
   private int capStyle = 0;
   private int lineJoin = 0;
   private int dashPattern = 0;

   private Builder() {
   }

   public Builder addDrawAnnoPath(DrawAnnoPath value) {
    // Null is refused, so every entry can be encoded.
    if (value == null) {
     throw new NullPointerException();
    }
    drawAnnoPath.add(value);
    return this;
   }

   public Builder addAllDrawAnnoPath(Iterable<? extends DrawAnnoPath> values) {
    // Adds in iteration order through addDrawAnnoPath.
    for (DrawAnnoPath value : values) {
     addDrawAnnoPath(value);
    }
    return this;
   }

   public Builder setBStroke(boolean value) {
    // Takes bit 0x2, matching field 2.
    bStroke = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setWidth(float value) {
    width = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setAlpha(int value) {
    alpha = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setCapStyle(int value) {
    capStyle = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setLineJoin(int value) {
    lineJoin = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setDashPattern(int value) {
    dashPattern = value;
    bitField0 |= 0x80;
    return this;
   }

   public DrawPathInfo build() {
    return new DrawPathInfo(this);
   }
  }
 }

 /** A path filled with a gradient brush. */
 public static final class DrawGradientPathInfo {
  /**
   * Default: no commands and no brush.
   */
  private static final DrawGradientPathInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Only 0x2 is used, for the brush at field 2; the command list at field 1 has no bit.
   */
  private final int bitField0;
  private final List<DrawAnnoPath> drawAnnoPath;
  /**
   * Null until set; getDrawAnnoGradientBrush substitutes the shared default.
   */
  private final DrawAnnoGradientBrush drawAnnoGradientBrush;

  private DrawGradientPathInfo(Builder builder) {
   bitField0 = builder.bitField0;
   drawAnnoPath = Collections.unmodifiableList(new ArrayList<>(builder.drawAnnoPath));
   drawAnnoGradientBrush = builder.drawAnnoGradientBrush;
  }

  public List<DrawAnnoPath> getDrawAnnoPathList() {
   return drawAnnoPath;
  }

  public int getDrawAnnoPathCount() {
   return drawAnnoPath.size();
  }

  public DrawAnnoPath getDrawAnnoPath(int index) {
   return drawAnnoPath.get(index);
  }

  /**
   * True only when a brush was set or parsed.
   */
  public boolean hasDrawAnnoGradientBrush() {
   return (bitField0 & 0x2) != 0;
  }

  /**
   * Never null; without a brush the default one has brush type 0 and no colours.
   */
  public DrawAnnoGradientBrush getDrawAnnoGradientBrush() {
   return drawAnnoGradientBrush == null ? DrawAnnoGradientBrush.getDefaultInstance() : drawAnnoGradientBrush;
  }

  public static DrawGradientPathInfo getDefaultInstance() {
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
    // Commands first as field 1 entries, in order.
    for (DrawAnnoPath item : drawAnnoPath) {
     out.writeByteArray(1, item.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     // The brush follows the commands as field 2.
     out.writeByteArray(2, drawAnnoGradientBrush.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawGradientPathInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // 10: field 1, one path command appended per entry.
       builder.addDrawAnnoPath(DrawAnnoPath.parseFrom(in.readByteArray()));
       break;
      // 18: field 2, parsed as a DrawAnnoGradientBrush; a later one replaces an earlier.
      case 18:
       builder.setDrawAnnoGradientBrush(DrawAnnoGradientBrush.parseFrom(in.readByteArray()));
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
   private final List<DrawAnnoPath> drawAnnoPath = new ArrayList<>();
   private DrawAnnoGradientBrush drawAnnoGradientBrush;

   private Builder() {
   }

   public Builder addDrawAnnoPath(DrawAnnoPath value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawAnnoPath.add(value);
    return this;
   }

   public Builder addAllDrawAnnoPath(Iterable<? extends DrawAnnoPath> values) {
    for (DrawAnnoPath value : values) {
     addDrawAnnoPath(value);
    }
    return this;
   }

   public Builder setDrawAnnoGradientBrush(DrawAnnoGradientBrush value) {
    // Null is refused, so bit 0x2 always comes with a brush.
    if (value == null) {
     throw new NullPointerException();
    }
    drawAnnoGradientBrush = value;
    bitField0 |= 0x2;
    return this;
   }

   public DrawGradientPathInfo build() {
    return new DrawGradientPathInfo(this);
   }
  }
 }

 /** A text box to draw: text, bounds, colour, size, style, wrapping, alignment and type. */
 public static final class DrawTextInfo {
  /**
   * Default: empty text, zero bounds and sizes, all flags false.
   */
  private static final DrawTextInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * One bit per field in order: 0x1 text, 0x2 to 0x10 bounds, 0x20 color, 0x40 fontSize, 0x80 to
   * 0x800 bold, italic, underline, strikeout and wordWarp, 0x1000 textAlignment, 0x2000 textType.
   */
  private final int bitField0;
  private final String text;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final int color;
  private final int fontSize;
  private final boolean isBold;
  private final boolean isItalic;
  private final boolean isUnderLine;
  private final boolean isStrikeout;
  private final boolean wordWarp;
  private final int textAlignment;
  private final int textType;

  private DrawTextInfo(Builder builder) {
   bitField0 = builder.bitField0;
   text = builder.text;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   color = builder.color;
   fontSize = builder.fontSize;
   isBold = builder.isBold;
   isItalic = builder.isItalic;
   isUnderLine = builder.isUnderLine;
   isStrikeout = builder.isStrikeout;
   wordWarp = builder.wordWarp;
   textAlignment = builder.textAlignment;
   textType = builder.textType;
  }

  public String getText() {
   return text;
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public int getColor() {
   return color;
  }

  public int getFontSize() {
   return fontSize;
  }

  public boolean getIsBold() {
   return isBold;
  }

  public boolean getIsItalic() {
   return isItalic;
  }

  public boolean getIsUnderLine() {
   return isUnderLine;
  }

  public boolean getIsStrikeout() {
   return isStrikeout;
  }

  public boolean getWordWarp() {
   return wordWarp;
  }

  public int getTextAlignment() {
   return textAlignment;
  }

  public int getTextType() {
   return textType;
  }

  public static DrawTextInfo getDefaultInstance() {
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
     // Field 1 as UTF-8 with a byte-count prefix, so text with multi-byte characters is longer on
     // the wire than its char count.
     out.writeString(1, text);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, left);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, top);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, right);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, bottom);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, color);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, fontSize);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isBold);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, isItalic);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeBool(10, isUnderLine);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeBool(11, isStrikeout);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(12, wordWarp);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeInt32(13, textAlignment);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt32(14, textType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawTextInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, the text.
      case 10:
       builder.setText(in.readString());
       break;
      // 21 up to 45: fields 2 to 5, the bounds as floats.
      case 21:
       builder.setLeft(in.readFloat());
       break;
      case 29:
       builder.setTop(in.readFloat());
       break;
      case 37:
       builder.setRight(in.readFloat());
       break;
      case 45:
       builder.setBottom(in.readFloat());
       break;
      // 48 and 56: color and fontSize, fields 6 and 7.
      case 48:
       builder.setColor(in.readInt32());
       break;
      case 56:
       builder.setFontSize(in.readInt32());
       break;
      // 64 up to 96 in steps of 8: fields 8 to 12, the boolean style flags.
      case 64:
       builder.setIsBold(in.readBool());
       break;
      case 72:
       builder.setIsItalic(in.readBool());
       break;
      case 80:
       builder.setIsUnderLine(in.readBool());
       break;
      case 88:
       builder.setIsStrikeout(in.readBool());
       break;
      case 96:
       builder.setWordWarp(in.readBool());
       break;
      // 104 and 112 are fields 13 and 14 (13 << 3 and 14 << 3), still one-byte tags since both are
      // below 128.
      case 104:
       builder.setTextAlignment(in.readInt32());
       break;
      case 112:
       builder.setTextType(in.readInt32());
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
    * Empty rather than null when no text is sent.
    */
   private String text = "";
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private int color = 0;
   private int fontSize = 0;
   private boolean isBold = false;
   private boolean isItalic = false;
   private boolean isUnderLine = false;
   private boolean isStrikeout = false;
   private boolean wordWarp = false;
   private int textAlignment = 0;
   private int textType = 0;

   private Builder() {
   }

   public Builder setText(String value) {
    // Null is refused; empty text is accepted and written.
    if (value == null) {
     throw new NullPointerException();
    }
    text = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setColor(int value) {
    color = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setFontSize(int value) {
    fontSize = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setIsBold(boolean value) {
    isBold = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setIsItalic(boolean value) {
    isItalic = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setIsUnderLine(boolean value) {
    isUnderLine = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setIsStrikeout(boolean value) {
    isStrikeout = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setWordWarp(boolean value) {
    wordWarp = value;
    bitField0 |= 0x800;
    return this;
   }

   public Builder setTextAlignment(int value) {
    textAlignment = value;
    bitField0 |= 0x1000;
    return this;
   }

   public Builder setTextType(int value) {
    // Bit 0x2000 for field 14, the last here.
    textType = value;
    bitField0 |= 0x2000;
    return this;
   }

   public DrawTextInfo build() {
    return new DrawTextInfo(this);
   }
  }
 }

 /** An image file to draw into a rectangle. */
 public static final class DrawImageInfo {
  /**
   * Default: zero bounds and empty path.
   */
  private static final DrawImageInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 to 0x8 the bounds, 0x10 imagePath.
   */
  private final int bitField0;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  /**
   * A path string, empty when not sent.
   */
  private final String imagePath;

  private DrawImageInfo(Builder builder) {
   bitField0 = builder.bitField0;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   imagePath = builder.imagePath;
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public String getImagePath() {
   return imagePath;
  }

  public static DrawImageInfo getDefaultInstance() {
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
     out.writeFloat(1, left);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeFloat(2, top);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, right);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, bottom);
    }
    if ((bitField0 & 0x10) != 0) {
     // The path follows the four bounds as field 5.
     out.writeString(5, imagePath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawImageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 13 up to 37: fields 1 to 4 as floats.
      case 13:
       builder.setLeft(in.readFloat());
       break;
      case 21:
       builder.setTop(in.readFloat());
       break;
      case 29:
       builder.setRight(in.readFloat());
       break;
      case 37:
       builder.setBottom(in.readFloat());
       break;
      // 42: field 5 (5 << 3 | 2), the path string.
      case 42:
       builder.setImagePath(in.readString());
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
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private String imagePath = "";

   private Builder() {
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setImagePath(String value) {
    // Null is refused; an empty path is accepted.
    if (value == null) {
     throw new NullPointerException();
    }
    imagePath = value;
    bitField0 |= 0x10;
    return this;
   }

   public DrawImageInfo build() {
    return new DrawImageInfo(this);
   }
  }
 }

 /** Marks the end of a draw pass. */
 public static final class EndDrawInfo {
  /**
   * No fields: encodes to zero bytes, so only whether a DrawInfo holds one matters.
   */
  private static final EndDrawInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private EndDrawInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static EndDrawInfo getDefaultInstance() {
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
    // Nothing to write; the result is an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static EndDrawInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      default:
       // Any field found is skipped, so extra content never fails the parse.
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

   /**
    * Each build gives a new empty instance.
    */
   public EndDrawInfo build() {
    return new EndDrawInfo(this);
   }
  }
 }

 /** One style run of cloud-document rich text: style type, its values and the character range. */
 public static final class CDCTextItem {
  /**
   * Default: type 0, empty string, zero numbers and range.
   */
  private static final CDCTextItem DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 type, 0x2 strValue, 0x4 floatValue, 0x8 intValue, 0x10 startpos, 0x20 endpos.
   */
  private final int bitField0;
  private final int type;
  private final String strValue;
  private final float floatValue;
  /**
   * Held as a long and sent as int64, so all 64 bits survive.
   */
  private final long intValue;
  /**
   * Range ends are plain ints; no ordering or bounds check is made here.
   */
  private final int startpos;
  private final int endpos;

  private CDCTextItem(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   strValue = builder.strValue;
   floatValue = builder.floatValue;
   intValue = builder.intValue;
   startpos = builder.startpos;
   endpos = builder.endpos;
  }

  public int getType() {
   return type;
  }

  public String getStrValue() {
   return strValue;
  }

  public float getFloatValue() {
   return floatValue;
  }

  public long getIntValue() {
   return intValue;
  }

  public int getStartpos() {
   return startpos;
  }

  public int getEndpos() {
   return endpos;
  }

  public static CDCTextItem getDefaultInstance() {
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
     // A run carries a type and up to three kinds of value; each is written only if its setter
     // ran.
     out.writeInt32(1, type);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, strValue);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, floatValue);
    }
    if ((bitField0 & 0x8) != 0) {
     // Field 4 as int64; a value beyond the int range keeps all its bits on the wire.
     out.writeInt64(4, intValue);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, startpos);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, endpos);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CDCTextItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8: field 1, the style type.
      case 8:
       builder.setType(in.readInt32());
       break;
      // 18: field 2, the string value.
      case 18:
       builder.setStrValue(in.readString());
       break;
      // 29: field 3 as a float.
      case 29:
       builder.setFloatValue(in.readFloat());
       break;
      // 32: field 4, read as a 64-bit varint.
      case 32:
       builder.setIntValue(in.readInt64());
       break;
      // 40 and 48: start and end positions, fields 5 and 6.
      case 40:
       builder.setStartpos(in.readInt32());
       break;
      case 48:
       builder.setEndpos(in.readInt32());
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
   /**
    * Empty rather than null when not sent.
    */
   private String strValue = "";
   private float floatValue = 0f;
   private long intValue = 0L;
   private int startpos = 0;
   private int endpos = 0;

   private Builder() {
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setStrValue(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strValue = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setFloatValue(float value) {
    floatValue = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setIntValue(long value) {
    // Any long is kept, negatives included.
    intValue = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setStartpos(int value) {
    startpos = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setEndpos(int value) {
    endpos = value;
    bitField0 |= 0x20;
    return this;
   }

   public CDCTextItem build() {
    return new CDCTextItem(this);
   }
  }
 }

 /** Cloud-document rich text: text, bounds, sizes, alignment, auto size, zoom and offset, and its style runs. */
 public static final class CDCTextInfo {
  /**
   * Default: empty text, no runs, zero geometry, flags false.
   */
  private static final CDCTextInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits follow field positions from 0x1 text to 0x8000 offsetY; 0x40, the position of the run
   * list at field 7, is never set because the list has no bit.
   */
  private final int bitField0;
  private final String text;
  private final boolean isHasText;
  private final float textViewWidth;
  private final float textViewHeight;
  private final int verticalAlign;
  private final boolean fontSizeAuto;
  /**
   * Style runs in wire order.
   */
  private final List<CDCTextItem> cdcTextItem;
  private final int textType;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;
  private final boolean hasTextWidth;
  private final float zoomFactor;
  private final float offsetX;
  private final float offsetY;

  private CDCTextInfo(Builder builder) {
   bitField0 = builder.bitField0;
   text = builder.text;
   isHasText = builder.isHasText;
   textViewWidth = builder.textViewWidth;
   textViewHeight = builder.textViewHeight;
   verticalAlign = builder.verticalAlign;
   fontSizeAuto = builder.fontSizeAuto;
   // Runs are copied and made read-only at build time.
   cdcTextItem = Collections.unmodifiableList(new ArrayList<>(builder.cdcTextItem));
   textType = builder.textType;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
   hasTextWidth = builder.hasTextWidth;
   zoomFactor = builder.zoomFactor;
   offsetX = builder.offsetX;
   offsetY = builder.offsetY;
  }

  public String getText() {
   return text;
  }

  public boolean getIsHasText() {
   return isHasText;
  }

  public float getTextViewWidth() {
   return textViewWidth;
  }

  public float getTextViewHeight() {
   return textViewHeight;
  }

  public int getVerticalAlign() {
   return verticalAlign;
  }

  public boolean getFontSizeAuto() {
   return fontSizeAuto;
  }

  public List<CDCTextItem> getCdcTextItemList() {
   return cdcTextItem;
  }

  public int getCdcTextItemCount() {
   return cdcTextItem.size();
  }

  public CDCTextItem getCdcTextItem(int index) {
   return cdcTextItem.get(index);
  }

  public int getTextType() {
   return textType;
  }

  public float getLeft() {
   return left;
  }

  public float getTop() {
   return top;
  }

  public float getRight() {
   return right;
  }

  public float getBottom() {
   return bottom;
  }

  public boolean getHasTextWidth() {
   return hasTextWidth;
  }

  public float getZoomFactor() {
   return zoomFactor;
  }

  public float getOffsetX() {
   return offsetX;
  }

  public float getOffsetY() {
   return offsetY;
  }

  public static CDCTextInfo getDefaultInstance() {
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
     out.writeString(1, text);
    }
    if ((bitField0 & 0x2) != 0) {
     // Field 2 as a boolean; set to false it is still written.
     out.writeBool(2, isHasText);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeFloat(3, textViewWidth);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeFloat(4, textViewHeight);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, verticalAlign);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, fontSizeAuto);
    }
    // Runs go out as field 7 entries, between fontSizeAuto and textType.
    for (CDCTextItem item : cdcTextItem) {
     out.writeByteArray(7, item.toByteArray());
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, textType);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeFloat(9, left);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeFloat(10, top);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeFloat(11, right);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeFloat(12, bottom);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, hasTextWidth);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeFloat(14, zoomFactor);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeFloat(15, offsetX);
    }
    // Field 16 needs a two-byte tag: 16 << 3 | 5 is 133, above the one-byte limit of 127.
    if ((bitField0 & 0x8000) != 0) {
     out.writeFloat(16, offsetY);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CDCTextInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10: field 1, the text.
      case 10:
       builder.setText(in.readString());
       break;
      case 16:
       builder.setIsHasText(in.readBool());
       break;
      // 29 and 37: fields 3 and 4, the view width and height as floats.
      case 29:
       builder.setTextViewWidth(in.readFloat());
       break;
      case 37:
       builder.setTextViewHeight(in.readFloat());
       break;
      // 40 and 48: verticalAlign and fontSizeAuto, fields 5 and 6.
      case 40:
       builder.setVerticalAlign(in.readInt32());
       break;
      case 48:
       builder.setFontSizeAuto(in.readBool());
       break;
      // 58: field 7 (7 << 3 | 2); each entry parses as a CDCTextItem and is appended.
      case 58:
       builder.addCdcTextItem(CDCTextItem.parseFrom(in.readByteArray()));
       break;
      case 64:
       builder.setTextType(in.readInt32());
       break;
      // 77 up to 101: fields 9 to 12, the bounds as floats.
      case 77:
       builder.setLeft(in.readFloat());
       break;
      case 85:
       builder.setTop(in.readFloat());
       break;
      case 93:
       builder.setRight(in.readFloat());
       break;
      case 101:
       builder.setBottom(in.readFloat());
       break;
      // 104: field 13 as a boolean.
      case 104:
       builder.setHasTextWidth(in.readBool());
       break;
      // 117 and 125: fields 14 and 15 as floats.
      case 117:
       builder.setZoomFactor(in.readFloat());
       break;
      case 125:
       builder.setOffsetX(in.readFloat());
       break;
      // 133 is field 16 as a float; readTag returns the whole decoded two-byte tag, so it matches
      // like the one-byte ones.
      case 133:
       builder.setOffsetY(in.readFloat());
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
   private String text = "";
   private boolean isHasText = false;
   private float textViewWidth = 0f;
   private float textViewHeight = 0f;
   private int verticalAlign = 0;
   private boolean fontSizeAuto = false;
   private final List<CDCTextItem> cdcTextItem = new ArrayList<>();
   private int textType = 0;
   private float left = 0f;
   private float top = 0f;
   private float right = 0f;
   private float bottom = 0f;
   private boolean hasTextWidth = false;
   /**
    * Zoom reads 0, not 1, when not sent.
    */
   private float zoomFactor = 0f;
   private float offsetX = 0f;
   private float offsetY = 0f;

   private Builder() {
   }

   public Builder setText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    text = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsHasText(boolean value) {
    isHasText = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTextViewWidth(float value) {
    textViewWidth = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setTextViewHeight(float value) {
    textViewHeight = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setVerticalAlign(int value) {
    verticalAlign = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setFontSizeAuto(boolean value) {
    fontSizeAuto = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder addCdcTextItem(CDCTextItem value) {
    // Null is refused, so every run can be encoded.
    if (value == null) {
     throw new NullPointerException();
    }
    cdcTextItem.add(value);
    return this;
   }

   public Builder addAllCdcTextItem(Iterable<? extends CDCTextItem> values) {
    for (CDCTextItem value : values) {
     addCdcTextItem(value);
    }
    return this;
   }

   /**
    * Takes bit 0x80 for field 8, leaving 0x40 to the list position.
    */
   public Builder setTextType(int value) {
    textType = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setLeft(float value) {
    left = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setTop(float value) {
    top = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setRight(float value) {
    right = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setBottom(float value) {
    bottom = value;
    bitField0 |= 0x800;
    return this;
   }

   public Builder setHasTextWidth(boolean value) {
    hasTextWidth = value;
    bitField0 |= 0x1000;
    return this;
   }

   public Builder setZoomFactor(float value) {
    zoomFactor = value;
    bitField0 |= 0x2000;
    return this;
   }

   public Builder setOffsetX(float value) {
    offsetX = value;
    bitField0 |= 0x4000;
    return this;
   }

   public Builder setOffsetY(float value) {
    // Bit 0x8000 for field 16, the last one.
    offsetY = value;
    bitField0 |= 0x8000;
    return this;
   }

   public CDCTextInfo build() {
    return new CDCTextInfo(this);
   }
  }
 }

 /** The styles of the selected rich text, for the text menu. */
 public static final class CDCTextSelStyles {
  /**
   * Default: all flags false and all values 0.
   */
  private static final CDCTextSelStyles DEFAULT_INSTANCE = new Builder().build();
  /**
   * 0x1 to 0x8 bold, italic, strikethrough and underline; 0x10 fontSize, 0x20 textColor, 0x40
   * textBkColor, 0x80 bulletedListType, 0x100 alignType, 0x200 valignType.
   */
  private final int bitField0;
  private final boolean isBold;
  private final boolean isItalic;
  private final boolean isStrikethrough;
  private final boolean isUnderline;
  private final int fontSize;
  private final int textColor;
  private final int textBkColor;
  private final int bulletedListType;
  private final int alignType;
  private final int valignType;

  private CDCTextSelStyles(Builder builder) {
   bitField0 = builder.bitField0;
   isBold = builder.isBold;
   isItalic = builder.isItalic;
   isStrikethrough = builder.isStrikethrough;
   isUnderline = builder.isUnderline;
   fontSize = builder.fontSize;
   textColor = builder.textColor;
   textBkColor = builder.textBkColor;
   bulletedListType = builder.bulletedListType;
   alignType = builder.alignType;
   valignType = builder.valignType;
  }

  public boolean getIsBold() {
   return isBold;
  }

  public boolean getIsItalic() {
   return isItalic;
  }

  public boolean getIsStrikethrough() {
   return isStrikethrough;
  }

  public boolean getIsUnderline() {
   return isUnderline;
  }

  public int getFontSize() {
   return fontSize;
  }

  public int getTextColor() {
   return textColor;
  }

  public int getTextBkColor() {
   return textBkColor;
  }

  public int getBulletedListType() {
   return bulletedListType;
  }

  public int getAlignType() {
   return alignType;
  }

  public int getValignType() {
   return valignType;
  }

  public static CDCTextSelStyles getDefaultInstance() {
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
     // The four flags come first as fields 1 to 4, then six varints.
     out.writeBool(1, isBold);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isItalic);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isStrikethrough);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isUnderline);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, fontSize);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, textColor);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, textBkColor);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, bulletedListType);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, alignType);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeInt32(10, valignType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CDCTextSelStyles parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 up to 32: fields 1 to 4, the boolean styles.
      case 8:
       builder.setIsBold(in.readBool());
       break;
      case 16:
       builder.setIsItalic(in.readBool());
       break;
      case 24:
       builder.setIsStrikethrough(in.readBool());
       break;
      case 32:
       builder.setIsUnderline(in.readBool());
       break;
      // 40 up to 80 in steps of 8: fields 5 to 10 as varints.
      case 40:
       builder.setFontSize(in.readInt32());
       break;
      case 48:
       builder.setTextColor(in.readInt32());
       break;
      case 56:
       builder.setTextBkColor(in.readInt32());
       break;
      case 64:
       builder.setBulletedListType(in.readInt32());
       break;
      case 72:
       builder.setAlignType(in.readInt32());
       break;
      case 80:
       builder.setValignType(in.readInt32());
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
    * Flags read false and values 0 for any field not sent.
    */
   private boolean isBold = false;
   private boolean isItalic = false;
   private boolean isStrikethrough = false;
   private boolean isUnderline = false;
   private int fontSize = 0;
   private int textColor = 0;
   private int textBkColor = 0;
   private int bulletedListType = 0;
   private int alignType = 0;
   private int valignType = 0;

   private Builder() {
   }

   public Builder setIsBold(boolean value) {
    // Either value marks the field set and is written.
    isBold = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsItalic(boolean value) {
    isItalic = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsStrikethrough(boolean value) {
    isStrikethrough = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setIsUnderline(boolean value) {
    isUnderline = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setFontSize(int value) {
    fontSize = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setTextColor(int value) {
    textColor = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setTextBkColor(int value) {
    textBkColor = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setBulletedListType(int value) {
    bulletedListType = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setAlignType(int value) {
    alignType = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setValignType(int value) {
    valignType = value;
    bitField0 |= 0x200;
    return this;
   }

   public CDCTextSelStyles build() {
    return new CDCTextSelStyles(this);
   }
  }
 }

 /** One draw entry: a transform or one of the shapes, text, image or rich text, or the end of the pass. */
 public static final class DrawInfo {
  /**
   * Default: no entry of any kind set.
   */
  private static final DrawInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * One bit per kind: 0x1 transform, 0x2 line, 0x4 rectangle, 0x8 ellipse, 0x10 path, 0x20
   * gradient path, 0x40 text, 0x80 image, 0x100 end marker, 0x200 rich text.
   */
  private final int bitField0;
  /**
   * Each entry is null unless its setter ran; the get methods swap in the matching default.
   */
  private final CloudWBTransform cloudWBTransform;
  private final StrokeLineInfo strokeLineInfo;
  private final DrawRectangleInfo drawRectangleInfo;
  private final DrawEllipseInfo drawEllipseInfo;
  private final DrawPathInfo drawPathInfo;
  private final DrawGradientPathInfo drawGradientPathInfo;
  private final DrawTextInfo drawTextInfo;
  private final DrawImageInfo drawImageInfo;
  private final EndDrawInfo endDrawInfo;
  private final CDCTextInfo cdcTextInfo;

  private DrawInfo(Builder builder) {
   bitField0 = builder.bitField0;
   cloudWBTransform = builder.cloudWBTransform;
   strokeLineInfo = builder.strokeLineInfo;
   drawRectangleInfo = builder.drawRectangleInfo;
   drawEllipseInfo = builder.drawEllipseInfo;
   drawPathInfo = builder.drawPathInfo;
   drawGradientPathInfo = builder.drawGradientPathInfo;
   drawTextInfo = builder.drawTextInfo;
   drawImageInfo = builder.drawImageInfo;
   endDrawInfo = builder.endDrawInfo;
   cdcTextInfo = builder.cdcTextInfo;
  }

  /**
   * Test the has methods to find which kind this entry holds; for an absent kind the get method
   * returns a default object, which cannot be told apart from a set one with default values.
   */
  public boolean hasCloudWBTransform() {
   return (bitField0 & 0x1) != 0;
  }

  public CloudWBTransform getCloudWBTransform() {
   return cloudWBTransform == null ? CloudWBTransform.getDefaultInstance() : cloudWBTransform;
  }

  public boolean hasStrokeLineInfo() {
   return (bitField0 & 0x2) != 0;
  }

  public StrokeLineInfo getStrokeLineInfo() {
   return strokeLineInfo == null ? StrokeLineInfo.getDefaultInstance() : strokeLineInfo;
  }

  public boolean hasDrawRectangleInfo() {
   return (bitField0 & 0x4) != 0;
  }

  public DrawRectangleInfo getDrawRectangleInfo() {
   return drawRectangleInfo == null ? DrawRectangleInfo.getDefaultInstance() : drawRectangleInfo;
  }

  public boolean hasDrawEllipseInfo() {
   return (bitField0 & 0x8) != 0;
  }

  public DrawEllipseInfo getDrawEllipseInfo() {
   return drawEllipseInfo == null ? DrawEllipseInfo.getDefaultInstance() : drawEllipseInfo;
  }

  public boolean hasDrawPathInfo() {
   return (bitField0 & 0x10) != 0;
  }

  public DrawPathInfo getDrawPathInfo() {
   return drawPathInfo == null ? DrawPathInfo.getDefaultInstance() : drawPathInfo;
  }

  public boolean hasDrawGradientPathInfo() {
   return (bitField0 & 0x20) != 0;
  }

  public DrawGradientPathInfo getDrawGradientPathInfo() {
   return drawGradientPathInfo == null ? DrawGradientPathInfo.getDefaultInstance() : drawGradientPathInfo;
  }

  public boolean hasDrawTextInfo() {
   return (bitField0 & 0x40) != 0;
  }

  public DrawTextInfo getDrawTextInfo() {
   return drawTextInfo == null ? DrawTextInfo.getDefaultInstance() : drawTextInfo;
  }

  public boolean hasDrawImageInfo() {
   return (bitField0 & 0x80) != 0;
  }

  public DrawImageInfo getDrawImageInfo() {
   return drawImageInfo == null ? DrawImageInfo.getDefaultInstance() : drawImageInfo;
  }

  /**
   * The end marker carries no data, so this bit alone shows it.
   */
  public boolean hasEndDrawInfo() {
   return (bitField0 & 0x100) != 0;
  }

  public EndDrawInfo getEndDrawInfo() {
   return endDrawInfo == null ? EndDrawInfo.getDefaultInstance() : endDrawInfo;
  }

  public boolean hasCdcTextInfo() {
   return (bitField0 & 0x200) != 0;
  }

  public CDCTextInfo getCdcTextInfo() {
   return cdcTextInfo == null ? CDCTextInfo.getDefaultInstance() : cdcTextInfo;
  }

  public static DrawInfo getDefaultInstance() {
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
     // Each set entry is encoded and embedded under its own field number, 1 to 10, in that order;
     // if several were set, all are written.
     out.writeByteArray(1, cloudWBTransform.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, strokeLineInfo.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, drawRectangleInfo.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeByteArray(4, drawEllipseInfo.toByteArray());
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, drawPathInfo.toByteArray());
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeByteArray(6, drawGradientPathInfo.toByteArray());
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeByteArray(7, drawTextInfo.toByteArray());
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeByteArray(8, drawImageInfo.toByteArray());
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeByteArray(9, endDrawInfo.toByteArray());
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeByteArray(10, cdcTextInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // 10 up to 82 in steps of 8 are fields 1 to 10, each length-delimited and parsed by the
       // matching type's parseFrom.
       builder.setCloudWBTransform(CloudWBTransform.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setStrokeLineInfo(StrokeLineInfo.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.setDrawRectangleInfo(DrawRectangleInfo.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setDrawEllipseInfo(DrawEllipseInfo.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.setDrawPathInfo(DrawPathInfo.parseFrom(in.readByteArray()));
       break;
      case 50:
       builder.setDrawGradientPathInfo(DrawGradientPathInfo.parseFrom(in.readByteArray()));
       break;
      case 58:
       builder.setDrawTextInfo(DrawTextInfo.parseFrom(in.readByteArray()));
       break;
      case 66:
       builder.setDrawImageInfo(DrawImageInfo.parseFrom(in.readByteArray()));
       break;
      case 74:
       // 74: field 9; its bytes parse to an EndDrawInfo whatever fields they hold.
       builder.setEndDrawInfo(EndDrawInfo.parseFrom(in.readByteArray()));
       break;
      case 82:
       builder.setCdcTextInfo(CDCTextInfo.parseFrom(in.readByteArray()));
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
    * All entry references start null.
    */
   private CloudWBTransform cloudWBTransform;
   private StrokeLineInfo strokeLineInfo;
   private DrawRectangleInfo drawRectangleInfo;
   private DrawEllipseInfo drawEllipseInfo;
   private DrawPathInfo drawPathInfo;
   private DrawGradientPathInfo drawGradientPathInfo;
   private DrawTextInfo drawTextInfo;
   private DrawImageInfo drawImageInfo;
   private EndDrawInfo endDrawInfo;
   private CDCTextInfo cdcTextInfo;

   private Builder() {
   }

   public Builder setCloudWBTransform(CloudWBTransform value) {
    // Null is refused for every kind, so a set bit always comes with an object.
    if (value == null) {
     throw new NullPointerException();
    }
    cloudWBTransform = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setStrokeLineInfo(StrokeLineInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strokeLineInfo = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setDrawRectangleInfo(DrawRectangleInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawRectangleInfo = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setDrawEllipseInfo(DrawEllipseInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawEllipseInfo = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setDrawPathInfo(DrawPathInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawPathInfo = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setDrawGradientPathInfo(DrawGradientPathInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawGradientPathInfo = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setDrawTextInfo(DrawTextInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawTextInfo = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setDrawImageInfo(DrawImageInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    drawImageInfo = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setEndDrawInfo(EndDrawInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endDrawInfo = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setCdcTextInfo(CDCTextInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cdcTextInfo = value;
    bitField0 |= 0x200;
    return this;
   }

   /**
    * Each build gives a new entry holding the kinds set so far.
    */
   public DrawInfo build() {
    return new DrawInfo(this);
   }
  }
 }

 /** The draw entries of one pass, in order. */
 public static final class DrawInfoList {
  /**
   * Default: no entries.
   */
  private static final DrawInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  /**
   * Entries in the order they were added or read from the wire.
   */
  private final List<DrawInfo> drawInfo;

  private DrawInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   // Copied and made read-only when built.
   drawInfo = Collections.unmodifiableList(new ArrayList<>(builder.drawInfo));
  }

  public List<DrawInfo> getDrawInfoList() {
   return drawInfo;
  }

  public int getDrawInfoCount() {
   return drawInfo.size();
  }

  public DrawInfo getDrawInfo(int index) {
   return drawInfo.get(index);
  }

  public static DrawInfoList getDefaultInstance() {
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
    // Each entry as a field 1 message, in list order.
    for (DrawInfo item : drawInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DrawInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // 10: field 1; entries are appended in wire order, which is the order kept.
       builder.addDrawInfo(DrawInfo.parseFrom(in.readByteArray()));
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
   private final List<DrawInfo> drawInfo = new ArrayList<>();

   private Builder() {
   }

   public Builder addDrawInfo(DrawInfo value) {
    // Null is refused, so every entry can be encoded.
    if (value == null) {
     throw new NullPointerException();
    }
    drawInfo.add(value);
    return this;
   }

   public Builder addAllDrawInfo(Iterable<? extends DrawInfo> values) {
    // Adds in iteration order through addDrawInfo.
    for (DrawInfo value : values) {
     addDrawInfo(value);
    }
    return this;
   }

   public DrawInfoList build() {
    return new DrawInfoList(this);
   }
  }
 }

 /** Asks to clear what was drawn. */
 public static final class ClearDrawInfoList {
  /**
   * No fields: building and parsing both give a message with the same content as the default.
   */
  private static final ClearDrawInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ClearDrawInfoList(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ClearDrawInfoList getDefaultInstance() {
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
    // Nothing to write; the result is an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ClearDrawInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      default:
       // Any field found is skipped.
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

   /**
    * Each build gives a new empty instance.
    */
   public ClearDrawInfoList build() {
    return new ClearDrawInfoList(this);
   }
  }
 }
}
