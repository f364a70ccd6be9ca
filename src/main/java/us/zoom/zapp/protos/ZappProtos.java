/*
 * Immutable message classes, each made by a nested Builder. A setter stores the value and ORs that
 * field's bit into bitField0, build copies the builder into a message with final fields and
 * unmodifiable collections, and toBuilder copies back, presence bits included. toByteArray writes
 * a scalar field only when its bit is set, but it writes repeated and map elements whatever the
 * bits hold. parseFrom reads tags until readTag returns 0 and passes each known field to its
 * setter, so a parsed message's bits show which fields the bytes carried. CommonZapp hands
 * ZappVerifyUrl and ZappOpenAppParam to its native methods as these bytes.
 */
package us.zoom.zapp.protos;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages of the apps (Zapp) engine passed to and from Java as bytes (protobuf wire format), written for the
 * fields their callers read and write. Field numbers follow the order of the fields here; a map field is written
 * as repeated entries (key 1, value 2).
 */
public final class ZappProtos {
 /**
  * Private and not called here, so ZappProtos itself is never instantiated and only groups the
  * message classes.
  */
 private ZappProtos() {
 }
 /** What the engine answers when an app is opened: the app, its display name, home and install URLs, launch and approval state, whether it is disabled, an error code, the launch tracking id and the HTTPS headers to load the home URL with. */
 public static final class ZappContext {
  /**
   * Built from a fresh Builder, so bitField0 is 0, strings are empty, numbers are 0, flags are
   * false and the header map is empty. Its toByteArray therefore returns a zero-length array, and
   * parsing a zero-length array gives a message with the same getter results.
   */
  private static final ZappContext DEFAULT_INSTANCE = new Builder().build();
  /**
   * One bit per scalar field in field order, from 0x1 for appId to 0x100 for launchTrackingId. The
   * header map (field 10) has no bit; only its size decides whether anything is written for it. A
   * getter cannot tell an unset field from one set to its default; only this mask can, and only
   * toByteArray and toBuilder use it.
   */
  private final int bitField0;
  private final String appId;
  private final String displayName;
  private final String homeUrl;
  private final String installUrl;
  private final int launchMode;
  private final int approvalState;
  private final boolean isDisabled;
  private final int errorCode;
  private final String launchTrackingId;
  /**
   * Holds the headers in the order they were put into the builder, which is also the order
   * toByteArray writes them and the order parseFrom met them.
   */
  private final Map<String, String> httpsHeaders;

  private ZappContext(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   displayName = builder.displayName;
   homeUrl = builder.homeUrl;
   installUrl = builder.installUrl;
   launchMode = builder.launchMode;
   approvalState = builder.approvalState;
   isDisabled = builder.isDisabled;
   errorCode = builder.errorCode;
   launchTrackingId = builder.launchTrackingId;
   // Copying into a new LinkedHashMap detaches the message from the builder, so puts made after
   // build do not show up here, and it keeps the insertion order. The unmodifiable wrapper makes
   // getHttpsHeadersMap reject put with UnsupportedOperationException.
   httpsHeaders = Collections.unmodifiableMap(new LinkedHashMap<>(builder.httpsHeaders));
  }

  public String getAppId() {
   return appId;
  }

  public String getDisplayName() {
   return displayName;
  }

  public String getHomeUrl() {
   return homeUrl;
  }

  public String getInstallUrl() {
   return installUrl;
  }

  public int getLaunchMode() {
   return launchMode;
  }

  public int getApprovalState() {
   return approvalState;
  }

