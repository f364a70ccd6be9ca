package com.belrozo.videobox.confapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Collections;
import java.util.ArrayList;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages the meeting engine passes to Java as bytes (protobuf wire format), written for the fields the SDK's join path reads. Field numbers follow the order of the fields here.
 */
public final class ConfAppProtos {
 private ConfAppProtos() {
 }

 /** A gallery-view wallpaper of the meeting layout: its id and the local path of its downloaded image. */
 public static final class MeetingLayoutWallpaperProto {
  private static final MeetingLayoutWallpaperProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String path;

  private MeetingLayoutWallpaperProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   path = builder.path;
  }

  public String getId() {
   return id;
  }

  public String getPath() {
   return path;
  }

  public static MeetingLayoutWallpaperProto getDefaultInstance() {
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
     out.writeString(2, path);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetingLayoutWallpaperProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setPath(in.readString());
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
   private String path = "";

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

   public Builder setPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    path = value;
    bitField0 |= 0x2;
    return this;
   }

   public MeetingLayoutWallpaperProto build() {
    return new MeetingLayoutWallpaperProto(this);
   }
  }
 }

 /** The Zoom Docs document shared in the meeting (collaboration), as the docs engine reports it. */
 public static final class CollaborationDocsInfo {
  private static final CollaborationDocsInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CollaborationDocsInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CollaborationDocsInfo getDefaultInstance() {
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

  public static CollaborationDocsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CollaborationDocsInfo build() {
    return new CollaborationDocsInfo(this);
   }
  }
 }

 /** A presenter-layout wallpaper (the scene behind the presenter): its id and the local path of its downloaded image. */
 public static final class PresenterLayoutWallpaperProto {
  private static final PresenterLayoutWallpaperProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String path;

  private PresenterLayoutWallpaperProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   path = builder.path;
  }

  public String getId() {
   return id;
  }

  public String getPath() {
   return path;
  }

  public static PresenterLayoutWallpaperProto getDefaultInstance() {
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
     out.writeString(2, path);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PresenterLayoutWallpaperProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setPath(in.readString());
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
   private String path = "";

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

   public Builder setPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    path = value;
    bitField0 |= 0x2;
    return this;
   }

   public PresenterLayoutWallpaperProto build() {
    return new PresenterLayoutWallpaperProto(this);
   }
  }
 }

 public static final class CmmAudioStatus {
  private static final CmmAudioStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long audiotype;
  private final boolean isMuted;

  private CmmAudioStatus(Builder builder) {
   bitField0 = builder.bitField0;
   audiotype = builder.audiotype;
   isMuted = builder.isMuted;
  }

  public long getAudiotype() {
   return audiotype;
  }

  public boolean getIsMuted() {
   return isMuted;
  }

  public static CmmAudioStatus getDefaultInstance() {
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
     out.writeInt64(1, audiotype);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isMuted);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmAudioStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAudiotype(in.readInt64());
       break;
      case 16:
       builder.setIsMuted(in.readBool());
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
   private long audiotype = 0L;
   private boolean isMuted = false;

   private Builder() {
   }

   public Builder setAudiotype(long value) {
    audiotype = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsMuted(boolean value) {
    isMuted = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmAudioStatus build() {
    return new CmmAudioStatus(this);
   }
  }
 }

 public static final class CmmVideoStatus {
  private static final CmmVideoStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isSending;
  private final int videoQuality;

  private CmmVideoStatus(Builder builder) {
   bitField0 = builder.bitField0;
   isSending = builder.isSending;
   videoQuality = builder.videoQuality;
  }

  public boolean getIsSending() {
   return isSending;
  }

  public int getVideoQuality() {
   return videoQuality;
  }

  public static CmmVideoStatus getDefaultInstance() {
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
     out.writeBool(1, isSending);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, videoQuality);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmVideoStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsSending(in.readBool());
       break;
      case 16:
       builder.setVideoQuality(in.readInt32());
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
   private boolean isSending = false;
   private int videoQuality = 0;

   private Builder() {
   }

   public Builder setIsSending(boolean value) {
    isSending = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setVideoQuality(int value) {
    videoQuality = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmVideoStatus build() {
    return new CmmVideoStatus(this);
   }
  }
 }

 public static final class CmmShareStatus {
  private static final CmmShareStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isReceiving;

  private CmmShareStatus(Builder builder) {
   bitField0 = builder.bitField0;
   isReceiving = builder.isReceiving;
  }

  public boolean getIsReceiving() {
   return isReceiving;
  }

  public static CmmShareStatus getDefaultInstance() {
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
     out.writeBool(1, isReceiving);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmShareStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsReceiving(in.readBool());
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
   private boolean isReceiving = false;

   private Builder() {
   }

   public Builder setIsReceiving(boolean value) {
    isReceiving = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmShareStatus build() {
    return new CmmShareStatus(this);
   }
  }
 }

 public static final class CmmIdpIdentity {
  private static final CmmIdpIdentity DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int type;
  private final String domain;
  private final String email;
  private final boolean isValid;

  private CmmIdpIdentity(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   domain = builder.domain;
   email = builder.email;
   isValid = builder.isValid;
  }

  public int getType() {
   return type;
  }

  public String getDomain() {
   return domain;
  }

  public String getEmail() {
   return email;
  }

  public boolean getIsValid() {
   return isValid;
  }

  public static CmmIdpIdentity getDefaultInstance() {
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
     out.writeString(2, domain);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, email);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isValid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIdpIdentity parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setDomain(in.readString());
       break;
      case 26:
       builder.setEmail(in.readString());
       break;
      case 32:
       builder.setIsValid(in.readBool());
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
   private String domain = "";
   private String email = "";
   private boolean isValid = false;

   private Builder() {
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setDomain(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    domain = value;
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

   public Builder setIsValid(boolean value) {
    isValid = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmIdpIdentity build() {
    return new CmmIdpIdentity(this);
   }
  }
 }

 public static final class SignInterpretationLanguageDetail {
  private static final SignInterpretationLanguageDetail DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String displayName;

  private SignInterpretationLanguageDetail(Builder builder) {
   bitField0 = builder.bitField0;
   displayName = builder.displayName;
  }

  public String getDisplayName() {
   return displayName;
  }

  public static SignInterpretationLanguageDetail getDefaultInstance() {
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
     out.writeString(1, displayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SignInterpretationLanguageDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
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
   private String displayName = "";

   private Builder() {
   }

   public Builder setDisplayName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayName = value;
    bitField0 |= 0x1;
    return this;
   }

   public SignInterpretationLanguageDetail build() {
    return new SignInterpretationLanguageDetail(this);
   }
  }
 }

 public static final class ZmConfInstInfoProto {
  private static final ZmConfInstInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int confInstType;
  private final int roomID;

  private ZmConfInstInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   confInstType = builder.confInstType;
   roomID = builder.roomID;
  }

  public int getConfInstType() {
   return confInstType;
  }

  public int getRoomID() {
   return roomID;
  }

  public static ZmConfInstInfoProto getDefaultInstance() {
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
     out.writeInt32(1, confInstType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, roomID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmConfInstInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setConfInstType(in.readInt32());
       break;
      case 16:
       builder.setRoomID(in.readInt32());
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
   private int confInstType = 0;
   private int roomID = 0;

   private Builder() {
   }

   public Builder setConfInstType(int value) {
    confInstType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setRoomID(int value) {
    roomID = value;
    bitField0 |= 0x2;
    return this;
   }

   public ZmConfInstInfoProto build() {
    return new ZmConfInstInfoProto(this);
   }
  }
 }

 public static final class ZmUserInfoProto {
  private static final ZmUserInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final ZmConfInstInfoProto confInstInfo;
  private final long userID;
  private final long nativeHandle;

  private ZmUserInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   confInstInfo = builder.confInstInfo;
   userID = builder.userID;
   nativeHandle = builder.nativeHandle;
  }

  public boolean hasConfInstInfo() {
   return (bitField0 & 0x1) != 0;
  }

  public ZmConfInstInfoProto getConfInstInfo() {
   return confInstInfo == null ? ZmConfInstInfoProto.getDefaultInstance() : confInstInfo;
  }

  public long getUserID() {
   return userID;
  }

  public long getNativeHandle() {
   return nativeHandle;
  }

  public static ZmUserInfoProto getDefaultInstance() {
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
     out.writeByteArray(1, confInstInfo.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, userID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, nativeHandle);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmUserInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setConfInstInfo(ZmConfInstInfoProto.parseFrom(in.readByteArray()));
       break;
      case 16:
       builder.setUserID(in.readInt64());
       break;
      case 24:
       builder.setNativeHandle(in.readInt64());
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
   private ZmConfInstInfoProto confInstInfo;
   private long userID = 0L;
   private long nativeHandle = 0L;

   private Builder() {
   }

   public Builder setConfInstInfo(ZmConfInstInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    confInstInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setConfInstInfo(ZmConfInstInfoProto.Builder builderForValue) {
    return setConfInstInfo(builderForValue.build());
   }

   public Builder setUserID(long value) {
    userID = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setNativeHandle(long value) {
    nativeHandle = value;
    bitField0 |= 0x4;
    return this;
   }

   public ZmUserInfoProto build() {
    return new ZmUserInfoProto(this);
   }
  }
 }

 public static final class ZmUserInfoListProto {
  private static final ZmUserInfoListProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ZmUserInfoProto> userInfos;

  private ZmUserInfoListProto(Builder builder) {
   bitField0 = builder.bitField0;
   userInfos = Collections.unmodifiableList(new ArrayList<>(builder.userInfos));
  }

  public List<ZmUserInfoProto> getUserInfosList() {
   return userInfos;
  }

  public int getUserInfosCount() {
   return userInfos.size();
  }

  public ZmUserInfoProto getUserInfos(int index) {
   return userInfos.get(index);
  }

  public static ZmUserInfoListProto getDefaultInstance() {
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
    for (ZmUserInfoProto item : userInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmUserInfoListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addUserInfos(ZmUserInfoProto.parseFrom(in.readByteArray()));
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
   private final List<ZmUserInfoProto> userInfos = new ArrayList<>();

   private Builder() {
   }

   public Builder addUserInfos(ZmUserInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userInfos.add(value);
    return this;
   }

   public Builder addUserInfos(ZmUserInfoProto.Builder builderForValue) {
    userInfos.add(builderForValue.build());
    return this;
   }

   public ZmUserInfoListProto build() {
    return new ZmUserInfoListProto(this);
   }
  }
 }

 public static final class ZmBuddyInfoProto {
  private static final ZmBuddyInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final ZmConfInstInfoProto confInstInfo;
  private final String jID;
  private final long nativeHandle;

  private ZmBuddyInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   confInstInfo = builder.confInstInfo;
   jID = builder.jID;
   nativeHandle = builder.nativeHandle;
  }

  public boolean hasConfInstInfo() {
   return (bitField0 & 0x1) != 0;
  }

  public ZmConfInstInfoProto getConfInstInfo() {
   return confInstInfo == null ? ZmConfInstInfoProto.getDefaultInstance() : confInstInfo;
  }

  public String getJID() {
   return jID;
  }

  public long getNativeHandle() {
   return nativeHandle;
  }

  public static ZmBuddyInfoProto getDefaultInstance() {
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
     out.writeByteArray(1, confInstInfo.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, jID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, nativeHandle);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmBuddyInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setConfInstInfo(ZmConfInstInfoProto.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setJID(in.readString());
       break;
      case 24:
       builder.setNativeHandle(in.readInt64());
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
   private ZmConfInstInfoProto confInstInfo;
   private String jID = "";
   private long nativeHandle = 0L;

   private Builder() {
   }

   public Builder setConfInstInfo(ZmConfInstInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    confInstInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setConfInstInfo(ZmConfInstInfoProto.Builder builderForValue) {
    return setConfInstInfo(builderForValue.build());
   }

   public Builder setJID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jID = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setNativeHandle(long value) {
    nativeHandle = value;
    bitField0 |= 0x4;
    return this;
   }

   public ZmBuddyInfoProto build() {
    return new ZmBuddyInfoProto(this);
   }
  }
 }

 public static final class CCMessage {
  private static final CCMessage DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final long speakerId;
  private final long time;
  private final String content;

  private CCMessage(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   speakerId = builder.speakerId;
   time = builder.time;
   content = builder.content;
  }

  public String getId() {
   return id;
  }

  public long getSpeakerId() {
   return speakerId;
  }

  public long getTime() {
   return time;
  }

  public String getContent() {
   return content;
  }

  public static CCMessage getDefaultInstance() {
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
     out.writeInt64(2, speakerId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, time);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, content);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CCMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setSpeakerId(in.readInt64());
       break;
      case 24:
       builder.setTime(in.readInt64());
       break;
      case 34:
       builder.setContent(in.readString());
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
   private long speakerId = 0L;
   private long time = 0L;
   private String content = "";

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

   public Builder setSpeakerId(long value) {
    speakerId = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTime(long value) {
    time = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    content = value;
    bitField0 |= 0x8;
    return this;
   }

   public CCMessage build() {
    return new CCMessage(this);
   }
  }
 }

 public static final class RaiseHandTimeStampInfoProto {
  private static final RaiseHandTimeStampInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean raiseHand;
  private final long raiseHandTimeStamp;

  private RaiseHandTimeStampInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   raiseHand = builder.raiseHand;
   raiseHandTimeStamp = builder.raiseHandTimeStamp;
  }

  public boolean getRaiseHand() {
   return raiseHand;
  }

  public long getRaiseHandTimeStamp() {
   return raiseHandTimeStamp;
  }

  public static RaiseHandTimeStampInfoProto getDefaultInstance() {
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
     out.writeBool(1, raiseHand);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, raiseHandTimeStamp);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RaiseHandTimeStampInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRaiseHand(in.readBool());
       break;
      case 16:
       builder.setRaiseHandTimeStamp(in.readInt64());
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
   private boolean raiseHand = false;
   private long raiseHandTimeStamp = 0L;

   private Builder() {
   }

   public Builder setRaiseHand(boolean value) {
    raiseHand = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setRaiseHandTimeStamp(long value) {
    raiseHandTimeStamp = value;
    bitField0 |= 0x2;
    return this;
   }

   public RaiseHandTimeStampInfoProto build() {
    return new RaiseHandTimeStampInfoProto(this);
   }
  }
 }

 public static final class ZmMediaDeviceProto {
  private static final ZmMediaDeviceProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String devideID;

  private ZmMediaDeviceProto(Builder builder) {
   bitField0 = builder.bitField0;
   devideID = builder.devideID;
  }

  public String getDevideID() {
   return devideID;
  }

  public static ZmMediaDeviceProto getDefaultInstance() {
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
     out.writeString(1, devideID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmMediaDeviceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDevideID(in.readString());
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
   private String devideID = "";

   private Builder() {
   }

   public Builder setDevideID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    devideID = value;
    bitField0 |= 0x1;
    return this;
   }

   public ZmMediaDeviceProto build() {
    return new ZmMediaDeviceProto(this);
   }
  }
 }

 public static final class ZmMediaDeviceListProto {
  private static final ZmMediaDeviceListProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ZmMediaDeviceProto> mediaDevices;

  private ZmMediaDeviceListProto(Builder builder) {
   bitField0 = builder.bitField0;
   mediaDevices = Collections.unmodifiableList(new ArrayList<>(builder.mediaDevices));
  }

  public List<ZmMediaDeviceProto> getMediaDevicesList() {
   return mediaDevices;
  }

  public int getMediaDevicesCount() {
   return mediaDevices.size();
  }

  public ZmMediaDeviceProto getMediaDevices(int index) {
   return mediaDevices.get(index);
  }

  public static ZmMediaDeviceListProto getDefaultInstance() {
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
    for (ZmMediaDeviceProto item : mediaDevices) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmMediaDeviceListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMediaDevices(ZmMediaDeviceProto.parseFrom(in.readByteArray()));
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
   private final List<ZmMediaDeviceProto> mediaDevices = new ArrayList<>();

   private Builder() {
   }

   public Builder addMediaDevices(ZmMediaDeviceProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    mediaDevices.add(value);
    return this;
   }

   public Builder addMediaDevices(ZmMediaDeviceProto.Builder builderForValue) {
    mediaDevices.add(builderForValue.build());
    return this;
   }

   public ZmMediaDeviceListProto build() {
    return new ZmMediaDeviceListProto(this);
   }
  }
 }

 public static final class UuiDisclaimerInfo {
  private static final UuiDisclaimerInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private UuiDisclaimerInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static UuiDisclaimerInfo getDefaultInstance() {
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

  public static UuiDisclaimerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public UuiDisclaimerInfo build() {
    return new UuiDisclaimerInfo(this);
   }
  }
 }

 public static final class CmmLocalLiveStreamInfo {
  private static final CmmLocalLiveStreamInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CmmLocalLiveStreamInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CmmLocalLiveStreamInfo getDefaultInstance() {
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

  public static CmmLocalLiveStreamInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CmmLocalLiveStreamInfo build() {
    return new CmmLocalLiveStreamInfo(this);
   }
  }
 }

 public static final class RequestToStartAICompanionConfirmDialogInfo {
  private static final RequestToStartAICompanionConfirmDialogInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String descriptionForNormalHost;
  private final String descriptionForOriginalHost;
  private final int recommandQuerySettingId;

  private RequestToStartAICompanionConfirmDialogInfo(Builder builder) {
   bitField0 = builder.bitField0;
   descriptionForNormalHost = builder.descriptionForNormalHost;
   descriptionForOriginalHost = builder.descriptionForOriginalHost;
   recommandQuerySettingId = builder.recommandQuerySettingId;
  }

  public String getDescriptionForNormalHost() {
   return descriptionForNormalHost;
  }

  public String getDescriptionForOriginalHost() {
   return descriptionForOriginalHost;
  }

  public int getRecommandQuerySettingId() {
   return recommandQuerySettingId;
  }

  public static RequestToStartAICompanionConfirmDialogInfo getDefaultInstance() {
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
     out.writeString(1, descriptionForNormalHost);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, descriptionForOriginalHost);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, recommandQuerySettingId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RequestToStartAICompanionConfirmDialogInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDescriptionForNormalHost(in.readString());
       break;
      case 18:
       builder.setDescriptionForOriginalHost(in.readString());
       break;
      case 24:
       builder.setRecommandQuerySettingId(in.readInt32());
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
   private String descriptionForNormalHost = "";
   private String descriptionForOriginalHost = "";
   private int recommandQuerySettingId = 0;

   private Builder() {
   }

   public Builder setDescriptionForNormalHost(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    descriptionForNormalHost = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setDescriptionForOriginalHost(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    descriptionForOriginalHost = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setRecommandQuerySettingId(int value) {
    recommandQuerySettingId = value;
    bitField0 |= 0x4;
    return this;
   }

   public RequestToStartAICompanionConfirmDialogInfo build() {
    return new RequestToStartAICompanionConfirmDialogInfo(this);
   }
  }
 }

 public static final class DisclaimerPrivacy {
  private static final DisclaimerPrivacy DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private DisclaimerPrivacy(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static DisclaimerPrivacy getDefaultInstance() {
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

  public static DisclaimerPrivacy parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public DisclaimerPrivacy build() {
    return new DisclaimerPrivacy(this);
   }
  }
 }

 public static final class AIFreeTrialInfo {
  private static final AIFreeTrialInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int aiFeatureType;
  private final boolean freeTrialAvailable;
  private final String enableFeatureTitle;
  private final String enableFeatureDescription;

  private AIFreeTrialInfo(Builder builder) {
   bitField0 = builder.bitField0;
   aiFeatureType = builder.aiFeatureType;
   freeTrialAvailable = builder.freeTrialAvailable;
   enableFeatureTitle = builder.enableFeatureTitle;
   enableFeatureDescription = builder.enableFeatureDescription;
  }

  public int getAiFeatureType() {
   return aiFeatureType;
  }

  public boolean getFreeTrialAvailable() {
   return freeTrialAvailable;
  }

  public String getEnableFeatureTitle() {
   return enableFeatureTitle;
  }

  public String getEnableFeatureDescription() {
   return enableFeatureDescription;
  }

  public static AIFreeTrialInfo getDefaultInstance() {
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
     out.writeInt32(1, aiFeatureType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, freeTrialAvailable);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, enableFeatureTitle);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, enableFeatureDescription);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AIFreeTrialInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAiFeatureType(in.readInt32());
       break;
      case 16:
       builder.setFreeTrialAvailable(in.readBool());
       break;
      case 26:
       builder.setEnableFeatureTitle(in.readString());
       break;
      case 34:
       builder.setEnableFeatureDescription(in.readString());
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
   private int aiFeatureType = 0;
   private boolean freeTrialAvailable = false;
   private String enableFeatureTitle = "";
   private String enableFeatureDescription = "";

   private Builder() {
   }

   public Builder setAiFeatureType(int value) {
    aiFeatureType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setFreeTrialAvailable(boolean value) {
    freeTrialAvailable = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setEnableFeatureTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    enableFeatureTitle = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setEnableFeatureDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    enableFeatureDescription = value;
    bitField0 |= 0x8;
    return this;
   }

   public AIFreeTrialInfo build() {
    return new AIFreeTrialInfo(this);
   }
  }
 }

 public static final class ConfJoinerVideoAudioStatus {
  private static final ConfJoinerVideoAudioStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean audioOn;
  private final boolean canTurnOn;

  private ConfJoinerVideoAudioStatus(Builder builder) {
   bitField0 = builder.bitField0;
   audioOn = builder.audioOn;
   canTurnOn = builder.canTurnOn;
  }

  public boolean getAudioOn() {
   return audioOn;
  }

  public boolean getCanTurnOn() {
   return canTurnOn;
  }

  public static ConfJoinerVideoAudioStatus getDefaultInstance() {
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
     out.writeBool(1, audioOn);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, canTurnOn);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ConfJoinerVideoAudioStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAudioOn(in.readBool());
       break;
      case 16:
       builder.setCanTurnOn(in.readBool());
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
   private boolean audioOn = false;
   private boolean canTurnOn = false;

   private Builder() {
   }

   public Builder setAudioOn(boolean value) {
    audioOn = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setCanTurnOn(boolean value) {
    canTurnOn = value;
    bitField0 |= 0x2;
    return this;
   }

   public ConfJoinerVideoAudioStatus build() {
    return new ConfJoinerVideoAudioStatus(this);
   }
  }
 }

 public static final class archiveOptionStatus {
  private static final archiveOptionStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isMeetingChatDisabledByArchiveingFailed;
  private final boolean isArchivingContentMessageDisabled;

  private archiveOptionStatus(Builder builder) {
   bitField0 = builder.bitField0;
   isMeetingChatDisabledByArchiveingFailed = builder.isMeetingChatDisabledByArchiveingFailed;
   isArchivingContentMessageDisabled = builder.isArchivingContentMessageDisabled;
  }

  public boolean getIsMeetingChatDisabledByArchiveingFailed() {
   return isMeetingChatDisabledByArchiveingFailed;
  }

  public boolean getIsArchivingContentMessageDisabled() {
   return isArchivingContentMessageDisabled;
  }

  public static archiveOptionStatus getDefaultInstance() {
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
     out.writeBool(1, isMeetingChatDisabledByArchiveingFailed);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isArchivingContentMessageDisabled);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static archiveOptionStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsMeetingChatDisabledByArchiveingFailed(in.readBool());
       break;
      case 16:
       builder.setIsArchivingContentMessageDisabled(in.readBool());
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
   private boolean isMeetingChatDisabledByArchiveingFailed = false;
   private boolean isArchivingContentMessageDisabled = false;

   private Builder() {
   }

   public Builder setIsMeetingChatDisabledByArchiveingFailed(boolean value) {
    isMeetingChatDisabledByArchiveingFailed = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsArchivingContentMessageDisabled(boolean value) {
    isArchivingContentMessageDisabled = value;
    bitField0 |= 0x2;
    return this;
   }

   public archiveOptionStatus build() {
    return new archiveOptionStatus(this);
   }
  }
 }

 public static final class ChatUniversalUiL10nInfoProto {
  private static final ChatUniversalUiL10nInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ChatUniversalUiL10nInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ChatUniversalUiL10nInfoProto getDefaultInstance() {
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

  public static ChatUniversalUiL10nInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public ChatUniversalUiL10nInfoProto build() {
    return new ChatUniversalUiL10nInfoProto(this);
   }
  }
 }

 public static final class RecordingReminderInfo {
  private static final RecordingReminderInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String title;
  private final String description;
  private final String linkText;
  private final String linkUrl;
  private final boolean isCustomized;

  private RecordingReminderInfo(Builder builder) {
   bitField0 = builder.bitField0;
   title = builder.title;
   description = builder.description;
   linkText = builder.linkText;
   linkUrl = builder.linkUrl;
   isCustomized = builder.isCustomized;
  }

  public String getTitle() {
   return title;
  }

  public String getDescription() {
   return description;
  }

  public String getLinkText() {
   return linkText;
  }

  public String getLinkUrl() {
   return linkUrl;
  }

  public boolean getIsCustomized() {
   return isCustomized;
  }

  public static RecordingReminderInfo getDefaultInstance() {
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
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, description);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, linkText);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, linkUrl);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isCustomized);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RecordingReminderInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTitle(in.readString());
       break;
      case 18:
       builder.setDescription(in.readString());
       break;
      case 26:
       builder.setLinkText(in.readString());
       break;
      case 34:
       builder.setLinkUrl(in.readString());
       break;
      case 40:
       builder.setIsCustomized(in.readBool());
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
   private String description = "";
   private String linkText = "";
   private String linkUrl = "";
   private boolean isCustomized = false;

   private Builder() {
   }

   public Builder setTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    title = value;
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

   public Builder setLinkText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    linkText = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setLinkUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    linkUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIsCustomized(boolean value) {
    isCustomized = value;
    bitField0 |= 0x10;
    return this;
   }

   public RecordingReminderInfo build() {
    return new RecordingReminderInfo(this);
   }
  }
 }
}
