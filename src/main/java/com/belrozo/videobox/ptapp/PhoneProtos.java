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
 * Messages of the phone (PBX) engine passed to Java as bytes (protobuf wire format), written for the fields
 * their callers read and set. Field numbers follow the order of the fields here.
 */
public final class PhoneProtos {
 private PhoneProtos() {
 }

 public static final class MitelCFDestinationProto {
  private static final MitelCFDestinationProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String type;
  private final String description;
  private final boolean input;

  private MitelCFDestinationProto(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   description = builder.description;
   input = builder.input;
  }

  public boolean hasType() {
   return (bitField0 & 0x1) != 0;
  }

  public String getType() {
   return type;
  }

  public boolean hasDescription() {
   return (bitField0 & 0x2) != 0;
  }

  public String getDescription() {
   return description;
  }

  public boolean hasInput() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getInput() {
   return input;
  }

  public static MitelCFDestinationProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, type);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, description);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, input);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFDestinationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setType(in.readString());
       break;
      case 18:
       builder.setDescription(in.readString());
       break;
      case 24:
       builder.setInput(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String type = "";
   private String description = "";
   private boolean input = false;

   private Builder() {
   }

   public String getType() {
    return type;
   }

   public Builder setType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    type = value;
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

   public boolean getInput() {
    return input;
   }

   public Builder setInput(boolean value) {
    input = value;
    bitField0 |= 0x4;
    return this;
   }

   public MitelCFDestinationProto build() {
    return new MitelCFDestinationProto(this);
   }
  }
 }

 public static final class MitelCFSubmitResultDetailProto {
  private static final MitelCFSubmitResultDetailProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String code;
  private final String message;
  private final String target;

  private MitelCFSubmitResultDetailProto(Builder builder) {
   bitField0 = builder.bitField0;
   code = builder.code;
   message = builder.message;
   target = builder.target;
  }

  public boolean hasCode() {
   return (bitField0 & 0x1) != 0;
  }

  public String getCode() {
   return code;
  }

  public boolean hasMessage() {
   return (bitField0 & 0x2) != 0;
  }

  public String getMessage() {
   return message;
  }

  public boolean hasTarget() {
   return (bitField0 & 0x4) != 0;
  }

  public String getTarget() {
   return target;
  }

  public static MitelCFSubmitResultDetailProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, code);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, message);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, target);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFSubmitResultDetailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCode(in.readString());
       break;
      case 18:
       builder.setMessage(in.readString());
       break;
      case 26:
       builder.setTarget(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String code = "";
   private String message = "";
   private String target = "";

   private Builder() {
   }

   public String getCode() {
    return code;
   }

   public Builder setCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    code = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getMessage() {
    return message;
   }

   public Builder setMessage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    message = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getTarget() {
    return target;
   }

   public Builder setTarget(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    target = value;
    bitField0 |= 0x4;
    return this;
   }

   public MitelCFSubmitResultDetailProto build() {
    return new MitelCFSubmitResultDetailProto(this);
   }
  }
 }

 public static final class MitelCFSubmitResultProto {
  private static final MitelCFSubmitResultProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int statusCode;
  private final String code;
  private final String message;
  private final List<MitelCFSubmitResultDetailProto> details;

  private MitelCFSubmitResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   statusCode = builder.statusCode;
   code = builder.code;
   message = builder.message;
   details = Collections.unmodifiableList(new ArrayList<>(builder.details));
  }

  public boolean hasStatusCode() {
   return (bitField0 & 0x1) != 0;
  }

  public int getStatusCode() {
   return statusCode;
  }

  public boolean hasCode() {
   return (bitField0 & 0x2) != 0;
  }

  public String getCode() {
   return code;
  }

  public boolean hasMessage() {
   return (bitField0 & 0x4) != 0;
  }

  public String getMessage() {
   return message;
  }

  public List<MitelCFSubmitResultDetailProto> getDetailsList() {
   return details;
  }

  public MitelCFSubmitResultDetailProto getDetails(int index) {
   return details.get(index);
  }

  public int getDetailsCount() {
   return details.size();
  }

  public static MitelCFSubmitResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, statusCode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, code);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, message);
    }
    for (MitelCFSubmitResultDetailProto item : details) {
     out.writeByteArray(4, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFSubmitResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setStatusCode(in.readInt32());
       break;
      case 18:
       builder.setCode(in.readString());
       break;
      case 26:
       builder.setMessage(in.readString());
       break;
      case 34:
       builder.addDetails(MitelCFSubmitResultDetailProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int statusCode = 0;
   private String code = "";
   private String message = "";
   private final List<MitelCFSubmitResultDetailProto> details = new ArrayList<>();

   private Builder() {
   }

   public int getStatusCode() {
    return statusCode;
   }

   public Builder setStatusCode(int value) {
    statusCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getCode() {
    return code;
   }

   public Builder setCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    code = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getMessage() {
    return message;
   }

   public Builder setMessage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    message = value;
    bitField0 |= 0x4;
    return this;
   }

   public List<MitelCFSubmitResultDetailProto> getDetailsList() {
    return Collections.unmodifiableList(details);
   }

   public Builder addDetails(MitelCFSubmitResultDetailProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    details.add(value);
    return this;
   }

   public Builder addAllDetails(Iterable<? extends MitelCFSubmitResultDetailProto> values) {
    for (MitelCFSubmitResultDetailProto value : values) {
     addDetails(value);
    }
    return this;
   }

   public MitelCFSubmitResultProto build() {
    return new MitelCFSubmitResultProto(this);
   }
  }
 }

 public static final class MitelCFCallerProto {
  private static final MitelCFCallerProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int callerType;
  private final boolean isReadyOnly;
  private final String key;
  private final String destJsonPath;
  private final String destTypeJsonPath;
  private final List<MitelCFDestinationProto> validDestinations;
  private final List<String> enabledOverrideTargets;
  private final String dest;
  private final String destType;
  private final boolean isEnabled;

  private MitelCFCallerProto(Builder builder) {
   bitField0 = builder.bitField0;
   callerType = builder.callerType;
   isReadyOnly = builder.isReadyOnly;
   key = builder.key;
   destJsonPath = builder.destJsonPath;
   destTypeJsonPath = builder.destTypeJsonPath;
   validDestinations = Collections.unmodifiableList(new ArrayList<>(builder.validDestinations));
   enabledOverrideTargets = Collections.unmodifiableList(new ArrayList<>(builder.enabledOverrideTargets));
   dest = builder.dest;
   destType = builder.destType;
   isEnabled = builder.isEnabled;
  }

  public boolean hasCallerType() {
   return (bitField0 & 0x1) != 0;
  }

  public int getCallerType() {
   return callerType;
  }

  public boolean hasIsReadyOnly() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsReadyOnly() {
   return isReadyOnly;
  }

  public boolean hasKey() {
   return (bitField0 & 0x4) != 0;
  }

  public String getKey() {
   return key;
  }

  public boolean hasDestJsonPath() {
   return (bitField0 & 0x8) != 0;
  }

  public String getDestJsonPath() {
   return destJsonPath;
  }

  public boolean hasDestTypeJsonPath() {
   return (bitField0 & 0x10) != 0;
  }

  public String getDestTypeJsonPath() {
   return destTypeJsonPath;
  }

  public List<MitelCFDestinationProto> getValidDestinationsList() {
   return validDestinations;
  }

  public MitelCFDestinationProto getValidDestinations(int index) {
   return validDestinations.get(index);
  }

  public int getValidDestinationsCount() {
   return validDestinations.size();
  }

  public List<String> getEnabledOverrideTargetsList() {
   return enabledOverrideTargets;
  }

  public String getEnabledOverrideTargets(int index) {
   return enabledOverrideTargets.get(index);
  }

  public int getEnabledOverrideTargetsCount() {
   return enabledOverrideTargets.size();
  }

  public boolean hasDest() {
   return (bitField0 & 0x20) != 0;
  }

  public String getDest() {
   return dest;
  }

  public boolean hasDestType() {
   return (bitField0 & 0x40) != 0;
  }

  public String getDestType() {
   return destType;
  }

  public boolean hasIsEnabled() {
   return (bitField0 & 0x80) != 0;
  }

  public boolean getIsEnabled() {
   return isEnabled;
  }

  public static MitelCFCallerProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, callerType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isReadyOnly);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, key);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, destJsonPath);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, destTypeJsonPath);
    }
    for (MitelCFDestinationProto item : validDestinations) {
     out.writeByteArray(6, item.toByteArray());
    }
    for (String item : enabledOverrideTargets) {
     out.writeString(7, item);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(8, dest);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(9, destType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(10, isEnabled);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFCallerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setCallerType(in.readInt32());
       break;
      case 16:
       builder.setIsReadyOnly(in.readBool());
       break;
      case 26:
       builder.setKey(in.readString());
       break;
      case 34:
       builder.setDestJsonPath(in.readString());
       break;
      case 42:
       builder.setDestTypeJsonPath(in.readString());
       break;
      case 50:
       builder.addValidDestinations(MitelCFDestinationProto.parseFrom(in.readByteArray()));
       break;
      case 58:
       builder.addEnabledOverrideTargets(in.readString());
       break;
      case 66:
       builder.setDest(in.readString());
       break;
      case 74:
       builder.setDestType(in.readString());
       break;
      case 80:
       builder.setIsEnabled(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int callerType = 0;
   private boolean isReadyOnly = false;
   private String key = "";
   private String destJsonPath = "";
   private String destTypeJsonPath = "";
   private final List<MitelCFDestinationProto> validDestinations = new ArrayList<>();
   private final List<String> enabledOverrideTargets = new ArrayList<>();
   private String dest = "";
   private String destType = "";
   private boolean isEnabled = false;

   private Builder() {
   }

   public int getCallerType() {
    return callerType;
   }

   public Builder setCallerType(int value) {
    callerType = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsReadyOnly() {
    return isReadyOnly;
   }

   public Builder setIsReadyOnly(boolean value) {
    isReadyOnly = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getKey() {
    return key;
   }

   public Builder setKey(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    key = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getDestJsonPath() {
    return destJsonPath;
   }

   public Builder setDestJsonPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    destJsonPath = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getDestTypeJsonPath() {
    return destTypeJsonPath;
   }

   public Builder setDestTypeJsonPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    destTypeJsonPath = value;
    bitField0 |= 0x10;
    return this;
   }

   public List<MitelCFDestinationProto> getValidDestinationsList() {
    return Collections.unmodifiableList(validDestinations);
   }

   public Builder addValidDestinations(MitelCFDestinationProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    validDestinations.add(value);
    return this;
   }

   public Builder addAllValidDestinations(Iterable<? extends MitelCFDestinationProto> values) {
    for (MitelCFDestinationProto value : values) {
     addValidDestinations(value);
    }
    return this;
   }

   public List<String> getEnabledOverrideTargetsList() {
    return Collections.unmodifiableList(enabledOverrideTargets);
   }

   public Builder addEnabledOverrideTargets(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    enabledOverrideTargets.add(value);
    return this;
   }

   public Builder addAllEnabledOverrideTargets(Iterable<? extends String> values) {
    for (String value : values) {
     addEnabledOverrideTargets(value);
    }
    return this;
   }

   public String getDest() {
    return dest;
   }

   public Builder setDest(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dest = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getDestType() {
    return destType;
   }

   public Builder setDestType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    destType = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsEnabled() {
    return isEnabled;
   }

   public Builder setIsEnabled(boolean value) {
    isEnabled = value;
    bitField0 |= 0x80;
    return this;
   }

   public MitelCFCallerProto build() {
    return new MitelCFCallerProto(this);
   }
  }
 }

 public static final class MitelCFConfigDataProto {
  private static final MitelCFConfigDataProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String destinationTypeManualTag;
  private final int cfType;
  private final MitelCFCallerProto allCaller;
  private final MitelCFCallerProto internalCaller;
  private final MitelCFCallerProto externalCaller;

  private MitelCFConfigDataProto(Builder builder) {
   bitField0 = builder.bitField0;
   destinationTypeManualTag = builder.destinationTypeManualTag;
   cfType = builder.cfType;
   allCaller = builder.allCaller;
   internalCaller = builder.internalCaller;
   externalCaller = builder.externalCaller;
  }

  public boolean hasDestinationTypeManualTag() {
   return (bitField0 & 0x1) != 0;
  }

  public String getDestinationTypeManualTag() {
   return destinationTypeManualTag;
  }

  public boolean hasCfType() {
   return (bitField0 & 0x2) != 0;
  }

  public int getCfType() {
   return cfType;
  }

  public boolean hasAllCaller() {
   return (bitField0 & 0x4) != 0;
  }

  public MitelCFCallerProto getAllCaller() {
   return allCaller == null ? MitelCFCallerProto.getDefaultInstance() : allCaller;
  }

  public boolean hasInternalCaller() {
   return (bitField0 & 0x8) != 0;
  }

  public MitelCFCallerProto getInternalCaller() {
   return internalCaller == null ? MitelCFCallerProto.getDefaultInstance() : internalCaller;
  }

  public boolean hasExternalCaller() {
   return (bitField0 & 0x10) != 0;
  }

  public MitelCFCallerProto getExternalCaller() {
   return externalCaller == null ? MitelCFCallerProto.getDefaultInstance() : externalCaller;
  }

  public static MitelCFConfigDataProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, destinationTypeManualTag);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, cfType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, allCaller.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeByteArray(4, internalCaller.toByteArray());
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeByteArray(5, externalCaller.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFConfigDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDestinationTypeManualTag(in.readString());
       break;
      case 16:
       builder.setCfType(in.readInt32());
       break;
      case 26:
       builder.setAllCaller(MitelCFCallerProto.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setInternalCaller(MitelCFCallerProto.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.setExternalCaller(MitelCFCallerProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String destinationTypeManualTag = "";
   private int cfType = 0;
   private MitelCFCallerProto allCaller = null;
   private MitelCFCallerProto internalCaller = null;
   private MitelCFCallerProto externalCaller = null;

   private Builder() {
   }

   public String getDestinationTypeManualTag() {
    return destinationTypeManualTag;
   }

   public Builder setDestinationTypeManualTag(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    destinationTypeManualTag = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getCfType() {
    return cfType;
   }

   public Builder setCfType(int value) {
    cfType = value;
    bitField0 |= 0x2;
    return this;
   }

   public MitelCFCallerProto getAllCaller() {
    return allCaller == null ? MitelCFCallerProto.getDefaultInstance() : allCaller;
   }

   public Builder setAllCaller(MitelCFCallerProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    allCaller = value;
    bitField0 |= 0x4;
    return this;
   }

   public MitelCFCallerProto getInternalCaller() {
    return internalCaller == null ? MitelCFCallerProto.getDefaultInstance() : internalCaller;
   }

   public Builder setInternalCaller(MitelCFCallerProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    internalCaller = value;
    bitField0 |= 0x8;
    return this;
   }

   public MitelCFCallerProto getExternalCaller() {
    return externalCaller == null ? MitelCFCallerProto.getDefaultInstance() : externalCaller;
   }

   public Builder setExternalCaller(MitelCFCallerProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    externalCaller = value;
    bitField0 |= 0x10;
    return this;
   }

   public MitelCFConfigDataProto build() {
    return new MitelCFConfigDataProto(this);
   }
  }
 }

 public static final class MitelCFConfigProto {
  private static final MitelCFConfigProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean hasEnabledCaller;
  private final MitelCFConfigDataProto always;
  private final MitelCFConfigDataProto noAnswer;
  private final MitelCFConfigDataProto whenBusy;

  private MitelCFConfigProto(Builder builder) {
   bitField0 = builder.bitField0;
   hasEnabledCaller = builder.hasEnabledCaller;
   always = builder.always;
   noAnswer = builder.noAnswer;
   whenBusy = builder.whenBusy;
  }

  public boolean hasHasEnabledCaller() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getHasEnabledCaller() {
   return hasEnabledCaller;
  }

  public boolean hasAlways() {
   return (bitField0 & 0x2) != 0;
  }

  public MitelCFConfigDataProto getAlways() {
   return always == null ? MitelCFConfigDataProto.getDefaultInstance() : always;
  }

  public boolean hasNoAnswer() {
   return (bitField0 & 0x4) != 0;
  }

  public MitelCFConfigDataProto getNoAnswer() {
   return noAnswer == null ? MitelCFConfigDataProto.getDefaultInstance() : noAnswer;
  }

  public boolean hasWhenBusy() {
   return (bitField0 & 0x8) != 0;
  }

  public MitelCFConfigDataProto getWhenBusy() {
   return whenBusy == null ? MitelCFConfigDataProto.getDefaultInstance() : whenBusy;
  }

  public static MitelCFConfigProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, hasEnabledCaller);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, always.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, noAnswer.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeByteArray(4, whenBusy.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelCFConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setHasEnabledCaller(in.readBool());
       break;
      case 18:
       builder.setAlways(MitelCFConfigDataProto.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.setNoAnswer(MitelCFConfigDataProto.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setWhenBusy(MitelCFConfigDataProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean hasEnabledCaller = false;
   private MitelCFConfigDataProto always = null;
   private MitelCFConfigDataProto noAnswer = null;
   private MitelCFConfigDataProto whenBusy = null;

   private Builder() {
   }

   public boolean getHasEnabledCaller() {
    return hasEnabledCaller;
   }

   public Builder setHasEnabledCaller(boolean value) {
    hasEnabledCaller = value;
    bitField0 |= 0x1;
    return this;
   }

   public MitelCFConfigDataProto getAlways() {
    return always == null ? MitelCFConfigDataProto.getDefaultInstance() : always;
   }

   public Builder setAlways(MitelCFConfigDataProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    always = value;
    bitField0 |= 0x2;
    return this;
   }

   public MitelCFConfigDataProto getNoAnswer() {
    return noAnswer == null ? MitelCFConfigDataProto.getDefaultInstance() : noAnswer;
   }

   public Builder setNoAnswer(MitelCFConfigDataProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noAnswer = value;
    bitField0 |= 0x4;
    return this;
   }

   public MitelCFConfigDataProto getWhenBusy() {
    return whenBusy == null ? MitelCFConfigDataProto.getDefaultInstance() : whenBusy;
   }

   public Builder setWhenBusy(MitelCFConfigDataProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    whenBusy = value;
    bitField0 |= 0x8;
    return this;
   }

   public MitelCFConfigProto build() {
    return new MitelCFConfigProto(this);
   }
  }
 }

 public static final class MitelHomeConfigProto {
  private static final MitelHomeConfigProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isCallForwardingEnabled;
  private final boolean isEmergencyLocationAvailable;

  private MitelHomeConfigProto(Builder builder) {
   bitField0 = builder.bitField0;
   isCallForwardingEnabled = builder.isCallForwardingEnabled;
   isEmergencyLocationAvailable = builder.isEmergencyLocationAvailable;
  }

  public boolean hasIsCallForwardingEnabled() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsCallForwardingEnabled() {
   return isCallForwardingEnabled;
  }

  public boolean hasIsEmergencyLocationAvailable() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsEmergencyLocationAvailable() {
   return isEmergencyLocationAvailable;
  }

  public static MitelHomeConfigProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isCallForwardingEnabled);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isEmergencyLocationAvailable);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelHomeConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsCallForwardingEnabled(in.readBool());
       break;
      case 16:
       builder.setIsEmergencyLocationAvailable(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isCallForwardingEnabled = false;
   private boolean isEmergencyLocationAvailable = false;

   private Builder() {
   }

   public boolean getIsCallForwardingEnabled() {
    return isCallForwardingEnabled;
   }

   public Builder setIsCallForwardingEnabled(boolean value) {
    isCallForwardingEnabled = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsEmergencyLocationAvailable() {
    return isEmergencyLocationAvailable;
   }

   public Builder setIsEmergencyLocationAvailable(boolean value) {
    isEmergencyLocationAvailable = value;
    bitField0 |= 0x2;
    return this;
   }

   public MitelHomeConfigProto build() {
    return new MitelHomeConfigProto(this);
   }
  }
 }

 public static final class MitelLicenseProto {
  private static final MitelLicenseProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isActive;
  private final String alertMessage;

  private MitelLicenseProto(Builder builder) {
   bitField0 = builder.bitField0;
   isActive = builder.isActive;
   alertMessage = builder.alertMessage;
  }

  public boolean hasIsActive() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsActive() {
   return isActive;
  }

  public boolean hasAlertMessage() {
   return (bitField0 & 0x2) != 0;
  }

  public String getAlertMessage() {
   return alertMessage;
  }

  public static MitelLicenseProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isActive);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, alertMessage);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MitelLicenseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsActive(in.readBool());
       break;
      case 18:
       builder.setAlertMessage(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isActive = false;
   private String alertMessage = "";

   private Builder() {
   }

   public boolean getIsActive() {
    return isActive;
   }

   public Builder setIsActive(boolean value) {
    isActive = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getAlertMessage() {
    return alertMessage;
   }

   public Builder setAlertMessage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    alertMessage = value;
    bitField0 |= 0x2;
    return this;
   }

   public MitelLicenseProto build() {
    return new MitelLicenseProto(this);
   }
  }
 }

 public static final class CmmLiveTranscriptionSentenceProto {
  private static final CmmLiveTranscriptionSentenceProto DEFAULT_INSTANCE = new Builder().build();

  private CmmLiveTranscriptionSentenceProto(Builder builder) {
  }

  public static CmmLiveTranscriptionSentenceProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmLiveTranscriptionSentenceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmLiveTranscriptionSentenceProto build() {
    return new CmmLiveTranscriptionSentenceProto(this);
   }
  }
 }

 public static final class CmmSIPCallLiveTranscriptionResultProto {
  private static final CmmSIPCallLiveTranscriptionResultProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallLiveTranscriptionResultProto(Builder builder) {
  }

  public static CmmSIPCallLiveTranscriptionResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallLiveTranscriptionResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallLiveTranscriptionResultProto build() {
    return new CmmSIPCallLiveTranscriptionResultProto(this);
   }
  }
 }

 public static final class CmmAimedParkCodeInfoProto {
  private static final CmmAimedParkCodeInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int index;
  private final String lineKeyId;
  private final int lineKeyType;
  private final String alias;
  private final String callParkCode;
  private final String privateCallParkCode;
  private final String privateCallParkGroupId;
  private final boolean isAvailable;
  private final int privateGroupExtType;

  private CmmAimedParkCodeInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   index = builder.index;
   lineKeyId = builder.lineKeyId;
   lineKeyType = builder.lineKeyType;
   alias = builder.alias;
   callParkCode = builder.callParkCode;
   privateCallParkCode = builder.privateCallParkCode;
   privateCallParkGroupId = builder.privateCallParkGroupId;
   isAvailable = builder.isAvailable;
   privateGroupExtType = builder.privateGroupExtType;
  }

  public boolean hasIndex() {
   return (bitField0 & 0x1) != 0;
  }

  public int getIndex() {
   return index;
  }

  public boolean hasLineKeyId() {
   return (bitField0 & 0x2) != 0;
  }

  public String getLineKeyId() {
   return lineKeyId;
  }

  public boolean hasLineKeyType() {
   return (bitField0 & 0x4) != 0;
  }

  public int getLineKeyType() {
   return lineKeyType;
  }

  public boolean hasAlias() {
   return (bitField0 & 0x8) != 0;
  }

  public String getAlias() {
   return alias;
  }

  public boolean hasCallParkCode() {
   return (bitField0 & 0x10) != 0;
  }

  public String getCallParkCode() {
   return callParkCode;
  }

  public boolean hasPrivateCallParkCode() {
   return (bitField0 & 0x20) != 0;
  }

  public String getPrivateCallParkCode() {
   return privateCallParkCode;
  }

  public boolean hasPrivateCallParkGroupId() {
   return (bitField0 & 0x40) != 0;
  }

  public String getPrivateCallParkGroupId() {
   return privateCallParkGroupId;
  }

  public boolean hasIsAvailable() {
   return (bitField0 & 0x80) != 0;
  }

  public boolean getIsAvailable() {
   return isAvailable;
  }

  public boolean hasPrivateGroupExtType() {
   return (bitField0 & 0x100) != 0;
  }

  public int getPrivateGroupExtType() {
   return privateGroupExtType;
  }

  public static CmmAimedParkCodeInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, index);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, lineKeyId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, lineKeyType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, alias);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, callParkCode);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, privateCallParkCode);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, privateCallParkGroupId);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isAvailable);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, privateGroupExtType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmAimedParkCodeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIndex(in.readInt32());
       break;
      case 18:
       builder.setLineKeyId(in.readString());
       break;
      case 24:
       builder.setLineKeyType(in.readInt32());
       break;
      case 34:
       builder.setAlias(in.readString());
       break;
      case 42:
       builder.setCallParkCode(in.readString());
       break;
      case 50:
       builder.setPrivateCallParkCode(in.readString());
       break;
      case 58:
       builder.setPrivateCallParkGroupId(in.readString());
       break;
      case 64:
       builder.setIsAvailable(in.readBool());
       break;
      case 72:
       builder.setPrivateGroupExtType(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int index = 0;
   private String lineKeyId = "";
   private int lineKeyType = 0;
   private String alias = "";
   private String callParkCode = "";
   private String privateCallParkCode = "";
   private String privateCallParkGroupId = "";
   private boolean isAvailable = false;
   private int privateGroupExtType = 0;

   private Builder() {
   }

   public int getIndex() {
    return index;
   }

   public Builder setIndex(int value) {
    index = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLineKeyId() {
    return lineKeyId;
   }

   public Builder setLineKeyId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lineKeyId = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getLineKeyType() {
    return lineKeyType;
   }

   public Builder setLineKeyType(int value) {
    lineKeyType = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getAlias() {
    return alias;
   }

   public Builder setAlias(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    alias = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getCallParkCode() {
    return callParkCode;
   }

   public Builder setCallParkCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callParkCode = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getPrivateCallParkCode() {
    return privateCallParkCode;
   }

   public Builder setPrivateCallParkCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    privateCallParkCode = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getPrivateCallParkGroupId() {
    return privateCallParkGroupId;
   }

   public Builder setPrivateCallParkGroupId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    privateCallParkGroupId = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsAvailable() {
    return isAvailable;
   }

   public Builder setIsAvailable(boolean value) {
    isAvailable = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getPrivateGroupExtType() {
    return privateGroupExtType;
   }

   public Builder setPrivateGroupExtType(int value) {
    privateGroupExtType = value;
    bitField0 |= 0x100;
    return this;
   }

   public CmmAimedParkCodeInfoProto build() {
    return new CmmAimedParkCodeInfoProto(this);
   }
  }
 }

 public static final class CmmAimedParkCodeInfoListProto {
  private static final CmmAimedParkCodeInfoListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmAimedParkCodeInfoProto> aimedParkCodes;

  private CmmAimedParkCodeInfoListProto(Builder builder) {
   aimedParkCodes = Collections.unmodifiableList(new ArrayList<>(builder.aimedParkCodes));
  }

  public List<CmmAimedParkCodeInfoProto> getAimedParkCodesList() {
   return aimedParkCodes;
  }

  public CmmAimedParkCodeInfoProto getAimedParkCodes(int index) {
   return aimedParkCodes.get(index);
  }

  public int getAimedParkCodesCount() {
   return aimedParkCodes.size();
  }

  public static CmmAimedParkCodeInfoListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmAimedParkCodeInfoProto item : aimedParkCodes) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmAimedParkCodeInfoListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addAimedParkCodes(CmmAimedParkCodeInfoProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmAimedParkCodeInfoProto> aimedParkCodes = new ArrayList<>();

   private Builder() {
   }

   public List<CmmAimedParkCodeInfoProto> getAimedParkCodesList() {
    return Collections.unmodifiableList(aimedParkCodes);
   }

   public Builder addAimedParkCodes(CmmAimedParkCodeInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    aimedParkCodes.add(value);
    return this;
   }

   public Builder addAllAimedParkCodes(Iterable<? extends CmmAimedParkCodeInfoProto> values) {
    for (CmmAimedParkCodeInfoProto value : values) {
     addAimedParkCodes(value);
    }
    return this;
   }

   public CmmAimedParkCodeInfoListProto build() {
    return new CmmAimedParkCodeInfoListProto(this);
   }
  }
 }

 public static final class CallParkGroupProto {
  private static final CallParkGroupProto DEFAULT_INSTANCE = new Builder().build();

  private CallParkGroupProto(Builder builder) {
  }

  public static CallParkGroupProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CallParkGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CallParkGroupProto build() {
    return new CallParkGroupProto(this);
   }
  }
 }

 public static final class CallParkGroupListProto {
  private static final CallParkGroupListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<CallParkGroupProto> callParkGroups;

  private CallParkGroupListProto(Builder builder) {
   callParkGroups = Collections.unmodifiableList(new ArrayList<>(builder.callParkGroups));
  }

  public List<CallParkGroupProto> getCallParkGroupsList() {
   return callParkGroups;
  }

  public CallParkGroupProto getCallParkGroups(int index) {
   return callParkGroups.get(index);
  }

  public int getCallParkGroupsCount() {
   return callParkGroups.size();
  }

  public static CallParkGroupListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CallParkGroupProto item : callParkGroups) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CallParkGroupListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallParkGroups(CallParkGroupProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CallParkGroupProto> callParkGroups = new ArrayList<>();

   private Builder() {
   }

   public List<CallParkGroupProto> getCallParkGroupsList() {
    return Collections.unmodifiableList(callParkGroups);
   }

   public Builder addCallParkGroups(CallParkGroupProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callParkGroups.add(value);
    return this;
   }

   public Builder addAllCallParkGroups(Iterable<? extends CallParkGroupProto> values) {
    for (CallParkGroupProto value : values) {
     addCallParkGroups(value);
    }
    return this;
   }

   public CallParkGroupListProto build() {
    return new CallParkGroupListProto(this);
   }
  }
 }

 public static final class PublicCallParkCrossSiteGroupProto {
  private static final PublicCallParkCrossSiteGroupProto DEFAULT_INSTANCE = new Builder().build();

  private PublicCallParkCrossSiteGroupProto(Builder builder) {
  }

  public static PublicCallParkCrossSiteGroupProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PublicCallParkCrossSiteGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PublicCallParkCrossSiteGroupProto build() {
    return new PublicCallParkCrossSiteGroupProto(this);
   }
  }
 }

 public static final class CmmSIPCallBlockNumberParam {
  private static final CmmSIPCallBlockNumberParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int t;
  private final String ownerName;
  private final String phoneNumber;
  private final String reason;
  private final String comment;

  private CmmSIPCallBlockNumberParam(Builder builder) {
   bitField0 = builder.bitField0;
   t = builder.t;
   ownerName = builder.ownerName;
   phoneNumber = builder.phoneNumber;
   reason = builder.reason;
   comment = builder.comment;
  }

  public boolean hasT() {
   return (bitField0 & 0x1) != 0;
  }

  public int getT() {
   return t;
  }

  public boolean hasOwnerName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getOwnerName() {
   return ownerName;
  }

  public boolean hasPhoneNumber() {
   return (bitField0 & 0x4) != 0;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public boolean hasReason() {
   return (bitField0 & 0x8) != 0;
  }

  public String getReason() {
   return reason;
  }

  public boolean hasComment() {
   return (bitField0 & 0x10) != 0;
  }

  public String getComment() {
   return comment;
  }

  public static CmmSIPCallBlockNumberParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, t);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, ownerName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, phoneNumber);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, reason);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, comment);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallBlockNumberParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setT(in.readInt32());
       break;
      case 18:
       builder.setOwnerName(in.readString());
       break;
      case 26:
       builder.setPhoneNumber(in.readString());
       break;
      case 34:
       builder.setReason(in.readString());
       break;
      case 42:
       builder.setComment(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int t = 0;
   private String ownerName = "";
   private String phoneNumber = "";
   private String reason = "";
   private String comment = "";

   private Builder() {
   }

   public int getT() {
    return t;
   }

   public Builder setT(int value) {
    t = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getOwnerName() {
    return ownerName;
   }

   public Builder setOwnerName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getPhoneNumber() {
    return phoneNumber;
   }

   public Builder setPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getReason() {
    return reason;
   }

   public Builder setReason(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reason = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getComment() {
    return comment;
   }

   public Builder setComment(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    comment = value;
    bitField0 |= 0x10;
    return this;
   }

   public CmmSIPCallBlockNumberParam build() {
    return new CmmSIPCallBlockNumberParam(this);
   }
  }
 }

 public static final class CmmSIPCallBlockNumberParamList {
  private static final CmmSIPCallBlockNumberParamList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmSIPCallBlockNumberParam> params;

  private CmmSIPCallBlockNumberParamList(Builder builder) {
   params = Collections.unmodifiableList(new ArrayList<>(builder.params));
  }

  public List<CmmSIPCallBlockNumberParam> getParamsList() {
   return params;
  }

  public CmmSIPCallBlockNumberParam getParams(int index) {
   return params.get(index);
  }

  public int getParamsCount() {
   return params.size();
  }

  public static CmmSIPCallBlockNumberParamList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmSIPCallBlockNumberParam item : params) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallBlockNumberParamList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addParams(CmmSIPCallBlockNumberParam.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmSIPCallBlockNumberParam> params = new ArrayList<>();

   private Builder() {
   }

   public List<CmmSIPCallBlockNumberParam> getParamsList() {
    return Collections.unmodifiableList(params);
   }

   public Builder addParams(CmmSIPCallBlockNumberParam value) {
    if (value == null) {
     throw new NullPointerException();
    }
    params.add(value);
    return this;
   }

   public Builder addAllParams(Iterable<? extends CmmSIPCallBlockNumberParam> values) {
    for (CmmSIPCallBlockNumberParam value : values) {
     addParams(value);
    }
    return this;
   }

   public CmmSIPCallBlockNumberParamList build() {
    return new CmmSIPCallBlockNumberParamList(this);
   }
  }
 }

 public static final class CmmSIPCallUnblockNumberParam {
  private static final CmmSIPCallUnblockNumberParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int t;
  private final String phoneNumber;
  private final String ownerName;

  private CmmSIPCallUnblockNumberParam(Builder builder) {
   bitField0 = builder.bitField0;
   t = builder.t;
   phoneNumber = builder.phoneNumber;
   ownerName = builder.ownerName;
  }

  public boolean hasT() {
   return (bitField0 & 0x1) != 0;
  }

  public int getT() {
   return t;
  }

  public boolean hasPhoneNumber() {
   return (bitField0 & 0x2) != 0;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public boolean hasOwnerName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getOwnerName() {
   return ownerName;
  }

  public static CmmSIPCallUnblockNumberParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, t);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, phoneNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, ownerName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallUnblockNumberParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setT(in.readInt32());
       break;
      case 18:
       builder.setPhoneNumber(in.readString());
       break;
      case 26:
       builder.setOwnerName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int t = 0;
   private String phoneNumber = "";
   private String ownerName = "";

   private Builder() {
   }

   public int getT() {
    return t;
   }

   public Builder setT(int value) {
    t = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPhoneNumber() {
    return phoneNumber;
   }

   public Builder setPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getOwnerName() {
    return ownerName;
   }

   public Builder setOwnerName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerName = value;
    bitField0 |= 0x4;
    return this;
   }

   public CmmSIPCallUnblockNumberParam build() {
    return new CmmSIPCallUnblockNumberParam(this);
   }
  }
 }

 public static final class CmmSIPCallUnblockNumberParamList {
  private static final CmmSIPCallUnblockNumberParamList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmSIPCallUnblockNumberParam> params;

  private CmmSIPCallUnblockNumberParamList(Builder builder) {
   params = Collections.unmodifiableList(new ArrayList<>(builder.params));
  }

  public List<CmmSIPCallUnblockNumberParam> getParamsList() {
   return params;
  }

  public CmmSIPCallUnblockNumberParam getParams(int index) {
   return params.get(index);
  }

  public int getParamsCount() {
   return params.size();
  }

  public static CmmSIPCallUnblockNumberParamList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmSIPCallUnblockNumberParam item : params) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallUnblockNumberParamList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addParams(CmmSIPCallUnblockNumberParam.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmSIPCallUnblockNumberParam> params = new ArrayList<>();

   private Builder() {
   }

   public List<CmmSIPCallUnblockNumberParam> getParamsList() {
    return Collections.unmodifiableList(params);
   }

   public Builder addParams(CmmSIPCallUnblockNumberParam value) {
    if (value == null) {
     throw new NullPointerException();
    }
    params.add(value);
    return this;
   }

   public Builder addAllParams(Iterable<? extends CmmSIPCallUnblockNumberParam> values) {
    for (CmmSIPCallUnblockNumberParam value : values) {
     addParams(value);
    }
    return this;
   }

   public CmmSIPCallUnblockNumberParamList build() {
    return new CmmSIPCallUnblockNumberParamList(this);
   }
  }
 }

 public static final class CmmSIPCallTranscriptLangParam {
  private static final CmmSIPCallTranscriptLangParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String lang;
  private final int transType;

  private CmmSIPCallTranscriptLangParam(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   lang = builder.lang;
   transType = builder.transType;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasLang() {
   return (bitField0 & 0x2) != 0;
  }

  public String getLang() {
   return lang;
  }

  public boolean hasTransType() {
   return (bitField0 & 0x4) != 0;
  }

  public int getTransType() {
   return transType;
  }

  public static CmmSIPCallTranscriptLangParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, lang);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, transType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallTranscriptLangParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setLang(in.readString());
       break;
      case 24:
       builder.setTransType(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String lang = "";
   private int transType = 0;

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

   public String getLang() {
    return lang;
   }

   public Builder setLang(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lang = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getTransType() {
    return transType;
   }

   public Builder setTransType(int value) {
    transType = value;
    bitField0 |= 0x4;
    return this;
   }

   public CmmSIPCallTranscriptLangParam build() {
    return new CmmSIPCallTranscriptLangParam(this);
   }
  }
 }

 public static final class CmmSIPMediaFileItemProto {
  private static final CmmSIPMediaFileItemProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPMediaFileItemProto(Builder builder) {
  }

  public static CmmSIPMediaFileItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPMediaFileItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPMediaFileItemProto build() {
    return new CmmSIPMediaFileItemProto(this);
   }
  }
 }

 public static final class CallHistoryProto {
  private static final CallHistoryProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String number;
  private final long time;
  private final int type;
  private final int state;
  private final int direction;
  private final boolean isLocalGeneratedId;

  private CallHistoryProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   number = builder.number;
   time = builder.time;
   type = builder.type;
   state = builder.state;
   direction = builder.direction;
   isLocalGeneratedId = builder.isLocalGeneratedId;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x2) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasTime() {
   return (bitField0 & 0x4) != 0;
  }

  public long getTime() {
   return time;
  }

  public boolean hasType() {
   return (bitField0 & 0x8) != 0;
  }

  public int getType() {
   return type;
  }

  public boolean hasState() {
   return (bitField0 & 0x10) != 0;
  }

  public int getState() {
   return state;
  }

  public boolean hasDirection() {
   return (bitField0 & 0x20) != 0;
  }

  public int getDirection() {
   return direction;
  }

  public boolean hasIsLocalGeneratedId() {
   return (bitField0 & 0x40) != 0;
  }

  public boolean getIsLocalGeneratedId() {
   return isLocalGeneratedId;
  }

  public static CallHistoryProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, number);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, time);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, type);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, state);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, direction);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isLocalGeneratedId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CallHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setNumber(in.readString());
       break;
      case 24:
       builder.setTime(in.readInt64());
       break;
      case 32:
       builder.setType(in.readInt32());
       break;
      case 40:
       builder.setState(in.readInt32());
       break;
      case 48:
       builder.setDirection(in.readInt32());
       break;
      case 56:
       builder.setIsLocalGeneratedId(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String number = "";
   private long time = 0L;
   private int type = 0;
   private int state = 0;
   private int direction = 0;
   private boolean isLocalGeneratedId = false;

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

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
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

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getState() {
    return state;
   }

   public Builder setState(int value) {
    state = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getDirection() {
    return direction;
   }

   public Builder setDirection(int value) {
    direction = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsLocalGeneratedId() {
    return isLocalGeneratedId;
   }

   public Builder setIsLocalGeneratedId(boolean value) {
    isLocalGeneratedId = value;
    bitField0 |= 0x40;
    return this;
   }

   public CallHistoryProto build() {
    return new CallHistoryProto(this);
   }
  }
 }


 public static final class CallHistoryList {
  private static final CallHistoryList DEFAULT_INSTANCE = new Builder().build();
  private final List<CallHistoryProto> callhistorys;

  private CallHistoryList(Builder builder) {
   callhistorys = Collections.unmodifiableList(new ArrayList<>(builder.callhistorys));
  }

  public List<CallHistoryProto> getCallhistorysList() {
   return callhistorys;
  }

  public CallHistoryProto getCallhistorys(int index) {
   return callhistorys.get(index);
  }

  public int getCallhistorysCount() {
   return callhistorys.size();
  }

  public static CallHistoryList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CallHistoryProto item : callhistorys) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CallHistoryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallhistorys(CallHistoryProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CallHistoryProto> callhistorys = new ArrayList<>();

   private Builder() {
   }

   public List<CallHistoryProto> getCallhistorysList() {
    return Collections.unmodifiableList(callhistorys);
   }

   public Builder addCallhistorys(CallHistoryProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callhistorys.add(value);
    return this;
   }

   public Builder addAllCallhistorys(Iterable<? extends CallHistoryProto> values) {
    for (CallHistoryProto value : values) {
     addCallhistorys(value);
    }
    return this;
   }

   public CallHistoryList build() {
    return new CallHistoryList(this);
   }
  }
 }


 public static final class OrganizationExProto {
  private static final OrganizationExProto DEFAULT_INSTANCE = new Builder().build();

  private OrganizationExProto(Builder builder) {
  }

  public static OrganizationExProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static OrganizationExProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public OrganizationExProto build() {
    return new OrganizationExProto(this);
   }
  }
 }


 public static final class CmmSIPCallEmergencyInfo {
  private static final CmmSIPCallEmergencyInfo DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallEmergencyInfo(Builder builder) {
  }

  public static CmmSIPCallEmergencyInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallEmergencyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallEmergencyInfo build() {
    return new CmmSIPCallEmergencyInfo(this);
   }
  }
 }


 public static final class CmmPBXSLGConfig {
  private static final CmmPBXSLGConfig DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String slgName;

  private CmmPBXSLGConfig(Builder builder) {
   bitField0 = builder.bitField0;
   slgName = builder.slgName;
  }

  public boolean hasSlgName() {
   return (bitField0 & 0x1) != 0;
  }

  public String getSlgName() {
   return slgName;
  }

  public static CmmPBXSLGConfig getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, slgName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXSLGConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 18:
       builder.setSlgName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String slgName = "";

   private Builder() {
   }

   public String getSlgName() {
    return slgName;
   }

   public Builder setSlgName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    slgName = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmPBXSLGConfig build() {
    return new CmmPBXSLGConfig(this);
   }
  }
 }


 public static final class CmmPBXSLAConfig {
  private static final CmmPBXSLAConfig DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sharedUserName;

  private CmmPBXSLAConfig(Builder builder) {
   bitField0 = builder.bitField0;
   sharedUserName = builder.sharedUserName;
  }

  public boolean hasSharedUserName() {
   return (bitField0 & 0x1) != 0;
  }

  public String getSharedUserName() {
   return sharedUserName;
  }

  public static CmmPBXSLAConfig getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, sharedUserName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXSLAConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 18:
       builder.setSharedUserName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String sharedUserName = "";

   private Builder() {
   }

   public String getSharedUserName() {
    return sharedUserName;
   }

   public Builder setSharedUserName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedUserName = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmPBXSLAConfig build() {
    return new CmmPBXSLAConfig(this);
   }
  }
 }


 public static final class CmmPBXCallQueueConfig {
  private static final CmmPBXCallQueueConfig DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String userCallQueueId;
  private final String callQueueName;
  private final boolean enable;
  private final String outCallQueueCode;

  private CmmPBXCallQueueConfig(Builder builder) {
   bitField0 = builder.bitField0;
   userCallQueueId = builder.userCallQueueId;
   callQueueName = builder.callQueueName;
   enable = builder.enable;
   outCallQueueCode = builder.outCallQueueCode;
  }

  public boolean hasUserCallQueueId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getUserCallQueueId() {
   return userCallQueueId;
  }

  public boolean hasCallQueueName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getCallQueueName() {
   return callQueueName;
  }

  public boolean hasEnable() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getEnable() {
   return enable;
  }

  public boolean hasOutCallQueueCode() {
   return (bitField0 & 0x8) != 0;
  }

  public String getOutCallQueueCode() {
   return outCallQueueCode;
  }

  public static CmmPBXCallQueueConfig getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, userCallQueueId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, callQueueName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, enable);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, outCallQueueCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXCallQueueConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUserCallQueueId(in.readString());
       break;
      case 18:
       builder.setCallQueueName(in.readString());
       break;
      case 24:
       builder.setEnable(in.readBool());
       break;
      case 34:
       builder.setOutCallQueueCode(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String userCallQueueId = "";
   private String callQueueName = "";
   private boolean enable = false;
   private String outCallQueueCode = "";

   private Builder() {
   }

   public String getUserCallQueueId() {
    return userCallQueueId;
   }

   public Builder setUserCallQueueId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userCallQueueId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getCallQueueName() {
    return callQueueName;
   }

   public Builder setCallQueueName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callQueueName = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getEnable() {
    return enable;
   }

   public Builder setEnable(boolean value) {
    enable = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getOutCallQueueCode() {
    return outCallQueueCode;
   }

   public Builder setOutCallQueueCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    outCallQueueCode = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmPBXCallQueueConfig build() {
    return new CmmPBXCallQueueConfig(this);
   }
  }
 }


 public static final class CmmPBXSLGConfigList {
  private static final CmmPBXSLGConfigList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmPBXSLGConfig> slgConfigs;

  private CmmPBXSLGConfigList(Builder builder) {
   slgConfigs = Collections.unmodifiableList(new ArrayList<>(builder.slgConfigs));
  }

  public List<CmmPBXSLGConfig> getSlgConfigsList() {
   return slgConfigs;
  }

  public CmmPBXSLGConfig getSlgConfigs(int index) {
   return slgConfigs.get(index);
  }

  public int getSlgConfigsCount() {
   return slgConfigs.size();
  }

  public static CmmPBXSLGConfigList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmPBXSLGConfig item : slgConfigs) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXSLGConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSlgConfigs(CmmPBXSLGConfig.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmPBXSLGConfig> slgConfigs = new ArrayList<>();

   private Builder() {
   }

   public List<CmmPBXSLGConfig> getSlgConfigsList() {
    return Collections.unmodifiableList(slgConfigs);
   }

   public Builder addSlgConfigs(CmmPBXSLGConfig value) {
    if (value == null) {
     throw new NullPointerException();
    }
    slgConfigs.add(value);
    return this;
   }

   public Builder addAllSlgConfigs(Iterable<? extends CmmPBXSLGConfig> values) {
    for (CmmPBXSLGConfig value : values) {
     addSlgConfigs(value);
    }
    return this;
   }

   public CmmPBXSLGConfigList build() {
    return new CmmPBXSLGConfigList(this);
   }
  }
 }


 public static final class CmmPBXSLAConfigList {
  private static final CmmPBXSLAConfigList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmPBXSLAConfig> slaConfigs;

  private CmmPBXSLAConfigList(Builder builder) {
   slaConfigs = Collections.unmodifiableList(new ArrayList<>(builder.slaConfigs));
  }

  public List<CmmPBXSLAConfig> getSlaConfigsList() {
   return slaConfigs;
  }

  public CmmPBXSLAConfig getSlaConfigs(int index) {
   return slaConfigs.get(index);
  }

  public int getSlaConfigsCount() {
   return slaConfigs.size();
  }

  public static CmmPBXSLAConfigList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmPBXSLAConfig item : slaConfigs) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXSLAConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSlaConfigs(CmmPBXSLAConfig.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmPBXSLAConfig> slaConfigs = new ArrayList<>();

   private Builder() {
   }

   public List<CmmPBXSLAConfig> getSlaConfigsList() {
    return Collections.unmodifiableList(slaConfigs);
   }

   public Builder addSlaConfigs(CmmPBXSLAConfig value) {
    if (value == null) {
     throw new NullPointerException();
    }
    slaConfigs.add(value);
    return this;
   }

   public Builder addAllSlaConfigs(Iterable<? extends CmmPBXSLAConfig> values) {
    for (CmmPBXSLAConfig value : values) {
     addSlaConfigs(value);
    }
    return this;
   }

   public CmmPBXSLAConfigList build() {
    return new CmmPBXSLAConfigList(this);
   }
  }
 }


 public static final class CmmPBXCallQueueConfigList {
  private static final CmmPBXCallQueueConfigList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmPBXCallQueueConfig> callQueueConfigs;

  private CmmPBXCallQueueConfigList(Builder builder) {
   callQueueConfigs = Collections.unmodifiableList(new ArrayList<>(builder.callQueueConfigs));
  }

  public List<CmmPBXCallQueueConfig> getCallQueueConfigsList() {
   return callQueueConfigs;
  }

  public CmmPBXCallQueueConfig getCallQueueConfigs(int index) {
   return callQueueConfigs.get(index);
  }

  public int getCallQueueConfigsCount() {
   return callQueueConfigs.size();
  }

  public static CmmPBXCallQueueConfigList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmPBXCallQueueConfig item : callQueueConfigs) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXCallQueueConfigList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallQueueConfigs(CmmPBXCallQueueConfig.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmPBXCallQueueConfig> callQueueConfigs = new ArrayList<>();

   private Builder() {
   }

   public List<CmmPBXCallQueueConfig> getCallQueueConfigsList() {
    return Collections.unmodifiableList(callQueueConfigs);
   }

   public Builder addCallQueueConfigs(CmmPBXCallQueueConfig value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callQueueConfigs.add(value);
    return this;
   }

   public Builder addAllCallQueueConfigs(Iterable<? extends CmmPBXCallQueueConfig> values) {
    for (CmmPBXCallQueueConfig value : values) {
     addCallQueueConfigs(value);
    }
    return this;
   }

   public CmmPBXCallQueueConfigList build() {
    return new CmmPBXCallQueueConfigList(this);
   }
  }
 }


 public static final class WebFileIndex {
  private static final WebFileIndex DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String scheduleId;

  private WebFileIndex(Builder builder) {
   bitField0 = builder.bitField0;
   scheduleId = builder.scheduleId;
  }

  public boolean hasScheduleId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getScheduleId() {
   return scheduleId;
  }

  public static WebFileIndex getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, scheduleId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static WebFileIndex parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setScheduleId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String scheduleId = "";

   private Builder() {
   }

   public String getScheduleId() {
    return scheduleId;
   }

   public Builder setScheduleId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    scheduleId = value;
    bitField0 |= 0x1;
    return this;
   }

   public WebFileIndex build() {
    return new WebFileIndex(this);
   }
  }
 }


 public static final class PBXMessageContact {
  private static final PBXMessageContact DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String phoneNumber;
  private final String displayName;
  private final int numberType;
  private final String jid;
  private final int type;

  private PBXMessageContact(Builder builder) {
   bitField0 = builder.bitField0;
   phoneNumber = builder.phoneNumber;
   displayName = builder.displayName;
   numberType = builder.numberType;
   jid = builder.jid;
   type = builder.type;
  }

  public boolean hasPhoneNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public boolean hasDisplayName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getDisplayName() {
   return displayName;
  }

  public boolean hasNumberType() {
   return (bitField0 & 0x4) != 0;
  }

  public int getNumberType() {
   return numberType;
  }

  public boolean hasJid() {
   return (bitField0 & 0x8) != 0;
  }

  public String getJid() {
   return jid;
  }

  public boolean hasType() {
   return (bitField0 & 0x10) != 0;
  }

  public int getType() {
   return type;
  }

  public static PBXMessageContact getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, displayName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, numberType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, jid);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXMessageContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setDisplayName(in.readString());
       break;
      case 24:
       builder.setNumberType(in.readInt32());
       break;
      case 34:
       builder.setJid(in.readString());
       break;
      case 40:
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
   private String phoneNumber = "";
   private String displayName = "";
   private int numberType = 0;
   private String jid = "";
   private int type = 0;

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

   public int getNumberType() {
    return numberType;
   }

   public Builder setNumberType(int value) {
    numberType = value;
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

   public int getType() {
    return type;
   }

   public Builder setType(int value) {
    type = value;
    bitField0 |= 0x10;
    return this;
   }

   public PBXMessageContact build() {
    return new PBXMessageContact(this);
   }
  }
 }


 public static final class PBXMessageContactList {
  private static final PBXMessageContactList DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXMessageContact> contacts;

  private PBXMessageContactList(Builder builder) {
   contacts = Collections.unmodifiableList(new ArrayList<>(builder.contacts));
  }

  public List<PBXMessageContact> getContactsList() {
   return contacts;
  }

  public PBXMessageContact getContacts(int index) {
   return contacts.get(index);
  }

  public int getContactsCount() {
   return contacts.size();
  }

  public static PBXMessageContactList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXMessageContact item : contacts) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXMessageContactList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addContacts(PBXMessageContact.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXMessageContact> contacts = new ArrayList<>();

   private Builder() {
   }

   public List<PBXMessageContact> getContactsList() {
    return Collections.unmodifiableList(contacts);
   }

   public Builder addContacts(PBXMessageContact value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contacts.add(value);
    return this;
   }

   public Builder addAllContacts(Iterable<? extends PBXMessageContact> values) {
    for (PBXMessageContact value : values) {
     addContacts(value);
    }
    return this;
   }

   public PBXMessageContactList build() {
    return new PBXMessageContactList(this);
   }
  }
 }


 public static final class PBXSmsScheduleMessage {
  private static final PBXSmsScheduleMessage DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String scheduleId;
  private final String sessionId;
  private final PBXMessageContact fromContact;
  private final List<PBXMessageContact> toContacts;
  private final String text;
  private final long createTime;
  private final long updatedTime;
  private final int scheduleStatus;
  private final int scheduleCode;
  private final String scheduleTimezone;
  private final String scheduleTimeString;
  private final long scheduleUTCTime;
  private final List<PBXFile> allFiles;
  private final PBXMessageContact ownerContact;
  private final PBXExtension forward;

  private PBXSmsScheduleMessage(Builder builder) {
   bitField0 = builder.bitField0;
   scheduleId = builder.scheduleId;
   sessionId = builder.sessionId;
   fromContact = builder.fromContact;
   toContacts = Collections.unmodifiableList(new ArrayList<>(builder.toContacts));
   text = builder.text;
   createTime = builder.createTime;
   updatedTime = builder.updatedTime;
   scheduleStatus = builder.scheduleStatus;
   scheduleCode = builder.scheduleCode;
   scheduleTimezone = builder.scheduleTimezone;
   scheduleTimeString = builder.scheduleTimeString;
   scheduleUTCTime = builder.scheduleUTCTime;
   allFiles = Collections.unmodifiableList(new ArrayList<>(builder.allFiles));
   ownerContact = builder.ownerContact;
   forward = builder.forward;
  }

  public boolean hasScheduleId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getScheduleId() {
   return scheduleId;
  }

  public boolean hasSessionId() {
   return (bitField0 & 0x2) != 0;
  }

  public String getSessionId() {
   return sessionId;
  }

  public boolean hasFromContact() {
   return (bitField0 & 0x4) != 0;
  }

  public PBXMessageContact getFromContact() {
   return fromContact == null ? PBXMessageContact.getDefaultInstance() : fromContact;
  }

  public List<PBXMessageContact> getToContactsList() {
   return toContacts;
  }

  public PBXMessageContact getToContacts(int index) {
   return toContacts.get(index);
  }

  public int getToContactsCount() {
   return toContacts.size();
  }

  public boolean hasText() {
   return (bitField0 & 0x8) != 0;
  }

  public String getText() {
   return text;
  }

  public boolean hasCreateTime() {
   return (bitField0 & 0x10) != 0;
  }

  public long getCreateTime() {
   return createTime;
  }

  public boolean hasUpdatedTime() {
   return (bitField0 & 0x20) != 0;
  }

  public long getUpdatedTime() {
   return updatedTime;
  }

  public boolean hasScheduleStatus() {
   return (bitField0 & 0x40) != 0;
  }

  public int getScheduleStatus() {
   return scheduleStatus;
  }

  public boolean hasScheduleCode() {
   return (bitField0 & 0x80) != 0;
  }

  public int getScheduleCode() {
   return scheduleCode;
  }

  public boolean hasScheduleTimezone() {
   return (bitField0 & 0x100) != 0;
  }

  public String getScheduleTimezone() {
   return scheduleTimezone;
  }

  public boolean hasScheduleTimeString() {
   return (bitField0 & 0x200) != 0;
  }

  public String getScheduleTimeString() {
   return scheduleTimeString;
  }

  public boolean hasScheduleUTCTime() {
   return (bitField0 & 0x400) != 0;
  }

  public long getScheduleUTCTime() {
   return scheduleUTCTime;
  }

  public List<PBXFile> getAllFilesList() {
   return allFiles;
  }

  public PBXFile getAllFiles(int index) {
   return allFiles.get(index);
  }

  public int getAllFilesCount() {
   return allFiles.size();
  }

  public boolean hasOwnerContact() {
   return (bitField0 & 0x800) != 0;
  }

  public PBXMessageContact getOwnerContact() {
   return ownerContact == null ? PBXMessageContact.getDefaultInstance() : ownerContact;
  }

  public boolean hasForward() {
   return (bitField0 & 0x1000) != 0;
  }

  public PBXExtension getForward() {
   return forward == null ? PBXExtension.getDefaultInstance() : forward;
  }

  public static PBXSmsScheduleMessage getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, scheduleId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, fromContact.toByteArray());
    }
    for (PBXMessageContact item : toContacts) {
     out.writeByteArray(4, item.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(5, text);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(6, createTime);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(7, updatedTime);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(8, scheduleStatus);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(9, scheduleCode);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(10, scheduleTimezone);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(11, scheduleTimeString);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt64(12, scheduleUTCTime);
    }
    for (PBXFile item : allFiles) {
     out.writeByteArray(13, item.toByteArray());
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeByteArray(14, ownerContact.toByteArray());
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeByteArray(15, forward.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXSmsScheduleMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setScheduleId(in.readString());
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      case 26:
       builder.setFromContact(PBXMessageContact.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.addToContacts(PBXMessageContact.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.setText(in.readString());
       break;
      case 48:
       builder.setCreateTime(in.readInt64());
       break;
      case 56:
       builder.setUpdatedTime(in.readInt64());
       break;
      case 64:
       builder.setScheduleStatus(in.readInt32());
       break;
      case 72:
       builder.setScheduleCode(in.readInt32());
       break;
      case 82:
       builder.setScheduleTimezone(in.readString());
       break;
      case 90:
       builder.setScheduleTimeString(in.readString());
       break;
      case 96:
       builder.setScheduleUTCTime(in.readInt64());
       break;
      case 106:
       builder.addAllFiles(PBXFile.parseFrom(in.readByteArray()));
       break;
      case 114:
       builder.setOwnerContact(PBXMessageContact.parseFrom(in.readByteArray()));
       break;
      case 122:
       builder.setForward(PBXExtension.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String scheduleId = "";
   private String sessionId = "";
   private PBXMessageContact fromContact;
   private final List<PBXMessageContact> toContacts = new ArrayList<>();
   private String text = "";
   private long createTime = 0L;
   private long updatedTime = 0L;
   private int scheduleStatus = 0;
   private int scheduleCode = 0;
   private String scheduleTimezone = "";
   private String scheduleTimeString = "";
   private long scheduleUTCTime = 0L;
   private final List<PBXFile> allFiles = new ArrayList<>();
   private PBXMessageContact ownerContact;
   private PBXExtension forward;

   private Builder() {
   }

   public String getScheduleId() {
    return scheduleId;
   }

   public Builder setScheduleId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    scheduleId = value;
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

   public PBXMessageContact getFromContact() {
    return fromContact;
   }

   public Builder setFromContact(PBXMessageContact value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromContact = value;
    bitField0 |= 0x4;
    return this;
   }

   public List<PBXMessageContact> getToContactsList() {
    return Collections.unmodifiableList(toContacts);
   }

   public Builder addToContacts(PBXMessageContact value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toContacts.add(value);
    return this;
   }

   public Builder addAllToContacts(Iterable<? extends PBXMessageContact> values) {
    for (PBXMessageContact value : values) {
     addToContacts(value);
    }
    return this;
   }

   public String getText() {
    return text;
   }

   public Builder setText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    text = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getCreateTime() {
    return createTime;
   }

   public Builder setCreateTime(long value) {
    createTime = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getUpdatedTime() {
    return updatedTime;
   }

   public Builder setUpdatedTime(long value) {
    updatedTime = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getScheduleStatus() {
    return scheduleStatus;
   }

   public Builder setScheduleStatus(int value) {
    scheduleStatus = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getScheduleCode() {
    return scheduleCode;
   }

   public Builder setScheduleCode(int value) {
    scheduleCode = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getScheduleTimezone() {
    return scheduleTimezone;
   }

   public Builder setScheduleTimezone(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    scheduleTimezone = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getScheduleTimeString() {
    return scheduleTimeString;
   }

   public Builder setScheduleTimeString(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    scheduleTimeString = value;
    bitField0 |= 0x200;
    return this;
   }

   public long getScheduleUTCTime() {
    return scheduleUTCTime;
   }

   public Builder setScheduleUTCTime(long value) {
    scheduleUTCTime = value;
    bitField0 |= 0x400;
    return this;
   }

   public List<PBXFile> getAllFilesList() {
    return Collections.unmodifiableList(allFiles);
   }

   public Builder addAllFiles(PBXFile value) {
    if (value == null) {
     throw new NullPointerException();
    }
    allFiles.add(value);
    return this;
   }

   public Builder addAllAllFiles(Iterable<? extends PBXFile> values) {
    for (PBXFile value : values) {
     addAllFiles(value);
    }
    return this;
   }

   public PBXMessageContact getOwnerContact() {
    return ownerContact;
   }

   public Builder setOwnerContact(PBXMessageContact value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerContact = value;
    bitField0 |= 0x800;
    return this;
   }

   public PBXExtension getForward() {
    return forward;
   }

   public Builder setForward(PBXExtension value) {
    if (value == null) {
     throw new NullPointerException();
    }
    forward = value;
    bitField0 |= 0x1000;
    return this;
   }

   public PBXSmsScheduleMessage build() {
    return new PBXSmsScheduleMessage(this);
   }
  }
 }


 public static final class PBXSmsScheduleMessageList {
  private static final PBXSmsScheduleMessageList DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXSmsScheduleMessage> messages;

  private PBXSmsScheduleMessageList(Builder builder) {
   messages = Collections.unmodifiableList(new ArrayList<>(builder.messages));
  }

  public List<PBXSmsScheduleMessage> getMessagesList() {
   return messages;
  }

  public PBXSmsScheduleMessage getMessages(int index) {
   return messages.get(index);
  }

  public int getMessagesCount() {
   return messages.size();
  }

  public static PBXSmsScheduleMessageList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXSmsScheduleMessage item : messages) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXSmsScheduleMessageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMessages(PBXSmsScheduleMessage.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXSmsScheduleMessage> messages = new ArrayList<>();

   private Builder() {
   }

   public List<PBXSmsScheduleMessage> getMessagesList() {
    return Collections.unmodifiableList(messages);
   }

   public Builder addMessages(PBXSmsScheduleMessage value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messages.add(value);
    return this;
   }

   public Builder addAllMessages(Iterable<? extends PBXSmsScheduleMessage> values) {
    for (PBXSmsScheduleMessage value : values) {
     addMessages(value);
    }
    return this;
   }

   public PBXSmsScheduleMessageList build() {
    return new PBXSmsScheduleMessageList(this);
   }
  }
 }


 public static final class CmmCallLogEntityProto {
  private static final CmmCallLogEntityProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String aid;
  private final String eid;
  private final String jid;
  private final String name;
  private final String location;
  private final String extNumber;
  private final int extLevel;
  private final String number;
  private final int numberType;
  private final String phoneNumber;
  private final boolean isAnonymous;
  private final String partnerAccountId;
  private final String accountCode;

  private CmmCallLogEntityProto(Builder builder) {
   bitField0 = builder.bitField0;
   aid = builder.aid;
   eid = builder.eid;
   jid = builder.jid;
   name = builder.name;
   location = builder.location;
   extNumber = builder.extNumber;
   extLevel = builder.extLevel;
   number = builder.number;
   numberType = builder.numberType;
   phoneNumber = builder.phoneNumber;
   isAnonymous = builder.isAnonymous;
   partnerAccountId = builder.partnerAccountId;
   accountCode = builder.accountCode;
  }

  public boolean hasAid() {
   return (bitField0 & 0x1) != 0;
  }

  public String getAid() {
   return aid;
  }

  public boolean hasEid() {
   return (bitField0 & 0x2) != 0;
  }

  public String getEid() {
   return eid;
  }

  public boolean hasJid() {
   return (bitField0 & 0x4) != 0;
  }

  public String getJid() {
   return jid;
  }

  public boolean hasName() {
   return (bitField0 & 0x8) != 0;
  }

  public String getName() {
   return name;
  }

  public boolean hasLocation() {
   return (bitField0 & 0x10) != 0;
  }

  public String getLocation() {
   return location;
  }

  public boolean hasExtNumber() {
   return (bitField0 & 0x20) != 0;
  }

  public String getExtNumber() {
   return extNumber;
  }

  public boolean hasExtLevel() {
   return (bitField0 & 0x40) != 0;
  }

  public int getExtLevel() {
   return extLevel;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x80) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasNumberType() {
   return (bitField0 & 0x100) != 0;
  }

  public int getNumberType() {
   return numberType;
  }

  public boolean hasPhoneNumber() {
   return (bitField0 & 0x200) != 0;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public boolean hasIsAnonymous() {
   return (bitField0 & 0x400) != 0;
  }

  public boolean getIsAnonymous() {
   return isAnonymous;
  }

  public boolean hasPartnerAccountId() {
   return (bitField0 & 0x800) != 0;
  }

  public String getPartnerAccountId() {
   return partnerAccountId;
  }

  public boolean hasAccountCode() {
   return (bitField0 & 0x1000) != 0;
  }

  public String getAccountCode() {
   return accountCode;
  }

  public static CmmCallLogEntityProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, aid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, eid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, jid);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, name);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, location);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, extNumber);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, extLevel);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, number);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, numberType);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, phoneNumber);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeBool(11, isAnonymous);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, partnerAccountId);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, accountCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogEntityProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAid(in.readString());
       break;
      case 18:
       builder.setEid(in.readString());
       break;
      case 26:
       builder.setJid(in.readString());
       break;
      case 34:
       builder.setName(in.readString());
       break;
      case 42:
       builder.setLocation(in.readString());
       break;
      case 50:
       builder.setExtNumber(in.readString());
       break;
      case 56:
       builder.setExtLevel(in.readInt32());
       break;
      case 66:
       builder.setNumber(in.readString());
       break;
      case 72:
       builder.setNumberType(in.readInt32());
       break;
      case 82:
       builder.setPhoneNumber(in.readString());
       break;
      case 88:
       builder.setIsAnonymous(in.readBool());
       break;
      case 98:
       builder.setPartnerAccountId(in.readString());
       break;
      case 106:
       builder.setAccountCode(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String aid = "";
   private String eid = "";
   private String jid = "";
   private String name = "";
   private String location = "";
   private String extNumber = "";
   private int extLevel = 0;
   private String number = "";
   private int numberType = 0;
   private String phoneNumber = "";
   private boolean isAnonymous = false;
   private String partnerAccountId = "";
   private String accountCode = "";

   private Builder() {
   }

   public String getAid() {
    return aid;
   }

   public Builder setAid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    aid = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getEid() {
    return eid;
   }

   public Builder setEid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    eid = value;
    bitField0 |= 0x2;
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
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public String getLocation() {
    return location;
   }

   public Builder setLocation(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    location = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getExtNumber() {
    return extNumber;
   }

   public Builder setExtNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extNumber = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getExtLevel() {
    return extLevel;
   }

   public Builder setExtLevel(int value) {
    extLevel = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getNumberType() {
    return numberType;
   }

   public Builder setNumberType(int value) {
    numberType = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getPhoneNumber() {
    return phoneNumber;
   }

   public Builder setPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber = value;
    bitField0 |= 0x200;
    return this;
   }

   public boolean getIsAnonymous() {
    return isAnonymous;
   }

   public Builder setIsAnonymous(boolean value) {
    isAnonymous = value;
    bitField0 |= 0x400;
    return this;
   }

   public String getPartnerAccountId() {
    return partnerAccountId;
   }

   public Builder setPartnerAccountId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    partnerAccountId = value;
    bitField0 |= 0x800;
    return this;
   }

   public String getAccountCode() {
    return accountCode;
   }

   public Builder setAccountCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    accountCode = value;
    bitField0 |= 0x1000;
    return this;
   }

   public CmmCallLogEntityProto build() {
    return new CmmCallLogEntityProto(this);
   }
  }
 }


 public static final class CmmCallLogProto {
  private static final CmmCallLogProto DEFAULT_INSTANCE = new Builder().build();
  private final long bitField0;
  private final String id;
  private final String callId;
  private final int callType;
  private final int connectType;
  private final long startTime;
  private final long duration;
  private final boolean isInbound;
  private final int event;
  private final int result;
  private final CmmCallLogEntityProto from;
  private final CmmCallLogEntityProto to;
  private final CmmCallLogEntityProto operatorInfo;
  private final CmmSIPRecordingItemProto recording;
  private final int recordingType;
  private final String recordingId;
  private final String voicemailId;
  private final int spam;
  private final boolean deleted;
  private final long deleteTime;
  private final int attestLevel;
  private final int resultReason;
  private final long options;
  private final boolean allowPlayRecording;
  private final boolean allowDownloadRecording;
  private final int version;
  private final CmmSIPCallHistoryEmergencyInfoProto d911Ex;
  private final String callSummaryId;
  private final int callSummaryState;
  private final boolean isTrash;
  private final boolean isMissedCall;
  private final boolean isEnableFxo;
  private final boolean isRestrictedCall;
  private final boolean isThreatCall;
  private final boolean isE2Ee;
  private final boolean isEmergencyCall;
  private final boolean isNormalCall;
  private final boolean isParkCall;
  private final boolean isMonitorCall;
  private final boolean isSla;
  private final boolean isSlg;
  private final boolean isDeletePending;
  private final boolean isSupportLocation;
  private final CmmCallLogEnumBelongExProto enumBelongEx;
  private final boolean isDraftExist;
  private final boolean isZraCall;
  private final int blockType;
  private final CmmBillingHourProto cmmBillingHour;
  private final CmmCallLogEntityProto receptionist;

  private CmmCallLogProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   callId = builder.callId;
   callType = builder.callType;
   connectType = builder.connectType;
   startTime = builder.startTime;
   duration = builder.duration;
   isInbound = builder.isInbound;
   event = builder.event;
   result = builder.result;
   from = builder.from;
   to = builder.to;
   operatorInfo = builder.operatorInfo;
   recording = builder.recording;
   recordingType = builder.recordingType;
   recordingId = builder.recordingId;
   voicemailId = builder.voicemailId;
   spam = builder.spam;
   deleted = builder.deleted;
   deleteTime = builder.deleteTime;
   attestLevel = builder.attestLevel;
   resultReason = builder.resultReason;
   options = builder.options;
   allowPlayRecording = builder.allowPlayRecording;
   allowDownloadRecording = builder.allowDownloadRecording;
   version = builder.version;
   d911Ex = builder.d911Ex;
   callSummaryId = builder.callSummaryId;
   callSummaryState = builder.callSummaryState;
   isTrash = builder.isTrash;
   isMissedCall = builder.isMissedCall;
   isEnableFxo = builder.isEnableFxo;
   isRestrictedCall = builder.isRestrictedCall;
   isThreatCall = builder.isThreatCall;
   isE2Ee = builder.isE2Ee;
   isEmergencyCall = builder.isEmergencyCall;
   isNormalCall = builder.isNormalCall;
   isParkCall = builder.isParkCall;
   isMonitorCall = builder.isMonitorCall;
   isSla = builder.isSla;
   isSlg = builder.isSlg;
   isDeletePending = builder.isDeletePending;
   isSupportLocation = builder.isSupportLocation;
   enumBelongEx = builder.enumBelongEx;
   isDraftExist = builder.isDraftExist;
   isZraCall = builder.isZraCall;
   blockType = builder.blockType;
   cmmBillingHour = builder.cmmBillingHour;
   receptionist = builder.receptionist;
  }

  public boolean hasId() {
   return (bitField0 & 0x1L) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasCallId() {
   return (bitField0 & 0x2L) != 0;
  }

  public String getCallId() {
   return callId;
  }

  public boolean hasCallType() {
   return (bitField0 & 0x4L) != 0;
  }

  public int getCallType() {
   return callType;
  }

  public boolean hasConnectType() {
   return (bitField0 & 0x8L) != 0;
  }

  public int getConnectType() {
   return connectType;
  }

  public boolean hasStartTime() {
   return (bitField0 & 0x10L) != 0;
  }

  public long getStartTime() {
   return startTime;
  }

  public boolean hasDuration() {
   return (bitField0 & 0x20L) != 0;
  }

  public long getDuration() {
   return duration;
  }

  public boolean hasIsInbound() {
   return (bitField0 & 0x40L) != 0;
  }

  public boolean getIsInbound() {
   return isInbound;
  }

  public boolean hasEvent() {
   return (bitField0 & 0x80L) != 0;
  }

  public int getEvent() {
   return event;
  }

  public boolean hasResult() {
   return (bitField0 & 0x100L) != 0;
  }

  public int getResult() {
   return result;
  }

  public boolean hasFrom() {
   return (bitField0 & 0x200L) != 0;
  }

  public CmmCallLogEntityProto getFrom() {
   return from == null ? CmmCallLogEntityProto.getDefaultInstance() : from;
  }

  public boolean hasTo() {
   return (bitField0 & 0x400L) != 0;
  }

  public CmmCallLogEntityProto getTo() {
   return to == null ? CmmCallLogEntityProto.getDefaultInstance() : to;
  }

  public boolean hasOperatorInfo() {
   return (bitField0 & 0x800L) != 0;
  }

  public CmmCallLogEntityProto getOperatorInfo() {
   return operatorInfo == null ? CmmCallLogEntityProto.getDefaultInstance() : operatorInfo;
  }

  public boolean hasRecording() {
   return (bitField0 & 0x1000L) != 0;
  }

  public CmmSIPRecordingItemProto getRecording() {
   return recording == null ? CmmSIPRecordingItemProto.getDefaultInstance() : recording;
  }

  public boolean hasRecordingType() {
   return (bitField0 & 0x2000L) != 0;
  }

  public int getRecordingType() {
   return recordingType;
  }

  public boolean hasRecordingId() {
   return (bitField0 & 0x4000L) != 0;
  }

  public String getRecordingId() {
   return recordingId;
  }

  public boolean hasVoicemailId() {
   return (bitField0 & 0x8000L) != 0;
  }

  public String getVoicemailId() {
   return voicemailId;
  }

  public boolean hasSpam() {
   return (bitField0 & 0x10000L) != 0;
  }

  public int getSpam() {
   return spam;
  }

  public boolean hasDeleted() {
   return (bitField0 & 0x20000L) != 0;
  }

  public boolean getDeleted() {
   return deleted;
  }

  public boolean hasDeleteTime() {
   return (bitField0 & 0x40000L) != 0;
  }

  public long getDeleteTime() {
   return deleteTime;
  }

  public boolean hasAttestLevel() {
   return (bitField0 & 0x80000L) != 0;
  }

  public int getAttestLevel() {
   return attestLevel;
  }

  public boolean hasResultReason() {
   return (bitField0 & 0x100000L) != 0;
  }

  public int getResultReason() {
   return resultReason;
  }

  public boolean hasOptions() {
   return (bitField0 & 0x200000L) != 0;
  }

  public long getOptions() {
   return options;
  }

  public boolean hasAllowPlayRecording() {
   return (bitField0 & 0x400000L) != 0;
  }

  public boolean getAllowPlayRecording() {
   return allowPlayRecording;
  }

  public boolean hasAllowDownloadRecording() {
   return (bitField0 & 0x800000L) != 0;
  }

  public boolean getAllowDownloadRecording() {
   return allowDownloadRecording;
  }

  public boolean hasVersion() {
   return (bitField0 & 0x1000000L) != 0;
  }

  public int getVersion() {
   return version;
  }

  public boolean hasD911Ex() {
   return (bitField0 & 0x2000000L) != 0;
  }

  public CmmSIPCallHistoryEmergencyInfoProto getD911Ex() {
   return d911Ex == null ? CmmSIPCallHistoryEmergencyInfoProto.getDefaultInstance() : d911Ex;
  }

  public boolean hasCallSummaryId() {
   return (bitField0 & 0x4000000L) != 0;
  }

  public String getCallSummaryId() {
   return callSummaryId;
  }

  public boolean hasCallSummaryState() {
   return (bitField0 & 0x8000000L) != 0;
  }

  public int getCallSummaryState() {
   return callSummaryState;
  }

  public boolean hasIsTrash() {
   return (bitField0 & 0x10000000L) != 0;
  }

  public boolean getIsTrash() {
   return isTrash;
  }

  public boolean hasIsMissedCall() {
   return (bitField0 & 0x20000000L) != 0;
  }

  public boolean getIsMissedCall() {
   return isMissedCall;
  }

  public boolean hasIsEnableFxo() {
   return (bitField0 & 0x40000000L) != 0;
  }

  public boolean getIsEnableFxo() {
   return isEnableFxo;
  }

  public boolean hasIsRestrictedCall() {
   return (bitField0 & 0x80000000L) != 0;
  }

  public boolean getIsRestrictedCall() {
   return isRestrictedCall;
  }

  public boolean hasIsThreatCall() {
   return (bitField0 & 0x100000000L) != 0;
  }

  public boolean getIsThreatCall() {
   return isThreatCall;
  }

  public boolean hasIsE2Ee() {
   return (bitField0 & 0x200000000L) != 0;
  }

  public boolean getIsE2Ee() {
   return isE2Ee;
  }

  public boolean hasIsEmergencyCall() {
   return (bitField0 & 0x400000000L) != 0;
  }

  public boolean getIsEmergencyCall() {
   return isEmergencyCall;
  }

  public boolean hasIsNormalCall() {
   return (bitField0 & 0x800000000L) != 0;
  }

  public boolean getIsNormalCall() {
   return isNormalCall;
  }

  public boolean hasIsParkCall() {
   return (bitField0 & 0x1000000000L) != 0;
  }

  public boolean getIsParkCall() {
   return isParkCall;
  }

  public boolean hasIsMonitorCall() {
   return (bitField0 & 0x2000000000L) != 0;
  }

  public boolean getIsMonitorCall() {
   return isMonitorCall;
  }

  public boolean hasIsSla() {
   return (bitField0 & 0x4000000000L) != 0;
  }

  public boolean getIsSla() {
   return isSla;
  }

  public boolean hasIsSlg() {
   return (bitField0 & 0x8000000000L) != 0;
  }

  public boolean getIsSlg() {
   return isSlg;
  }

  public boolean hasIsDeletePending() {
   return (bitField0 & 0x10000000000L) != 0;
  }

  public boolean getIsDeletePending() {
   return isDeletePending;
  }

  public boolean hasIsSupportLocation() {
   return (bitField0 & 0x20000000000L) != 0;
  }

  public boolean getIsSupportLocation() {
   return isSupportLocation;
  }

  public boolean hasEnumBelongEx() {
   return (bitField0 & 0x40000000000L) != 0;
  }

  public CmmCallLogEnumBelongExProto getEnumBelongEx() {
   return enumBelongEx == null ? CmmCallLogEnumBelongExProto.getDefaultInstance() : enumBelongEx;
  }

  public boolean hasIsDraftExist() {
   return (bitField0 & 0x80000000000L) != 0;
  }

  public boolean getIsDraftExist() {
   return isDraftExist;
  }

  public boolean hasIsZraCall() {
   return (bitField0 & 0x100000000000L) != 0;
  }

  public boolean getIsZraCall() {
   return isZraCall;
  }

  public boolean hasBlockType() {
   return (bitField0 & 0x200000000000L) != 0;
  }

  public int getBlockType() {
   return blockType;
  }

  public boolean hasCmmBillingHour() {
   return (bitField0 & 0x400000000000L) != 0;
  }

  public CmmBillingHourProto getCmmBillingHour() {
   return cmmBillingHour == null ? CmmBillingHourProto.getDefaultInstance() : cmmBillingHour;
  }

  public boolean hasReceptionist() {
   return (bitField0 & 0x800000000000L) != 0;
  }

  public CmmCallLogEntityProto getReceptionist() {
   return receptionist == null ? CmmCallLogEntityProto.getDefaultInstance() : receptionist;
  }

  public static CmmCallLogProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1L) != 0) {
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2L) != 0) {
     out.writeString(2, callId);
    }
    if ((bitField0 & 0x4L) != 0) {
     out.writeInt32(3, callType);
    }
    if ((bitField0 & 0x8L) != 0) {
     out.writeInt32(4, connectType);
    }
    if ((bitField0 & 0x10L) != 0) {
     out.writeInt64(5, startTime);
    }
    if ((bitField0 & 0x20L) != 0) {
     out.writeInt64(6, duration);
    }
    if ((bitField0 & 0x40L) != 0) {
     out.writeBool(7, isInbound);
    }
    if ((bitField0 & 0x80L) != 0) {
     out.writeInt32(8, event);
    }
    if ((bitField0 & 0x100L) != 0) {
     out.writeInt32(9, result);
    }
    if ((bitField0 & 0x200L) != 0) {
     out.writeByteArray(10, from.toByteArray());
    }
    if ((bitField0 & 0x400L) != 0) {
     out.writeByteArray(11, to.toByteArray());
    }
    if ((bitField0 & 0x800L) != 0) {
     out.writeByteArray(12, operatorInfo.toByteArray());
    }
    if ((bitField0 & 0x1000L) != 0) {
     out.writeByteArray(13, recording.toByteArray());
    }
    if ((bitField0 & 0x2000L) != 0) {
     out.writeInt32(14, recordingType);
    }
    if ((bitField0 & 0x4000L) != 0) {
     out.writeString(15, recordingId);
    }
    if ((bitField0 & 0x8000L) != 0) {
     out.writeString(16, voicemailId);
    }
    if ((bitField0 & 0x10000L) != 0) {
     out.writeInt32(17, spam);
    }
    if ((bitField0 & 0x20000L) != 0) {
     out.writeBool(18, deleted);
    }
    if ((bitField0 & 0x40000L) != 0) {
     out.writeInt64(19, deleteTime);
    }
    if ((bitField0 & 0x80000L) != 0) {
     out.writeInt32(20, attestLevel);
    }
    if ((bitField0 & 0x100000L) != 0) {
     out.writeInt32(21, resultReason);
    }
    if ((bitField0 & 0x200000L) != 0) {
     out.writeInt64(22, options);
    }
    if ((bitField0 & 0x400000L) != 0) {
     out.writeBool(23, allowPlayRecording);
    }
    if ((bitField0 & 0x800000L) != 0) {
     out.writeBool(24, allowDownloadRecording);
    }
    if ((bitField0 & 0x1000000L) != 0) {
     out.writeInt32(25, version);
    }
    if ((bitField0 & 0x2000000L) != 0) {
     out.writeByteArray(26, d911Ex.toByteArray());
    }
    if ((bitField0 & 0x4000000L) != 0) {
     out.writeString(27, callSummaryId);
    }
    if ((bitField0 & 0x8000000L) != 0) {
     out.writeInt32(28, callSummaryState);
    }
    if ((bitField0 & 0x10000000L) != 0) {
     out.writeBool(29, isTrash);
    }
    if ((bitField0 & 0x20000000L) != 0) {
     out.writeBool(30, isMissedCall);
    }
    if ((bitField0 & 0x40000000L) != 0) {
     out.writeBool(31, isEnableFxo);
    }
    if ((bitField0 & 0x80000000L) != 0) {
     out.writeBool(32, isRestrictedCall);
    }
    if ((bitField0 & 0x100000000L) != 0) {
     out.writeBool(33, isThreatCall);
    }
    if ((bitField0 & 0x200000000L) != 0) {
     out.writeBool(34, isE2Ee);
    }
    if ((bitField0 & 0x400000000L) != 0) {
     out.writeBool(35, isEmergencyCall);
    }
    if ((bitField0 & 0x800000000L) != 0) {
     out.writeBool(36, isNormalCall);
    }
    if ((bitField0 & 0x1000000000L) != 0) {
     out.writeBool(37, isParkCall);
    }
    if ((bitField0 & 0x2000000000L) != 0) {
     out.writeBool(38, isMonitorCall);
    }
    if ((bitField0 & 0x4000000000L) != 0) {
     out.writeBool(39, isSla);
    }
    if ((bitField0 & 0x8000000000L) != 0) {
     out.writeBool(40, isSlg);
    }
    if ((bitField0 & 0x10000000000L) != 0) {
     out.writeBool(41, isDeletePending);
    }
    if ((bitField0 & 0x20000000000L) != 0) {
     out.writeBool(42, isSupportLocation);
    }
    if ((bitField0 & 0x40000000000L) != 0) {
     out.writeByteArray(43, enumBelongEx.toByteArray());
    }
    if ((bitField0 & 0x80000000000L) != 0) {
     out.writeBool(44, isDraftExist);
    }
    if ((bitField0 & 0x100000000000L) != 0) {
     out.writeBool(45, isZraCall);
    }
    if ((bitField0 & 0x200000000000L) != 0) {
     out.writeInt32(46, blockType);
    }
    if ((bitField0 & 0x400000000000L) != 0) {
     out.writeByteArray(47, cmmBillingHour.toByteArray());
    }
    if ((bitField0 & 0x800000000000L) != 0) {
     out.writeByteArray(48, receptionist.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setCallId(in.readString());
       break;
      case 24:
       builder.setCallType(in.readInt32());
       break;
      case 32:
       builder.setConnectType(in.readInt32());
       break;
      case 40:
       builder.setStartTime(in.readInt64());
       break;
      case 48:
       builder.setDuration(in.readInt64());
       break;
      case 56:
       builder.setIsInbound(in.readBool());
       break;
      case 64:
       builder.setEvent(in.readInt32());
       break;
      case 72:
       builder.setResult(in.readInt32());
       break;
      case 82:
       builder.setFrom(CmmCallLogEntityProto.parseFrom(in.readByteArray()));
       break;
      case 90:
       builder.setTo(CmmCallLogEntityProto.parseFrom(in.readByteArray()));
       break;
      case 98:
       builder.setOperatorInfo(CmmCallLogEntityProto.parseFrom(in.readByteArray()));
       break;
      case 106:
       builder.setRecording(CmmSIPRecordingItemProto.parseFrom(in.readByteArray()));
       break;
      case 112:
       builder.setRecordingType(in.readInt32());
       break;
      case 122:
       builder.setRecordingId(in.readString());
       break;
      case 130:
       builder.setVoicemailId(in.readString());
       break;
      case 136:
       builder.setSpam(in.readInt32());
       break;
      case 144:
       builder.setDeleted(in.readBool());
       break;
      case 152:
       builder.setDeleteTime(in.readInt64());
       break;
      case 160:
       builder.setAttestLevel(in.readInt32());
       break;
      case 168:
       builder.setResultReason(in.readInt32());
       break;
      case 176:
       builder.setOptions(in.readInt64());
       break;
      case 184:
       builder.setAllowPlayRecording(in.readBool());
       break;
      case 192:
       builder.setAllowDownloadRecording(in.readBool());
       break;
      case 200:
       builder.setVersion(in.readInt32());
       break;
      case 210:
       builder.setD911Ex(CmmSIPCallHistoryEmergencyInfoProto.parseFrom(in.readByteArray()));
       break;
      case 218:
       builder.setCallSummaryId(in.readString());
       break;
      case 224:
       builder.setCallSummaryState(in.readInt32());
       break;
      case 232:
       builder.setIsTrash(in.readBool());
       break;
      case 240:
       builder.setIsMissedCall(in.readBool());
       break;
      case 248:
       builder.setIsEnableFxo(in.readBool());
       break;
      case 256:
       builder.setIsRestrictedCall(in.readBool());
       break;
      case 264:
       builder.setIsThreatCall(in.readBool());
       break;
      case 272:
       builder.setIsE2Ee(in.readBool());
       break;
      case 280:
       builder.setIsEmergencyCall(in.readBool());
       break;
      case 288:
       builder.setIsNormalCall(in.readBool());
       break;
      case 296:
       builder.setIsParkCall(in.readBool());
       break;
      case 304:
       builder.setIsMonitorCall(in.readBool());
       break;
      case 312:
       builder.setIsSla(in.readBool());
       break;
      case 320:
       builder.setIsSlg(in.readBool());
       break;
      case 328:
       builder.setIsDeletePending(in.readBool());
       break;
      case 336:
       builder.setIsSupportLocation(in.readBool());
       break;
      case 346:
       builder.setEnumBelongEx(CmmCallLogEnumBelongExProto.parseFrom(in.readByteArray()));
       break;
      case 352:
       builder.setIsDraftExist(in.readBool());
       break;
      case 360:
       builder.setIsZraCall(in.readBool());
       break;
      case 368:
       builder.setBlockType(in.readInt32());
       break;
      case 378:
       builder.setCmmBillingHour(CmmBillingHourProto.parseFrom(in.readByteArray()));
       break;
      case 386:
       builder.setReceptionist(CmmCallLogEntityProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private long bitField0;
   private String id = "";
   private String callId = "";
   private int callType = 0;
   private int connectType = 0;
   private long startTime = 0L;
   private long duration = 0L;
   private boolean isInbound = false;
   private int event = 0;
   private int result = 0;
   private CmmCallLogEntityProto from;
   private CmmCallLogEntityProto to;
   private CmmCallLogEntityProto operatorInfo;
   private CmmSIPRecordingItemProto recording;
   private int recordingType = 0;
   private String recordingId = "";
   private String voicemailId = "";
   private int spam = 0;
   private boolean deleted = false;
   private long deleteTime = 0L;
   private int attestLevel = 0;
   private int resultReason = 0;
   private long options = 0L;
   private boolean allowPlayRecording = false;
   private boolean allowDownloadRecording = false;
   private int version = 0;
   private CmmSIPCallHistoryEmergencyInfoProto d911Ex;
   private String callSummaryId = "";
   private int callSummaryState = 0;
   private boolean isTrash = false;
   private boolean isMissedCall = false;
   private boolean isEnableFxo = false;
   private boolean isRestrictedCall = false;
   private boolean isThreatCall = false;
   private boolean isE2Ee = false;
   private boolean isEmergencyCall = false;
   private boolean isNormalCall = false;
   private boolean isParkCall = false;
   private boolean isMonitorCall = false;
   private boolean isSla = false;
   private boolean isSlg = false;
   private boolean isDeletePending = false;
   private boolean isSupportLocation = false;
   private CmmCallLogEnumBelongExProto enumBelongEx;
   private boolean isDraftExist = false;
   private boolean isZraCall = false;
   private int blockType = 0;
   private CmmBillingHourProto cmmBillingHour;
   private CmmCallLogEntityProto receptionist;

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
    bitField0 |= 0x1L;
    return this;
   }

   public String getCallId() {
    return callId;
   }

   public Builder setCallId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callId = value;
    bitField0 |= 0x2L;
    return this;
   }

   public int getCallType() {
    return callType;
   }

   public Builder setCallType(int value) {
    callType = value;
    bitField0 |= 0x4L;
    return this;
   }

   public int getConnectType() {
    return connectType;
   }

   public Builder setConnectType(int value) {
    connectType = value;
    bitField0 |= 0x8L;
    return this;
   }

   public long getStartTime() {
    return startTime;
   }

   public Builder setStartTime(long value) {
    startTime = value;
    bitField0 |= 0x10L;
    return this;
   }

   public long getDuration() {
    return duration;
   }

   public Builder setDuration(long value) {
    duration = value;
    bitField0 |= 0x20L;
    return this;
   }

   public boolean getIsInbound() {
    return isInbound;
   }

   public Builder setIsInbound(boolean value) {
    isInbound = value;
    bitField0 |= 0x40L;
    return this;
   }

   public int getEvent() {
    return event;
   }

   public Builder setEvent(int value) {
    event = value;
    bitField0 |= 0x80L;
    return this;
   }

   public int getResult() {
    return result;
   }

   public Builder setResult(int value) {
    result = value;
    bitField0 |= 0x100L;
    return this;
   }

   public CmmCallLogEntityProto getFrom() {
    return from;
   }

   public Builder setFrom(CmmCallLogEntityProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    from = value;
    bitField0 |= 0x200L;
    return this;
   }

   public CmmCallLogEntityProto getTo() {
    return to;
   }

   public Builder setTo(CmmCallLogEntityProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    to = value;
    bitField0 |= 0x400L;
    return this;
   }

   public CmmCallLogEntityProto getOperatorInfo() {
    return operatorInfo;
   }

   public Builder setOperatorInfo(CmmCallLogEntityProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    operatorInfo = value;
    bitField0 |= 0x800L;
    return this;
   }

   public CmmSIPRecordingItemProto getRecording() {
    return recording;
   }

   public Builder setRecording(CmmSIPRecordingItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    recording = value;
    bitField0 |= 0x1000L;
    return this;
   }

   public int getRecordingType() {
    return recordingType;
   }

   public Builder setRecordingType(int value) {
    recordingType = value;
    bitField0 |= 0x2000L;
    return this;
   }

   public String getRecordingId() {
    return recordingId;
   }

   public Builder setRecordingId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    recordingId = value;
    bitField0 |= 0x4000L;
    return this;
   }

   public String getVoicemailId() {
    return voicemailId;
   }

   public Builder setVoicemailId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    voicemailId = value;
    bitField0 |= 0x8000L;
    return this;
   }

   public int getSpam() {
    return spam;
   }

   public Builder setSpam(int value) {
    spam = value;
    bitField0 |= 0x10000L;
    return this;
   }

   public boolean getDeleted() {
    return deleted;
   }

   public Builder setDeleted(boolean value) {
    deleted = value;
    bitField0 |= 0x20000L;
    return this;
   }

   public long getDeleteTime() {
    return deleteTime;
   }

   public Builder setDeleteTime(long value) {
    deleteTime = value;
    bitField0 |= 0x40000L;
    return this;
   }

   public int getAttestLevel() {
    return attestLevel;
   }

   public Builder setAttestLevel(int value) {
    attestLevel = value;
    bitField0 |= 0x80000L;
    return this;
   }

   public int getResultReason() {
    return resultReason;
   }

   public Builder setResultReason(int value) {
    resultReason = value;
    bitField0 |= 0x100000L;
    return this;
   }

   public long getOptions() {
    return options;
   }

   public Builder setOptions(long value) {
    options = value;
    bitField0 |= 0x200000L;
    return this;
   }

   public boolean getAllowPlayRecording() {
    return allowPlayRecording;
   }

   public Builder setAllowPlayRecording(boolean value) {
    allowPlayRecording = value;
    bitField0 |= 0x400000L;
    return this;
   }

   public boolean getAllowDownloadRecording() {
    return allowDownloadRecording;
   }

   public Builder setAllowDownloadRecording(boolean value) {
    allowDownloadRecording = value;
    bitField0 |= 0x800000L;
    return this;
   }

   public int getVersion() {
    return version;
   }

   public Builder setVersion(int value) {
    version = value;
    bitField0 |= 0x1000000L;
    return this;
   }

   public CmmSIPCallHistoryEmergencyInfoProto getD911Ex() {
    return d911Ex;
   }

   public Builder setD911Ex(CmmSIPCallHistoryEmergencyInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    d911Ex = value;
    bitField0 |= 0x2000000L;
    return this;
   }

   public String getCallSummaryId() {
    return callSummaryId;
   }

   public Builder setCallSummaryId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callSummaryId = value;
    bitField0 |= 0x4000000L;
    return this;
   }

   public int getCallSummaryState() {
    return callSummaryState;
   }

   public Builder setCallSummaryState(int value) {
    callSummaryState = value;
    bitField0 |= 0x8000000L;
    return this;
   }

   public boolean getIsTrash() {
    return isTrash;
   }

   public Builder setIsTrash(boolean value) {
    isTrash = value;
    bitField0 |= 0x10000000L;
    return this;
   }

   public boolean getIsMissedCall() {
    return isMissedCall;
   }

   public Builder setIsMissedCall(boolean value) {
    isMissedCall = value;
    bitField0 |= 0x20000000L;
    return this;
   }

   public boolean getIsEnableFxo() {
    return isEnableFxo;
   }

   public Builder setIsEnableFxo(boolean value) {
    isEnableFxo = value;
    bitField0 |= 0x40000000L;
    return this;
   }

   public boolean getIsRestrictedCall() {
    return isRestrictedCall;
   }

   public Builder setIsRestrictedCall(boolean value) {
    isRestrictedCall = value;
    bitField0 |= 0x80000000L;
    return this;
   }

   public boolean getIsThreatCall() {
    return isThreatCall;
   }

   public Builder setIsThreatCall(boolean value) {
    isThreatCall = value;
    bitField0 |= 0x100000000L;
    return this;
   }

   public boolean getIsE2Ee() {
    return isE2Ee;
   }

   public Builder setIsE2Ee(boolean value) {
    isE2Ee = value;
    bitField0 |= 0x200000000L;
    return this;
   }

   public boolean getIsEmergencyCall() {
    return isEmergencyCall;
   }

   public Builder setIsEmergencyCall(boolean value) {
    isEmergencyCall = value;
    bitField0 |= 0x400000000L;
    return this;
   }

   public boolean getIsNormalCall() {
    return isNormalCall;
   }

   public Builder setIsNormalCall(boolean value) {
    isNormalCall = value;
    bitField0 |= 0x800000000L;
    return this;
   }

   public boolean getIsParkCall() {
    return isParkCall;
   }

   public Builder setIsParkCall(boolean value) {
    isParkCall = value;
    bitField0 |= 0x1000000000L;
    return this;
   }

   public boolean getIsMonitorCall() {
    return isMonitorCall;
   }

   public Builder setIsMonitorCall(boolean value) {
    isMonitorCall = value;
    bitField0 |= 0x2000000000L;
    return this;
   }

   public boolean getIsSla() {
    return isSla;
   }

   public Builder setIsSla(boolean value) {
    isSla = value;
    bitField0 |= 0x4000000000L;
    return this;
   }

   public boolean getIsSlg() {
    return isSlg;
   }

   public Builder setIsSlg(boolean value) {
    isSlg = value;
    bitField0 |= 0x8000000000L;
    return this;
   }

   public boolean getIsDeletePending() {
    return isDeletePending;
   }

   public Builder setIsDeletePending(boolean value) {
    isDeletePending = value;
    bitField0 |= 0x10000000000L;
    return this;
   }

   public boolean getIsSupportLocation() {
    return isSupportLocation;
   }

   public Builder setIsSupportLocation(boolean value) {
    isSupportLocation = value;
    bitField0 |= 0x20000000000L;
    return this;
   }

   public CmmCallLogEnumBelongExProto getEnumBelongEx() {
    return enumBelongEx;
   }

   public Builder setEnumBelongEx(CmmCallLogEnumBelongExProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    enumBelongEx = value;
    bitField0 |= 0x40000000000L;
    return this;
   }

   public boolean getIsDraftExist() {
    return isDraftExist;
   }

   public Builder setIsDraftExist(boolean value) {
    isDraftExist = value;
    bitField0 |= 0x80000000000L;
    return this;
   }

   public boolean getIsZraCall() {
    return isZraCall;
   }

   public Builder setIsZraCall(boolean value) {
    isZraCall = value;
    bitField0 |= 0x100000000000L;
    return this;
   }

   public int getBlockType() {
    return blockType;
   }

   public Builder setBlockType(int value) {
    blockType = value;
    bitField0 |= 0x200000000000L;
    return this;
   }

   public CmmBillingHourProto getCmmBillingHour() {
    return cmmBillingHour;
   }

   public Builder setCmmBillingHour(CmmBillingHourProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cmmBillingHour = value;
    bitField0 |= 0x400000000000L;
    return this;
   }

   public CmmCallLogEntityProto getReceptionist() {
    return receptionist;
   }

   public Builder setReceptionist(CmmCallLogEntityProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    receptionist = value;
    bitField0 |= 0x800000000000L;
    return this;
   }

   public CmmCallLogProto build() {
    return new CmmCallLogProto(this);
   }
  }
 }


 public static final class CmmCallLogProtoList {
  private static final CmmCallLogProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmCallLogProto> callLogs;

  private CmmCallLogProtoList(Builder builder) {
   callLogs = Collections.unmodifiableList(new ArrayList<>(builder.callLogs));
  }

  public List<CmmCallLogProto> getCallLogsList() {
   return callLogs;
  }

  public CmmCallLogProto getCallLogs(int index) {
   return callLogs.get(index);
  }

  public int getCallLogsCount() {
   return callLogs.size();
  }

  public static CmmCallLogProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmCallLogProto item : callLogs) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallLogs(CmmCallLogProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmCallLogProto> callLogs = new ArrayList<>();

   private Builder() {
   }

   public List<CmmCallLogProto> getCallLogsList() {
    return Collections.unmodifiableList(callLogs);
   }

   public Builder addCallLogs(CmmCallLogProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callLogs.add(value);
    return this;
   }

   public Builder addAllCallLogs(Iterable<? extends CmmCallLogProto> values) {
    for (CmmCallLogProto value : values) {
     addCallLogs(value);
    }
    return this;
   }

   public CmmCallLogProtoList build() {
    return new CmmCallLogProtoList(this);
   }
  }
 }


 public static final class CmmCallLogWithIndexProto {
  private static final CmmCallLogWithIndexProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int index;
  private final CmmCallLogProto callLog;

  private CmmCallLogWithIndexProto(Builder builder) {
   bitField0 = builder.bitField0;
   index = builder.index;
   callLog = builder.callLog;
  }

  public boolean hasIndex() {
   return (bitField0 & 0x1) != 0;
  }

  public int getIndex() {
   return index;
  }

  public boolean hasCallLog() {
   return (bitField0 & 0x2) != 0;
  }

  public CmmCallLogProto getCallLog() {
   return callLog == null ? CmmCallLogProto.getDefaultInstance() : callLog;
  }

  public static CmmCallLogWithIndexProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, index);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, callLog.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogWithIndexProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIndex(in.readInt32());
       break;
      case 18:
       builder.setCallLog(CmmCallLogProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int index = 0;
   private CmmCallLogProto callLog;

   private Builder() {
   }

   public int getIndex() {
    return index;
   }

   public Builder setIndex(int value) {
    index = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmCallLogProto getCallLog() {
    return callLog;
   }

   public Builder setCallLog(CmmCallLogProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callLog = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmCallLogWithIndexProto build() {
    return new CmmCallLogWithIndexProto(this);
   }
  }
 }


 public static final class CmmCallLogWithIndexProtoList {
  private static final CmmCallLogWithIndexProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmCallLogWithIndexProto> callLogs;

  private CmmCallLogWithIndexProtoList(Builder builder) {
   callLogs = Collections.unmodifiableList(new ArrayList<>(builder.callLogs));
  }

  public List<CmmCallLogWithIndexProto> getCallLogsList() {
   return callLogs;
  }

  public CmmCallLogWithIndexProto getCallLogs(int index) {
   return callLogs.get(index);
  }

  public int getCallLogsCount() {
   return callLogs.size();
  }

  public static CmmCallLogWithIndexProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmCallLogWithIndexProto item : callLogs) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogWithIndexProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallLogs(CmmCallLogWithIndexProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmCallLogWithIndexProto> callLogs = new ArrayList<>();

   private Builder() {
   }

   public List<CmmCallLogWithIndexProto> getCallLogsList() {
    return Collections.unmodifiableList(callLogs);
   }

   public Builder addCallLogs(CmmCallLogWithIndexProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callLogs.add(value);
    return this;
   }

   public Builder addAllCallLogs(Iterable<? extends CmmCallLogWithIndexProto> values) {
    for (CmmCallLogWithIndexProto value : values) {
     addCallLogs(value);
    }
    return this;
   }

   public CmmCallLogWithIndexProtoList build() {
    return new CmmCallLogWithIndexProtoList(this);
   }
  }
 }


 public static final class CmmCallLogEnumBelongExProto {
  private static final CmmCallLogEnumBelongExProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isBlockedAggr;
  private final boolean isPickUpAggr;
  private final boolean isBmwAggr;
  private final boolean isSharedAggr;

  private CmmCallLogEnumBelongExProto(Builder builder) {
   bitField0 = builder.bitField0;
   isBlockedAggr = builder.isBlockedAggr;
   isPickUpAggr = builder.isPickUpAggr;
   isBmwAggr = builder.isBmwAggr;
   isSharedAggr = builder.isSharedAggr;
  }

  public boolean hasIsBlockedAggr() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsBlockedAggr() {
   return isBlockedAggr;
  }

  public boolean hasIsPickUpAggr() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsPickUpAggr() {
   return isPickUpAggr;
  }

  public boolean hasIsBmwAggr() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getIsBmwAggr() {
   return isBmwAggr;
  }

  public boolean hasIsSharedAggr() {
   return (bitField0 & 0x8) != 0;
  }

  public boolean getIsSharedAggr() {
   return isSharedAggr;
  }

  public static CmmCallLogEnumBelongExProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isBlockedAggr);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isPickUpAggr);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isBmwAggr);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isSharedAggr);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogEnumBelongExProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsBlockedAggr(in.readBool());
       break;
      case 16:
       builder.setIsPickUpAggr(in.readBool());
       break;
      case 24:
       builder.setIsBmwAggr(in.readBool());
       break;
      case 32:
       builder.setIsSharedAggr(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isBlockedAggr = false;
   private boolean isPickUpAggr = false;
   private boolean isBmwAggr = false;
   private boolean isSharedAggr = false;

   private Builder() {
   }

   public boolean getIsBlockedAggr() {
    return isBlockedAggr;
   }

   public Builder setIsBlockedAggr(boolean value) {
    isBlockedAggr = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsPickUpAggr() {
    return isPickUpAggr;
   }

   public Builder setIsPickUpAggr(boolean value) {
    isPickUpAggr = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsBmwAggr() {
    return isBmwAggr;
   }

   public Builder setIsBmwAggr(boolean value) {
    isBmwAggr = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsSharedAggr() {
    return isSharedAggr;
   }

   public Builder setIsSharedAggr(boolean value) {
    isSharedAggr = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmCallLogEnumBelongExProto build() {
    return new CmmCallLogEnumBelongExProto(this);
   }
  }
 }


 public static final class PBXAICallSummaryInfoProto {
  private static final PBXAICallSummaryInfoProto DEFAULT_INSTANCE = new Builder().build();

  private PBXAICallSummaryInfoProto(Builder builder) {
  }

  public static PBXAICallSummaryInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PBXAICallSummaryInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PBXAICallSummaryInfoProto build() {
    return new PBXAICallSummaryInfoProto(this);
   }
  }
 }


 public static final class CmmSIPCallRedirectInfoProto {
  private static final CmmSIPCallRedirectInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int lastType;
  private final int endType;
  private final String endExtId;
  private final String displayName;
  private final String displayNumber;
  private final String lastNumber;
  private final String lastName;
  private final String endNumber;
  private final String endName;

  private CmmSIPCallRedirectInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   lastType = builder.lastType;
   endType = builder.endType;
   endExtId = builder.endExtId;
   displayName = builder.displayName;
   displayNumber = builder.displayNumber;
   lastNumber = builder.lastNumber;
   lastName = builder.lastName;
   endNumber = builder.endNumber;
   endName = builder.endName;
  }

  public boolean hasLastType() {
   return (bitField0 & 0x1) != 0;
  }

  public int getLastType() {
   return lastType;
  }

  public boolean hasEndType() {
   return (bitField0 & 0x2) != 0;
  }

  public int getEndType() {
   return endType;
  }

  public boolean hasEndExtId() {
   return (bitField0 & 0x4) != 0;
  }

  public String getEndExtId() {
   return endExtId;
  }

  public boolean hasDisplayName() {
   return (bitField0 & 0x8) != 0;
  }

  public String getDisplayName() {
   return displayName;
  }

  public boolean hasDisplayNumber() {
   return (bitField0 & 0x10) != 0;
  }

  public String getDisplayNumber() {
   return displayNumber;
  }

  public boolean hasLastNumber() {
   return (bitField0 & 0x20) != 0;
  }

  public String getLastNumber() {
   return lastNumber;
  }

  public boolean hasLastName() {
   return (bitField0 & 0x40) != 0;
  }

  public String getLastName() {
   return lastName;
  }

  public boolean hasEndNumber() {
   return (bitField0 & 0x80) != 0;
  }

  public String getEndNumber() {
   return endNumber;
  }

  public boolean hasEndName() {
   return (bitField0 & 0x100) != 0;
  }

  public String getEndName() {
   return endName;
  }

  public static CmmSIPCallRedirectInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, lastType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, endType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, endExtId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, displayName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, displayNumber);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, lastNumber);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, lastName);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, endNumber);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, endName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallRedirectInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setLastType(in.readInt32());
       break;
      case 16:
       builder.setEndType(in.readInt32());
       break;
      case 26:
       builder.setEndExtId(in.readString());
       break;
      case 34:
       builder.setDisplayName(in.readString());
       break;
      case 42:
       builder.setDisplayNumber(in.readString());
       break;
      case 50:
       builder.setLastNumber(in.readString());
       break;
      case 58:
       builder.setLastName(in.readString());
       break;
      case 66:
       builder.setEndNumber(in.readString());
       break;
      case 74:
       builder.setEndName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int lastType = 0;
   private int endType = 0;
   private String endExtId = "";
   private String displayName = "";
   private String displayNumber = "";
   private String lastNumber = "";
   private String lastName = "";
   private String endNumber = "";
   private String endName = "";

   private Builder() {
   }

   public int getLastType() {
    return lastType;
   }

   public Builder setLastType(int value) {
    lastType = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getEndType() {
    return endType;
   }

   public Builder setEndType(int value) {
    endType = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getEndExtId() {
    return endExtId;
   }

   public Builder setEndExtId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endExtId = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public String getDisplayNumber() {
    return displayNumber;
   }

   public Builder setDisplayNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayNumber = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getLastNumber() {
    return lastNumber;
   }

   public Builder setLastNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastNumber = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getLastName() {
    return lastName;
   }

   public Builder setLastName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastName = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getEndNumber() {
    return endNumber;
   }

   public Builder setEndNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endNumber = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getEndName() {
    return endName;
   }

   public Builder setEndName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endName = value;
    bitField0 |= 0x100;
    return this;
   }

   public CmmSIPCallRedirectInfoProto build() {
    return new CmmSIPCallRedirectInfoProto(this);
   }
  }
 }


 public static final class CmmSIPCallQueryISOCountryCodeInfoProto {
  private static final CmmSIPCallQueryISOCountryCodeInfoProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallQueryISOCountryCodeInfoProto(Builder builder) {
  }

  public static CmmSIPCallQueryISOCountryCodeInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallQueryISOCountryCodeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallQueryISOCountryCodeInfoProto build() {
    return new CmmSIPCallQueryISOCountryCodeInfoProto(this);
   }
  }
 }


 public static final class PBXCallOutInfoProto {
  private static final PBXCallOutInfoProto DEFAULT_INSTANCE = new Builder().build();

  private PBXCallOutInfoProto(Builder builder) {
  }

  public static PBXCallOutInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PBXCallOutInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PBXCallOutInfoProto build() {
    return new PBXCallOutInfoProto(this);
   }
  }
 }


 public static final class PBXCallOutInfoProtoList {
  private static final PBXCallOutInfoProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXCallOutInfoProto> callOutInfo;

  private PBXCallOutInfoProtoList(Builder builder) {
   callOutInfo = Collections.unmodifiableList(new ArrayList<>(builder.callOutInfo));
  }

  public List<PBXCallOutInfoProto> getCallOutInfoList() {
   return callOutInfo;
  }

  public PBXCallOutInfoProto getCallOutInfo(int index) {
   return callOutInfo.get(index);
  }

  public int getCallOutInfoCount() {
   return callOutInfo.size();
  }

  public static PBXCallOutInfoProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXCallOutInfoProto item : callOutInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXCallOutInfoProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallOutInfo(PBXCallOutInfoProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXCallOutInfoProto> callOutInfo = new ArrayList<>();

   private Builder() {
   }

   public List<PBXCallOutInfoProto> getCallOutInfoList() {
    return Collections.unmodifiableList(callOutInfo);
   }

   public Builder addCallOutInfo(PBXCallOutInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callOutInfo.add(value);
    return this;
   }

   public Builder addAllCallOutInfo(Iterable<? extends PBXCallOutInfoProto> values) {
    for (PBXCallOutInfoProto value : values) {
     addCallOutInfo(value);
    }
    return this;
   }

   public PBXCallOutInfoProtoList build() {
    return new PBXCallOutInfoProtoList(this);
   }
  }
 }


 public static final class CmmSIPCallNomadicLocation {
  private static final CmmSIPCallNomadicLocation DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallNomadicLocation(Builder builder) {
  }

  public static CmmSIPCallNomadicLocation getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallNomadicLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallNomadicLocation build() {
    return new CmmSIPCallNomadicLocation(this);
   }
  }
 }


 public static final class CmmPBXFeatureOptionBit {
  private static final CmmPBXFeatureOptionBit DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int bitIdx;
  private final int action;

  private CmmPBXFeatureOptionBit(Builder builder) {
   bitField0 = builder.bitField0;
   bitIdx = builder.bitIdx;
   action = builder.action;
  }

  public boolean hasBitIdx() {
   return (bitField0 & 0x1) != 0;
  }

  public int getBitIdx() {
   return bitIdx;
  }

  public boolean hasAction() {
   return (bitField0 & 0x2) != 0;
  }

  public int getAction() {
   return action;
  }

  public static CmmPBXFeatureOptionBit getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, bitIdx);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, action);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXFeatureOptionBit parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setBitIdx(in.readInt32());
       break;
      case 16:
       builder.setAction(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int bitIdx = 0;
   private int action = 0;

   private Builder() {
   }

   public int getBitIdx() {
    return bitIdx;
   }

   public Builder setBitIdx(int value) {
    bitIdx = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getAction() {
    return action;
   }

   public Builder setAction(int value) {
    action = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmPBXFeatureOptionBit build() {
    return new CmmPBXFeatureOptionBit(this);
   }
  }
 }


 public static final class CmmPBXFeatureOptionChangedBits {
  private static final CmmPBXFeatureOptionChangedBits DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmPBXFeatureOptionBit> changedBit;

  private CmmPBXFeatureOptionChangedBits(Builder builder) {
   changedBit = Collections.unmodifiableList(new ArrayList<>(builder.changedBit));
  }

  public List<CmmPBXFeatureOptionBit> getChangedBitList() {
   return changedBit;
  }

  public CmmPBXFeatureOptionBit getChangedBit(int index) {
   return changedBit.get(index);
  }

  public int getChangedBitCount() {
   return changedBit.size();
  }

  public static CmmPBXFeatureOptionChangedBits getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmPBXFeatureOptionBit item : changedBit) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXFeatureOptionChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addChangedBit(CmmPBXFeatureOptionBit.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmPBXFeatureOptionBit> changedBit = new ArrayList<>();

   private Builder() {
   }

   public List<CmmPBXFeatureOptionBit> getChangedBitList() {
    return Collections.unmodifiableList(changedBit);
   }

   public Builder addChangedBit(CmmPBXFeatureOptionBit value) {
    if (value == null) {
     throw new NullPointerException();
    }
    changedBit.add(value);
    return this;
   }

   public Builder addAllChangedBit(Iterable<? extends CmmPBXFeatureOptionBit> values) {
    for (CmmPBXFeatureOptionBit value : values) {
     addChangedBit(value);
    }
    return this;
   }

   public CmmPBXFeatureOptionChangedBits build() {
    return new CmmPBXFeatureOptionChangedBits(this);
   }
  }
 }


 public static final class SIPCallOptionFeatureBit {
  private static final SIPCallOptionFeatureBit DEFAULT_INSTANCE = new Builder().build();

  private SIPCallOptionFeatureBit(Builder builder) {
  }

  public static SIPCallOptionFeatureBit getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static SIPCallOptionFeatureBit parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public SIPCallOptionFeatureBit build() {
    return new SIPCallOptionFeatureBit(this);
   }
  }
 }


 public static final class SIPCallOptionFeatureChangedBits {
  private static final SIPCallOptionFeatureChangedBits DEFAULT_INSTANCE = new Builder().build();
  private final List<SIPCallOptionFeatureBit> changedBit;

  private SIPCallOptionFeatureChangedBits(Builder builder) {
   changedBit = Collections.unmodifiableList(new ArrayList<>(builder.changedBit));
  }

  public List<SIPCallOptionFeatureBit> getChangedBitList() {
   return changedBit;
  }

  public SIPCallOptionFeatureBit getChangedBit(int index) {
   return changedBit.get(index);
  }

  public int getChangedBitCount() {
   return changedBit.size();
  }

  public static SIPCallOptionFeatureChangedBits getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (SIPCallOptionFeatureBit item : changedBit) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SIPCallOptionFeatureChangedBits parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addChangedBit(SIPCallOptionFeatureBit.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<SIPCallOptionFeatureBit> changedBit = new ArrayList<>();

   private Builder() {
   }

   public List<SIPCallOptionFeatureBit> getChangedBitList() {
    return Collections.unmodifiableList(changedBit);
   }

   public Builder addChangedBit(SIPCallOptionFeatureBit value) {
    if (value == null) {
     throw new NullPointerException();
    }
    changedBit.add(value);
    return this;
   }

   public Builder addAllChangedBit(Iterable<? extends SIPCallOptionFeatureBit> values) {
    for (SIPCallOptionFeatureBit value : values) {
     addChangedBit(value);
    }
    return this;
   }

   public SIPCallOptionFeatureChangedBits build() {
    return new SIPCallOptionFeatureChangedBits(this);
   }
  }
 }


 public static final class PSIPushCallResult {
  private static final PSIPushCallResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String gsid;
  private final int pushAction;
  private final int pushResult;

  private PSIPushCallResult(Builder builder) {
   bitField0 = builder.bitField0;
   gsid = builder.gsid;
   pushAction = builder.pushAction;
   pushResult = builder.pushResult;
  }

  public boolean hasGsid() {
   return (bitField0 & 0x1) != 0;
  }

  public String getGsid() {
   return gsid;
  }

  public boolean hasPushAction() {
   return (bitField0 & 0x2) != 0;
  }

  public int getPushAction() {
   return pushAction;
  }

  public boolean hasPushResult() {
   return (bitField0 & 0x4) != 0;
  }

  public int getPushResult() {
   return pushResult;
  }

  public static PSIPushCallResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, gsid);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, pushAction);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, pushResult);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PSIPushCallResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setGsid(in.readString());
       break;
      case 16:
       builder.setPushAction(in.readInt32());
       break;
      case 24:
       builder.setPushResult(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String gsid = "";
   private int pushAction = 0;
   private int pushResult = 0;

   private Builder() {
   }

   public String getGsid() {
    return gsid;
   }

   public Builder setGsid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    gsid = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getPushAction() {
    return pushAction;
   }

   public Builder setPushAction(int value) {
    pushAction = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getPushResult() {
    return pushResult;
   }

   public Builder setPushResult(int value) {
    pushResult = value;
    bitField0 |= 0x4;
    return this;
   }

   public PSIPushCallResult build() {
    return new PSIPushCallResult(this);
   }
  }
 }


 public static final class CmmSIPCallE2EEResultProto {
  private static final CmmSIPCallE2EEResultProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallE2EEResultProto(Builder builder) {
  }

  public static CmmSIPCallE2EEResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallE2EEResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallE2EEResultProto build() {
    return new CmmSIPCallE2EEResultProto(this);
   }
  }
 }


 public static final class CmmSIPCallCDRInfoProto {
  private static final CmmSIPCallCDRInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isAllowAccessLocation;

  private CmmSIPCallCDRInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   isAllowAccessLocation = builder.isAllowAccessLocation;
  }

  public boolean hasIsAllowAccessLocation() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsAllowAccessLocation() {
   return isAllowAccessLocation;
  }

  public static CmmSIPCallCDRInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isAllowAccessLocation);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallCDRInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsAllowAccessLocation(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isAllowAccessLocation = false;

   private Builder() {
   }

   public boolean getIsAllowAccessLocation() {
    return isAllowAccessLocation;
   }

   public Builder setIsAllowAccessLocation(boolean value) {
    isAllowAccessLocation = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmSIPCallCDRInfoProto build() {
    return new CmmSIPCallCDRInfoProto(this);
   }
  }
 }


 public static final class CmmSIPCallIPDRInfoProto {
  private static final CmmSIPCallIPDRInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isAllowAccessLocation;

  private CmmSIPCallIPDRInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   isAllowAccessLocation = builder.isAllowAccessLocation;
  }

  public boolean hasIsAllowAccessLocation() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsAllowAccessLocation() {
   return isAllowAccessLocation;
  }

  public static CmmSIPCallIPDRInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isAllowAccessLocation);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallIPDRInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsAllowAccessLocation(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isAllowAccessLocation = false;

   private Builder() {
   }

   public boolean getIsAllowAccessLocation() {
    return isAllowAccessLocation;
   }

   public Builder setIsAllowAccessLocation(boolean value) {
    isAllowAccessLocation = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmSIPCallIPDRInfoProto build() {
    return new CmmSIPCallIPDRInfoProto(this);
   }
  }
 }


 public static final class CmmSIPCallAddressDetailProto {
  private static final CmmSIPCallAddressDetailProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallAddressDetailProto(Builder builder) {
  }

  public static CmmSIPCallAddressDetailProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallAddressDetailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallAddressDetailProto build() {
    return new CmmSIPCallAddressDetailProto(this);
   }
  }
 }


 public static final class CmmPBXWebResponseProto {
  private static final CmmPBXWebResponseProto DEFAULT_INSTANCE = new Builder().build();

  private CmmPBXWebResponseProto(Builder builder) {
  }

  public static CmmPBXWebResponseProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmPBXWebResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmPBXWebResponseProto build() {
    return new CmmPBXWebResponseProto(this);
   }
  }
 }


 public static final class CmmPBXUrlActionSMSParamProto {
  private static final CmmPBXUrlActionSMSParamProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String toNumber;

  private CmmPBXUrlActionSMSParamProto(Builder builder) {
   bitField0 = builder.bitField0;
   toNumber = builder.toNumber;
  }

  public boolean hasToNumber() {
   return (bitField0 & 0x1) != 0;
  }

  /** The number the SMS link addresses. */
  public String getToNumber() {
   return toNumber;
  }

  public static CmmPBXUrlActionSMSParamProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, toNumber);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXUrlActionSMSParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setToNumber(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String toNumber = "";

   private Builder() {
   }

   public String getToNumber() {
    return toNumber;
   }

   public Builder setToNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmPBXUrlActionSMSParamProto build() {
    return new CmmPBXUrlActionSMSParamProto(this);
   }
  }
 }


 public static final class CmmIndicatorStatus {
  private static final CmmIndicatorStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int callQuality;
  private final boolean hasHdFlag;
  private final boolean hasEncryptFlag;
  private final boolean hasPqE2EFlag;
  private final int callMode;

  private CmmIndicatorStatus(Builder builder) {
   bitField0 = builder.bitField0;
   callQuality = builder.callQuality;
   hasHdFlag = builder.hasHdFlag;
   hasEncryptFlag = builder.hasEncryptFlag;
   hasPqE2EFlag = builder.hasPqE2EFlag;
   callMode = builder.callMode;
  }

  public boolean hasCallQuality() {
   return (bitField0 & 0x1) != 0;
  }

  public int getCallQuality() {
   return callQuality;
  }

  public boolean hasHasHdFlag() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getHasHdFlag() {
   return hasHdFlag;
  }

  public boolean hasHasEncryptFlag() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getHasEncryptFlag() {
   return hasEncryptFlag;
  }

  public boolean hasHasPqE2EFlag() {
   return (bitField0 & 0x8) != 0;
  }

  public boolean getHasPqE2EFlag() {
   return hasPqE2EFlag;
  }

  public boolean hasCallMode() {
   return (bitField0 & 0x10) != 0;
  }

  public int getCallMode() {
   return callMode;
  }

  public static CmmIndicatorStatus getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, callQuality);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, hasHdFlag);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, hasEncryptFlag);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, hasPqE2EFlag);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, callMode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmIndicatorStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setCallQuality(in.readInt32());
       break;
      case 16:
       builder.setHasHdFlag(in.readBool());
       break;
      case 24:
       builder.setHasEncryptFlag(in.readBool());
       break;
      case 32:
       builder.setHasPqE2EFlag(in.readBool());
       break;
      case 40:
       builder.setCallMode(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int callQuality = 0;
   private boolean hasHdFlag = false;
   private boolean hasEncryptFlag = false;
   private boolean hasPqE2EFlag = false;
   private int callMode = 0;

   private Builder() {
   }

   public int getCallQuality() {
    return callQuality;
   }

   public Builder setCallQuality(int value) {
    callQuality = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getHasHdFlag() {
    return hasHdFlag;
   }

   public Builder setHasHdFlag(boolean value) {
    hasHdFlag = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getHasEncryptFlag() {
    return hasEncryptFlag;
   }

   public Builder setHasEncryptFlag(boolean value) {
    hasEncryptFlag = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getHasPqE2EFlag() {
    return hasPqE2EFlag;
   }

   public Builder setHasPqE2EFlag(boolean value) {
    hasPqE2EFlag = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getCallMode() {
    return callMode;
   }

   public Builder setCallMode(int value) {
    callMode = value;
    bitField0 |= 0x10;
    return this;
   }

   public CmmIndicatorStatus build() {
    return new CmmIndicatorStatus(this);
   }
  }
 }


 public static final class CmmSIPCallRegResultProto {
  private static final CmmSIPCallRegResultProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int statusCode;
  private final int reasonCode;
  private final String reasonText;
  private final String extraInfo;

  private CmmSIPCallRegResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   statusCode = builder.statusCode;
   reasonCode = builder.reasonCode;
   reasonText = builder.reasonText;
   extraInfo = builder.extraInfo;
  }

  public boolean hasStatusCode() {
   return (bitField0 & 0x1) != 0;
  }

  public int getStatusCode() {
   return statusCode;
  }

  public boolean hasReasonCode() {
   return (bitField0 & 0x2) != 0;
  }

  public int getReasonCode() {
   return reasonCode;
  }

  public boolean hasReasonText() {
   return (bitField0 & 0x4) != 0;
  }

  public String getReasonText() {
   return reasonText;
  }

  public boolean hasExtraInfo() {
   return (bitField0 & 0x8) != 0;
  }

  public String getExtraInfo() {
   return extraInfo;
  }

  public static CmmSIPCallRegResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, statusCode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, reasonCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, reasonText);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, extraInfo);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallRegResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setStatusCode(in.readInt32());
       break;
      case 16:
       builder.setReasonCode(in.readInt32());
       break;
      case 26:
       builder.setReasonText(in.readString());
       break;
      case 34:
       builder.setExtraInfo(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int statusCode = 0;
   private int reasonCode = 0;
   private String reasonText = "";
   private String extraInfo = "";

   private Builder() {
   }

   public int getStatusCode() {
    return statusCode;
   }

   public Builder setStatusCode(int value) {
    statusCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getReasonCode() {
    return reasonCode;
   }

   public Builder setReasonCode(int value) {
    reasonCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getReasonText() {
    return reasonText;
   }

   public Builder setReasonText(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reasonText = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getExtraInfo() {
    return extraInfo;
   }

   public Builder setExtraInfo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extraInfo = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmSIPCallRegResultProto build() {
    return new CmmSIPCallRegResultProto(this);
   }
  }
 }



 public static final class CmmCallParkParam {
  private static final CmmCallParkParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int event;
  private final String locNum;
  private final long beginTime;
  private final long timeOut;

  private CmmCallParkParam(Builder builder) {
   bitField0 = builder.bitField0;
   event = builder.event;
   locNum = builder.locNum;
   beginTime = builder.beginTime;
   timeOut = builder.timeOut;
  }

  public boolean hasEvent() {
   return (bitField0 & 0x1) != 0;
  }

  public int getEvent() {
   return event;
  }

  public boolean hasLocNum() {
   return (bitField0 & 0x2) != 0;
  }

  public String getLocNum() {
   return locNum;
  }

  public boolean hasBeginTime() {
   return (bitField0 & 0x4) != 0;
  }

  public long getBeginTime() {
   return beginTime;
  }

  public boolean hasTimeOut() {
   return (bitField0 & 0x8) != 0;
  }

  public long getTimeOut() {
   return timeOut;
  }

  public static CmmCallParkParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, event);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, locNum);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, beginTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, timeOut);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallParkParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setEvent(in.readInt32());
       break;
      case 18:
       builder.setLocNum(in.readString());
       break;
      case 24:
       builder.setBeginTime(in.readInt64());
       break;
      case 32:
       builder.setTimeOut(in.readInt64());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int event = 0;
   private String locNum = "";
   private long beginTime = 0L;
   private long timeOut = 0L;

   private Builder() {
   }

   public int getEvent() {
    return event;
   }

   public Builder setEvent(int value) {
    event = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLocNum() {
    return locNum;
   }

   public Builder setLocNum(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    locNum = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getBeginTime() {
    return beginTime;
   }

   public Builder setBeginTime(long value) {
    beginTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getTimeOut() {
    return timeOut;
   }

   public Builder setTimeOut(long value) {
    timeOut = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmCallParkParam build() {
    return new CmmCallParkParam(this);
   }
  }
 }


 public static final class CmmCallLogFilterParamProto {
  private static final CmmCallLogFilterParamProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<Integer> filters;
  private final List<String> lineNumbers;
  private final boolean isHideZra;

  private CmmCallLogFilterParamProto(Builder builder) {
   bitField0 = builder.bitField0;
   filters = Collections.unmodifiableList(new ArrayList<>(builder.filters));
   lineNumbers = Collections.unmodifiableList(new ArrayList<>(builder.lineNumbers));
   isHideZra = builder.isHideZra;
  }

  public List<Integer> getFiltersList() {
   return filters;
  }

  public int getFilters(int index) {
   return filters.get(index);
  }

  public int getFiltersCount() {
   return filters.size();
  }

  public List<String> getLineNumbersList() {
   return lineNumbers;
  }

  public String getLineNumbers(int index) {
   return lineNumbers.get(index);
  }

  public int getLineNumbersCount() {
   return lineNumbers.size();
  }

  public boolean hasIsHideZra() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsHideZra() {
   return isHideZra;
  }

  public static CmmCallLogFilterParamProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (Integer item : filters) {
     out.writeInt32(1, item);
    }
    for (String item : lineNumbers) {
     out.writeString(2, item);
    }
    if ((bitField0 & 0x1) != 0) {
     out.writeBool(3, isHideZra);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallLogFilterParamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.addFilters(in.readInt32());
       break;
      case 18:
       builder.addLineNumbers(in.readString());
       break;
      case 24:
       builder.setIsHideZra(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<Integer> filters = new ArrayList<>();
   private final List<String> lineNumbers = new ArrayList<>();
   private boolean isHideZra = false;

   private Builder() {
   }

   public List<Integer> getFiltersList() {
    return Collections.unmodifiableList(filters);
   }

   public Builder addFilters(Integer value) {
    if (value == null) {
     throw new NullPointerException();
    }
    filters.add(value);
    return this;
   }

   public Builder addAllFilters(Iterable<? extends Integer> values) {
    for (Integer value : values) {
     addFilters(value);
    }
    return this;
   }

   public List<String> getLineNumbersList() {
    return Collections.unmodifiableList(lineNumbers);
   }

   public Builder addLineNumbers(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lineNumbers.add(value);
    return this;
   }

   public Builder addAllLineNumbers(Iterable<? extends String> values) {
    for (String value : values) {
     addLineNumbers(value);
    }
    return this;
   }

   public boolean getIsHideZra() {
    return isHideZra;
   }

   public Builder setIsHideZra(boolean value) {
    isHideZra = value;
    bitField0 |= 0x1;
    return this;
   }

   public CmmCallLogFilterParamProto build() {
    return new CmmCallLogFilterParamProto(this);
   }
  }
 }


 public static final class SipPhoneIntegration {
  private static final SipPhoneIntegration DEFAULT_INSTANCE = new Builder().build();

  private SipPhoneIntegration(Builder builder) {
  }

  public static SipPhoneIntegration getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static SipPhoneIntegration parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public SipPhoneIntegration build() {
    return new SipPhoneIntegration(this);
   }
  }
 }


 public static final class PBXIntercomCallUserProto {
  private static final PBXIntercomCallUserProto DEFAULT_INSTANCE = new Builder().build();

  private PBXIntercomCallUserProto(Builder builder) {
  }

  public static PBXIntercomCallUserProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PBXIntercomCallUserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PBXIntercomCallUserProto build() {
    return new PBXIntercomCallUserProto(this);
   }
  }
 }


 public static final class PBXIntercomCallUserListProto {
  private static final PBXIntercomCallUserListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXIntercomCallUserProto> intercomCallUsers;

  private PBXIntercomCallUserListProto(Builder builder) {
   intercomCallUsers = Collections.unmodifiableList(new ArrayList<>(builder.intercomCallUsers));
  }

  public List<PBXIntercomCallUserProto> getIntercomCallUsersList() {
   return intercomCallUsers;
  }

  public PBXIntercomCallUserProto getIntercomCallUsers(int index) {
   return intercomCallUsers.get(index);
  }

  public int getIntercomCallUsersCount() {
   return intercomCallUsers.size();
  }

  public static PBXIntercomCallUserListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXIntercomCallUserProto item : intercomCallUsers) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXIntercomCallUserListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addIntercomCallUsers(PBXIntercomCallUserProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXIntercomCallUserProto> intercomCallUsers = new ArrayList<>();

   private Builder() {
   }

   public List<PBXIntercomCallUserProto> getIntercomCallUsersList() {
    return Collections.unmodifiableList(intercomCallUsers);
   }

   public Builder addIntercomCallUsers(PBXIntercomCallUserProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    intercomCallUsers.add(value);
    return this;
   }

   public Builder addAllIntercomCallUsers(Iterable<? extends PBXIntercomCallUserProto> values) {
    for (PBXIntercomCallUserProto value : values) {
     addIntercomCallUsers(value);
    }
    return this;
   }

   public PBXIntercomCallUserListProto build() {
    return new PBXIntercomCallUserListProto(this);
   }
  }
 }


 public static final class DeleteCallHistoryInput {
  private static final DeleteCallHistoryInput DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String dataId;
  private final String dialogId;
  private final String number;
  private final long startTime;
  private final long endTime;

  private DeleteCallHistoryInput(Builder builder) {
   bitField0 = builder.bitField0;
   dataId = builder.dataId;
   dialogId = builder.dialogId;
   number = builder.number;
   startTime = builder.startTime;
   endTime = builder.endTime;
  }

  public boolean hasDataId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getDataId() {
   return dataId;
  }

  public boolean hasDialogId() {
   return (bitField0 & 0x2) != 0;
  }

  public String getDialogId() {
   return dialogId;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x4) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasStartTime() {
   return (bitField0 & 0x8) != 0;
  }

  public long getStartTime() {
   return startTime;
  }

  public boolean hasEndTime() {
   return (bitField0 & 0x10) != 0;
  }

  public long getEndTime() {
   return endTime;
  }

  public static DeleteCallHistoryInput getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, dataId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, dialogId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, number);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, startTime);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(5, endTime);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DeleteCallHistoryInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDataId(in.readString());
       break;
      case 18:
       builder.setDialogId(in.readString());
       break;
      case 26:
       builder.setNumber(in.readString());
       break;
      case 32:
       builder.setStartTime(in.readInt64());
       break;
      case 40:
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
   private String dataId = "";
   private String dialogId = "";
   private String number = "";
   private long startTime = 0L;
   private long endTime = 0L;

   private Builder() {
   }

   public String getDataId() {
    return dataId;
   }

   public Builder setDataId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dataId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getDialogId() {
    return dialogId;
   }

   public Builder setDialogId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    dialogId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getStartTime() {
    return startTime;
   }

   public Builder setStartTime(long value) {
    startTime = value;
    bitField0 |= 0x8;
    return this;
   }

   public long getEndTime() {
    return endTime;
   }

   public Builder setEndTime(long value) {
    endTime = value;
    bitField0 |= 0x10;
    return this;
   }

   public DeleteCallHistoryInput build() {
    return new DeleteCallHistoryInput(this);
   }
  }
 }


 public static final class DeleteCallHistoryInputList {
  private static final DeleteCallHistoryInputList DEFAULT_INSTANCE = new Builder().build();
  private final List<DeleteCallHistoryInput> inputList;

  private DeleteCallHistoryInputList(Builder builder) {
   inputList = Collections.unmodifiableList(new ArrayList<>(builder.inputList));
  }

  public List<DeleteCallHistoryInput> getInputListList() {
   return inputList;
  }

  public DeleteCallHistoryInput getInputList(int index) {
   return inputList.get(index);
  }

  public int getInputListCount() {
   return inputList.size();
  }

  public static DeleteCallHistoryInputList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (DeleteCallHistoryInput item : inputList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DeleteCallHistoryInputList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addInputList(DeleteCallHistoryInput.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<DeleteCallHistoryInput> inputList = new ArrayList<>();

   private Builder() {
   }

   public List<DeleteCallHistoryInput> getInputListList() {
    return Collections.unmodifiableList(inputList);
   }

   public Builder addInputList(DeleteCallHistoryInput value) {
    if (value == null) {
     throw new NullPointerException();
    }
    inputList.add(value);
    return this;
   }

   public Builder addAllInputList(Iterable<? extends DeleteCallHistoryInput> values) {
    for (DeleteCallHistoryInput value : values) {
     addInputList(value);
    }
    return this;
   }

   public DeleteCallHistoryInputList build() {
    return new DeleteCallHistoryInputList(this);
   }
  }
 }


 public static final class ConferenceParticipantProto {
  private static final ConferenceParticipantProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String number;
  private final boolean ismyself;

  private ConferenceParticipantProto(Builder builder) {
   bitField0 = builder.bitField0;
   number = builder.number;
   ismyself = builder.ismyself;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasIsmyself() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsmyself() {
   return ismyself;
  }

  public static ConferenceParticipantProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, ismyself);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ConferenceParticipantProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 16:
       builder.setIsmyself(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private boolean ismyself = false;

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

   public Builder setIsmyself(boolean value) {
    ismyself = value;
    bitField0 |= 0x2;
    return this;
   }

   public ConferenceParticipantProto build() {
    return new ConferenceParticipantProto(this);
   }
  }
 }


 public static final class ConferenceParticipantListProto {
  private static final ConferenceParticipantListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<ConferenceParticipantProto> pList;

  private ConferenceParticipantListProto(Builder builder) {
   pList = Collections.unmodifiableList(new ArrayList<>(builder.pList));
  }

  public List<ConferenceParticipantProto> getPListList() {
   return pList;
  }

  public ConferenceParticipantProto getPList(int index) {
   return pList.get(index);
  }

  public int getPListCount() {
   return pList.size();
  }

  public static ConferenceParticipantListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (ConferenceParticipantProto item : pList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ConferenceParticipantListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addPList(ConferenceParticipantProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<ConferenceParticipantProto> pList = new ArrayList<>();

   private Builder() {
   }

   public List<ConferenceParticipantProto> getPListList() {
    return Collections.unmodifiableList(pList);
   }

   public Builder addPList(ConferenceParticipantProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    pList.add(value);
    return this;
   }

   public Builder addAllPList(Iterable<? extends ConferenceParticipantProto> values) {
    for (ConferenceParticipantProto value : values) {
     addPList(value);
    }
    return this;
   }

   public ConferenceParticipantListProto build() {
    return new ConferenceParticipantListProto(this);
   }
  }
 }


 /** The members of a conference on a shared line call, as queried from the server: the line call and its participants. */
 public static final class PBXQueryConferenceMemberListResultProto {
  private static final PBXQueryConferenceMemberListResultProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String lineCallId;
  private final ConferenceParticipantListProto plist;

  private PBXQueryConferenceMemberListResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   lineCallId = builder.lineCallId;
   plist = builder.plist;
  }

  public boolean hasLineCallId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getLineCallId() {
   return lineCallId;
  }

  public boolean hasPlist() {
   return (bitField0 & 0x2) != 0;
  }

  public ConferenceParticipantListProto getPlist() {
   return plist == null ? ConferenceParticipantListProto.getDefaultInstance() : plist;
  }

  public static PBXQueryConferenceMemberListResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, lineCallId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeByteArray(2, plist.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXQueryConferenceMemberListResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setLineCallId(in.readString());
       break;
      case 18:
       builder.setPlist(ConferenceParticipantListProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String lineCallId = "";
   private ConferenceParticipantListProto plist;

   private Builder() {
   }

   public Builder setLineCallId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lineCallId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setPlist(ConferenceParticipantListProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    plist = value;
    bitField0 |= 0x2;
    return this;
   }

   public PBXQueryConferenceMemberListResultProto build() {
    return new PBXQueryConferenceMemberListResultProto(this);
   }
  }
 }

 /** The results of one conference member-list query, one per line call asked for. */
 public static final class PBXQueryConferenceMemberListResultListProto {
  private static final PBXQueryConferenceMemberListResultListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXQueryConferenceMemberListResultProto> results;

  private PBXQueryConferenceMemberListResultListProto(Builder builder) {
   results = Collections.unmodifiableList(new ArrayList<>(builder.results));
  }

  public List<PBXQueryConferenceMemberListResultProto> getResultsList() {
   return results;
  }

  public int getResultsCount() {
   return results.size();
  }

  public static PBXQueryConferenceMemberListResultListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXQueryConferenceMemberListResultProto item : results) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXQueryConferenceMemberListResultListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addResults(PBXQueryConferenceMemberListResultProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXQueryConferenceMemberListResultProto> results = new ArrayList<>();

   private Builder() {
   }

   public Builder addResults(PBXQueryConferenceMemberListResultProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    results.add(value);
    return this;
   }

   public PBXQueryConferenceMemberListResultListProto build() {
    return new PBXQueryConferenceMemberListResultListProto(this);
   }
  }
 }

 public static final class CmmRecordingTranscript {
  private static final CmmRecordingTranscript DEFAULT_INSTANCE = new Builder().build();

  private CmmRecordingTranscript(Builder builder) {
  }

  public static CmmRecordingTranscript getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmRecordingTranscript parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmRecordingTranscript build() {
    return new CmmRecordingTranscript(this);
   }
  }
 }


 public static final class CmmFaxCoverProto {
  private static final CmmFaxCoverProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String coverId;
  private final String title;
  private final String previewFileId;
  private final String smallPreviewFilePath;
  private final String originalPreviewFilePath;

  private CmmFaxCoverProto(Builder builder) {
   bitField0 = builder.bitField0;
   coverId = builder.coverId;
   title = builder.title;
   previewFileId = builder.previewFileId;
   smallPreviewFilePath = builder.smallPreviewFilePath;
   originalPreviewFilePath = builder.originalPreviewFilePath;
  }

  public boolean hasCoverId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getCoverId() {
   return coverId;
  }

  public boolean hasTitle() {
   return (bitField0 & 0x2) != 0;
  }

  public String getTitle() {
   return title;
  }

  public boolean hasPreviewFileId() {
   return (bitField0 & 0x4) != 0;
  }

  public String getPreviewFileId() {
   return previewFileId;
  }

  public boolean hasSmallPreviewFilePath() {
   return (bitField0 & 0x8) != 0;
  }

  public String getSmallPreviewFilePath() {
   return smallPreviewFilePath;
  }

  public boolean hasOriginalPreviewFilePath() {
   return (bitField0 & 0x10) != 0;
  }

  public String getOriginalPreviewFilePath() {
   return originalPreviewFilePath;
  }

  public static CmmFaxCoverProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, coverId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, title);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, previewFileId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, smallPreviewFilePath);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, originalPreviewFilePath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxCoverProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCoverId(in.readString());
       break;
      case 18:
       builder.setTitle(in.readString());
       break;
      case 26:
       builder.setPreviewFileId(in.readString());
       break;
      case 34:
       builder.setSmallPreviewFilePath(in.readString());
       break;
      case 42:
       builder.setOriginalPreviewFilePath(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String coverId = "";
   private String title = "";
   private String previewFileId = "";
   private String smallPreviewFilePath = "";
   private String originalPreviewFilePath = "";

   private Builder() {
   }

   public String getCoverId() {
    return coverId;
   }

   public Builder setCoverId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    coverId = value;
    bitField0 |= 0x1;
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
    bitField0 |= 0x2;
    return this;
   }

   public String getPreviewFileId() {
    return previewFileId;
   }

   public Builder setPreviewFileId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    previewFileId = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getSmallPreviewFilePath() {
    return smallPreviewFilePath;
   }

   public Builder setSmallPreviewFilePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    smallPreviewFilePath = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getOriginalPreviewFilePath() {
    return originalPreviewFilePath;
   }

   public Builder setOriginalPreviewFilePath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    originalPreviewFilePath = value;
    bitField0 |= 0x10;
    return this;
   }

   public CmmFaxCoverProto build() {
    return new CmmFaxCoverProto(this);
   }
  }
 }


 public static final class CmmFaxCoverListProto {
  private static final CmmFaxCoverListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmFaxCoverProto> faxCovers;

  private CmmFaxCoverListProto(Builder builder) {
   faxCovers = Collections.unmodifiableList(new ArrayList<>(builder.faxCovers));
  }

  public List<CmmFaxCoverProto> getFaxCoversList() {
   return faxCovers;
  }

  public CmmFaxCoverProto getFaxCovers(int index) {
   return faxCovers.get(index);
  }

  public int getFaxCoversCount() {
   return faxCovers.size();
  }

  public static CmmFaxCoverListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmFaxCoverProto item : faxCovers) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxCoverListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFaxCovers(CmmFaxCoverProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmFaxCoverProto> faxCovers = new ArrayList<>();

   private Builder() {
   }

   public List<CmmFaxCoverProto> getFaxCoversList() {
    return Collections.unmodifiableList(faxCovers);
   }

   public Builder addFaxCovers(CmmFaxCoverProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    faxCovers.add(value);
    return this;
   }

   public Builder addAllFaxCovers(Iterable<? extends CmmFaxCoverProto> values) {
    for (CmmFaxCoverProto value : values) {
     addFaxCovers(value);
    }
    return this;
   }

   public CmmFaxCoverListProto build() {
    return new CmmFaxCoverListProto(this);
   }
  }
 }


 public static final class CmmFaxDraftItemProto {
  private static final CmmFaxDraftItemProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final CmmSIPEntity2Proto fromEntity;
  private final List<CmmSIPEntity2Proto> toEntity;
  private final List<CmmFaxFileItemProto> fileItem;
  private final String coverId;
  private final String note;
  private final long createTime;
  private final long modifyTime;
  private final String previewPath;
  private final int sendStatus;
  private final List<String> originFilesPath;
  private final boolean isValid;
  private final boolean isUploaded;
  private final boolean filterAll;
  private final boolean filterUnread;
  private final boolean filterFollowUp;
  private final boolean filterSent;
  private final boolean filterDraft;
  private final boolean filterDeleted;
  private final boolean filterReceived;

  private CmmFaxDraftItemProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   fromEntity = builder.fromEntity;
   toEntity = Collections.unmodifiableList(new ArrayList<>(builder.toEntity));
   fileItem = Collections.unmodifiableList(new ArrayList<>(builder.fileItem));
   coverId = builder.coverId;
   note = builder.note;
   createTime = builder.createTime;
   modifyTime = builder.modifyTime;
   previewPath = builder.previewPath;
   sendStatus = builder.sendStatus;
   originFilesPath = Collections.unmodifiableList(new ArrayList<>(builder.originFilesPath));
   isValid = builder.isValid;
   isUploaded = builder.isUploaded;
   filterAll = builder.filterAll;
   filterUnread = builder.filterUnread;
   filterFollowUp = builder.filterFollowUp;
   filterSent = builder.filterSent;
   filterDraft = builder.filterDraft;
   filterDeleted = builder.filterDeleted;
   filterReceived = builder.filterReceived;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasFromEntity() {
   return (bitField0 & 0x2) != 0;
  }

  public CmmSIPEntity2Proto getFromEntity() {
   return fromEntity == null ? CmmSIPEntity2Proto.getDefaultInstance() : fromEntity;
  }

  public List<CmmSIPEntity2Proto> getToEntityList() {
   return toEntity;
  }

  public CmmSIPEntity2Proto getToEntity(int index) {
   return toEntity.get(index);
  }

  public int getToEntityCount() {
   return toEntity.size();
  }

  public List<CmmFaxFileItemProto> getFileItemList() {
   return fileItem;
  }

  public CmmFaxFileItemProto getFileItem(int index) {
   return fileItem.get(index);
  }

  public int getFileItemCount() {
   return fileItem.size();
  }

  public boolean hasCoverId() {
   return (bitField0 & 0x4) != 0;
  }

  public String getCoverId() {
   return coverId;
  }

  public boolean hasNote() {
   return (bitField0 & 0x8) != 0;
  }

  public String getNote() {
   return note;
  }

  public boolean hasCreateTime() {
   return (bitField0 & 0x10) != 0;
  }

  public long getCreateTime() {
   return createTime;
  }

  public boolean hasModifyTime() {
   return (bitField0 & 0x20) != 0;
  }

  public long getModifyTime() {
   return modifyTime;
  }

  public boolean hasPreviewPath() {
   return (bitField0 & 0x40) != 0;
  }

  public String getPreviewPath() {
   return previewPath;
  }

  public boolean hasSendStatus() {
   return (bitField0 & 0x80) != 0;
  }

  public int getSendStatus() {
   return sendStatus;
  }

  public List<String> getOriginFilesPathList() {
   return originFilesPath;
  }

  public String getOriginFilesPath(int index) {
   return originFilesPath.get(index);
  }

  public int getOriginFilesPathCount() {
   return originFilesPath.size();
  }

  public boolean hasIsValid() {
   return (bitField0 & 0x100) != 0;
  }

  public boolean getIsValid() {
   return isValid;
  }

  public boolean hasIsUploaded() {
   return (bitField0 & 0x200) != 0;
  }

  public boolean getIsUploaded() {
   return isUploaded;
  }

  public boolean hasFilterAll() {
   return (bitField0 & 0x400) != 0;
  }

  public boolean getFilterAll() {
   return filterAll;
  }

  public boolean hasFilterUnread() {
   return (bitField0 & 0x800) != 0;
  }

  public boolean getFilterUnread() {
   return filterUnread;
  }

  public boolean hasFilterFollowUp() {
   return (bitField0 & 0x1000) != 0;
  }

  public boolean getFilterFollowUp() {
   return filterFollowUp;
  }

  public boolean hasFilterSent() {
   return (bitField0 & 0x2000) != 0;
  }

  public boolean getFilterSent() {
   return filterSent;
  }

  public boolean hasFilterDraft() {
   return (bitField0 & 0x4000) != 0;
  }

  public boolean getFilterDraft() {
   return filterDraft;
  }

  public boolean hasFilterDeleted() {
   return (bitField0 & 0x8000) != 0;
  }

  public boolean getFilterDeleted() {
   return filterDeleted;
  }

  public boolean hasFilterReceived() {
   return (bitField0 & 0x10000) != 0;
  }

  public boolean getFilterReceived() {
   return filterReceived;
  }

  public static CmmFaxDraftItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(2, fromEntity.toByteArray());
    }
    for (CmmSIPEntity2Proto item : toEntity) {
     out.writeByteArray(3, item.toByteArray());
    }
    for (CmmFaxFileItemProto item : fileItem) {
     out.writeByteArray(4, item.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(5, coverId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(6, note);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt64(7, createTime);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(8, modifyTime);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(9, previewPath);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(10, sendStatus);
    }
    for (String item : originFilesPath) {
     out.writeString(11, item);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(12, isValid);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeBool(13, isUploaded);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeBool(14, filterAll);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeBool(15, filterUnread);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeBool(16, filterFollowUp);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeBool(17, filterSent);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeBool(18, filterDraft);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeBool(19, filterDeleted);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeBool(20, filterReceived);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxDraftItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setFromEntity(CmmSIPEntity2Proto.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.addToEntity(CmmSIPEntity2Proto.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.addFileItem(CmmFaxFileItemProto.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.setCoverId(in.readString());
       break;
      case 50:
       builder.setNote(in.readString());
       break;
      case 56:
       builder.setCreateTime(in.readInt64());
       break;
      case 64:
       builder.setModifyTime(in.readInt64());
       break;
      case 74:
       builder.setPreviewPath(in.readString());
       break;
      case 80:
       builder.setSendStatus(in.readInt32());
       break;
      case 90:
       builder.addOriginFilesPath(in.readString());
       break;
      case 96:
       builder.setIsValid(in.readBool());
       break;
      case 104:
       builder.setIsUploaded(in.readBool());
       break;
      case 112:
       builder.setFilterAll(in.readBool());
       break;
      case 120:
       builder.setFilterUnread(in.readBool());
       break;
      case 128:
       builder.setFilterFollowUp(in.readBool());
       break;
      case 136:
       builder.setFilterSent(in.readBool());
       break;
      case 144:
       builder.setFilterDraft(in.readBool());
       break;
      case 152:
       builder.setFilterDeleted(in.readBool());
       break;
      case 160:
       builder.setFilterReceived(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private CmmSIPEntity2Proto fromEntity;
   private final List<CmmSIPEntity2Proto> toEntity = new ArrayList<>();
   private final List<CmmFaxFileItemProto> fileItem = new ArrayList<>();
   private String coverId = "";
   private String note = "";
   private long createTime = 0L;
   private long modifyTime = 0L;
   private String previewPath = "";
   private int sendStatus = 0;
   private final List<String> originFilesPath = new ArrayList<>();
   private boolean isValid = false;
   private boolean isUploaded = false;
   private boolean filterAll = false;
   private boolean filterUnread = false;
   private boolean filterFollowUp = false;
   private boolean filterSent = false;
   private boolean filterDraft = false;
   private boolean filterDeleted = false;
   private boolean filterReceived = false;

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

   public CmmSIPEntity2Proto getFromEntity() {
    return fromEntity;
   }

   public Builder setFromEntity(CmmSIPEntity2Proto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromEntity = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<CmmSIPEntity2Proto> getToEntityList() {
    return Collections.unmodifiableList(toEntity);
   }

   public Builder addToEntity(CmmSIPEntity2Proto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toEntity.add(value);
    return this;
   }

   public Builder addAllToEntity(Iterable<? extends CmmSIPEntity2Proto> values) {
    for (CmmSIPEntity2Proto value : values) {
     addToEntity(value);
    }
    return this;
   }

   public List<CmmFaxFileItemProto> getFileItemList() {
    return Collections.unmodifiableList(fileItem);
   }

   public Builder addFileItem(CmmFaxFileItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileItem.add(value);
    return this;
   }

   public Builder addAllFileItem(Iterable<? extends CmmFaxFileItemProto> values) {
    for (CmmFaxFileItemProto value : values) {
     addFileItem(value);
    }
    return this;
   }

   public String getCoverId() {
    return coverId;
   }

   public Builder setCoverId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    coverId = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public long getCreateTime() {
    return createTime;
   }

   public Builder setCreateTime(long value) {
    createTime = value;
    bitField0 |= 0x10;
    return this;
   }

   public long getModifyTime() {
    return modifyTime;
   }

   public Builder setModifyTime(long value) {
    modifyTime = value;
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

   public int getSendStatus() {
    return sendStatus;
   }

   public Builder setSendStatus(int value) {
    sendStatus = value;
    bitField0 |= 0x80;
    return this;
   }

   public List<String> getOriginFilesPathList() {
    return Collections.unmodifiableList(originFilesPath);
   }

   public Builder addOriginFilesPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    originFilesPath.add(value);
    return this;
   }

   public Builder addAllOriginFilesPath(Iterable<? extends String> values) {
    for (String value : values) {
     addOriginFilesPath(value);
    }
    return this;
   }

   public boolean getIsValid() {
    return isValid;
   }

   public Builder setIsValid(boolean value) {
    isValid = value;
    bitField0 |= 0x100;
    return this;
   }

   public boolean getIsUploaded() {
    return isUploaded;
   }

   public Builder setIsUploaded(boolean value) {
    isUploaded = value;
    bitField0 |= 0x200;
    return this;
   }

   public boolean getFilterAll() {
    return filterAll;
   }

   public Builder setFilterAll(boolean value) {
    filterAll = value;
    bitField0 |= 0x400;
    return this;
   }

   public boolean getFilterUnread() {
    return filterUnread;
   }

   public Builder setFilterUnread(boolean value) {
    filterUnread = value;
    bitField0 |= 0x800;
    return this;
   }

   public boolean getFilterFollowUp() {
    return filterFollowUp;
   }

   public Builder setFilterFollowUp(boolean value) {
    filterFollowUp = value;
    bitField0 |= 0x1000;
    return this;
   }

   public boolean getFilterSent() {
    return filterSent;
   }

   public Builder setFilterSent(boolean value) {
    filterSent = value;
    bitField0 |= 0x2000;
    return this;
   }

   public boolean getFilterDraft() {
    return filterDraft;
   }

   public Builder setFilterDraft(boolean value) {
    filterDraft = value;
    bitField0 |= 0x4000;
    return this;
   }

   public boolean getFilterDeleted() {
    return filterDeleted;
   }

   public Builder setFilterDeleted(boolean value) {
    filterDeleted = value;
    bitField0 |= 0x8000;
    return this;
   }

   public boolean getFilterReceived() {
    return filterReceived;
   }

   public Builder setFilterReceived(boolean value) {
    filterReceived = value;
    bitField0 |= 0x10000;
    return this;
   }

   public CmmFaxDraftItemProto build() {
    return new CmmFaxDraftItemProto(this);
   }
  }
 }


 public static final class CmmFaxDraftItemListProto {
  private static final CmmFaxDraftItemListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmFaxDraftItemProto> faxDrafts;

  private CmmFaxDraftItemListProto(Builder builder) {
   faxDrafts = Collections.unmodifiableList(new ArrayList<>(builder.faxDrafts));
  }

  public List<CmmFaxDraftItemProto> getFaxDraftsList() {
   return faxDrafts;
  }

  public CmmFaxDraftItemProto getFaxDrafts(int index) {
   return faxDrafts.get(index);
  }

  public int getFaxDraftsCount() {
   return faxDrafts.size();
  }

  public static CmmFaxDraftItemListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmFaxDraftItemProto item : faxDrafts) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxDraftItemListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFaxDrafts(CmmFaxDraftItemProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmFaxDraftItemProto> faxDrafts = new ArrayList<>();

   private Builder() {
   }

   public List<CmmFaxDraftItemProto> getFaxDraftsList() {
    return Collections.unmodifiableList(faxDrafts);
   }

   public Builder addFaxDrafts(CmmFaxDraftItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    faxDrafts.add(value);
    return this;
   }

   public Builder addAllFaxDrafts(Iterable<? extends CmmFaxDraftItemProto> values) {
    for (CmmFaxDraftItemProto value : values) {
     addFaxDrafts(value);
    }
    return this;
   }

   public CmmFaxDraftItemListProto build() {
    return new CmmFaxDraftItemListProto(this);
   }
  }
 }


 public static final class CmmFaxHistoryItemProto {
  private static final CmmFaxHistoryItemProto DEFAULT_INSTANCE = new Builder().build();
  private final long bitField0;
  private final String id;
  private final String accountId;
  private final String extensionId;
  private final int direction;
  private final CmmSIPEntity2Proto fromEntity;
  private final CmmSIPEntity2Proto toEntity;
  private final CmmFaxFileItemProto fileItem;
  private final int filePageCount;
  private final String coverId;
  private final String note;
  private final int sendStatus;
  private final int readStatus;
  private final long createTime;
  private final long modifyTime;
  private final String previewPath;
  private final boolean isInbound;
  private final boolean isOutbound;
  private final boolean canBlock;
  private final boolean isFollowUp;
  private final boolean isSent;
  private final boolean isDraft;
  private final boolean isDeleted;
  private final boolean isUnread;
  private final boolean isReceived;
  private final boolean isFailed;
  private final boolean isSharedFrom;
  private final boolean canDelete;
  private final boolean canDownload;
  private final boolean filterAll;
  private final boolean filterUnread;
  private final boolean filterFollowUp;
  private final boolean filterSent;
  private final boolean filterDraft;
  private final boolean filterDeleted;
  private final boolean filterReceived;
  private final String fromLocation;
  private final String toLocation;
  private final int serverStatus;
  private final int convertStatus;

  private CmmFaxHistoryItemProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   accountId = builder.accountId;
   extensionId = builder.extensionId;
   direction = builder.direction;
   fromEntity = builder.fromEntity;
   toEntity = builder.toEntity;
   fileItem = builder.fileItem;
   filePageCount = builder.filePageCount;
   coverId = builder.coverId;
   note = builder.note;
   sendStatus = builder.sendStatus;
   readStatus = builder.readStatus;
   createTime = builder.createTime;
   modifyTime = builder.modifyTime;
   previewPath = builder.previewPath;
   isInbound = builder.isInbound;
   isOutbound = builder.isOutbound;
   canBlock = builder.canBlock;
   isFollowUp = builder.isFollowUp;
   isSent = builder.isSent;
   isDraft = builder.isDraft;
   isDeleted = builder.isDeleted;
   isUnread = builder.isUnread;
   isReceived = builder.isReceived;
   isFailed = builder.isFailed;
   isSharedFrom = builder.isSharedFrom;
   canDelete = builder.canDelete;
   canDownload = builder.canDownload;
   filterAll = builder.filterAll;
   filterUnread = builder.filterUnread;
   filterFollowUp = builder.filterFollowUp;
   filterSent = builder.filterSent;
   filterDraft = builder.filterDraft;
   filterDeleted = builder.filterDeleted;
   filterReceived = builder.filterReceived;
   fromLocation = builder.fromLocation;
   toLocation = builder.toLocation;
   serverStatus = builder.serverStatus;
   convertStatus = builder.convertStatus;
  }

  public boolean hasId() {
   return (bitField0 & 0x1L) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasAccountId() {
   return (bitField0 & 0x2L) != 0;
  }

  public String getAccountId() {
   return accountId;
  }

  public boolean hasExtensionId() {
   return (bitField0 & 0x4L) != 0;
  }

  public String getExtensionId() {
   return extensionId;
  }

  public boolean hasDirection() {
   return (bitField0 & 0x8L) != 0;
  }

  public int getDirection() {
   return direction;
  }

  public boolean hasFromEntity() {
   return (bitField0 & 0x10L) != 0;
  }

  public CmmSIPEntity2Proto getFromEntity() {
   return fromEntity == null ? CmmSIPEntity2Proto.getDefaultInstance() : fromEntity;
  }

  public boolean hasToEntity() {
   return (bitField0 & 0x20L) != 0;
  }

  public CmmSIPEntity2Proto getToEntity() {
   return toEntity == null ? CmmSIPEntity2Proto.getDefaultInstance() : toEntity;
  }

  public boolean hasFileItem() {
   return (bitField0 & 0x40L) != 0;
  }

  public CmmFaxFileItemProto getFileItem() {
   return fileItem == null ? CmmFaxFileItemProto.getDefaultInstance() : fileItem;
  }

  public boolean hasFilePageCount() {
   return (bitField0 & 0x80L) != 0;
  }

  public int getFilePageCount() {
   return filePageCount;
  }

  public boolean hasCoverId() {
   return (bitField0 & 0x100L) != 0;
  }

  public String getCoverId() {
   return coverId;
  }

  public boolean hasNote() {
   return (bitField0 & 0x200L) != 0;
  }

  public String getNote() {
   return note;
  }

  public boolean hasSendStatus() {
   return (bitField0 & 0x400L) != 0;
  }

  public int getSendStatus() {
   return sendStatus;
  }

  public boolean hasReadStatus() {
   return (bitField0 & 0x800L) != 0;
  }

  public int getReadStatus() {
   return readStatus;
  }

  public boolean hasCreateTime() {
   return (bitField0 & 0x1000L) != 0;
  }

  public long getCreateTime() {
   return createTime;
  }

  public boolean hasModifyTime() {
   return (bitField0 & 0x2000L) != 0;
  }

  public long getModifyTime() {
   return modifyTime;
  }

  public boolean hasPreviewPath() {
   return (bitField0 & 0x4000L) != 0;
  }

  public String getPreviewPath() {
   return previewPath;
  }

  public boolean hasIsInbound() {
   return (bitField0 & 0x8000L) != 0;
  }

  public boolean getIsInbound() {
   return isInbound;
  }

  public boolean hasIsOutbound() {
   return (bitField0 & 0x10000L) != 0;
  }

  public boolean getIsOutbound() {
   return isOutbound;
  }

  public boolean hasCanBlock() {
   return (bitField0 & 0x20000L) != 0;
  }

  public boolean getCanBlock() {
   return canBlock;
  }

  public boolean hasIsFollowUp() {
   return (bitField0 & 0x40000L) != 0;
  }

  public boolean getIsFollowUp() {
   return isFollowUp;
  }

  public boolean hasIsSent() {
   return (bitField0 & 0x80000L) != 0;
  }

  public boolean getIsSent() {
   return isSent;
  }

  public boolean hasIsDraft() {
   return (bitField0 & 0x100000L) != 0;
  }

  public boolean getIsDraft() {
   return isDraft;
  }

  public boolean hasIsDeleted() {
   return (bitField0 & 0x200000L) != 0;
  }

  public boolean getIsDeleted() {
   return isDeleted;
  }

  public boolean hasIsUnread() {
   return (bitField0 & 0x400000L) != 0;
  }

  public boolean getIsUnread() {
   return isUnread;
  }

  public boolean hasIsReceived() {
   return (bitField0 & 0x800000L) != 0;
  }

  public boolean getIsReceived() {
   return isReceived;
  }

  public boolean hasIsFailed() {
   return (bitField0 & 0x1000000L) != 0;
  }

  public boolean getIsFailed() {
   return isFailed;
  }

  public boolean hasIsSharedFrom() {
   return (bitField0 & 0x2000000L) != 0;
  }

  public boolean getIsSharedFrom() {
   return isSharedFrom;
  }

  public boolean hasCanDelete() {
   return (bitField0 & 0x4000000L) != 0;
  }

  public boolean getCanDelete() {
   return canDelete;
  }

  public boolean hasCanDownload() {
   return (bitField0 & 0x8000000L) != 0;
  }

  public boolean getCanDownload() {
   return canDownload;
  }

  public boolean hasFilterAll() {
   return (bitField0 & 0x10000000L) != 0;
  }

  public boolean getFilterAll() {
   return filterAll;
  }

  public boolean hasFilterUnread() {
   return (bitField0 & 0x20000000L) != 0;
  }

  public boolean getFilterUnread() {
   return filterUnread;
  }

  public boolean hasFilterFollowUp() {
   return (bitField0 & 0x40000000L) != 0;
  }

  public boolean getFilterFollowUp() {
   return filterFollowUp;
  }

  public boolean hasFilterSent() {
   return (bitField0 & 0x80000000L) != 0;
  }

  public boolean getFilterSent() {
   return filterSent;
  }

  public boolean hasFilterDraft() {
   return (bitField0 & 0x100000000L) != 0;
  }

  public boolean getFilterDraft() {
   return filterDraft;
  }

  public boolean hasFilterDeleted() {
   return (bitField0 & 0x200000000L) != 0;
  }

  public boolean getFilterDeleted() {
   return filterDeleted;
  }

  public boolean hasFilterReceived() {
   return (bitField0 & 0x400000000L) != 0;
  }

  public boolean getFilterReceived() {
   return filterReceived;
  }

  public boolean hasFromLocation() {
   return (bitField0 & 0x800000000L) != 0;
  }

  public String getFromLocation() {
   return fromLocation;
  }

  public boolean hasToLocation() {
   return (bitField0 & 0x1000000000L) != 0;
  }

  public String getToLocation() {
   return toLocation;
  }

  public boolean hasServerStatus() {
   return (bitField0 & 0x2000000000L) != 0;
  }

  public int getServerStatus() {
   return serverStatus;
  }

  public boolean hasConvertStatus() {
   return (bitField0 & 0x4000000000L) != 0;
  }

  public int getConvertStatus() {
   return convertStatus;
  }

  public static CmmFaxHistoryItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1L) != 0) {
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2L) != 0) {
     out.writeString(2, accountId);
    }
    if ((bitField0 & 0x4L) != 0) {
     out.writeString(3, extensionId);
    }
    if ((bitField0 & 0x8L) != 0) {
     out.writeInt32(4, direction);
    }
    if ((bitField0 & 0x10L) != 0) {
     out.writeByteArray(5, fromEntity.toByteArray());
    }
    if ((bitField0 & 0x20L) != 0) {
     out.writeByteArray(6, toEntity.toByteArray());
    }
    if ((bitField0 & 0x40L) != 0) {
     out.writeByteArray(7, fileItem.toByteArray());
    }
    if ((bitField0 & 0x80L) != 0) {
     out.writeInt32(8, filePageCount);
    }
    if ((bitField0 & 0x100L) != 0) {
     out.writeString(9, coverId);
    }
    if ((bitField0 & 0x200L) != 0) {
     out.writeString(10, note);
    }
    if ((bitField0 & 0x400L) != 0) {
     out.writeInt32(11, sendStatus);
    }
    if ((bitField0 & 0x800L) != 0) {
     out.writeInt32(12, readStatus);
    }
    if ((bitField0 & 0x1000L) != 0) {
     out.writeInt64(13, createTime);
    }
    if ((bitField0 & 0x2000L) != 0) {
     out.writeInt64(14, modifyTime);
    }
    if ((bitField0 & 0x4000L) != 0) {
     out.writeString(15, previewPath);
    }
    if ((bitField0 & 0x8000L) != 0) {
     out.writeBool(16, isInbound);
    }
    if ((bitField0 & 0x10000L) != 0) {
     out.writeBool(17, isOutbound);
    }
    if ((bitField0 & 0x20000L) != 0) {
     out.writeBool(18, canBlock);
    }
    if ((bitField0 & 0x40000L) != 0) {
     out.writeBool(19, isFollowUp);
    }
    if ((bitField0 & 0x80000L) != 0) {
     out.writeBool(20, isSent);
    }
    if ((bitField0 & 0x100000L) != 0) {
     out.writeBool(21, isDraft);
    }
    if ((bitField0 & 0x200000L) != 0) {
     out.writeBool(22, isDeleted);
    }
    if ((bitField0 & 0x400000L) != 0) {
     out.writeBool(23, isUnread);
    }
    if ((bitField0 & 0x800000L) != 0) {
     out.writeBool(24, isReceived);
    }
    if ((bitField0 & 0x1000000L) != 0) {
     out.writeBool(25, isFailed);
    }
    if ((bitField0 & 0x2000000L) != 0) {
     out.writeBool(26, isSharedFrom);
    }
    if ((bitField0 & 0x4000000L) != 0) {
     out.writeBool(27, canDelete);
    }
    if ((bitField0 & 0x8000000L) != 0) {
     out.writeBool(28, canDownload);
    }
    if ((bitField0 & 0x10000000L) != 0) {
     out.writeBool(29, filterAll);
    }
    if ((bitField0 & 0x20000000L) != 0) {
     out.writeBool(30, filterUnread);
    }
    if ((bitField0 & 0x40000000L) != 0) {
     out.writeBool(31, filterFollowUp);
    }
    if ((bitField0 & 0x80000000L) != 0) {
     out.writeBool(32, filterSent);
    }
    if ((bitField0 & 0x100000000L) != 0) {
     out.writeBool(33, filterDraft);
    }
    if ((bitField0 & 0x200000000L) != 0) {
     out.writeBool(34, filterDeleted);
    }
    if ((bitField0 & 0x400000000L) != 0) {
     out.writeBool(35, filterReceived);
    }
    if ((bitField0 & 0x800000000L) != 0) {
     out.writeString(36, fromLocation);
    }
    if ((bitField0 & 0x1000000000L) != 0) {
     out.writeString(37, toLocation);
    }
    if ((bitField0 & 0x2000000000L) != 0) {
     out.writeInt32(38, serverStatus);
    }
    if ((bitField0 & 0x4000000000L) != 0) {
     out.writeInt32(39, convertStatus);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxHistoryItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setAccountId(in.readString());
       break;
      case 26:
       builder.setExtensionId(in.readString());
       break;
      case 32:
       builder.setDirection(in.readInt32());
       break;
      case 42:
       builder.setFromEntity(CmmSIPEntity2Proto.parseFrom(in.readByteArray()));
       break;
      case 50:
       builder.setToEntity(CmmSIPEntity2Proto.parseFrom(in.readByteArray()));
       break;
      case 58:
       builder.setFileItem(CmmFaxFileItemProto.parseFrom(in.readByteArray()));
       break;
      case 64:
       builder.setFilePageCount(in.readInt32());
       break;
      case 74:
       builder.setCoverId(in.readString());
       break;
      case 82:
       builder.setNote(in.readString());
       break;
      case 88:
       builder.setSendStatus(in.readInt32());
       break;
      case 96:
       builder.setReadStatus(in.readInt32());
       break;
      case 104:
       builder.setCreateTime(in.readInt64());
       break;
      case 112:
       builder.setModifyTime(in.readInt64());
       break;
      case 122:
       builder.setPreviewPath(in.readString());
       break;
      case 128:
       builder.setIsInbound(in.readBool());
       break;
      case 136:
       builder.setIsOutbound(in.readBool());
       break;
      case 144:
       builder.setCanBlock(in.readBool());
       break;
      case 152:
       builder.setIsFollowUp(in.readBool());
       break;
      case 160:
       builder.setIsSent(in.readBool());
       break;
      case 168:
       builder.setIsDraft(in.readBool());
       break;
      case 176:
       builder.setIsDeleted(in.readBool());
       break;
      case 184:
       builder.setIsUnread(in.readBool());
       break;
      case 192:
       builder.setIsReceived(in.readBool());
       break;
      case 200:
       builder.setIsFailed(in.readBool());
       break;
      case 208:
       builder.setIsSharedFrom(in.readBool());
       break;
      case 216:
       builder.setCanDelete(in.readBool());
       break;
      case 224:
       builder.setCanDownload(in.readBool());
       break;
      case 232:
       builder.setFilterAll(in.readBool());
       break;
      case 240:
       builder.setFilterUnread(in.readBool());
       break;
      case 248:
       builder.setFilterFollowUp(in.readBool());
       break;
      case 256:
       builder.setFilterSent(in.readBool());
       break;
      case 264:
       builder.setFilterDraft(in.readBool());
       break;
      case 272:
       builder.setFilterDeleted(in.readBool());
       break;
      case 280:
       builder.setFilterReceived(in.readBool());
       break;
      case 290:
       builder.setFromLocation(in.readString());
       break;
      case 298:
       builder.setToLocation(in.readString());
       break;
      case 304:
       builder.setServerStatus(in.readInt32());
       break;
      case 312:
       builder.setConvertStatus(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private long bitField0;
   private String id = "";
   private String accountId = "";
   private String extensionId = "";
   private int direction = 0;
   private CmmSIPEntity2Proto fromEntity;
   private CmmSIPEntity2Proto toEntity;
   private CmmFaxFileItemProto fileItem;
   private int filePageCount = 0;
   private String coverId = "";
   private String note = "";
   private int sendStatus = 0;
   private int readStatus = 0;
   private long createTime = 0L;
   private long modifyTime = 0L;
   private String previewPath = "";
   private boolean isInbound = false;
   private boolean isOutbound = false;
   private boolean canBlock = false;
   private boolean isFollowUp = false;
   private boolean isSent = false;
   private boolean isDraft = false;
   private boolean isDeleted = false;
   private boolean isUnread = false;
   private boolean isReceived = false;
   private boolean isFailed = false;
   private boolean isSharedFrom = false;
   private boolean canDelete = false;
   private boolean canDownload = false;
   private boolean filterAll = false;
   private boolean filterUnread = false;
   private boolean filterFollowUp = false;
   private boolean filterSent = false;
   private boolean filterDraft = false;
   private boolean filterDeleted = false;
   private boolean filterReceived = false;
   private String fromLocation = "";
   private String toLocation = "";
   private int serverStatus = 0;
   private int convertStatus = 0;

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
    bitField0 |= 0x1L;
    return this;
   }

   public String getAccountId() {
    return accountId;
   }

   public Builder setAccountId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    accountId = value;
    bitField0 |= 0x2L;
    return this;
   }

   public String getExtensionId() {
    return extensionId;
   }

   public Builder setExtensionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extensionId = value;
    bitField0 |= 0x4L;
    return this;
   }

   public int getDirection() {
    return direction;
   }

   public Builder setDirection(int value) {
    direction = value;
    bitField0 |= 0x8L;
    return this;
   }

   public CmmSIPEntity2Proto getFromEntity() {
    return fromEntity;
   }

   public Builder setFromEntity(CmmSIPEntity2Proto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromEntity = value;
    bitField0 |= 0x10L;
    return this;
   }

   public CmmSIPEntity2Proto getToEntity() {
    return toEntity;
   }

   public Builder setToEntity(CmmSIPEntity2Proto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toEntity = value;
    bitField0 |= 0x20L;
    return this;
   }

   public CmmFaxFileItemProto getFileItem() {
    return fileItem;
   }

   public Builder setFileItem(CmmFaxFileItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileItem = value;
    bitField0 |= 0x40L;
    return this;
   }

   public int getFilePageCount() {
    return filePageCount;
   }

   public Builder setFilePageCount(int value) {
    filePageCount = value;
    bitField0 |= 0x80L;
    return this;
   }

   public String getCoverId() {
    return coverId;
   }

   public Builder setCoverId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    coverId = value;
    bitField0 |= 0x100L;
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
    bitField0 |= 0x200L;
    return this;
   }

   public int getSendStatus() {
    return sendStatus;
   }

   public Builder setSendStatus(int value) {
    sendStatus = value;
    bitField0 |= 0x400L;
    return this;
   }

   public int getReadStatus() {
    return readStatus;
   }

   public Builder setReadStatus(int value) {
    readStatus = value;
    bitField0 |= 0x800L;
    return this;
   }

   public long getCreateTime() {
    return createTime;
   }

   public Builder setCreateTime(long value) {
    createTime = value;
    bitField0 |= 0x1000L;
    return this;
   }

   public long getModifyTime() {
    return modifyTime;
   }

   public Builder setModifyTime(long value) {
    modifyTime = value;
    bitField0 |= 0x2000L;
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
    bitField0 |= 0x4000L;
    return this;
   }

   public boolean getIsInbound() {
    return isInbound;
   }

   public Builder setIsInbound(boolean value) {
    isInbound = value;
    bitField0 |= 0x8000L;
    return this;
   }

   public boolean getIsOutbound() {
    return isOutbound;
   }

   public Builder setIsOutbound(boolean value) {
    isOutbound = value;
    bitField0 |= 0x10000L;
    return this;
   }

   public boolean getCanBlock() {
    return canBlock;
   }

   public Builder setCanBlock(boolean value) {
    canBlock = value;
    bitField0 |= 0x20000L;
    return this;
   }

   public boolean getIsFollowUp() {
    return isFollowUp;
   }

   public Builder setIsFollowUp(boolean value) {
    isFollowUp = value;
    bitField0 |= 0x40000L;
    return this;
   }

   public boolean getIsSent() {
    return isSent;
   }

   public Builder setIsSent(boolean value) {
    isSent = value;
    bitField0 |= 0x80000L;
    return this;
   }

   public boolean getIsDraft() {
    return isDraft;
   }

   public Builder setIsDraft(boolean value) {
    isDraft = value;
    bitField0 |= 0x100000L;
    return this;
   }

   public boolean getIsDeleted() {
    return isDeleted;
   }

   public Builder setIsDeleted(boolean value) {
    isDeleted = value;
    bitField0 |= 0x200000L;
    return this;
   }

   public boolean getIsUnread() {
    return isUnread;
   }

   public Builder setIsUnread(boolean value) {
    isUnread = value;
    bitField0 |= 0x400000L;
    return this;
   }

   public boolean getIsReceived() {
    return isReceived;
   }

   public Builder setIsReceived(boolean value) {
    isReceived = value;
    bitField0 |= 0x800000L;
    return this;
   }

   public boolean getIsFailed() {
    return isFailed;
   }

   public Builder setIsFailed(boolean value) {
    isFailed = value;
    bitField0 |= 0x1000000L;
    return this;
   }

   public boolean getIsSharedFrom() {
    return isSharedFrom;
   }

   public Builder setIsSharedFrom(boolean value) {
    isSharedFrom = value;
    bitField0 |= 0x2000000L;
    return this;
   }

   public boolean getCanDelete() {
    return canDelete;
   }

   public Builder setCanDelete(boolean value) {
    canDelete = value;
    bitField0 |= 0x4000000L;
    return this;
   }

   public boolean getCanDownload() {
    return canDownload;
   }

   public Builder setCanDownload(boolean value) {
    canDownload = value;
    bitField0 |= 0x8000000L;
    return this;
   }

   public boolean getFilterAll() {
    return filterAll;
   }

   public Builder setFilterAll(boolean value) {
    filterAll = value;
    bitField0 |= 0x10000000L;
    return this;
   }

   public boolean getFilterUnread() {
    return filterUnread;
   }

   public Builder setFilterUnread(boolean value) {
    filterUnread = value;
    bitField0 |= 0x20000000L;
    return this;
   }

   public boolean getFilterFollowUp() {
    return filterFollowUp;
   }

   public Builder setFilterFollowUp(boolean value) {
    filterFollowUp = value;
    bitField0 |= 0x40000000L;
    return this;
   }

   public boolean getFilterSent() {
    return filterSent;
   }

   public Builder setFilterSent(boolean value) {
    filterSent = value;
    bitField0 |= 0x80000000L;
    return this;
   }

   public boolean getFilterDraft() {
    return filterDraft;
   }

   public Builder setFilterDraft(boolean value) {
    filterDraft = value;
    bitField0 |= 0x100000000L;
    return this;
   }

   public boolean getFilterDeleted() {
    return filterDeleted;
   }

   public Builder setFilterDeleted(boolean value) {
    filterDeleted = value;
    bitField0 |= 0x200000000L;
    return this;
   }

   public boolean getFilterReceived() {
    return filterReceived;
   }

   public Builder setFilterReceived(boolean value) {
    filterReceived = value;
    bitField0 |= 0x400000000L;
    return this;
   }

   public String getFromLocation() {
    return fromLocation;
   }

   public Builder setFromLocation(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromLocation = value;
    bitField0 |= 0x800000000L;
    return this;
   }

   public String getToLocation() {
    return toLocation;
   }

   public Builder setToLocation(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toLocation = value;
    bitField0 |= 0x1000000000L;
    return this;
   }

   public int getServerStatus() {
    return serverStatus;
   }

   public Builder setServerStatus(int value) {
    serverStatus = value;
    bitField0 |= 0x2000000000L;
    return this;
   }

   public int getConvertStatus() {
    return convertStatus;
   }

   public Builder setConvertStatus(int value) {
    convertStatus = value;
    bitField0 |= 0x4000000000L;
    return this;
   }

   public CmmFaxHistoryItemProto build() {
    return new CmmFaxHistoryItemProto(this);
   }
  }
 }


 public static final class CmmFaxHistoryItemListProto {
  private static final CmmFaxHistoryItemListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmFaxHistoryItemProto> faxHistorys;

  private CmmFaxHistoryItemListProto(Builder builder) {
   faxHistorys = Collections.unmodifiableList(new ArrayList<>(builder.faxHistorys));
  }

  public List<CmmFaxHistoryItemProto> getFaxHistorysList() {
   return faxHistorys;
  }

  public CmmFaxHistoryItemProto getFaxHistorys(int index) {
   return faxHistorys.get(index);
  }

  public int getFaxHistorysCount() {
   return faxHistorys.size();
  }

  public static CmmFaxHistoryItemListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmFaxHistoryItemProto item : faxHistorys) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxHistoryItemListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFaxHistorys(CmmFaxHistoryItemProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmFaxHistoryItemProto> faxHistorys = new ArrayList<>();

   private Builder() {
   }

   public List<CmmFaxHistoryItemProto> getFaxHistorysList() {
    return Collections.unmodifiableList(faxHistorys);
   }

   public Builder addFaxHistorys(CmmFaxHistoryItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    faxHistorys.add(value);
    return this;
   }

   public Builder addAllFaxHistorys(Iterable<? extends CmmFaxHistoryItemProto> values) {
    for (CmmFaxHistoryItemProto value : values) {
     addFaxHistorys(value);
    }
    return this;
   }

   public CmmFaxHistoryItemListProto build() {
    return new CmmFaxHistoryItemListProto(this);
   }
  }
 }


 public static final class PbxPlatformUserDataProto {
  private static final PbxPlatformUserDataProto DEFAULT_INSTANCE = new Builder().build();

  private PbxPlatformUserDataProto(Builder builder) {
  }

  public static PbxPlatformUserDataProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PbxPlatformUserDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PbxPlatformUserDataProto build() {
    return new PbxPlatformUserDataProto(this);
   }
  }
 }


 public static final class PTTPushInfoProto {
  private static final PTTPushInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String token;
  private final long deviceType;

  private PTTPushInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   token = builder.token;
   deviceType = builder.deviceType;
  }

  public boolean hasToken() {
   return (bitField0 & 0x1) != 0;
  }

  public String getToken() {
   return token;
  }

  public boolean hasDeviceType() {
   return (bitField0 & 0x2) != 0;
  }

  public long getDeviceType() {
   return deviceType;
  }

  public static PTTPushInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, token);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, deviceType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PTTPushInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setToken(in.readString());
       break;
      case 16:
       builder.setDeviceType(in.readInt64());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String token = "";
   private long deviceType = 0L;

   private Builder() {
   }

   public Builder setToken(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    token = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setDeviceType(long value) {
    deviceType = value;
    bitField0 |= 0x2;
    return this;
   }

   public PTTPushInfoProto build() {
    return new PTTPushInfoProto(this);
   }
  }
 }

 public static final class PTTChannelProto {
  private static final PTTChannelProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String channelId;
  private final String channelName;
  private final boolean isAutoJoin;
  private final int activeMemberCount;

  private PTTChannelProto(Builder builder) {
   bitField0 = builder.bitField0;
   channelId = builder.channelId;
   channelName = builder.channelName;
   isAutoJoin = builder.isAutoJoin;
   activeMemberCount = builder.activeMemberCount;
  }

  public boolean hasChannelId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getChannelId() {
   return channelId;
  }

  public boolean hasChannelName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getChannelName() {
   return channelName;
  }

  public boolean hasIsAutoJoin() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getIsAutoJoin() {
   return isAutoJoin;
  }

  public boolean hasActiveMemberCount() {
   return (bitField0 & 0x8) != 0;
  }

  public int getActiveMemberCount() {
   return activeMemberCount;
  }

  public static PTTChannelProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, channelId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, channelName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isAutoJoin);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, activeMemberCount);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PTTChannelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setChannelId(in.readString());
       break;
      case 18:
       builder.setChannelName(in.readString());
       break;
      case 24:
       builder.setIsAutoJoin(in.readBool());
       break;
      case 32:
       builder.setActiveMemberCount(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String channelId = "";
   private String channelName = "";
   private boolean isAutoJoin = false;
   private int activeMemberCount = 0;

   private Builder() {
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setChannelName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelName = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsAutoJoin(boolean value) {
    isAutoJoin = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setActiveMemberCount(int value) {
    activeMemberCount = value;
    bitField0 |= 0x8;
    return this;
   }

   public PTTChannelProto build() {
    return new PTTChannelProto(this);
   }
  }
 }


 public static final class PBXVoiceMailHistoryProto {
  private static final PBXVoiceMailHistoryProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final long createTime;
  private final long deleteTime;
  private final boolean isInTrash;
  private final boolean isAllowDelete;
  private final boolean isUnread;
  private final boolean isEncrypted;
  private final boolean isFollowUp;
  private final int callType;
  private final String fromPhoneNumber;
  private final String displayName;
  private final String displayNumber;
  private final String ownerName;
  private final int ownerType;
  private final String sharedByName;
  private final int shareType;
  private final boolean isSpam;
  private final boolean isWhitelisted;
  private final int spamLevel;
  private final String spamInfo;
  private final boolean isThreatCall;
  private final boolean isFraudCall;
  private final boolean isBlockedNumber;
  private final boolean isBlockedCall;

  private PBXVoiceMailHistoryProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   createTime = builder.createTime;
   deleteTime = builder.deleteTime;
   isInTrash = builder.isInTrash;
   isAllowDelete = builder.isAllowDelete;
   isUnread = builder.isUnread;
   isEncrypted = builder.isEncrypted;
   isFollowUp = builder.isFollowUp;
   callType = builder.callType;
   fromPhoneNumber = builder.fromPhoneNumber;
   displayName = builder.displayName;
   displayNumber = builder.displayNumber;
   ownerName = builder.ownerName;
   ownerType = builder.ownerType;
   sharedByName = builder.sharedByName;
   shareType = builder.shareType;
   isSpam = builder.isSpam;
   isWhitelisted = builder.isWhitelisted;
   spamLevel = builder.spamLevel;
   spamInfo = builder.spamInfo;
   isThreatCall = builder.isThreatCall;
   isFraudCall = builder.isFraudCall;
   isBlockedNumber = builder.isBlockedNumber;
   isBlockedCall = builder.isBlockedCall;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasCreateTime() {
   return (bitField0 & 0x2) != 0;
  }

  public long getCreateTime() {
   return createTime;
  }

  public boolean hasDeleteTime() {
   return (bitField0 & 0x4) != 0;
  }

  public long getDeleteTime() {
   return deleteTime;
  }

  public boolean hasIsInTrash() {
   return (bitField0 & 0x8) != 0;
  }

  public boolean getIsInTrash() {
   return isInTrash;
  }

  public boolean hasIsAllowDelete() {
   return (bitField0 & 0x10) != 0;
  }

  public boolean getIsAllowDelete() {
   return isAllowDelete;
  }

  public boolean hasIsUnread() {
   return (bitField0 & 0x20) != 0;
  }

  public boolean getIsUnread() {
   return isUnread;
  }

  public boolean hasIsEncrypted() {
   return (bitField0 & 0x40) != 0;
  }

  public boolean getIsEncrypted() {
   return isEncrypted;
  }

  public boolean hasIsFollowUp() {
   return (bitField0 & 0x80) != 0;
  }

  public boolean getIsFollowUp() {
   return isFollowUp;
  }

  public boolean hasCallType() {
   return (bitField0 & 0x100) != 0;
  }

  public int getCallType() {
   return callType;
  }

  public boolean hasFromPhoneNumber() {
   return (bitField0 & 0x200) != 0;
  }

  public String getFromPhoneNumber() {
   return fromPhoneNumber;
  }

  public boolean hasDisplayName() {
   return (bitField0 & 0x400) != 0;
  }

  public String getDisplayName() {
   return displayName;
  }

  public boolean hasDisplayNumber() {
   return (bitField0 & 0x800) != 0;
  }

  public String getDisplayNumber() {
   return displayNumber;
  }

  public boolean hasOwnerName() {
   return (bitField0 & 0x1000) != 0;
  }

  public String getOwnerName() {
   return ownerName;
  }

  public boolean hasOwnerType() {
   return (bitField0 & 0x2000) != 0;
  }

  public int getOwnerType() {
   return ownerType;
  }

  public boolean hasSharedByName() {
   return (bitField0 & 0x4000) != 0;
  }

  public String getSharedByName() {
   return sharedByName;
  }

  public boolean hasShareType() {
   return (bitField0 & 0x8000) != 0;
  }

  public int getShareType() {
   return shareType;
  }

  public boolean hasIsSpam() {
   return (bitField0 & 0x10000) != 0;
  }

  public boolean getIsSpam() {
   return isSpam;
  }

  public boolean hasIsWhitelisted() {
   return (bitField0 & 0x20000) != 0;
  }

  public boolean getIsWhitelisted() {
   return isWhitelisted;
  }

  public boolean hasSpamLevel() {
   return (bitField0 & 0x40000) != 0;
  }

  public int getSpamLevel() {
   return spamLevel;
  }

  public boolean hasSpamInfo() {
   return (bitField0 & 0x80000) != 0;
  }

  public String getSpamInfo() {
   return spamInfo;
  }

  public boolean hasIsThreatCall() {
   return (bitField0 & 0x100000) != 0;
  }

  public boolean getIsThreatCall() {
   return isThreatCall;
  }

  public boolean hasIsFraudCall() {
   return (bitField0 & 0x200000) != 0;
  }

  public boolean getIsFraudCall() {
   return isFraudCall;
  }

  public boolean hasIsBlockedNumber() {
   return (bitField0 & 0x400000) != 0;
  }

  public boolean getIsBlockedNumber() {
   return isBlockedNumber;
  }

  public boolean hasIsBlockedCall() {
   return (bitField0 & 0x800000) != 0;
  }

  public boolean getIsBlockedCall() {
   return isBlockedCall;
  }

  public static PBXVoiceMailHistoryProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt64(2, createTime);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, deleteTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isInTrash);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isAllowDelete);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isUnread);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isEncrypted);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isFollowUp);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, callType);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, fromPhoneNumber);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, displayName);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, displayNumber);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, ownerName);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt32(14, ownerType);
    }
    if ((bitField0 & 0x4000) != 0) {
     out.writeString(15, sharedByName);
    }
    if ((bitField0 & 0x8000) != 0) {
     out.writeInt32(16, shareType);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeBool(17, isSpam);
    }
    if ((bitField0 & 0x20000) != 0) {
     out.writeBool(18, isWhitelisted);
    }
    if ((bitField0 & 0x40000) != 0) {
     out.writeInt32(19, spamLevel);
    }
    if ((bitField0 & 0x80000) != 0) {
     out.writeString(20, spamInfo);
    }
    if ((bitField0 & 0x100000) != 0) {
     out.writeBool(21, isThreatCall);
    }
    if ((bitField0 & 0x200000) != 0) {
     out.writeBool(22, isFraudCall);
    }
    if ((bitField0 & 0x400000) != 0) {
     out.writeBool(23, isBlockedNumber);
    }
    if ((bitField0 & 0x800000) != 0) {
     out.writeBool(24, isBlockedCall);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXVoiceMailHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setCreateTime(in.readInt64());
       break;
      case 24:
       builder.setDeleteTime(in.readInt64());
       break;
      case 32:
       builder.setIsInTrash(in.readBool());
       break;
      case 40:
       builder.setIsAllowDelete(in.readBool());
       break;
      case 48:
       builder.setIsUnread(in.readBool());
       break;
      case 56:
       builder.setIsEncrypted(in.readBool());
       break;
      case 64:
       builder.setIsFollowUp(in.readBool());
       break;
      case 72:
       builder.setCallType(in.readInt32());
       break;
      case 82:
       builder.setFromPhoneNumber(in.readString());
       break;
      case 90:
       builder.setDisplayName(in.readString());
       break;
      case 98:
       builder.setDisplayNumber(in.readString());
       break;
      case 106:
       builder.setOwnerName(in.readString());
       break;
      case 112:
       builder.setOwnerType(in.readInt32());
       break;
      case 122:
       builder.setSharedByName(in.readString());
       break;
      case 128:
       builder.setShareType(in.readInt32());
       break;
      case 136:
       builder.setIsSpam(in.readBool());
       break;
      case 144:
       builder.setIsWhitelisted(in.readBool());
       break;
      case 152:
       builder.setSpamLevel(in.readInt32());
       break;
      case 162:
       builder.setSpamInfo(in.readString());
       break;
      case 168:
       builder.setIsThreatCall(in.readBool());
       break;
      case 176:
       builder.setIsFraudCall(in.readBool());
       break;
      case 184:
       builder.setIsBlockedNumber(in.readBool());
       break;
      case 192:
       builder.setIsBlockedCall(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private long createTime = 0L;
   private long deleteTime = 0L;
   private boolean isInTrash = false;
   private boolean isAllowDelete = false;
   private boolean isUnread = false;
   private boolean isEncrypted = false;
   private boolean isFollowUp = false;
   private int callType = 0;
   private String fromPhoneNumber = "";
   private String displayName = "";
   private String displayNumber = "";
   private String ownerName = "";
   private int ownerType = 0;
   private String sharedByName = "";
   private int shareType = 0;
   private boolean isSpam = false;
   private boolean isWhitelisted = false;
   private int spamLevel = 0;
   private String spamInfo = "";
   private boolean isThreatCall = false;
   private boolean isFraudCall = false;
   private boolean isBlockedNumber = false;
   private boolean isBlockedCall = false;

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

   public long getCreateTime() {
    return createTime;
   }

   public Builder setCreateTime(long value) {
    createTime = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getDeleteTime() {
    return deleteTime;
   }

   public Builder setDeleteTime(long value) {
    deleteTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsInTrash() {
    return isInTrash;
   }

   public Builder setIsInTrash(boolean value) {
    isInTrash = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsAllowDelete() {
    return isAllowDelete;
   }

   public Builder setIsAllowDelete(boolean value) {
    isAllowDelete = value;
    bitField0 |= 0x10;
    return this;
   }

   public boolean getIsUnread() {
    return isUnread;
   }

   public Builder setIsUnread(boolean value) {
    isUnread = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsEncrypted() {
    return isEncrypted;
   }

   public Builder setIsEncrypted(boolean value) {
    isEncrypted = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsFollowUp() {
    return isFollowUp;
   }

   public Builder setIsFollowUp(boolean value) {
    isFollowUp = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getCallType() {
    return callType;
   }

   public Builder setCallType(int value) {
    callType = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getFromPhoneNumber() {
    return fromPhoneNumber;
   }

   public Builder setFromPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromPhoneNumber = value;
    bitField0 |= 0x200;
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
    bitField0 |= 0x400;
    return this;
   }

   public String getDisplayNumber() {
    return displayNumber;
   }

   public Builder setDisplayNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayNumber = value;
    bitField0 |= 0x800;
    return this;
   }

   public String getOwnerName() {
    return ownerName;
   }

   public Builder setOwnerName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerName = value;
    bitField0 |= 0x1000;
    return this;
   }

   public int getOwnerType() {
    return ownerType;
   }

   public Builder setOwnerType(int value) {
    ownerType = value;
    bitField0 |= 0x2000;
    return this;
   }

   public String getSharedByName() {
    return sharedByName;
   }

   public Builder setSharedByName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharedByName = value;
    bitField0 |= 0x4000;
    return this;
   }

   public int getShareType() {
    return shareType;
   }

   public Builder setShareType(int value) {
    shareType = value;
    bitField0 |= 0x8000;
    return this;
   }

   public boolean getIsSpam() {
    return isSpam;
   }

   public Builder setIsSpam(boolean value) {
    isSpam = value;
    bitField0 |= 0x10000;
    return this;
   }

   public boolean getIsWhitelisted() {
    return isWhitelisted;
   }

   public Builder setIsWhitelisted(boolean value) {
    isWhitelisted = value;
    bitField0 |= 0x20000;
    return this;
   }

   public int getSpamLevel() {
    return spamLevel;
   }

   public Builder setSpamLevel(int value) {
    spamLevel = value;
    bitField0 |= 0x40000;
    return this;
   }

   public String getSpamInfo() {
    return spamInfo;
   }

   public Builder setSpamInfo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    spamInfo = value;
    bitField0 |= 0x80000;
    return this;
   }

   public boolean getIsThreatCall() {
    return isThreatCall;
   }

   public Builder setIsThreatCall(boolean value) {
    isThreatCall = value;
    bitField0 |= 0x100000;
    return this;
   }

   public boolean getIsFraudCall() {
    return isFraudCall;
   }

   public Builder setIsFraudCall(boolean value) {
    isFraudCall = value;
    bitField0 |= 0x200000;
    return this;
   }

   public boolean getIsBlockedNumber() {
    return isBlockedNumber;
   }

   public Builder setIsBlockedNumber(boolean value) {
    isBlockedNumber = value;
    bitField0 |= 0x400000;
    return this;
   }

   public boolean getIsBlockedCall() {
    return isBlockedCall;
   }

   public Builder setIsBlockedCall(boolean value) {
    isBlockedCall = value;
    bitField0 |= 0x800000;
    return this;
   }

   public PBXVoiceMailHistoryProto build() {
    return new PBXVoiceMailHistoryProto(this);
   }
  }
 }


 public static final class PBXScheduleMessageInput {
  private static final PBXScheduleMessageInput DEFAULT_INSTANCE = new Builder().build();

  private PBXScheduleMessageInput(Builder builder) {
  }

  public static PBXScheduleMessageInput getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static PBXScheduleMessageInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public PBXScheduleMessageInput build() {
    return new PBXScheduleMessageInput(this);
   }
  }
 }


 public static final class PBXExtension {
  private static final PBXExtension DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String jid;
  private final int level;
  private final String name;

  private PBXExtension(Builder builder) {
   bitField0 = builder.bitField0;
   jid = builder.jid;
   level = builder.level;
   name = builder.name;
  }

  public boolean hasJid() {
   return (bitField0 & 0x1) != 0;
  }

  public String getJid() {
   return jid;
  }

  public boolean hasLevel() {
   return (bitField0 & 0x2) != 0;
  }

  public int getLevel() {
   return level;
  }

  public boolean hasName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getName() {
   return name;
  }

  public static PBXExtension getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(2, level);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, name);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXExtension parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 16:
       builder.setLevel(in.readInt32());
       break;
      case 26:
       builder.setName(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private int level = 0;
   private String name = "";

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

   public int getLevel() {
    return level;
   }

   public Builder setLevel(int value) {
    level = value;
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

   public PBXExtension build() {
    return new PBXExtension(this);
   }
  }
 }


 public static final class MitelDiversionHeaderProto {
  private static final MitelDiversionHeaderProto DEFAULT_INSTANCE = new Builder().build();

  private MitelDiversionHeaderProto(Builder builder) {
  }

  public static MitelDiversionHeaderProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static MitelDiversionHeaderProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public MitelDiversionHeaderProto build() {
    return new MitelDiversionHeaderProto(this);
   }
  }
 }


 public static final class IPBXCallGreetingProto {
  private static final IPBXCallGreetingProto DEFAULT_INSTANCE = new Builder().build();

  private IPBXCallGreetingProto(Builder builder) {
  }

  public static IPBXCallGreetingProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static IPBXCallGreetingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public IPBXCallGreetingProto build() {
    return new IPBXCallGreetingProto(this);
   }
  }
 }


 public static final class CustomDisclaimerProto {
  private static final CustomDisclaimerProto DEFAULT_INSTANCE = new Builder().build();

  private CustomDisclaimerProto(Builder builder) {
  }

  public static CustomDisclaimerProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CustomDisclaimerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CustomDisclaimerProto build() {
    return new CustomDisclaimerProto(this);
   }
  }
 }


 public static final class CmmSIPEntity2Proto {
  private static final CmmSIPEntity2Proto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String number;
  private final String name;
  private final String jid;
  private final int attestLevel;
  private final boolean isAnonymous;
  private final String accountId;
  private final String extensionId;
  private final String faxNumber;

  private CmmSIPEntity2Proto(Builder builder) {
   bitField0 = builder.bitField0;
   number = builder.number;
   name = builder.name;
   jid = builder.jid;
   attestLevel = builder.attestLevel;
   isAnonymous = builder.isAnonymous;
   accountId = builder.accountId;
   extensionId = builder.extensionId;
   faxNumber = builder.faxNumber;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getName() {
   return name;
  }

  public boolean hasJid() {
   return (bitField0 & 0x4) != 0;
  }

  public String getJid() {
   return jid;
  }

  public boolean hasAttestLevel() {
   return (bitField0 & 0x8) != 0;
  }

  public int getAttestLevel() {
   return attestLevel;
  }

  public boolean hasIsAnonymous() {
   return (bitField0 & 0x10) != 0;
  }

  public boolean getIsAnonymous() {
   return isAnonymous;
  }

  public boolean hasAccountId() {
   return (bitField0 & 0x20) != 0;
  }

  public String getAccountId() {
   return accountId;
  }

  public boolean hasExtensionId() {
   return (bitField0 & 0x40) != 0;
  }

  public String getExtensionId() {
   return extensionId;
  }

  public boolean hasFaxNumber() {
   return (bitField0 & 0x80) != 0;
  }

  public String getFaxNumber() {
   return faxNumber;
  }

  public static CmmSIPEntity2Proto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, jid);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, attestLevel);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isAnonymous);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, accountId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, extensionId);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, faxNumber);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPEntity2Proto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setName(in.readString());
       break;
      case 26:
       builder.setJid(in.readString());
       break;
      case 32:
       builder.setAttestLevel(in.readInt32());
       break;
      case 40:
       builder.setIsAnonymous(in.readBool());
       break;
      case 50:
       builder.setAccountId(in.readString());
       break;
      case 58:
       builder.setExtensionId(in.readString());
       break;
      case 66:
       builder.setFaxNumber(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String name = "";
   private String jid = "";
   private int attestLevel = 0;
   private boolean isAnonymous = false;
   private String accountId = "";
   private String extensionId = "";
   private String faxNumber = "";

   private Builder() {
   }

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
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

   public String getJid() {
    return jid;
   }

   public Builder setJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jid = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getAttestLevel() {
    return attestLevel;
   }

   public Builder setAttestLevel(int value) {
    attestLevel = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsAnonymous() {
    return isAnonymous;
   }

   public Builder setIsAnonymous(boolean value) {
    isAnonymous = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getAccountId() {
    return accountId;
   }

   public Builder setAccountId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    accountId = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getExtensionId() {
    return extensionId;
   }

   public Builder setExtensionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extensionId = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getFaxNumber() {
    return faxNumber;
   }

   public Builder setFaxNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    faxNumber = value;
    bitField0 |= 0x80;
    return this;
   }

   public CmmSIPEntity2Proto build() {
    return new CmmSIPEntity2Proto(this);
   }
  }
 }


 public static final class CmmSIPCallVoicemailDropItem {
  private static final CmmSIPCallVoicemailDropItem DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallVoicemailDropItem(Builder builder) {
  }

  public static CmmSIPCallVoicemailDropItem getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallVoicemailDropItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallVoicemailDropItem build() {
    return new CmmSIPCallVoicemailDropItem(this);
   }
  }
 }


 public static final class CmmSIPCallVoicemailDropItemList {
  private static final CmmSIPCallVoicemailDropItemList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmSIPCallVoicemailDropItem> voicemailDropItems;

  private CmmSIPCallVoicemailDropItemList(Builder builder) {
   voicemailDropItems = Collections.unmodifiableList(new ArrayList<>(builder.voicemailDropItems));
  }

  public List<CmmSIPCallVoicemailDropItem> getVoicemailDropItemsList() {
   return voicemailDropItems;
  }

  public CmmSIPCallVoicemailDropItem getVoicemailDropItems(int index) {
   return voicemailDropItems.get(index);
  }

  public int getVoicemailDropItemsCount() {
   return voicemailDropItems.size();
  }

  public static CmmSIPCallVoicemailDropItemList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmSIPCallVoicemailDropItem item : voicemailDropItems) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallVoicemailDropItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addVoicemailDropItems(CmmSIPCallVoicemailDropItem.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmSIPCallVoicemailDropItem> voicemailDropItems = new ArrayList<>();

   private Builder() {
   }

   public List<CmmSIPCallVoicemailDropItem> getVoicemailDropItemsList() {
    return Collections.unmodifiableList(voicemailDropItems);
   }

   public Builder addVoicemailDropItems(CmmSIPCallVoicemailDropItem value) {
    if (value == null) {
     throw new NullPointerException();
    }
    voicemailDropItems.add(value);
    return this;
   }

   public Builder addAllVoicemailDropItems(Iterable<? extends CmmSIPCallVoicemailDropItem> values) {
    for (CmmSIPCallVoicemailDropItem value : values) {
     addVoicemailDropItems(value);
    }
    return this;
   }

   public CmmSIPCallVoicemailDropItemList build() {
    return new CmmSIPCallVoicemailDropItemList(this);
   }
  }
 }


 public static final class CmmSIPCallRemoteMemberProto {
  private static final CmmSIPCallRemoteMemberProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallRemoteMemberProto(Builder builder) {
  }

  public static CmmSIPCallRemoteMemberProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallRemoteMemberProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallRemoteMemberProto build() {
    return new CmmSIPCallRemoteMemberProto(this);
   }
  }
 }


 public static final class CmmSIPCallRemoteMemberProtoList {
  private static final CmmSIPCallRemoteMemberProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmSIPCallRemoteMemberProto> memberList;

  private CmmSIPCallRemoteMemberProtoList(Builder builder) {
   memberList = Collections.unmodifiableList(new ArrayList<>(builder.memberList));
  }

  public List<CmmSIPCallRemoteMemberProto> getMemberListList() {
   return memberList;
  }

  public CmmSIPCallRemoteMemberProto getMemberList(int index) {
   return memberList.get(index);
  }

  public int getMemberListCount() {
   return memberList.size();
  }

  public static CmmSIPCallRemoteMemberProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmSIPCallRemoteMemberProto item : memberList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallRemoteMemberProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addMemberList(CmmSIPCallRemoteMemberProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmSIPCallRemoteMemberProto> memberList = new ArrayList<>();

   private Builder() {
   }

   public List<CmmSIPCallRemoteMemberProto> getMemberListList() {
    return Collections.unmodifiableList(memberList);
   }

   public Builder addMemberList(CmmSIPCallRemoteMemberProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    memberList.add(value);
    return this;
   }

   public Builder addAllMemberList(Iterable<? extends CmmSIPCallRemoteMemberProto> values) {
    for (CmmSIPCallRemoteMemberProto value : values) {
     addMemberList(value);
    }
    return this;
   }

   public CmmSIPCallRemoteMemberProtoList build() {
    return new CmmSIPCallRemoteMemberProtoList(this);
   }
  }
 }


 public static final class CmmSIPCallMonitorInfoProto {
  private static final CmmSIPCallMonitorInfoProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallMonitorInfoProto(Builder builder) {
  }

  public static CmmSIPCallMonitorInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallMonitorInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallMonitorInfoProto build() {
    return new CmmSIPCallMonitorInfoProto(this);
   }
  }
 }


 public static final class CmmSIPCallMonitorEndpointsProto {
  private static final CmmSIPCallMonitorEndpointsProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallMonitorEndpointsProto(Builder builder) {
  }

  public static CmmSIPCallMonitorEndpointsProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallMonitorEndpointsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallMonitorEndpointsProto build() {
    return new CmmSIPCallMonitorEndpointsProto(this);
   }
  }
 }


 public static final class CmmSIPCallExtraInfoProto {
  private static final CmmSIPCallExtraInfoProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallExtraInfoProto(Builder builder) {
  }

  public static CmmSIPCallExtraInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallExtraInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallExtraInfoProto build() {
    return new CmmSIPCallExtraInfoProto(this);
   }
  }
 }


 public static final class CmmPBXKYCStatusProto {
  private static final CmmPBXKYCStatusProto DEFAULT_INSTANCE = new Builder().build();

  private CmmPBXKYCStatusProto(Builder builder) {
  }

  public static CmmPBXKYCStatusProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmPBXKYCStatusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmPBXKYCStatusProto build() {
    return new CmmPBXKYCStatusProto(this);
   }
  }
 }


 public static final class CmmLiveTranscriptionProto {
  private static final CmmLiveTranscriptionProto DEFAULT_INSTANCE = new Builder().build();

  private CmmLiveTranscriptionProto(Builder builder) {
  }

  public static CmmLiveTranscriptionProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmLiveTranscriptionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmLiveTranscriptionProto build() {
    return new CmmLiveTranscriptionProto(this);
   }
  }
 }


 public static final class CmmCallVideomailProto {
  private static final CmmCallVideomailProto DEFAULT_INSTANCE = new Builder().build();

  private CmmCallVideomailProto(Builder builder) {
  }

  public static CmmCallVideomailProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmCallVideomailProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmCallVideomailProto build() {
    return new CmmCallVideomailProto(this);
   }
  }
 }


 public static final class CmmCallPeerDataProto {
  private static final CmmCallPeerDataProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int countryCode;
  private final String peerUri;
  private final int numberType;
  private final String peerName;
  private final int pushCallActionType;
  private final int emCallType;
  private final int emCallActionType;
  private final String peerLocation;
  private final int flags;
  private final CmmSIPCallNomadicLocation nomadicInfo;
  private final CmmSIPCallCDRInfoProto cdrInfo;

  private CmmCallPeerDataProto(Builder builder) {
   bitField0 = builder.bitField0;
   countryCode = builder.countryCode;
   peerUri = builder.peerUri;
   numberType = builder.numberType;
   peerName = builder.peerName;
   pushCallActionType = builder.pushCallActionType;
   emCallType = builder.emCallType;
   emCallActionType = builder.emCallActionType;
   peerLocation = builder.peerLocation;
   flags = builder.flags;
   nomadicInfo = builder.nomadicInfo;
   cdrInfo = builder.cdrInfo;
  }

  public boolean hasCountryCode() {
   return (bitField0 & 0x1) != 0;
  }

  public int getCountryCode() {
   return countryCode;
  }

  public boolean hasPeerUri() {
   return (bitField0 & 0x2) != 0;
  }

  public String getPeerUri() {
   return peerUri;
  }

  public boolean hasNumberType() {
   return (bitField0 & 0x4) != 0;
  }

  public int getNumberType() {
   return numberType;
  }

  public boolean hasPeerName() {
   return (bitField0 & 0x8) != 0;
  }

  public String getPeerName() {
   return peerName;
  }

  public boolean hasPushCallActionType() {
   return (bitField0 & 0x10) != 0;
  }

  public int getPushCallActionType() {
   return pushCallActionType;
  }

  public boolean hasEmCallType() {
   return (bitField0 & 0x20) != 0;
  }

  public int getEmCallType() {
   return emCallType;
  }

  public boolean hasEmCallActionType() {
   return (bitField0 & 0x40) != 0;
  }

  public int getEmCallActionType() {
   return emCallActionType;
  }

  public boolean hasPeerLocation() {
   return (bitField0 & 0x80) != 0;
  }

  public String getPeerLocation() {
   return peerLocation;
  }

  public boolean hasFlags() {
   return (bitField0 & 0x100) != 0;
  }

  public int getFlags() {
   return flags;
  }

  public boolean hasNomadicInfo() {
   return (bitField0 & 0x200) != 0;
  }

  public CmmSIPCallNomadicLocation getNomadicInfo() {
   return nomadicInfo == null ? CmmSIPCallNomadicLocation.getDefaultInstance() : nomadicInfo;
  }

  public boolean hasCdrInfo() {
   return (bitField0 & 0x400) != 0;
  }

  public CmmSIPCallCDRInfoProto getCdrInfo() {
   return cdrInfo == null ? CmmSIPCallCDRInfoProto.getDefaultInstance() : cdrInfo;
  }

  public static CmmCallPeerDataProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, countryCode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, peerUri);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, numberType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, peerName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, pushCallActionType);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, emCallType);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, emCallActionType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, peerLocation);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, flags);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeByteArray(10, nomadicInfo.toByteArray());
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeByteArray(11, cdrInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmCallPeerDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setCountryCode(in.readInt32());
       break;
      case 18:
       builder.setPeerUri(in.readString());
       break;
      case 24:
       builder.setNumberType(in.readInt32());
       break;
      case 34:
       builder.setPeerName(in.readString());
       break;
      case 40:
       builder.setPushCallActionType(in.readInt32());
       break;
      case 48:
       builder.setEmCallType(in.readInt32());
       break;
      case 56:
       builder.setEmCallActionType(in.readInt32());
       break;
      case 66:
       builder.setPeerLocation(in.readString());
       break;
      case 72:
       builder.setFlags(in.readInt32());
       break;
      case 82:
       builder.setNomadicInfo(CmmSIPCallNomadicLocation.parseFrom(in.readByteArray()));
       break;
      case 90:
       builder.setCdrInfo(CmmSIPCallCDRInfoProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int countryCode = 0;
   private String peerUri = "";
   private int numberType = 0;
   private String peerName = "";
   private int pushCallActionType = 0;
   private int emCallType = 0;
   private int emCallActionType = 0;
   private String peerLocation = "";
   private int flags = 0;
   private CmmSIPCallNomadicLocation nomadicInfo = null;
   private CmmSIPCallCDRInfoProto cdrInfo = null;

   private Builder() {
   }

   public int getCountryCode() {
    return countryCode;
   }

   public Builder setCountryCode(int value) {
    countryCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPeerUri() {
    return peerUri;
   }

   public Builder setPeerUri(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerUri = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getNumberType() {
    return numberType;
   }

   public Builder setNumberType(int value) {
    numberType = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getPeerName() {
    return peerName;
   }

   public Builder setPeerName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerName = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getPushCallActionType() {
    return pushCallActionType;
   }

   public Builder setPushCallActionType(int value) {
    pushCallActionType = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getEmCallType() {
    return emCallType;
   }

   public Builder setEmCallType(int value) {
    emCallType = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getEmCallActionType() {
    return emCallActionType;
   }

   public Builder setEmCallActionType(int value) {
    emCallActionType = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getPeerLocation() {
    return peerLocation;
   }

   public Builder setPeerLocation(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerLocation = value;
    bitField0 |= 0x80;
    return this;
   }

   public int getFlags() {
    return flags;
   }

   public Builder setFlags(int value) {
    flags = value;
    bitField0 |= 0x100;
    return this;
   }

   public CmmSIPCallNomadicLocation getNomadicInfo() {
    return nomadicInfo;
   }

   public Builder setNomadicInfo(CmmSIPCallNomadicLocation value) {
    if (value == null) {
     throw new NullPointerException();
    }
    nomadicInfo = value;
    bitField0 |= 0x200;
    return this;
   }

   public CmmSIPCallCDRInfoProto getCdrInfo() {
    return cdrInfo;
   }

   public Builder setCdrInfo(CmmSIPCallCDRInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cdrInfo = value;
    bitField0 |= 0x400;
    return this;
   }

   public CmmCallPeerDataProto build() {
    return new CmmCallPeerDataProto(this);
   }
  }
 }


 public static final class CloudPBX {
  private static final CloudPBX DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String extensionId;
  private final String phoneNumber;

  private CloudPBX(Builder builder) {
   bitField0 = builder.bitField0;
   extensionId = builder.extensionId;
   phoneNumber = builder.phoneNumber;
  }

  public boolean hasExtensionId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getExtensionId() {
   return extensionId;
  }

  public boolean hasPhoneNumber() {
   return (bitField0 & 0x2) != 0;
  }

  public String getPhoneNumber() {
   return phoneNumber;
  }

  public static CloudPBX getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, extensionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, phoneNumber);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CloudPBX parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setExtensionId(in.readString());
       break;
      case 18:
       builder.setPhoneNumber(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String extensionId = "";
   private String phoneNumber = "";

   private Builder() {
   }

   public String getExtensionId() {
    return extensionId;
   }

   public Builder setExtensionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extensionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPhoneNumber() {
    return phoneNumber;
   }

   public Builder setPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public CloudPBX build() {
    return new CloudPBX(this);
   }
  }
 }


 public static final class PBXDeskPhoneKeyListProto {
  private static final PBXDeskPhoneKeyListProto DEFAULT_INSTANCE = new Builder().build();
  private final List<PBXDeskPhoneKeyProto> keys;

  private PBXDeskPhoneKeyListProto(Builder builder) {
   keys = Collections.unmodifiableList(new ArrayList<>(builder.keys));
  }

  public List<PBXDeskPhoneKeyProto> getKeysList() {
   return keys;
  }

  public PBXDeskPhoneKeyProto getKeys(int index) {
   return keys.get(index);
  }

  public int getKeysCount() {
   return keys.size();
  }

  public static PBXDeskPhoneKeyListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PBXDeskPhoneKeyProto item : keys) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXDeskPhoneKeyListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addKeys(PBXDeskPhoneKeyProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PBXDeskPhoneKeyProto> keys = new ArrayList<>();

   private Builder() {
   }

   public List<PBXDeskPhoneKeyProto> getKeysList() {
    return Collections.unmodifiableList(keys);
   }

   public Builder addKeys(PBXDeskPhoneKeyProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    keys.add(value);
    return this;
   }

   public Builder addAllKeys(Iterable<? extends PBXDeskPhoneKeyProto> values) {
    for (PBXDeskPhoneKeyProto value : values) {
     addKeys(value);
    }
    return this;
   }

   public PBXDeskPhoneKeyListProto build() {
    return new PBXDeskPhoneKeyListProto(this);
   }
  }
 }


 public static final class NetworkInfo {
  private static final NetworkInfo DEFAULT_INSTANCE = new Builder().build();

  private NetworkInfo(Builder builder) {
  }

  public static NetworkInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static NetworkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public NetworkInfo build() {
    return new NetworkInfo(this);
   }
  }
 }


 public static final class NetworkInfoList {
  private static final NetworkInfoList DEFAULT_INSTANCE = new Builder().build();

  private NetworkInfoList(Builder builder) {
  }

  public static NetworkInfoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static NetworkInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public NetworkInfoList build() {
    return new NetworkInfoList(this);
   }
  }
 }


 public static final class CmmSipCallSDKConfigurationProto {
  private static final CmmSipCallSDKConfigurationProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSipCallSDKConfigurationProto(Builder builder) {
  }

  public static CmmSipCallSDKConfigurationProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSipCallSDKConfigurationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSipCallSDKConfigurationProto build() {
    return new CmmSipCallSDKConfigurationProto(this);
   }
  }
 }


 public static final class CmmSIPVoiceMailSharedRelationshipProto {
  private static final CmmSIPVoiceMailSharedRelationshipProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPVoiceMailSharedRelationshipProto(Builder builder) {
  }

  public static CmmSIPVoiceMailSharedRelationshipProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPVoiceMailSharedRelationshipProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPVoiceMailSharedRelationshipProto build() {
    return new CmmSIPVoiceMailSharedRelationshipProto(this);
   }
  }
 }


 public static final class CmmSIPVoiceMailSharedRelationshipProtoList {
  private static final CmmSIPVoiceMailSharedRelationshipProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<CmmSIPVoiceMailSharedRelationshipProto> relationshipList;

  private CmmSIPVoiceMailSharedRelationshipProtoList(Builder builder) {
   relationshipList = Collections.unmodifiableList(new ArrayList<>(builder.relationshipList));
  }

  public List<CmmSIPVoiceMailSharedRelationshipProto> getRelationshipListList() {
   return relationshipList;
  }

  public CmmSIPVoiceMailSharedRelationshipProto getRelationshipList(int index) {
   return relationshipList.get(index);
  }

  public int getRelationshipListCount() {
   return relationshipList.size();
  }

  public static CmmSIPVoiceMailSharedRelationshipProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CmmSIPVoiceMailSharedRelationshipProto item : relationshipList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPVoiceMailSharedRelationshipProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addRelationshipList(CmmSIPVoiceMailSharedRelationshipProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<CmmSIPVoiceMailSharedRelationshipProto> relationshipList = new ArrayList<>();

   private Builder() {
   }

   public List<CmmSIPVoiceMailSharedRelationshipProto> getRelationshipListList() {
    return Collections.unmodifiableList(relationshipList);
   }

   public Builder addRelationshipList(CmmSIPVoiceMailSharedRelationshipProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    relationshipList.add(value);
    return this;
   }

   public Builder addAllRelationshipList(Iterable<? extends CmmSIPVoiceMailSharedRelationshipProto> values) {
    for (CmmSIPVoiceMailSharedRelationshipProto value : values) {
     addRelationshipList(value);
    }
    return this;
   }

   public CmmSIPVoiceMailSharedRelationshipProtoList build() {
    return new CmmSIPVoiceMailSharedRelationshipProtoList(this);
   }
  }
 }


 public static final class CmmSIPRecordingItemProto {
  private static final CmmSIPRecordingItemProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPRecordingItemProto(Builder builder) {
  }

  public static CmmSIPRecordingItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPRecordingItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPRecordingItemProto build() {
    return new CmmSIPRecordingItemProto(this);
   }
  }
 }


 public static final class CmmSIPRealtimeLogProto {
  private static final CmmSIPRealtimeLogProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String business;
  private final String message;
  private final String nonPiiData;
  private final String piiData;
  private final String logLevel;
  private final String module;
  private final String businessId;

  private CmmSIPRealtimeLogProto(Builder builder) {
   bitField0 = builder.bitField0;
   business = builder.business;
   message = builder.message;
   nonPiiData = builder.nonPiiData;
   piiData = builder.piiData;
   logLevel = builder.logLevel;
   module = builder.module;
   businessId = builder.businessId;
  }

  public boolean hasBusiness() {
   return (bitField0 & 0x1) != 0;
  }

  public String getBusiness() {
   return business;
  }

  public boolean hasMessage() {
   return (bitField0 & 0x2) != 0;
  }

  public String getMessage() {
   return message;
  }

  public boolean hasNonPiiData() {
   return (bitField0 & 0x4) != 0;
  }

  public String getNonPiiData() {
   return nonPiiData;
  }

  public boolean hasPiiData() {
   return (bitField0 & 0x8) != 0;
  }

  public String getPiiData() {
   return piiData;
  }

  public boolean hasLogLevel() {
   return (bitField0 & 0x10) != 0;
  }

  public String getLogLevel() {
   return logLevel;
  }

  public boolean hasModule() {
   return (bitField0 & 0x20) != 0;
  }

  public String getModule() {
   return module;
  }

  public boolean hasBusinessId() {
   return (bitField0 & 0x40) != 0;
  }

  public String getBusinessId() {
   return businessId;
  }

  public static CmmSIPRealtimeLogProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, business);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, message);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, nonPiiData);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, piiData);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, logLevel);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, module);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, businessId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPRealtimeLogProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setBusiness(in.readString());
       break;
      case 18:
       builder.setMessage(in.readString());
       break;
      case 26:
       builder.setNonPiiData(in.readString());
       break;
      case 34:
       builder.setPiiData(in.readString());
       break;
      case 42:
       builder.setLogLevel(in.readString());
       break;
      case 50:
       builder.setModule(in.readString());
       break;
      case 58:
       builder.setBusinessId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String business = "";
   private String message = "";
   private String nonPiiData = "";
   private String piiData = "";
   private String logLevel = "";
   private String module = "";
   private String businessId = "";

   private Builder() {
   }

   public String getBusiness() {
    return business;
   }

   public Builder setBusiness(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    business = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getMessage() {
    return message;
   }

   public Builder setMessage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    message = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getNonPiiData() {
    return nonPiiData;
   }

   public Builder setNonPiiData(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    nonPiiData = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getPiiData() {
    return piiData;
   }

   public Builder setPiiData(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    piiData = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getLogLevel() {
    return logLevel;
   }

   public Builder setLogLevel(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    logLevel = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getModule() {
    return module;
   }

   public Builder setModule(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    module = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getBusinessId() {
    return businessId;
   }

   public Builder setBusinessId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    businessId = value;
    bitField0 |= 0x40;
    return this;
   }

   public CmmSIPRealtimeLogProto build() {
    return new CmmSIPRealtimeLogProto(this);
   }
  }
 }


 public static final class CmmSIPCallHistoryEmergencyInfoProto {
  private static final CmmSIPCallHistoryEmergencyInfoProto DEFAULT_INSTANCE = new Builder().build();

  private CmmSIPCallHistoryEmergencyInfoProto(Builder builder) {
  }

  public static CmmSIPCallHistoryEmergencyInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static CmmSIPCallHistoryEmergencyInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   private Builder() {
   }

   public CmmSIPCallHistoryEmergencyInfoProto build() {
    return new CmmSIPCallHistoryEmergencyInfoProto(this);
   }
  }
 }


 public static final class CmmPushReleaseRequestProto {
  private static final CmmPushReleaseRequestProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int pushCallActionType;
  private final String sid;
  private final String peerUri;
  private final String serverId;
  private final String siplb;
  private final String traceId;
  private final int phoneCallAction;
  private final CmmSIPCallCDRInfoProto cdrInfo;

  private CmmPushReleaseRequestProto(Builder builder) {
   bitField0 = builder.bitField0;
   pushCallActionType = builder.pushCallActionType;
   sid = builder.sid;
   peerUri = builder.peerUri;
   serverId = builder.serverId;
   siplb = builder.siplb;
   traceId = builder.traceId;
   phoneCallAction = builder.phoneCallAction;
   cdrInfo = builder.cdrInfo;
  }

  public boolean hasPushCallActionType() {
   return (bitField0 & 0x1) != 0;
  }

  public int getPushCallActionType() {
   return pushCallActionType;
  }

  public boolean hasSid() {
   return (bitField0 & 0x2) != 0;
  }

  public String getSid() {
   return sid;
  }

  public boolean hasPeerUri() {
   return (bitField0 & 0x4) != 0;
  }

  public String getPeerUri() {
   return peerUri;
  }

  public boolean hasServerId() {
   return (bitField0 & 0x8) != 0;
  }

  public String getServerId() {
   return serverId;
  }

  public boolean hasSiplb() {
   return (bitField0 & 0x10) != 0;
  }

  public String getSiplb() {
   return siplb;
  }

  public boolean hasTraceId() {
   return (bitField0 & 0x20) != 0;
  }

  public String getTraceId() {
   return traceId;
  }

  public boolean hasPhoneCallAction() {
   return (bitField0 & 0x40) != 0;
  }

  public int getPhoneCallAction() {
   return phoneCallAction;
  }

  public boolean hasCdrInfo() {
   return (bitField0 & 0x80) != 0;
  }

  public CmmSIPCallCDRInfoProto getCdrInfo() {
   return cdrInfo == null ? CmmSIPCallCDRInfoProto.getDefaultInstance() : cdrInfo;
  }

  public static CmmPushReleaseRequestProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, pushCallActionType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, peerUri);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, serverId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, siplb);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, traceId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, phoneCallAction);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeByteArray(8, cdrInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPushReleaseRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setPushCallActionType(in.readInt32());
       break;
      case 18:
       builder.setSid(in.readString());
       break;
      case 26:
       builder.setPeerUri(in.readString());
       break;
      case 34:
       builder.setServerId(in.readString());
       break;
      case 42:
       builder.setSiplb(in.readString());
       break;
      case 50:
       builder.setTraceId(in.readString());
       break;
      case 56:
       builder.setPhoneCallAction(in.readInt32());
       break;
      case 66:
       builder.setCdrInfo(CmmSIPCallCDRInfoProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int pushCallActionType = 0;
   private String sid = "";
   private String peerUri = "";
   private String serverId = "";
   private String siplb = "";
   private String traceId = "";
   private int phoneCallAction = 0;
   private CmmSIPCallCDRInfoProto cdrInfo = null;

   private Builder() {
   }

   public int getPushCallActionType() {
    return pushCallActionType;
   }

   public Builder setPushCallActionType(int value) {
    pushCallActionType = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSid() {
    return sid;
   }

   public Builder setSid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sid = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getPeerUri() {
    return peerUri;
   }

   public Builder setPeerUri(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    peerUri = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getServerId() {
    return serverId;
   }

   public Builder setServerId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    serverId = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getSiplb() {
    return siplb;
   }

   public Builder setSiplb(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    siplb = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getTraceId() {
    return traceId;
   }

   public Builder setTraceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    traceId = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getPhoneCallAction() {
    return phoneCallAction;
   }

   public Builder setPhoneCallAction(int value) {
    phoneCallAction = value;
    bitField0 |= 0x40;
    return this;
   }

   public CmmSIPCallCDRInfoProto getCdrInfo() {
    return cdrInfo;
   }

   public Builder setCdrInfo(CmmSIPCallCDRInfoProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cdrInfo = value;
    bitField0 |= 0x80;
    return this;
   }

   public CmmPushReleaseRequestProto build() {
    return new CmmPushReleaseRequestProto(this);
   }
  }
 }


 public static final class CmmPBXFaxInputProto {
  private static final CmmPBXFaxInputProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String coverId;
  private final String fromNumber;
  private final String fromName;
  private final String fromJid;
  private final List<CmmPBXFaxContactProto> contactVec;
  private final List<String> filePathVec;
  private final String note;

  private CmmPBXFaxInputProto(Builder builder) {
   bitField0 = builder.bitField0;
   coverId = builder.coverId;
   fromNumber = builder.fromNumber;
   fromName = builder.fromName;
   fromJid = builder.fromJid;
   contactVec = Collections.unmodifiableList(new ArrayList<>(builder.contactVec));
   filePathVec = Collections.unmodifiableList(new ArrayList<>(builder.filePathVec));
   note = builder.note;
  }

  public boolean hasCoverId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getCoverId() {
   return coverId;
  }

  public boolean hasFromNumber() {
   return (bitField0 & 0x2) != 0;
  }

  public String getFromNumber() {
   return fromNumber;
  }

  public boolean hasFromName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getFromName() {
   return fromName;
  }

  public boolean hasFromJid() {
   return (bitField0 & 0x8) != 0;
  }

  public String getFromJid() {
   return fromJid;
  }

  public List<CmmPBXFaxContactProto> getContactVecList() {
   return contactVec;
  }

  public CmmPBXFaxContactProto getContactVec(int index) {
   return contactVec.get(index);
  }

  public int getContactVecCount() {
   return contactVec.size();
  }

  public List<String> getFilePathVecList() {
   return filePathVec;
  }

  public String getFilePathVec(int index) {
   return filePathVec.get(index);
  }

  public int getFilePathVecCount() {
   return filePathVec.size();
  }

  public boolean hasNote() {
   return (bitField0 & 0x10) != 0;
  }

  public String getNote() {
   return note;
  }

  public static CmmPBXFaxInputProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, coverId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, fromNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, fromName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, fromJid);
    }
    for (CmmPBXFaxContactProto item : contactVec) {
     out.writeByteArray(5, item.toByteArray());
    }
    for (String item : filePathVec) {
     out.writeString(6, item);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(7, note);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXFaxInputProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCoverId(in.readString());
       break;
      case 18:
       builder.setFromNumber(in.readString());
       break;
      case 26:
       builder.setFromName(in.readString());
       break;
      case 34:
       builder.setFromJid(in.readString());
       break;
      case 42:
       builder.addContactVec(CmmPBXFaxContactProto.parseFrom(in.readByteArray()));
       break;
      case 50:
       builder.addFilePathVec(in.readString());
       break;
      case 58:
       builder.setNote(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String coverId = "";
   private String fromNumber = "";
   private String fromName = "";
   private String fromJid = "";
   private final List<CmmPBXFaxContactProto> contactVec = new ArrayList<>();
   private final List<String> filePathVec = new ArrayList<>();
   private String note = "";

   private Builder() {
   }

   public String getCoverId() {
    return coverId;
   }

   public Builder setCoverId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    coverId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getFromNumber() {
    return fromNumber;
   }

   public Builder setFromNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getFromName() {
    return fromName;
   }

   public Builder setFromName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromName = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getFromJid() {
    return fromJid;
   }

   public Builder setFromJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromJid = value;
    bitField0 |= 0x8;
    return this;
   }

   public List<CmmPBXFaxContactProto> getContactVecList() {
    return Collections.unmodifiableList(contactVec);
   }

   public Builder addContactVec(CmmPBXFaxContactProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contactVec.add(value);
    return this;
   }

   public Builder addAllContactVec(Iterable<? extends CmmPBXFaxContactProto> values) {
    for (CmmPBXFaxContactProto value : values) {
     addContactVec(value);
    }
    return this;
   }

   public List<String> getFilePathVecList() {
    return Collections.unmodifiableList(filePathVec);
   }

   public Builder addFilePathVec(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    filePathVec.add(value);
    return this;
   }

   public Builder addAllFilePathVec(Iterable<? extends String> values) {
    for (String value : values) {
     addFilePathVec(value);
    }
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
    bitField0 |= 0x10;
    return this;
   }

   public CmmPBXFaxInputProto build() {
    return new CmmPBXFaxInputProto(this);
   }
  }
 }


 public static final class CmmPBXBillingProto {
  private static final CmmPBXBillingProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean isCreate;
  private final String traceId;
  private final long callStartTime;
  private final long callDuration;
  private final String contactId;
  private final String clientCode;
  private final long billableTime;
  private final String billingNote;
  private final String billTo;
  private final String billId;
  private final String calllogId;

  private CmmPBXBillingProto(Builder builder) {
   bitField0 = builder.bitField0;
   isCreate = builder.isCreate;
   traceId = builder.traceId;
   callStartTime = builder.callStartTime;
   callDuration = builder.callDuration;
   contactId = builder.contactId;
   clientCode = builder.clientCode;
   billableTime = builder.billableTime;
   billingNote = builder.billingNote;
   billTo = builder.billTo;
   billId = builder.billId;
   calllogId = builder.calllogId;
  }

  public boolean hasIsCreate() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsCreate() {
   return isCreate;
  }

  public boolean hasTraceId() {
   return (bitField0 & 0x2) != 0;
  }

  public String getTraceId() {
   return traceId;
  }

  public boolean hasCallStartTime() {
   return (bitField0 & 0x4) != 0;
  }

  public long getCallStartTime() {
   return callStartTime;
  }

  public boolean hasCallDuration() {
   return (bitField0 & 0x8) != 0;
  }

  public long getCallDuration() {
   return callDuration;
  }

  public boolean hasContactId() {
   return (bitField0 & 0x10) != 0;
  }

  public String getContactId() {
   return contactId;
  }

  public boolean hasClientCode() {
   return (bitField0 & 0x20) != 0;
  }

  public String getClientCode() {
   return clientCode;
  }

  public boolean hasBillableTime() {
   return (bitField0 & 0x40) != 0;
  }

  public long getBillableTime() {
   return billableTime;
  }

  public boolean hasBillingNote() {
   return (bitField0 & 0x80) != 0;
  }

  public String getBillingNote() {
   return billingNote;
  }

  public boolean hasBillTo() {
   return (bitField0 & 0x100) != 0;
  }

  public String getBillTo() {
   return billTo;
  }

  public boolean hasBillId() {
   return (bitField0 & 0x200) != 0;
  }

  public String getBillId() {
   return billId;
  }

  public boolean hasCalllogId() {
   return (bitField0 & 0x400) != 0;
  }

  public String getCalllogId() {
   return calllogId;
  }

  public static CmmPBXBillingProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(1, isCreate);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, traceId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, callStartTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, callDuration);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, contactId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, clientCode);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt64(7, billableTime);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, billingNote);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, billTo);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, billId);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, calllogId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXBillingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setIsCreate(in.readBool());
       break;
      case 18:
       builder.setTraceId(in.readString());
       break;
      case 24:
       builder.setCallStartTime(in.readInt64());
       break;
      case 32:
       builder.setCallDuration(in.readInt64());
       break;
      case 42:
       builder.setContactId(in.readString());
       break;
      case 50:
       builder.setClientCode(in.readString());
       break;
      case 56:
       builder.setBillableTime(in.readInt64());
       break;
      case 66:
       builder.setBillingNote(in.readString());
       break;
      case 74:
       builder.setBillTo(in.readString());
       break;
      case 82:
       builder.setBillId(in.readString());
       break;
      case 90:
       builder.setCalllogId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isCreate = false;
   private String traceId = "";
   private long callStartTime = 0L;
   private long callDuration = 0L;
   private String contactId = "";
   private String clientCode = "";
   private long billableTime = 0L;
   private String billingNote = "";
   private String billTo = "";
   private String billId = "";
   private String calllogId = "";

   private Builder() {
   }

   public boolean getIsCreate() {
    return isCreate;
   }

   public Builder setIsCreate(boolean value) {
    isCreate = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getTraceId() {
    return traceId;
   }

   public Builder setTraceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    traceId = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getCallStartTime() {
    return callStartTime;
   }

   public Builder setCallStartTime(long value) {
    callStartTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public long getCallDuration() {
    return callDuration;
   }

   public Builder setCallDuration(long value) {
    callDuration = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getContactId() {
    return contactId;
   }

   public Builder setContactId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contactId = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getClientCode() {
    return clientCode;
   }

   public Builder setClientCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    clientCode = value;
    bitField0 |= 0x20;
    return this;
   }

   public long getBillableTime() {
    return billableTime;
   }

   public Builder setBillableTime(long value) {
    billableTime = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getBillingNote() {
    return billingNote;
   }

   public Builder setBillingNote(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    billingNote = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getBillTo() {
    return billTo;
   }

   public Builder setBillTo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    billTo = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getBillId() {
    return billId;
   }

   public Builder setBillId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    billId = value;
    bitField0 |= 0x200;
    return this;
   }

   public String getCalllogId() {
    return calllogId;
   }

   public Builder setCalllogId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    calllogId = value;
    bitField0 |= 0x400;
    return this;
   }

   public CmmPBXBillingProto build() {
    return new CmmPBXBillingProto(this);
   }
  }
 }


 public static final class CmmBillingHourProto {
  private static final CmmBillingHourProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String callId;
  private final String clientCode;
  private final long billableHour;
  private final String billingNote;
  private final String contactId;
  private final String billTo;

  private CmmBillingHourProto(Builder builder) {
   bitField0 = builder.bitField0;
   callId = builder.callId;
   clientCode = builder.clientCode;
   billableHour = builder.billableHour;
   billingNote = builder.billingNote;
   contactId = builder.contactId;
   billTo = builder.billTo;
  }

  public boolean hasCallId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getCallId() {
   return callId;
  }

  public boolean hasClientCode() {
   return (bitField0 & 0x2) != 0;
  }

  public String getClientCode() {
   return clientCode;
  }

  public boolean hasBillableHour() {
   return (bitField0 & 0x4) != 0;
  }

  public long getBillableHour() {
   return billableHour;
  }

  public boolean hasBillingNote() {
   return (bitField0 & 0x8) != 0;
  }

  public String getBillingNote() {
   return billingNote;
  }

  public boolean hasContactId() {
   return (bitField0 & 0x10) != 0;
  }

  public String getContactId() {
   return contactId;
  }

  public boolean hasBillTo() {
   return (bitField0 & 0x20) != 0;
  }

  public String getBillTo() {
   return billTo;
  }

  public static CmmBillingHourProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, callId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, clientCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt64(3, billableHour);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, billingNote);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, contactId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, billTo);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmBillingHourProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setCallId(in.readString());
       break;
      case 18:
       builder.setClientCode(in.readString());
       break;
      case 24:
       builder.setBillableHour(in.readInt64());
       break;
      case 34:
       builder.setBillingNote(in.readString());
       break;
      case 42:
       builder.setContactId(in.readString());
       break;
      case 50:
       builder.setBillTo(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String callId = "";
   private String clientCode = "";
   private long billableHour = 0L;
   private String billingNote = "";
   private String contactId = "";
   private String billTo = "";

   private Builder() {
   }

   public String getCallId() {
    return callId;
   }

   public Builder setCallId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getClientCode() {
    return clientCode;
   }

   public Builder setClientCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    clientCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public long getBillableHour() {
    return billableHour;
   }

   public Builder setBillableHour(long value) {
    billableHour = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getBillingNote() {
    return billingNote;
   }

   public Builder setBillingNote(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    billingNote = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getContactId() {
    return contactId;
   }

   public Builder setContactId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contactId = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getBillTo() {
    return billTo;
   }

   public Builder setBillTo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    billTo = value;
    bitField0 |= 0x20;
    return this;
   }

   public CmmBillingHourProto build() {
    return new CmmBillingHourProto(this);
   }
  }
 }


 public static final class CmmFaxFileItemProto {
  private static final CmmFaxFileItemProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final boolean isFileDownloading;
  private final boolean isFileDownloaded;
  private final String localFileName;
  private final String localFilePath;
  private final long fileSize;

  private CmmFaxFileItemProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   isFileDownloading = builder.isFileDownloading;
   isFileDownloaded = builder.isFileDownloaded;
   localFileName = builder.localFileName;
   localFilePath = builder.localFilePath;
   fileSize = builder.fileSize;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasIsFileDownloading() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsFileDownloading() {
   return isFileDownloading;
  }

  public boolean hasIsFileDownloaded() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getIsFileDownloaded() {
   return isFileDownloaded;
  }

  public boolean hasLocalFileName() {
   return (bitField0 & 0x8) != 0;
  }

  public String getLocalFileName() {
   return localFileName;
  }

  public boolean hasLocalFilePath() {
   return (bitField0 & 0x10) != 0;
  }

  public String getLocalFilePath() {
   return localFilePath;
  }

  public boolean hasFileSize() {
   return (bitField0 & 0x20) != 0;
  }

  public long getFileSize() {
   return fileSize;
  }

  public static CmmFaxFileItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeBool(2, isFileDownloading);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, isFileDownloaded);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, localFileName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, localFilePath);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt64(6, fileSize);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmFaxFileItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setIsFileDownloading(in.readBool());
       break;
      case 24:
       builder.setIsFileDownloaded(in.readBool());
       break;
      case 34:
       builder.setLocalFileName(in.readString());
       break;
      case 42:
       builder.setLocalFilePath(in.readString());
       break;
      case 48:
       builder.setFileSize(in.readInt64());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private boolean isFileDownloading = false;
   private boolean isFileDownloaded = false;
   private String localFileName = "";
   private String localFilePath = "";
   private long fileSize = 0L;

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

   public boolean getIsFileDownloading() {
    return isFileDownloading;
   }

   public Builder setIsFileDownloading(boolean value) {
    isFileDownloading = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getIsFileDownloaded() {
    return isFileDownloaded;
   }

   public Builder setIsFileDownloaded(boolean value) {
    isFileDownloaded = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getLocalFileName() {
    return localFileName;
   }

   public Builder setLocalFileName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    localFileName = value;
    bitField0 |= 0x8;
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

   public long getFileSize() {
    return fileSize;
   }

   public Builder setFileSize(long value) {
    fileSize = value;
    bitField0 |= 0x20;
    return this;
   }

   public CmmFaxFileItemProto build() {
    return new CmmFaxFileItemProto(this);
   }
  }
 }


 public static final class CmmPBXFaxContactProto {
  private static final CmmPBXFaxContactProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String toNumber;
  private final String toName;
  private final String toJid;

  private CmmPBXFaxContactProto(Builder builder) {
   bitField0 = builder.bitField0;
   toNumber = builder.toNumber;
   toName = builder.toName;
   toJid = builder.toJid;
  }

  public boolean hasToNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getToNumber() {
   return toNumber;
  }

  public boolean hasToName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getToName() {
   return toName;
  }

  public boolean hasToJid() {
   return (bitField0 & 0x4) != 0;
  }

  public String getToJid() {
   return toJid;
  }

  public static CmmPBXFaxContactProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, toNumber);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, toName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, toJid);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXFaxContactProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setToNumber(in.readString());
       break;
      case 18:
       builder.setToName(in.readString());
       break;
      case 26:
       builder.setToJid(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String toNumber = "";
   private String toName = "";
   private String toJid = "";

   private Builder() {
   }

   public String getToNumber() {
    return toNumber;
   }

   public Builder setToNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getToName() {
    return toName;
   }

   public Builder setToName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getToJid() {
    return toJid;
   }

   public Builder setToJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toJid = value;
    bitField0 |= 0x4;
    return this;
   }

   public CmmPBXFaxContactProto build() {
    return new CmmPBXFaxContactProto(this);
   }
  }
 }


 public static final class CmmPBXFaxContactWithErrorProto {
  private static final CmmPBXFaxContactWithErrorProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String toNumber;
  private final String toName;
  private final String toJid;
  private final int errorCode;

  private CmmPBXFaxContactWithErrorProto(Builder builder) {
   bitField0 = builder.bitField0;
   toNumber = builder.toNumber;
   toName = builder.toName;
   toJid = builder.toJid;
   errorCode = builder.errorCode;
  }

  public boolean hasToNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getToNumber() {
   return toNumber;
  }

  public boolean hasToName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getToName() {
   return toName;
  }

  public boolean hasToJid() {
   return (bitField0 & 0x4) != 0;
  }

  public String getToJid() {
   return toJid;
  }

  public boolean hasErrorCode() {
   return (bitField0 & 0x8) != 0;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public static CmmPBXFaxContactWithErrorProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, toNumber);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, toName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, toJid);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, errorCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmPBXFaxContactWithErrorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setToNumber(in.readString());
       break;
      case 18:
       builder.setToName(in.readString());
       break;
      case 26:
       builder.setToJid(in.readString());
       break;
      case 32:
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

  public static final class Builder {
   private int bitField0;
   private String toNumber = "";
   private String toName = "";
   private String toJid = "";
   private int errorCode = 0;

   private Builder() {
   }

   public String getToNumber() {
    return toNumber;
   }

   public Builder setToNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getToName() {
    return toName;
   }

   public Builder setToName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getToJid() {
    return toJid;
   }

   public Builder setToJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    toJid = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getErrorCode() {
    return errorCode;
   }

   public Builder setErrorCode(int value) {
    errorCode = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmPBXFaxContactWithErrorProto build() {
    return new CmmPBXFaxContactWithErrorProto(this);
   }
  }
 }


 public static final class CmmSendFaxResultProto {
  private static final CmmSendFaxResultProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int sendState;
  private final int errorCode;
  private final CmmFaxDraftItemProto originalDraft;
  private final CmmFaxHistoryItemListProto createdHistory;
  private final List<CmmPBXFaxContactWithErrorProto> failedRecipients;

  private CmmSendFaxResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   sendState = builder.sendState;
   errorCode = builder.errorCode;
   originalDraft = builder.originalDraft;
   createdHistory = builder.createdHistory;
   failedRecipients = Collections.unmodifiableList(new ArrayList<>(builder.failedRecipients));
  }

  public boolean hasSendState() {
   return (bitField0 & 0x1) != 0;
  }

  public int getSendState() {
   return sendState;
  }

  public boolean hasErrorCode() {
   return (bitField0 & 0x2) != 0;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public boolean hasOriginalDraft() {
   return (bitField0 & 0x4) != 0;
  }

  public CmmFaxDraftItemProto getOriginalDraft() {
   return originalDraft == null ? CmmFaxDraftItemProto.getDefaultInstance() : originalDraft;
  }

  public boolean hasCreatedHistory() {
   return (bitField0 & 0x8) != 0;
  }

  public CmmFaxHistoryItemListProto getCreatedHistory() {
   return createdHistory == null ? CmmFaxHistoryItemListProto.getDefaultInstance() : createdHistory;
  }

  public List<CmmPBXFaxContactWithErrorProto> getFailedRecipientsList() {
   return failedRecipients;
  }

  public CmmPBXFaxContactWithErrorProto getFailedRecipients(int index) {
   return failedRecipients.get(index);
  }

  public int getFailedRecipientsCount() {
   return failedRecipients.size();
  }

  public static CmmSendFaxResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, sendState);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, errorCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, originalDraft.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeByteArray(4, createdHistory.toByteArray());
    }
    for (CmmPBXFaxContactWithErrorProto item : failedRecipients) {
     out.writeByteArray(5, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSendFaxResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setSendState(in.readInt32());
       break;
      case 16:
       builder.setErrorCode(in.readInt32());
       break;
      case 26:
       builder.setOriginalDraft(CmmFaxDraftItemProto.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.setCreatedHistory(CmmFaxHistoryItemListProto.parseFrom(in.readByteArray()));
       break;
      case 42:
       builder.addFailedRecipients(CmmPBXFaxContactWithErrorProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int sendState = 0;
   private int errorCode = 0;
   private CmmFaxDraftItemProto originalDraft;
   private CmmFaxHistoryItemListProto createdHistory;
   private final List<CmmPBXFaxContactWithErrorProto> failedRecipients = new ArrayList<>();

   private Builder() {
   }

   public int getSendState() {
    return sendState;
   }

   public Builder setSendState(int value) {
    sendState = value;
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

   public CmmFaxDraftItemProto getOriginalDraft() {
    return originalDraft;
   }

   public Builder setOriginalDraft(CmmFaxDraftItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    originalDraft = value;
    bitField0 |= 0x4;
    return this;
   }

   public CmmFaxHistoryItemListProto getCreatedHistory() {
    return createdHistory;
   }

   public Builder setCreatedHistory(CmmFaxHistoryItemListProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    createdHistory = value;
    bitField0 |= 0x8;
    return this;
   }

   public List<CmmPBXFaxContactWithErrorProto> getFailedRecipientsList() {
    return Collections.unmodifiableList(failedRecipients);
   }

   public Builder addFailedRecipients(CmmPBXFaxContactWithErrorProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    failedRecipients.add(value);
    return this;
   }

   public Builder addAllFailedRecipients(Iterable<? extends CmmPBXFaxContactWithErrorProto> values) {
    for (CmmPBXFaxContactWithErrorProto value : values) {
     addFailedRecipients(value);
    }
    return this;
   }

   public CmmSendFaxResultProto build() {
    return new CmmSendFaxResultProto(this);
   }
  }
 }


 public static final class PBXDeskPhoneKeyProto {
  private static final PBXDeskPhoneKeyProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int position;
  private final int type;
  private final String name;
  private final String number;

  private PBXDeskPhoneKeyProto(Builder builder) {
   bitField0 = builder.bitField0;
   position = builder.position;
   type = builder.type;
   name = builder.name;
   number = builder.number;
  }

  public boolean hasPosition() {
   return (bitField0 & 0x1) != 0;
  }

  public int getPosition() {
   return position;
  }

  public boolean hasType() {
   return (bitField0 & 0x2) != 0;
  }

  public int getType() {
   return type;
  }

  public boolean hasName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getName() {
   return name;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x8) != 0;
  }

  public String getNumber() {
   return number;
  }

  public static PBXDeskPhoneKeyProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, position);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, type);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, name);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, number);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXDeskPhoneKeyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setPosition(in.readInt32());
       break;
      case 16:
       builder.setType(in.readInt32());
       break;
      case 26:
       builder.setName(in.readString());
       break;
      case 34:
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
   private int position = 0;
   private int type = 0;
   private String name = "";
   private String number = "";

   private Builder() {
   }

   public int getPosition() {
    return position;
   }

   public Builder setPosition(int value) {
    position = value;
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

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
    bitField0 |= 0x8;
    return this;
   }

   public PBXDeskPhoneKeyProto build() {
    return new PBXDeskPhoneKeyProto(this);
   }
  }
 }

 /** One caller id the user may call out with: its number, owner name, shown number, the extension it comes from, and whether it is a blocked type or locked in its mode. */
 public static final class SipCallerIDProto {
  private static final SipCallerIDProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String number;
  private final String name;
  private final String displayNumber;
  private final String sourceExtensionId;
  private final boolean isTypeBlock;
  private final boolean isModeLocked;

  private SipCallerIDProto(Builder builder) {
   bitField0 = builder.bitField0;
   number = builder.number;
   name = builder.name;
   displayNumber = builder.displayNumber;
   sourceExtensionId = builder.sourceExtensionId;
   isTypeBlock = builder.isTypeBlock;
   isModeLocked = builder.isModeLocked;
  }

  public boolean hasNumber() {
   return (bitField0 & 0x1) != 0;
  }

  public String getNumber() {
   return number;
  }

  public boolean hasName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getName() {
   return name;
  }

  public boolean hasDisplayNumber() {
   return (bitField0 & 0x4) != 0;
  }

  public String getDisplayNumber() {
   return displayNumber;
  }

  public boolean hasSourceExtensionId() {
   return (bitField0 & 0x8) != 0;
  }

  public String getSourceExtensionId() {
   return sourceExtensionId;
  }

  public boolean hasIsTypeBlock() {
   return (bitField0 & 0x10) != 0;
  }

  public boolean getIsTypeBlock() {
   return isTypeBlock;
  }

  public boolean hasIsModeLocked() {
   return (bitField0 & 0x20) != 0;
  }

  public boolean getIsModeLocked() {
   return isModeLocked;
  }

  public static SipCallerIDProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, displayNumber);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, sourceExtensionId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, isTypeBlock);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isModeLocked);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SipCallerIDProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 18:
       builder.setName(in.readString());
       break;
      case 26:
       builder.setDisplayNumber(in.readString());
       break;
      case 34:
       builder.setSourceExtensionId(in.readString());
       break;
      case 40:
       builder.setIsTypeBlock(in.readBool());
       break;
      case 48:
       builder.setIsModeLocked(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String name = "";
   private String displayNumber = "";
   private String sourceExtensionId = "";
   private boolean isTypeBlock = false;
   private boolean isModeLocked = false;

   private Builder() {
   }

   public String getNumber() {
    return number;
   }

   public Builder setNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    number = value;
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

   public String getDisplayNumber() {
    return displayNumber;
   }

   public Builder setDisplayNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displayNumber = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getSourceExtensionId() {
    return sourceExtensionId;
   }

   public Builder setSourceExtensionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sourceExtensionId = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsTypeBlock() {
    return isTypeBlock;
   }

   public Builder setIsTypeBlock(boolean value) {
    isTypeBlock = value;
    bitField0 |= 0x10;
    return this;
   }

   public boolean getIsModeLocked() {
    return isModeLocked;
   }

   public Builder setIsModeLocked(boolean value) {
    isModeLocked = value;
    bitField0 |= 0x20;
    return this;
   }

   public SipCallerIDProto build() {
    return new SipCallerIDProto(this);
   }
  }
 }

 /** The user's caller ids, as the engine lists them. */
 public static final class SipCallerIDProtoList {
  private static final SipCallerIDProtoList DEFAULT_INSTANCE = new Builder().build();
  private final List<SipCallerIDProto> callerIds;

  private SipCallerIDProtoList(Builder builder) {
   callerIds = Collections.unmodifiableList(new ArrayList<>(builder.callerIds));
  }

  public List<SipCallerIDProto> getCallerIdsList() {
   return callerIds;
  }

  public SipCallerIDProto getCallerIds(int index) {
   return callerIds.get(index);
  }

  public int getCallerIdsCount() {
   return callerIds.size();
  }

  public static SipCallerIDProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (SipCallerIDProto item : callerIds) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SipCallerIDProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addCallerIds(SipCallerIDProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<SipCallerIDProto> callerIds = new ArrayList<>();

   private Builder() {
   }

   public List<SipCallerIDProto> getCallerIdsList() {
    return Collections.unmodifiableList(callerIds);
   }

   public Builder addCallerIds(SipCallerIDProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callerIds.add(value);
    return this;
   }

   public Builder addAllCallerIds(Iterable<? extends SipCallerIDProto> values) {
    for (SipCallerIDProto value : values) {
     addCallerIds(value);
    }
    return this;
   }

   public SipCallerIDProtoList build() {
    return new SipCallerIDProtoList(this);
   }
  }
 }

 /** One intent (topic) the AI found in a voicemail, with its confidence score. */
 public static final class CmmSIPCallIntentResultProto {
  private static final CmmSIPCallIntentResultProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final float score;

  private CmmSIPCallIntentResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   score = builder.score;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasScore() {
   return (bitField0 & 0x2) != 0;
  }

  public float getScore() {
   return score;
  }

  public static CmmSIPCallIntentResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeFloat(2, score);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallIntentResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      case 21:
       builder.setScore(in.readFloat());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private float score;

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

   public float getScore() {
    return score;
   }

   public Builder setScore(float value) {
    score = value;
    bitField0 |= 0x2;
    return this;
   }

   public CmmSIPCallIntentResultProto build() {
    return new CmmSIPCallIntentResultProto(this);
   }
  }
 }

 /** The task (follow-up summary) the AI drew from a voicemail transcript, with its feedback and display state. */
 public static final class CmmSIPCallTranscriptTaskProto {
  private static final CmmSIPCallTranscriptTaskProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int thumbsStatus;
  private final String task;
  private final int taskStatus;
  private final boolean autoDisplay;

  private CmmSIPCallTranscriptTaskProto(Builder builder) {
   bitField0 = builder.bitField0;
   thumbsStatus = builder.thumbsStatus;
   task = builder.task;
   taskStatus = builder.taskStatus;
   autoDisplay = builder.autoDisplay;
  }

  public boolean hasThumbsStatus() {
   return (bitField0 & 0x1) != 0;
  }

  public int getThumbsStatus() {
   return thumbsStatus;
  }

  public boolean hasTask() {
   return (bitField0 & 0x2) != 0;
  }

  public String getTask() {
   return task;
  }

  public boolean hasTaskStatus() {
   return (bitField0 & 0x4) != 0;
  }

  public int getTaskStatus() {
   return taskStatus;
  }

  public boolean hasAutoDisplay() {
   return (bitField0 & 0x8) != 0;
  }

  public boolean getAutoDisplay() {
   return autoDisplay;
  }

  public static CmmSIPCallTranscriptTaskProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, thumbsStatus);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, task);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, taskStatus);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, autoDisplay);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallTranscriptTaskProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setThumbsStatus(in.readInt32());
       break;
      case 18:
       builder.setTask(in.readString());
       break;
      case 24:
       builder.setTaskStatus(in.readInt32());
       break;
      case 32:
       builder.setAutoDisplay(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int thumbsStatus;
   private String task = "";
   private int taskStatus;
   private boolean autoDisplay;

   private Builder() {
   }

   public int getThumbsStatus() {
    return thumbsStatus;
   }

   public Builder setThumbsStatus(int value) {
    thumbsStatus = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getTask() {
    return task;
   }

   public Builder setTask(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    task = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getTaskStatus() {
    return taskStatus;
   }

   public Builder setTaskStatus(int value) {
    taskStatus = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getAutoDisplay() {
    return autoDisplay;
   }

   public Builder setAutoDisplay(boolean value) {
    autoDisplay = value;
    bitField0 |= 0x8;
    return this;
   }

   public CmmSIPCallTranscriptTaskProto build() {
    return new CmmSIPCallTranscriptTaskProto(this);
   }
  }
 }

 /** A PBX SMS conversation (session): its id and, for a session reached through another extension, that extension. */
 public static final class PBXMessageSession {
  private static final PBXMessageSession DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final PBXExtension forward;
  private final PBXExtension engagedExtension;
  private final long engagedExpirationTime;
  private final List<PBXMessageContact> contacts;

  private PBXMessageSession(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   forward = builder.forward;
   engagedExtension = builder.engagedExtension;
   engagedExpirationTime = builder.engagedExpirationTime;
   contacts = Collections.unmodifiableList(new ArrayList<>(builder.contacts));
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasForward() {
   return (bitField0 & 0x2) != 0;
  }

  public PBXExtension getForward() {
   return forward == null ? PBXExtension.getDefaultInstance() : forward;
  }

  /** The member currently engaged in (replying to) the session. */
  public boolean hasEngagedExtension() {
   return (bitField0 & 0x4) != 0;
  }

  public PBXExtension getEngagedExtension() {
   return engagedExtension == null ? PBXExtension.getDefaultInstance() : engagedExtension;
  }

  /** When the engagement runs out (engine time, ms). */
  public long getEngagedExpirationTime() {
   return engagedExpirationTime;
  }

  /** The session's other parties. */
  public List<PBXMessageContact> getContactsList() {
   return contacts;
  }

  public static PBXMessageSession getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(2, forward.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeByteArray(3, engagedExtension.toByteArray());
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt64(4, engagedExpirationTime);
    }
    for (PBXMessageContact contact : contacts) {
     out.writeByteArray(5, contact.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXMessageSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setForward(PBXExtension.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.setEngagedExtension(PBXExtension.parseFrom(in.readByteArray()));
       break;
      case 32:
       builder.setEngagedExpirationTime(in.readInt64());
       break;
      case 42:
       builder.addContacts(PBXMessageContact.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private PBXExtension forward;
   private PBXExtension engagedExtension;
   private long engagedExpirationTime;
   private final List<PBXMessageContact> contacts = new ArrayList<>();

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

   public PBXExtension getForward() {
    return forward == null ? PBXExtension.getDefaultInstance() : forward;
   }

   public Builder setForward(PBXExtension value) {
    if (value == null) {
     throw new NullPointerException();
    }
    forward = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setEngagedExtension(PBXExtension value) {
    if (value == null) {
     throw new NullPointerException();
    }
    engagedExtension = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setEngagedExpirationTime(long value) {
    engagedExpirationTime = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder addContacts(PBXMessageContact value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contacts.add(value);
    return this;
   }

   public PBXMessageSession build() {
    return new PBXMessageSession(this);
   }
  }
 }

 /** What changed on a voicemail (an engine update event); so far only the language its transcript was switched to. */
 public static final class CmmSIPCallVoicemailUpdateInfoProto {
  private static final CmmSIPCallVoicemailUpdateInfoProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String updatedLanguage;
  private final int result;
  private final List<String> updateData;
  private final boolean isUnread;
  private final boolean isFollowUp;
  private final String updatedTask;
  private final int updatedThumbStatus;

  private CmmSIPCallVoicemailUpdateInfoProto(Builder builder) {
   bitField0 = builder.bitField0;
   updatedLanguage = builder.updatedLanguage;
   result = builder.result;
   updateData = java.util.Collections.unmodifiableList(new ArrayList<>(builder.updateData));
   isUnread = builder.isUnread;
   isFollowUp = builder.isFollowUp;
   updatedTask = builder.updatedTask;
   updatedThumbStatus = builder.updatedThumbStatus;
  }

  public boolean hasUpdatedLanguage() {
   return (bitField0 & 0x1) != 0;
  }

  public String getUpdatedLanguage() {
   return updatedLanguage;
  }

  /** The update request's result; 0 is success. */
  public int getResult() {
   return result;
  }

  /** The ids of the voicemails this update is about. */
  public List<String> getUpdateDataList() {
   return updateData;
  }

  public boolean hasIsUnread() {
   return (bitField0 & 0x2) != 0;
  }

  public boolean getIsUnread() {
   return isUnread;
  }

  public boolean hasIsFollowUp() {
   return (bitField0 & 0x4) != 0;
  }

  public boolean getIsFollowUp() {
   return isFollowUp;
  }

  public boolean hasUpdatedTask() {
   return (bitField0 & 0x8) != 0;
  }

  public String getUpdatedTask() {
   return updatedTask;
  }

  public boolean hasUpdatedThumbStatus() {
   return (bitField0 & 0x10) != 0;
  }

  public int getUpdatedThumbStatus() {
   return updatedThumbStatus;
  }

  public static CmmSIPCallVoicemailUpdateInfoProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, updatedLanguage);
    }
    if (result != 0) {
     out.writeInt32(2, result);
    }
    for (String id : updateData) {
     out.writeString(3, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(4, isUnread);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(5, isFollowUp);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(6, updatedTask);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(7, updatedThumbStatus);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CmmSIPCallVoicemailUpdateInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setUpdatedLanguage(in.readString());
       break;
      case 16:
       builder.setResult(in.readInt32());
       break;
      case 26:
       builder.addUpdateData(in.readString());
       break;
      case 32:
       builder.setIsUnread(in.readBool());
       break;
      case 40:
       builder.setIsFollowUp(in.readBool());
       break;
      case 50:
       builder.setUpdatedTask(in.readString());
       break;
      case 56:
       builder.setUpdatedThumbStatus(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String updatedLanguage = "";
   private int result;
   private final List<String> updateData = new ArrayList<>();
   private boolean isUnread;
   private boolean isFollowUp;
   private String updatedTask = "";
   private int updatedThumbStatus;

   private Builder() {
   }

   public String getUpdatedLanguage() {
    return updatedLanguage;
   }

   public Builder setUpdatedLanguage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    updatedLanguage = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setResult(int value) {
    result = value;
    return this;
   }

   public Builder addUpdateData(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    updateData.add(value);
    return this;
   }

   public Builder setIsUnread(boolean value) {
    isUnread = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setIsFollowUp(boolean value) {
    isFollowUp = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setUpdatedTask(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    updatedTask = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setUpdatedThumbStatus(int value) {
    updatedThumbStatus = value;
    bitField0 |= 0x10;
    return this;
   }

   public CmmSIPCallVoicemailUpdateInfoProto build() {
    return new CmmSIPCallVoicemailUpdateInfoProto(this);
   }
  }
 }

 /** A file attached to a PBX SMS message: its id, name, type (images: 1, 4, 5), where its downloaded copy and preview are, and whether it is downloaded. */
 public static final class PBXFile {
  private static final PBXFile DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String fileName;
  private final int fileType;
  private final String localPath;
  private final String previewPath;
  private final boolean isDownloaded;

  private PBXFile(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   fileName = builder.fileName;
   fileType = builder.fileType;
   localPath = builder.localPath;
   previewPath = builder.previewPath;
   isDownloaded = builder.isDownloaded;
  }

  public boolean hasId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getId() {
   return id;
  }

  public boolean hasFileName() {
   return (bitField0 & 0x2) != 0;
  }

  public String getFileName() {
   return fileName;
  }

  public boolean hasFileType() {
   return (bitField0 & 0x4) != 0;
  }

  public int getFileType() {
   return fileType;
  }

  public boolean hasLocalPath() {
   return (bitField0 & 0x8) != 0;
  }

  public String getLocalPath() {
   return localPath;
  }

  public boolean hasPreviewPath() {
   return (bitField0 & 0x10) != 0;
  }

  public String getPreviewPath() {
   return previewPath;
  }

  public boolean hasIsDownloaded() {
   return (bitField0 & 0x20) != 0;
  }

  public boolean getIsDownloaded() {
   return isDownloaded;
  }

  public static PBXFile getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, fileName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, fileType);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, localPath);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, previewPath);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, isDownloaded);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PBXFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setFileName(in.readString());
       break;
      case 24:
       builder.setFileType(in.readInt32());
       break;
      case 34:
       builder.setLocalPath(in.readString());
       break;
      case 42:
       builder.setPreviewPath(in.readString());
       break;
      case 48:
       builder.setIsDownloaded(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String fileName = "";
   private int fileType;
   private String localPath = "";
   private String previewPath = "";
   private boolean isDownloaded;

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

   public String getFileName() {
    return fileName;
   }

   public Builder setFileName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileName = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getFileType() {
    return fileType;
   }

   public Builder setFileType(int value) {
    fileType = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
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
    bitField0 |= 0x10;
    return this;
   }

   public boolean getIsDownloaded() {
    return isDownloaded;
   }

   public Builder setIsDownloaded(boolean value) {
    isDownloaded = value;
    bitField0 |= 0x20;
    return this;
   }

   public PBXFile build() {
    return new PBXFile(this);
   }
  }
 }

 /** One extension whose caller id the user may use: its owner, level, extension number and direct numbers. */
 public static final class IEntityCallerIDProto {
  private static final IEntityCallerIDProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String extensionId;
  private final String extensionNumber;
  private final String ownerName;
  private final int extensionLevel;
  private final List<String> did;

  private IEntityCallerIDProto(Builder builder) {
   bitField0 = builder.bitField0;
   extensionId = builder.extensionId;
   extensionNumber = builder.extensionNumber;
   ownerName = builder.ownerName;
   extensionLevel = builder.extensionLevel;
   did = Collections.unmodifiableList(new ArrayList<>(builder.did));
  }

  public boolean hasExtensionId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getExtensionId() {
   return extensionId;
  }

  public boolean hasExtensionNumber() {
   return (bitField0 & 0x2) != 0;
  }

  public String getExtensionNumber() {
   return extensionNumber;
  }

  public boolean hasOwnerName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getOwnerName() {
   return ownerName;
  }

  public boolean hasExtensionLevel() {
   return (bitField0 & 0x8) != 0;
  }

  public int getExtensionLevel() {
   return extensionLevel;
  }

  public List<String> getDidList() {
   return did;
  }

  public int getDidCount() {
   return did.size();
  }

  public String getDid(int index) {
   return did.get(index);
  }

  public static IEntityCallerIDProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, extensionId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, extensionNumber);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, ownerName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, extensionLevel);
    }
    for (String item : did) {
     out.writeString(5, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static IEntityCallerIDProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setExtensionId(in.readString());
       break;
      case 18:
       builder.setExtensionNumber(in.readString());
       break;
      case 26:
       builder.setOwnerName(in.readString());
       break;
      case 32:
       builder.setExtensionLevel(in.readInt32());
       break;
      case 42:
       builder.addDid(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String extensionId = "";
   private String extensionNumber = "";
   private String ownerName = "";
   private int extensionLevel = 0;
   private final List<String> did = new ArrayList<>();

   private Builder() {
   }

   public Builder setExtensionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extensionId = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setExtensionNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extensionNumber = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setOwnerName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ownerName = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setExtensionLevel(int value) {
    extensionLevel = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder addDid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    did.add(value);
    return this;
   }

   public IEntityCallerIDProto build() {
    return new IEntityCallerIDProto(this);
   }
  }
 }

 /** The extensions whose caller ids the user may use, as the engine lists them. */
 public static final class IEntityCallerIDProtoList {
  private final List<IEntityCallerIDProto> callerIds;

  private IEntityCallerIDProtoList(List<IEntityCallerIDProto> callerIds) {
   this.callerIds = Collections.unmodifiableList(callerIds);
  }

  public List<IEntityCallerIDProto> getCallerIdsList() {
   return callerIds;
  }

  public int getCallerIdsCount() {
   return callerIds.size();
  }

  public static IEntityCallerIDProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   List<IEntityCallerIDProto> items = new ArrayList<>();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return new IEntityCallerIDProtoList(items);
      case 10:
       items.add(IEntityCallerIDProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return new IEntityCallerIDProtoList(items);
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
}
