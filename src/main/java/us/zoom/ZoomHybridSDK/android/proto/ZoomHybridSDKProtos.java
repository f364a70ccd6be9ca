package us.zoom.ZoomHybridSDK.android.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import us.google.protobuf.AbstractMessageLite;
import us.google.protobuf.ByteString;
import us.google.protobuf.CodedInputStream;
import us.google.protobuf.ExtensionRegistryLite;
import us.google.protobuf.GeneratedMessageLite;
import us.google.protobuf.InvalidProtocolBufferException;
import us.google.protobuf.MapEntryLite;
import us.google.protobuf.MapFieldLite;
import us.google.protobuf.MessageLiteOrBuilder;
import us.google.protobuf.Parser;
import us.google.protobuf.WireFormat;

public final class ZoomHybridSDKProtos {

  public interface ZMHybridSDKInMeetingWebViewConfigOrBuilder extends MessageLiteOrBuilder {
    boolean hasHomeurl();

    String getHomeurl();

    ByteString getHomeurlBytes();

    int getRequestheadermapCount();

    boolean containsRequestheadermap(String key);

    @Deprecated
    Map<String, String> getRequestheadermap();

    Map<String, String> getRequestheadermapMap();

    String getRequestheadermapOrDefault(String key, String defaultValue);

    String getRequestheadermapOrThrow(String key);
  }

  public interface ZMHybridSDKSplitModeInitParamsOrBuilder extends MessageLiteOrBuilder {
    boolean hasBusinesstype();

    int getBusinesstype();

    boolean hasInmeetingtitle();

    String getInmeetingtitle();

    ByteString getInmeetingtitleBytes();

    boolean hasPremeetingwebviewid();

    String getPremeetingwebviewid();

    ByteString getPremeetingwebviewidBytes();

    boolean hasNotificationcontent();

    String getNotificationcontent();

    ByteString getNotificationcontentBytes();

    boolean hasInmeetingwebviewconfig();

    ZMHybridSDKInMeetingWebViewConfig getInmeetingwebviewconfig();
  }

  public interface ZMHybridSDKUnifiedModeInitParamsOrBuilder extends MessageLiteOrBuilder {
    boolean hasBusinesstype();

    int getBusinesstype();

    boolean hasWebviewid();

    String getWebviewid();

    ByteString getWebviewidBytes();
  }