  public boolean getIsDisabled() {
   return isDisabled;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public String getLaunchTrackingId() {
   return launchTrackingId;
  }

  public Map<String, String> getHttpsHeadersMap() {
   return httpsHeaders;
  }

  public int getHttpsHeadersCount() {
   return httpsHeaders.size();
  }

  /**
   * One shared instance is made at class load; since a message cannot change, the same object is
   * returned on each call.
   */
  public static ZappContext getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /**
   * Each call gives a new, empty builder. Builders have no locking, so sharing one across threads
   * needs outside synchronization.
   */
  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * bitField0 is copied along with the values, so a field set to a default (appId set to "") stays
   * marked and is still written after rebuilding. The headers go into the new builder's own map,
   * so editing them there leaves this message untouched.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.displayName = displayName;
   builder.homeUrl = homeUrl;
   builder.installUrl = installUrl;
   builder.launchMode = launchMode;
   builder.approvalState = approvalState;
   builder.isDisabled = isDisabled;
   builder.errorCode = errorCode;
   builder.launchTrackingId = launchTrackingId;
   builder.httpsHeaders.putAll(httpsHeaders);
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   // The stream writes into memory. The method declares no checked exception, so any IOException
   // is rethrown unchecked as IllegalStateException.
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: with only setAppId("a") called, bitField0 is 0x1 and the output is three
    // bytes, 0x0A 0x01 0x61. Tag 10 is field 1 shifted left by three, ORed with wire type 2
    // (length-delimited); then come the length and the UTF-8 byte.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, displayName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, homeUrl);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, installUrl);
    }
    if ((bitField0 & 0x10) != 0) {
     // int32 values go out as varints. A negative launchMode, approvalState or errorCode is
     // sign-extended to 64 bits and takes ten bytes, while a 0 whose bit is set takes one byte
     // after the tag.
     out.writeInt32(5, launchMode);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, approvalState);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isDisabled);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, errorCode);
    }
    if ((bitField0 & 0x100) != 0) {
     // Fields are written in field-number order, 1 to 9 and then the map, so the same values give
     // the same bytes each time.
     out.writeString(9, launchTrackingId);
    }
    // Each header is written whatever bitField0 holds, as its own length-delimited record under
    // field 10, and an empty map adds nothing. Example: one header "k" to "v" gives a six-byte
    // entry (0x0A 0x01 k 0x12 0x01 v), framed as tag 82, length 6, then those bytes.
    for (Map.Entry<String, String> entry : httpsHeaders.entrySet()) {
     ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
     CodedOutputStream entryOut = CodedOutputStream.newInstance(entryBytes);
     entryOut.writeString(1, entry.getKey());
     entryOut.writeString(2, entry.getValue());
     // CodedOutputStream buffers, so the entry must be flushed into entryBytes before toByteArray
     // reads them; otherwise the record could come out short or empty.
     entryOut.flush();
     out.writeByteArray(10, entryBytes.toByteArray());
    }
    // The same holds for the outer stream: without this flush the returned array could lack the
    // tail of the message.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     // readTag returns 0 once the input is used up, and case 0 turns that into the result. Every
     // other case value is the field number shifted left by three, ORed with the wire type: for
     // example, 40 is field 5 as a varint and 82 is field 10 length-delimited.
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // The setter runs for each occurrence, so if the bytes carry field 1 twice, the second
       // value replaces the first.
       builder.setAppId(in.readString());
       break;
      case 18:
       builder.setDisplayName(in.readString());
       break;
      case 26:
       builder.setHomeUrl(in.readString());
       break;
      case 34:
       builder.setInstallUrl(in.readString());
       break;
      case 40:
       builder.setLaunchMode(in.readInt32());
       break;
      case 48:
       builder.setApprovalState(in.readInt32());
       break;
      case 56:
       builder.setIsDisabled(in.readBool());
       break;
      case 64:
       builder.setErrorCode(in.readInt32());
       break;
      case 74:
       builder.setLaunchTrackingId(in.readString());
       break;
      case 82: {
       // Each header record is parsed from its own bytes: tag 10 gives the key and tag 18 the
       // value. A record missing one of them stores the builder-side default "" in its place, and
       // other inner fields are skipped.
       CodedInputStream entryIn = CodedInputStream.newInstance(in.readByteArray());
       String key = "";
       String value = "";
       for (int entryTag = entryIn.readTag(); entryTag != 0; entryTag = entryIn.readTag()) {
        if (entryTag == 10) {
         key = entryIn.readString();
        } else if (entryTag == 18) {
         value = entryIn.readString();
        } else if (!entryIn.skipField(entryTag)) {
         // A false skipField ends only this record; the key and value read so far are still stored
         // below.
         break;
        }
       }
       // A key seen before gets the later value but keeps its first position in the LinkedHashMap,
       // so writing the message again lists that key where it first appeared.
       builder.putHttpsHeaders(key, value);
       break;
      }
      default:
       // Fields this class does not know are skipped and parsing goes on. If skipField returns
       // false, parsing stops and the fields read so far are returned as the result instead of
       // failing.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    // InvalidProtocolBufferException is itself an IOException, so it is caught first and rethrown
    // as it is; otherwise the next catch would wrap it a second time.
    throw e;
   } catch (IOException e) {
    // Any other read failure leaves as InvalidProtocolBufferException, the only checked exception
    // parseFrom declares.
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   /**
    * Starts at 0 and only grows: each setter ORs in its bit and nothing here clears one, so a
    * field once set stays written even if it is later set back to its default.
    */
   private int bitField0;
   private String appId = "";
   private String displayName = "";
   private String homeUrl = "";
   private String installUrl = "";
   private int launchMode = 0;
   private int approvalState = 0;
   private boolean isDisabled = false;
   private int errorCode = 0;
   private String launchTrackingId = "";
   /**
    * A LinkedHashMap keeps insertion order; build copies that order, and toByteArray follows it.
    */
   private final Map<String, String> httpsHeaders = new LinkedHashMap<>();

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    // Null is refused up front, so a built message never holds a null string. Each string setter
    // in the messages below repeats this check.
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    // The bit is set for any value, "" included, so setAppId("") makes toByteArray write field 1
    // with length 0 instead of leaving it out.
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

   public String getInstallUrl() {
    return installUrl;
   }

   public Builder setInstallUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    installUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getLaunchMode() {
    return launchMode;
   }

   /**
    * Int and bool setters accept any value without a check, and a 0 or false still marks the field
    * as set.
    */
   public Builder setLaunchMode(int value) {
    launchMode = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getApprovalState() {
    return approvalState;
   }

   public Builder setApprovalState(int value) {
    approvalState = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsDisabled() {
    return isDisabled;
   }

   public Builder setIsDisabled(boolean value) {
    isDisabled = value;
    bitField0 |= 0x40;
    return this;
   }

   public int getErrorCode() {
    return errorCode;
   }

   public Builder setErrorCode(int value) {
    errorCode = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getLaunchTrackingId() {
    return launchTrackingId;
   }

   public Builder setLaunchTrackingId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    launchTrackingId = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder putHttpsHeaders(String key, String value) {
    // Only the value is checked. The map has no presence bit, and putting an existing key replaces
    // its value in place.
    if (value == null) {
     throw new NullPointerException();
    }
    httpsHeaders.put(key, value);
    return this;
   }

   /**
    * Calls putHttpsHeaders entry by entry, so a null value throws NullPointerException after the
    * entries before it were already added.
    */
   public Builder putAllHttpsHeaders(Map<String, String> values) {
    for (Map.Entry<String, String> entry : values.entrySet()) {
     putHttpsHeaders(entry.getKey(), entry.getValue());
    }
    return this;
   }

   /**
    * May be called again after more setters; each call snapshots the builder's current state into
    * a separate message.
    */
   public ZappContext build() {
    return new ZappContext(this);
   }
  }
 }

 /** Result of opening an app: the app id and name, whether it succeeded, the error code and the marketplace error message. */
 public static final class OpenAppResult {
  private static final OpenAppResult DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 appId, 0x2 appName, 0x4 bSuccess, 0x8 errorCode and 0x10 marketplaceErrorMsg, in
   * field order 1 to 5.
   */
  private final int bitField0;
  private final String appId;
  private final String appName;
  private final boolean bSuccess;
  private final int errorCode;
  private final String marketplaceErrorMsg;

  private OpenAppResult(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   appName = builder.appName;
   bSuccess = builder.bSuccess;
   errorCode = builder.errorCode;
   marketplaceErrorMsg = builder.marketplaceErrorMsg;
  }

  public String getAppId() {
   return appId;
  }

  public String getAppName() {
   return appName;
  }

  /**
   * Returns false both when the bytes said false and when field 3 was missing; only bitField0
   * tells the two apart.
   */
  public boolean getBSuccess() {
   return bSuccess;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public String getMarketplaceErrorMsg() {
   return marketplaceErrorMsg;
  }

  public static OpenAppResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Copies the five values and the mask, so rebuilding without changes gives the same bytes as
   * this result.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.appName = appName;
   builder.bSuccess = bSuccess;
   builder.errorCode = errorCode;
   builder.marketplaceErrorMsg = marketplaceErrorMsg;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: appId "x", bSuccess true and errorCode 7 give the seven bytes 0x0A 0x01 x
    // 0x18 0x01 0x20 0x07. appName and marketplaceErrorMsg, never set, are left out entirely.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, appName);
    }
    if ((bitField0 & 0x4) != 0) {
     // Because setBSuccess(false) still sets bit 0x4, a failure built that way is written
     // explicitly as tag 24 then 0x00, two bytes, not omitted.
     out.writeBool(3, bSuccess);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, errorCode);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, marketplaceErrorMsg);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OpenAppResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAppId(in.readString());
       break;
      case 18:
       builder.setAppName(in.readString());
       break;
      // 24 is field 3 (3 << 3) with wire type 0, read as a varint bool; 32 is field 4, the int32
      // error code, read the same way.
      case 24:
       builder.setBSuccess(in.readBool());
       break;
      case 32:
       builder.setErrorCode(in.readInt32());
       break;
      // 42 = 5 << 3 | 2: the marketplace message, length-delimited like the two strings read
      // above.
      case 42:
       builder.setMarketplaceErrorMsg(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String appId = "";
   private String appName = "";
   /**
    * Defaults to false, so an OpenAppResult whose bytes lack field 3 reads as unsuccessful.
    */
   private boolean bSuccess = false;
   private int errorCode = 0;
   private String marketplaceErrorMsg = "";

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getAppName() {
    return appName;
   }

   public Builder setAppName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appName = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getBSuccess() {
    return bSuccess;
   }

   public Builder setBSuccess(boolean value) {
    bSuccess = value;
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

   public String getMarketplaceErrorMsg() {
    return marketplaceErrorMsg;
   }

   public Builder setMarketplaceErrorMsg(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    marketplaceErrorMsg = value;
    bitField0 |= 0x10;
    return this;
   }

   public OpenAppResult build() {
    return new OpenAppResult(this);
   }
  }
 }

 /** One call-to-action of a sidecar app: its id and name. */
 public static final class CTAStatus {
  private static final CTAStatus DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit 0x1 for id, 0x2 for name.
   */
  private final int bitField0;
  private final String id;
  private final String name;

  private CTAStatus(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   name = builder.name;
  }

  public String getId() {
   return id;
  }

  public String getName() {
   return name;
  }

  public static CTAStatus getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.id = id;
   builder.name = name;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // With neither field set the output is empty, and parsing an empty array gives a CTAStatus
    // whose id and name are both empty.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, id);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, name);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CTAStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Tag 10 is field 1 and tag 18 is field 2, both strings (wire type 2); with only these two
       // known, any other record is skipped.
       builder.setId(in.readString());
       break;
      case 18:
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
   private String id = "";
   private String name = "";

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

   public CTAStatus build() {
    return new CTAStatus(this);
   }
  }
 }

 /** The call-to-actions of a sidecar app (field 1, repeated CTAStatus). */
 public static final class CTAStatusList {
  private static final CTAStatusList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CTAStatus> ctas;

  private CTAStatusList(Builder builder) {
   bitField0 = builder.bitField0;
   // The copy keeps the order of the add calls and detaches the message from its builder; the
   // wrapper makes getCtasList read-only.
   ctas = Collections.unmodifiableList(new ArrayList<>(builder.ctas));
  }

  public List<CTAStatus> getCtasList() {
   return ctas;
  }

  public int getCtasCount() {
   return ctas.size();
  }

  public CTAStatus getCtas(int index) {
   // Delegates to List.get, so an index outside 0 to getCtasCount() - 1 throws
   // IndexOutOfBoundsException.
   return ctas.get(index);
  }

  public static CTAStatusList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   // The element objects are added again, not rebuilt; a CTAStatus has no way to change after
   // build.
   builder.ctas.addAll(ctas);
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each item is serialized on its own and written as a length-delimited field-1 record, in list
    // order. An empty list gives an empty array, the same bytes as the default instance.
    for (CTAStatus item : ctas) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CTAStatusList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each tag-10 record is parsed as a whole CTAStatus from its own bytes and appended, so
       // items keep their wire order. A malformed item throws out of the whole parse through the
       // first catch.
       builder.addCtas(CTAStatus.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<CTAStatus> ctas = new ArrayList<>();

   private Builder() {
   }

   public Builder addCtas(CTAStatus value) {
    if (value == null) {
     throw new NullPointerException();
    }
    // Null items are refused above; the order of addCtas calls becomes the order on the wire.
    ctas.add(value);
    return this;
   }

   public Builder addAllCtas(Iterable<? extends CTAStatus> values) {
    // A null element stops the loop with NullPointerException, and the items before it stay added.
    for (CTAStatus value : values) {
     addCtas(value);
    }
    return this;
   }

   public CTAStatusList build() {
    return new CTAStatusList(this);
   }
  }
 }

 /** A confirm dialog a sidecar app asks for: its id, title, message and the two button labels. */
 public static final class ZappSidecarConfirmInfo {
  private static final ZappSidecarConfirmInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 id, 0x2 title, 0x4 info, 0x8 positiveStr and 0x10 negativeStr, matching fields 1 to
   * 5.
   */
  private final int bitField0;
  private final String id;
  private final String title;
  private final String info;
  private final String positiveStr;
  private final String negativeStr;

  private ZappSidecarConfirmInfo(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   title = builder.title;
   info = builder.info;
   positiveStr = builder.positiveStr;
   negativeStr = builder.negativeStr;
  }

  public String getId() {
   return id;
  }

  public String getTitle() {
   return title;
  }

  public String getInfo() {
   return info;
  }

  public String getPositiveStr() {
   return positiveStr;
  }

  public String getNegativeStr() {
   return negativeStr;
  }

  public static ZappSidecarConfirmInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Copies the dialog's five texts and their bits, so a caller can change one label and rebuild
   * with the rest as they were.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.id = id;
   builder.title = title;
   builder.info = info;
   builder.positiveStr = positiveStr;
   builder.negativeStr = negativeStr;
   return builder;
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
     out.writeString(2, title);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, info);
    }
    // Worked example: with only setPositiveStr("OK") called, bitField0 is 0x8 and the output is
    // tag 34 (4 << 3 | 2), length 2, then the two bytes. The other four fields are absent, not
    // empty strings.
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, positiveStr);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, negativeStr);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappSidecarConfirmInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setTitle(in.readString());
       break;
      case 26:
       builder.setInfo(in.readString());
       break;
      // 34 and 42 are fields 4 and 5, the two button labels, each length-delimited.
      case 34:
       builder.setPositiveStr(in.readString());
       break;
      case 42:
       builder.setNegativeStr(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String title = "";
   private String info = "";
   private String positiveStr = "";
   /**
    * All five strings default to empty, and that is what the getters return for fields the bytes
    * left out.
    */
   private String negativeStr = "";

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

   public String getInfo() {
    return info;
   }

   public Builder setInfo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    info = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getPositiveStr() {
    return positiveStr;
   }

   public Builder setPositiveStr(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    positiveStr = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getNegativeStr() {
    return negativeStr;
   }

   public Builder setNegativeStr(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    negativeStr = value;
    bitField0 |= 0x10;
    return this;
   }

   public ZappSidecarConfirmInfo build() {
    return new ZappSidecarConfirmInfo(this);
   }
  }
 }

 /** An app of the apps lab, by index: its id and home URL. */
 public static final class ZoomLabAppInfo {
  private static final ZoomLabAppInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit 0x1 appId, 0x2 homeUrl.
   */
  private final int bitField0;
  private final String appId;
  private final String homeUrl;

  private ZoomLabAppInfo(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   homeUrl = builder.homeUrl;
  }

  public String getAppId() {
   return appId;
  }

  public String getHomeUrl() {
   return homeUrl;
  }

  public static ZoomLabAppInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.homeUrl = homeUrl;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    // homeUrl is written after appId whenever both are set, so the bytes start with tag 10 and end
    // with tag 18.
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, homeUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZoomLabAppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // The order in the input does not matter: each tag is matched on its own, so a tag 18 before
      // tag 10 parses to the same message.
      case 10:
       builder.setAppId(in.readString());
       break;
      case 18:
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
   private String appId = "";
   private String homeUrl = "";

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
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
    bitField0 |= 0x2;
    return this;
   }

   public ZoomLabAppInfo build() {
    return new ZoomLabAppInfo(this);
   }
  }
 }

 /** What a chat app is opened with: the app, target and action URLs, running env, chat session, message and thread, the open source, the message hash and bot message, allowed domains, the internal-app flag, app features, trigger id and unfurling extension. */
 public static final class OpenChatAppContext {
  private static final OpenChatAppContext DEFAULT_INSTANCE = new Builder().build();
  /**
   * Seventeen bits, from 0x1 for zoomappId to 0x10000 for unfurlingExt, one per field in order;
   * the mask uses the lowest 17 bits of the int.
   */
  private final int bitField0;
  private final String zoomappId;
  private final String targetUrl;
  private final int appEnv;
  private final String sessionId;
  private final String messageId;
  private final String threadId;
  private final int openSrc;
  private final String actionId;
  private final String action;
  private final String openSrcStrVal;
  private final String messageHash;
  private final String botMessageId;
  private final String allowedDomains;
  /**
   * Kept as text on both sides: field 14 is written and read as a string, not a bool.
   */
  private final String isInternalAppWithZapLaunch;
  /**
   * The one 64-bit field of this message, written with writeInt64 and read with readInt64 as field
   * 15.
   */
  private final long appFeatures;
  private final String triggerId;
  private final String unfurlingExt;

  private OpenChatAppContext(Builder builder) {
   bitField0 = builder.bitField0;
   // All values are strings and numbers, so copying them one by one is enough to detach the
   // message from its builder.
   zoomappId = builder.zoomappId;
   targetUrl = builder.targetUrl;
   appEnv = builder.appEnv;
   sessionId = builder.sessionId;
   messageId = builder.messageId;
   threadId = builder.threadId;
   openSrc = builder.openSrc;
   actionId = builder.actionId;
   action = builder.action;
   openSrcStrVal = builder.openSrcStrVal;
   messageHash = builder.messageHash;
   botMessageId = builder.botMessageId;
   allowedDomains = builder.allowedDomains;
   isInternalAppWithZapLaunch = builder.isInternalAppWithZapLaunch;
   appFeatures = builder.appFeatures;
   triggerId = builder.triggerId;
   unfurlingExt = builder.unfurlingExt;
  }

  public String getZoomappId() {
   return zoomappId;
  }

  public String getTargetUrl() {
   return targetUrl;
  }

  public int getAppEnv() {
   return appEnv;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getMessageId() {
   return messageId;
  }

  public String getThreadId() {
   return threadId;
  }

  public int getOpenSrc() {
   return openSrc;
  }

  public String getActionId() {
   return actionId;
  }

  public String getAction() {
   return action;
  }

  public String getOpenSrcStrVal() {
   return openSrcStrVal;
  }

  public String getMessageHash() {
   return messageHash;
  }

  public String getBotMessageId() {
   return botMessageId;
  }

  public String getAllowedDomains() {
   return allowedDomains;
  }

  public String getIsInternalAppWithZapLaunch() {
   return isInternalAppWithZapLaunch;
  }

  public long getAppFeatures() {
   return appFeatures;
  }

  public String getTriggerId() {
   return triggerId;
  }

  public String getUnfurlingExt() {
   return unfurlingExt;
  }

  public static OpenChatAppContext getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Copies all seventeen values and the mask, so a context rebuilt without changes serializes to
   * the same bytes.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.zoomappId = zoomappId;
   builder.targetUrl = targetUrl;
   builder.appEnv = appEnv;
   builder.sessionId = sessionId;
   builder.messageId = messageId;
   builder.threadId = threadId;
   builder.openSrc = openSrc;
   builder.actionId = actionId;
   builder.action = action;
   builder.openSrcStrVal = openSrcStrVal;
   builder.messageHash = messageHash;
   builder.botMessageId = botMessageId;
   builder.allowedDomains = allowedDomains;
   builder.isInternalAppWithZapLaunch = isInternalAppWithZapLaunch;
   builder.appFeatures = appFeatures;
   builder.triggerId = triggerId;
   builder.unfurlingExt = unfurlingExt;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: zoomappId "z" and openSrc 2 give 0x0A 0x01 z 0x38 0x02, since openSrc is
    // field 7 and 7 << 3 | 0 = 56 = 0x38.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, zoomappId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, targetUrl);
    }
    if ((bitField0 & 0x4) != 0) {
     // appEnv and openSrc, fields 3 and 7, are the int32 fields among the strings; openSrcStrVal
     // (field 10) is a separate string field.
     out.writeInt32(3, appEnv);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, sessionId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, messageId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, threadId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, openSrc);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, actionId);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, action);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, openSrcStrVal);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeString(11, messageHash);
    }
    if ((bitField0 & 0x800) != 0) {
     out.writeString(12, botMessageId);
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, allowedDomains);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeString(14, isInternalAppWithZapLaunch);
    }
    // Field 15 gives tag 15 << 3 | 0 = 120, the last tag below 128 and so the last one here that
    // fits in a single varint byte.
    if ((bitField0 & 0x4000) != 0) {
     out.writeInt64(15, appFeatures);
    }
    // From field 16 on, tags reach 128 or more and take two bytes: triggerId's tag 130 goes out as
    // 0x82 0x01, and unfurlingExt's 138 as 0x8A 0x01.
    if ((bitField0 & 0x8000) != 0) {
     out.writeString(16, triggerId);
    }
    if ((bitField0 & 0x10000) != 0) {
     out.writeString(17, unfurlingExt);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OpenChatAppContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setTargetUrl(in.readString());
       break;
      case 24:
       builder.setAppEnv(in.readInt32());
       break;
      case 34:
       builder.setSessionId(in.readString());
       break;
      case 42:
       builder.setMessageId(in.readString());
       break;
      case 50:
       builder.setThreadId(in.readString());
       break;
      case 56:
       builder.setOpenSrc(in.readInt32());
       break;
      case 66:
       builder.setActionId(in.readString());
       break;
      case 74:
       builder.setAction(in.readString());
       break;
      case 82:
       builder.setOpenSrcStrVal(in.readString());
       break;
      case 90:
       builder.setMessageHash(in.readString());
       break;
      case 98:
       builder.setBotMessageId(in.readString());
       break;
      case 106:
       builder.setAllowedDomains(in.readString());
       break;
      case 114:
       builder.setIsInternalAppWithZapLaunch(in.readString());
       break;
      // readInt64 keeps values beyond the int range; the matching writeInt64 writes a negative
      // value as ten bytes.
      case 120:
       builder.setAppFeatures(in.readInt64());
       break;
      // readTag decodes the whole varint, so the two-byte tags still compare as plain ints: 130 =
      // 16 << 3 | 2 and 138 = 17 << 3 | 2.
      case 130:
       builder.setTriggerId(in.readString());
       break;
      case 138:
       builder.setUnfurlingExt(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String targetUrl = "";
   private int appEnv = 0;
   private String sessionId = "";
   private String messageId = "";
   private String threadId = "";
   private int openSrc = 0;
   private String actionId = "";
   private String action = "";
   private String openSrcStrVal = "";
   private String messageHash = "";
   private String botMessageId = "";
   private String allowedDomains = "";
   private String isInternalAppWithZapLaunch = "";
   /**
    * 0L by default; setAppFeatures(0) still sets bit 0x4000 and writes field 15 as a zero.
    */
   private long appFeatures = 0L;
   private String triggerId = "";
   private String unfurlingExt = "";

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

   public String getTargetUrl() {
    return targetUrl;
   }

   public Builder setTargetUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    targetUrl = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getAppEnv() {
    return appEnv;
   }

   public Builder setAppEnv(int value) {
    appEnv = value;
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

   public String getMessageId() {
    return messageId;
   }

   public Builder setMessageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageId = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public int getOpenSrc() {
    return openSrc;
   }

   public Builder setOpenSrc(int value) {
    openSrc = value;
    bitField0 |= 0x40;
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
    bitField0 |= 0x80;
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
    bitField0 |= 0x100;
    return this;
   }

   public String getOpenSrcStrVal() {
    return openSrcStrVal;
   }

   public Builder setOpenSrcStrVal(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    openSrcStrVal = value;
    bitField0 |= 0x200;
    return this;
   }

   public String getMessageHash() {
    return messageHash;
   }

   public Builder setMessageHash(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    messageHash = value;
    bitField0 |= 0x400;
    return this;
   }

   public String getBotMessageId() {
    return botMessageId;
   }

   public Builder setBotMessageId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    botMessageId = value;
    bitField0 |= 0x800;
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
    bitField0 |= 0x1000;
    return this;
   }

   public String getIsInternalAppWithZapLaunch() {
    return isInternalAppWithZapLaunch;
   }

   public Builder setIsInternalAppWithZapLaunch(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    isInternalAppWithZapLaunch = value;
    bitField0 |= 0x2000;
    return this;
   }

   public long getAppFeatures() {
    return appFeatures;
   }

   public Builder setAppFeatures(long value) {
    appFeatures = value;
    bitField0 |= 0x4000;
    return this;
   }

   public String getTriggerId() {
    return triggerId;
   }

   public Builder setTriggerId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    triggerId = value;
    bitField0 |= 0x8000;
    return this;
   }

   public String getUnfurlingExt() {
    return unfurlingExt;
   }

   public Builder setUnfurlingExt(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    unfurlingExt = value;
    bitField0 |= 0x10000;
    return this;
   }

   public OpenChatAppContext build() {
    return new OpenChatAppContext(this);
   }
  }
 }

 /** What an app is opened with (OpenAppParam): app, action, running env, domain and transfer flags, target and routing URLs, navigation, type, location and extra parameters by key. */
 public static final class ZappOpenAppParam {
  private static final ZappOpenAppParam DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits follow field numbers: from 0x1 appId to 0x400 navigationCheckType (field 11), then 0x1000
   * routingUrl (13) and 0x2000 location (14). No bit stands for field 12, which is the exTraParas
   * map.
   */
  private final int bitField0;
  private final String appId;
  private final String action;
  private final int runningEnv;
  /**
   * A bool at field 4: setAllowAllWhiteDomains(false) still writes tag 32 followed by 0x00.
   */
  private final boolean allowAllWhiteDomains;
  private final String invitationUUID;
  private final int openPurpose;
  private final boolean isTransferredApp;
  private final String targetUrl;
  private final boolean needNavigate;
  private final String type;
  private final int navigationCheckType;
  private final Map<Integer, String> exTraParas;
  private final String routingUrl;
  private final int location;

  private ZappOpenAppParam(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   action = builder.action;
   runningEnv = builder.runningEnv;
   allowAllWhiteDomains = builder.allowAllWhiteDomains;
   invitationUUID = builder.invitationUUID;
   openPurpose = builder.openPurpose;
   isTransferredApp = builder.isTransferredApp;
   targetUrl = builder.targetUrl;
   needNavigate = builder.needNavigate;
   type = builder.type;
   navigationCheckType = builder.navigationCheckType;
   // Detached, order-keeping and read-only copy of the builder's map, made the same way as
   // ZappContext's headers.
   exTraParas = Collections.unmodifiableMap(new LinkedHashMap<>(builder.exTraParas));
   routingUrl = builder.routingUrl;
   location = builder.location;
  }

  public String getAppId() {
   return appId;
  }

  public String getAction() {
   return action;
  }

  public int getRunningEnv() {
   return runningEnv;
  }

  public boolean getAllowAllWhiteDomains() {
   return allowAllWhiteDomains;
  }

  public String getInvitationUUID() {
   return invitationUUID;
  }

  public int getOpenPurpose() {
   return openPurpose;
  }

  public boolean getIsTransferredApp() {
   return isTransferredApp;
  }

  public String getTargetUrl() {
   return targetUrl;
  }

  public boolean getNeedNavigate() {
   return needNavigate;
  }

  public String getType() {
   return type;
  }

  public int getNavigationCheckType() {
   return navigationCheckType;
  }

  public Map<Integer, String> getExTraParasMap() {
   return exTraParas;
  }

  public int getExTraParasCount() {
   return exTraParas.size();
  }

  public String getRoutingUrl() {
   return routingUrl;
  }

  public int getLocation() {
   return location;
  }

  public static ZappOpenAppParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.action = action;
   builder.runningEnv = runningEnv;
   builder.allowAllWhiteDomains = allowAllWhiteDomains;
   builder.invitationUUID = invitationUUID;
   builder.openPurpose = openPurpose;
   builder.isTransferredApp = isTransferredApp;
   builder.targetUrl = targetUrl;
   builder.needNavigate = needNavigate;
   builder.type = type;
   builder.navigationCheckType = navigationCheckType;
   // The extra parameters are put into the new builder's own map, so changing them there does not
   // reach this message.
   builder.exTraParas.putAll(exTraParas);
   builder.routingUrl = routingUrl;
   builder.location = location;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: CommonZapp.getOpenAppContext(appId, openPurpose, runningEnv, callbackUI)
    // sets only bits 0x1, 0x20 and 0x4, so the bytes hold fields 1, 3 and 6 in that order and
    // nothing else.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, action);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, runningEnv);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, allowAllWhiteDomains);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, invitationUUID);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeInt32(6, openPurpose);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isTransferredApp);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, targetUrl);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, needNavigate);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, type);
    }
    if ((bitField0 & 0x400) != 0) {
     out.writeInt32(11, navigationCheckType);
    }
    // The map is written between fields 11 and 13, whatever bitField0 holds; each entry is its own
    // length-delimited record under field 12.
    for (Map.Entry<Integer, String> entry : exTraParas.entrySet()) {
     ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
     CodedOutputStream entryOut = CodedOutputStream.newInstance(entryBytes);
     // The key goes out as an int32 varint: 3 takes one byte, a negative key ten.
     entryOut.writeInt32(1, entry.getKey());
     entryOut.writeString(2, entry.getValue());
     entryOut.flush();
     out.writeByteArray(12, entryBytes.toByteArray());
    }
    if ((bitField0 & 0x1000) != 0) {
     out.writeString(13, routingUrl);
    }
    if ((bitField0 & 0x2000) != 0) {
     out.writeInt32(14, location);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappOpenAppParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAppId(in.readString());
       break;
      case 18:
       builder.setAction(in.readString());
       break;
      case 24:
       builder.setRunningEnv(in.readInt32());
       break;
      case 32:
       builder.setAllowAllWhiteDomains(in.readBool());
       break;
      case 42:
       builder.setInvitationUUID(in.readString());
       break;
      case 48:
       builder.setOpenPurpose(in.readInt32());
       break;
      case 56:
       builder.setIsTransferredApp(in.readBool());
       break;
      case 66:
       builder.setTargetUrl(in.readString());
       break;
      case 72:
       builder.setNeedNavigate(in.readBool());
       break;
      case 82:
       builder.setType(in.readString());
       break;
      case 88:
       builder.setNavigationCheckType(in.readInt32());
       break;
      // 98 = 12 << 3 | 2. Inside a record, tag 8 is the int key (field 1, varint) and tag 18 the
      // string value; a record without a key stores its value under 0.
      case 98: {
       CodedInputStream entryIn = CodedInputStream.newInstance(in.readByteArray());
       int key = 0;
       String value = "";
       for (int entryTag = entryIn.readTag(); entryTag != 0; entryTag = entryIn.readTag()) {
        if (entryTag == 8) {
         key = entryIn.readInt32();
        } else if (entryTag == 18) {
         value = entryIn.readString();
        } else if (!entryIn.skipField(entryTag)) {
         break;
        }
       }
       // A repeated key keeps its first position in the map but takes the later record's value.
       builder.putExTraParas(key, value);
       break;
      }
      case 106:
       builder.setRoutingUrl(in.readString());
       break;
      // 112 = 14 << 3 | 0: location as int32; 106, just above, is field 13, routingUrl.
      case 112:
       builder.setLocation(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String appId = "";
   private String action = "";
   private int runningEnv = 0;
   private boolean allowAllWhiteDomains = false;
   private String invitationUUID = "";
   private int openPurpose = 0;
   private boolean isTransferredApp = false;
   private String targetUrl = "";
   private boolean needNavigate = false;
   private String type = "";
   private int navigationCheckType = 0;
   /**
    * Its insertion order is kept through build and becomes the order of the field-12 records.
    */
   private final Map<Integer, String> exTraParas = new LinkedHashMap<>();
   private String routingUrl = "";
   private int location = 0;

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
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
    bitField0 |= 0x2;
    return this;
   }

   public int getRunningEnv() {
    return runningEnv;
   }

   public Builder setRunningEnv(int value) {
    runningEnv = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getAllowAllWhiteDomains() {
    return allowAllWhiteDomains;
   }

   public Builder setAllowAllWhiteDomains(boolean value) {
    allowAllWhiteDomains = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getInvitationUUID() {
    return invitationUUID;
   }

   public Builder setInvitationUUID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    invitationUUID = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getOpenPurpose() {
    return openPurpose;
   }

   public Builder setOpenPurpose(int value) {
    openPurpose = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsTransferredApp() {
    return isTransferredApp;
   }

   public Builder setIsTransferredApp(boolean value) {
    isTransferredApp = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getTargetUrl() {
    return targetUrl;
   }

   public Builder setTargetUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    targetUrl = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getNeedNavigate() {
    return needNavigate;
   }

   public Builder setNeedNavigate(boolean value) {
    needNavigate = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getType() {
    return type;
   }

   public Builder setType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    type = value;
    bitField0 |= 0x200;
    return this;
   }

   public int getNavigationCheckType() {
    return navigationCheckType;
   }

   public Builder setNavigationCheckType(int value) {
    navigationCheckType = value;
    bitField0 |= 0x400;
    return this;
   }

   /**
    * The key is a primitive int and cannot be null; only the value is checked.
    */
   public Builder putExTraParas(int key, String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    exTraParas.put(key, value);
    return this;
   }

   public Builder putAllExTraParas(Map<Integer, String> values) {
    for (Map.Entry<Integer, String> entry : values.entrySet()) {
     // Each Integer key is unboxed for putExTraParas, so a null key throws NullPointerException,
     // as a null value does, after the earlier entries were added.
     putExTraParas(entry.getKey(), entry.getValue());
    }
    return this;
   }

   public String getRoutingUrl() {
    return routingUrl;
   }

   public Builder setRoutingUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    routingUrl = value;
    bitField0 |= 0x1000;
    return this;
   }

   public int getLocation() {
    return location;
   }

   public Builder setLocation(int value) {
    location = value;
    bitField0 |= 0x2000;
    return this;
   }

   public ZappOpenAppParam build() {
    return new ZappOpenAppParam(this);
   }
  }
 }

 /** Result of an app authorization: success, the app, its state, target and redirect URLs and the failure reason. */
 public static final class ZappAuthorizeResult {
  private static final ZappAuthorizeResult DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 result, 0x2 appId, 0x4 state, 0x8 targetUrl, 0x10 redirectUri and 0x20 reason, in
   * field order 1 to 6.
   */
  private final int bitField0;
  private final boolean result;
  private final String appId;
  private final String state;
  private final String targetUrl;
  private final String redirectUri;
  private final String reason;

  private ZappAuthorizeResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   appId = builder.appId;
   state = builder.state;
   targetUrl = builder.targetUrl;
   redirectUri = builder.redirectUri;
   reason = builder.reason;
  }

  public boolean getResult() {
   return result;
  }

  public String getAppId() {
   return appId;
  }

  public String getState() {
   return state;
  }

  public String getTargetUrl() {
   return targetUrl;
  }

  public String getRedirectUri() {
   return redirectUri;
  }

  public String getReason() {
   return reason;
  }

  public static ZappAuthorizeResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.result = result;
   builder.appId = appId;
   builder.state = state;
   builder.targetUrl = targetUrl;
   builder.redirectUri = redirectUri;
   builder.reason = reason;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // Field 1 is a bool here, so the bytes begin with tag 8 (1 << 3 | 0), not the 10 of messages
     // that start with a string; setResult(true) alone gives 0x08 0x01.
     out.writeBool(1, result);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, appId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, state);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, targetUrl);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, redirectUri);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, reason);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappAuthorizeResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setResult(in.readBool());
       break;
      case 18:
       builder.setAppId(in.readString());
       break;
      case 26:
       builder.setState(in.readString());
       break;
      case 34:
       builder.setTargetUrl(in.readString());
       break;
      case 42:
       builder.setRedirectUri(in.readString());
       break;
      // 50 = 6 << 3 | 2: the failure reason text.
      case 50:
       builder.setReason(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
    * False by default, so bytes without field 1 read as a failed authorization.
    */
   private boolean result = false;
   private String appId = "";
   private String state = "";
   private String targetUrl = "";
   private String redirectUri = "";
   private String reason = "";

   private Builder() {
   }

   public boolean getResult() {
    return result;
   }

   public Builder setResult(boolean value) {
    result = value;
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

   public String getState() {
    return state;
   }

   public Builder setState(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    state = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getTargetUrl() {
    return targetUrl;
   }

   public Builder setTargetUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    targetUrl = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getRedirectUri() {
    return redirectUri;
   }

   public Builder setRedirectUri(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    redirectUri = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public ZappAuthorizeResult build() {
    return new ZappAuthorizeResult(this);
   }
  }
 }

 /** How an app that needs installing is installed: its launch mode and install URL. */
 public static final class ZappAuthInfo {
  private static final ZappAuthInfo DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit 0x1 launchMode, 0x2 installUrl.
   */
  private final int bitField0;
  private final int launchMode;
  private final String installUrl;

  private ZappAuthInfo(Builder builder) {
   bitField0 = builder.bitField0;
   launchMode = builder.launchMode;
   installUrl = builder.installUrl;
  }

  public int getLaunchMode() {
   return launchMode;
  }

  public String getInstallUrl() {
   return installUrl;
  }

  public static ZappAuthInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.launchMode = launchMode;
   builder.installUrl = installUrl;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // launchMode is field 1 as a varint (tag 8), and installUrl follows as field 2 (tag 18).
     out.writeInt32(1, launchMode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, installUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappAuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setLaunchMode(in.readInt32());
       break;
      case 18:
       builder.setInstallUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int launchMode = 0;
   private String installUrl = "";

   private Builder() {
   }

   public int getLaunchMode() {
    return launchMode;
   }

   public Builder setLaunchMode(int value) {
    launchMode = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getInstallUrl() {
    return installUrl;
   }

   public Builder setInstallUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    installUrl = value;
    bitField0 |= 0x2;
    return this;
   }

   public ZappAuthInfo build() {
    return new ZappAuthInfo(this);
   }
  }
 }

 /** Result of a JS SDK call sent back to the web side: error code and message and the channel id. */
 public static final class JsSdkApiResultProto {
  private static final JsSdkApiResultProto DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 errorCode, 0x2 errorMsg, 0x4 channelId.
   */
  private final int bitField0;
  private final int errorCode;
  private final String errorMsg;
  private final String channelId;

  private JsSdkApiResultProto(Builder builder) {
   bitField0 = builder.bitField0;
   errorCode = builder.errorCode;
   errorMsg = builder.errorMsg;
   channelId = builder.channelId;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public String getErrorMsg() {
   return errorMsg;
  }

  public String getChannelId() {
   return channelId;
  }

  public static JsSdkApiResultProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.errorCode = errorCode;
   builder.errorMsg = errorMsg;
   builder.channelId = channelId;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     // An errorCode of 0 that was set is written as 0x08 0x00; if it was left unset, nothing is
     // written and the reader still sees 0.
     out.writeInt32(1, errorCode);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, errorMsg);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, channelId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static JsSdkApiResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setErrorCode(in.readInt32());
       break;
      case 18:
       builder.setErrorMsg(in.readString());
       break;
      // 26 = 3 << 3 | 2: the channel id string.
      case 26:
       builder.setChannelId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int errorCode = 0;
   private String errorMsg = "";
   private String channelId = "";

   private Builder() {
   }

   public int getErrorCode() {
    return errorCode;
   }

   public Builder setErrorCode(int value) {
    errorCode = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getErrorMsg() {
    return errorMsg;
   }

   public Builder setErrorMsg(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    errorMsg = value;
    bitField0 |= 0x2;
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
    bitField0 |= 0x4;
    return this;
   }

   public JsSdkApiResultProto build() {
    return new JsSdkApiResultProto(this);
   }
  }
 }

 /** A URL to verify before a web view navigates: running env, current app, the redirect URL, the web view and its current URL. */
 public static final class ZappVerifyUrl {
  private static final ZappVerifyUrl DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 runningEnv, 0x2 currentAppId, 0x4 redirectUrl, 0x8 webviewId, 0x10 currentUrl.
   */
  private final int bitField0;
  private final int runningEnv;
  private final String currentAppId;
  private final String redirectUrl;
  private final String webviewId;
  private final String currentUrl;

  private ZappVerifyUrl(Builder builder) {
   bitField0 = builder.bitField0;
   runningEnv = builder.runningEnv;
   currentAppId = builder.currentAppId;
   redirectUrl = builder.redirectUrl;
   webviewId = builder.webviewId;
   currentUrl = builder.currentUrl;
  }

  public int getRunningEnv() {
   return runningEnv;
  }

  public String getCurrentAppId() {
   return currentAppId;
  }

  public String getRedirectUrl() {
   return redirectUrl;
  }

  public String getWebviewId() {
   return webviewId;
  }

  public String getCurrentUrl() {
   return currentUrl;
  }

  public static ZappVerifyUrl getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Copies values and bits, so a caller can replace only redirectUrl and keep the other fields as
   * they were set.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.runningEnv = runningEnv;
   builder.currentAppId = currentAppId;
   builder.redirectUrl = redirectUrl;
   builder.webviewId = webviewId;
   builder.currentUrl = currentUrl;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // CommonZapp.verifyUrl passes these bytes to the engine, so a field the caller never set is
    // absent there rather than sent as an empty string.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, runningEnv);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, currentAppId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, redirectUrl);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, webviewId);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, currentUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappVerifyUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // runningEnv leads as a field-1 varint (tag 8), and the four strings follow as tags 18 to
      // 42, eight apart.
      case 8:
       builder.setRunningEnv(in.readInt32());
       break;
      case 18:
       builder.setCurrentAppId(in.readString());
       break;
      case 26:
       builder.setRedirectUrl(in.readString());
       break;
      case 34:
       builder.setWebviewId(in.readString());
       break;
      case 42:
       builder.setCurrentUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int runningEnv = 0;
   private String currentAppId = "";
   private String redirectUrl = "";
   private String webviewId = "";
   private String currentUrl = "";

   private Builder() {
   }

   public int getRunningEnv() {
    return runningEnv;
   }

   public Builder setRunningEnv(int value) {
    runningEnv = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getCurrentAppId() {
    return currentAppId;
   }

   public Builder setCurrentAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    currentAppId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getRedirectUrl() {
    return redirectUrl;
   }

   public Builder setRedirectUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    redirectUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getWebviewId() {
    return webviewId;
   }

   public Builder setWebviewId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    webviewId = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getCurrentUrl() {
    return currentUrl;
   }

   public Builder setCurrentUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    currentUrl = value;
    bitField0 |= 0x10;
    return this;
   }

   public ZappVerifyUrl build() {
    return new ZappVerifyUrl(this);
   }
  }
 }

 /** The push-to-talk channel that is connected. */
 public static final class JsPttGetConnectedChannelProto {
  private static final JsPttGetConnectedChannelProto DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bit 0x1 for channelId, the only field.
   */
  private final int bitField0;
  private final String channelId;

  private JsPttGetConnectedChannelProto(Builder builder) {
   bitField0 = builder.bitField0;
   channelId = builder.channelId;
  }

  public String getChannelId() {
   return channelId;
  }

  public static JsPttGetConnectedChannelProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.channelId = channelId;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // When set, the output is tag 10, the length and the channel id bytes; when unset, it is an
    // empty array.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, channelId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static JsPttGetConnectedChannelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      default:
       // Any tag other than 10 is skipped, so only the channel id can reach the result.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   private Builder() {
   }

   public String getChannelId() {
    return channelId;
   }

   public Builder setChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    channelId = value;
    bitField0 |= 0x1;
    return this;
   }

   public JsPttGetConnectedChannelProto build() {
    return new JsPttGetConnectedChannelProto(this);
   }
  }
 }

 /** The context of a JS method call: the app, its page and web view, running env, the call id, module, function and JSON arguments. */
 public static final class JsMethodExtras {
  private static final JsMethodExtras DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits from 0x1 appId to 0x100 argsJson, nine in field order.
   */
  private final int bitField0;
  private final String appId;
  private final String appName;
  private final String curUrl;
  private final String webviewId;
  private final int runningEnv;
  private final String jsCallId;
  private final String moduleName;
  private final String funcName;
  /**
   * Holds JSON as a plain string; nothing in this class parses or checks it.
   */
  private final String argsJson;

  private JsMethodExtras(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   appName = builder.appName;
   curUrl = builder.curUrl;
   webviewId = builder.webviewId;
   runningEnv = builder.runningEnv;
   jsCallId = builder.jsCallId;
   moduleName = builder.moduleName;
   funcName = builder.funcName;
   argsJson = builder.argsJson;
  }

  public String getAppId() {
   return appId;
  }

  public String getAppName() {
   return appName;
  }

  public String getCurUrl() {
   return curUrl;
  }

  public String getWebviewId() {
   return webviewId;
  }

  public int getRunningEnv() {
   return runningEnv;
  }

  public String getJsCallId() {
   return jsCallId;
  }

  public String getModuleName() {
   return moduleName;
  }

  public String getFuncName() {
   return funcName;
  }

  public String getArgsJson() {
   return argsJson;
  }

  public static JsMethodExtras getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Copies all nine values with their bits, so a rebuilt call context keeps the same fields marked
   * as present.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.appName = appName;
   builder.curUrl = curUrl;
   builder.webviewId = webviewId;
   builder.runningEnv = runningEnv;
   builder.jsCallId = jsCallId;
   builder.moduleName = moduleName;
   builder.funcName = funcName;
   builder.argsJson = argsJson;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, appName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, curUrl);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, webviewId);
    }
    if ((bitField0 & 0x10) != 0) {
     // runningEnv is the one varint among the strings: field 5, tag 40.
     out.writeInt32(5, runningEnv);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, jsCallId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, moduleName);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, funcName);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, argsJson);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static JsMethodExtras parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAppId(in.readString());
       break;
      case 18:
       builder.setAppName(in.readString());
       break;
      case 26:
       builder.setCurUrl(in.readString());
       break;
      case 34:
       builder.setWebviewId(in.readString());
       break;
      case 40:
       builder.setRunningEnv(in.readInt32());
       break;
      case 50:
       builder.setJsCallId(in.readString());
       break;
      case 58:
       builder.setModuleName(in.readString());
       break;
      case 66:
       builder.setFuncName(in.readString());
       break;
      case 74:
       // 74 = 9 << 3 | 2: the JSON arguments as one length-delimited string.
       builder.setArgsJson(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String appId = "";
   private String appName = "";
   private String curUrl = "";
   private String webviewId = "";
   private int runningEnv = 0;
   private String jsCallId = "";
   private String moduleName = "";
   private String funcName = "";
   private String argsJson = "";

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getAppName() {
    return appName;
   }

   public Builder setAppName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getCurUrl() {
    return curUrl;
   }

   public Builder setCurUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    curUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getWebviewId() {
    return webviewId;
   }

   public Builder setWebviewId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    webviewId = value;
    bitField0 |= 0x8;
    return this;
   }

   public int getRunningEnv() {
    return runningEnv;
   }

   public Builder setRunningEnv(int value) {
    runningEnv = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getJsCallId() {
    return jsCallId;
   }

   public Builder setJsCallId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jsCallId = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getModuleName() {
    return moduleName;
   }

   public Builder setModuleName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    moduleName = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getFuncName() {
    return funcName;
   }

   public Builder setFuncName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    funcName = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getArgsJson() {
    return argsJson;
   }

   public Builder setArgsJson(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    argsJson = value;
    bitField0 |= 0x100;
    return this;
   }

   public JsMethodExtras build() {
    return new JsMethodExtras(this);
   }
  }
 }

 /** An app opened on the UI: its id, status, web view, running env and current URL. */
 public static final class AppInfoOnUI {
  private static final AppInfoOnUI DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 appId, 0x2 appStatus, 0x4 webviewId, 0x8 runningEnv, 0x10 currentUrl.
   */
  private final int bitField0;
  private final String appId;
  private final int appStatus;
  private final String webviewId;
  private final int runningEnv;
  private final String currentUrl;

  private AppInfoOnUI(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   appStatus = builder.appStatus;
   webviewId = builder.webviewId;
   runningEnv = builder.runningEnv;
   currentUrl = builder.currentUrl;
  }

  public String getAppId() {
   return appId;
  }

  public int getAppStatus() {
   return appStatus;
  }

  public String getWebviewId() {
   return webviewId;
  }

  public int getRunningEnv() {
   return runningEnv;
  }

  public String getCurrentUrl() {
   return currentUrl;
  }

  public static AppInfoOnUI getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.appStatus = appStatus;
   builder.webviewId = webviewId;
   builder.runningEnv = runningEnv;
   builder.currentUrl = currentUrl;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     // Ints and strings alternate: fields 2 and 4 are varints (tags 16 and 32), and fields 1, 3
     // and 5 are strings (tags 10, 26 and 42).
     out.writeInt32(2, appStatus);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, webviewId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, runningEnv);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, currentUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AppInfoOnUI parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAppId(in.readString());
       break;
      // 16 = 2 << 3 | 0: the app status, read as an int32 varint.
      case 16:
       builder.setAppStatus(in.readInt32());
       break;
      case 26:
       builder.setWebviewId(in.readString());
       break;
      case 32:
       builder.setRunningEnv(in.readInt32());
       break;
      case 42:
       builder.setCurrentUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String appId = "";
   private int appStatus = 0;
   private String webviewId = "";
   private int runningEnv = 0;
   private String currentUrl = "";

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getAppStatus() {
    return appStatus;
   }

   public Builder setAppStatus(int value) {
    appStatus = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getWebviewId() {
    return webviewId;
   }

   public Builder setWebviewId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    webviewId = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getRunningEnv() {
    return runningEnv;
   }

   public Builder setRunningEnv(int value) {
    runningEnv = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getCurrentUrl() {
    return currentUrl;
   }

   public Builder setCurrentUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    currentUrl = value;
    bitField0 |= 0x10;
    return this;
   }

   public AppInfoOnUI build() {
    return new AppInfoOnUI(this);
   }
  }
 }

 /** The apps opened on the UI (field 1, repeated AppInfoOnUI). */
 public static final class AppInfoOnUIList {
  private static final AppInfoOnUIList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<AppInfoOnUI> appInfoList;

  private AppInfoOnUIList(Builder builder) {
   bitField0 = builder.bitField0;
   // Detached, ordered and read-only, like CTAStatusList's items.
   appInfoList = Collections.unmodifiableList(new ArrayList<>(builder.appInfoList));
  }

  public List<AppInfoOnUI> getAppInfoListList() {
   return appInfoList;
  }

  public int getAppInfoListCount() {
   return appInfoList.size();
  }

  /**
   * An index outside 0 to getAppInfoListCount() - 1 throws IndexOutOfBoundsException.
   */
  public AppInfoOnUI getAppInfoList(int index) {
   return appInfoList.get(index);
  }

  public static AppInfoOnUIList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   // The same AppInfoOnUI objects go into the new builder; each has only final fields.
   builder.appInfoList.addAll(appInfoList);
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // One length-delimited field-1 record per app, in list order; an empty list writes no bytes.
    for (AppInfoOnUI item : appInfoList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AppInfoOnUIList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each record becomes one AppInfoOnUI parsed from its own bytes and is appended in wire
       // order; a malformed record fails the whole list.
       builder.addAppInfoList(AppInfoOnUI.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<AppInfoOnUI> appInfoList = new ArrayList<>();

   private Builder() {
   }

   public Builder addAppInfoList(AppInfoOnUI value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appInfoList.add(value);
    return this;
   }

   /**
    * A null element throws NullPointerException, and the elements before it stay added.
    */
   public Builder addAllAppInfoList(Iterable<? extends AppInfoOnUI> values) {
    for (AppInfoOnUI value : values) {
     addAppInfoList(value);
    }
    return this;
   }

   public AppInfoOnUIList build() {
    return new AppInfoOnUIList(this);
   }
  }
 }

 /** Extra parameters of opening the launcher: the app, the channel and the in-client OAuth URL. */
 public static final class OpenLauncherExtraPara {
  private static final OpenLauncherExtraPara DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 appId, 0x2 channelId, 0x4 inClientOauthUrl.
   */
  private final int bitField0;
  private final String appId;
  private final String channelId;
  private final String inClientOauthUrl;

  private OpenLauncherExtraPara(Builder builder) {
   bitField0 = builder.bitField0;
   appId = builder.appId;
   channelId = builder.channelId;
   inClientOauthUrl = builder.inClientOauthUrl;
  }

  public String getAppId() {
   return appId;
  }

  public String getChannelId() {
   return channelId;
  }

  public String getInClientOauthUrl() {
   return inClientOauthUrl;
  }

  public static OpenLauncherExtraPara getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.appId = appId;
   builder.channelId = channelId;
   builder.inClientOauthUrl = inClientOauthUrl;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, appId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, channelId);
    }
    // The OAuth URL is field 3, tag 26, written last when set.
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, inClientOauthUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static OpenLauncherExtraPara parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setAppId(in.readString());
       break;
      case 18:
       builder.setChannelId(in.readString());
       break;
      // Fields may arrive in any order; tag 26 sets the OAuth URL wherever it appears.
      case 26:
       builder.setInClientOauthUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String appId = "";
   private String channelId = "";
   private String inClientOauthUrl = "";

   private Builder() {
   }

   public String getAppId() {
    return appId;
   }

   public Builder setAppId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    appId = value;
    bitField0 |= 0x1;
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
    bitField0 |= 0x2;
    return this;
   }

   public String getInClientOauthUrl() {
    return inClientOauthUrl;
   }

   public Builder setInClientOauthUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    inClientOauthUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public OpenLauncherExtraPara build() {
    return new OpenLauncherExtraPara(this);
   }
  }
 }

 /** What the launcher is opened with: running env, purpose, navigation and extra parameters. */
 public static final class ZappOpenLauncherParam {
  private static final ZappOpenLauncherParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int runningEnv;
  private final int purpose;
  private final boolean needNavigate;
  /**
   * The only single nested message in this file; it is null when setExtraParas was never called,
   * as in the default instance.
   */
  private final OpenLauncherExtraPara extraParas;

  private ZappOpenLauncherParam(Builder builder) {
   bitField0 = builder.bitField0;
   runningEnv = builder.runningEnv;
   purpose = builder.purpose;
   needNavigate = builder.needNavigate;
   // Kept by reference without a copy; OpenLauncherExtraPara has only final fields, so it cannot
   // change afterwards.
   extraParas = builder.extraParas;
  }

  public int getRunningEnv() {
   return runningEnv;
  }

  public int getPurpose() {
   return purpose;
  }

  public boolean getNeedNavigate() {
   return needNavigate;
  }

  public OpenLauncherExtraPara getExtraParas() {
   // Never returns null: an absent nested message reads as OpenLauncherExtraPara's default
   // instance, whose getters all return empty strings.
   return extraParas == null ? OpenLauncherExtraPara.getDefaultInstance() : extraParas;
  }

  public static ZappOpenLauncherParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.runningEnv = runningEnv;
   builder.purpose = purpose;
   builder.needNavigate = needNavigate;
   // The new builder gets the same nested object along with bit 0x8, so the two stay consistent.
   builder.extraParas = extraParas;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: runningEnv 1 and extra parameters with only channelId "c" give 0x08 0x01,
    // then tag 34, length 3, and the nested 0x12 0x01 c, seven bytes in all.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, runningEnv);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, purpose);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeBool(3, needNavigate);
    }
    // Bit 0x8 is set only by setExtraParas, which refuses null, and toBuilder copies the bit
    // together with the reference, so extraParas is non-null here; its own bytes are framed under
    // field 4, tag 34.
    if ((bitField0 & 0x8) != 0) {
     out.writeByteArray(4, extraParas.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZappOpenLauncherParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setRunningEnv(in.readInt32());
       break;
      case 16:
       builder.setPurpose(in.readInt32());
       break;
      case 24:
       builder.setNeedNavigate(in.readBool());
       break;
      case 34:
       // The nested bytes are parsed as a message of their own. If field 4 appears twice, the
       // second replaces the first instead of being merged with it.
       builder.setExtraParas(OpenLauncherExtraPara.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int runningEnv = 0;
   private int purpose = 0;
   private boolean needNavigate = false;
   /**
    * There is no default object: the builder's getter returns null until setExtraParas is called,
    * unlike the message's getter.
    */
   private OpenLauncherExtraPara extraParas;

   private Builder() {
   }

   public int getRunningEnv() {
    return runningEnv;
   }

   public Builder setRunningEnv(int value) {
    runningEnv = value;
    bitField0 |= 0x1;
    return this;
   }

   public int getPurpose() {
    return purpose;
   }

   public Builder setPurpose(int value) {
    purpose = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getNeedNavigate() {
    return needNavigate;
   }

   public Builder setNeedNavigate(boolean value) {
    needNavigate = value;
    bitField0 |= 0x4;
    return this;
   }

   public OpenLauncherExtraPara getExtraParas() {
    return extraParas;
   }

   public Builder setExtraParas(OpenLauncherExtraPara value) {
    if (value == null) {
     throw new NullPointerException();
    }
    extraParas = value;
    bitField0 |= 0x8;
    return this;
   }

   public ZappOpenLauncherParam build() {
    return new ZappOpenLauncherParam(this);
   }
  }
 }
}
