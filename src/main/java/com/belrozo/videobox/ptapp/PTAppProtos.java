/*
 * Hand-written protobuf encoders and decoders, built on CodedInputStream and CodedOutputStream,
 * for messages exchanged with the native engine. Most messages are immutable and made through a
 * nested Builder whose setters record one presence bit each in bitField0. toByteArray writes each
 * scalar field whose bit is set and every element of each list, and parseFrom walks the tags back
 * into a fresh Builder. Nested messages and list elements travel as length-delimited byte arrays
 * and are parsed by the element type's own parseFrom. Unrecognized fields are skipped, and a parse
 * ends at end of input or at an end-group tag, keeping whatever it has read.
 */
package com.belrozo.videobox.ptapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages of the signed-in app (accounts, workspaces, login metrics) the engine passes to Java as
 * bytes (protobuf wire format), written for the fields the login and join paths read. Field
 * numbers follow the order of the fields here.
 */
public final class PTAppProtos {
 private PTAppProtos() {
 }

 /**
  * Account entry holding a user name and a token; presence bit 0x1 belongs to the name and 0x2 to
  * the token, matching fields 1 and 2.
  */
 public static final class ZoomAccount {
  /**
   * Created from an empty Builder during class initialization, so every field is at its default,
   * bitField0 is 0, and toByteArray on it yields zero bytes.
   */
  private static final ZoomAccount DEFAULT_INSTANCE = new Builder().build();
  /**
   * One bit per field, set only by the Builder's setters. toByteArray consults it, so these bits
   * alone decide which fields reach the wire.
   */
  private final int bitField0;
  private final String userName;
  private final String token;

  private ZoomAccount(Builder builder) {
   bitField0 = builder.bitField0;
   userName = builder.userName;
   token = builder.token;
  }

  public String getUserName() {
   return userName;
  }

  public String getToken() {
   return token;
  }

