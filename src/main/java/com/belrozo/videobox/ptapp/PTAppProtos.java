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
 * Messages of the signed-in app (accounts, workspaces, login metrics) the engine passes to Java as
 * bytes (protobuf wire format), written for the fields the login and join paths read. Field
 * numbers follow the order of the fields here.
 */
public final class PTAppProtos {
 private PTAppProtos() {
 }

 public static final class ZoomAccount {
  private static final ZoomAccount DEFAULT_INSTANCE = new Builder().build();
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

  public static ZoomAccount getDefaultInstance() {
   return DEFAULT_INSTANCE;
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
     out.writeString(2, token);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static ZoomAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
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
       builder.setToken(in.readString());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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
   private String token = "";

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

   public Builder setToken(String value) {
    if (value == null) {
     throw new NullPointerException();
    }
    token = value;
    bitField0 |= 0x2;
    return this;
   }

   public ZoomAccount build() {
    return new ZoomAccount(this);
   }
  }
 }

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
     out.writeInt32(4, loginType);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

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
      case 26:
       builder.setDomain(in.readString());
       break;
      case 32:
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
    loginType = value;
    bitField0 |= 0x8;
    return this;
   }

   public ZoomWorkSpace build() {
    return new ZoomWorkSpace(this);
   }
  }
 }

 public static final class ZoomWorkSpaceList {
  private static final ZoomWorkSpaceList DEFAULT_INSTANCE = new Builder().build();
  private final List<ZoomWorkSpace> list;

  private ZoomWorkSpaceList(Builder builder) {
   list = Collections.unmodifiableList(new ArrayList<>(builder.list));
  }

  public List<ZoomWorkSpace> getListList() {
   return list;
  }

  public ZoomWorkSpace getList(int index) {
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
     out.writeByteArray(1, item.toByteArray());
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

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
  private static final PhoneCountryInfo DEFAULT_INSTANCE = new PhoneCountryInfo();

  private PhoneCountryInfo() {
  }

  public static PhoneCountryInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public byte[] toByteArray() {
   return new byte[0];
  }

  public static PhoneCountryInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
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

 public static final class PhoneCountryInfoList {
  private static final PhoneCountryInfoList DEFAULT_INSTANCE = new Builder().build();
  private final List<PhoneCountryInfo> list;

  private PhoneCountryInfoList(Builder builder) {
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
  private static final LatestAccountInfo DEFAULT_INSTANCE = new LatestAccountInfo();

  private LatestAccountInfo() {
  }

  public static LatestAccountInfo getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public byte[] toByteArray() {
   return new byte[0];
  }

  public static LatestAccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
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

 /** No field is read yet: the message is parsed and its fields skipped. */
 public static final class InAppBilling {
  private static final InAppBilling DEFAULT_INSTANCE = new InAppBilling();

  private InAppBilling() {
  }

  public static InAppBilling getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  /** This build takes no in-app purchases: billing is never available and nothing is purchased. */
  public boolean getIsInAppBillingAvailable() {
   return false;
  }

  public boolean getIsInAppSubscriptionPurchased() {
   return false;
  }

  public int getPurchasedAccountSubscriptionCount() {
   return 0;
  }

  public InAppAccountSubscription getPurchasedAccountSubscription(int index) {
   throw new IndexOutOfBoundsException("no purchased subscription: " + index);
  }

  public byte[] toByteArray() {
   return new byte[0];
  }

  public static InAppBilling parseFrom(byte[] data) throws InvalidProtocolBufferException {
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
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

 public static final class WebLaunchedToLoginParam {
  private static final WebLaunchedToLoginParam DEFAULT_INSTANCE = new WebLaunchedToLoginParam("", 0);
  private final String ssoVanityURL;
  private final int snsType;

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
      case 16:
       snsType = in.readInt32();
       break;
      default:
       if (!in.skipField(tag)) {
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

 public static final class InAppBillingPush {
  private static final InAppBillingPush DEFAULT_INSTANCE = new InAppBillingPush(0, 0, 0);
  private final int notificationType;
  private final int subscriptionStatus;
  private final int provisioningStatus;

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

 /** One purchased subscription of the account: dates in ms (0 when unknown) and its billing cycle. */
 public static final class InAppAccountSubscription {
  private final long originalPurchaseDate;
  private final long expireDate;
  private final int billingCycle;

  private InAppAccountSubscription(long originalPurchaseDate, long expireDate, int billingCycle) {
   this.originalPurchaseDate = originalPurchaseDate;
   this.expireDate = expireDate;
   this.billingCycle = billingCycle;
  }

  public boolean hasOriginalPurchaseDate() {
   return originalPurchaseDate != 0;
  }

  public long getOriginalPurchaseDate() {
   return originalPurchaseDate;
  }

  public boolean hasExpireDate() {
   return expireDate != 0;
  }

  public long getExpireDate() {
   return expireDate;
  }

  public int getBillingCycle() {
   return billingCycle;
  }
 }

 public static final class PerfMetricsEvents {
  private static final PerfMetricsEvents DEFAULT_INSTANCE = new Builder().build();
  private final int bitField0;
  private final int loginEvent;

  private PerfMetricsEvents(Builder builder) {
   bitField0 = builder.bitField0;
   loginEvent = builder.loginEvent;
  }

  public int getLoginEvent() {
   return loginEvent;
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
     out.writeInt32(1, loginEvent);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static PerfMetricsEvents parseFrom(byte[] data) throws InvalidProtocolBufferException {
   Builder builder = new Builder();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
     switch (tag) {
      case 0:
       return builder.build();
      case 8:
       builder.setLoginEvent(in.readInt32());
       break;
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   private Builder() {
   }

   public Builder setLoginEvent(int value) {
    loginEvent = value;
    bitField0 |= 0x1;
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
  private final int bitField0;
  private final int scenarioName;
  private final int scenarioLocation;
  private final int serviceName;
  private final int moduleName;
  private final int logCategoryType;
  private final boolean mInMeeting;
  private final int stepType;
  private final int stepName;
  private final int subStep;
  private final long stepTimeCost;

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

  public static Builder newBuilder() {
   return new Builder();
  }

  /** Field numbers follow the order of the fields, from 1; only fields that are set are written. */
  public byte[] toByteArray() {
   try {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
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
     out.writeInt64(10, stepTimeCost);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

  public static final class Builder {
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

 /** The Zoom Room pair button's look, as the engine sends it (fields 1 to 7 in this order). */
 public static final class PairButtonResources {
  private int bitField0;
  private String imageId = "";
  private String descriptionRes = "";
  private String roomName = "";
  private int alpha;
  private boolean isEnabled;
  private boolean isVisible;
  private boolean isProcessing;

  private PairButtonResources() {
  }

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

  public static PairButtonResources parseFrom(byte[] data) throws InvalidProtocolBufferException {
   PairButtonResources result = new PairButtonResources();
   try {
    CodedInputStream in = CodedInputStream.newInstance(data);
    while (true) {
     int tag = in.readTag();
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
  private final long meetingNumber;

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

  public static InvitationItem getDefaultInstance() {
   return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
   return new Builder();
  }

  public static Builder newBuilder(InvitationItem prototype) {
   return prototype.toBuilder();
  }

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
     out.writeInt64(9, meetingNumber);
    }
    out.flush();
    return bytes.toByteArray();
   } catch (IOException e) {
    throw new IllegalStateException(e);
   }
  }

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
      default:
       if (!in.skipField(tag)) {
        return builder.build();
       }
     }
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

   public InvitationItem build() {
    return new InvitationItem(this);
   }
  }
 }
}