  private ZoomHybridSDKProtos() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class ZMHybridSDKInMeetingWebViewConfig
      extends GeneratedMessageLite<ZMHybridSDKInMeetingWebViewConfig, ZMHybridSDKInMeetingWebViewConfig.Builder>
      implements ZMHybridSDKInMeetingWebViewConfigOrBuilder {
    private int bitField0_;
    public static final int HOMEURL_FIELD_NUMBER = 1;
    private String homeurl_ = "";
    public static final int REQUESTHEADERMAP_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> requestheadermap_ = MapFieldLite.emptyMapField();
    private static final ZMHybridSDKInMeetingWebViewConfig DEFAULT_INSTANCE;
    private static volatile Parser<ZMHybridSDKInMeetingWebViewConfig> PARSER;

    private ZMHybridSDKInMeetingWebViewConfig() {}

    public static final class Builder extends GeneratedMessageLite.Builder<ZMHybridSDKInMeetingWebViewConfig, Builder>
        implements ZMHybridSDKInMeetingWebViewConfigOrBuilder {
      public int getRequestheadermapCount() {
        return ((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .getRequestheadermapMap().size();
      }

      public boolean containsRequestheadermap(String key) {
        if (key == null) {
          throw new NullPointerException();
        }
        return ((ZMHybridSDKInMeetingWebViewConfig)this.instance).getRequestheadermapMap()
            .containsKey(key);
      }

      public Map<String, String> getRequestheadermapMap() {
        return Collections.unmodifiableMap(((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .getRequestheadermapMap());
      }

      public String getRequestheadermapOrDefault(String key, String defaultValue) {
        if (key == null) {
          throw new NullPointerException();
        }
        Map<String, String> map = ((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .getRequestheadermapMap();
        return (String)(map.containsKey(key) ? map.get(key) : defaultValue);
      }

      public String getRequestheadermapOrThrow(String key) {
        if (key == null) {
          throw new NullPointerException();
        }
        Map<String, String> map = ((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .getRequestheadermapMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return (String)map.get(key);
      }

      public Builder clearRequestheadermap() {
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.getMutableRequestheadermapOf((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .clear();
        return this;
      }

      public Builder removeRequestheadermap(String key) {
        if (key == null) {
          throw new NullPointerException();
        }
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.getMutableRequestheadermapOf((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .remove(key);
        return this;
      }

      @Deprecated
      public Map<String, String> getRequestheadermap() {
        return getRequestheadermapMap();
      }

      public Builder putRequestheadermap(String key, String value) {
        if (key == null) {
          throw new NullPointerException();
        }
        if (value == null) {
          throw new NullPointerException();
        }
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.getMutableRequestheadermapOf((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .put(key, value);
        return this;
      }

      public Builder putAllRequestheadermap(Map<String, String> map) {
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.getMutableRequestheadermapOf((ZMHybridSDKInMeetingWebViewConfig)this.instance)
            .putAll(map);
        return this;
      }

      public boolean hasHomeurl() {
        return ((ZMHybridSDKInMeetingWebViewConfig)this.instance).hasHomeurl();
      }

      public String getHomeurl() {
        return ((ZMHybridSDKInMeetingWebViewConfig)this.instance).getHomeurl();
      }

      public ByteString getHomeurlBytes() {
        return ((ZMHybridSDKInMeetingWebViewConfig)this.instance).getHomeurlBytes();
      }

      public Builder setHomeurl(String value) {
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.setHomeurlOf((ZMHybridSDKInMeetingWebViewConfig)this.instance, value);
        return this;
      }

      public Builder clearHomeurl() {
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.clearHomeurlOf((ZMHybridSDKInMeetingWebViewConfig)this.instance);
        return this;
      }

      public Builder setHomeurlBytes(ByteString value) {
        copyOnWrite();
        ZMHybridSDKInMeetingWebViewConfig.setHomeurlBytesOf((ZMHybridSDKInMeetingWebViewConfig)this.instance, value);
        return this;
      }

      private Builder() {
        super(ZMHybridSDKInMeetingWebViewConfig.defaultInstance());
      }
    }

    public static final class RequestheadermapDefaultEntryHolder {
      static final MapEntryLite<String, String> defaultEntry;

      static {
        defaultEntry =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
      }

      private RequestheadermapDefaultEntryHolder() {}
    }

    public boolean hasHomeurl() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    public String getHomeurl() {
      return this.homeurl_;
    }

    public ByteString getHomeurlBytes() {
      return ByteString.copyFromUtf8(this.homeurl_);
    }

    private void setHomeurl(String value) {
      if (value == null)
        throw new NullPointerException();
      this.bitField0_ |= 0x1;
      this.homeurl_ = value;
    }

    private void clearHomeurl() {
      this.bitField0_ &= 0xFFFFFFFE;
      this.homeurl_ = getDefaultInstance().getHomeurl();
    }

    private void setHomeurlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.homeurl_ = value.toStringUtf8();
      this.bitField0_ |= 0x1;
    }

    private MapFieldLite<String, String> internalGetRequestheadermap() {
      return this.requestheadermap_;
    }

    private MapFieldLite<String, String> internalGetMutableRequestheadermap() {
      if (!this.requestheadermap_.isMutable())
        this.requestheadermap_ = this.requestheadermap_.mutableCopy();
      return this.requestheadermap_;
    }

    public int getRequestheadermapCount() {
      return internalGetRequestheadermap().size();
    }

    public boolean containsRequestheadermap(String key) {
      if (key == null)
        throw new NullPointerException();
      return internalGetRequestheadermap().containsKey(key);
    }

    @Deprecated
    public Map<String, String> getRequestheadermap() {
      return getRequestheadermapMap();
    }

    public Map<String, String> getRequestheadermapMap() {
      return Collections.unmodifiableMap(internalGetRequestheadermap());
    }

    public String getRequestheadermapOrDefault(String key, String defaultValue) {
      if (key == null)
        throw new NullPointerException();
      MapFieldLite<String, String> map = internalGetRequestheadermap();
      return (String)(map.containsKey(key) ? map.get(key) : defaultValue);
    }

    public String getRequestheadermapOrThrow(String key) {
      if (key == null)
        throw new NullPointerException();
      MapFieldLite<String, String> map = internalGetRequestheadermap();
      if (!map.containsKey(key))
        throw new IllegalArgumentException();
      return (String)map.get(key);
    }

    private Map<String, String> getMutableRequestheadermapMap() {
      return internalGetMutableRequestheadermap();
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void clearHomeurlOf(ZMHybridSDKInMeetingWebViewConfig config) {
      config.clearHomeurl();
    }

    public static Map getMutableRequestheadermapOf(ZMHybridSDKInMeetingWebViewConfig config) {
      return config.getMutableRequestheadermapMap();
    }

    public static void setHomeurlOf(ZMHybridSDKInMeetingWebViewConfig config, String value) {
      config.setHomeurl(value);
    }

    public static void setHomeurlBytesOf(ZMHybridSDKInMeetingWebViewConfig config, ByteString value) {
      config.setHomeurlBytes(value);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(InputStream input) throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseDelimitedFrom(InputStream input) throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(CodedInputStream input) throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKInMeetingWebViewConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKInMeetingWebViewConfig)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKInMeetingWebViewConfig, Builder>createBuilder();
    }

    public static Builder newBuilder(ZMHybridSDKInMeetingWebViewConfig prototype) {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKInMeetingWebViewConfig, Builder>createBuilder(prototype);
    }

    public static ZMHybridSDKInMeetingWebViewConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ZMHybridSDKInMeetingWebViewConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ZMHybridSDKInMeetingWebViewConfig defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new ZMHybridSDKInMeetingWebViewConfig();
      GeneratedMessageLite.<ZMHybridSDKInMeetingWebViewConfig>registerDefaultInstance(ZMHybridSDKInMeetingWebViewConfig.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ZMHybridSDKInMeetingWebViewConfig();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1208\0\u00022",
              new Object[] { "bitField0_", "homeurl_", "requestheadermap_",
                ZMHybridSDKInMeetingWebViewConfig.RequestheadermapDefaultEntryHolder.defaultEntry });
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ZMHybridSDKInMeetingWebViewConfig> parser = PARSER;
          if (parser == null)
            synchronized (ZMHybridSDKInMeetingWebViewConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public static final class ZMHybridSDKSplitModeInitParams extends GeneratedMessageLite<ZMHybridSDKSplitModeInitParams, ZMHybridSDKSplitModeInitParams.Builder>
      implements ZMHybridSDKSplitModeInitParamsOrBuilder {
    private int bitField0_;
    public static final int BUSINESSTYPE_FIELD_NUMBER = 1;
    private int businesstype_;
    public static final int INMEETINGTITLE_FIELD_NUMBER = 2;
    private String inmeetingtitle_ = "";
    public static final int PREMEETINGWEBVIEWID_FIELD_NUMBER = 3;
    private String premeetingwebviewid_ = "";
    public static final int NOTIFICATIONCONTENT_FIELD_NUMBER = 4;
    private String notificationcontent_ = "";
    public static final int INMEETINGWEBVIEWCONFIG_FIELD_NUMBER = 5;
    private ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig inmeetingwebviewconfig_;
    private static final ZMHybridSDKSplitModeInitParams DEFAULT_INSTANCE;
    private static volatile Parser<ZMHybridSDKSplitModeInitParams> PARSER;

    private ZMHybridSDKSplitModeInitParams() {}

    public static final class Builder extends GeneratedMessageLite.Builder<ZMHybridSDKSplitModeInitParams, Builder>
        implements ZMHybridSDKSplitModeInitParamsOrBuilder {
      public boolean hasBusinesstype() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).hasBusinesstype();
      }

      public int getBusinesstype() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getBusinesstype();
      }

      public Builder setBusinesstype(int value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setBusinesstypeOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearBusinesstype() {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.clearBusinesstypeOf((ZMHybridSDKSplitModeInitParams)this.instance);
        return this;
      }

      public boolean hasInmeetingtitle() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).hasInmeetingtitle();
      }

      public String getInmeetingtitle() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getInmeetingtitle();
      }

      public ByteString getInmeetingtitleBytes() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getInmeetingtitleBytes();
      }

      public Builder setInmeetingtitle(String value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setInmeetingtitleOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearInmeetingtitle() {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.clearInmeetingtitleOf((ZMHybridSDKSplitModeInitParams)this.instance);
        return this;
      }

      public Builder setInmeetingtitleBytes(ByteString value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setInmeetingtitleBytesOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public boolean hasPremeetingwebviewid() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).hasPremeetingwebviewid();
      }

      public String getPremeetingwebviewid() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getPremeetingwebviewid();
      }

      public ByteString getPremeetingwebviewidBytes() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getPremeetingwebviewidBytes();
      }

      public Builder setPremeetingwebviewid(String value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setPremeetingwebviewidOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearPremeetingwebviewid() {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.clearPremeetingwebviewidOf((ZMHybridSDKSplitModeInitParams)this.instance);
        return this;
      }

      public Builder setPremeetingwebviewidBytes(ByteString value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setPremeetingwebviewidBytesOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public boolean hasNotificationcontent() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).hasNotificationcontent();
      }

      public String getNotificationcontent() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getNotificationcontent();
      }

      public ByteString getNotificationcontentBytes() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getNotificationcontentBytes();
      }

      public Builder setNotificationcontent(String value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setNotificationcontentOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearNotificationcontent() {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.clearNotificationcontentOf((ZMHybridSDKSplitModeInitParams)this.instance);
        return this;
      }

      public Builder setNotificationcontentBytes(ByteString value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setNotificationcontentBytesOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public boolean hasInmeetingwebviewconfig() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).hasInmeetingwebviewconfig();
      }

      public ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig getInmeetingwebviewconfig() {
        return ((ZMHybridSDKSplitModeInitParams)this.instance).getInmeetingwebviewconfig();
      }

      public Builder setInmeetingwebviewconfig(ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setInmeetingwebviewconfigOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder setInmeetingwebviewconfig(ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.Builder builderForValue) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.setInmeetingwebviewconfigOf((ZMHybridSDKSplitModeInitParams)this.instance, (ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig)builderForValue
            .build());
        return this;
      }

      public Builder mergeInmeetingwebviewconfig(ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.mergeInmeetingwebviewconfigOf((ZMHybridSDKSplitModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearInmeetingwebviewconfig() {
        copyOnWrite();
        ZMHybridSDKSplitModeInitParams.clearInmeetingwebviewconfigOf((ZMHybridSDKSplitModeInitParams)this.instance);
        return this;
      }

      private Builder() {
        super(ZMHybridSDKSplitModeInitParams.defaultInstance());
      }
    }

    public boolean hasBusinesstype() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    public int getBusinesstype() {
      return this.businesstype_;
    }

    private void setBusinesstype(int value) {
      this.bitField0_ |= 0x1;
      this.businesstype_ = value;
    }

    private void clearBusinesstype() {
      this.bitField0_ &= 0xFFFFFFFE;
      this.businesstype_ = 0;
    }

    public boolean hasInmeetingtitle() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    public String getInmeetingtitle() {
      return this.inmeetingtitle_;
    }

    public ByteString getInmeetingtitleBytes() {
      return ByteString.copyFromUtf8(this.inmeetingtitle_);
    }

    private void setInmeetingtitle(String value) {
      if (value == null)
        throw new NullPointerException();
      this.bitField0_ |= 0x2;
      this.inmeetingtitle_ = value;
    }

    private void clearInmeetingtitle() {
      this.bitField0_ &= 0xFFFFFFFD;
      this.inmeetingtitle_ = getDefaultInstance().getInmeetingtitle();
    }

    private void setInmeetingtitleBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.inmeetingtitle_ = value.toStringUtf8();
      this.bitField0_ |= 0x2;
    }

    public boolean hasPremeetingwebviewid() {
      return ((this.bitField0_ & 0x4) != 0);
    }

    public String getPremeetingwebviewid() {
      return this.premeetingwebviewid_;
    }

    public ByteString getPremeetingwebviewidBytes() {
      return ByteString.copyFromUtf8(this.premeetingwebviewid_);
    }

    private void setPremeetingwebviewid(String value) {
      if (value == null)
        throw new NullPointerException();
      this.bitField0_ |= 0x4;
      this.premeetingwebviewid_ = value;
    }

    private void clearPremeetingwebviewid() {
      this.bitField0_ &= 0xFFFFFFFB;
      this.premeetingwebviewid_ = getDefaultInstance().getPremeetingwebviewid();
    }

    private void setPremeetingwebviewidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.premeetingwebviewid_ = value.toStringUtf8();
      this.bitField0_ |= 0x4;
    }

    public boolean hasNotificationcontent() {
      return ((this.bitField0_ & 0x8) != 0);
    }

    public String getNotificationcontent() {
      return this.notificationcontent_;
    }

    public ByteString getNotificationcontentBytes() {
      return ByteString.copyFromUtf8(this.notificationcontent_);
    }

    private void setNotificationcontent(String value) {
      if (value == null)
        throw new NullPointerException();
      this.bitField0_ |= 0x8;
      this.notificationcontent_ = value;
    }

    private void clearNotificationcontent() {
      this.bitField0_ &= 0xFFFFFFF7;
      this.notificationcontent_ = getDefaultInstance().getNotificationcontent();
    }

    private void setNotificationcontentBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.notificationcontent_ = value.toStringUtf8();
      this.bitField0_ |= 0x8;
    }

    public boolean hasInmeetingwebviewconfig() {
      return ((this.bitField0_ & 0x10) != 0);
    }

    public ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig getInmeetingwebviewconfig() {
      return (this.inmeetingwebviewconfig_ == null) ? ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.getDefaultInstance() : this.inmeetingwebviewconfig_;
    }

    private void setInmeetingwebviewconfig(ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
      if (value == null)
        throw new NullPointerException();
      this.inmeetingwebviewconfig_ = value;
      this.bitField0_ |= 0x10;
    }

    private void mergeInmeetingwebviewconfig(ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
      if (value == null)
        throw new NullPointerException();
      if (this.inmeetingwebviewconfig_ != null && this.inmeetingwebviewconfig_ != ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.getDefaultInstance()) {
        this.inmeetingwebviewconfig_ =
            (ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig)((ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.Builder)ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.newBuilder(this.inmeetingwebviewconfig_)
            .mergeFrom(value)).buildPartial();
      } else {
        this.inmeetingwebviewconfig_ = value;
      }
      this.bitField0_ |= 0x10;
    }

    private void clearInmeetingwebviewconfig() {
      this.inmeetingwebviewconfig_ = null;
      this.bitField0_ &= 0xFFFFFFEF;
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void clearBusinesstypeOf(ZMHybridSDKSplitModeInitParams params) {
      params.clearBusinesstype();
    }

    public static void clearInmeetingtitleOf(ZMHybridSDKSplitModeInitParams params) {
      params.clearInmeetingtitle();
    }

    public static void clearInmeetingwebviewconfigOf(ZMHybridSDKSplitModeInitParams params) {
      params.clearInmeetingwebviewconfig();
    }

    public static void clearNotificationcontentOf(ZMHybridSDKSplitModeInitParams params) {
      params.clearNotificationcontent();
    }

    public static void clearPremeetingwebviewidOf(ZMHybridSDKSplitModeInitParams params) {
      params.clearPremeetingwebviewid();
    }

    public static void mergeInmeetingwebviewconfigOf(ZMHybridSDKSplitModeInitParams params, ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
      params.mergeInmeetingwebviewconfig(value);
    }

    public static void setBusinesstypeOf(ZMHybridSDKSplitModeInitParams params, int value) {
      params.setBusinesstype(value);
    }

    public static void setInmeetingtitleOf(ZMHybridSDKSplitModeInitParams params, String value) {
      params.setInmeetingtitle(value);
    }

    public static void setInmeetingtitleBytesOf(ZMHybridSDKSplitModeInitParams params, ByteString value) {
      params.setInmeetingtitleBytes(value);
    }

    public static void setInmeetingwebviewconfigOf(ZMHybridSDKSplitModeInitParams params, ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig value) {
      params.setInmeetingwebviewconfig(value);
    }

    public static void setNotificationcontentOf(ZMHybridSDKSplitModeInitParams params, String value) {
      params.setNotificationcontent(value);
    }

    public static void setNotificationcontentBytesOf(ZMHybridSDKSplitModeInitParams params, ByteString value) {
      params.setNotificationcontentBytes(value);
    }

    public static void setPremeetingwebviewidOf(ZMHybridSDKSplitModeInitParams params, String value) {
      params.setPremeetingwebviewid(value);
    }

    public static void setPremeetingwebviewidBytesOf(ZMHybridSDKSplitModeInitParams params, ByteString value) {
      params.setPremeetingwebviewidBytes(value);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(InputStream input) throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKSplitModeInitParams parseDelimitedFrom(InputStream input) throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKSplitModeInitParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(CodedInputStream input) throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKSplitModeInitParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKSplitModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKSplitModeInitParams, Builder>createBuilder();
    }

    public static Builder newBuilder(ZMHybridSDKSplitModeInitParams prototype) {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKSplitModeInitParams, Builder>createBuilder(prototype);
    }

    public static ZMHybridSDKSplitModeInitParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ZMHybridSDKSplitModeInitParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ZMHybridSDKSplitModeInitParams defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new ZMHybridSDKSplitModeInitParams();
      GeneratedMessageLite.<ZMHybridSDKSplitModeInitParams>registerDefaultInstance(ZMHybridSDKSplitModeInitParams.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ZMHybridSDKSplitModeInitParams();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1009\u0004",
              new Object[] { "bitField0_", "businesstype_", "inmeetingtitle_", "premeetingwebviewid_",
                "notificationcontent_", "inmeetingwebviewconfig_" });
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ZMHybridSDKSplitModeInitParams> parser = PARSER;
          if (parser == null)
            synchronized (ZMHybridSDKSplitModeInitParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public static final class ZMHybridSDKUnifiedModeInitParams extends GeneratedMessageLite<ZMHybridSDKUnifiedModeInitParams, ZMHybridSDKUnifiedModeInitParams.Builder>
      implements ZMHybridSDKUnifiedModeInitParamsOrBuilder {
    private int bitField0_;
    public static final int BUSINESSTYPE_FIELD_NUMBER = 1;
    private int businesstype_;
    public static final int WEBVIEWID_FIELD_NUMBER = 2;
    private String webviewid_ = "";
    private static final ZMHybridSDKUnifiedModeInitParams DEFAULT_INSTANCE;
    private static volatile Parser<ZMHybridSDKUnifiedModeInitParams> PARSER;

    private ZMHybridSDKUnifiedModeInitParams() {}

    public static final class Builder extends GeneratedMessageLite.Builder<ZMHybridSDKUnifiedModeInitParams, Builder>
        implements ZMHybridSDKUnifiedModeInitParamsOrBuilder {
      public boolean hasBusinesstype() {
        return ((ZMHybridSDKUnifiedModeInitParams)this.instance).hasBusinesstype();
      }

      public int getBusinesstype() {
        return ((ZMHybridSDKUnifiedModeInitParams)this.instance).getBusinesstype();
      }

      public Builder setBusinesstype(int value) {
        copyOnWrite();
        ZMHybridSDKUnifiedModeInitParams.setBusinesstypeOf((ZMHybridSDKUnifiedModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearBusinesstype() {
        copyOnWrite();
        ZMHybridSDKUnifiedModeInitParams.clearBusinesstypeOf((ZMHybridSDKUnifiedModeInitParams)this.instance);
        return this;
      }

      public boolean hasWebviewid() {
        return ((ZMHybridSDKUnifiedModeInitParams)this.instance).hasWebviewid();
      }

      public String getWebviewid() {
        return ((ZMHybridSDKUnifiedModeInitParams)this.instance).getWebviewid();
      }

      public ByteString getWebviewidBytes() {
        return ((ZMHybridSDKUnifiedModeInitParams)this.instance).getWebviewidBytes();
      }

      public Builder setWebviewid(String value) {
        copyOnWrite();
        ZMHybridSDKUnifiedModeInitParams.setWebviewidOf((ZMHybridSDKUnifiedModeInitParams)this.instance, value);
        return this;
      }

      public Builder clearWebviewid() {
        copyOnWrite();
        ZMHybridSDKUnifiedModeInitParams.clearWebviewidOf((ZMHybridSDKUnifiedModeInitParams)this.instance);
        return this;
      }

      public Builder setWebviewidBytes(ByteString value) {
        copyOnWrite();
        ZMHybridSDKUnifiedModeInitParams.setWebviewidBytesOf((ZMHybridSDKUnifiedModeInitParams)this.instance, value);
        return this;
      }

      private Builder() {
        super(ZMHybridSDKUnifiedModeInitParams.defaultInstance());
      }
    }

    public boolean hasBusinesstype() {
      return ((this.bitField0_ & 0x1) != 0);
    }

    public int getBusinesstype() {
      return this.businesstype_;
    }

    private void setBusinesstype(int value) {
      this.bitField0_ |= 0x1;
      this.businesstype_ = value;
    }

    private void clearBusinesstype() {
      this.bitField0_ &= 0xFFFFFFFE;
      this.businesstype_ = 0;
    }

    public boolean hasWebviewid() {
      return ((this.bitField0_ & 0x2) != 0);
    }

    public String getWebviewid() {
      return this.webviewid_;
    }

    public ByteString getWebviewidBytes() {
      return ByteString.copyFromUtf8(this.webviewid_);
    }

    private void setWebviewid(String value) {
      if (value == null)
        throw new NullPointerException();
      this.bitField0_ |= 0x2;
      this.webviewid_ = value;
    }

    private void clearWebviewid() {
      this.bitField0_ &= 0xFFFFFFFD;
      this.webviewid_ = getDefaultInstance().getWebviewid();
    }

    private void setWebviewidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.webviewid_ = value.toStringUtf8();
      this.bitField0_ |= 0x2;
    }

    // Static entry points through which the Builder reaches the private mutators.
    public static void clearBusinesstypeOf(ZMHybridSDKUnifiedModeInitParams params) {
      params.clearBusinesstype();
    }

    public static void clearWebviewidOf(ZMHybridSDKUnifiedModeInitParams params) {
      params.clearWebviewid();
    }

    public static void setBusinesstypeOf(ZMHybridSDKUnifiedModeInitParams params, int value) {
      params.setBusinesstype(value);
    }

    public static void setWebviewidOf(ZMHybridSDKUnifiedModeInitParams params, String value) {
      params.setWebviewid(value);
    }

    public static void setWebviewidBytesOf(ZMHybridSDKUnifiedModeInitParams params, ByteString value) {
      params.setWebviewidBytes(value);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(InputStream input) throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseDelimitedFrom(InputStream input) throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(CodedInputStream input) throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ZMHybridSDKUnifiedModeInitParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (ZMHybridSDKUnifiedModeInitParams)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKUnifiedModeInitParams, Builder>createBuilder();
    }

    public static Builder newBuilder(ZMHybridSDKUnifiedModeInitParams prototype) {
      return (Builder)DEFAULT_INSTANCE.<ZMHybridSDKUnifiedModeInitParams, Builder>createBuilder(prototype);
    }

    public static ZMHybridSDKUnifiedModeInitParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ZMHybridSDKUnifiedModeInitParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ZMHybridSDKUnifiedModeInitParams defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      DEFAULT_INSTANCE = new ZMHybridSDKUnifiedModeInitParams();
      GeneratedMessageLite.<ZMHybridSDKUnifiedModeInitParams>registerDefaultInstance(ZMHybridSDKUnifiedModeInitParams.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ZMHybridSDKUnifiedModeInitParams();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1208\u0001",
              new Object[] { "bitField0_", "businesstype_", "webviewid_" });
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ZMHybridSDKUnifiedModeInitParams> parser = PARSER;
          if (parser == null)
            synchronized (ZMHybridSDKUnifiedModeInitParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte)1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
