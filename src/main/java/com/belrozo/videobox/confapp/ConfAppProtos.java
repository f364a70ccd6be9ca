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

 /** The docs document shared in the meeting (collaboration), as the docs engine reports it. */
 /** The notice shown when a meeting of a free account reaches its time limit: title and description. */
 public static final class UnLimitedMeetingNoticeInfo {
  private static final UnLimitedMeetingNoticeInfo DEFAULT_INSTANCE = new UnLimitedMeetingNoticeInfo("", "");
  private final String title;
  private final String description;

  private UnLimitedMeetingNoticeInfo(String title, String description) {
   this.title = title;
   this.description = description;
  }

  public String getTitle() {
   return title;
  }

  public String getDescription() {
   return description;
  }

  public static UnLimitedMeetingNoticeInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /** Field 1 is the title, field 2 the description. */
  public static UnLimitedMeetingNoticeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   String title = "";
   String description = "";
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return new UnLimitedMeetingNoticeInfo(title, description);
      case 10:
       title = in.readString();
       break;
      case 18:
       description = in.readString();
       break;
      default:
       if (!in.skipField(tag)) {
        return new UnLimitedMeetingNoticeInfo(title, description);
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

 /** A message of the meeting Docs engine (event 7); the sink only checks that it parses. */
 public static final class DocsMessageInfo {
  private static final DocsMessageInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private DocsMessageInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static DocsMessageInfo getDefaultInstance() {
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

  public static DocsMessageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public DocsMessageInfo build() {
    return new DocsMessageInfo(this);
   }
  }
 }

 /** The Docs permissions of the meeting (event 3); the sink only checks that it parses. */
 public static final class DocsPermission {
  private static final DocsPermission DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private DocsPermission(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static DocsPermission getDefaultInstance() {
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

  public static DocsPermission parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public DocsPermission build() {
    return new DocsPermission(this);
   }
  }
 }

 /** A resize request of the Docs web view (event 4); the sink only checks that it parses. */
 public static final class DocsWebViewResizeInfo {
  private static final DocsWebViewResizeInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private DocsWebViewResizeInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static DocsWebViewResizeInfo getDefaultInstance() {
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

  public static DocsWebViewResizeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public DocsWebViewResizeInfo build() {
    return new DocsWebViewResizeInfo(this);
   }
  }
 }

 /** An error of a Docs request (event 9); the sink only checks that it parses. */
 public static final class DocsRequestErrorInfo {
  private static final DocsRequestErrorInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private DocsRequestErrorInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static DocsRequestErrorInfo getDefaultInstance() {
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

  public static DocsRequestErrorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public DocsRequestErrorInfo build() {
    return new DocsRequestErrorInfo(this);
   }
  }
 }

 /** The result of a share request: the error type and its reason, as codes. */
 public static final class ShareError {
  private static final ShareError DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int errorType;
  private final int errorReason;

  private ShareError(Builder builder) {
   bitField0 = builder.bitField0;
   errorType = builder.errorType;
   errorReason = builder.errorReason;
  }

  public int getErrorType() {
   return errorType;
  }

  public int getErrorReason() {
   return errorReason;
  }

  public static ShareError getDefaultInstance() {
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
     out.writeInt32(1, errorType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, errorReason);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShareError parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setErrorType(in.readInt32());
       break;
      case 16:
       builder.setErrorReason(in.readInt32());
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
   private int errorType = 0;
   private int errorReason = 0;

   private Builder() {
   }

   public Builder setErrorType(int value) {
    errorType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setErrorReason(int value) {
    errorReason = value;
    bitField0 |= 0x2;
    return this;
   }

   public ShareError build() {
    return new ShareError(this);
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

 /** One in-meeting interaction for tracking: where it came from (source, feature, location), its type and name, as codes. */
 public static final class MeetingInteractInfo {
  private static final MeetingInteractInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int eventSource;
  private final int eventType;
  private final int eventName;
  private final int eventLocation;
  private final int featureName;

  private MeetingInteractInfo(Builder builder) {
   bitField0 = builder.bitField0;
   eventSource = builder.eventSource;
   eventType = builder.eventType;
   eventName = builder.eventName;
   eventLocation = builder.eventLocation;
   featureName = builder.featureName;
  }

  public int getEventSource() {
   return eventSource;
  }

  public int getEventType() {
   return eventType;
  }

  public int getEventName() {
   return eventName;
  }

  public int getEventLocation() {
   return eventLocation;
  }

  public int getFeatureName() {
   return featureName;
  }

  public static MeetingInteractInfo getDefaultInstance() {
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
     out.writeInt32(1, eventSource);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, eventType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, eventName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, eventLocation);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, featureName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetingInteractInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setEventSource(in.readInt32());
       break;
      case 16:
       builder.setEventType(in.readInt32());
       break;
      case 24:
       builder.setEventName(in.readInt32());
       break;
      case 32:
       builder.setEventLocation(in.readInt32());
       break;
      case 40:
       builder.setFeatureName(in.readInt32());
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
   private int eventSource = 0;
   private int eventType = 0;
   private int eventName = 0;
   private int eventLocation = 0;
   private int featureName = 0;

   private Builder() {
   }

   public int getEventSource() {
    return eventSource;
   }

   public Builder setEventSource(int value) {
    eventSource = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getEventType() {
    return eventType;
   }

   public Builder setEventType(int value) {
    eventType = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getEventName() {
    return eventName;
   }

   public Builder setEventName(int value) {
    eventName = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getEventLocation() {
    return eventLocation;
   }

   public Builder setEventLocation(int value) {
    eventLocation = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getFeatureName() {
    return featureName;
   }

   public Builder setFeatureName(int value) {
    featureName = value;
    bitField0 |= 0x10;
    return this;
   }

   public MeetingInteractInfo build() {
    return new MeetingInteractInfo(this);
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

 public static final class CustomInterpreteLanInfo {
  private static final CustomInterpreteLanInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String displayName;
  private final String iconContent;
  private final String languageId;

  private CustomInterpreteLanInfo(Builder builder) {
   bitField0 = builder.bitField0;
   displayName = builder.displayName;
   iconContent = builder.iconContent;
   languageId = builder.languageId;
  }

  public String getDisplayName() {
   return displayName;
  }

  public String getIconContent() {
   return iconContent;
  }

  public String getLanguageId() {
   return languageId;
  }

  public static CustomInterpreteLanInfo getDefaultInstance() {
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
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, iconContent);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, languageId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CustomInterpreteLanInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setIconContent(in.readString());
       break;
      case 26:
       builder.setLanguageId(in.readString());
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
   private String iconContent = "";
   private String languageId = "";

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

   public Builder setIconContent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    iconContent = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setLanguageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    languageId = value;
    bitField0 |= 0x4;
    return this;
   }

   public CustomInterpreteLanInfo build() {
    return new CustomInterpreteLanInfo(this);
   }
  }
 }

 public static final class CustomInterpreteLanInfoList {
  private static final CustomInterpreteLanInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CustomInterpreteLanInfo> customInterpreteLanInfos;

  private CustomInterpreteLanInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   customInterpreteLanInfos = Collections.unmodifiableList(new ArrayList<>(builder.customInterpreteLanInfos));
  }

  public List<CustomInterpreteLanInfo> getCustomInterpreteLanInfosList() {
   return customInterpreteLanInfos;
  }

  public int getCustomInterpreteLanInfosCount() {
   return customInterpreteLanInfos.size();
  }

  public CustomInterpreteLanInfo getCustomInterpreteLanInfos(int index) {
   return customInterpreteLanInfos.get(index);
  }

  public static CustomInterpreteLanInfoList getDefaultInstance() {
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
    for (CustomInterpreteLanInfo item : customInterpreteLanInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CustomInterpreteLanInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCustomInterpreteLanInfos(CustomInterpreteLanInfo.parseFrom(in.readByteArray()));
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
   private final List<CustomInterpreteLanInfo> customInterpreteLanInfos = new ArrayList<>();

   private Builder() {
   }

   public Builder addCustomInterpreteLanInfos(CustomInterpreteLanInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    customInterpreteLanInfos.add(value);
    return this;
   }

   public Builder addAllCustomInterpreteLanInfos(Iterable<? extends CustomInterpreteLanInfo> values) {
    for (CustomInterpreteLanInfo value : values) {
     addCustomInterpreteLanInfos(value);
    }
    return this;
   }

   public CustomInterpreteLanInfoList build() {
    return new CustomInterpreteLanInfoList(this);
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

 /** A closed-caption message: its id, speaker, time, text, caption and audio languages and error code. */
 public static final class CCMessage {
  private static final CCMessage DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final long speakerId;
  private final long time;
  private final String content;
  private final long language;
  private final long audioLanguage;
  private final int errCode;

  private CCMessage(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   speakerId = builder.speakerId;
   time = builder.time;
   content = builder.content;
   language = builder.language;
   audioLanguage = builder.audioLanguage;
   errCode = builder.errCode;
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

  public long getLanguage() {
   return language;
  }

  public long getAudioLanguage() {
   return audioLanguage;
  }

  public int getErrCode() {
   return errCode;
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
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, language);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, audioLanguage);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, errCode);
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
      case 40:
       builder.setLanguage(in.readInt64());
       break;
      case 48:
       builder.setAudioLanguage(in.readInt64());
       break;
      case 56:
       builder.setErrCode(in.readInt32());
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
   private long language = 0L;
   private long audioLanguage = 0L;
   private int errCode = 0;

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

   public long getSpeakerId() {
    return speakerId;
   }

   public Builder setSpeakerId(long value) {
    speakerId = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getTime() {
    return time;
   }

   public Builder setTime(long value) {
    time = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public long getLanguage() {
    return language;
   }

   public Builder setLanguage(long value) {
    language = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getAudioLanguage() {
    return audioLanguage;
   }

   public Builder setAudioLanguage(long value) {
    audioLanguage = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getErrCode() {
    return errCode;
   }

   public Builder setErrCode(int value) {
    errCode = value;
    bitField0 |= 0x40;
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

 /** A disclaimer the engine asks to show (custom or real-time media stream one): its id, texts and buttons. */
 public static final class CmmDisclaimerInfo {
  private static final CmmDisclaimerInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String disclaimerId;
  private final String title;
  private final String description;
  private final String agreeText;
  private final String leaveText;
  private final boolean isCustomDisclaiemr;
  private final long simplifyNoticeType;

  private CmmDisclaimerInfo(Builder builder) {
   bitField0 = builder.bitField0;
   disclaimerId = builder.disclaimerId;
   title = builder.title;
   description = builder.description;
   agreeText = builder.agreeText;
   leaveText = builder.leaveText;
   isCustomDisclaiemr = builder.isCustomDisclaiemr;
   simplifyNoticeType = builder.simplifyNoticeType;
  }

  public String getDisclaimerId() {
   return disclaimerId;
  }

  public String getTitle() {
   return title;
  }

  public String getDescription() {
   return description;
  }

  public String getAgreeText() {
   return agreeText;
  }

  public String getLeaveText() {
   return leaveText;
  }

  public boolean getIsCustomDisclaiemr() {
   return isCustomDisclaiemr;
  }

  public long getSimplifyNoticeType() {
   return simplifyNoticeType;
  }

  public static CmmDisclaimerInfo getDefaultInstance() {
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
     out.writeString(1, disclaimerId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, title);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, description);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, agreeText);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, leaveText);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isCustomDisclaiemr);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, simplifyNoticeType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmDisclaimerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDisclaimerId(in.readString());
       break;
      case 18:
       builder.setTitle(in.readString());
       break;
      case 26:
       builder.setDescription(in.readString());
       break;
      case 34:
       builder.setAgreeText(in.readString());
       break;
      case 42:
       builder.setLeaveText(in.readString());
       break;
      case 48:
       builder.setIsCustomDisclaiemr(in.readBool());
       break;
      case 56:
       builder.setSimplifyNoticeType(in.readInt64());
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
   private String disclaimerId = "";
   private String title = "";
   private String description = "";
   private String agreeText = "";
   private String leaveText = "";
   private boolean isCustomDisclaiemr = false;
   private long simplifyNoticeType = 0L;

   private Builder() {
   }

   public Builder setDisclaimerId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    disclaimerId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTitle(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    title = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    description = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setAgreeText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    agreeText = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setLeaveText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    leaveText = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setIsCustomDisclaiemr(boolean value) {
    isCustomDisclaiemr = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setSimplifyNoticeType(long value) {
    simplifyNoticeType = value;
    bitField0 |= 0x40;
    return this;
   }

   public CmmDisclaimerInfo build() {
    return new CmmDisclaimerInfo(this);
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
  private final String strLegalNormal;
  private final String strLegalWaitingRoomNormal;
  private final String strLegalCmc;
  private final String strLegalArchiveDm;
  private final String strLegalArchivePublic;
  private final String strLegalDlp;
  private final String strLegalDlpArchiveDm;
  private final String strLegalDlpArchivePublic;
  private final String strBtnNormal;
  private final String strBtnRec;
  private final String strBtnArchive;
  private final String strBtnDlp;
  private final String strBtnRecArchive;
  private final String strBtnRecDlp;
  private final String strBtnArchiveDlp;
  private final String strBtnRecArchiveDlp;
  private final String strBtnDlpConflict;
  private final String strBtnRecDlpConflict;
  private final String strBtnArchiveDlpConflict;
  private final String strBtnRecArchiveDlpConflict;

  private ChatUniversalUiL10nInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   strLegalNormal = builder.strLegalNormal;
   strLegalWaitingRoomNormal = builder.strLegalWaitingRoomNormal;
   strLegalCmc = builder.strLegalCmc;
   strLegalArchiveDm = builder.strLegalArchiveDm;
   strLegalArchivePublic = builder.strLegalArchivePublic;
   strLegalDlp = builder.strLegalDlp;
   strLegalDlpArchiveDm = builder.strLegalDlpArchiveDm;
   strLegalDlpArchivePublic = builder.strLegalDlpArchivePublic;
   strBtnNormal = builder.strBtnNormal;
   strBtnRec = builder.strBtnRec;
   strBtnArchive = builder.strBtnArchive;
   strBtnDlp = builder.strBtnDlp;
   strBtnRecArchive = builder.strBtnRecArchive;
   strBtnRecDlp = builder.strBtnRecDlp;
   strBtnArchiveDlp = builder.strBtnArchiveDlp;
   strBtnRecArchiveDlp = builder.strBtnRecArchiveDlp;
   strBtnDlpConflict = builder.strBtnDlpConflict;
   strBtnRecDlpConflict = builder.strBtnRecDlpConflict;
   strBtnArchiveDlpConflict = builder.strBtnArchiveDlpConflict;
   strBtnRecArchiveDlpConflict = builder.strBtnRecArchiveDlpConflict;
  }

  public String getStrLegalNormal() {
   return strLegalNormal;
  }

  public String getStrLegalWaitingRoomNormal() {
   return strLegalWaitingRoomNormal;
  }

  public String getStrLegalCmc() {
   return strLegalCmc;
  }

  public String getStrLegalArchiveDm() {
   return strLegalArchiveDm;
  }

  public String getStrLegalArchivePublic() {
   return strLegalArchivePublic;
  }

  public String getStrLegalDlp() {
   return strLegalDlp;
  }

  public String getStrLegalDlpArchiveDm() {
   return strLegalDlpArchiveDm;
  }

  public String getStrLegalDlpArchivePublic() {
   return strLegalDlpArchivePublic;
  }

  public String getStrBtnNormal() {
   return strBtnNormal;
  }

  public String getStrBtnRec() {
   return strBtnRec;
  }

  public String getStrBtnArchive() {
   return strBtnArchive;
  }

  public String getStrBtnDlp() {
   return strBtnDlp;
  }

  public String getStrBtnRecArchive() {
   return strBtnRecArchive;
  }

  public String getStrBtnRecDlp() {
   return strBtnRecDlp;
  }

  public String getStrBtnArchiveDlp() {
   return strBtnArchiveDlp;
  }

  public String getStrBtnRecArchiveDlp() {
   return strBtnRecArchiveDlp;
  }

  public String getStrBtnDlpConflict() {
   return strBtnDlpConflict;
  }

  public String getStrBtnRecDlpConflict() {
   return strBtnRecDlpConflict;
  }

  public String getStrBtnArchiveDlpConflict() {
   return strBtnArchiveDlpConflict;
  }

  public String getStrBtnRecArchiveDlpConflict() {
   return strBtnRecArchiveDlpConflict;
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
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, strLegalNormal);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, strLegalWaitingRoomNormal);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, strLegalCmc);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, strLegalArchiveDm);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, strLegalArchivePublic);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, strLegalDlp);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, strLegalDlpArchiveDm);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, strLegalDlpArchivePublic);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, strBtnNormal);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, strBtnRec);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, strBtnArchive);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, strBtnDlp);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, strBtnRecArchive);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeString(14, strBtnRecDlp);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeString(15, strBtnArchiveDlp);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeString(16, strBtnRecArchiveDlp);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeString(17, strBtnDlpConflict);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeString(18, strBtnRecDlpConflict);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeString(19, strBtnArchiveDlpConflict);
    }
    if ((bitField0 & 0x80000) != 0) {
     out.writeString(20, strBtnRecArchiveDlpConflict);
    }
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
      case 10:
       builder.setStrLegalNormal(in.readString());
       break;
      case 18:
       builder.setStrLegalWaitingRoomNormal(in.readString());
       break;
      case 26:
       builder.setStrLegalCmc(in.readString());
       break;
      case 34:
       builder.setStrLegalArchiveDm(in.readString());
       break;
      case 42:
       builder.setStrLegalArchivePublic(in.readString());
       break;
      case 50:
       builder.setStrLegalDlp(in.readString());
       break;
      case 58:
       builder.setStrLegalDlpArchiveDm(in.readString());
       break;
      case 66:
       builder.setStrLegalDlpArchivePublic(in.readString());
       break;
      case 74:
       builder.setStrBtnNormal(in.readString());
       break;
      case 82:
       builder.setStrBtnRec(in.readString());
       break;
      case 90:
       builder.setStrBtnArchive(in.readString());
       break;
      case 98:
       builder.setStrBtnDlp(in.readString());
       break;
      case 106:
       builder.setStrBtnRecArchive(in.readString());
       break;
      case 114:
       builder.setStrBtnRecDlp(in.readString());
       break;
      case 122:
       builder.setStrBtnArchiveDlp(in.readString());
       break;
      case 130:
       builder.setStrBtnRecArchiveDlp(in.readString());
       break;
      case 138:
       builder.setStrBtnDlpConflict(in.readString());
       break;
      case 146:
       builder.setStrBtnRecDlpConflict(in.readString());
       break;
      case 154:
       builder.setStrBtnArchiveDlpConflict(in.readString());
       break;
      case 162:
       builder.setStrBtnRecArchiveDlpConflict(in.readString());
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
   private String strLegalNormal = "";
   private String strLegalWaitingRoomNormal = "";
   private String strLegalCmc = "";
   private String strLegalArchiveDm = "";
   private String strLegalArchivePublic = "";
   private String strLegalDlp = "";
   private String strLegalDlpArchiveDm = "";
   private String strLegalDlpArchivePublic = "";
   private String strBtnNormal = "";
   private String strBtnRec = "";
   private String strBtnArchive = "";
   private String strBtnDlp = "";
   private String strBtnRecArchive = "";
   private String strBtnRecDlp = "";
   private String strBtnArchiveDlp = "";
   private String strBtnRecArchiveDlp = "";
   private String strBtnDlpConflict = "";
   private String strBtnRecDlpConflict = "";
   private String strBtnArchiveDlpConflict = "";
   private String strBtnRecArchiveDlpConflict = "";

   private Builder() {
   }

   public Builder setStrLegalNormal(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalNormal = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setStrLegalWaitingRoomNormal(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalWaitingRoomNormal = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setStrLegalCmc(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalCmc = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setStrLegalArchiveDm(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalArchiveDm = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setStrLegalArchivePublic(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalArchivePublic = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setStrLegalDlp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalDlp = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setStrLegalDlpArchiveDm(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalDlpArchiveDm = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setStrLegalDlpArchivePublic(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strLegalDlpArchivePublic = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setStrBtnNormal(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnNormal = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setStrBtnRec(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRec = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setStrBtnArchive(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnArchive = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setStrBtnDlp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnDlp = value;
    bitField0 |= 0x800;
    return this;
   }

   public Builder setStrBtnRecArchive(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRecArchive = value;
    bitField0 |= 0x1000;
    return this;
   }

   public Builder setStrBtnRecDlp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRecDlp = value;
    bitField0 |= 0x2000;
    return this;
   }

   public Builder setStrBtnArchiveDlp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnArchiveDlp = value;
    bitField0 |= 0x4000;
    return this;
   }

   public Builder setStrBtnRecArchiveDlp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRecArchiveDlp = value;
    bitField0 |= 0x8000;
    return this;
   }

   public Builder setStrBtnDlpConflict(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnDlpConflict = value;
    bitField0 |= 0x10000;
    return this;
   }

   public Builder setStrBtnRecDlpConflict(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRecDlpConflict = value;
    bitField0 |= 0x20000;
    return this;
   }

   public Builder setStrBtnArchiveDlpConflict(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnArchiveDlpConflict = value;
    bitField0 |= 0x40000;
    return this;
   }

   public Builder setStrBtnRecArchiveDlpConflict(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strBtnRecArchiveDlpConflict = value;
    bitField0 |= 0x80000;
    return this;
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

 /** Id of a 3D avatar item or of one of its elements: (type, index) plus what it names. */
 public static final class Custom3DAvatarID {
  private final int type;
  private final int index;
  private final boolean isItem;
  private final boolean isElement;

  private Custom3DAvatarID(Builder builder) {
   type = builder.type;
   index = builder.index;
   isItem = builder.isItem;
   isElement = builder.isElement;
  }

  public int getType() {
   return type;
  }

  public int getIndex() {
   return index;
  }

  public boolean getIsItem() {
   return isItem;
  }

  public boolean getIsElement() {
   return isElement;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeInt32(1, type);
    out.writeInt32(2, index);
    out.writeBool(3, isItem);
    out.writeBool(4, isElement);
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  @Override
  public boolean equals(Object o) {
   if (!(o instanceof Custom3DAvatarID)) {
    return false;
   }
   Custom3DAvatarID other = (Custom3DAvatarID) o;
   return type == other.type && index == other.index && isItem == other.isItem && isElement == other.isElement;
  }

  @Override
  public int hashCode() {
   return ((type * 31 + index) * 31 + (isItem ? 1 : 0)) * 31 + (isElement ? 1 : 0);
  }

  @Override
  public String toString() {
   return "Custom3DAvatarID(type=" + type + ", index=" + index + ", isItem=" + isItem + ", isElement=" + isElement + ")";
  }

  public static final class Builder {
   private int type;
   private int index;
   private boolean isItem;
   private boolean isElement;

   public Builder setType(int value) {
    type = value;
    return this;
   }

   public Builder setIndex(int value) {
    index = value;
    return this;
   }

   public Builder setIsItem(boolean value) {
    isItem = value;
    return this;
   }

   public Builder setIsElement(boolean value) {
    isElement = value;
    return this;
   }

   public Custom3DAvatarID build() {
    return new Custom3DAvatarID(this);
   }
  }
 }

 /** One model (or effect) chosen for a category of a customized avatar. */
 public static final class Custom3DAvatarElement {
  private final Custom3DAvatarID id;

  private Custom3DAvatarElement(Builder builder) {
   id = builder.id;
  }

  public Custom3DAvatarID getId() {
   return id;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeByteArray(1, id.toByteArray());
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  @Override
  public boolean equals(Object o) {
   return o instanceof Custom3DAvatarElement && id.equals(((Custom3DAvatarElement) o).id);
  }

  @Override
  public int hashCode() {
   return id.hashCode();
  }

  @Override
  public String toString() {
   return "Custom3DAvatarElement(id=" + id + ")";
  }

  public static final class Builder {
   private Custom3DAvatarID id = Custom3DAvatarID.newBuilder().build();

   public Builder setId(Custom3DAvatarID value) {
    if (value == null) {
     throw new NullPointerException();
    }
    id = value;
    return this;
   }

   public Custom3DAvatarElement build() {
    return new Custom3DAvatarElement(this);
   }
  }
 }

 /** One color chosen for a category of a customized avatar. */
 public static final class Custom3DAvatarElementColor {
  private final int color;

  private Custom3DAvatarElementColor(Builder builder) {
   color = builder.color;
  }

  public int getColor() {
   return color;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeInt32(1, color);
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  @Override
  public boolean equals(Object o) {
   return o instanceof Custom3DAvatarElementColor && color == ((Custom3DAvatarElementColor) o).color;
  }

  @Override
  public int hashCode() {
   return color;
  }

  @Override
  public String toString() {
   return "Custom3DAvatarElementColor(color=" + color + ")";
  }

  public static final class Builder {
   private int color;

   public Builder setColor(int value) {
    color = value;
    return this;
   }

   public Custom3DAvatarElementColor build() {
    return new Custom3DAvatarElementColor(this);
   }
  }
 }

 /**
  * A customized avatar: per category id, the chosen element, color and effect (three maps), and whether it
  * was generated from a picture.
  */
 public static final class Custom3DAvatarComponents {
  private final java.util.Map<Integer, Custom3DAvatarElement> elementMap;
  private final java.util.Map<Integer, Custom3DAvatarElementColor> colorMap;
  private final java.util.Map<Integer, Custom3DAvatarElement> effectMap;
  private final boolean isAutoGenerated;
  private final String autoGeneratedAdditionalData;

  private Custom3DAvatarComponents(Builder builder) {
   elementMap = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(builder.elementMap));
   colorMap = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(builder.colorMap));
   effectMap = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(builder.effectMap));
   isAutoGenerated = builder.isAutoGenerated;
   autoGeneratedAdditionalData = builder.autoGeneratedAdditionalData;
  }

  public java.util.Map<Integer, Custom3DAvatarElement> getElementMapMap() {
   return elementMap;
  }

  public java.util.Map<Integer, Custom3DAvatarElementColor> getColorMapMap() {
   return colorMap;
  }

  public java.util.Map<Integer, Custom3DAvatarElement> getEffectMapMap() {
   return effectMap;
  }

  public boolean getIsAutoGenerated() {
   return isAutoGenerated;
  }

  public String getAutoGeneratedAdditionalData() {
   return autoGeneratedAdditionalData;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Each map entry is written as a nested message (key 1, value 2), as protobuf writes map fields. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (java.util.Map.Entry<Integer, Custom3DAvatarElement> e : elementMap.entrySet()) {
     out.writeByteArray(1, mapEntry(e.getKey(), e.getValue().toByteArray()));
    }
    for (java.util.Map.Entry<Integer, Custom3DAvatarElementColor> e : colorMap.entrySet()) {
     out.writeByteArray(2, mapEntry(e.getKey(), e.getValue().toByteArray()));
    }
    for (java.util.Map.Entry<Integer, Custom3DAvatarElement> e : effectMap.entrySet()) {
     out.writeByteArray(3, mapEntry(e.getKey(), e.getValue().toByteArray()));
    }
    out.writeBool(4, isAutoGenerated);
    out.writeString(5, autoGeneratedAdditionalData);
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  private static byte[] mapEntry(int key, byte[] value) throws IOException {
   ByteArrayOutputStream bytes = new ByteArrayOutputStream();
   CodedOutputStream out = CodedOutputStream.newInstance(bytes);
   out.writeInt32(1, key);
   out.writeByteArray(2, value);
   out.flush();
   return bytes.toByteArray();
  }

  public static final class Builder {
   private final java.util.Map<Integer, Custom3DAvatarElement> elementMap = new java.util.LinkedHashMap<>();
   private final java.util.Map<Integer, Custom3DAvatarElementColor> colorMap = new java.util.LinkedHashMap<>();
   private final java.util.Map<Integer, Custom3DAvatarElement> effectMap = new java.util.LinkedHashMap<>();
   private boolean isAutoGenerated;
   private String autoGeneratedAdditionalData = "";

   public Builder putElementMap(int key, Custom3DAvatarElement value) {
    elementMap.put(key, value);
    return this;
   }

   public Builder putColorMap(int key, Custom3DAvatarElementColor value) {
    colorMap.put(key, value);
    return this;
   }

   public Builder putEffectMap(int key, Custom3DAvatarElement value) {
    effectMap.put(key, value);
    return this;
   }

   public Builder setIsAutoGenerated(boolean value) {
    isAutoGenerated = value;
    return this;
   }

   public Builder setAutoGeneratedAdditionalData(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    autoGeneratedAdditionalData = value;
    return this;
   }

   public Custom3DAvatarComponents build() {
    return new Custom3DAvatarComponents(this);
   }
  }
 }

 /** Proctoring mode state of the conf: whether it is on and which share permission it grants. */
 public static final class CmmProctoringModeContext {
  private static final CmmProctoringModeContext DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean enabled;
  private final int sharePermission;

  private CmmProctoringModeContext(Builder builder) {
   bitField0 = builder.bitField0;
   enabled = builder.enabled;
   sharePermission = builder.sharePermission;
  }

  public boolean getEnabled() {
   return enabled;
  }

  public int getSharePermission() {
   return sharePermission;
  }

  public static CmmProctoringModeContext getDefaultInstance() {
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
     out.writeBool(1, enabled);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, sharePermission);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmProctoringModeContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setEnabled(in.readBool());
       break;
      case 16:
       builder.setSharePermission(in.readInt32());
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
   private boolean enabled = false;
   private int sharePermission = 0;

   private Builder() {
   }

   public Builder setEnabled(boolean value) {
    enabled = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setSharePermission(int value) {
    sharePermission = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmProctoringModeContext build() {
    return new CmmProctoringModeContext(this);
   }
  }
 }

 /** Where the sharer's current screen stands among their screens. */
 public static final class TScreensParam {
  private static final TScreensParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isFirst;
  private final boolean isLast;
  private final int currentIndex;

  private TScreensParam(Builder builder) {
   bitField0 = builder.bitField0;
   isFirst = builder.isFirst;
   isLast = builder.isLast;
   currentIndex = builder.currentIndex;
  }

  public boolean getIsFirst() {
   return isFirst;
  }

  public boolean getIsLast() {
   return isLast;
  }

  /** The index of the sharer's screen the share shows. */
  public int getCurrentIndex() {
   return currentIndex;
  }

  public static TScreensParam getDefaultInstance() {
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
     out.writeBool(1, isFirst);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isLast);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, currentIndex);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static TScreensParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsFirst(in.readBool());
       break;
      case 16:
       builder.setIsLast(in.readBool());
       break;
      case 24:
       builder.setCurrentIndex(in.readInt32());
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
   private boolean isFirst = false;
   private boolean isLast = false;
   private int currentIndex = 0;

   private Builder() {
   }

   public Builder setIsFirst(boolean value) {
    isFirst = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setIsLast(boolean value) {
    isLast = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setCurrentIndex(int value) {
    currentIndex = value;
    bitField0 |= 0x4;
    return this;
   }

   public TScreensParam build() {
    return new TScreensParam(this);
   }
  }
 }

 /** One share source: its id, category (1 normal share, 2 whiteboard, 3 docs) and presenter. */
 public static final class ShareSourceBriefInfo {
  private static final ShareSourceBriefInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long shareSourceId;
  private final int category;
  private final long presenterId;

  private ShareSourceBriefInfo(Builder builder) {
   bitField0 = builder.bitField0;
   shareSourceId = builder.shareSourceId;
   category = builder.category;
   presenterId = builder.presenterId;
  }

  public long getShareSourceId() {
   return shareSourceId;
  }

  public int getCategory() {
   return category;
  }

  public long getPresenterId() {
   return presenterId;
  }

  public static ShareSourceBriefInfo getDefaultInstance() {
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
     out.writeInt64(1, shareSourceId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, category);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, presenterId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShareSourceBriefInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setShareSourceId(in.readInt64());
       break;
      case 16:
       builder.setCategory(in.readInt32());
       break;
      case 24:
       builder.setPresenterId(in.readInt64());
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
   private long shareSourceId = 0L;
   private int category = 0;
   private long presenterId = 0L;

   private Builder() {
   }

   public Builder setShareSourceId(long value) {
    shareSourceId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setCategory(int value) {
    category = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setPresenterId(long value) {
    presenterId = value;
    bitField0 |= 0x4;
    return this;
   }

   public ShareSourceBriefInfo build() {
    return new ShareSourceBriefInfo(this);
   }
  }
 }

 /** The share sources of a conf instance. */
 public static final class ShareSourceBriefInfoList {
  private static final ShareSourceBriefInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<ShareSourceBriefInfo> infos;

  private ShareSourceBriefInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   infos = Collections.unmodifiableList(new ArrayList<>(builder.infos));
  }

  public List<ShareSourceBriefInfo> getInfosList() {
   return infos;
  }

  public int getInfosCount() {
   return infos.size();
  }

  public static ShareSourceBriefInfoList getDefaultInstance() {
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
    for (ShareSourceBriefInfo item : infos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ShareSourceBriefInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInfos(ShareSourceBriefInfo.parseFrom(in.readByteArray()));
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
   private final List<ShareSourceBriefInfo> infos = new ArrayList<>();

   private Builder() {
   }

   public Builder addInfos(ShareSourceBriefInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    infos.add(value);
    return this;
   }

   public ShareSourceBriefInfoList build() {
    return new ShareSourceBriefInfoList(this);
   }
  }
 }

 /** A layout item's rectangle. */
 public static final class PresentLayoutRectProto {
  private static final PresentLayoutRectProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int x;
  private final int y;
  private final int width;
  private final int height;

  private PresentLayoutRectProto(Builder builder) {
   bitField0 = builder.bitField0;
   x = builder.x;
   y = builder.y;
   width = builder.width;
   height = builder.height;
  }

  public int getX() {
   return x;
  }

  public int getY() {
   return y;
  }

  public int getWidth() {
   return width;
  }

  public int getHeight() {
   return height;
  }

  public static PresentLayoutRectProto getDefaultInstance() {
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
     out.writeInt32(1, x);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, y);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, width);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, height);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PresentLayoutRectProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setX(in.readInt32());
       break;
      case 16:
       builder.setY(in.readInt32());
       break;
      case 24:
       builder.setWidth(in.readInt32());
       break;
      case 32:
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
   private int x = 0;
   private int y = 0;
   private int width = 0;
   private int height = 0;

   private Builder() {
   }

   public Builder setX(int value) {
    x = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setY(int value) {
    y = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setWidth(int value) {
    width = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setHeight(int value) {
    height = value;
    bitField0 |= 0x8;
    return this;
   }

   public PresentLayoutRectProto build() {
    return new PresentLayoutRectProto(this);
   }
  }
 }

 /** One item of a presenter layout. */
 public static final class PresentLayoutItemProto {
  private static final PresentLayoutItemProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int itemType;
  private final PresentLayoutRectProto itemRect;
  private final int zIndex;
  private final String wallpaperId;
  private final long sourceId;
  private final boolean isBgTransparent;

  private PresentLayoutItemProto(Builder builder) {
   bitField0 = builder.bitField0;
   itemType = builder.itemType;
   itemRect = builder.itemRect;
   zIndex = builder.zIndex;
   wallpaperId = builder.wallpaperId;
   sourceId = builder.sourceId;
   isBgTransparent = builder.isBgTransparent;
  }

  public int getItemType() {
   return itemType;
  }

  public PresentLayoutRectProto getItemRect() {
   return itemRect == null ? PresentLayoutRectProto.getDefaultInstance() : itemRect;
  }

  public int getZIndex() {
   return zIndex;
  }

  public String getWallpaperId() {
   return wallpaperId;
  }

  public long getSourceId() {
   return sourceId;
  }

  public boolean getIsBgTransparent() {
   return isBgTransparent;
  }

  public static PresentLayoutItemProto getDefaultInstance() {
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
     out.writeInt32(1, itemType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, itemRect.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, zIndex);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, wallpaperId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, sourceId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isBgTransparent);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PresentLayoutItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setItemType(in.readInt32());
       break;
      case 18:
       builder.setItemRect(PresentLayoutRectProto.parseFrom(in.readByteArray()));
       break;
      case 24:
       builder.setZIndex(in.readInt32());
       break;
      case 34:
       builder.setWallpaperId(in.readString());
       break;
      case 40:
       builder.setSourceId(in.readInt64());
       break;
      case 48:
       builder.setIsBgTransparent(in.readBool());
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
   private int itemType = 0;
   private PresentLayoutRectProto itemRect = null;
   private int zIndex = 0;
   private String wallpaperId = "";
   private long sourceId = 0L;
   private boolean isBgTransparent = false;

   private Builder() {
   }

   public Builder setItemType(int value) {
    itemType = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setItemRect(PresentLayoutRectProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    itemRect = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setZIndex(int value) {
    zIndex = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setWallpaperId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    wallpaperId = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setSourceId(long value) {
    sourceId = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setIsBgTransparent(boolean value) {
    isBgTransparent = value;
    bitField0 |= 0x20;
    return this;
   }

   public PresentLayoutItemProto build() {
    return new PresentLayoutItemProto(this);
   }
  }
 }

 /** A presenter layout: version, aspect ratio and its items. */
 public static final class PresentLayoutProto {
  private static final PresentLayoutProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int version;
  private final int aspectRatio;
  private final List<PresentLayoutItemProto> itemList;

  private PresentLayoutProto(Builder builder) {
   bitField0 = builder.bitField0;
   version = builder.version;
   aspectRatio = builder.aspectRatio;
   itemList = Collections.unmodifiableList(new ArrayList<>(builder.itemList));
  }

  public int getVersion() {
   return version;
  }

  public int getAspectRatio() {
   return aspectRatio;
  }

  public List<PresentLayoutItemProto> getItemListList() {
   return itemList;
  }

  public int getItemListCount() {
   return itemList.size();
  }

  public static PresentLayoutProto getDefaultInstance() {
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
     out.writeInt32(1, version);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, aspectRatio);
    }
    for (PresentLayoutItemProto item : itemList) {
     out.writeByteArray(3, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PresentLayoutProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setVersion(in.readInt32());
       break;
      case 16:
       builder.setAspectRatio(in.readInt32());
       break;
      case 26:
       builder.addItemList(PresentLayoutItemProto.parseFrom(in.readByteArray()));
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
   private int version = 0;
   private int aspectRatio = 0;
   private final List<PresentLayoutItemProto> itemList = new ArrayList<>();

   private Builder() {
   }

   public Builder setVersion(int value) {
    version = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setAspectRatio(int value) {
    aspectRatio = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder addItemList(PresentLayoutItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    itemList.add(value);
    return this;
   }

   public PresentLayoutProto build() {
    return new PresentLayoutProto(this);
   }
  }
 }


 public static final class IBOConfigs {
  private static final IBOConfigs DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean bEnableTimer;
  private final long nUserConfigMaxRoomUserLimits;
  private final long nAttendeeMode;
  private final long nPanelistMode;
  private final boolean bEnableUserConfigMaxRoomUserLimits;
  private final boolean bAllowAttendeeChooseRoom;
  private final boolean bAllowPanelistChooseRoom;
  private final boolean bAllowReturnMainSessionAtAnyTime;
  private final boolean bAutoMoveAssignedPanelistIntoBO;
  private final boolean bAutoMoveJoinedIntoMainSession;
  private final boolean bContainAttendee;
  private final boolean bCountdownAfterClosing;
  private final boolean bNotifyMeWhenTimeUp;
  private final long nMinutesForTimer;
  private final long nSecondsForCountdown;

  private IBOConfigs(Builder builder) {
   bitField0 = builder.bitField0;
   bEnableTimer = builder.bEnableTimer;
   nUserConfigMaxRoomUserLimits = builder.nUserConfigMaxRoomUserLimits;
   nAttendeeMode = builder.nAttendeeMode;
   nPanelistMode = builder.nPanelistMode;
   bEnableUserConfigMaxRoomUserLimits = builder.bEnableUserConfigMaxRoomUserLimits;
   bAllowAttendeeChooseRoom = builder.bAllowAttendeeChooseRoom;
   bAllowPanelistChooseRoom = builder.bAllowPanelistChooseRoom;
   bAllowReturnMainSessionAtAnyTime = builder.bAllowReturnMainSessionAtAnyTime;
   bAutoMoveAssignedPanelistIntoBO = builder.bAutoMoveAssignedPanelistIntoBO;
   bAutoMoveJoinedIntoMainSession = builder.bAutoMoveJoinedIntoMainSession;
   bContainAttendee = builder.bContainAttendee;
   bCountdownAfterClosing = builder.bCountdownAfterClosing;
   bNotifyMeWhenTimeUp = builder.bNotifyMeWhenTimeUp;
   nMinutesForTimer = builder.nMinutesForTimer;
   nSecondsForCountdown = builder.nSecondsForCountdown;
  }

  public boolean getBEnableTimer() {
   return bEnableTimer;
  }

  public long getNUserConfigMaxRoomUserLimits() {
   return nUserConfigMaxRoomUserLimits;
  }

  public long getNAttendeeMode() {
   return nAttendeeMode;
  }

  public long getNPanelistMode() {
   return nPanelistMode;
  }

  public boolean getBEnableUserConfigMaxRoomUserLimits() {
   return bEnableUserConfigMaxRoomUserLimits;
  }

  public boolean getBAllowAttendeeChooseRoom() {
   return bAllowAttendeeChooseRoom;
  }

  public boolean getBAllowPanelistChooseRoom() {
   return bAllowPanelistChooseRoom;
  }

  public boolean getBAllowReturnMainSessionAtAnyTime() {
   return bAllowReturnMainSessionAtAnyTime;
  }

  public boolean getBAutoMoveAssignedPanelistIntoBO() {
   return bAutoMoveAssignedPanelistIntoBO;
  }

  public boolean getBAutoMoveJoinedIntoMainSession() {
   return bAutoMoveJoinedIntoMainSession;
  }

  public boolean getBContainAttendee() {
   return bContainAttendee;
  }

  public boolean getBCountdownAfterClosing() {
   return bCountdownAfterClosing;
  }

  public boolean getBNotifyMeWhenTimeUp() {
   return bNotifyMeWhenTimeUp;
  }

  public long getNMinutesForTimer() {
   return nMinutesForTimer;
  }

  public long getNSecondsForCountdown() {
   return nSecondsForCountdown;
  }

  public static IBOConfigs getDefaultInstance() {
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
     out.writeBool(1, bEnableTimer);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, nUserConfigMaxRoomUserLimits);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, nAttendeeMode);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, nPanelistMode);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, bEnableUserConfigMaxRoomUserLimits);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, bAllowAttendeeChooseRoom);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, bAllowPanelistChooseRoom);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, bAllowReturnMainSessionAtAnyTime);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, bAutoMoveAssignedPanelistIntoBO);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeBool(10, bAutoMoveJoinedIntoMainSession);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeBool(11, bContainAttendee);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(12, bCountdownAfterClosing);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(13, bNotifyMeWhenTimeUp);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt64(14, nMinutesForTimer);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeInt64(15, nSecondsForCountdown);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IBOConfigs parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setBEnableTimer(in.readBool());
       break;
      case 16:
       builder.setNUserConfigMaxRoomUserLimits(in.readInt64());
       break;
      case 24:
       builder.setNAttendeeMode(in.readInt64());
       break;
      case 32:
       builder.setNPanelistMode(in.readInt64());
       break;
      case 40:
       builder.setBEnableUserConfigMaxRoomUserLimits(in.readBool());
       break;
      case 48:
       builder.setBAllowAttendeeChooseRoom(in.readBool());
       break;
      case 56:
       builder.setBAllowPanelistChooseRoom(in.readBool());
       break;
      case 64:
       builder.setBAllowReturnMainSessionAtAnyTime(in.readBool());
       break;
      case 72:
       builder.setBAutoMoveAssignedPanelistIntoBO(in.readBool());
       break;
      case 80:
       builder.setBAutoMoveJoinedIntoMainSession(in.readBool());
       break;
      case 88:
       builder.setBContainAttendee(in.readBool());
       break;
      case 96:
       builder.setBCountdownAfterClosing(in.readBool());
       break;
      case 104:
       builder.setBNotifyMeWhenTimeUp(in.readBool());
       break;
      case 112:
       builder.setNMinutesForTimer(in.readInt64());
       break;
      case 120:
       builder.setNSecondsForCountdown(in.readInt64());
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
   private boolean bEnableTimer = false;
   private long nUserConfigMaxRoomUserLimits = 0L;
   private long nAttendeeMode = 0L;
   private long nPanelistMode = 0L;
   private boolean bEnableUserConfigMaxRoomUserLimits = false;
   private boolean bAllowAttendeeChooseRoom = false;
   private boolean bAllowPanelistChooseRoom = false;
   private boolean bAllowReturnMainSessionAtAnyTime = false;
   private boolean bAutoMoveAssignedPanelistIntoBO = false;
   private boolean bAutoMoveJoinedIntoMainSession = false;
   private boolean bContainAttendee = false;
   private boolean bCountdownAfterClosing = false;
   private boolean bNotifyMeWhenTimeUp = false;
   private long nMinutesForTimer = 0L;
   private long nSecondsForCountdown = 0L;

   private Builder() {
   }

   public Builder setBEnableTimer(boolean value) {
    bEnableTimer = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setNUserConfigMaxRoomUserLimits(long value) {
    nUserConfigMaxRoomUserLimits = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setNAttendeeMode(long value) {
    nAttendeeMode = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setNPanelistMode(long value) {
    nPanelistMode = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setBEnableUserConfigMaxRoomUserLimits(boolean value) {
    bEnableUserConfigMaxRoomUserLimits = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setBAllowAttendeeChooseRoom(boolean value) {
    bAllowAttendeeChooseRoom = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setBAllowPanelistChooseRoom(boolean value) {
    bAllowPanelistChooseRoom = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setBAllowReturnMainSessionAtAnyTime(boolean value) {
    bAllowReturnMainSessionAtAnyTime = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setBAutoMoveAssignedPanelistIntoBO(boolean value) {
    bAutoMoveAssignedPanelistIntoBO = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setBAutoMoveJoinedIntoMainSession(boolean value) {
    bAutoMoveJoinedIntoMainSession = value;
    bitField0 |= 0x200;
    return this;
   }

   public Builder setBContainAttendee(boolean value) {
    bContainAttendee = value;
    bitField0 |= 0x400;
    return this;
   }

   public Builder setBCountdownAfterClosing(boolean value) {
    bCountdownAfterClosing = value;
    bitField0 |= 0x800;
    return this;
   }

   public Builder setBNotifyMeWhenTimeUp(boolean value) {
    bNotifyMeWhenTimeUp = value;
    bitField0 |= 0x1000;
    return this;
   }

   public Builder setNMinutesForTimer(long value) {
    nMinutesForTimer = value;
    bitField0 |= 0x2000;
    return this;
   }

   public Builder setNSecondsForCountdown(long value) {
    nSecondsForCountdown = value;
    bitField0 |= 0x4000;
    return this;
   }

   public IBOConfigs build() {
    return new IBOConfigs(this);
   }
  }
 }

 public static final class PreCreateBOConfigs {
  private static final PreCreateBOConfigs DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long roomCount;
  private final boolean loadFromPreAssign;
  private final String templateRoomName;
  private final boolean autoAssignIncludeHostCohost;
  private final IBOConfigs defaultConfigs;

  private PreCreateBOConfigs(Builder builder) {
   bitField0 = builder.bitField0;
   roomCount = builder.roomCount;
   loadFromPreAssign = builder.loadFromPreAssign;
   templateRoomName = builder.templateRoomName;
   autoAssignIncludeHostCohost = builder.autoAssignIncludeHostCohost;
   defaultConfigs = builder.defaultConfigs;
  }

  public long getRoomCount() {
   return roomCount;
  }

  public boolean getLoadFromPreAssign() {
   return loadFromPreAssign;
  }

  public String getTemplateRoomName() {
   return templateRoomName;
  }

  public boolean getAutoAssignIncludeHostCohost() {
   return autoAssignIncludeHostCohost;
  }

  public boolean hasDefaultConfigs() {
   return (bitField0 & 0x10) != 0;
  }

  public IBOConfigs getDefaultConfigs() {
   return defaultConfigs == null ? IBOConfigs.getDefaultInstance() : defaultConfigs;
  }

  public static PreCreateBOConfigs getDefaultInstance() {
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
     out.writeInt64(1, roomCount);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, loadFromPreAssign);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, templateRoomName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, autoAssignIncludeHostCohost);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, defaultConfigs.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PreCreateBOConfigs parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRoomCount(in.readInt64());
       break;
      case 16:
       builder.setLoadFromPreAssign(in.readBool());
       break;
      case 26:
       builder.setTemplateRoomName(in.readString());
       break;
      case 32:
       builder.setAutoAssignIncludeHostCohost(in.readBool());
       break;
      case 42:
       builder.setDefaultConfigs(IBOConfigs.parseFrom(in.readByteArray()));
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
   private long roomCount = 0L;
   private boolean loadFromPreAssign = false;
   private String templateRoomName = "";
   private boolean autoAssignIncludeHostCohost = false;
   private IBOConfigs defaultConfigs = null;

   private Builder() {
   }

   public Builder setRoomCount(long value) {
    roomCount = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setLoadFromPreAssign(boolean value) {
    loadFromPreAssign = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setTemplateRoomName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    templateRoomName = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setAutoAssignIncludeHostCohost(boolean value) {
    autoAssignIncludeHostCohost = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setDefaultConfigs(IBOConfigs value) {
    if (value == null) {
     throw new NullPointerException();
    }
    defaultConfigs = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setDefaultConfigs(IBOConfigs.Builder builderForValue) {
    return setDefaultConfigs(builderForValue.build());
   }

   public PreCreateBOConfigs build() {
    return new PreCreateBOConfigs(this);
   }
  }
 }

 public static final class BORoomProto {
  private static final BORoomProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String name;
  private final long userCount;
  private final int id;
  private final boolean isTemplateName;
  private final long index;

  private BORoomProto(Builder builder) {
   bitField0 = builder.bitField0;
   name = builder.name;
   userCount = builder.userCount;
   id = builder.id;
   isTemplateName = builder.isTemplateName;
   index = builder.index;
  }

  public String getName() {
   return name;
  }

  public long getUserCount() {
   return userCount;
  }

  public int getId() {
   return id;
  }

  public boolean getIsTemplateName() {
   return isTemplateName;
  }

  public long getIndex() {
   return index;
  }

  public static BORoomProto getDefaultInstance() {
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
     out.writeString(1, name);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, userCount);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, id);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isTemplateName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, index);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BORoomProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setName(in.readString());
       break;
      case 16:
       builder.setUserCount(in.readInt64());
       break;
      case 24:
       builder.setId(in.readInt32());
       break;
      case 32:
       builder.setIsTemplateName(in.readBool());
       break;
      case 40:
       builder.setIndex(in.readInt64());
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
   private String name = "";
   private long userCount = 0L;
   private int id = 0;
   private boolean isTemplateName = false;
   private long index = 0L;

   private Builder() {
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setUserCount(long value) {
    userCount = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setId(int value) {
    id = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setIsTemplateName(boolean value) {
    isTemplateName = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIndex(long value) {
    index = value;
    bitField0 |= 0x10;
    return this;
   }

   public BORoomProto build() {
    return new BORoomProto(this);
   }
  }
 }

 public static final class BORoomsProto {
  private static final BORoomsProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<BORoomProto> boRooms;

  private BORoomsProto(Builder builder) {
   bitField0 = builder.bitField0;
   boRooms = Collections.unmodifiableList(new ArrayList<>(builder.boRooms));
  }

  public List<BORoomProto> getBoRoomsList() {
   return boRooms;
  }

  public List<BORoomProto> getBoRoomsOrBuilderList() {
   return boRooms;
  }

  public int getBoRoomsCount() {
   return boRooms.size();
  }

  public static BORoomsProto getDefaultInstance() {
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
    for (BORoomProto item : boRooms) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BORoomsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addBoRooms(BORoomProto.parseFrom(in.readByteArray()));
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
   private final List<BORoomProto> boRooms = new ArrayList<>();

   private Builder() {
   }

   public Builder addBoRooms(BORoomProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    boRooms.add(value);
    return this;
   }

   public BORoomsProto build() {
    return new BORoomsProto(this);
   }
  }
 }

 public static final class BORoomUserUniversalProto {
  private static final BORoomUserUniversalProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String userName;
  private final String bgImagePath;
  private final boolean isViewOnly;
  private final long joinIndex;
  private final boolean isAssigned;
  private final boolean isPreAssigned;
  private final int userStatus;
  private final long roomId;

  private BORoomUserUniversalProto(Builder builder) {
   bitField0 = builder.bitField0;
   userName = builder.userName;
   bgImagePath = builder.bgImagePath;
   isViewOnly = builder.isViewOnly;
   joinIndex = builder.joinIndex;
   isAssigned = builder.isAssigned;
   isPreAssigned = builder.isPreAssigned;
   userStatus = builder.userStatus;
   roomId = builder.roomId;
  }

  public String getUserName() {
   return userName;
  }

  public String getBgImagePath() {
   return bgImagePath;
  }

  public boolean getIsViewOnly() {
   return isViewOnly;
  }

  public long getJoinIndex() {
   return joinIndex;
  }

  public boolean getIsAssigned() {
   return isAssigned;
  }

  public boolean getIsPreAssigned() {
   return isPreAssigned;
  }

  public int getUserStatus() {
   return userStatus;
  }

  public long getRoomId() {
   return roomId;
  }

  public static BORoomUserUniversalProto getDefaultInstance() {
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
     out.writeString(1, userName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, bgImagePath);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isViewOnly);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, joinIndex);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isAssigned);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isPreAssigned);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, userStatus);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt64(8, roomId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BORoomUserUniversalProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUserName(in.readString());
       break;
      case 18:
       builder.setBgImagePath(in.readString());
       break;
      case 24:
       builder.setIsViewOnly(in.readBool());
       break;
      case 32:
       builder.setJoinIndex(in.readInt64());
       break;
      case 40:
       builder.setIsAssigned(in.readBool());
       break;
      case 48:
       builder.setIsPreAssigned(in.readBool());
       break;
      case 56:
       builder.setUserStatus(in.readInt32());
       break;
      case 64:
       builder.setRoomId(in.readInt64());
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
   private String userName = "";
   private String bgImagePath = "";
   private boolean isViewOnly = false;
   private long joinIndex = 0L;
   private boolean isAssigned = false;
   private boolean isPreAssigned = false;
   private int userStatus = 0;
   private long roomId = 0L;

   private Builder() {
   }

   public Builder setUserName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userName = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBgImagePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    bgImagePath = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsViewOnly(boolean value) {
    isViewOnly = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setJoinIndex(long value) {
    joinIndex = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setIsAssigned(boolean value) {
    isAssigned = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setIsPreAssigned(boolean value) {
    isPreAssigned = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setUserStatus(int value) {
    userStatus = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setRoomId(long value) {
    roomId = value;
    bitField0 |= 0x80;
    return this;
   }

   public BORoomUserUniversalProto build() {
    return new BORoomUserUniversalProto(this);
   }
  }
 }

 public static final class BORoomUsersUniversalProtos {
  private static final BORoomUsersUniversalProtos DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<BORoomUserUniversalProto> universalUsers;

  private BORoomUsersUniversalProtos(Builder builder) {
   bitField0 = builder.bitField0;
   universalUsers = Collections.unmodifiableList(new ArrayList<>(builder.universalUsers));
  }

  public List<BORoomUserUniversalProto> getUniversalUsersList() {
   return universalUsers;
  }

  public List<BORoomUserUniversalProto> getUniversalUsersOrBuilderList() {
   return universalUsers;
  }

  public int getUniversalUsersCount() {
   return universalUsers.size();
  }

  public static BORoomUsersUniversalProtos getDefaultInstance() {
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
    for (BORoomUserUniversalProto item : universalUsers) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static BORoomUsersUniversalProtos parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addUniversalUsers(BORoomUserUniversalProto.parseFrom(in.readByteArray()));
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
   private final List<BORoomUserUniversalProto> universalUsers = new ArrayList<>();

   private Builder() {
   }

   public Builder addUniversalUsers(BORoomUserUniversalProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    universalUsers.add(value);
    return this;
   }

   public BORoomUsersUniversalProtos build() {
    return new BORoomUsersUniversalProtos(this);
   }
  }
 }

 /** A member of a meeting sub chat group, by the join index of the user, and its member status. */
 public static final class CmmSubChatGroupMemberInfo {
  private static final CmmSubChatGroupMemberInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long joinIndex;
  private final int memberStatus;

  private CmmSubChatGroupMemberInfo(Builder builder) {
   bitField0 = builder.bitField0;
   joinIndex = builder.joinIndex;
   memberStatus = builder.memberStatus;
  }

  public long getJoinIndex() {
   return joinIndex;
  }

  public int getMemberStatus() {
   return memberStatus;
  }

  public static CmmSubChatGroupMemberInfo getDefaultInstance() {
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
     out.writeInt64(1, joinIndex);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, memberStatus);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSubChatGroupMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setJoinIndex(in.readInt64());
       break;
      case 16:
       builder.setMemberStatus(in.readInt32());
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
   private long joinIndex = 0L;
   private int memberStatus = 0;

   private Builder() {
   }

   public long getJoinIndex() {
    return joinIndex;
   }

   public Builder setJoinIndex(long value) {
    joinIndex = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getMemberStatus() {
    return memberStatus;
   }

   public Builder setMemberStatus(int value) {
    memberStatus = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmSubChatGroupMemberInfo build() {
    return new CmmSubChatGroupMemberInfo(this);
   }
  }
 }

 /** A meeting sub chat group: id (1), name (2), type (3, 2 = direct), creator's join index (4), members (5). */
 public static final class CmmSubChatGroupInfo {
  private final String groupId;
  private final String groupName;
  private final int groupType;
  private final long createrJoinIndex;
  private final List<CmmSubChatGroupMemberInfo> groupMembers;

  private CmmSubChatGroupInfo(String groupId, String groupName, int groupType, long createrJoinIndex,
                              List<CmmSubChatGroupMemberInfo> groupMembers) {
   this.groupId = groupId;
   this.groupName = groupName;
   this.groupType = groupType;
   this.createrJoinIndex = createrJoinIndex;
   this.groupMembers = Collections.unmodifiableList(groupMembers);
  }

  public String getGroupId() {
   return groupId;
  }

  public String getGroupName() {
   return groupName;
  }

  public int getGroupType() {
   return groupType;
  }

  public long getCreaterJoinIndex() {
   return createrJoinIndex;
  }

  public List<CmmSubChatGroupMemberInfo> getGroupMembersList() {
   return groupMembers;
  }

  public int getGroupMembersCount() {
   return groupMembers.size();
  }

  public static CmmSubChatGroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   String groupId = "";
   String groupName = "";
   int groupType = 0;
   long createrJoinIndex = 0L;
   List<CmmSubChatGroupMemberInfo> members = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      break;
     } else if (tag == 10) {
      groupId = in.readString();
     } else if (tag == 18) {
      groupName = in.readString();
     } else if (tag == 24) {
      groupType = in.readInt32();
     } else if (tag == 32) {
      createrJoinIndex = in.readInt64();
     } else if (tag == 42) {
      members.add(CmmSubChatGroupMemberInfo.parseFrom(in.readByteArray()));
     } else if (!in.skipField(tag)) {
      break;
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
   return new CmmSubChatGroupInfo(groupId, groupName, groupType, createrJoinIndex, members);
  }
 }

 /** Sub chat groups (field 1, repeated CmmSubChatGroupInfo). */
 public static final class SubChatGroupList {
  private final List<CmmSubChatGroupInfo> groups;

  private SubChatGroupList(List<CmmSubChatGroupInfo> groups) {
   this.groups = Collections.unmodifiableList(groups);
  }

  public List<CmmSubChatGroupInfo> getGroupsList() {
   return groups;
  }

  public static SubChatGroupList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   List<CmmSubChatGroupInfo> groups = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      break;
     } else if (tag == 10) {
      groups.add(CmmSubChatGroupInfo.parseFrom(in.readByteArray()));
     } else if (!in.skipField(tag)) {
      break;
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
   return new SubChatGroupList(groups);
  }
 }

 /** Members added to or removed from a sub chat group (field 1, repeated CmmSubChatGroupMemberInfo). */
 public static final class SubChatGroupMemberList {
  private final List<CmmSubChatGroupMemberInfo> members;

  private SubChatGroupMemberList(List<CmmSubChatGroupMemberInfo> members) {
   this.members = Collections.unmodifiableList(members);
  }

  public List<CmmSubChatGroupMemberInfo> getMembersList() {
   return members;
  }

  public static SubChatGroupMemberList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   List<CmmSubChatGroupMemberInfo> members = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     if (tag == 0) {
      break;
     } else if (tag == 10) {
      members.add(CmmSubChatGroupMemberInfo.parseFrom(in.readByteArray()));
     } else if (!in.skipField(tag)) {
      break;
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
   return new SubChatGroupMemberList(members);
  }
 }

 /** The sender of a Q&A question or answer: conference user id, unique join index, screen name and node id. */
 public static final class QAUserInfo {
  private static final QAUserInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String confUserId;
  private final int userUniqueIndex;
  private final String senderName;
  private final long userNodeId;

  private QAUserInfo(Builder builder) {
   bitField0 = builder.bitField0;
   confUserId = builder.confUserId;
   userUniqueIndex = builder.userUniqueIndex;
   senderName = builder.senderName;
   userNodeId = builder.userNodeId;
  }

  public String getConfUserId() {
   return confUserId;
  }

  public int getUserUniqueIndex() {
   return userUniqueIndex;
  }

  public String getSenderName() {
   return senderName;
  }

  public long getUserNodeId() {
   return userNodeId;
  }

  public static QAUserInfo getDefaultInstance() {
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
     out.writeString(1, confUserId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, userUniqueIndex);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, senderName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, userNodeId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static QAUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setConfUserId(in.readString());
       break;
      case 16:
       builder.setUserUniqueIndex(in.readInt32());
       break;
      case 26:
       builder.setSenderName(in.readString());
       break;
      case 32:
       builder.setUserNodeId(in.readInt64());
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
   private String confUserId = "";
   private int userUniqueIndex = 0;
   private String senderName = "";
   private long userNodeId = 0L;

   private Builder() {
   }

   public Builder setConfUserId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    confUserId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setUserUniqueIndex(int value) {
    userUniqueIndex = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setSenderName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    senderName = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setUserNodeId(long value) {
    userNodeId = value;
    bitField0 |= 0x8;
    return this;
   }

   public QAUserInfo build() {
    return new QAUserInfo(this);
   }
  }
 }

 /** A simulive webinar's Q&A auto reply: whether it is on and its text. */
 public static final class AutoReplyInfo {
  private static final AutoReplyInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean enable;
  private final String txt;

  private AutoReplyInfo(Builder builder) {
   bitField0 = builder.bitField0;
   enable = builder.enable;
   txt = builder.txt;
  }

  public boolean getEnable() {
   return enable;
  }

  public String getTxt() {
   return txt;
  }

  public static AutoReplyInfo getDefaultInstance() {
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
     out.writeBool(1, enable);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, txt);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AutoReplyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setTxt(in.readString());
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
   private String txt = "";

   private Builder() {
   }

   public Builder setEnable(boolean value) {
    enable = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTxt(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    txt = value;
    bitField0 |= 0x2;
    return this;
   }

   public AutoReplyInfo build() {
    return new AutoReplyInfo(this);
   }
  }
 }
 /** The original host's Basic Plus credits for extending free meetings: unused and total, and when they take effect. */
 public static final class BasicPlusCredits {
  private int unused;
  private int total;
  private String creditsEffectTime = "";

  public int getUnused() {
   return unused;
  }

  public int getTotal() {
   return total;
  }

  public String getCreditsEffectTime() {
   return creditsEffectTime;
  }

  public static BasicPlusCredits parseFrom(byte[] data) throws InvalidProtocolBufferException {
   BasicPlusCredits credits = new BasicPlusCredits();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return credits;
      case 8:
       credits.unused = in.readInt32();
       break;
      case 16:
       credits.total = in.readInt32();
       break;
      case 26:
       credits.creditsEffectTime = in.readString();
       break;
      default:
       if (!in.skipField(tag)) {
        return credits;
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

 /** A user of a new-style breakout room; field numbers follow the order of the fields, from 1. */
 public static final class IBOUserProto {
  private long uniqueJoinIndex;
  private boolean isPreAssigned;
  private boolean isAssigned;
  private int roomID;

  public long getUniqueJoinIndex() {
   return uniqueJoinIndex;
  }

  public boolean hasIsPreAssigned() {
   return isPreAssigned;
  }

  public boolean hasIsAssigned() {
   return isAssigned;
  }

  public int getRoomID() {
   return roomID;
  }

  public static IBOUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   IBOUserProto proto = new IBOUserProto();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return proto;
      case 8:
       proto.uniqueJoinIndex = in.readInt64();
       break;
      case 16:
       proto.isPreAssigned = in.readBool();
       break;
      case 24:
       proto.isAssigned = in.readBool();
       break;
      case 32:
       proto.roomID = in.readInt32();
       break;
      default:
       if (!in.skipField(tag)) {
        return proto;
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

 /** A new-style breakout room with its users; field numbers follow the order of the fields, from 1. */
 public static final class IBORoomProto {
  private int iD;
  private String name = "";
  private long index;
  private boolean isTemplateName;
  private boolean isNameHasChanged;
  private long userCountOnMMR;
  private boolean hasUser;
  private long userCount;
  private final List<IBOUserProto> users = new ArrayList<>();

  public int getID() {
   return iD;
  }

  public String getName() {
   return name;
  }

  public long getIndex() {
   return index;
  }

  public boolean getIsTemplateName() {
   return isTemplateName;
  }

  public boolean getIsNameHasChanged() {
   return isNameHasChanged;
  }

  public long getUserCountOnMMR() {
   return userCountOnMMR;
  }

  public boolean getHasUser() {
   return hasUser;
  }

  public long getUserCount() {
   return userCount;
  }

  public List<IBOUserProto> getUsersList() {
   return Collections.unmodifiableList(users);
  }

  public static IBORoomProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   IBORoomProto proto = new IBORoomProto();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return proto;
      case 8:
       proto.iD = in.readInt32();
       break;
      case 18:
       proto.name = in.readString();
       break;
      case 24:
       proto.index = in.readInt64();
       break;
      case 32:
       proto.isTemplateName = in.readBool();
       break;
      case 40:
       proto.isNameHasChanged = in.readBool();
       break;
      case 48:
       proto.userCountOnMMR = in.readInt64();
       break;
      case 56:
       proto.hasUser = in.readBool();
       break;
      case 64:
       proto.userCount = in.readInt64();
       break;
      case 74:
       proto.users.add(IBOUserProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return proto;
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

 /** The new-style breakout room list: limits, configs and rooms; field numbers follow the order of the fields, from 1. */
 public static final class IBOListProto {
  private boolean hasRoom;
  private int roomCount;
  private int maxParticipantLimits;
  private int roomLimits;
  private int maxRoomLimits;
  private int roomUserLimits;
  private int maxRoomUserLimits;
  private IBOConfigs configs = IBOConfigs.getDefaultInstance();
  private final List<IBORoomProto> rooms = new ArrayList<>();

  public boolean getHasRoom() {
   return hasRoom;
  }

  public int getRoomCount() {
   return roomCount;
  }

  public int getMaxParticipantLimits() {
   return maxParticipantLimits;
  }

  public int getRoomLimits() {
   return roomLimits;
  }

  public int getMaxRoomLimits() {
   return maxRoomLimits;
  }

  public int getRoomUserLimits() {
   return roomUserLimits;
  }

  public int getMaxRoomUserLimits() {
   return maxRoomUserLimits;
  }

  public IBOConfigs getConfigs() {
   return configs;
  }

  public IBORoomProto getRooms(int index) {
   return rooms.get(index);
  }

  public static IBOListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   IBOListProto proto = new IBOListProto();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return proto;
      case 8:
       proto.hasRoom = in.readBool();
       break;
      case 16:
       proto.roomCount = in.readInt32();
       break;
      case 24:
       proto.maxParticipantLimits = in.readInt32();
       break;
      case 32:
       proto.roomLimits = in.readInt32();
       break;
      case 40:
       proto.maxRoomLimits = in.readInt32();
       break;
      case 48:
       proto.roomUserLimits = in.readInt32();
       break;
      case 56:
       proto.maxRoomUserLimits = in.readInt32();
       break;
      case 66:
       proto.configs = IBOConfigs.parseFrom(in.readByteArray());
       break;
      case 74:
       proto.rooms.add(IBORoomProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return proto;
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

 public static final class CloudWhiteboardTemplateItem {
  private static final CloudWhiteboardTemplateItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CloudWhiteboardTemplateItem(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CloudWhiteboardTemplateItem getDefaultInstance() {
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

  public static CloudWhiteboardTemplateItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CloudWhiteboardTemplateItem build() {
    return new CloudWhiteboardTemplateItem(this);
   }
  }
 }

 public static final class CloudDocumentItem {
  private static final CloudDocumentItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CloudDocumentItem(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CloudDocumentItem getDefaultInstance() {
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

  public static CloudDocumentItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CloudDocumentItem build() {
    return new CloudDocumentItem(this);
   }
  }
 }

 public static final class CmmWaitingRoomSplashData {
  private static final CmmWaitingRoomSplashData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String title;
  private final String description;
  private final String logoPath;
  private final String videoPath;
  private final int videoDownloadStatus;

  private CmmWaitingRoomSplashData(Builder builder) {
   bitField0 = builder.bitField0;
   title = builder.title;
   description = builder.description;
   logoPath = builder.logoPath;
   videoPath = builder.videoPath;
   videoDownloadStatus = builder.videoDownloadStatus;
  }

  public String getTitle() {
   return title;
  }

  public String getDescription() {
   return description;
  }

  public String getLogoPath() {
   return logoPath;
  }

  public String getVideoPath() {
   return videoPath;
  }

  public int getVideoDownloadStatus() {
   return videoDownloadStatus;
  }

  public static CmmWaitingRoomSplashData getDefaultInstance() {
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
     out.writeString(3, logoPath);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, videoPath);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, videoDownloadStatus);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmWaitingRoomSplashData parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setLogoPath(in.readString());
       break;
      case 34:
       builder.setVideoPath(in.readString());
       break;
      case 40:
       builder.setVideoDownloadStatus(in.readInt32());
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
   private String logoPath = "";
   private String videoPath = "";
   private int videoDownloadStatus = 0;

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

   public String getDescription() {
    return description;
   }

   public Builder setDescription(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    description = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getLogoPath() {
    return logoPath;
   }

   public Builder setLogoPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    logoPath = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getVideoPath() {
    return videoPath;
   }

   public Builder setVideoPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    videoPath = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getVideoDownloadStatus() {
    return videoDownloadStatus;
   }

   public Builder setVideoDownloadStatus(int value) {
    videoDownloadStatus = value;
    bitField0 |= 0x10;
    return this;
   }

   public CmmWaitingRoomSplashData build() {
    return new CmmWaitingRoomSplashData(this);
   }
  }
 }

 public static final class SearchCloudWhiteboardParams {
  private static final SearchCloudWhiteboardParams DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int pageSize;
  private final int pageNumber;
  private final int sortBy;
  private final boolean sortAsc;
  private final String searchKey;

  private SearchCloudWhiteboardParams(Builder builder) {
   bitField0 = builder.bitField0;
   pageSize = builder.pageSize;
   pageNumber = builder.pageNumber;
   sortBy = builder.sortBy;
   sortAsc = builder.sortAsc;
   searchKey = builder.searchKey;
  }

  public int getPageSize() {
   return pageSize;
  }

  public int getPageNumber() {
   return pageNumber;
  }

  public int getSortBy() {
   return sortBy;
  }

  public boolean getSortAsc() {
   return sortAsc;
  }

  public String getSearchKey() {
   return searchKey;
  }

  public static SearchCloudWhiteboardParams getDefaultInstance() {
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
     out.writeInt32(1, pageSize);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, pageNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, sortBy);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, sortAsc);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, searchKey);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SearchCloudWhiteboardParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setPageSize(in.readInt32());
       break;
      case 16:
       builder.setPageNumber(in.readInt32());
       break;
      case 24:
       builder.setSortBy(in.readInt32());
       break;
      case 32:
       builder.setSortAsc(in.readBool());
       break;
      case 42:
       builder.setSearchKey(in.readString());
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
   private int pageSize = 0;
   private int pageNumber = 0;
   private int sortBy = 0;
   private boolean sortAsc = false;
   private String searchKey = "";

   private Builder() {
   }

   public int getPageSize() {
    return pageSize;
   }

   public Builder setPageSize(int value) {
    pageSize = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getPageNumber() {
    return pageNumber;
   }

   public Builder setPageNumber(int value) {
    pageNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getSortBy() {
    return sortBy;
   }

   public Builder setSortBy(int value) {
    sortBy = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getSortAsc() {
    return sortAsc;
   }

   public Builder setSortAsc(boolean value) {
    sortAsc = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getSearchKey() {
    return searchKey;
   }

   public Builder setSearchKey(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    searchKey = value;
    bitField0 |= 0x10;
    return this;
   }

   public SearchCloudWhiteboardParams build() {
    return new SearchCloudWhiteboardParams(this);
   }
  }
 }

 public static final class IndicatorTabReceivedProto {
  private static final IndicatorTabReceivedProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String tabId;

  private IndicatorTabReceivedProto(Builder builder) {
   bitField0 = builder.bitField0;
   tabId = builder.tabId;
  }

  public String getTabId() {
   return tabId;
  }

  public static IndicatorTabReceivedProto getDefaultInstance() {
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
     out.writeString(1, tabId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IndicatorTabReceivedProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTabId(in.readString());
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
   private String tabId = "";

   private Builder() {
   }

   public String getTabId() {
    return tabId;
   }

   public Builder setTabId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    tabId = value;
    bitField0 |= 0x1;
    return this;
   }

   public IndicatorTabReceivedProto build() {
    return new IndicatorTabReceivedProto(this);
   }
  }
 }

 public static final class CloudDocViewPortInfo {
  private static final CloudDocViewPortInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CloudDocViewPortInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CloudDocViewPortInfo getDefaultInstance() {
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

  public static CloudDocViewPortInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CloudDocViewPortInfo build() {
    return new CloudDocViewPortInfo(this);
   }
  }
 }

 public static final class CloudDocShareOption {
  private static final CloudDocShareOption DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean bMakePermanent;
  private final int role;
  private final String templateId;

  private CloudDocShareOption(Builder builder) {
   bitField0 = builder.bitField0;
   bMakePermanent = builder.bMakePermanent;
   role = builder.role;
   templateId = builder.templateId;
  }

  public boolean getBMakePermanent() {
   return bMakePermanent;
  }

  public int getRole() {
   return role;
  }

  public String getTemplateId() {
   return templateId;
  }

  public static CloudDocShareOption getDefaultInstance() {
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
     out.writeBool(1, bMakePermanent);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, role);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, templateId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudDocShareOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setBMakePermanent(in.readBool());
       break;
      case 16:
       builder.setRole(in.readInt32());
       break;
      case 26:
       builder.setTemplateId(in.readString());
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
   private boolean bMakePermanent = false;
   private int role = 0;
   private String templateId = "";

   private Builder() {
   }

   public boolean getBMakePermanent() {
    return bMakePermanent;
   }

   public Builder setBMakePermanent(boolean value) {
    bMakePermanent = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getRole() {
    return role;
   }

   public Builder setRole(int value) {
    role = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getTemplateId() {
    return templateId;
   }

   public Builder setTemplateId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    templateId = value;
    bitField0 |= 0x4;
    return this;
   }

   public CloudDocShareOption build() {
    return new CloudDocShareOption(this);
   }
  }
 }

 public static final class AICompanionStatusWhenHostCohostJoin {
  private static final AICompanionStatusWhenHostCohostJoin DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long aicOption;
  private final long assetsOption;

  private AICompanionStatusWhenHostCohostJoin(Builder builder) {
   bitField0 = builder.bitField0;
   aicOption = builder.aicOption;
   assetsOption = builder.assetsOption;
  }

  public long getAicOption() {
   return aicOption;
  }

  public long getAssetsOption() {
   return assetsOption;
  }

  public static AICompanionStatusWhenHostCohostJoin getDefaultInstance() {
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
     out.writeInt64(1, aicOption);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, assetsOption);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AICompanionStatusWhenHostCohostJoin parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setAicOption(in.readInt64());
       break;
      case 16:
       builder.setAssetsOption(in.readInt64());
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
   private long aicOption = 0L;
   private long assetsOption = 0L;

   private Builder() {
   }

   public long getAicOption() {
    return aicOption;
   }

   public Builder setAicOption(long value) {
    aicOption = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getAssetsOption() {
    return assetsOption;
   }

   public Builder setAssetsOption(long value) {
    assetsOption = value;
    bitField0 |= 0x2;
    return this;
   }

   public AICompanionStatusWhenHostCohostJoin build() {
    return new AICompanionStatusWhenHostCohostJoin(this);
   }
  }
 }

 public static final class CommonDisclaimerReceivedProto {
  private static final CommonDisclaimerReceivedProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final CmmDisclaimerInfo cmmDisclaimer;
  private final String noticeId;
  private final int status;

  private CommonDisclaimerReceivedProto(Builder builder) {
   bitField0 = builder.bitField0;
   cmmDisclaimer = builder.cmmDisclaimer;
   noticeId = builder.noticeId;
   status = builder.status;
  }

  public boolean hasCmmDisclaimer() {
   return (bitField0 & 0x1) != 0;
  }

  public CmmDisclaimerInfo getCmmDisclaimer() {
   return cmmDisclaimer == null ? CmmDisclaimerInfo.getDefaultInstance() : cmmDisclaimer;
  }

  public String getNoticeId() {
   return noticeId;
  }

  public int getStatus() {
   return status;
  }

  public static CommonDisclaimerReceivedProto getDefaultInstance() {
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
     out.writeByteArray(1, cmmDisclaimer.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, noticeId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, status);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CommonDisclaimerReceivedProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCmmDisclaimer(CmmDisclaimerInfo.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setNoticeId(in.readString());
       break;
      case 24:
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
   private CmmDisclaimerInfo cmmDisclaimer;
   private String noticeId = "";
   private int status = 0;

   private Builder() {
   }

   public CmmDisclaimerInfo getCmmDisclaimer() {
    return cmmDisclaimer == null ? CmmDisclaimerInfo.getDefaultInstance() : cmmDisclaimer;
   }

   public Builder setCmmDisclaimer(CmmDisclaimerInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cmmDisclaimer = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setCmmDisclaimer(CmmDisclaimerInfo.Builder builderForValue) {
    return setCmmDisclaimer(builderForValue.build());
   }

   public String getNoticeId() {
    return noticeId;
   }

   public Builder setNoticeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noticeId = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getStatus() {
    return status;
   }

   public Builder setStatus(int value) {
    status = value;
    bitField0 |= 0x4;
    return this;
   }

   public CommonDisclaimerReceivedProto build() {
    return new CommonDisclaimerReceivedProto(this);
   }
  }
 }

 public static final class CloudWhiteboardTemplateStatus {
  private static final CloudWhiteboardTemplateStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String templateID;
  private final String success;
  private final String destPath;

  private CloudWhiteboardTemplateStatus(Builder builder) {
   bitField0 = builder.bitField0;
   templateID = builder.templateID;
   success = builder.success;
   destPath = builder.destPath;
  }

  public String getTemplateID() {
   return templateID;
  }

  public String getSuccess() {
   return success;
  }

  public String getDestPath() {
   return destPath;
  }

  public static CloudWhiteboardTemplateStatus getDefaultInstance() {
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
     out.writeString(1, templateID);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, success);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, destPath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudWhiteboardTemplateStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTemplateID(in.readString());
       break;
      case 18:
       builder.setSuccess(in.readString());
       break;
      case 26:
       builder.setDestPath(in.readString());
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
   private String templateID = "";
   private String success = "";
   private String destPath = "";

   private Builder() {
   }

   public String getTemplateID() {
    return templateID;
   }

   public Builder setTemplateID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    templateID = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSuccess() {
    return success;
   }

   public Builder setSuccess(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    success = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getDestPath() {
    return destPath;
   }

   public Builder setDestPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    destPath = value;
    bitField0 |= 0x4;
    return this;
   }

   public CloudWhiteboardTemplateStatus build() {
    return new CloudWhiteboardTemplateStatus(this);
   }
  }
 }

 public static final class CloudDocumentSource {
  private static final CloudDocumentSource DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private CloudDocumentSource(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static CloudDocumentSource getDefaultInstance() {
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

  public static CloudDocumentSource parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public CloudDocumentSource build() {
    return new CloudDocumentSource(this);
   }
  }
 }

 public static final class ToastStatusUpdatedProto {
  private static final ToastStatusUpdatedProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final CmmToast cmmToast;
  private final int status;
  private final String noticeId;

  private ToastStatusUpdatedProto(Builder builder) {
   bitField0 = builder.bitField0;
   cmmToast = builder.cmmToast;
   status = builder.status;
   noticeId = builder.noticeId;
  }

  public boolean hasCmmToast() {
   return (bitField0 & 0x1) != 0;
  }

  public CmmToast getCmmToast() {
   return cmmToast == null ? CmmToast.getDefaultInstance() : cmmToast;
  }

  public int getStatus() {
   return status;
  }

  public String getNoticeId() {
   return noticeId;
  }

  public static ToastStatusUpdatedProto getDefaultInstance() {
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
     out.writeByteArray(1, cmmToast.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, status);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, noticeId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ToastStatusUpdatedProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCmmToast(CmmToast.parseFrom(in.readByteArray()));
       break;
      case 16:
       builder.setStatus(in.readInt32());
       break;
      case 26:
       builder.setNoticeId(in.readString());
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
   private CmmToast cmmToast;
   private int status = 0;
   private String noticeId = "";

   private Builder() {
   }

   public CmmToast getCmmToast() {
    return cmmToast == null ? CmmToast.getDefaultInstance() : cmmToast;
   }

   public Builder setCmmToast(CmmToast value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cmmToast = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setCmmToast(CmmToast.Builder builderForValue) {
    return setCmmToast(builderForValue.build());
   }

   public int getStatus() {
    return status;
   }

   public Builder setStatus(int value) {
    status = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getNoticeId() {
    return noticeId;
   }

   public Builder setNoticeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noticeId = value;
    bitField0 |= 0x4;
    return this;
   }

   public ToastStatusUpdatedProto build() {
    return new ToastStatusUpdatedProto(this);
   }
  }
 }

 public static final class CTAItemInfo {
  private static final CTAItemInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String ctaId;

  private CTAItemInfo(Builder builder) {
   bitField0 = builder.bitField0;
   ctaId = builder.ctaId;
  }

  public String getCtaId() {
   return ctaId;
  }

  public static CTAItemInfo getDefaultInstance() {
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
     out.writeString(1, ctaId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CTAItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCtaId(in.readString());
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
   private String ctaId = "";

   private Builder() {
   }

   public String getCtaId() {
    return ctaId;
   }

   public Builder setCtaId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ctaId = value;
    bitField0 |= 0x1;
    return this;
   }

   public CTAItemInfo build() {
    return new CTAItemInfo(this);
   }
  }
 }

 public static final class SpeakerItemInfoList {
  private static final SpeakerItemInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<SpeakerItemInfo> speakerInfo;

  private SpeakerItemInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   speakerInfo = Collections.unmodifiableList(new ArrayList<>(builder.speakerInfo));
  }

  public List<SpeakerItemInfo> getSpeakerInfoList() {
   return speakerInfo;
  }

  public int getSpeakerInfoCount() {
   return speakerInfo.size();
  }

  public SpeakerItemInfo getSpeakerInfo(int index) {
   return speakerInfo.get(index);
  }

  public static SpeakerItemInfoList getDefaultInstance() {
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
    for (SpeakerItemInfo item : speakerInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SpeakerItemInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSpeakerInfo(SpeakerItemInfo.parseFrom(in.readByteArray()));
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
   private final List<SpeakerItemInfo> speakerInfo = new ArrayList<>();

   private Builder() {
   }

   public List<SpeakerItemInfo> getSpeakerInfoList() {
    return Collections.unmodifiableList(speakerInfo);
   }

   public int getSpeakerInfoCount() {
    return speakerInfo.size();
   }

   public SpeakerItemInfo getSpeakerInfo(int index) {
    return speakerInfo.get(index);
   }

   public Builder addSpeakerInfo(SpeakerItemInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    speakerInfo.add(value);
    return this;
   }

   public Builder addSpeakerInfo(SpeakerItemInfo.Builder builderForValue) {
    return addSpeakerInfo(builderForValue.build());
   }

   public Builder addAllSpeakerInfo(Iterable<? extends SpeakerItemInfo> values) {
    for (SpeakerItemInfo value : values) {
     addSpeakerInfo(value);
    }
    return this;
   }

   public SpeakerItemInfoList build() {
    return new SpeakerItemInfoList(this);
   }
  }
 }

 public static final class AnnoJniParams {
  private static final AnnoJniParams DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long viewHandle;
  private final long windowJni;
  private final long feedbackRender;
  private final long contentRender;
  private final long uiSink;
  private final long startbarHeight;
  private final boolean bShareScreen;
  private final boolean bHDpi;

  private AnnoJniParams(Builder builder) {
   bitField0 = builder.bitField0;
   viewHandle = builder.viewHandle;
   windowJni = builder.windowJni;
   feedbackRender = builder.feedbackRender;
   contentRender = builder.contentRender;
   uiSink = builder.uiSink;
   startbarHeight = builder.startbarHeight;
   bShareScreen = builder.bShareScreen;
   bHDpi = builder.bHDpi;
  }

  public long getViewHandle() {
   return viewHandle;
  }

  public long getWindowJni() {
   return windowJni;
  }

  public long getFeedbackRender() {
   return feedbackRender;
  }

  public long getContentRender() {
   return contentRender;
  }

  public long getUiSink() {
   return uiSink;
  }

  public long getStartbarHeight() {
   return startbarHeight;
  }

  public boolean getBShareScreen() {
   return bShareScreen;
  }

  public boolean getBHDpi() {
   return bHDpi;
  }

  public static AnnoJniParams getDefaultInstance() {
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
     out.writeInt64(1, viewHandle);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, windowJni);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, feedbackRender);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, contentRender);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, uiSink);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, startbarHeight);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, bShareScreen);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, bHDpi);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AnnoJniParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setViewHandle(in.readInt64());
       break;
      case 16:
       builder.setWindowJni(in.readInt64());
       break;
      case 24:
       builder.setFeedbackRender(in.readInt64());
       break;
      case 32:
       builder.setContentRender(in.readInt64());
       break;
      case 40:
       builder.setUiSink(in.readInt64());
       break;
      case 48:
       builder.setStartbarHeight(in.readInt64());
       break;
      case 56:
       builder.setBShareScreen(in.readBool());
       break;
      case 64:
       builder.setBHDpi(in.readBool());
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
   private long viewHandle = 0L;
   private long windowJni = 0L;
   private long feedbackRender = 0L;
   private long contentRender = 0L;
   private long uiSink = 0L;
   private long startbarHeight = 0L;
   private boolean bShareScreen = false;
   private boolean bHDpi = false;

   private Builder() {
   }

   public long getViewHandle() {
    return viewHandle;
   }

   public Builder setViewHandle(long value) {
    viewHandle = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getWindowJni() {
    return windowJni;
   }

   public Builder setWindowJni(long value) {
    windowJni = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getFeedbackRender() {
    return feedbackRender;
   }

   public Builder setFeedbackRender(long value) {
    feedbackRender = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getContentRender() {
    return contentRender;
   }

   public Builder setContentRender(long value) {
    contentRender = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getUiSink() {
    return uiSink;
   }

   public Builder setUiSink(long value) {
    uiSink = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getStartbarHeight() {
    return startbarHeight;
   }

   public Builder setStartbarHeight(long value) {
    startbarHeight = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getBShareScreen() {
    return bShareScreen;
   }

   public Builder setBShareScreen(boolean value) {
    bShareScreen = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getBHDpi() {
    return bHDpi;
   }

   public Builder setBHDpi(boolean value) {
    bHDpi = value;
    bitField0 |= 0x80;
    return this;
   }

   public AnnoJniParams build() {
    return new AnnoJniParams(this);
   }
  }
 }

 public static final class ReqLocalLiveStreamParam {
  private static final ReqLocalLiveStreamParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long userId;
  private final String reqId;
  private final String reqName;

  private ReqLocalLiveStreamParam(Builder builder) {
   bitField0 = builder.bitField0;
   userId = builder.userId;
   reqId = builder.reqId;
   reqName = builder.reqName;
  }

  public long getUserId() {
   return userId;
  }

  public String getReqId() {
   return reqId;
  }

  public String getReqName() {
   return reqName;
  }

  public static ReqLocalLiveStreamParam getDefaultInstance() {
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
     out.writeInt64(1, userId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, reqId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, reqName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ReqLocalLiveStreamParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setUserId(in.readInt64());
       break;
      case 18:
       builder.setReqId(in.readString());
       break;
      case 26:
       builder.setReqName(in.readString());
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
   private long userId = 0L;
   private String reqId = "";
   private String reqName = "";

   private Builder() {
   }

   public long getUserId() {
    return userId;
   }

   public Builder setUserId(long value) {
    userId = value;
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

   public String getReqName() {
    return reqName;
   }

   public Builder setReqName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqName = value;
    bitField0 |= 0x4;
    return this;
   }

   public ReqLocalLiveStreamParam build() {
    return new ReqLocalLiveStreamParam(this);
   }
  }
 }

 public static final class PanelVideoASData {
  private static final PanelVideoASData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String latencySend;
  private final String latencyRecv;
  private final String jitterSend;
  private final String jitterRecv;
  private final float packetlossSend;
  private final float packetlossRecv;
  private final int resolutionSend;
  private final int resolutionReceive;
  private final String fpsSend;
  private final String fpsReceive;

  private PanelVideoASData(Builder builder) {
   bitField0 = builder.bitField0;
   latencySend = builder.latencySend;
   latencyRecv = builder.latencyRecv;
   jitterSend = builder.jitterSend;
   jitterRecv = builder.jitterRecv;
   packetlossSend = builder.packetlossSend;
   packetlossRecv = builder.packetlossRecv;
   resolutionSend = builder.resolutionSend;
   resolutionReceive = builder.resolutionReceive;
   fpsSend = builder.fpsSend;
   fpsReceive = builder.fpsReceive;
  }

  public String getLatencySend() {
   return latencySend;
  }

  public String getLatencyRecv() {
   return latencyRecv;
  }

  public String getJitterSend() {
   return jitterSend;
  }

  public String getJitterRecv() {
   return jitterRecv;
  }

  public float getPacketlossSend() {
   return packetlossSend;
  }

  public float getPacketlossRecv() {
   return packetlossRecv;
  }

  public int getResolutionSend() {
   return resolutionSend;
  }

  public int getResolutionReceive() {
   return resolutionReceive;
  }

  public String getFpsSend() {
   return fpsSend;
  }

  public String getFpsReceive() {
   return fpsReceive;
  }

  public static PanelVideoASData getDefaultInstance() {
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
     out.writeString(1, latencySend);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, latencyRecv);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, jitterSend);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, jitterRecv);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeFloat(5, packetlossSend);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeFloat(6, packetlossRecv);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, resolutionSend);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, resolutionReceive);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, fpsSend);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, fpsReceive);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PanelVideoASData parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setLatencySend(in.readString());
       break;
      case 18:
       builder.setLatencyRecv(in.readString());
       break;
      case 26:
       builder.setJitterSend(in.readString());
       break;
      case 34:
       builder.setJitterRecv(in.readString());
       break;
      case 45:
       builder.setPacketlossSend(in.readFloat());
       break;
      case 53:
       builder.setPacketlossRecv(in.readFloat());
       break;
      case 56:
       builder.setResolutionSend(in.readInt32());
       break;
      case 64:
       builder.setResolutionReceive(in.readInt32());
       break;
      case 74:
       builder.setFpsSend(in.readString());
       break;
      case 82:
       builder.setFpsReceive(in.readString());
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
   private String latencySend = "";
   private String latencyRecv = "";
   private String jitterSend = "";
   private String jitterRecv = "";
   private float packetlossSend = 0F;
   private float packetlossRecv = 0F;
   private int resolutionSend = 0;
   private int resolutionReceive = 0;
   private String fpsSend = "";
   private String fpsReceive = "";

   private Builder() {
   }

   public String getLatencySend() {
    return latencySend;
   }

   public Builder setLatencySend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    latencySend = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLatencyRecv() {
    return latencyRecv;
   }

   public Builder setLatencyRecv(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    latencyRecv = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getJitterSend() {
    return jitterSend;
   }

   public Builder setJitterSend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jitterSend = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getJitterRecv() {
    return jitterRecv;
   }

   public Builder setJitterRecv(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jitterRecv = value;
    bitField0 |= 0x8;
    return this;
   }

   public float getPacketlossSend() {
    return packetlossSend;
   }

   public Builder setPacketlossSend(float value) {
    packetlossSend = value;
    bitField0 |= 0x10;
    return this;
   }

   public float getPacketlossRecv() {
    return packetlossRecv;
   }

   public Builder setPacketlossRecv(float value) {
    packetlossRecv = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getResolutionSend() {
    return resolutionSend;
   }

   public Builder setResolutionSend(int value) {
    resolutionSend = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getResolutionReceive() {
    return resolutionReceive;
   }

   public Builder setResolutionReceive(int value) {
    resolutionReceive = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getFpsSend() {
    return fpsSend;
   }

   public Builder setFpsSend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fpsSend = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getFpsReceive() {
    return fpsReceive;
   }

   public Builder setFpsReceive(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fpsReceive = value;
    bitField0 |= 0x200;
    return this;
   }

   public PanelVideoASData build() {
    return new PanelVideoASData(this);
   }
  }
 }

 public static final class IndicatorAppStatusUpdatedProto {
  private static final IndicatorAppStatusUpdatedProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String noticeId;
  private final String cmmIndicatorApp;

  private IndicatorAppStatusUpdatedProto(Builder builder) {
   bitField0 = builder.bitField0;
   noticeId = builder.noticeId;
   cmmIndicatorApp = builder.cmmIndicatorApp;
  }

  public String getNoticeId() {
   return noticeId;
  }

  public String getCmmIndicatorApp() {
   return cmmIndicatorApp;
  }

  public static IndicatorAppStatusUpdatedProto getDefaultInstance() {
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
     out.writeString(1, noticeId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, cmmIndicatorApp);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IndicatorAppStatusUpdatedProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setNoticeId(in.readString());
       break;
      case 18:
       builder.setCmmIndicatorApp(in.readString());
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
   private String noticeId = "";
   private String cmmIndicatorApp = "";

   private Builder() {
   }

   public String getNoticeId() {
    return noticeId;
   }

   public Builder setNoticeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noticeId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getCmmIndicatorApp() {
    return cmmIndicatorApp;
   }

   public Builder setCmmIndicatorApp(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cmmIndicatorApp = value;
    bitField0 |= 0x2;
    return this;
   }

   public IndicatorAppStatusUpdatedProto build() {
    return new IndicatorAppStatusUpdatedProto(this);
   }
  }
 }

 public static final class DocumentItemInfoList {
  private static final DocumentItemInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<DocumentItemInfo> docItemInfos;

  private DocumentItemInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   docItemInfos = Collections.unmodifiableList(new ArrayList<>(builder.docItemInfos));
  }

  public List<DocumentItemInfo> getDocItemInfosList() {
   return docItemInfos;
  }

  public int getDocItemInfosCount() {
   return docItemInfos.size();
  }

  public DocumentItemInfo getDocItemInfos(int index) {
   return docItemInfos.get(index);
  }

  public static DocumentItemInfoList getDefaultInstance() {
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
    for (DocumentItemInfo item : docItemInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DocumentItemInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addDocItemInfos(DocumentItemInfo.parseFrom(in.readByteArray()));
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
   private final List<DocumentItemInfo> docItemInfos = new ArrayList<>();

   private Builder() {
   }

   public List<DocumentItemInfo> getDocItemInfosList() {
    return Collections.unmodifiableList(docItemInfos);
   }

   public int getDocItemInfosCount() {
    return docItemInfos.size();
   }

   public DocumentItemInfo getDocItemInfos(int index) {
    return docItemInfos.get(index);
   }

   public Builder addDocItemInfos(DocumentItemInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    docItemInfos.add(value);
    return this;
   }

   public Builder addDocItemInfos(DocumentItemInfo.Builder builderForValue) {
    return addDocItemInfos(builderForValue.build());
   }

   public Builder addAllDocItemInfos(Iterable<? extends DocumentItemInfo> values) {
    for (DocumentItemInfo value : values) {
     addDocItemInfos(value);
    }
    return this;
   }

   public DocumentItemInfoList build() {
    return new DocumentItemInfoList(this);
   }
  }
 }

 public static final class WifiParameterInfo {
  private static final WifiParameterInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int activePhymode;
  private final int channelNumber;
  private final int state;
  private final long noiseMeasurement;
  private final String rssiValue;
  private final long sampleTime;
  private final int transmitRate;

  private WifiParameterInfo(Builder builder) {
   bitField0 = builder.bitField0;
   activePhymode = builder.activePhymode;
   channelNumber = builder.channelNumber;
   state = builder.state;
   noiseMeasurement = builder.noiseMeasurement;
   rssiValue = builder.rssiValue;
   sampleTime = builder.sampleTime;
   transmitRate = builder.transmitRate;
  }

  public int getActivePhymode() {
   return activePhymode;
  }

  public int getChannelNumber() {
   return channelNumber;
  }

  public int getState() {
   return state;
  }

  public long getNoiseMeasurement() {
   return noiseMeasurement;
  }

  public String getRssiValue() {
   return rssiValue;
  }

  public long getSampleTime() {
   return sampleTime;
  }

  public int getTransmitRate() {
   return transmitRate;
  }

  public static WifiParameterInfo getDefaultInstance() {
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
     out.writeInt32(1, activePhymode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, channelNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, state);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, noiseMeasurement);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, rssiValue);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, sampleTime);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, transmitRate);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static WifiParameterInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setActivePhymode(in.readInt32());
       break;
      case 16:
       builder.setChannelNumber(in.readInt32());
       break;
      case 24:
       builder.setState(in.readInt32());
       break;
      case 32:
       builder.setNoiseMeasurement(in.readInt64());
       break;
      case 42:
       builder.setRssiValue(in.readString());
       break;
      case 48:
       builder.setSampleTime(in.readInt64());
       break;
      case 56:
       builder.setTransmitRate(in.readInt32());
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
   private int activePhymode = 0;
   private int channelNumber = 0;
   private int state = 0;
   private long noiseMeasurement = 0L;
   private String rssiValue = "";
   private long sampleTime = 0L;
   private int transmitRate = 0;

   private Builder() {
   }

   public int getActivePhymode() {
    return activePhymode;
   }

   public Builder setActivePhymode(int value) {
    activePhymode = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getChannelNumber() {
    return channelNumber;
   }

   public Builder setChannelNumber(int value) {
    channelNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getState() {
    return state;
   }

   public Builder setState(int value) {
    state = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getNoiseMeasurement() {
    return noiseMeasurement;
   }

   public Builder setNoiseMeasurement(long value) {
    noiseMeasurement = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getRssiValue() {
    return rssiValue;
   }

   public Builder setRssiValue(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    rssiValue = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getSampleTime() {
    return sampleTime;
   }

   public Builder setSampleTime(long value) {
    sampleTime = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getTransmitRate() {
    return transmitRate;
   }

   public Builder setTransmitRate(int value) {
    transmitRate = value;
    bitField0 |= 0x40;
    return this;
   }

   public WifiParameterInfo build() {
    return new WifiParameterInfo(this);
   }
  }
 }

 public static final class DisplayWndParams {
  private static final DisplayWndParams DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long hWnd;
  private final long hDisplayWnd;
  private final int left;
  private final int top;
  private final int right;
  private final int bottom;

  private DisplayWndParams(Builder builder) {
   bitField0 = builder.bitField0;
   hWnd = builder.hWnd;
   hDisplayWnd = builder.hDisplayWnd;
   left = builder.left;
   top = builder.top;
   right = builder.right;
   bottom = builder.bottom;
  }

  public long getHWnd() {
   return hWnd;
  }

  public long getHDisplayWnd() {
   return hDisplayWnd;
  }

  public int getLeft() {
   return left;
  }

  public int getTop() {
   return top;
  }

  public int getRight() {
   return right;
  }

  public int getBottom() {
   return bottom;
  }

  public static DisplayWndParams getDefaultInstance() {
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
     out.writeInt64(1, hWnd);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, hDisplayWnd);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, left);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, top);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, right);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, bottom);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DisplayWndParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setHWnd(in.readInt64());
       break;
      case 16:
       builder.setHDisplayWnd(in.readInt64());
       break;
      case 24:
       builder.setLeft(in.readInt32());
       break;
      case 32:
       builder.setTop(in.readInt32());
       break;
      case 40:
       builder.setRight(in.readInt32());
       break;
      case 48:
       builder.setBottom(in.readInt32());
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
   private long hWnd = 0L;
   private long hDisplayWnd = 0L;
   private int left = 0;
   private int top = 0;
   private int right = 0;
   private int bottom = 0;

   private Builder() {
   }

   public long getHWnd() {
    return hWnd;
   }

   public Builder setHWnd(long value) {
    hWnd = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getHDisplayWnd() {
    return hDisplayWnd;
   }

   public Builder setHDisplayWnd(long value) {
    hDisplayWnd = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getLeft() {
    return left;
   }

   public Builder setLeft(int value) {
    left = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getTop() {
    return top;
   }

   public Builder setTop(int value) {
    top = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getRight() {
    return right;
   }

   public Builder setRight(int value) {
    right = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getBottom() {
    return bottom;
   }

   public Builder setBottom(int value) {
    bottom = value;
    bitField0 |= 0x20;
    return this;
   }

   public DisplayWndParams build() {
    return new DisplayWndParams(this);
   }
  }
 }

 public static final class CreateWhiteboardViewParams {
  private static final CreateWhiteboardViewParams DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isKeyRenderer;
  private final int groupIndex;
  private final int viewWidth;
  private final int viewHeight;
  private final int unitLeft;
  private final int unitTop;
  private final int unitWidth;
  private final int unitHeight;
  private final int unitIndex;

  private CreateWhiteboardViewParams(Builder builder) {
   bitField0 = builder.bitField0;
   isKeyRenderer = builder.isKeyRenderer;
   groupIndex = builder.groupIndex;
   viewWidth = builder.viewWidth;
   viewHeight = builder.viewHeight;
   unitLeft = builder.unitLeft;
   unitTop = builder.unitTop;
   unitWidth = builder.unitWidth;
   unitHeight = builder.unitHeight;
   unitIndex = builder.unitIndex;
  }

  public boolean getIsKeyRenderer() {
   return isKeyRenderer;
  }

  public int getGroupIndex() {
   return groupIndex;
  }

  public int getViewWidth() {
   return viewWidth;
  }

  public int getViewHeight() {
   return viewHeight;
  }

  public int getUnitLeft() {
   return unitLeft;
  }

  public int getUnitTop() {
   return unitTop;
  }

  public int getUnitWidth() {
   return unitWidth;
  }

  public int getUnitHeight() {
   return unitHeight;
  }

  public int getUnitIndex() {
   return unitIndex;
  }

  public static CreateWhiteboardViewParams getDefaultInstance() {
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
     out.writeBool(1, isKeyRenderer);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, groupIndex);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, viewWidth);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, viewHeight);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, unitLeft);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, unitTop);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, unitWidth);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, unitHeight);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, unitIndex);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CreateWhiteboardViewParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsKeyRenderer(in.readBool());
       break;
      case 16:
       builder.setGroupIndex(in.readInt32());
       break;
      case 24:
       builder.setViewWidth(in.readInt32());
       break;
      case 32:
       builder.setViewHeight(in.readInt32());
       break;
      case 40:
       builder.setUnitLeft(in.readInt32());
       break;
      case 48:
       builder.setUnitTop(in.readInt32());
       break;
      case 56:
       builder.setUnitWidth(in.readInt32());
       break;
      case 64:
       builder.setUnitHeight(in.readInt32());
       break;
      case 72:
       builder.setUnitIndex(in.readInt32());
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
   private boolean isKeyRenderer = false;
   private int groupIndex = 0;
   private int viewWidth = 0;
   private int viewHeight = 0;
   private int unitLeft = 0;
   private int unitTop = 0;
   private int unitWidth = 0;
   private int unitHeight = 0;
   private int unitIndex = 0;

   private Builder() {
   }

   public boolean getIsKeyRenderer() {
    return isKeyRenderer;
   }

   public Builder setIsKeyRenderer(boolean value) {
    isKeyRenderer = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getGroupIndex() {
    return groupIndex;
   }

   public Builder setGroupIndex(int value) {
    groupIndex = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getViewWidth() {
    return viewWidth;
   }

   public Builder setViewWidth(int value) {
    viewWidth = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getViewHeight() {
    return viewHeight;
   }

   public Builder setViewHeight(int value) {
    viewHeight = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getUnitLeft() {
    return unitLeft;
   }

   public Builder setUnitLeft(int value) {
    unitLeft = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getUnitTop() {
    return unitTop;
   }

   public Builder setUnitTop(int value) {
    unitTop = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getUnitWidth() {
    return unitWidth;
   }

   public Builder setUnitWidth(int value) {
    unitWidth = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getUnitHeight() {
    return unitHeight;
   }

   public Builder setUnitHeight(int value) {
    unitHeight = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getUnitIndex() {
    return unitIndex;
   }

   public Builder setUnitIndex(int value) {
    unitIndex = value;
    bitField0 |= 0x100;
    return this;
   }

   public CreateWhiteboardViewParams build() {
    return new CreateWhiteboardViewParams(this);
   }
  }
 }

 public static final class CloudDocumentSearchResultItem {
  private static final CloudDocumentSearchResultItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int pageSize;
  private final String pageNumber;
  private final String totalRecords;
  private final List<String> docList;

  private CloudDocumentSearchResultItem(Builder builder) {
   bitField0 = builder.bitField0;
   pageSize = builder.pageSize;
   pageNumber = builder.pageNumber;
   totalRecords = builder.totalRecords;
   docList = Collections.unmodifiableList(new ArrayList<>(builder.docList));
  }

  public int getPageSize() {
   return pageSize;
  }

  public String getPageNumber() {
   return pageNumber;
  }

  public String getTotalRecords() {
   return totalRecords;
  }

  public List<String> getDocListList() {
   return docList;
  }

  public int getDocListCount() {
   return docList.size();
  }

  public String getDocList(int index) {
   return docList.get(index);
  }

  public static CloudDocumentSearchResultItem getDefaultInstance() {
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
     out.writeInt32(1, pageSize);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, pageNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, totalRecords);
    }
    for (String item : docList) {
     out.writeString(4, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudDocumentSearchResultItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setPageSize(in.readInt32());
       break;
      case 18:
       builder.setPageNumber(in.readString());
       break;
      case 26:
       builder.setTotalRecords(in.readString());
       break;
      case 34:
       builder.addDocList(in.readString());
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
   private int pageSize = 0;
   private String pageNumber = "";
   private String totalRecords = "";
   private final List<String> docList = new ArrayList<>();

   private Builder() {
   }

   public int getPageSize() {
    return pageSize;
   }

   public Builder setPageSize(int value) {
    pageSize = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPageNumber() {
    return pageNumber;
   }

   public Builder setPageNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    pageNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getTotalRecords() {
    return totalRecords;
   }

   public Builder setTotalRecords(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    totalRecords = value;
    bitField0 |= 0x4;
    return this;
   }

   public List<String> getDocListList() {
    return Collections.unmodifiableList(docList);
   }

   public int getDocListCount() {
    return docList.size();
   }

   public String getDocList(int index) {
    return docList.get(index);
   }

   public Builder addDocList(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    docList.add(value);
    return this;
   }

   public Builder addAllDocList(Iterable<? extends String> values) {
    for (String value : values) {
     addDocList(value);
    }
    return this;
   }

   public CloudDocumentSearchResultItem build() {
    return new CloudDocumentSearchResultItem(this);
   }
  }
 }

 public static final class CTAItemInfoList {
  private static final CTAItemInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CTAItemInfo> ctaItemInfos;

  private CTAItemInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   ctaItemInfos = Collections.unmodifiableList(new ArrayList<>(builder.ctaItemInfos));
  }

  public List<CTAItemInfo> getCtaItemInfosList() {
   return ctaItemInfos;
  }

  public int getCtaItemInfosCount() {
   return ctaItemInfos.size();
  }

  public CTAItemInfo getCtaItemInfos(int index) {
   return ctaItemInfos.get(index);
  }

  public static CTAItemInfoList getDefaultInstance() {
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
    for (CTAItemInfo item : ctaItemInfos) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CTAItemInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCtaItemInfos(CTAItemInfo.parseFrom(in.readByteArray()));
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
   private final List<CTAItemInfo> ctaItemInfos = new ArrayList<>();

   private Builder() {
   }

   public List<CTAItemInfo> getCtaItemInfosList() {
    return Collections.unmodifiableList(ctaItemInfos);
   }

   public int getCtaItemInfosCount() {
    return ctaItemInfos.size();
   }

   public CTAItemInfo getCtaItemInfos(int index) {
    return ctaItemInfos.get(index);
   }

   public Builder addCtaItemInfos(CTAItemInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ctaItemInfos.add(value);
    return this;
   }

   public Builder addCtaItemInfos(CTAItemInfo.Builder builderForValue) {
    return addCtaItemInfos(builderForValue.build());
   }

   public Builder addAllCtaItemInfos(Iterable<? extends CTAItemInfo> values) {
    for (CTAItemInfo value : values) {
     addCtaItemInfos(value);
    }
    return this;
   }

   public CTAItemInfoList build() {
    return new CTAItemInfoList(this);
   }
  }
 }

 public static final class PanelOverallData {
  private static final PanelOverallData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int netWorkType;
  private final String proxyAddr;
  private final int connectionType;
  private final long bandwidthLimitUp;
  private final long bandwidthLimitDown;

  private PanelOverallData(Builder builder) {
   bitField0 = builder.bitField0;
   netWorkType = builder.netWorkType;
   proxyAddr = builder.proxyAddr;
   connectionType = builder.connectionType;
   bandwidthLimitUp = builder.bandwidthLimitUp;
   bandwidthLimitDown = builder.bandwidthLimitDown;
  }

  public int getNetWorkType() {
   return netWorkType;
  }

  public String getProxyAddr() {
   return proxyAddr;
  }

  public int getConnectionType() {
   return connectionType;
  }

  public long getBandwidthLimitUp() {
   return bandwidthLimitUp;
  }

  public long getBandwidthLimitDown() {
   return bandwidthLimitDown;
  }

  public static PanelOverallData getDefaultInstance() {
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
     out.writeInt32(1, netWorkType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, proxyAddr);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, connectionType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, bandwidthLimitUp);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, bandwidthLimitDown);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PanelOverallData parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setNetWorkType(in.readInt32());
       break;
      case 18:
       builder.setProxyAddr(in.readString());
       break;
      case 24:
       builder.setConnectionType(in.readInt32());
       break;
      case 32:
       builder.setBandwidthLimitUp(in.readInt64());
       break;
      case 40:
       builder.setBandwidthLimitDown(in.readInt64());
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
   private int netWorkType = 0;
   private String proxyAddr = "";
   private int connectionType = 0;
   private long bandwidthLimitUp = 0L;
   private long bandwidthLimitDown = 0L;

   private Builder() {
   }

   public int getNetWorkType() {
    return netWorkType;
   }

   public Builder setNetWorkType(int value) {
    netWorkType = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getProxyAddr() {
    return proxyAddr;
   }

   public Builder setProxyAddr(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    proxyAddr = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getConnectionType() {
    return connectionType;
   }

   public Builder setConnectionType(int value) {
    connectionType = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getBandwidthLimitUp() {
    return bandwidthLimitUp;
   }

   public Builder setBandwidthLimitUp(long value) {
    bandwidthLimitUp = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getBandwidthLimitDown() {
    return bandwidthLimitDown;
   }

   public Builder setBandwidthLimitDown(long value) {
    bandwidthLimitDown = value;
    bitField0 |= 0x10;
    return this;
   }

   public PanelOverallData build() {
    return new PanelOverallData(this);
   }
  }
 }

 public static final class PanelAudioData {
  private static final PanelAudioData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String frequencySend;
  private final String frequencyRecv;
  private final String latencySend;
  private final String latencyRecv;
  private final String jitterSend;
  private final String jitterRecv;
  private final float packetlossSend;
  private final float packetlossRecv;

  private PanelAudioData(Builder builder) {
   bitField0 = builder.bitField0;
   frequencySend = builder.frequencySend;
   frequencyRecv = builder.frequencyRecv;
   latencySend = builder.latencySend;
   latencyRecv = builder.latencyRecv;
   jitterSend = builder.jitterSend;
   jitterRecv = builder.jitterRecv;
   packetlossSend = builder.packetlossSend;
   packetlossRecv = builder.packetlossRecv;
  }

  public String getFrequencySend() {
   return frequencySend;
  }

  public String getFrequencyRecv() {
   return frequencyRecv;
  }

  public String getLatencySend() {
   return latencySend;
  }

  public String getLatencyRecv() {
   return latencyRecv;
  }

  public String getJitterSend() {
   return jitterSend;
  }

  public String getJitterRecv() {
   return jitterRecv;
  }

  public float getPacketlossSend() {
   return packetlossSend;
  }

  public float getPacketlossRecv() {
   return packetlossRecv;
  }

  public static PanelAudioData getDefaultInstance() {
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
     out.writeString(1, frequencySend);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, frequencyRecv);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, latencySend);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, latencyRecv);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, jitterSend);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, jitterRecv);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeFloat(7, packetlossSend);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeFloat(8, packetlossRecv);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PanelAudioData parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFrequencySend(in.readString());
       break;
      case 18:
       builder.setFrequencyRecv(in.readString());
       break;
      case 26:
       builder.setLatencySend(in.readString());
       break;
      case 34:
       builder.setLatencyRecv(in.readString());
       break;
      case 42:
       builder.setJitterSend(in.readString());
       break;
      case 50:
       builder.setJitterRecv(in.readString());
       break;
      case 61:
       builder.setPacketlossSend(in.readFloat());
       break;
      case 69:
       builder.setPacketlossRecv(in.readFloat());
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
   private String frequencySend = "";
   private String frequencyRecv = "";
   private String latencySend = "";
   private String latencyRecv = "";
   private String jitterSend = "";
   private String jitterRecv = "";
   private float packetlossSend = 0F;
   private float packetlossRecv = 0F;

   private Builder() {
   }

   public String getFrequencySend() {
    return frequencySend;
   }

   public Builder setFrequencySend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    frequencySend = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getFrequencyRecv() {
    return frequencyRecv;
   }

   public Builder setFrequencyRecv(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    frequencyRecv = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getLatencySend() {
    return latencySend;
   }

   public Builder setLatencySend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    latencySend = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getLatencyRecv() {
    return latencyRecv;
   }

   public Builder setLatencyRecv(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    latencyRecv = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getJitterSend() {
    return jitterSend;
   }

   public Builder setJitterSend(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jitterSend = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getJitterRecv() {
    return jitterRecv;
   }

   public Builder setJitterRecv(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jitterRecv = value;
    bitField0 |= 0x20;
    return this;
   }

   public float getPacketlossSend() {
    return packetlossSend;
   }

   public Builder setPacketlossSend(float value) {
    packetlossSend = value;
    bitField0 |= 0x40;
    return this;
   }

   public float getPacketlossRecv() {
    return packetlossRecv;
   }

   public Builder setPacketlossRecv(float value) {
    packetlossRecv = value;
    bitField0 |= 0x80;
    return this;
   }

   public PanelAudioData build() {
    return new PanelAudioData(this);
   }
  }
 }

 public static final class meetingCacheEmail {
  private static final meetingCacheEmail DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String userName;

  private meetingCacheEmail(Builder builder) {
   bitField0 = builder.bitField0;
   userName = builder.userName;
  }

  public String getUserName() {
   return userName;
  }

  public static meetingCacheEmail getDefaultInstance() {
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
     out.writeString(1, userName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static meetingCacheEmail parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUserName(in.readString());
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
   private String userName = "";

   private Builder() {
   }

   public String getUserName() {
    return userName;
   }

   public Builder setUserName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userName = value;
    bitField0 |= 0x1;
    return this;
   }

   public meetingCacheEmail build() {
    return new meetingCacheEmail(this);
   }
  }
 }

 public static final class EmojiInfo {
  private static final EmojiInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String unicode;
  private final int count;

  private EmojiInfo(Builder builder) {
   bitField0 = builder.bitField0;
   unicode = builder.unicode;
   count = builder.count;
  }

  public String getUnicode() {
   return unicode;
  }

  public int getCount() {
   return count;
  }

  public static EmojiInfo getDefaultInstance() {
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
     out.writeString(1, unicode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, count);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static EmojiInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUnicode(in.readString());
       break;
      case 16:
       builder.setCount(in.readInt32());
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
   private String unicode = "";
   private int count = 0;

   private Builder() {
   }

   public String getUnicode() {
    return unicode;
   }

   public Builder setUnicode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    unicode = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getCount() {
    return count;
   }

   public Builder setCount(int value) {
    count = value;
    bitField0 |= 0x2;
    return this;
   }

   public EmojiInfo build() {
    return new EmojiInfo(this);
   }
  }
 }

 public static final class DocumentItemInfo {
  private static final DocumentItemInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String docId;

  private DocumentItemInfo(Builder builder) {
   bitField0 = builder.bitField0;
   docId = builder.docId;
  }

  public String getDocId() {
   return docId;
  }

  public static DocumentItemInfo getDefaultInstance() {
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
     out.writeString(1, docId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DocumentItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDocId(in.readString());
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
   private String docId = "";

   private Builder() {
   }

   public String getDocId() {
    return docId;
   }

   public Builder setDocId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    docId = value;
    bitField0 |= 0x1;
    return this;
   }

   public DocumentItemInfo build() {
    return new DocumentItemInfo(this);
   }
  }
 }

 public static final class SpeakerItemInfo {
  private static final SpeakerItemInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;

  private SpeakerItemInfo(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
  }

  public String getId() {
   return id;
  }

  public static SpeakerItemInfo getDefaultInstance() {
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
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SpeakerItemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      default:
       if (!in.skipField(tag)) {
        return builder.build();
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

   public SpeakerItemInfo build() {
    return new SpeakerItemInfo(this);
   }
  }
 }

 public static final class CmmToast {
  private static final CmmToast DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String statusToastCtx;
  private final int autoDisappearSec;

  private CmmToast(Builder builder) {
   bitField0 = builder.bitField0;
   statusToastCtx = builder.statusToastCtx;
   autoDisappearSec = builder.autoDisappearSec;
  }

  public String getStatusToastCtx() {
   return statusToastCtx;
  }

  public int getAutoDisappearSec() {
   return autoDisappearSec;
  }

  public static CmmToast getDefaultInstance() {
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
     out.writeString(1, statusToastCtx);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, autoDisappearSec);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmToast parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setStatusToastCtx(in.readString());
       break;
      case 16:
       builder.setAutoDisappearSec(in.readInt32());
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
   private String statusToastCtx = "";
   private int autoDisappearSec = 0;

   private Builder() {
   }

   public String getStatusToastCtx() {
    return statusToastCtx;
   }

   public Builder setStatusToastCtx(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    statusToastCtx = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getAutoDisappearSec() {
    return autoDisappearSec;
   }

   public Builder setAutoDisappearSec(int value) {
    autoDisappearSec = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmToast build() {
    return new CmmToast(this);
   }
  }
 }

 public static final class CmmIndicatorTab {
  private static final CmmIndicatorTab DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String tabName;
  private final String filePath;

  private CmmIndicatorTab(Builder builder) {
   bitField0 = builder.bitField0;
   tabName = builder.tabName;
   filePath = builder.filePath;
  }

  public String getTabName() {
   return tabName;
  }

  public String getFilePath() {
   return filePath;
  }

  public static CmmIndicatorTab getDefaultInstance() {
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
     out.writeString(1, tabName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, filePath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIndicatorTab parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTabName(in.readString());
       break;
      case 18:
       builder.setFilePath(in.readString());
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
   private String tabName = "";
   private String filePath = "";

   private Builder() {
   }

   public String getTabName() {
    return tabName;
   }

   public Builder setTabName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    tabName = value;
    bitField0 |= 0x1;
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
    bitField0 |= 0x2;
    return this;
   }

   public CmmIndicatorTab build() {
    return new CmmIndicatorTab(this);
   }
  }
 }

 public static final class CmmIndicatorInfo {
  private static final CmmIndicatorInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final CmmIndicatorTab tabInfo;

  private CmmIndicatorInfo(Builder builder) {
   bitField0 = builder.bitField0;
   tabInfo = builder.tabInfo;
  }

  public boolean hasTabInfo() {
   return (bitField0 & 0x1) != 0;
  }

  public CmmIndicatorTab getTabInfo() {
   return tabInfo == null ? CmmIndicatorTab.getDefaultInstance() : tabInfo;
  }

  public static CmmIndicatorInfo getDefaultInstance() {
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
     out.writeByteArray(1, tabInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIndicatorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setTabInfo(CmmIndicatorTab.parseFrom(in.readByteArray()));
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
   private CmmIndicatorTab tabInfo;

   private Builder() {
   }

   public CmmIndicatorTab getTabInfo() {
    return tabInfo == null ? CmmIndicatorTab.getDefaultInstance() : tabInfo;
   }

   public Builder setTabInfo(CmmIndicatorTab value) {
    if (value == null) {
     throw new NullPointerException();
    }
    tabInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setTabInfo(CmmIndicatorTab.Builder builderForValue) {
    return setTabInfo(builderForValue.build());
   }

   public CmmIndicatorInfo build() {
    return new CmmIndicatorInfo(this);
   }
  }
 }

 public static final class ActiveShareUserInfo {
  private static final ActiveShareUserInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int confInstType;
  private final String activeUserID;

  private ActiveShareUserInfo(Builder builder) {
   bitField0 = builder.bitField0;
   confInstType = builder.confInstType;
   activeUserID = builder.activeUserID;
  }

  public int getConfInstType() {
   return confInstType;
  }

  public String getActiveUserID() {
   return activeUserID;
  }

  public static ActiveShareUserInfo getDefaultInstance() {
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
     out.writeString(2, activeUserID);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ActiveShareUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setActiveUserID(in.readString());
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
   private String activeUserID = "";

   private Builder() {
   }

   public int getConfInstType() {
    return confInstType;
   }

   public Builder setConfInstType(int value) {
    confInstType = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getActiveUserID() {
    return activeUserID;
   }

   public Builder setActiveUserID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    activeUserID = value;
    bitField0 |= 0x2;
    return this;
   }

   public ActiveShareUserInfo build() {
    return new ActiveShareUserInfo(this);
   }
  }
 }
}
