package com.belrozo.videobox.confapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages the meeting engine passes to Java as bytes (protobuf wire format), written for the fields the SDK's join path reads. Field numbers follow the order of the fields here.
 */
public final class ConfAppProtos {
 private ConfAppProtos() {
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
}
