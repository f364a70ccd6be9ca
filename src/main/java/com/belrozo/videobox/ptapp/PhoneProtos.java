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

  private MitelLicenseProto(Builder builder) {
   bitField0 = builder.bitField0;
   isActive = builder.isActive;
  }

  public boolean hasIsActive() {
   return (bitField0 & 0x1) != 0;
  }

  public boolean getIsActive() {
   return isActive;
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
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
}