  /**
   * Returns the shared empty account. An identity comparison matches only this object, not other
   * accounts that merely hold empty values.
   */
  public static ZoomAccount getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /**
   * Each call gives an independent builder starting from defaults. A builder can be reused, and
   * each build() takes a snapshot of its current values.
   */
  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Worked example: user name "ab" and token "x", both set, give 0A 02 61 62 12 01 78, seven
    // bytes. A name set to "" still emits 0A 00, because the bit is checked, not the content.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, userName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, token);
    }
    // CodedOutputStream buffers internally; without this flush the returned array could lack the
    // last bytes written.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    // The target is an in-memory stream, so the checked IOException is rethrown as an unchecked
    // IllegalStateException and callers of toByteArray need no throws clause.
    throw new IllegalStateException(e);
   }
  }

  /**
   * Declares only InvalidProtocolBufferException: malformed bytes and failures of the stream both
   * surface as that one type.
   */
  public static ZoomAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     // readTag returns 0 when the input is used up, which is the normal exit. An empty array
     // therefore parses to a message with the same values as the default instance.
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // A tag is the field number shifted left by three, or-ed with the wire type. 10 = (1 << 3) |
      // 2 is field 1, length-delimited; 18 = (2 << 3) | 2 is field 2.
      case 10:
       // If field 1 appears twice, the second setUserName overwrites the first, so the last value
       // on the wire wins.
       builder.setUserName(in.readString());
       break;
      case 18:
       builder.setToken(in.readString());
       break;
      default:
       // skipField consumes any unknown field, which lets bytes carrying extra fields still parse.
       // It returns false only on an end-group tag, and the loop then stops with what it has.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    // Kept as is so callers see the decoder's own error. Plain IOExceptions below are wrapped into
    // the same type, so callers handle a single checked exception.
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String userName = "";
   private String token = "";

   private Builder() {
   }

   public Builder setUserName(String value) {
    // Null is refused with NullPointerException, so userName is never null in a built account; an
    // absent name reads as the empty string.
    if (value == null) {
     throw new NullPointerException();
    }
    userName = value;
    // The bit is set whatever the value, "" included, and that bit is what makes toByteArray write
    // the field.
    bitField0 |= 0x1;
    return this;
   }

   public Builder setToken(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    token = value;
    bitField0 |= 0x2;
    return this;
   }

   public ZoomAccount build() {
    // Builds a new immutable account from the current values; calling it twice yields two distinct
    // objects with equal contents.
    return new ZoomAccount(this);
   }
  }
 }

 /**
  * Workspace entry: prefix, postfix and domain strings (fields 1 to 3) and an int login type
  * (field 4). Bits 0x1, 0x2, 0x4 and 0x8 follow that order.
  */
 public static final class ZoomWorkSpace {
  private static final ZoomWorkSpace DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String prefix;
  private final String postfix;
  private final String domain;
  private final int loginType;

  private ZoomWorkSpace(Builder builder) {
   bitField0 = builder.bitField0;
   prefix = builder.prefix;
   postfix = builder.postfix;
   domain = builder.domain;
   loginType = builder.loginType;
  }

  public String getPrefix() {
   return prefix;
  }

  public String getPostfix() {
   return postfix;
  }

  public String getDomain() {
   return domain;
  }

  public int getLoginType() {
   return loginType;
  }

  public static ZoomWorkSpace getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each check pairs a bit with its field, from 0x1 for prefix in field 1 to 0x8 for loginType
    // in field 4. Renumbering a field means changing both the bit and the parse tag.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, prefix);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, postfix);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, domain);
    }
    if ((bitField0 & 0x8) != 0) {
     // writeInt32 emits a plain varint: loginType 3 costs one byte after tag 0x20, while a
     // negative value is sign-extended and costs ten.
     out.writeInt32(4, loginType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Same loop as the account parser, with four known tags; unknown tags are skipped, so senders
   * that add fields stay readable.
   */
  public static ZoomWorkSpace parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setPrefix(in.readString());
       break;
      case 18:
       builder.setPostfix(in.readString());
       break;
      // 26 = (3 << 3) | 2 is the domain string; 32 = (4 << 3) | 0 is the login type as a varint.
      case 26:
       builder.setDomain(in.readString());
       break;
      case 32:
       // readInt32 keeps the low 32 bits of the varint, so a negative loginType written as ten
       // bytes comes back as the same negative int.
       builder.setLoginType(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String prefix = "";
   private String postfix = "";
   private String domain = "";
   private int loginType = 0;

   private Builder() {
   }

   public Builder setPrefix(String value) {
    // Each string setter rejects null. The int setter below has nothing to check and only records
    // presence.
    if (value == null) {
     throw new NullPointerException();
    }
    prefix = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setPostfix(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    postfix = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setDomain(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    domain = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setLoginType(int value) {
    // setLoginType(0) still sets bit 0x8, so field 4 is written as 20 00 even though 0 is the
    // default.
    loginType = value;
    bitField0 |= 0x8;
    return this;
   }

   public ZoomWorkSpace build() {
    return new ZoomWorkSpace(this);
   }
  }
 }

 /**
  * Ordered list of workspace entries. The list itself has no presence bit; an empty list simply
  * writes nothing.
  */
 public static final class ZoomWorkSpaceList {
  /**
   * Holds an empty unmodifiable list, so getListCount() is 0 and getList(0) throws.
   */
  private static final ZoomWorkSpaceList DEFAULT_INSTANCE = new Builder().build();
  private final List<ZoomWorkSpace> list;

  private ZoomWorkSpaceList(Builder builder) {
   // Copied out of the builder and wrapped unmodifiable. Later adds to the builder do not reach
   // this message, and callers of getListList() cannot change it.
   list = Collections.unmodifiableList(new ArrayList<>(builder.list));
  }

  public List<ZoomWorkSpace> getListList() {
   return list;
  }

  public ZoomWorkSpace getList(int index) {
   // The index must be from 0 to getListCount() - 1; outside that range List.get throws
   // IndexOutOfBoundsException.
   return list.get(index);
  }

  public int getListCount() {
   return list.size();
  }

  public static ZoomWorkSpaceList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Each item is field 1, an embedded message. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (ZoomWorkSpace item : list) {
     // Each entry is encoded on its own and written with a length prefix. An entry with no fields
     // set still produces 0A 00, so it keeps its place in the list after a round trip.
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Parses a list of entries. The outer loop knows only tag 10 and skips everything else.
   */
  public static ZoomWorkSpaceList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each tag 10 appends one entry, keeping wire order. The entry bytes are fully parsed
       // first, so one malformed entry makes the whole list fail with
       // InvalidProtocolBufferException.
       builder.addList(ZoomWorkSpace.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<ZoomWorkSpace> list = new ArrayList<>();

   private Builder() {
   }

   public Builder addList(ZoomWorkSpace value) {
    // Refusing null means every list element can be used without a null check.
    if (value == null) {
     throw new NullPointerException();
    }
    list.add(value);
    return this;
   }

   public ZoomWorkSpaceList build() {
    return new ZoomWorkSpaceList(this);
   }
  }
 }

 /** No field is read yet: the message is parsed and its fields skipped. */
 public static final class PhoneCountryInfo {
  /**
   * The only instance this class ever creates; parseFrom returns it for every input it accepts.
   */
  private static final PhoneCountryInfo DEFAULT_INSTANCE = new PhoneCountryInfo();

  private PhoneCountryInfo() {
  }

  public static PhoneCountryInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public byte[] toByteArray() {
   // Returns a new empty array on each call. As an element of PhoneCountryInfoList this message is
   // written as 0A 00.
   return new byte[0];
  }

  public static PhoneCountryInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // One test covers both exits: end of input (tag 0) and an end-group tag that skipField
     // refuses. Every other field is read past and dropped, and truncated or malformed bytes still
     // throw while being skipped.
     if (tag == 0 || !in.skipField(tag)) {
      return DEFAULT_INSTANCE;
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /**
  * List of country entries under repeated field 1. Each entry decodes to the same empty instance,
  * so the list keeps only how many entries arrived.
  */
 public static final class PhoneCountryInfoList {
  /**
   * Empty list with no entries; serializes to zero bytes.
   */
  private static final PhoneCountryInfoList DEFAULT_INSTANCE = new Builder().build();
  private final List<PhoneCountryInfo> list;

  private PhoneCountryInfoList(Builder builder) {
   // Copy plus unmodifiable wrapper, as in the other list messages, so the built list is fixed.
   list = Collections.unmodifiableList(new ArrayList<>(builder.list));
  }

  public List<PhoneCountryInfo> getListList() {
   return list;
  }

  public PhoneCountryInfo getList(int index) {
   return list.get(index);
  }

  public int getListCount() {
   return list.size();
  }

  public static PhoneCountryInfoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Each item is field 1, an embedded message. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (PhoneCountryInfo item : list) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PhoneCountryInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // The entry bytes are still checked by PhoneCountryInfo.parseFrom, so one malformed entry
       // fails the whole list even though its content is discarded.
       builder.addList(PhoneCountryInfo.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final List<PhoneCountryInfo> list = new ArrayList<>();

   private Builder() {
   }

   public Builder addList(PhoneCountryInfo value) {
    // Null is refused; when built by parseFrom, every element is the shared empty instance.
    if (value == null) {
     throw new NullPointerException();
    }
    list.add(value);
    return this;
   }

   public PhoneCountryInfoList build() {
    return new PhoneCountryInfoList(this);
   }
  }
 }

 /** No field is read yet: the message is parsed and its fields skipped. */
 public static final class LatestAccountInfo {
  /**
   * One shared instance, as for PhoneCountryInfo; all accepted input maps to it.
   */
  private static final LatestAccountInfo DEFAULT_INSTANCE = new LatestAccountInfo();

  private LatestAccountInfo() {
  }

  public static LatestAccountInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public byte[] toByteArray() {
   // Returns a new empty array on each call, never a shared one, so callers may keep or change it.
   return new byte[0];
  }

  public static LatestAccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // Stops on end of input or an end-group tag. Any field found before that is skipped, so
     // well-formed bytes of any length give DEFAULT_INSTANCE.
     if (tag == 0 || !in.skipField(tag)) {
      return DEFAULT_INSTANCE;
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }
 }

 /** The account's in-app billing state: availability, purchased and available subscriptions, and the links to manage them. */
 public static final class InAppBilling {
  /**
   * Empty builder: both flags false, both lists empty, all five strings "" and no presence bits;
   * toByteArray on it returns zero bytes.
   */
  private static final InAppBilling DEFAULT_INSTANCE = new Builder().build();
  /**
   * Bits 0x1 and 0x2 mark the two flags and 0x10 to 0x100 mark the five strings. No setter sets
   * 0x4 or 0x8, because the two lists in fields 3 and 4 need no presence.
   */
  private final int bitField0;
  private final boolean isInAppBillingAvailable;
  private final boolean isInAppSubscriptionPurchased;
  private final List<InAppAccountSubscription> purchasedAccountSubscription;
  private final List<InAppSubscription> availableSubscription;
  private final String obfuscatedAccountId;
  private final String howToCancelURL;
  private final String howToResubscribeURL;
  private final String cancelH5URL;
  private final String purchaseH5URL;

  private InAppBilling(Builder builder) {
   bitField0 = builder.bitField0;
   isInAppBillingAvailable = builder.isInAppBillingAvailable;
   isInAppSubscriptionPurchased = builder.isInAppSubscriptionPurchased;
   // Both lists are copied and wrapped unmodifiable, so the built message stays fixed even if the
   // builder goes on adding.
   purchasedAccountSubscription = Collections.unmodifiableList(new ArrayList<>(builder.purchasedAccountSubscription));
   availableSubscription = Collections.unmodifiableList(new ArrayList<>(builder.availableSubscription));
   obfuscatedAccountId = builder.obfuscatedAccountId;
   howToCancelURL = builder.howToCancelURL;
   howToResubscribeURL = builder.howToResubscribeURL;
   cancelH5URL = builder.cancelH5URL;
   purchaseH5URL = builder.purchaseH5URL;
  }

  /**
   * Returns false both when the flag was not sent and when it was sent as false; this class offers
   * no way to tell the two apart for the flags.
   */
  public boolean getIsInAppBillingAvailable() {
   return isInAppBillingAvailable;
  }

  public boolean getIsInAppSubscriptionPurchased() {
   return isInAppSubscriptionPurchased;
  }

  public List<InAppAccountSubscription> getPurchasedAccountSubscriptionList() {
   return purchasedAccountSubscription;
  }

  public int getPurchasedAccountSubscriptionCount() {
   return purchasedAccountSubscription.size();
  }

  /**
   * Bounds follow List.get: the index runs from 0 to getPurchasedAccountSubscriptionCount() - 1.
   */
  public InAppAccountSubscription getPurchasedAccountSubscription(int index) {
   return purchasedAccountSubscription.get(index);
  }

  public List<InAppSubscription> getAvailableSubscriptionList() {
   return availableSubscription;
  }

  public int getAvailableSubscriptionCount() {
   return availableSubscription.size();
  }

  public InAppSubscription getAvailableSubscription(int index) {
   return availableSubscription.get(index);
  }

  public String getObfuscatedAccountId() {
   return obfuscatedAccountId;
  }

  public String getHowToCancelURL() {
   return howToCancelURL;
  }

  public String getHowToResubscribeURL() {
   return howToResubscribeURL;
  }

  public String getCancelH5URL() {
   return cancelH5URL;
  }

  public String getPurchaseH5URL() {
   return purchaseH5URL;
  }

  public static InAppBilling getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // A flag set to false still emits 08 00, while a flag never set emits nothing; both read back
    // as false.
    if ((bitField0 & 0x1) != 0) {
     out.writeBool(1, isInAppBillingAvailable);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeBool(2, isInAppSubscriptionPurchased);
    }
    // Lists are written in full and need no bit: each purchased entry as field 3 (tag 0x1A) and
    // each available entry as field 4 (tag 0x22), one length-prefixed block per element, in list
    // order.
    for (InAppAccountSubscription item : purchasedAccountSubscription) {
     out.writeByteArray(3, item.toByteArray());
    }
    for (InAppSubscription item : availableSubscription) {
     out.writeByteArray(4, item.toByteArray());
    }
    // From field 5 on, field n uses bit 1 << (n - 1), so field 5 is 0x10 and field 9 is 0x100; the
    // two list slots leave 0x4 and 0x8 unused.
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, obfuscatedAccountId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, howToCancelURL);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, howToResubscribeURL);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, cancelH5URL);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeString(9, purchaseH5URL);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Walks the tags once: scalar tags set builder fields, list tags append, and the final build
   * copies the lists.
   */
  public static InAppBilling parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 and 16 are fields 1 and 2 as varints, and 26 and 34 are the nested lists. 42, 50, 58, 66
      // and 74 step by 8 through the length-delimited strings in fields 5 to 9.
      case 8:
       builder.setIsInAppBillingAvailable(in.readBool());
       break;
      case 16:
       builder.setIsInAppSubscriptionPurchased(in.readBool());
       break;
      case 26:
       // Each occurrence parses one subscription and appends it, so elements keep wire order; one
       // malformed element fails the whole parse of this message.
       builder.addPurchasedAccountSubscription(InAppAccountSubscription.parseFrom(in.readByteArray()));
       break;
      case 34:
       builder.addAvailableSubscription(InAppSubscription.parseFrom(in.readByteArray()));
       break;
      case 42:
       // A later occurrence of any string field overwrites an earlier one, as in every scalar case
       // here.
       builder.setObfuscatedAccountId(in.readString());
       break;
      case 50:
       builder.setHowToCancelURL(in.readString());
       break;
      case 58:
       builder.setHowToResubscribeURL(in.readString());
       break;
      case 66:
       builder.setCancelH5URL(in.readString());
       break;
      case 74:
       builder.setPurchaseH5URL(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean isInAppBillingAvailable = false;
   private boolean isInAppSubscriptionPurchased = false;
   private final List<InAppAccountSubscription> purchasedAccountSubscription = new ArrayList<>();
   private final List<InAppSubscription> availableSubscription = new ArrayList<>();
   private String obfuscatedAccountId = "";
   private String howToCancelURL = "";
   private String howToResubscribeURL = "";
   private String cancelH5URL = "";
   private String purchaseH5URL = "";

   private Builder() {
   }

   /**
    * Builder getters return what has been set so far, or the default when nothing has been set.
    */
   public boolean getIsInAppBillingAvailable() {
    return isInAppBillingAvailable;
   }

   public Builder setIsInAppBillingAvailable(boolean value) {
    isInAppBillingAvailable = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getIsInAppSubscriptionPurchased() {
    return isInAppSubscriptionPurchased;
   }

   public Builder setIsInAppSubscriptionPurchased(boolean value) {
    isInAppSubscriptionPurchased = value;
    bitField0 |= 0x2;
    return this;
   }

   public List<InAppAccountSubscription> getPurchasedAccountSubscriptionList() {
    // A read-only view of the builder's own list, not a copy, so elements added later show up
    // through it.
    return Collections.unmodifiableList(purchasedAccountSubscription);
   }

   public int getPurchasedAccountSubscriptionCount() {
    return purchasedAccountSubscription.size();
   }

   /**
    * The index runs from 0 to the count minus one; outside that range List.get throws.
    */
   public InAppAccountSubscription getPurchasedAccountSubscription(int index) {
    return purchasedAccountSubscription.get(index);
   }

   public Builder addPurchasedAccountSubscription(InAppAccountSubscription value) {
    if (value == null) {
     throw new NullPointerException();
    }
    purchasedAccountSubscription.add(value);
    return this;
   }

   public Builder addPurchasedAccountSubscription(InAppAccountSubscription.Builder builderForValue) {
    // Builds builderForValue now and adds the result; changes made to builderForValue afterwards
    // do not reach this list.
    return addPurchasedAccountSubscription(builderForValue.build());
   }

   /**
    * Adds element by element through the null-checking add, so a null in values throws after the
    * elements before it have already been added.
    */
   public Builder addAllPurchasedAccountSubscription(Iterable<? extends InAppAccountSubscription> values) {
    for (InAppAccountSubscription value : values) {
     addPurchasedAccountSubscription(value);
    }
    return this;
   }

   public List<InAppSubscription> getAvailableSubscriptionList() {
    return Collections.unmodifiableList(availableSubscription);
   }

   public int getAvailableSubscriptionCount() {
    return availableSubscription.size();
   }

   public InAppSubscription getAvailableSubscription(int index) {
    return availableSubscription.get(index);
   }

   public Builder addAvailableSubscription(InAppSubscription value) {
    if (value == null) {
     throw new NullPointerException();
    }
    availableSubscription.add(value);
    return this;
   }

   public Builder addAvailableSubscription(InAppSubscription.Builder builderForValue) {
    return addAvailableSubscription(builderForValue.build());
   }

   public Builder addAllAvailableSubscription(Iterable<? extends InAppSubscription> values) {
    for (InAppSubscription value : values) {
     addAvailableSubscription(value);
    }
    return this;
   }

   public String getObfuscatedAccountId() {
    return obfuscatedAccountId;
   }

   public Builder setObfuscatedAccountId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    obfuscatedAccountId = value;
    // Bit 0x10 matches field 5 in toByteArray. A mask changed here must change there too, or the
    // string is dropped when the message is written.
    bitField0 |= 0x10;
    return this;
   }

   public String getHowToCancelURL() {
    return howToCancelURL;
   }

   public Builder setHowToCancelURL(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    howToCancelURL = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getHowToResubscribeURL() {
    return howToResubscribeURL;
   }

   public Builder setHowToResubscribeURL(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    howToResubscribeURL = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getCancelH5URL() {
    return cancelH5URL;
   }

   public Builder setCancelH5URL(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    cancelH5URL = value;
    bitField0 |= 0x80;
    return this;
   }

   public String getPurchaseH5URL() {
    return purchaseH5URL;
   }

   public Builder setPurchaseH5URL(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    purchaseH5URL = value;
    // 0x100 is the highest bit in use, for field 9.
    bitField0 |= 0x100;
    return this;
   }

   public InAppBilling build() {
    return new InAppBilling(this);
   }
  }
 }

 /**
  * Parse-only message: its two values come from parseFrom, and there is no builder and no
  * toByteArray.
  */
 public static final class WebLaunchedToLoginParam {
  /**
   * Empty URL and type 0, which is exactly what parseFrom returns when neither field is present.
   */
  private static final WebLaunchedToLoginParam DEFAULT_INSTANCE = new WebLaunchedToLoginParam("", 0);
  private final String ssoVanityURL;
  private final int snsType;

  /**
   * Private, so only parseFrom and DEFAULT_INSTANCE create instances.
   */
  private WebLaunchedToLoginParam(String ssoVanityURL, int snsType) {
   this.ssoVanityURL = ssoVanityURL;
   this.snsType = snsType;
  }

  public String getSsoVanityURL() {
   return ssoVanityURL;
  }

  public int getSnsType() {
   return snsType;
  }

  public static WebLaunchedToLoginParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /** Field 1 is the SSO vanity url, field 2 the SNS (login) type. */
  public static WebLaunchedToLoginParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   // Locals take the place of a builder. Presence is not tracked, so an absent field looks the
   // same as one sent as "" or 0.
   String ssoVanityURL = "";
   int snsType = 0;
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return new WebLaunchedToLoginParam(ssoVanityURL, snsType);
      case 10:
       ssoVanityURL = in.readString();
       break;
      // 16 = (2 << 3) | 0, field 2 as a varint.
      case 16:
       snsType = in.readInt32();
       break;
      default:
       if (!in.skipField(tag)) {
        // An end-group tag ends the read early; the values gathered so far are returned.
        return new WebLaunchedToLoginParam(ssoVanityURL, snsType);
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

 /**
  * Parse-only push of three int32 codes in fields 1 to 3, with no builder, no presence bits and no
  * toByteArray.
  */
 public static final class InAppBillingPush {
  /**
   * All three codes are 0, as parseFrom gives for input that lacks them.
   */
  private static final InAppBillingPush DEFAULT_INSTANCE = new InAppBillingPush(0, 0, 0);
  private final int notificationType;
  private final int subscriptionStatus;
  private final int provisioningStatus;

  /**
   * Private: instances come only from parseFrom and DEFAULT_INSTANCE.
   */
  private InAppBillingPush(int notificationType, int subscriptionStatus, int provisioningStatus) {
   this.notificationType = notificationType;
   this.subscriptionStatus = subscriptionStatus;
   this.provisioningStatus = provisioningStatus;
  }

  public int getNotificationType() {
   return notificationType;
  }

  public int getSubscriptionStatus() {
   return subscriptionStatus;
  }

  public int getProvisioningStatus() {
   return provisioningStatus;
  }

  public static InAppBillingPush getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  @Override
  public String toString() {
   // For logs, prints the raw codes; for example, a push with codes 1, 0 and 2 prints
   // InAppBillingPush{notificationType=1, subscriptionStatus=0, provisioningStatus=2}.
   return "InAppBillingPush{notificationType=" + notificationType + ", subscriptionStatus=" + subscriptionStatus + ", provisioningStatus=" + provisioningStatus + "}";
  }

  /** Field 1 is the notification type, field 2 the subscription status, field 3 the provisioning status. */
  public static InAppBillingPush parseFrom(byte[] data) throws InvalidProtocolBufferException {
   int notificationType = 0;
   int subscriptionStatus = 0;
   int provisioningStatus = 0;
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return new InAppBillingPush(notificationType, subscriptionStatus, provisioningStatus);
      // 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated tag overwrites the earlier
      // value.
      case 8:
       notificationType = in.readInt32();
       break;
      case 16:
       subscriptionStatus = in.readInt32();
       break;
      case 24:
       provisioningStatus = in.readInt32();
       break;
      default:
       if (!in.skipField(tag)) {
        return new InAppBillingPush(notificationType, subscriptionStatus, provisioningStatus);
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

 /** One purchased subscription of the account: dates in ms (0 when unknown), billing cycle, status and purchase token. */
 public static final class InAppAccountSubscription {
  /**
   * Empty builder: both times 0, cycle and status 0, token "" and no presence bits, so both hasX
   * methods return false.
   */
  private static final InAppAccountSubscription DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final long originalPurchaseDate;
  private final long expireDate;
  private final int billingCycle;
  private final int subscriptionStatus;
  private final String purchaseToken;

  private InAppAccountSubscription(Builder builder) {
   bitField0 = builder.bitField0;
   originalPurchaseDate = builder.originalPurchaseDate;
   expireDate = builder.expireDate;
   billingCycle = builder.billingCycle;
   subscriptionStatus = builder.subscriptionStatus;
   purchaseToken = builder.purchaseToken;
  }

  /**
   * Only the two times expose presence. A time sent as 0 gives true here and a missing one gives
   * false, while both getters return 0.
   */
  public boolean hasOriginalPurchaseDate() {
   return (bitField0 & 0x1) != 0;
  }

  public long getOriginalPurchaseDate() {
   return originalPurchaseDate;
  }

  public boolean hasExpireDate() {
   return (bitField0 & 0x2) != 0;
  }

  public long getExpireDate() {
   return expireDate;
  }

  public int getBillingCycle() {
   return billingCycle;
  }

  public int getSubscriptionStatus() {
   return subscriptionStatus;
  }

  public String getPurchaseToken() {
   return purchaseToken;
  }

  public static InAppAccountSubscription getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // writeInt64 emits a varint holding 7 bits per byte, so a millisecond value just over 2^40
     // has 41 bits and takes 6 bytes after the tag byte 08.
     out.writeInt64(1, originalPurchaseDate);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt64(2, expireDate);
    }
    if ((bitField0 & 0x4) != 0) {
     // Cycle and status are int32 varints in fields 3 and 4; their code values come from the
     // sender and are not checked here.
     out.writeInt32(3, billingCycle);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, subscriptionStatus);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, purchaseToken);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Fills a builder from the tags. A value read as 0 still sets presence, so a time sent as 0 is
   * reported by hasX.
   */
  public static InAppAccountSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 and 16 carry the two times as int64 varints, 24 and 32 the int32 cycle and status, and
      // 42 = (5 << 3) | 2 the token string.
      case 8:
       builder.setOriginalPurchaseDate(in.readInt64());
       break;
      case 16:
       builder.setExpireDate(in.readInt64());
       break;
      case 24:
       builder.setBillingCycle(in.readInt32());
       break;
      case 32:
       builder.setSubscriptionStatus(in.readInt32());
       break;
      case 42:
       builder.setPurchaseToken(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private long originalPurchaseDate = 0L;
   private long expireDate = 0L;
   private int billingCycle = 0;
   private int subscriptionStatus = 0;
   private String purchaseToken = "";

   private Builder() {
   }

   public long getOriginalPurchaseDate() {
    return originalPurchaseDate;
   }

   public Builder setOriginalPurchaseDate(long value) {
    // Setting a time, even to 0, turns on its presence bit, so hasOriginalPurchaseDate returns
    // true afterwards and the field is written.
    originalPurchaseDate = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getExpireDate() {
    return expireDate;
   }

   public Builder setExpireDate(long value) {
    expireDate = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getBillingCycle() {
    return billingCycle;
   }

   public Builder setBillingCycle(int value) {
    billingCycle = value;
    bitField0 |= 0x4;
    return this;
   }

   public int getSubscriptionStatus() {
    return subscriptionStatus;
   }

   public Builder setSubscriptionStatus(int value) {
    subscriptionStatus = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getPurchaseToken() {
    return purchaseToken;
   }

   public Builder setPurchaseToken(String value) {
    // The token is the only string here, and so the only setter with a null check.
    if (value == null) {
     throw new NullPointerException();
    }
    purchaseToken = value;
    bitField0 |= 0x10;
    return this;
   }

   public InAppAccountSubscription build() {
    return new InAppAccountSubscription(this);
   }
  }
 }

 /**
  * Two int32 event codes, login and platform, in fields 1 and 2, each with its own presence bit.
  */
 public static final class PerfMetricsEvents {
  /**
   * Both codes are 0 and unset, so it serializes to an empty array.
   */
  private static final PerfMetricsEvents DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int loginEvent;
  private final int platformEvent;

  private PerfMetricsEvents(Builder builder) {
   bitField0 = builder.bitField0;
   loginEvent = builder.loginEvent;
   platformEvent = builder.platformEvent;
  }

  public int getLoginEvent() {
   return loginEvent;
  }

  public int getPlatformEvent() {
   return platformEvent;
  }

  public static PerfMetricsEvents getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: login event 5 alone gives 08 05, two bytes; adding platform event 300 appends 10
     // AC 02.
     out.writeInt32(1, loginEvent);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, platformEvent);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Unknown fields are skipped, so bytes carrying more than these two fields still parse.
   */
  public static PerfMetricsEvents parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Tags 8 and 16 are fields 1 and 2 as varints; a duplicate tag keeps the later value.
      case 8:
       builder.setLoginEvent(in.readInt32());
       break;
      case 16:
       builder.setPlatformEvent(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int loginEvent = 0;
   private int platformEvent = 0;

   private Builder() {
   }

   public Builder setLoginEvent(int value) {
    // Setting 0 still counts: the bit goes on and field 1 is written as 08 00.
    loginEvent = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setPlatformEvent(int value) {
    platformEvent = value;
    bitField0 |= 0x2;
    return this;
   }

   public PerfMetricsEvents build() {
    return new PerfMetricsEvents(this);
   }
  }
 }

 /**
  * A telemetry scenario event (start, step or end of a tracked scenario) the engine records; sent
  * as bytes. Field numbers follow the order of the fields here.
  */
 public static final class MetricsScenaroEventProto {
  /**
   * Ten presence bits, 0x1 to 0x200, one per field in declaration order; bit 1 << (n - 1) guards
   * field n in toByteArray.
   */
  private final int bitField0;
  private final int scenarioName;
  private final int scenarioLocation;
  private final int serviceName;
  private final int moduleName;
  private final int logCategoryType;
  /**
   * Stored as a bool and written with writeBool as field 6.
   */
  private final boolean mInMeeting;
  private final int stepType;
  private final int stepName;
  private final int subStep;
  /**
   * The only 64-bit field, written with writeInt64 as field 10.
   */
  private final long stepTimeCost;

  /**
   * Copies all ten values and the bits, so the builder can change afterwards without affecting the
   * built event.
   */
  private MetricsScenaroEventProto(Builder builder) {
   bitField0 = builder.bitField0;
   scenarioName = builder.scenarioName;
   scenarioLocation = builder.scenarioLocation;
   serviceName = builder.serviceName;
   moduleName = builder.moduleName;
   logCategoryType = builder.logCategoryType;
   mInMeeting = builder.mInMeeting;
   stepType = builder.stepType;
   stepName = builder.stepName;
   subStep = builder.subStep;
   stepTimeCost = builder.stepTimeCost;
  }

  public int getScenarioName() {
   return scenarioName;
  }

  public int getScenarioLocation() {
   return scenarioLocation;
  }

  public int getServiceName() {
   return serviceName;
  }

  public int getModuleName() {
   return moduleName;
  }

  public int getLogCategoryType() {
   return logCategoryType;
  }

  public boolean getMInMeeting() {
   return mInMeeting;
  }

  public int getStepType() {
   return stepType;
  }

  public int getStepName() {
   return stepName;
  }

  public int getSubStep() {
   return subStep;
  }

  public long getStepTimeCost() {
   return stepTimeCost;
  }

  /**
   * The only way to make an instance: this message has neither a default instance nor parseFrom,
   * so it is built and serialized here but never read back.
   */
  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Only fields set on the builder are emitted. A step event that sets just stepType 2 and
    // stepTimeCost 150 encodes as 38 02 50 96 01, five bytes.
    if ((bitField0 & 0x1) != 0) {
     out.writeInt32(1, scenarioName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeInt32(2, scenarioLocation);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, serviceName);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeInt32(4, moduleName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeInt32(5, logCategoryType);
    }
    if ((bitField0 & 0x20) != 0) {
     // Written only when set; a receiver that uses proto defaults reads an unset flag and false
     // alike.
     out.writeBool(6, mInMeeting);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, stepType);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeInt32(8, stepName);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeInt32(9, subStep);
    }
    if ((bitField0 & 0x200) != 0) {
     // int64 lets time costs above 2^31 - 1 pass unchanged; a negative cost takes ten bytes.
     out.writeInt64(10, stepTimeCost);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static final class Builder {
   /**
    * Builder fields take the Java defaults, 0 and false, which equal the proto defaults, so no
    * initializers are needed.
    */
   private int bitField0;
   private int scenarioName;
   private int scenarioLocation;
   private int serviceName;
   private int moduleName;
   private int logCategoryType;
   private boolean mInMeeting;
   private int stepType;
   private int stepName;
   private int subStep;
   private long stepTimeCost;

   private Builder() {
   }

   public Builder setScenarioName(int value) {
    scenarioName = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setScenarioLocation(int value) {
    scenarioLocation = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setServiceName(int value) {
    serviceName = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setModuleName(int value) {
    moduleName = value;
    bitField0 |= 0x8;
    return this;
   }

   public Builder setLogCategoryType(int value) {
    logCategoryType = value;
    bitField0 |= 0x10;
    return this;
   }

   public Builder setMInMeeting(boolean value) {
    // Presence is recorded even for false, so setMInMeeting(false) writes 30 00.
    mInMeeting = value;
    bitField0 |= 0x20;
    return this;
   }

   public Builder setStepType(int value) {
    stepType = value;
    bitField0 |= 0x40;
    return this;
   }

   public Builder setStepName(int value) {
    stepName = value;
    bitField0 |= 0x80;
    return this;
   }

   public Builder setSubStep(int value) {
    subStep = value;
    bitField0 |= 0x100;
    return this;
   }

   public Builder setStepTimeCost(long value) {
    stepTimeCost = value;
    bitField0 |= 0x200;
    return this;
   }

   public MetricsScenaroEventProto build() {
    return new MetricsScenaroEventProto(this);
   }
  }
 }

 /** The meeting room pair button's look, as the engine sends it (fields 1 to 7 in this order). */
 public static final class PairButtonResources {
  /**
   * Fields are not final because there is no builder: parseFrom fills a fresh instance directly
   * and sets the presence bit beside each value.
   */
  private int bitField0;
  private String imageId = "";
  private String descriptionRes = "";
  private String roomName = "";
  private int alpha;
  private boolean isEnabled;
  private boolean isVisible;
  private boolean isProcessing;

  /**
   * Private, so parseFrom is the only way to obtain an instance.
   */
  private PairButtonResources() {
  }

  /**
   * Each hasX reads the bit that parseFrom set for that field. When it is false, the getter still
   * returns "", 0 or false.
   */
  public boolean hasImageId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getImageId() {
   return imageId;
  }

  public boolean hasDescriptionRes() {
   return (bitField0 & 0x2) != 0;
  }

  public String getDescriptionRes() {
   return descriptionRes;
  }

  public boolean hasRoomName() {
   return (bitField0 & 0x4) != 0;
  }

  public String getRoomName() {
   return roomName;
  }

  public boolean hasAlpha() {
   return (bitField0 & 0x8) != 0;
  }

  public int getAlpha() {
   return alpha;
  }

  public boolean hasIsEnabled() {
   return (bitField0 & 0x10) != 0;
  }

  public boolean getIsEnabled() {
   return isEnabled;
  }

  public boolean hasIsVisible() {
   return (bitField0 & 0x20) != 0;
  }

  public boolean getIsVisible() {
   return isVisible;
  }

  public boolean hasIsProcessing() {
   return (bitField0 & 0x40) != 0;
  }

  public boolean getIsProcessing() {
   return isProcessing;
  }

  /**
   * Returns a new instance on each call and, unlike the builder-based messages, fills its fields
   * straight from the tags.
   */
  public static PairButtonResources parseFrom(byte[] data) throws InvalidProtocolBufferException {
   PairButtonResources result = new PairButtonResources();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     // 10, 18 and 26 are the three strings in fields 1 to 3; 32 to 56 step by 8 through varint
     // fields 4 to 7, the int alpha and three bools.
     switch (tag) {
      case 0:
       return result;
      case 10:
       result.imageId = in.readString();
       result.bitField0 |= 0x1;
       break;
      case 18:
       result.descriptionRes = in.readString();
       result.bitField0 |= 0x2;
       break;
      case 26:
       result.roomName = in.readString();
       result.bitField0 |= 0x4;
       break;
      case 32:
       result.alpha = in.readInt32();
       // The bit goes on even when alpha is 0, so hasAlpha tells a sent 0 from an absent value.
       result.bitField0 |= 0x8;
       break;
      case 40:
       result.isEnabled = in.readBool();
       result.bitField0 |= 0x10;
       break;
      case 48:
       result.isVisible = in.readBool();
       result.bitField0 |= 0x20;
       break;
      case 56:
       result.isProcessing = in.readBool();
       result.bitField0 |= 0x40;
       break;
      default:
       if (!in.skipField(tag)) {
        // On an end-group tag the partly filled instance is returned as is, with bits only for the
        // fields already read.
        return result;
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

 /**
  * Two strings: encryptInfo as field 1 and actionType as field 2. encryptInfo is carried as
  * received, with no decoding here.
  */
 public static final class UrlActionData {
  private static final UrlActionData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String encryptInfo;
  private final String actionType;

  private UrlActionData(Builder builder) {
   bitField0 = builder.bitField0;
   encryptInfo = builder.encryptInfo;
   actionType = builder.actionType;
  }

  public String getEncryptInfo() {
   return encryptInfo;
  }

  public String getActionType() {
   return actionType;
  }

  public static UrlActionData getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Example: with only actionType "x" set, the output is 12 01 78, three bytes; encryptInfo adds
    // nothing while its bit is off.
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, encryptInfo);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, actionType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UrlActionData parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10 and 18 are fields 1 and 2, both length-delimited strings.
      case 10:
       builder.setEncryptInfo(in.readString());
       break;
      case 18:
       builder.setActionType(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String encryptInfo = "";
   private String actionType = "";

   private Builder() {
   }

   public String getEncryptInfo() {
    return encryptInfo;
   }

   public Builder setEncryptInfo(String value) {
    // Both setters reject null, so the getters return "" rather than null when a field is unset.
    if (value == null) {
     throw new NullPointerException();
    }
    encryptInfo = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getActionType() {
    return actionType;
   }

   public Builder setActionType(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    actionType = value;
    bitField0 |= 0x2;
    return this;
   }

   public UrlActionData build() {
    return new UrlActionData(this);
   }
  }
 }

 /**
  * One login device entry: strings in fields 1 to 4, 6 and 8, and bools in fields 5 and 7, guarded
  * by bits 0x1 to 0x80 in field order.
  */
 public static final class UserLoginDeviceItemProto {
  private static final UserLoginDeviceItemProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String deviceName;
  /**
   * A string on the wire and here; this class does not parse it or compare it as a time.
   */
  private final String lastLoginTime;
  private final String location;
  private final String deviceHardware;
  private final boolean isMSDK;
  private final String os;
  private final boolean currentSession;
  private final String deviceIdentifier;

  private UserLoginDeviceItemProto(Builder builder) {
   bitField0 = builder.bitField0;
   deviceName = builder.deviceName;
   lastLoginTime = builder.lastLoginTime;
   location = builder.location;
   deviceHardware = builder.deviceHardware;
   isMSDK = builder.isMSDK;
   os = builder.os;
   currentSession = builder.currentSession;
   deviceIdentifier = builder.deviceIdentifier;
  }

  public String getDeviceName() {
   return deviceName;
  }

  public String getLastLoginTime() {
   return lastLoginTime;
  }

  public String getLocation() {
   return location;
  }

  public String getDeviceHardware() {
   return deviceHardware;
  }

  public boolean getIsMSDK() {
   return isMSDK;
  }

  public String getOs() {
   return os;
  }

  public boolean getCurrentSession() {
   return currentSession;
  }

  public String getDeviceIdentifier() {
   return deviceIdentifier;
  }

  public static UserLoginDeviceItemProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, deviceName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, lastLoginTime);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, location);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, deviceHardware);
    }
    if ((bitField0 & 0x10) != 0) {
     // Bool fields are one varint byte, 0 or 1, after tag 0x28 (field 5) or 0x38 (field 7), and
     // appear only when their bit is set.
     out.writeBool(5, isMSDK);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, os);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, currentSession);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, deviceIdentifier);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Unknown tags are skipped, so a device entry sent with extra fields still yields the eight
   * known ones.
   */
  public static UserLoginDeviceItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setDeviceName(in.readString());
       break;
      case 18:
       builder.setLastLoginTime(in.readString());
       break;
      case 26:
       builder.setLocation(in.readString());
       break;
      case 34:
       builder.setDeviceHardware(in.readString());
       break;
      // 40 and 56 are the varint tags of the two bools; the strings keep the (n << 3) | 2 pattern,
      // 50 for field 6 and 66 for field 8.
      case 40:
       builder.setIsMSDK(in.readBool());
       break;
      case 50:
       builder.setOs(in.readString());
       break;
      case 56:
       builder.setCurrentSession(in.readBool());
       break;
      case 66:
       builder.setDeviceIdentifier(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String deviceName = "";
   private String lastLoginTime = "";
   private String location = "";
   private String deviceHardware = "";
   private boolean isMSDK = false;
   private String os = "";
   private boolean currentSession = false;
   private String deviceIdentifier = "";

   private Builder() {
   }

   public String getDeviceName() {
    return deviceName;
   }

   public Builder setDeviceName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    deviceName = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getLastLoginTime() {
    return lastLoginTime;
   }

   public Builder setLastLoginTime(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastLoginTime = value;
    bitField0 |= 0x2;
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
    bitField0 |= 0x4;
    return this;
   }

   public String getDeviceHardware() {
    return deviceHardware;
   }

   public Builder setDeviceHardware(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    deviceHardware = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getIsMSDK() {
    return isMSDK;
   }

   public Builder setIsMSDK(boolean value) {
    isMSDK = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getOs() {
    return os;
   }

   public Builder setOs(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    os = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getCurrentSession() {
    return currentSession;
   }

   public Builder setCurrentSession(boolean value) {
    // Bit 0x40 stands for field 7, so once set, currentSession is written even when false.
    currentSession = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getDeviceIdentifier() {
    return deviceIdentifier;
   }

   public Builder setDeviceIdentifier(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    deviceIdentifier = value;
    bitField0 |= 0x80;
    return this;
   }

   public UserLoginDeviceItemProto build() {
    return new UserLoginDeviceItemProto(this);
   }
  }
 }

 /**
  * Shared result header: request id (field 1), a 64-bit return code (field 2), an error text
  * (field 3) and an OAuth link (field 4). The other file storage results nest it.
  */
 public static final class FileStorageBaseResult {
  /**
   * Empty id, code 0 and empty texts. The nesting results also return this header when they hold
   * none of their own.
   */
  private static final FileStorageBaseResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String reqId;
  private final long retCode;
  private final String errorMessage;
  private final String oauthLink;

  private FileStorageBaseResult(Builder builder) {
   bitField0 = builder.bitField0;
   reqId = builder.reqId;
   retCode = builder.retCode;
   errorMessage = builder.errorMessage;
   oauthLink = builder.oauthLink;
  }

  public String getReqId() {
   return reqId;
  }

  public long getRetCode() {
   return retCode;
  }

  public String getErrorMessage() {
   return errorMessage;
  }

  public String getOauthLink() {
   return oauthLink;
  }

  public static FileStorageBaseResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, reqId);
    }
    if ((bitField0 & 0x2) != 0) {
     // The return code uses writeInt64: code 0 set explicitly writes 10 00, and a negative code
     // takes ten bytes.
     out.writeInt64(2, retCode);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, errorMessage);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, oauthLink);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageBaseResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setReqId(in.readString());
       break;
      case 16:
       // Read back with readInt64 to match the writer, so the full 64-bit value survives.
       builder.setRetCode(in.readInt64());
       break;
      case 26:
       builder.setErrorMessage(in.readString());
       break;
      case 34:
       builder.setOauthLink(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String reqId = "";
   private long retCode = 0L;
   private String errorMessage = "";
   private String oauthLink = "";

   private Builder() {
   }

   public String getReqId() {
    return reqId;
   }

   public Builder setReqId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqId = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getRetCode() {
    return retCode;
   }

   public Builder setRetCode(long value) {
    // A long needs no null check; the bit alone records that a code was given.
    retCode = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getErrorMessage() {
    return errorMessage;
   }

   public Builder setErrorMessage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    errorMessage = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getOauthLink() {
    return oauthLink;
   }

   public Builder setOauthLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    oauthLink = value;
    bitField0 |= 0x8;
    return this;
   }

   public FileStorageBaseResult build() {
    return new FileStorageBaseResult(this);
   }
  }
 }

 /**
  * Wraps a single result header as field 1; the header's presence is bit 0x1.
  */
 public static final class FileStorageSupportedTypeResult {
  /**
   * Its header is null, so getBaseResult falls back to the header type's own default.
   */
  private static final FileStorageSupportedTypeResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final FileStorageBaseResult baseResult;

  private FileStorageSupportedTypeResult(Builder builder) {
   bitField0 = builder.bitField0;
   baseResult = builder.baseResult;
  }

  public boolean hasBaseResult() {
   return (bitField0 & 0x1) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   // Never returns null: without a header it returns the shared default header, so callers may
   // read its fields directly and use hasBaseResult to tell a sent header from a missing one.
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public static FileStorageSupportedTypeResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // baseResult is non-null whenever bit 0x1 is set, because setBaseResult, the only place that
     // sets the bit, refuses null.
     out.writeByteArray(1, baseResult.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageSupportedTypeResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // The nested bytes are fully parsed and then stored; a second field 1 replaces the first
       // header rather than merging with it.
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private FileStorageBaseResult baseResult;

   private Builder() {
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    // Builds builderForValue at call time; later edits to that builder are not seen.
    return setBaseResult(builderForValue.build());
   }

   public FileStorageSupportedTypeResult build() {
    return new FileStorageSupportedTypeResult(this);
   }
  }
 }

 /**
  * Multi-factor sign-in state: phone and email strings (fields 1 and 2), five bools (fields 3 to
  * 7) and a first-time link string (field 8).
  */
 public static final class MultiFactorAuth {
  private static final MultiFactorAuth DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String mfaPhoneNumber;
  private final String mfaEmail;
  private final boolean authAppSet;
  private final boolean emailSet;
  private final boolean recoveryCodeSet;
  private final boolean smsSet;
  private final boolean isFirstTimeMFA;
  private final String firstMFALink;

  private MultiFactorAuth(Builder builder) {
   bitField0 = builder.bitField0;
   mfaPhoneNumber = builder.mfaPhoneNumber;
   mfaEmail = builder.mfaEmail;
   authAppSet = builder.authAppSet;
   emailSet = builder.emailSet;
   recoveryCodeSet = builder.recoveryCodeSet;
   smsSet = builder.smsSet;
   isFirstTimeMFA = builder.isFirstTimeMFA;
   firstMFALink = builder.firstMFALink;
  }

  public String getMfaPhoneNumber() {
   return mfaPhoneNumber;
  }

  public String getMfaEmail() {
   return mfaEmail;
  }

  public boolean getAuthAppSet() {
   return authAppSet;
  }

  public boolean getEmailSet() {
   return emailSet;
  }

  public boolean getRecoveryCodeSet() {
   return recoveryCodeSet;
  }

  public boolean getSmsSet() {
   return smsSet;
  }

  public boolean getIsFirstTimeMFA() {
   return isFirstTimeMFA;
  }

  public String getFirstMFALink() {
   return firstMFALink;
  }

  public static MultiFactorAuth getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, mfaPhoneNumber);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, mfaEmail);
    }
    if ((bitField0 & 0x4) != 0) {
     // Each bool has its own bit, 0x4 to 0x40. A flag sent as false and one not sent return the
     // same getter value but serialize differently: 18 00 versus nothing for authAppSet.
     out.writeBool(3, authAppSet);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, emailSet);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeBool(5, recoveryCodeSet);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeBool(6, smsSet);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isFirstTimeMFA);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeString(8, firstMFALink);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Each recognized tag calls the matching setter, so every field read from the wire is marked
   * present.
   */
  public static MultiFactorAuth parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMfaPhoneNumber(in.readString());
       break;
      case 18:
       builder.setMfaEmail(in.readString());
       break;
      // 24 to 56 step by 8 through the varint bools in fields 3 to 7; 66 returns to a
      // length-delimited string for field 8.
      case 24:
       builder.setAuthAppSet(in.readBool());
       break;
      case 32:
       builder.setEmailSet(in.readBool());
       break;
      case 40:
       builder.setRecoveryCodeSet(in.readBool());
       break;
      case 48:
       builder.setSmsSet(in.readBool());
       break;
      case 56:
       builder.setIsFirstTimeMFA(in.readBool());
       break;
      case 66:
       // The link is stored as text; nothing here checks that it is a URL.
       builder.setFirstMFALink(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String mfaPhoneNumber = "";
   private String mfaEmail = "";
   private boolean authAppSet = false;
   private boolean emailSet = false;
   private boolean recoveryCodeSet = false;
   private boolean smsSet = false;
   private boolean isFirstTimeMFA = false;
   private String firstMFALink = "";

   private Builder() {
   }

   public String getMfaPhoneNumber() {
    return mfaPhoneNumber;
   }

   public Builder setMfaPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    mfaPhoneNumber = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getMfaEmail() {
    return mfaEmail;
   }

   public Builder setMfaEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    mfaEmail = value;
    bitField0 |= 0x2;
    return this;
   }

   public boolean getAuthAppSet() {
    return authAppSet;
   }

   public Builder setAuthAppSet(boolean value) {
    authAppSet = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getEmailSet() {
    return emailSet;
   }

   public Builder setEmailSet(boolean value) {
    emailSet = value;
    bitField0 |= 0x8;
    return this;
   }

   public boolean getRecoveryCodeSet() {
    return recoveryCodeSet;
   }

   public Builder setRecoveryCodeSet(boolean value) {
    recoveryCodeSet = value;
    bitField0 |= 0x10;
    return this;
   }

   public boolean getSmsSet() {
    return smsSet;
   }

   public Builder setSmsSet(boolean value) {
    smsSet = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsFirstTimeMFA() {
    return isFirstTimeMFA;
   }

   public Builder setIsFirstTimeMFA(boolean value) {
    isFirstTimeMFA = value;
    bitField0 |= 0x40;
    return this;
   }

   public String getFirstMFALink() {
    return firstMFALink;
   }

   public Builder setFirstMFALink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    firstMFALink = value;
    bitField0 |= 0x80;
    return this;
   }

   public MultiFactorAuth build() {
    return new MultiFactorAuth(this);
   }
  }
 }

 /**
  * Holds only a result header in field 1, like the supported-type result.
  */
 public static final class FileStorageGetShareInfoResult {
  private static final FileStorageGetShareInfoResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final FileStorageBaseResult baseResult;

  private FileStorageGetShareInfoResult(Builder builder) {
   bitField0 = builder.bitField0;
   baseResult = builder.baseResult;
  }

  public boolean hasBaseResult() {
   return (bitField0 & 0x1) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   // Falls back to the default header, so it never returns null.
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public static FileStorageGetShareInfoResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(1, baseResult.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageGetShareInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // The tag 10 bytes are parsed as a header; unknown fields inside them are skipped by the
       // header's own parser.
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private FileStorageBaseResult baseResult;

   private Builder() {
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    // Bit 0x1 here; in the auth result the header is field 2 and uses 0x2.
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    return setBaseResult(builderForValue.build());
   }

   public FileStorageGetShareInfoResult build() {
    return new FileStorageGetShareInfoResult(this);
   }
  }
 }

 /**
  * Auth outcome: a bool result (field 1), the result header (field 2) and a session id (field 3).
  */
 public static final class FileStorageAuthResult {
  private static final FileStorageAuthResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean result;
  private final FileStorageBaseResult baseResult;
  private final String sessionId;

  private FileStorageAuthResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   baseResult = builder.baseResult;
   sessionId = builder.sessionId;
  }

  public boolean getResult() {
   return result;
  }

  public boolean hasBaseResult() {
   // The header is the second field, so its presence bit is 0x2, unlike in the results that hold
   // only a header.
   return (bitField0 & 0x2) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public String getSessionId() {
   return sessionId;
  }

  public static FileStorageAuthResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // The header's bytes are produced first, then written with tag 0x12 and their length prefix.
     out.writeByteArray(2, baseResult.toByteArray());
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, sessionId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageAuthResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 is field 1 as a varint for the bool result, 18 the nested header, and 26 the session id.
      case 8:
       builder.setResult(in.readBool());
       break;
      case 18:
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      case 26:
       builder.setSessionId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean result = false;
   private FileStorageBaseResult baseResult;
   private String sessionId = "";

   private Builder() {
   }

   public boolean getResult() {
    return result;
   }

   public Builder setResult(boolean value) {
    result = value;
    // A result of false set explicitly still writes 08 00.
    bitField0 |= 0x1;
    return this;
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    bitField0 |= 0x2;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    return setBaseResult(builderForValue.build());
   }

   public String getSessionId() {
    return sessionId;
   }

   public Builder setSessionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sessionId = value;
    bitField0 |= 0x4;
    return this;
   }

   public FileStorageAuthResult build() {
    return new FileStorageAuthResult(this);
   }
  }
 }

 /**
  * A ringtone string paired with a phone string, fields 1 and 2.
  */
 public static final class PhoneRingtoneProto {
  private static final PhoneRingtoneProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String ringtone;
  private final String phone;

  private PhoneRingtoneProto(Builder builder) {
   bitField0 = builder.bitField0;
   ringtone = builder.ringtone;
   phone = builder.phone;
  }

  public String getRingtone() {
   return ringtone;
  }

  public String getPhone() {
   return phone;
  }

  public static PhoneRingtoneProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: ringtone "a" and phone "1" give 0A 01 61 12 01 31.
     out.writeString(1, ringtone);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, phone);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PhoneRingtoneProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Later duplicates overwrite earlier ones, so the last ringtone on the wire is kept.
       builder.setRingtone(in.readString());
       break;
      case 18:
       builder.setPhone(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String ringtone = "";
   private String phone = "";

   private Builder() {
   }

   public String getRingtone() {
    return ringtone;
   }

   public Builder setRingtone(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    ringtone = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPhone() {
    return phone;
   }

   public Builder setPhone(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phone = value;
    bitField0 |= 0x2;
    return this;
   }

   public PhoneRingtoneProto build() {
    return new PhoneRingtoneProto(this);
   }
  }
 }

 /**
  * Root node lookup reply: header (field 1), session id (field 2) and root node info (field 3),
  * with bits 0x1, 0x2 and 0x4.
  */
 public static final class FileStorageGetRootNodeInfoResult {
  private static final FileStorageGetRootNodeInfoResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final FileStorageBaseResult baseResult;
  private final String sessionId;
  private final FileStorageRootNodeInfo rootNodeInfo;

  private FileStorageGetRootNodeInfoResult(Builder builder) {
   bitField0 = builder.bitField0;
   baseResult = builder.baseResult;
   sessionId = builder.sessionId;
   rootNodeInfo = builder.rootNodeInfo;
  }

  public boolean hasBaseResult() {
   return (bitField0 & 0x1) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public String getSessionId() {
   return sessionId;
  }

  public boolean hasRootNodeInfo() {
   return (bitField0 & 0x4) != 0;
  }

  public FileStorageRootNodeInfo getRootNodeInfo() {
   // Uses the same fallback as the header: the default root node info is returned instead of null.
   return rootNodeInfo == null ? FileStorageRootNodeInfo.getDefaultInstance() : rootNodeInfo;
  }

  public static FileStorageGetRootNodeInfoResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(1, baseResult.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, sessionId);
    }
    if ((bitField0 & 0x4) != 0) {
     // Field 3 nests the root node info. setRootNodeInfo refuses null, so a value is present
     // whenever bit 0x4 is set.
     out.writeByteArray(3, rootNodeInfo.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageGetRootNodeInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setSessionId(in.readString());
       break;
      // 26 = (3 << 3) | 2, handed to the root node info parser; its errors fail this parse.
      case 26:
       builder.setRootNodeInfo(FileStorageRootNodeInfo.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private FileStorageBaseResult baseResult;
   private String sessionId = "";
   private FileStorageRootNodeInfo rootNodeInfo;

   private Builder() {
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    return setBaseResult(builderForValue.build());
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

   public FileStorageRootNodeInfo getRootNodeInfo() {
    return rootNodeInfo == null ? FileStorageRootNodeInfo.getDefaultInstance() : rootNodeInfo;
   }

   public Builder setRootNodeInfo(FileStorageRootNodeInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    rootNodeInfo = value;
    bitField0 |= 0x4;
    return this;
   }

   public Builder setRootNodeInfo(FileStorageRootNodeInfo.Builder builderForValue) {
    return setRootNodeInfo(builderForValue.build());
   }

   public FileStorageGetRootNodeInfoResult build() {
    return new FileStorageGetRootNodeInfoResult(this);
   }
  }
 }

 /**
  * Calendar events under repeated field 1, kept in wire order.
  */
 public static final class GoogCalendarEventList {
  /**
   * Empty list; serializes to zero bytes.
   */
  private static final GoogCalendarEventList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<GoogCalendarEvent> googCalendarEvent;

  private GoogCalendarEventList(Builder builder) {
   bitField0 = builder.bitField0;
   googCalendarEvent = Collections.unmodifiableList(new ArrayList<>(builder.googCalendarEvent));
  }

  public List<GoogCalendarEvent> getGoogCalendarEventList() {
   return googCalendarEvent;
  }

  public int getGoogCalendarEventCount() {
   return googCalendarEvent.size();
  }

  public GoogCalendarEvent getGoogCalendarEvent(int index) {
   return googCalendarEvent.get(index);
  }

  public static GoogCalendarEventList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // With no events nothing is written, and toByteArray returns an empty array.
    for (GoogCalendarEvent item : googCalendarEvent) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GoogCalendarEventList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each tag 10 parses and appends one event, so list order matches the order in the bytes.
       builder.addGoogCalendarEvent(GoogCalendarEvent.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<GoogCalendarEvent> googCalendarEvent = new ArrayList<>();

   private Builder() {
   }

   public List<GoogCalendarEvent> getGoogCalendarEventList() {
    return Collections.unmodifiableList(googCalendarEvent);
   }

   public int getGoogCalendarEventCount() {
    return googCalendarEvent.size();
   }

   public GoogCalendarEvent getGoogCalendarEvent(int index) {
    return googCalendarEvent.get(index);
   }

   public Builder addGoogCalendarEvent(GoogCalendarEvent value) {
    if (value == null) {
     throw new NullPointerException();
    }
    googCalendarEvent.add(value);
    return this;
   }

   public Builder addGoogCalendarEvent(GoogCalendarEvent.Builder builderForValue) {
    return addGoogCalendarEvent(builderForValue.build());
   }

   public Builder addAllGoogCalendarEvent(Iterable<? extends GoogCalendarEvent> values) {
    for (GoogCalendarEvent value : values) {
     addGoogCalendarEvent(value);
    }
    return this;
   }

   public GoogCalendarEventList build() {
    return new GoogCalendarEventList(this);
   }
  }
 }

 /**
  * A root node id string as field 1, with hasRootNodeId for presence.
  */
 public static final class FileStorageRootNodeInfo {
  private static final FileStorageRootNodeInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String rootNodeId;

  private FileStorageRootNodeInfo(Builder builder) {
   bitField0 = builder.bitField0;
   rootNodeId = builder.rootNodeId;
  }

  public boolean hasRootNodeId() {
   return (bitField0 & 0x1) != 0;
  }

  public String getRootNodeId() {
   return rootNodeId;
  }

  public static FileStorageRootNodeInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: root node id "r" set gives 0A 01 72.
     out.writeString(1, rootNodeId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageRootNodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setRootNodeId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String rootNodeId = "";

   private Builder() {
   }

   public String getRootNodeId() {
    return rootNodeId;
   }

   public Builder setRootNodeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    rootNodeId = value;
    bitField0 |= 0x1;
    return this;
   }

   public FileStorageRootNodeInfo build() {
    return new FileStorageRootNodeInfo(this);
   }
  }
 }

 /**
  * A result header (field 1) plus the created download link string (field 2).
  */
 public static final class FileStorageCreateDownloadLinkResult {
  private static final FileStorageCreateDownloadLinkResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final FileStorageBaseResult baseResult;
  private final String downloadLink;

  private FileStorageCreateDownloadLinkResult(Builder builder) {
   bitField0 = builder.bitField0;
   baseResult = builder.baseResult;
   downloadLink = builder.downloadLink;
  }

  public boolean hasBaseResult() {
   return (bitField0 & 0x1) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public String getDownloadLink() {
   return downloadLink;
  }

  public static FileStorageCreateDownloadLinkResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(1, baseResult.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     // The link is written only when set; an empty link set explicitly still appears as 12 00.
     out.writeString(2, downloadLink);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageCreateDownloadLinkResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      // 18 is field 2, the link string; 10 is the nested header.
      case 18:
       builder.setDownloadLink(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private FileStorageBaseResult baseResult;
   private String downloadLink = "";

   private Builder() {
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    return setBaseResult(builderForValue.build());
   }

   public String getDownloadLink() {
    return downloadLink;
   }

   public Builder setDownloadLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    downloadLink = value;
    bitField0 |= 0x2;
    return this;
   }

   public FileStorageCreateDownloadLinkResult build() {
    return new FileStorageCreateDownloadLinkResult(this);
   }
  }
 }

 /**
  * Holds just a meeting password string as field 1.
  */
 public static final class ZmCMeetingInfo {
  private static final ZmCMeetingInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String meetingPsw;

  private ZmCMeetingInfo(Builder builder) {
   bitField0 = builder.bitField0;
   meetingPsw = builder.meetingPsw;
  }

  public String getMeetingPsw() {
   return meetingPsw;
  }

  public static ZmCMeetingInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Written like any other string field, as UTF-8 bytes after tag 0A; nothing here transforms
     // the value.
     out.writeString(1, meetingPsw);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZmCMeetingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setMeetingPsw(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String meetingPsw = "";

   private Builder() {
   }

   public String getMeetingPsw() {
    return meetingPsw;
   }

   public Builder setMeetingPsw(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetingPsw = value;
    bitField0 |= 0x1;
    return this;
   }

   public ZmCMeetingInfo build() {
    return new ZmCMeetingInfo(this);
   }
  }
 }

 /**
  * Same layout as the download link result, with the direct link as field 2.
  */
 public static final class FileStorageCreateDirectLinkResult {
  private static final FileStorageCreateDirectLinkResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final FileStorageBaseResult baseResult;
  private final String directLink;

  private FileStorageCreateDirectLinkResult(Builder builder) {
   bitField0 = builder.bitField0;
   baseResult = builder.baseResult;
   directLink = builder.directLink;
  }

  public boolean hasBaseResult() {
   return (bitField0 & 0x1) != 0;
  }

  public FileStorageBaseResult getBaseResult() {
   return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
  }

  public String getDirectLink() {
   return directLink;
  }

  public static FileStorageCreateDirectLinkResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeByteArray(1, baseResult.toByteArray());
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, directLink);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageCreateDirectLinkResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 10 is the nested header, handed to its own parser; 18 below is the direct link string.
      case 10:
       builder.setBaseResult(FileStorageBaseResult.parseFrom(in.readByteArray()));
       break;
      case 18:
       builder.setDirectLink(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private FileStorageBaseResult baseResult;
   private String directLink = "";

   private Builder() {
   }

   public FileStorageBaseResult getBaseResult() {
    return baseResult == null ? FileStorageBaseResult.getDefaultInstance() : baseResult;
   }

   public Builder setBaseResult(FileStorageBaseResult value) {
    if (value == null) {
     throw new NullPointerException();
    }
    baseResult = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setBaseResult(FileStorageBaseResult.Builder builderForValue) {
    return setBaseResult(builderForValue.build());
   }

   public String getDirectLink() {
    return directLink;
   }

   public Builder setDirectLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    directLink = value;
    bitField0 |= 0x2;
    return this;
   }

   public FileStorageCreateDirectLinkResult build() {
    return new FileStorageCreateDirectLinkResult(this);
   }
  }
 }

 /**
  * One dial-in country entry: id, code, name, number and display number strings (fields 1 to 5)
  * and an int call type (field 6).
  */
 public static final class CountryCodePT {
  private static final CountryCodePT DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String code;
  private final String name;
  private final String number;
  private final String displaynumber;
  private final int calltype;

  private CountryCodePT(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   code = builder.code;
   name = builder.name;
   number = builder.number;
   displaynumber = builder.displaynumber;
   calltype = builder.calltype;
  }

  public String getId() {
   return id;
  }

  public String getCode() {
   return code;
  }

  public String getName() {
   return name;
  }

  public String getNumber() {
   return number;
  }

  public String getDisplaynumber() {
   return displaynumber;
  }

  public int getCalltype() {
   return calltype;
  }

  public static CountryCodePT getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, code);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, name);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, number);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, displaynumber);
    }
    if ((bitField0 & 0x20) != 0) {
     // calltype is the only varint field, written as tag 0x30 followed by its value, e.g. 30 01
     // for 1.
     out.writeInt32(6, calltype);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CountryCodePT parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setCode(in.readString());
       break;
      case 26:
       builder.setName(in.readString());
       break;
      case 34:
       builder.setNumber(in.readString());
       break;
      case 42:
       builder.setDisplaynumber(in.readString());
       break;
      // 48 = (6 << 3) | 0 is the call type; the strings before it use tags 10 to 42.
      case 48:
       builder.setCalltype(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String code = "";
   private String name = "";
   private String number = "";
   private String displaynumber = "";
   private int calltype = 0;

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

   public String getDisplaynumber() {
    return displaynumber;
   }

   public Builder setDisplaynumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    displaynumber = value;
    bitField0 |= 0x10;
    return this;
   }

   public int getCalltype() {
    return calltype;
   }

   public Builder setCalltype(int value) {
    calltype = value;
    bitField0 |= 0x20;
    return this;
   }

   public CountryCodePT build() {
    return new CountryCodePT(this);
   }
  }
 }

 /**
  * Deep link route request: the raw URL (field 1), a login bool (field 2) and the target page
  * (field 3).
  */
 public static final class DeeplinkRoutePageParam {
  private static final DeeplinkRoutePageParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String rawUrl;
  private final boolean hasLogin;
  private final String page;

  private DeeplinkRoutePageParam(Builder builder) {
   bitField0 = builder.bitField0;
   rawUrl = builder.rawUrl;
   hasLogin = builder.hasLogin;
   page = builder.page;
  }

  public String getRawUrl() {
   return rawUrl;
  }

  /**
   * hasLogin is a stored bool value, not a presence test; its own presence is bit 0x2.
   */
  public boolean getHasLogin() {
   return hasLogin;
  }

  public String getPage() {
   return page;
  }

  public static DeeplinkRoutePageParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, rawUrl);
    }
    if ((bitField0 & 0x2) != 0) {
     // Written with writeBool as field 2 only when set; false set explicitly gives 10 00.
     out.writeBool(2, hasLogin);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, page);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DeeplinkRoutePageParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setRawUrl(in.readString());
       break;
      // 16 is the login bool as a varint, between string tags 10 and 26.
      case 16:
       builder.setHasLogin(in.readBool());
       break;
      case 26:
       builder.setPage(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String rawUrl = "";
   private boolean hasLogin = false;
   private String page = "";

   private Builder() {
   }

   public String getRawUrl() {
    return rawUrl;
   }

   public Builder setRawUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    rawUrl = value;
    bitField0 |= 0x1;
    return this;
   }

   public boolean getHasLogin() {
    return hasLogin;
   }

   public Builder setHasLogin(boolean value) {
    hasLogin = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getPage() {
    return page;
   }

   public Builder setPage(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    page = value;
    bitField0 |= 0x4;
    return this;
   }

   public DeeplinkRoutePageParam build() {
    return new DeeplinkRoutePageParam(this);
   }
  }
 }

 /**
  * Has no fields in this codec: parsing drops all content and serialization writes nothing.
  */
 public static final class ChangedBuddyGroups {
  private static final ChangedBuddyGroups DEFAULT_INSTANCE = new Builder().build();
  /**
   * Stays 0, because the builder has no setters.
   */
  private final int bitField0;

  private ChangedBuddyGroups(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ChangedBuddyGroups getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Nothing is written before the flush, so the result is always an empty array.
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ChangedBuddyGroups parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      default:
       // Every field is unknown to this class and is skipped; the loop ends only on tag 0 or an
       // end-group tag.
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   public ChangedBuddyGroups build() {
    return new ChangedBuddyGroups(this);
   }
  }
 }

 /**
  * Four separate repeated string fields: ids, first names, last names and phone numbers (fields 1
  * to 4). Nothing here checks that the lists have equal sizes or match by index.
  */
 public static final class AllPBXBuddyInfo {
  private static final AllPBXBuddyInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<String> buddyId;
  private final List<String> firstName;
  private final List<String> lastName;
  private final List<String> phoneNumber;

  private AllPBXBuddyInfo(Builder builder) {
   bitField0 = builder.bitField0;
   // Each list is copied and made unmodifiable.
   buddyId = Collections.unmodifiableList(new ArrayList<>(builder.buddyId));
   firstName = Collections.unmodifiableList(new ArrayList<>(builder.firstName));
   lastName = Collections.unmodifiableList(new ArrayList<>(builder.lastName));
   phoneNumber = Collections.unmodifiableList(new ArrayList<>(builder.phoneNumber));
  }

  public List<String> getBuddyIdList() {
   return buddyId;
  }

  public int getBuddyIdCount() {
   return buddyId.size();
  }

  public String getBuddyId(int index) {
   return buddyId.get(index);
  }

  public List<String> getFirstNameList() {
   return firstName;
  }

  public int getFirstNameCount() {
   return firstName.size();
  }

  public String getFirstName(int index) {
   return firstName.get(index);
  }

  public List<String> getLastNameList() {
   return lastName;
  }

  public int getLastNameCount() {
   return lastName.size();
  }

  public String getLastName(int index) {
   return lastName.get(index);
  }

  public List<String> getPhoneNumberList() {
   return phoneNumber;
  }

  public int getPhoneNumberCount() {
   return phoneNumber.size();
  }

  public String getPhoneNumber(int index) {
   return phoneNumber.get(index);
  }

  public static AllPBXBuddyInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // All ids go out first, then all first names, and so on, so the wire is grouped by list, not
    // by buddy.
    for (String item : buddyId) {
     out.writeString(1, item);
    }
    for (String item : firstName) {
     out.writeString(2, item);
    }
    for (String item : lastName) {
     out.writeString(3, item);
    }
    for (String item : phoneNumber) {
     out.writeString(4, item);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static AllPBXBuddyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each occurrence appends to its own list, so interleaved fields on the wire still land in
       // the right list, each in wire order.
       builder.addBuddyId(in.readString());
       break;
      case 18:
       builder.addFirstName(in.readString());
       break;
      case 26:
       builder.addLastName(in.readString());
       break;
      case 34:
       builder.addPhoneNumber(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<String> buddyId = new ArrayList<>();
   private final List<String> firstName = new ArrayList<>();
   private final List<String> lastName = new ArrayList<>();
   private final List<String> phoneNumber = new ArrayList<>();

   private Builder() {
   }

   public List<String> getBuddyIdList() {
    return Collections.unmodifiableList(buddyId);
   }

   public int getBuddyIdCount() {
    return buddyId.size();
   }

   public String getBuddyId(int index) {
    return buddyId.get(index);
   }

   public Builder addBuddyId(String value) {
    // Null elements are refused, so the lists never hold null.
    if (value == null) {
     throw new NullPointerException();
    }
    buddyId.add(value);
    return this;
   }

   /**
    * Stops at the first null with NullPointerException, leaving the elements before it added.
    */
   public Builder addAllBuddyId(Iterable<? extends String> values) {
    for (String value : values) {
     addBuddyId(value);
    }
    return this;
   }

   public List<String> getFirstNameList() {
    return Collections.unmodifiableList(firstName);
   }

   public int getFirstNameCount() {
    return firstName.size();
   }

   public String getFirstName(int index) {
    return firstName.get(index);
   }

   public Builder addFirstName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    firstName.add(value);
    return this;
   }

   public Builder addAllFirstName(Iterable<? extends String> values) {
    for (String value : values) {
     addFirstName(value);
    }
    return this;
   }

   public List<String> getLastNameList() {
    return Collections.unmodifiableList(lastName);
   }

   public int getLastNameCount() {
    return lastName.size();
   }

   public String getLastName(int index) {
    return lastName.get(index);
   }

   public Builder addLastName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    lastName.add(value);
    return this;
   }

   public Builder addAllLastName(Iterable<? extends String> values) {
    for (String value : values) {
     addLastName(value);
    }
    return this;
   }

   public List<String> getPhoneNumberList() {
    return Collections.unmodifiableList(phoneNumber);
   }

   public int getPhoneNumberCount() {
    return phoneNumber.size();
   }

   public String getPhoneNumber(int index) {
    return phoneNumber.get(index);
   }

   public Builder addPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneNumber.add(value);
    return this;
   }

   public Builder addAllPhoneNumber(Iterable<? extends String> values) {
    for (String value : values) {
     addPhoneNumber(value);
    }
    return this;
   }

   public AllPBXBuddyInfo build() {
    return new AllPBXBuddyInfo(this);
   }
  }
 }

 /**
  * A ringtone choice: id and display name strings, fields 1 and 2.
  */
 public static final class RingtoneDataProto {
  private static final RingtoneDataProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;
  private final String displayName;

  private RingtoneDataProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
   displayName = builder.displayName;
  }

  public String getId() {
   return id;
  }

  public String getDisplayName() {
   return displayName;
  }

  public static RingtoneDataProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, displayName);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static RingtoneDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
   private String id = "";
   private String displayName = "";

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

   public RingtoneDataProto build() {
    return new RingtoneDataProto(this);
   }
  }
 }

 /**
  * Carries no fields here, like the other empty messages: parsing skips all content and
  * toByteArray returns zero bytes.
  */
 public static final class OOOCalendarStatus {
  private static final OOOCalendarStatus DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private OOOCalendarStatus(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static OOOCalendarStatus getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static OOOCalendarStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public OOOCalendarStatus build() {
    return new OOOCalendarStatus(this);
   }
  }
 }

 /**
  * Where to post a meeting card: an int post type (field 1), then new MUC name, group JID, peer
  * JID and card message id strings (fields 2 to 5).
  */
 public static final class MeetCardPostRequestInfo {
  private static final MeetCardPostRequestInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int postType;
  private final String newMucName;
  private final String selectGroupJid;
  private final String selectPeerJid;
  private final String meetCardMsgId;

  private MeetCardPostRequestInfo(Builder builder) {
   bitField0 = builder.bitField0;
   postType = builder.postType;
   newMucName = builder.newMucName;
   selectGroupJid = builder.selectGroupJid;
   selectPeerJid = builder.selectPeerJid;
   meetCardMsgId = builder.meetCardMsgId;
  }

  public int getPostType() {
   return postType;
  }

  public String getNewMucName() {
   return newMucName;
  }

  public String getSelectGroupJid() {
   return selectGroupJid;
  }

  public String getSelectPeerJid() {
   return selectPeerJid;
  }

  public String getMeetCardMsgId() {
   return meetCardMsgId;
  }

  public static MeetCardPostRequestInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, postType);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, newMucName);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, selectGroupJid);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, selectPeerJid);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, meetCardMsgId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MeetCardPostRequestInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // Field 1 is a varint, so the parser matches it with tag 8 and the strings with 18, 26, 34
      // and 42.
      case 8:
       builder.setPostType(in.readInt32());
       break;
      case 18:
       builder.setNewMucName(in.readString());
       break;
      case 26:
       builder.setSelectGroupJid(in.readString());
       break;
      case 34:
       builder.setSelectPeerJid(in.readString());
       break;
      case 42:
       builder.setMeetCardMsgId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int postType = 0;
   private String newMucName = "";
   private String selectGroupJid = "";
   private String selectPeerJid = "";
   private String meetCardMsgId = "";

   private Builder() {
   }

   public int getPostType() {
    return postType;
   }

   public Builder setPostType(int value) {
    postType = value;
    // setPostType(0) still sets bit 0x1 and writes 08 00.
    bitField0 |= 0x1;
    return this;
   }

   public String getNewMucName() {
    return newMucName;
   }

   public Builder setNewMucName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    newMucName = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getSelectGroupJid() {
    return selectGroupJid;
   }

   public Builder setSelectGroupJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    selectGroupJid = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getSelectPeerJid() {
    return selectPeerJid;
   }

   public Builder setSelectPeerJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    selectPeerJid = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getMeetCardMsgId() {
    return meetCardMsgId;
   }

   public Builder setMeetCardMsgId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    meetCardMsgId = value;
    bitField0 |= 0x10;
    return this;
   }

   public MeetCardPostRequestInfo build() {
    return new MeetCardPostRequestInfo(this);
   }
  }
 }

 /**
  * An incoming invitation: strings, bools, an int member count and a 64-bit meeting number in
  * fields 1 to 10, guarded by bits 0x1 to 0x200 in field order.
  */
 public static final class InvitationItem {
  private static final InvitationItem DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String fromUserScreenName;
  private final String senderJID;
  private final String callerPhoneNumber;
  private final boolean isWebinarMeeting;
  private final String groupID;
  private final String groupName;
  private final int groupmembercount;
  private final boolean isTimeOut;
  /**
   * A long, so meeting numbers beyond the int range fit; written with writeInt64 as field 9.
   */
  private final long meetingNumber;
  private final String pbxCallId;

  private InvitationItem(Builder builder) {
   bitField0 = builder.bitField0;
   fromUserScreenName = builder.fromUserScreenName;
   senderJID = builder.senderJID;
   callerPhoneNumber = builder.callerPhoneNumber;
   isWebinarMeeting = builder.isWebinarMeeting;
   groupID = builder.groupID;
   groupName = builder.groupName;
   groupmembercount = builder.groupmembercount;
   isTimeOut = builder.isTimeOut;
   meetingNumber = builder.meetingNumber;
   pbxCallId = builder.pbxCallId;
  }

  public String getFromUserScreenName() {
   return fromUserScreenName;
  }

  public String getSenderJID() {
   return senderJID;
  }

  public String getCallerPhoneNumber() {
   return callerPhoneNumber;
  }

  public boolean getIsWebinarMeeting() {
   return isWebinarMeeting;
  }

  public String getGroupID() {
   return groupID;
  }

  public String getGroupName() {
   return groupName;
  }

  public int getGroupmembercount() {
   return groupmembercount;
  }

  public boolean getIsTimeOut() {
   return isTimeOut;
  }

  public long getMeetingNumber() {
   return meetingNumber;
  }

  public String getPbxCallId() {
   return pbxCallId;
  }

  public static InvitationItem getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /**
   * Same as prototype.toBuilder(); a null prototype throws NullPointerException.
   */
  public static Builder newBuilder(InvitationItem prototype) {
   return prototype.toBuilder();
  }

  /**
   * Copies bitField0 as well as the values, so toBuilder().build() writes exactly the fields the
   * original wrote.
   */
  public Builder toBuilder() {
   Builder builder = new Builder();
   builder.bitField0 = bitField0;
   builder.fromUserScreenName = fromUserScreenName;
   builder.senderJID = senderJID;
   builder.callerPhoneNumber = callerPhoneNumber;
   builder.isWebinarMeeting = isWebinarMeeting;
   builder.groupID = groupID;
   builder.groupName = groupName;
   builder.groupmembercount = groupmembercount;
   builder.isTimeOut = isTimeOut;
   builder.meetingNumber = meetingNumber;
   builder.pbxCallId = pbxCallId;
   return builder;
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    if ((bitField0 & 0x1) != 0) {
     out.writeString(1, fromUserScreenName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, senderJID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, callerPhoneNumber);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isWebinarMeeting);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, groupID);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, groupName);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeInt32(7, groupmembercount);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isTimeOut);
    }
    if ((bitField0 & 0x100) != 0) {
     // Field 9 as int64: tag 0x48, then the number's varint, so meeting number 300 gives 48 AC 02.
     out.writeInt64(9, meetingNumber);
    }
    if ((bitField0 & 0x200) != 0) {
     out.writeString(10, pbxCallId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  /**
   * Ten known tags, and each setter marks presence, so a parsed item serializes again with the
   * same set of fields it was read with, in field order.
   */
  public static InvitationItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setFromUserScreenName(in.readString());
       break;
      case 18:
       builder.setSenderJID(in.readString());
       break;
      case 26:
       builder.setCallerPhoneNumber(in.readString());
       break;
      // 32 is field 4 as a varint, the webinar bool; 56, 64 and 72 are varint fields 7 to 9; 82 =
      // (10 << 3) | 2 is the call id string.
      case 32:
       builder.setIsWebinarMeeting(in.readBool());
       break;
      case 42:
       builder.setGroupID(in.readString());
       break;
      case 50:
       builder.setGroupName(in.readString());
       break;
      case 56:
       builder.setGroupmembercount(in.readInt32());
       break;
      case 64:
       builder.setIsTimeOut(in.readBool());
       break;
      case 72:
       builder.setMeetingNumber(in.readInt64());
       break;
      case 82:
       builder.setPbxCallId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String fromUserScreenName = "";
   private String senderJID = "";
   private String callerPhoneNumber = "";
   private boolean isWebinarMeeting = false;
   private String groupID = "";
   private String groupName = "";
   private int groupmembercount = 0;
   private boolean isTimeOut = false;
   private long meetingNumber = 0L;
   private String pbxCallId = "";

   private Builder() {
   }

   public String getFromUserScreenName() {
    return fromUserScreenName;
   }

   public Builder setFromUserScreenName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fromUserScreenName = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSenderJID() {
    return senderJID;
   }

   public Builder setSenderJID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    senderJID = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getCallerPhoneNumber() {
    return callerPhoneNumber;
   }

   public Builder setCallerPhoneNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callerPhoneNumber = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsWebinarMeeting() {
    return isWebinarMeeting;
   }

   public Builder setIsWebinarMeeting(boolean value) {
    isWebinarMeeting = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getGroupID() {
    return groupID;
   }

   public Builder setGroupID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupID = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getGroupName() {
    return groupName;
   }

   public Builder setGroupName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    groupName = value;
    bitField0 |= 0x20;
    return this;
   }

   public int getGroupmembercount() {
    return groupmembercount;
   }

   public Builder setGroupmembercount(int value) {
    groupmembercount = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsTimeOut() {
    return isTimeOut;
   }

   public Builder setIsTimeOut(boolean value) {
    isTimeOut = value;
    bitField0 |= 0x80;
    return this;
   }

   public long getMeetingNumber() {
    return meetingNumber;
   }

   public Builder setMeetingNumber(long value) {
    meetingNumber = value;
    bitField0 |= 0x100;
    return this;
   }

   public String getPbxCallId() {
    return pbxCallId;
   }

   public Builder setPbxCallId(String value) {
    pbxCallId = value;
    bitField0 |= 0x200;
    return this;
   }

   public InvitationItem build() {
    return new InvitationItem(this);
   }
  }
 }

 /**
  * Phone ringtone pairs under repeated field 1, in wire order.
  */
 public static final class PhoneRingtoneProtoList {
  private static final PhoneRingtoneProtoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<PhoneRingtoneProto> phoneList;

  private PhoneRingtoneProtoList(Builder builder) {
   bitField0 = builder.bitField0;
   phoneList = Collections.unmodifiableList(new ArrayList<>(builder.phoneList));
  }

  public List<PhoneRingtoneProto> getPhoneListList() {
   return phoneList;
  }

  public int getPhoneListCount() {
   return phoneList.size();
  }

  public PhoneRingtoneProto getPhoneList(int index) {
   return phoneList.get(index);
  }

  public static PhoneRingtoneProtoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Each pair is serialized first and then written with a length prefix under tag 0A.
    for (PhoneRingtoneProto item : phoneList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PhoneRingtoneProtoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addPhoneList(PhoneRingtoneProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<PhoneRingtoneProto> phoneList = new ArrayList<>();

   private Builder() {
   }

   public List<PhoneRingtoneProto> getPhoneListList() {
    return Collections.unmodifiableList(phoneList);
   }

   public int getPhoneListCount() {
    return phoneList.size();
   }

   public PhoneRingtoneProto getPhoneList(int index) {
    return phoneList.get(index);
   }

   public Builder addPhoneList(PhoneRingtoneProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    phoneList.add(value);
    return this;
   }

   public Builder addPhoneList(PhoneRingtoneProto.Builder builderForValue) {
    return addPhoneList(builderForValue.build());
   }

   public Builder addAllPhoneList(Iterable<? extends PhoneRingtoneProto> values) {
    for (PhoneRingtoneProto value : values) {
     addPhoneList(value);
    }
    return this;
   }

   public PhoneRingtoneProtoList build() {
    return new PhoneRingtoneProtoList(this);
   }
  }
 }

 /**
  * Holds one int32 error code as field 1; it is 0 when not sent.
  */
 public static final class MicrosoftAuthV2Info {
  private static final MicrosoftAuthV2Info DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int errorCode;

  private MicrosoftAuthV2Info(Builder builder) {
   bitField0 = builder.bitField0;
   errorCode = builder.errorCode;
  }

  public int getErrorCode() {
   return errorCode;
  }

  public static MicrosoftAuthV2Info getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: error code 2 set gives 08 02.
     out.writeInt32(1, errorCode);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MicrosoftAuthV2Info parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   public MicrosoftAuthV2Info build() {
    return new MicrosoftAuthV2Info(this);
   }
  }
 }

 /**
  * Downloaded file entries, each a nested path message, under repeated field 1.
  */
 public static final class DownloadedLocalFileInfoList {
  private static final DownloadedLocalFileInfoList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<DownloadedLocalFileInfo> fileInfo;

  private DownloadedLocalFileInfoList(Builder builder) {
   bitField0 = builder.bitField0;
   fileInfo = Collections.unmodifiableList(new ArrayList<>(builder.fileInfo));
  }

  public List<DownloadedLocalFileInfo> getFileInfoList() {
   return fileInfo;
  }

  public int getFileInfoCount() {
   return fileInfo.size();
  }

  public DownloadedLocalFileInfo getFileInfo(int index) {
   return fileInfo.get(index);
  }

  public static DownloadedLocalFileInfoList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (DownloadedLocalFileInfo item : fileInfo) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DownloadedLocalFileInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // Each entry is parsed by the entry type's own parser and appended in wire order.
       builder.addFileInfo(DownloadedLocalFileInfo.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<DownloadedLocalFileInfo> fileInfo = new ArrayList<>();

   private Builder() {
   }

   public List<DownloadedLocalFileInfo> getFileInfoList() {
    return Collections.unmodifiableList(fileInfo);
   }

   public int getFileInfoCount() {
    return fileInfo.size();
   }

   public DownloadedLocalFileInfo getFileInfo(int index) {
    return fileInfo.get(index);
   }

   public Builder addFileInfo(DownloadedLocalFileInfo value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileInfo.add(value);
    return this;
   }

   public Builder addAllFileInfo(Iterable<? extends DownloadedLocalFileInfo> values) {
    for (DownloadedLocalFileInfo value : values) {
     addFileInfo(value);
    }
    return this;
   }

   public DownloadedLocalFileInfoList build() {
    return new DownloadedLocalFileInfoList(this);
   }
  }
 }

 /**
  * No fields in this codec; parsing skips any content.
  */
 public static final class MeetCardPostMatchSessionsInfo {
  private static final MeetCardPostMatchSessionsInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private MeetCardPostMatchSessionsInfo(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static MeetCardPostMatchSessionsInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static MeetCardPostMatchSessionsInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public MeetCardPostMatchSessionsInfo build() {
    return new MeetCardPostMatchSessionsInfo(this);
   }
  }
 }

 /**
  * The dial-in country list, each country entry a nested field 1, kept in wire order.
  */
 public static final class CountryCodelistProto {
  private static final CountryCodelistProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<CountryCodePT> callinCountryCodes;

  private CountryCodelistProto(Builder builder) {
   bitField0 = builder.bitField0;
   callinCountryCodes = Collections.unmodifiableList(new ArrayList<>(builder.callinCountryCodes));
  }

  public List<CountryCodePT> getCallinCountryCodesList() {
   return callinCountryCodes;
  }

  public int getCallinCountryCodesCount() {
   return callinCountryCodes.size();
  }

  public CountryCodePT getCallinCountryCodes(int index) {
   return callinCountryCodes.get(index);
  }

  public static CountryCodelistProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (CountryCodePT item : callinCountryCodes) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static CountryCodelistProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       // One malformed country entry fails the whole list parse.
       builder.addCallinCountryCodes(CountryCodePT.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<CountryCodePT> callinCountryCodes = new ArrayList<>();

   private Builder() {
   }

   public List<CountryCodePT> getCallinCountryCodesList() {
    return Collections.unmodifiableList(callinCountryCodes);
   }

   public int getCallinCountryCodesCount() {
    return callinCountryCodes.size();
   }

   public CountryCodePT getCallinCountryCodes(int index) {
    return callinCountryCodes.get(index);
   }

   public Builder addCallinCountryCodes(CountryCodePT value) {
    if (value == null) {
     throw new NullPointerException();
    }
    callinCountryCodes.add(value);
    return this;
   }

   public Builder addCallinCountryCodes(CountryCodePT.Builder builderForValue) {
    return addCallinCountryCodes(builderForValue.build());
   }

   public Builder addAllCallinCountryCodes(Iterable<? extends CountryCodePT> values) {
    for (CountryCodePT value : values) {
     addCallinCountryCodes(value);
    }
    return this;
   }

   public CountryCodelistProto build() {
    return new CountryCodelistProto(this);
   }
  }
 }

 /**
  * Empty in this codec: all content is skipped and nothing is written.
  */
 public static final class ManagerInfoResult {
  private static final ManagerInfoResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ManagerInfoResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ManagerInfoResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static ManagerInfoResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public ManagerInfoResult build() {
    return new ManagerInfoResult(this);
   }
  }
 }

 /**
  * Video device descriptions, each nested under field 1.
  */
 public static final class VideoDeviceDescriptionListProto {
  private static final VideoDeviceDescriptionListProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<VideoDeviceDescriptionProto> list;

  private VideoDeviceDescriptionListProto(Builder builder) {
   bitField0 = builder.bitField0;
   list = Collections.unmodifiableList(new ArrayList<>(builder.list));
  }

  public List<VideoDeviceDescriptionProto> getListList() {
   return list;
  }

  public int getListCount() {
   return list.size();
  }

  public VideoDeviceDescriptionProto getList(int index) {
   return list.get(index);
  }

  public static VideoDeviceDescriptionListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (VideoDeviceDescriptionProto item : list) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static VideoDeviceDescriptionListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addList(VideoDeviceDescriptionProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<VideoDeviceDescriptionProto> list = new ArrayList<>();

   private Builder() {
   }

   public List<VideoDeviceDescriptionProto> getListList() {
    return Collections.unmodifiableList(list);
   }

   public int getListCount() {
    return list.size();
   }

   public VideoDeviceDescriptionProto getList(int index) {
    return list.get(index);
   }

   public Builder addList(VideoDeviceDescriptionProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    list.add(value);
    return this;
   }

   public Builder addList(VideoDeviceDescriptionProto.Builder builderForValue) {
    return addList(builderForValue.build());
   }

   public Builder addAllList(Iterable<? extends VideoDeviceDescriptionProto> values) {
    for (VideoDeviceDescriptionProto value : values) {
     addList(value);
    }
    return this;
   }

   public VideoDeviceDescriptionListProto build() {
    return new VideoDeviceDescriptionListProto(this);
   }
  }
 }

 /**
  * Group creation outcome: result bool (field 1), request id (field 2), int error (field 3), valid
  * bool (field 4) and a reusable group id (field 5).
  */
 public static final class MakeGroupResult {
  private static final MakeGroupResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final boolean result;
  private final String reqID;
  private final int error;
  private final boolean valid;
  private final String reusableGroupId;

  private MakeGroupResult(Builder builder) {
   bitField0 = builder.bitField0;
   result = builder.result;
   reqID = builder.reqID;
   error = builder.error;
   valid = builder.valid;
   reusableGroupId = builder.reusableGroupId;
  }

  public boolean getResult() {
   return result;
  }

  public String getReqID() {
   return reqID;
  }

  public int getError() {
   return error;
  }

  public boolean getValid() {
   return valid;
  }

  public String getReusableGroupId() {
   return reusableGroupId;
  }

  public static MakeGroupResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, reqID);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeInt32(3, error);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, valid);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, reusableGroupId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static MakeGroupResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 and 32 are the two bools (fields 1 and 4) and 24 is the int error (field 3), all
      // varints; 18 and 42 are the strings.
      case 8:
       builder.setResult(in.readBool());
       break;
      case 18:
       builder.setReqID(in.readString());
       break;
      case 24:
       builder.setError(in.readInt32());
       break;
      case 32:
       builder.setValid(in.readBool());
       break;
      case 42:
       builder.setReusableGroupId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private boolean result = false;
   private String reqID = "";
   private int error = 0;
   private boolean valid = false;
   private String reusableGroupId = "";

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

   public String getReqID() {
    return reqID;
   }

   public Builder setReqID(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reqID = value;
    bitField0 |= 0x2;
    return this;
   }

   public int getError() {
    return error;
   }

   public Builder setError(int value) {
    error = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getValid() {
    return valid;
   }

   public Builder setValid(boolean value) {
    valid = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getReusableGroupId() {
    return reusableGroupId;
   }

   public Builder setReusableGroupId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    reusableGroupId = value;
    bitField0 |= 0x10;
    return this;
   }

   public MakeGroupResult build() {
    return new MakeGroupResult(this);
   }
  }
 }

 /**
  * No fields in this codec; parsing keeps nothing.
  */
 public static final class UserProfileResult {
  private static final UserProfileResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private UserProfileResult(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static UserProfileResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static UserProfileResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public UserProfileResult build() {
    return new UserProfileResult(this);
   }
  }
 }

 /**
  * An available subscription: int billing cycle (field 1) and subscription id (field 2).
  */
 public static final class InAppSubscription {
  private static final InAppSubscription DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int billingCycle;
  private final String subscriptionId;

  private InAppSubscription(Builder builder) {
   bitField0 = builder.bitField0;
   billingCycle = builder.billingCycle;
   subscriptionId = builder.subscriptionId;
  }

  public int getBillingCycle() {
   return billingCycle;
  }

  public String getSubscriptionId() {
   return subscriptionId;
  }

  public static InAppSubscription getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, billingCycle);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, subscriptionId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static InAppSubscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 is field 1 as a varint; 18 is field 2, a string.
      case 8:
       builder.setBillingCycle(in.readInt32());
       break;
      case 18:
       builder.setSubscriptionId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int billingCycle = 0;
   private String subscriptionId = "";

   private Builder() {
   }

   public int getBillingCycle() {
    return billingCycle;
   }

   public Builder setBillingCycle(int value) {
    billingCycle = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getSubscriptionId() {
    return subscriptionId;
   }

   public Builder setSubscriptionId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    subscriptionId = value;
    bitField0 |= 0x2;
    return this;
   }

   public InAppSubscription build() {
    return new InAppSubscription(this);
   }
  }
 }

 /**
  * No fields in this codec; parsing skips everything and toByteArray returns zero bytes.
  */
 public static final class ServiceHubActionEvent {
  private static final ServiceHubActionEvent DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private ServiceHubActionEvent(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static ServiceHubActionEvent getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static ServiceHubActionEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public ServiceHubActionEvent build() {
    return new ServiceHubActionEvent(this);
   }
  }
 }

 /**
  * A calendar event: int meeting number (field 1), then personal link, start time, end time and
  * two direct meeting URLs as strings (fields 2 to 6).
  */
 public static final class GoogCalendarEvent {
  private static final GoogCalendarEvent DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  /**
   * An int32, unlike the invitation's int64 meeting number, so values above 2^31 - 1 do not fit
   * here.
   */
  private final int meetNo;
  private final String personalLink;
  /**
   * Times are kept as strings; this class imposes no format on them.
   */
  private final String startTime;
  private final String endTime;
  private final String strEventDirectMeetingJoinUrl;
  private final String strEventDirectMeetingViewUrl;

  private GoogCalendarEvent(Builder builder) {
   bitField0 = builder.bitField0;
   meetNo = builder.meetNo;
   personalLink = builder.personalLink;
   startTime = builder.startTime;
   endTime = builder.endTime;
   strEventDirectMeetingJoinUrl = builder.strEventDirectMeetingJoinUrl;
   strEventDirectMeetingViewUrl = builder.strEventDirectMeetingViewUrl;
  }

  public int getMeetNo() {
   return meetNo;
  }

  public String getPersonalLink() {
   return personalLink;
  }

  public String getStartTime() {
   return startTime;
  }

  public String getEndTime() {
   return endTime;
  }

  public String getStrEventDirectMeetingJoinUrl() {
   return strEventDirectMeetingJoinUrl;
  }

  public String getStrEventDirectMeetingViewUrl() {
   return strEventDirectMeetingViewUrl;
  }

  public static GoogCalendarEvent getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, meetNo);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, personalLink);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, startTime);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, endTime);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, strEventDirectMeetingJoinUrl);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, strEventDirectMeetingViewUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static GoogCalendarEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 is field 1 as a varint; 18 to 50 step by 8 through the five strings.
      case 8:
       builder.setMeetNo(in.readInt32());
       break;
      case 18:
       builder.setPersonalLink(in.readString());
       break;
      case 26:
       builder.setStartTime(in.readString());
       break;
      case 34:
       builder.setEndTime(in.readString());
       break;
      case 42:
       builder.setStrEventDirectMeetingJoinUrl(in.readString());
       break;
      case 50:
       builder.setStrEventDirectMeetingViewUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int meetNo = 0;
   private String personalLink = "";
   private String startTime = "";
   private String endTime = "";
   private String strEventDirectMeetingJoinUrl = "";
   private String strEventDirectMeetingViewUrl = "";

   private Builder() {
   }

   public int getMeetNo() {
    return meetNo;
   }

   public Builder setMeetNo(int value) {
    meetNo = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getPersonalLink() {
    return personalLink;
   }

   public Builder setPersonalLink(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    personalLink = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getStartTime() {
    return startTime;
   }

   public Builder setStartTime(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    startTime = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getEndTime() {
    return endTime;
   }

   public Builder setEndTime(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    endTime = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getStrEventDirectMeetingJoinUrl() {
    return strEventDirectMeetingJoinUrl;
   }

   public Builder setStrEventDirectMeetingJoinUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strEventDirectMeetingJoinUrl = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getStrEventDirectMeetingViewUrl() {
    return strEventDirectMeetingViewUrl;
   }

   public Builder setStrEventDirectMeetingViewUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    strEventDirectMeetingViewUrl = value;
    bitField0 |= 0x20;
    return this;
   }

   public GoogCalendarEvent build() {
    return new GoogCalendarEvent(this);
   }
  }
 }

 /**
  * Share info request: source channel id, node id and target channel id strings, fields 1 to 3.
  */
 public static final class FileStorageGetShareInfoParam {
  private static final FileStorageGetShareInfoParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sourceImChannelId;
  private final String nodeId;
  private final String targetImChannelId;

  private FileStorageGetShareInfoParam(Builder builder) {
   bitField0 = builder.bitField0;
   sourceImChannelId = builder.sourceImChannelId;
   nodeId = builder.nodeId;
   targetImChannelId = builder.targetImChannelId;
  }

  public String getSourceImChannelId() {
   return sourceImChannelId;
  }

  public String getNodeId() {
   return nodeId;
  }

  public String getTargetImChannelId() {
   return targetImChannelId;
  }

  public static FileStorageGetShareInfoParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, sourceImChannelId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, nodeId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, targetImChannelId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageGetShareInfoParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setSourceImChannelId(in.readString());
       break;
      case 18:
       builder.setNodeId(in.readString());
       break;
      case 26:
       builder.setTargetImChannelId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String sourceImChannelId = "";
   private String nodeId = "";
   private String targetImChannelId = "";

   private Builder() {
   }

   public String getSourceImChannelId() {
    return sourceImChannelId;
   }

   public Builder setSourceImChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sourceImChannelId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getNodeId() {
    return nodeId;
   }

   public Builder setNodeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    nodeId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getTargetImChannelId() {
    return targetImChannelId;
   }

   public Builder setTargetImChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    targetImChannelId = value;
    bitField0 |= 0x4;
    return this;
   }

   public FileStorageGetShareInfoParam build() {
    return new FileStorageGetShareInfoParam(this);
   }
  }
 }

 /**
  * Delete request: channel id and node id strings, fields 1 and 2.
  */
 public static final class FileStorageDeleteFileParam {
  private static final FileStorageDeleteFileParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String imChannelId;
  private final String nodeId;

  private FileStorageDeleteFileParam(Builder builder) {
   bitField0 = builder.bitField0;
   imChannelId = builder.imChannelId;
   nodeId = builder.nodeId;
  }

  public String getImChannelId() {
   return imChannelId;
  }

  public String getNodeId() {
   return nodeId;
  }

  public static FileStorageDeleteFileParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, imChannelId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, nodeId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageDeleteFileParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setImChannelId(in.readString());
       break;
      case 18:
       builder.setNodeId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String imChannelId = "";
   private String nodeId = "";

   private Builder() {
   }

   public String getImChannelId() {
    return imChannelId;
   }

   public Builder setImChannelId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    imChannelId = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getNodeId() {
    return nodeId;
   }

   public Builder setNodeId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    nodeId = value;
    bitField0 |= 0x2;
    return this;
   }

   public FileStorageDeleteFileParam build() {
    return new FileStorageDeleteFileParam(this);
   }
  }
 }

 /**
  * No fields in this codec, so a supported-type list made of these entries keeps only how many
  * entries arrived.
  */
 public static final class FileStorageData {
  private static final FileStorageData DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;

  private FileStorageData(Builder builder) {
   bitField0 = builder.bitField0;
  }

  public static FileStorageData getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static FileStorageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public FileStorageData build() {
    return new FileStorageData(this);
   }
  }
 }

 /**
  * Feedback issue types under repeated field 1; also the value type of the map in
  * FeedbackIssuesProto.
  */
 public static final class FeedbackTypeList {
  private static final FeedbackTypeList DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<FeedbackIssueType> feedbackTypeList;

  private FeedbackTypeList(Builder builder) {
   bitField0 = builder.bitField0;
   feedbackTypeList = Collections.unmodifiableList(new ArrayList<>(builder.feedbackTypeList));
  }

  public List<FeedbackIssueType> getFeedbackTypeListList() {
   return feedbackTypeList;
  }

  public int getFeedbackTypeListCount() {
   return feedbackTypeList.size();
  }

  public FeedbackIssueType getFeedbackTypeList(int index) {
   return feedbackTypeList.get(index);
  }

  public static FeedbackTypeList getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (FeedbackIssueType item : feedbackTypeList) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FeedbackTypeList parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addFeedbackTypeList(FeedbackIssueType.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<FeedbackIssueType> feedbackTypeList = new ArrayList<>();

   private Builder() {
   }

   public List<FeedbackIssueType> getFeedbackTypeListList() {
    return Collections.unmodifiableList(feedbackTypeList);
   }

   public int getFeedbackTypeListCount() {
    return feedbackTypeList.size();
   }

   public FeedbackIssueType getFeedbackTypeList(int index) {
    return feedbackTypeList.get(index);
   }

   public Builder addFeedbackTypeList(FeedbackIssueType value) {
    if (value == null) {
     throw new NullPointerException();
    }
    feedbackTypeList.add(value);
    return this;
   }

   public Builder addFeedbackTypeList(FeedbackIssueType.Builder builderForValue) {
    return addFeedbackTypeList(builderForValue.build());
   }

   public Builder addAllFeedbackTypeList(Iterable<? extends FeedbackIssueType> values) {
    for (FeedbackIssueType value : values) {
     addFeedbackTypeList(value);
    }
    return this;
   }

   public FeedbackTypeList build() {
    return new FeedbackTypeList(this);
   }
  }
 }

 /** Feedback issue types per feature (a map from the feature to its issue list; map entries are field 1: key 1, value 2). */
 public static final class FeedbackIssuesProto {
  /**
   * Empty map; serializes to zero bytes.
   */
  private static final FeedbackIssuesProto DEFAULT_INSTANCE = new Builder().build();
  /**
   * A LinkedHashMap copy keeps insertion order, so entries are written in the order they were
   * parsed or put.
   */
  private final Map<Integer, FeedbackTypeList> issues;

  private FeedbackIssuesProto(Builder builder) {
   issues = Collections.unmodifiableMap(new LinkedHashMap<>(builder.issues));
  }

  public Map<Integer, FeedbackTypeList> getIssuesMap() {
   return issues;
  }

  /**
   * The int key is boxed for the lookup. A key that arrived with no value part still counts,
   * because parsing stores the empty list for it.
   */
  public boolean containsIssues(int key) {
   return issues.containsKey(key);
  }

  /**
   * Throws IllegalArgumentException for an absent key rather than returning null; call
   * containsIssues first when absence is expected.
   */
  public FeedbackTypeList getIssuesOrThrow(int key) {
   FeedbackTypeList value = issues.get(key);
   if (value == null) {
    throw new IllegalArgumentException();
   }
   return value;
  }

  public static FeedbackIssuesProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (Map.Entry<Integer, FeedbackTypeList> entry : issues.entrySet()) {
     // Each entry is built in its own buffer, because its length must be known before it can be
     // written as a length-delimited field 1.
     ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
     CodedOutputStream entryOut = CodedOutputStream.newInstance(entryBytes);
     // Key and value are both written even when the key is 0 or the list is empty, so every entry
     // round-trips.
     entryOut.writeInt32(1, entry.getKey());
     entryOut.writeByteArray(2, entry.getValue().toByteArray());
     entryOut.flush();
     out.writeByteArray(1, entryBytes.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FeedbackIssuesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10: {
       // The entry gets its own stream, whose readTag returns 0 at the entry's end and so ends the
       // inner loop.
       CodedInputStream entryIn = CodedInputStream.newInstance(in.readByteArray());
       // Missing parts take defaults: no key tag gives key 0, and no value tag gives the empty
       // list. For example, an entry holding just 08 05 maps 5 to an empty list.
       int key = 0;
       FeedbackTypeList value = FeedbackTypeList.getDefaultInstance();
       while (true) {
        int entryTag = entryIn.readTag();
        if (entryTag == 0) {
         break;
        } else if (entryTag == 8) {
         key = entryIn.readInt32();
        } else if (entryTag == 18) {
         value = FeedbackTypeList.parseFrom(entryIn.readByteArray());
        } else if (!entryIn.skipField(entryTag)) {
         // An end-group tag ends only this entry; the pair read so far is still stored.
         break;
        }
       }
       // A repeated key replaces the earlier list but keeps its earlier position, since
       // LinkedHashMap.put does not reorder an existing key.
       builder.putIssues(key, value);
       break;
      }
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private final Map<Integer, FeedbackTypeList> issues = new LinkedHashMap<>();

   private Builder() {
   }

   public Builder putIssues(int key, FeedbackTypeList value) {
    // Null lists are refused; keys are ints and cannot be null.
    if (value == null) {
     throw new NullPointerException();
    }
    issues.put(key, value);
    return this;
   }

   public FeedbackIssuesProto build() {
    return new FeedbackIssuesProto(this);
   }
  }
 }

 /**
  * A video device description with just an id string as field 1.
  */
 public static final class VideoDeviceDescriptionProto {
  private static final VideoDeviceDescriptionProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String id;

  private VideoDeviceDescriptionProto(Builder builder) {
   bitField0 = builder.bitField0;
   id = builder.id;
  }

  public String getId() {
   return id;
  }

  public static VideoDeviceDescriptionProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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

  public static VideoDeviceDescriptionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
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

   public VideoDeviceDescriptionProto build() {
    return new VideoDeviceDescriptionProto(this);
   }
  }
 }

 /**
  * One issue type as an int32 in field 1; it is 0 when not sent.
  */
 public static final class FeedbackIssueType {
  private static final FeedbackIssueType DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int type;

  private FeedbackIssueType(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
  }

  public int getType() {
   return type;
  }

  public static FeedbackIssueType getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: type 7 set gives 08 07.
     out.writeInt32(1, type);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FeedbackIssueType parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   public FeedbackIssueType build() {
    return new FeedbackIssueType(this);
   }
  }
 }

 /**
  * All login devices as repeated nested field 1, in wire order.
  */
 public static final class UserLoginDeviceItemListProto {
  private static final UserLoginDeviceItemListProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<UserLoginDeviceItemProto> userDeviceItems;

  private UserLoginDeviceItemListProto(Builder builder) {
   bitField0 = builder.bitField0;
   userDeviceItems = Collections.unmodifiableList(new ArrayList<>(builder.userDeviceItems));
  }

  public List<UserLoginDeviceItemProto> getUserDeviceItemsList() {
   return userDeviceItems;
  }

  public int getUserDeviceItemsCount() {
   return userDeviceItems.size();
  }

  public UserLoginDeviceItemProto getUserDeviceItems(int index) {
   return userDeviceItems.get(index);
  }

  public static UserLoginDeviceItemListProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (UserLoginDeviceItemProto item : userDeviceItems) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static UserLoginDeviceItemListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addUserDeviceItems(UserLoginDeviceItemProto.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<UserLoginDeviceItemProto> userDeviceItems = new ArrayList<>();

   private Builder() {
   }

   public List<UserLoginDeviceItemProto> getUserDeviceItemsList() {
    return Collections.unmodifiableList(userDeviceItems);
   }

   public int getUserDeviceItemsCount() {
    return userDeviceItems.size();
   }

   public UserLoginDeviceItemProto getUserDeviceItems(int index) {
    return userDeviceItems.get(index);
   }

   public Builder addUserDeviceItems(UserLoginDeviceItemProto value) {
    if (value == null) {
     throw new NullPointerException();
    }
    userDeviceItems.add(value);
    return this;
   }

   public Builder addUserDeviceItems(UserLoginDeviceItemProto.Builder builderForValue) {
    return addUserDeviceItems(builderForValue.build());
   }

   public Builder addAllUserDeviceItems(Iterable<? extends UserLoginDeviceItemProto> values) {
    for (UserLoginDeviceItemProto value : values) {
     addUserDeviceItems(value);
    }
    return this;
   }

   public UserLoginDeviceItemListProto build() {
    return new UserLoginDeviceItemListProto(this);
   }
  }
 }

 /**
  * Download request: session id, file id and URL strings (fields 1 to 3) and a preview bool (field
  * 4).
  */
 public static final class Download3rdStorageFileByUrlParam {
  private static final Download3rdStorageFileByUrlParam DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String sessionId;
  private final String fileId;
  private final String url;
  private final boolean isPreview;

  private Download3rdStorageFileByUrlParam(Builder builder) {
   bitField0 = builder.bitField0;
   sessionId = builder.sessionId;
   fileId = builder.fileId;
   url = builder.url;
   isPreview = builder.isPreview;
  }

  public String getSessionId() {
   return sessionId;
  }

  public String getFileId() {
   return fileId;
  }

  public String getUrl() {
   return url;
  }

  public boolean getIsPreview() {
   return isPreview;
  }

  public static Download3rdStorageFileByUrlParam getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, fileId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, url);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeBool(4, isPreview);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static Download3rdStorageFileByUrlParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setFileId(in.readString());
       break;
      case 26:
       builder.setUrl(in.readString());
       break;
      // 32 = (4 << 3) | 0, the preview flag as a varint.
      case 32:
       builder.setIsPreview(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String fileId = "";
   private String url = "";
   private boolean isPreview = false;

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

   public String getFileId() {
    return fileId;
   }

   public Builder setFileId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    fileId = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getUrl() {
    return url;
   }

   public Builder setUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    url = value;
    bitField0 |= 0x4;
    return this;
   }

   public boolean getIsPreview() {
    return isPreview;
   }

   public Builder setIsPreview(boolean value) {
    isPreview = value;
    bitField0 |= 0x8;
    return this;
   }

   public Download3rdStorageFileByUrlParam build() {
    return new Download3rdStorageFileByUrlParam(this);
   }
  }
 }

 /**
  * Action result: an int length (field 1) and an event string (field 2). length is a separate
  * field and is not derived from event here.
  */
 public static final class ServiceHubActionResult {
  private static final ServiceHubActionResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int length;
  private final String event;

  private ServiceHubActionResult(Builder builder) {
   bitField0 = builder.bitField0;
   length = builder.length;
   event = builder.event;
  }

  public int getLength() {
   return length;
  }

  public String getEvent() {
   return event;
  }

  public static ServiceHubActionResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt32(1, length);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, event);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ServiceHubActionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setLength(in.readInt32());
       break;
      case 18:
       builder.setEvent(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private int length = 0;
   private String event = "";

   private Builder() {
   }

   public int getLength() {
    return length;
   }

   public Builder setLength(int value) {
    length = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getEvent() {
    return event;
   }

   public Builder setEvent(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    event = value;
    bitField0 |= 0x2;
    return this;
   }

   public ServiceHubActionResult build() {
    return new ServiceHubActionResult(this);
   }
  }
 }

 /**
  * Room detection response: six strings (fields 1 to 6) and three bools (fields 7 to 9), with bits
  * 0x1 to 0x100 in field order.
  */
 public static final class DetectZoomRoomResponse {
  private static final DetectZoomRoomResponse DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String roomName;
  private final String roomJid;
  private final String sharingCode;
  private final String domain;
  private final String roomExtensionNumber;
  private final String resourceId;
  private final boolean isPzr;
  private final boolean isSupportPairedWhiteboard;
  private final boolean isZrSupportConnectchannel;

  private DetectZoomRoomResponse(Builder builder) {
   bitField0 = builder.bitField0;
   roomName = builder.roomName;
   roomJid = builder.roomJid;
   sharingCode = builder.sharingCode;
   domain = builder.domain;
   roomExtensionNumber = builder.roomExtensionNumber;
   resourceId = builder.resourceId;
   isPzr = builder.isPzr;
   isSupportPairedWhiteboard = builder.isSupportPairedWhiteboard;
   isZrSupportConnectchannel = builder.isZrSupportConnectchannel;
  }

  public String getRoomName() {
   return roomName;
  }

  public String getRoomJid() {
   return roomJid;
  }

  public String getSharingCode() {
   return sharingCode;
  }

  public String getDomain() {
   return domain;
  }

  public String getRoomExtensionNumber() {
   return roomExtensionNumber;
  }

  public String getResourceId() {
   return resourceId;
  }

  public boolean getIsPzr() {
   return isPzr;
  }

  public boolean getIsSupportPairedWhiteboard() {
   return isSupportPairedWhiteboard;
  }

  public boolean getIsZrSupportConnectchannel() {
   return isZrSupportConnectchannel;
  }

  public static DetectZoomRoomResponse getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, roomName);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, roomJid);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, sharingCode);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, domain);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, roomExtensionNumber);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, resourceId);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeBool(7, isPzr);
    }
    if ((bitField0 & 0x80) != 0) {
     out.writeBool(8, isSupportPairedWhiteboard);
    }
    if ((bitField0 & 0x100) != 0) {
     out.writeBool(9, isZrSupportConnectchannel);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DetectZoomRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setRoomName(in.readString());
       break;
      case 18:
       builder.setRoomJid(in.readString());
       break;
      case 26:
       builder.setSharingCode(in.readString());
       break;
      case 34:
       builder.setDomain(in.readString());
       break;
      case 42:
       builder.setRoomExtensionNumber(in.readString());
       break;
      case 50:
       builder.setResourceId(in.readString());
       break;
      // 56, 64 and 72 are varint fields 7 to 9, the three bools that follow the strings.
      case 56:
       builder.setIsPzr(in.readBool());
       break;
      case 64:
       builder.setIsSupportPairedWhiteboard(in.readBool());
       break;
      case 72:
       builder.setIsZrSupportConnectchannel(in.readBool());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String roomName = "";
   private String roomJid = "";
   private String sharingCode = "";
   private String domain = "";
   private String roomExtensionNumber = "";
   private String resourceId = "";
   private boolean isPzr = false;
   private boolean isSupportPairedWhiteboard = false;
   private boolean isZrSupportConnectchannel = false;

   private Builder() {
   }

   public String getRoomName() {
    return roomName;
   }

   public Builder setRoomName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    roomName = value;
    bitField0 |= 0x1;
    return this;
   }

   public String getRoomJid() {
    return roomJid;
   }

   public Builder setRoomJid(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    roomJid = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getSharingCode() {
    return sharingCode;
   }

   public Builder setSharingCode(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sharingCode = value;
    bitField0 |= 0x4;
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
    bitField0 |= 0x8;
    return this;
   }

   public String getRoomExtensionNumber() {
    return roomExtensionNumber;
   }

   public Builder setRoomExtensionNumber(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    roomExtensionNumber = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getResourceId() {
    return resourceId;
   }

   public Builder setResourceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    resourceId = value;
    bitField0 |= 0x20;
    return this;
   }

   public boolean getIsPzr() {
    return isPzr;
   }

   public Builder setIsPzr(boolean value) {
    isPzr = value;
    bitField0 |= 0x40;
    return this;
   }

   public boolean getIsSupportPairedWhiteboard() {
    return isSupportPairedWhiteboard;
   }

   public Builder setIsSupportPairedWhiteboard(boolean value) {
    isSupportPairedWhiteboard = value;
    bitField0 |= 0x80;
    return this;
   }

   public boolean getIsZrSupportConnectchannel() {
    return isZrSupportConnectchannel;
   }

   public Builder setIsZrSupportConnectchannel(boolean value) {
    isZrSupportConnectchannel = value;
    bitField0 |= 0x100;
    return this;
   }

   public DetectZoomRoomResponse build() {
    return new DetectZoomRoomResponse(this);
   }
  }
 }

 /**
  * A notice with a URL (field 1) and an info string (field 2), each with its own hasX presence
  * test.
  */
 public static final class ClientMarketingNoticeV2 {
  private static final ClientMarketingNoticeV2 DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String noticeUrl;
  private final String noticeInfo;

  private ClientMarketingNoticeV2(Builder builder) {
   bitField0 = builder.bitField0;
   noticeUrl = builder.noticeUrl;
   noticeInfo = builder.noticeInfo;
  }

  public boolean hasNoticeUrl() {
   return (bitField0 & 0x1) != 0;
  }

  public String getNoticeUrl() {
   return noticeUrl;
  }

  public boolean hasNoticeInfo() {
   return (bitField0 & 0x2) != 0;
  }

  /** The notice's details (id, deadline, where and how each page shows) as JSON. */
  public String getNoticeInfo() {
   return noticeInfo;
  }

  public static ClientMarketingNoticeV2 getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, noticeUrl);
    }
    if ((bitField0 & 0x2) != 0) {
     // Example: info "{}" set alone gives 12 02 7B 7D.
     out.writeString(2, noticeInfo);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ClientMarketingNoticeV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setNoticeUrl(in.readString());
       break;
      case 18:
       builder.setNoticeInfo(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String noticeUrl = "";
   private String noticeInfo = "";

   private Builder() {
   }

   public String getNoticeUrl() {
    return noticeUrl;
   }

   public Builder setNoticeUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noticeUrl = value;
    bitField0 |= 0x1;
    return this;
   }

   public Builder setNoticeInfo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    noticeInfo = value;
    bitField0 |= 0x2;
    return this;
   }

   public ClientMarketingNoticeV2 build() {
    return new ClientMarketingNoticeV2(this);
   }
  }
 }

 /**
  * Action call input: service id, action id and a JSON parameter string, fields 1 to 3. The JSON
  * is carried as text and not checked here.
  */
 public static final class ServiceHubActionInput {
  private static final ServiceHubActionInput DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String serviceId;
  private final String actionId;
  private final String jsonParam;

  private ServiceHubActionInput(Builder builder) {
   bitField0 = builder.bitField0;
   serviceId = builder.serviceId;
   actionId = builder.actionId;
   jsonParam = builder.jsonParam;
  }

  public String getServiceId() {
   return serviceId;
  }

  public String getActionId() {
   return actionId;
  }

  public String getJsonParam() {
   return jsonParam;
  }

  public static ServiceHubActionInput getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, serviceId);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, actionId);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, jsonParam);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ServiceHubActionInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setServiceId(in.readString());
       break;
      case 18:
       builder.setActionId(in.readString());
       break;
      case 26:
       builder.setJsonParam(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String serviceId = "";
   private String actionId = "";
   private String jsonParam = "";

   private Builder() {
   }

   public String getServiceId() {
    return serviceId;
   }

   public Builder setServiceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    serviceId = value;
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

   public String getJsonParam() {
    return jsonParam;
   }

   public Builder setJsonParam(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    jsonParam = value;
    bitField0 |= 0x4;
    return this;
   }

   public ServiceHubActionInput build() {
    return new ServiceHubActionInput(this);
   }
  }
 }

 /**
  * Log sending parameters: seven strings in fields 1 to 7, guarded by bits 0x1 to 0x40.
  */
 public static final class SendTSLogParamsProto {
  private static final SendTSLogParamsProto DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String contactEmail;
  private final String description;
  private final String caseId;
  private final String sendEmailTo;
  private final String sendEmailToName;
  private final String sendEmailSubject;
  private final String sendLogPath;

  private SendTSLogParamsProto(Builder builder) {
   bitField0 = builder.bitField0;
   contactEmail = builder.contactEmail;
   description = builder.description;
   caseId = builder.caseId;
   sendEmailTo = builder.sendEmailTo;
   sendEmailToName = builder.sendEmailToName;
   sendEmailSubject = builder.sendEmailSubject;
   sendLogPath = builder.sendLogPath;
  }

  public String getContactEmail() {
   return contactEmail;
  }

  public String getDescription() {
   return description;
  }

  public String getCaseId() {
   return caseId;
  }

  public String getSendEmailTo() {
   return sendEmailTo;
  }

  public String getSendEmailToName() {
   return sendEmailToName;
  }

  public String getSendEmailSubject() {
   return sendEmailSubject;
  }

  public String getSendLogPath() {
   return sendLogPath;
  }

  public static SendTSLogParamsProto getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(1, contactEmail);
    }
    if ((bitField0 & 0x2) != 0) {
     out.writeString(2, description);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, caseId);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, sendEmailTo);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, sendEmailToName);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, sendEmailSubject);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, sendLogPath);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static SendTSLogParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.setContactEmail(in.readString());
       break;
      case 18:
       builder.setDescription(in.readString());
       break;
      case 26:
       builder.setCaseId(in.readString());
       break;
      case 34:
       builder.setSendEmailTo(in.readString());
       break;
      case 42:
       builder.setSendEmailToName(in.readString());
       break;
      case 50:
       builder.setSendEmailSubject(in.readString());
       break;
      // 58 = (7 << 3) | 2, the log path, which is the last field.
      case 58:
       builder.setSendLogPath(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private String contactEmail = "";
   private String description = "";
   private String caseId = "";
   private String sendEmailTo = "";
   private String sendEmailToName = "";
   private String sendEmailSubject = "";
   private String sendLogPath = "";

   private Builder() {
   }

   public String getContactEmail() {
    return contactEmail;
   }

   public Builder setContactEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    contactEmail = value;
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

   public String getCaseId() {
    return caseId;
   }

   public Builder setCaseId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    caseId = value;
    bitField0 |= 0x4;
    return this;
   }

   public String getSendEmailTo() {
    return sendEmailTo;
   }

   public Builder setSendEmailTo(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sendEmailTo = value;
    bitField0 |= 0x8;
    return this;
   }

   public String getSendEmailToName() {
    return sendEmailToName;
   }

   public Builder setSendEmailToName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sendEmailToName = value;
    bitField0 |= 0x10;
    return this;
   }

   public String getSendEmailSubject() {
    return sendEmailSubject;
   }

   public Builder setSendEmailSubject(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sendEmailSubject = value;
    bitField0 |= 0x20;
    return this;
   }

   public String getSendLogPath() {
    return sendLogPath;
   }

   public Builder setSendLogPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    sendLogPath = value;
    bitField0 |= 0x40;
    return this;
   }

   public SendTSLogParamsProto build() {
    return new SendTSLogParamsProto(this);
   }
  }
 }

 /**
  * A PZR record: an int type (field 1), then six strings in fields 2 to 7.
  */
 public static final class PZRInfo {
  private static final PZRInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int type;
  private final String name;
  private final String email;
  private final String displayName;
  private final String deviceId;
  private final String jid;
  private final String resourceId;

  private PZRInfo(Builder builder) {
   bitField0 = builder.bitField0;
   type = builder.type;
   name = builder.name;
   email = builder.email;
   displayName = builder.displayName;
   deviceId = builder.deviceId;
   jid = builder.jid;
   resourceId = builder.resourceId;
  }

  public int getType() {
   return type;
  }

  public String getName() {
   return name;
  }

  public String getEmail() {
   return email;
  }

  public String getDisplayName() {
   return displayName;
  }

  public String getDeviceId() {
   return deviceId;
  }

  public String getJid() {
   return jid;
  }

  public String getResourceId() {
   return resourceId;
  }

  public static PZRInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, name);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, email);
    }
    if ((bitField0 & 0x8) != 0) {
     out.writeString(4, displayName);
    }
    if ((bitField0 & 0x10) != 0) {
     out.writeString(5, deviceId);
    }
    if ((bitField0 & 0x20) != 0) {
     out.writeString(6, jid);
    }
    if ((bitField0 & 0x40) != 0) {
     out.writeString(7, resourceId);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PZRInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      // 8 is the type varint; the strings follow with tags 18 to 58.
      case 8:
       builder.setType(in.readInt32());
       break;
      case 18:
       builder.setName(in.readString());
       break;
      case 26:
       builder.setEmail(in.readString());
       break;
      case 34:
       builder.setDisplayName(in.readString());
       break;
      case 42:
       builder.setDeviceId(in.readString());
       break;
      case 50:
       builder.setJid(in.readString());
       break;
      case 58:
       builder.setResourceId(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String name = "";
   private String email = "";
   private String displayName = "";
   private String deviceId = "";
   private String jid = "";
   private String resourceId = "";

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

   public String getEmail() {
    return email;
   }

   public Builder setEmail(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    email = value;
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

   public String getDeviceId() {
    return deviceId;
   }

   public Builder setDeviceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    deviceId = value;
    bitField0 |= 0x10;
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
    bitField0 |= 0x20;
    return this;
   }

   public String getResourceId() {
    return resourceId;
   }

   public Builder setResourceId(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    resourceId = value;
    bitField0 |= 0x40;
    return this;
   }

   public PZRInfo build() {
    return new PZRInfo(this);
   }
  }
 }

 /**
  * A call participant: name (field 1), SNS type as int64 (field 2) and avatar URL (field 3).
  */
 public static final class callActionParticipant {
  private static final callActionParticipant DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String name;
  /**
   * A long here, while WebLaunchedToLoginParam reads its SNS type as int32; the two messages are
   * independent.
   */
  private final long snsType;
  private final String avatarUrl;

  private callActionParticipant(Builder builder) {
   bitField0 = builder.bitField0;
   name = builder.name;
   snsType = builder.snsType;
   avatarUrl = builder.avatarUrl;
  }

  public String getName() {
   return name;
  }

  public long getSnsType() {
   return snsType;
  }

  public String getAvatarUrl() {
   return avatarUrl;
  }

  public static callActionParticipant getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeInt64(2, snsType);
    }
    if ((bitField0 & 0x4) != 0) {
     out.writeString(3, avatarUrl);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static callActionParticipant parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setSnsType(in.readInt64());
       break;
      case 26:
       builder.setAvatarUrl(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private long snsType = 0L;
   private String avatarUrl = "";

   private Builder() {
   }

   public String getName() {
    return name;
   }

   public Builder setName(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    name = value;
    bitField0 |= 0x1;
    return this;
   }

   public long getSnsType() {
    return snsType;
   }

   public Builder setSnsType(long value) {
    snsType = value;
    bitField0 |= 0x2;
    return this;
   }

   public String getAvatarUrl() {
    return avatarUrl;
   }

   public Builder setAvatarUrl(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    avatarUrl = value;
    bitField0 |= 0x4;
    return this;
   }

   public callActionParticipant build() {
    return new callActionParticipant(this);
   }
  }
 }

 /**
  * Supported types under repeated field 1. Each entry decodes to an empty message, so the list
  * carries only how many entries there were.
  */
 public static final class FileStorageSupportedTypeFromCacheResult {
  private static final FileStorageSupportedTypeFromCacheResult DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final List<FileStorageData> supportedTypes;

  private FileStorageSupportedTypeFromCacheResult(Builder builder) {
   bitField0 = builder.bitField0;
   supportedTypes = Collections.unmodifiableList(new ArrayList<>(builder.supportedTypes));
  }

  public List<FileStorageData> getSupportedTypesList() {
   return supportedTypes;
  }

  public int getSupportedTypesCount() {
   return supportedTypes.size();
  }

  public FileStorageData getSupportedTypes(int index) {
   return supportedTypes.get(index);
  }

  public static FileStorageSupportedTypeFromCacheResult getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (FileStorageData item : supportedTypes) {
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static FileStorageSupportedTypeFromCacheResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
       builder.addSupportedTypes(FileStorageData.parseFrom(in.readByteArray()));
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
    }
   } catch (InvalidProtocolBufferException e) {
    throw e;
   } catch (IOException e) {
    throw new InvalidProtocolBufferException(e);
   }
  }

  public static final class Builder {
   private int bitField0;
   private final List<FileStorageData> supportedTypes = new ArrayList<>();

   private Builder() {
   }

   public List<FileStorageData> getSupportedTypesList() {
    return Collections.unmodifiableList(supportedTypes);
   }

   public int getSupportedTypesCount() {
    return supportedTypes.size();
   }

   public FileStorageData getSupportedTypes(int index) {
    return supportedTypes.get(index);
   }

   public Builder addSupportedTypes(FileStorageData value) {
    if (value == null) {
     throw new NullPointerException();
    }
    supportedTypes.add(value);
    return this;
   }

   public Builder addSupportedTypes(FileStorageData.Builder builderForValue) {
    return addSupportedTypes(builderForValue.build());
   }

   public Builder addAllSupportedTypes(Iterable<? extends FileStorageData> values) {
    for (FileStorageData value : values) {
     addSupportedTypes(value);
    }
    return this;
   }

   public FileStorageSupportedTypeFromCacheResult build() {
    return new FileStorageSupportedTypeFromCacheResult(this);
   }
  }
 }

 /**
  * One downloaded file's path in field 1, with hasPath for presence.
  */
 public static final class DownloadedLocalFileInfo {
  private static final DownloadedLocalFileInfo DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final String path;

  private DownloadedLocalFileInfo(Builder builder) {
   bitField0 = builder.bitField0;
   path = builder.path;
  }

  public boolean hasPath() {
   return (bitField0 & 0x1) != 0;
  }

  public String getPath() {
   return path;
  }

  public static DownloadedLocalFileInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     // Example: path "/a" set gives 0A 02 2F 61.
     out.writeString(1, path);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static DownloadedLocalFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 10:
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
   private String path = "";

   private Builder() {
   }

   public Builder setPath(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    path = value;
    bitField0 |= 0x1;
    return this;
   }

   public DownloadedLocalFileInfo build() {
    return new DownloadedLocalFileInfo(this);
   }
  }
 }
}
