package us.zoom.hybrid.protos;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import us.google.protobuf.AbstractMessageLite;
import us.google.protobuf.ByteString;
import us.google.protobuf.CodedInputStream;
import us.google.protobuf.ExtensionRegistryLite;
import us.google.protobuf.GeneratedMessageLite;
import us.google.protobuf.Internal;
import us.google.protobuf.InvalidProtocolBufferException;
import us.google.protobuf.MapEntryLite;
import us.google.protobuf.MapFieldLite;
import us.google.protobuf.MessageLiteOrBuilder;
import us.google.protobuf.Parser;
import us.google.protobuf.WireFormat;

public final class ZmHybridProtos {
    /** Marks the builders' token constructors; only this class can make one. */
    public static final class BuilderToken {
        private BuilderToken() {
        }
    }

    private ZmHybridProtos() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class OpenUrlWithNewWindowParam
            extends GeneratedMessageLite<OpenUrlWithNewWindowParam, OpenUrlWithNewWindowParam.Builder>
            implements OpenUrlWithNewWindowParamOrBuilder {
        public static final int INSTNAME_FIELD_NUMBER = 2;
        public static final int MODULETYPE_FIELD_NUMBER = 3;
        public static final int OPENURL_FIELD_NUMBER = 1;
        private static volatile Parser<OpenUrlWithNewWindowParam> PARSER;
        private static final OpenUrlWithNewWindowParam DEFAULT_INSTANCE = new OpenUrlWithNewWindowParam();
        private int bitField0_;
        private int moduleType_;
        private String openUrl_ = "";
        private String instName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(OpenUrlWithNewWindowParam.class, DEFAULT_INSTANCE);
        }

        public static OpenUrlWithNewWindowParam.Builder newBuilder() {
            return (OpenUrlWithNewWindowParam.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static OpenUrlWithNewWindowParam parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OpenUrlWithNewWindowParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OpenUrlWithNewWindowParam.Builder newBuilder(OpenUrlWithNewWindowParam prototype) {
            return (OpenUrlWithNewWindowParam.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static OpenUrlWithNewWindowParam parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OpenUrlWithNewWindowParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OpenUrlWithNewWindowParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OpenUrlWithNewWindowParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OpenUrlWithNewWindowParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OpenUrlWithNewWindowParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OpenUrlWithNewWindowParam parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OpenUrlWithNewWindowParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OpenUrlWithNewWindowParam parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OpenUrlWithNewWindowParam parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private OpenUrlWithNewWindowParam() {
        }

        public static void accessClearInstName(OpenUrlWithNewWindowParam param) {
            param.clearInstName();
        }

        public static void accessClearModuleType(OpenUrlWithNewWindowParam param) {
            param.clearModuleType();
        }

        public static void accessClearOpenUrl(OpenUrlWithNewWindowParam param) {
            param.clearOpenUrl();
        }

        private void clearInstName() {
            bitField0_ &= ~2;
            instName_ = getDefaultInstance().getInstName();
        }

        private void clearModuleType() {
            bitField0_ &= ~4;
            moduleType_ = 0;
        }

        private void clearOpenUrl() {
            bitField0_ &= ~1;
            openUrl_ = getDefaultInstance().getOpenUrl();
        }

        public static void accessSetInstName(OpenUrlWithNewWindowParam param, String value) {
            param.setInstName(value);
        }

        public static void accessSetInstNameBytes(OpenUrlWithNewWindowParam param, ByteString value) {
            param.setInstNameBytes(value);
        }

        public static void accessSetModuleType(OpenUrlWithNewWindowParam param, int value) {
            param.setModuleType(value);
        }

        public static void accessSetOpenUrl(OpenUrlWithNewWindowParam param, String value) {
            param.setOpenUrl(value);
        }

        public static OpenUrlWithNewWindowParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessSetOpenUrlBytes(OpenUrlWithNewWindowParam param, ByteString value) {
            param.setOpenUrlBytes(value);
        }

        public static Parser<OpenUrlWithNewWindowParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static OpenUrlWithNewWindowParam getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setInstName(String value) {
            value.getClass();
            bitField0_ |= 2;
            instName_ = value;
        }

        private void setInstNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instName_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        private void setModuleType(int value) {
            bitField0_ |= 4;
            moduleType_ = value;
        }

        private void setOpenUrl(String value) {
            value.getClass();
            bitField0_ |= 1;
            openUrl_ = value;
        }

        private void setOpenUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            openUrl_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OpenUrlWithNewWindowParam();
                case NEW_BUILDER:
                    return new OpenUrlWithNewWindowParam.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "openUrl_", "instName_", "moduleType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1004\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<OpenUrlWithNewWindowParam> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (OpenUrlWithNewWindowParam.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getInstName() {
            return instName_;
        }

        @Override
        public ByteString getInstNameBytes() {
            return ByteString.copyFromUtf8(instName_);
        }

        @Override
        public int getModuleType() {
            return moduleType_;
        }

        @Override
        public String getOpenUrl() {
            return openUrl_;
        }

        @Override
        public ByteString getOpenUrlBytes() {
            return ByteString.copyFromUtf8(openUrl_);
        }

        @Override
        public boolean hasInstName() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasModuleType() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasOpenUrl() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<OpenUrlWithNewWindowParam, OpenUrlWithNewWindowParam.Builder>
                implements OpenUrlWithNewWindowParamOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(OpenUrlWithNewWindowParam.getDefaultInstanceValue());
            }

            public OpenUrlWithNewWindowParam.Builder clearInstName() {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessClearInstName(instance);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder clearModuleType() {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessClearModuleType(instance);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder clearOpenUrl() {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessClearOpenUrl(instance);
                return this;
            }

            @Override
            public String getInstName() {
                return instance.getInstName();
            }

            @Override
            public ByteString getInstNameBytes() {
                return instance.getInstNameBytes();
            }

            @Override
            public int getModuleType() {
                return instance.getModuleType();
            }

            @Override
            public String getOpenUrl() {
                return instance.getOpenUrl();
            }

            @Override
            public ByteString getOpenUrlBytes() {
                return instance.getOpenUrlBytes();
            }

            @Override
            public boolean hasInstName() {
                return instance.hasInstName();
            }

            @Override
            public boolean hasModuleType() {
                return instance.hasModuleType();
            }

            @Override
            public boolean hasOpenUrl() {
                return instance.hasOpenUrl();
            }

            public OpenUrlWithNewWindowParam.Builder setInstName(String value) {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessSetInstName(instance, value);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder setInstNameBytes(ByteString value) {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessSetInstNameBytes(instance, value);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder setModuleType(int value) {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessSetModuleType(instance, value);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder setOpenUrl(String value) {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessSetOpenUrl(instance, value);
                return this;
            }

            public OpenUrlWithNewWindowParam.Builder setOpenUrlBytes(ByteString value) {
                copyOnWrite();
                OpenUrlWithNewWindowParam.accessSetOpenUrlBytes(instance, value);
                return this;
            }
        }
    }

    public interface OpenUrlWithNewWindowParamOrBuilder extends MessageLiteOrBuilder {
        String getInstName();

        ByteString getInstNameBytes();

        int getModuleType();

        String getOpenUrl();

        ByteString getOpenUrlBytes();

        boolean hasInstName();

        boolean hasModuleType();

        boolean hasOpenUrl();
    }

    public static final class PerformanceMetrics
            extends GeneratedMessageLite<PerformanceMetrics, PerformanceMetrics.Builder>
            implements PerformanceMetricsOrBuilder {
        public static final int LOADINGANIEND_FIELD_NUMBER = 3;
        private static volatile Parser<PerformanceMetrics> PARSER;
        public static final int WEBVIEWCREATEENDTIME_FIELD_NUMBER = 2;
        public static final int WEBVIEWCREATESTARTTIME_FIELD_NUMBER = 1;
        private static final PerformanceMetrics DEFAULT_INSTANCE = new PerformanceMetrics();
        private int bitField0_;
        private long loadingAniEnd_;
        private long webViewCreateEndTime_;
        private long webViewCreateStartTime_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PerformanceMetrics.class, DEFAULT_INSTANCE);
        }

        public static PerformanceMetrics.Builder newBuilder() {
            return (PerformanceMetrics.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PerformanceMetrics parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PerformanceMetrics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PerformanceMetrics.Builder newBuilder(PerformanceMetrics prototype) {
            return (PerformanceMetrics.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PerformanceMetrics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PerformanceMetrics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PerformanceMetrics parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PerformanceMetrics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PerformanceMetrics parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PerformanceMetrics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PerformanceMetrics parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PerformanceMetrics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PerformanceMetrics parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PerformanceMetrics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private PerformanceMetrics() {
        }

        public static void accessClearLoadingAniEnd(PerformanceMetrics metrics) {
            metrics.clearLoadingAniEnd();
        }

        public static void accessClearWebViewCreateEndTime(PerformanceMetrics metrics) {
            metrics.clearWebViewCreateEndTime();
        }

        public static void accessClearWebViewCreateStartTime(PerformanceMetrics metrics) {
            metrics.clearWebViewCreateStartTime();
        }

        private void clearLoadingAniEnd() {
            bitField0_ &= ~4;
            loadingAniEnd_ = 0L;
        }

        private void clearWebViewCreateEndTime() {
            bitField0_ &= ~2;
            webViewCreateEndTime_ = 0L;
        }

        private void clearWebViewCreateStartTime() {
            bitField0_ &= ~1;
            webViewCreateStartTime_ = 0L;
        }

        public static void accessSetLoadingAniEnd(PerformanceMetrics metrics, long value) {
            metrics.setLoadingAniEnd(value);
        }

        public static void accessSetWebViewCreateEndTime(PerformanceMetrics metrics, long value) {
            metrics.setWebViewCreateEndTime(value);
        }

        public static void accessSetWebViewCreateStartTime(PerformanceMetrics metrics, long value) {
            metrics.setWebViewCreateStartTime(value);
        }

        public static PerformanceMetrics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PerformanceMetrics> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PerformanceMetrics getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setLoadingAniEnd(long value) {
            bitField0_ |= 4;
            loadingAniEnd_ = value;
        }

        private void setWebViewCreateEndTime(long value) {
            bitField0_ |= 2;
            webViewCreateEndTime_ = value;
        }

        private void setWebViewCreateStartTime(long value) {
            bitField0_ |= 1;
            webViewCreateStartTime_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PerformanceMetrics();
                case NEW_BUILDER:
                    return new PerformanceMetrics.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "webViewCreateStartTime_", "webViewCreateEndTime_",
                            "loadingAniEnd_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PerformanceMetrics> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (PerformanceMetrics.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getLoadingAniEnd() {
            return loadingAniEnd_;
        }

        @Override
        public long getWebViewCreateEndTime() {
            return webViewCreateEndTime_;
        }

        @Override
        public long getWebViewCreateStartTime() {
            return webViewCreateStartTime_;
        }

        @Override
        public boolean hasLoadingAniEnd() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasWebViewCreateEndTime() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasWebViewCreateStartTime() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PerformanceMetrics, PerformanceMetrics.Builder>
                implements PerformanceMetricsOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(PerformanceMetrics.getDefaultInstanceValue());
            }

            public PerformanceMetrics.Builder clearLoadingAniEnd() {
                copyOnWrite();
                PerformanceMetrics.accessClearLoadingAniEnd(instance);
                return this;
            }

            public PerformanceMetrics.Builder clearWebViewCreateEndTime() {
                copyOnWrite();
                PerformanceMetrics.accessClearWebViewCreateEndTime(instance);
                return this;
            }

            public PerformanceMetrics.Builder clearWebViewCreateStartTime() {
                copyOnWrite();
                PerformanceMetrics.accessClearWebViewCreateStartTime(instance);
                return this;
            }

            @Override
            public long getLoadingAniEnd() {
                return instance.getLoadingAniEnd();
            }

            @Override
            public long getWebViewCreateEndTime() {
                return instance.getWebViewCreateEndTime();
            }

            @Override
            public long getWebViewCreateStartTime() {
                return instance.getWebViewCreateStartTime();
            }

            @Override
            public boolean hasLoadingAniEnd() {
                return instance.hasLoadingAniEnd();
            }

            @Override
            public boolean hasWebViewCreateEndTime() {
                return instance.hasWebViewCreateEndTime();
            }

            @Override
            public boolean hasWebViewCreateStartTime() {
                return instance.hasWebViewCreateStartTime();
            }

            public PerformanceMetrics.Builder setLoadingAniEnd(long value) {
                copyOnWrite();
                PerformanceMetrics.accessSetLoadingAniEnd(instance, value);
                return this;
            }

            public PerformanceMetrics.Builder setWebViewCreateEndTime(long value) {
                copyOnWrite();
                PerformanceMetrics.accessSetWebViewCreateEndTime(instance, value);
                return this;
            }

            public PerformanceMetrics.Builder setWebViewCreateStartTime(long value) {
                copyOnWrite();
                PerformanceMetrics.accessSetWebViewCreateStartTime(instance, value);
                return this;
            }
        }
    }

    public interface PerformanceMetricsOrBuilder extends MessageLiteOrBuilder {
        long getLoadingAniEnd();

        long getWebViewCreateEndTime();

        long getWebViewCreateStartTime();

        boolean hasLoadingAniEnd();

        boolean hasWebViewCreateEndTime();

        boolean hasWebViewCreateStartTime();
    }

    public static final class ShowErrorPageParam
            extends GeneratedMessageLite<ShowErrorPageParam, ShowErrorPageParam.Builder>
            implements ShowErrorPageParamOrBuilder {
        public static final int ERRORCODE_FIELD_NUMBER = 3;
        public static final int ERRORINFO_FIELD_NUMBER = 2;
        private static volatile Parser<ShowErrorPageParam> PARSER;
        public static final int TITLE_FIELD_NUMBER = 1;
        private static final ShowErrorPageParam DEFAULT_INSTANCE = new ShowErrorPageParam();
        private int bitField0_;
        private int errorCode_;
        private String title_ = "";
        private String errorInfo_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ShowErrorPageParam.class, DEFAULT_INSTANCE);
        }

        public static ShowErrorPageParam.Builder newBuilder() {
            return (ShowErrorPageParam.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ShowErrorPageParam parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShowErrorPageParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShowErrorPageParam.Builder newBuilder(ShowErrorPageParam prototype) {
            return (ShowErrorPageParam.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ShowErrorPageParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShowErrorPageParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShowErrorPageParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShowErrorPageParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShowErrorPageParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShowErrorPageParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShowErrorPageParam parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShowErrorPageParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShowErrorPageParam parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShowErrorPageParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ShowErrorPageParam() {
        }

        public static void accessClearErrorCode(ShowErrorPageParam param) {
            param.clearErrorCode();
        }

        public static void accessClearErrorInfo(ShowErrorPageParam param) {
            param.clearErrorInfo();
        }

        public static void accessClearTitle(ShowErrorPageParam param) {
            param.clearTitle();
        }

        private void clearErrorCode() {
            bitField0_ &= ~4;
            errorCode_ = 0;
        }

        private void clearErrorInfo() {
            bitField0_ &= ~2;
            errorInfo_ = getDefaultInstance().getErrorInfo();
        }

        private void clearTitle() {
            bitField0_ &= ~1;
            title_ = getDefaultInstance().getTitle();
        }

        public static void accessSetErrorCode(ShowErrorPageParam param, int value) {
            param.setErrorCode(value);
        }

        public static void accessSetErrorInfo(ShowErrorPageParam param, String value) {
            param.setErrorInfo(value);
        }

        public static void accessSetErrorInfoBytes(ShowErrorPageParam param, ByteString value) {
            param.setErrorInfoBytes(value);
        }

        public static void accessSetTitle(ShowErrorPageParam param, String value) {
            param.setTitle(value);
        }

        public static ShowErrorPageParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessSetTitleBytes(ShowErrorPageParam param, ByteString value) {
            param.setTitleBytes(value);
        }

        public static Parser<ShowErrorPageParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ShowErrorPageParam getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setErrorCode(int value) {
            bitField0_ |= 4;
            errorCode_ = value;
        }

        private void setErrorInfo(String value) {
            value.getClass();
            bitField0_ |= 2;
            errorInfo_ = value;
        }

        private void setErrorInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            errorInfo_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        private void setTitle(String value) {
            value.getClass();
            bitField0_ |= 1;
            title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ShowErrorPageParam();
                case NEW_BUILDER:
                    return new ShowErrorPageParam.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "title_", "errorInfo_", "errorCode_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1004\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ShowErrorPageParam> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (ShowErrorPageParam.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getErrorCode() {
            return errorCode_;
        }

        @Override
        public String getErrorInfo() {
            return errorInfo_;
        }

        @Override
        public ByteString getErrorInfoBytes() {
            return ByteString.copyFromUtf8(errorInfo_);
        }

        @Override
        public String getTitle() {
            return title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        @Override
        public boolean hasErrorCode() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasErrorInfo() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasTitle() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ShowErrorPageParam, ShowErrorPageParam.Builder>
                implements ShowErrorPageParamOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(ShowErrorPageParam.getDefaultInstanceValue());
            }

            public ShowErrorPageParam.Builder clearErrorCode() {
                copyOnWrite();
                ShowErrorPageParam.accessClearErrorCode(instance);
                return this;
            }

            public ShowErrorPageParam.Builder clearErrorInfo() {
                copyOnWrite();
                ShowErrorPageParam.accessClearErrorInfo(instance);
                return this;
            }

            public ShowErrorPageParam.Builder clearTitle() {
                copyOnWrite();
                ShowErrorPageParam.accessClearTitle(instance);
                return this;
            }

            @Override
            public int getErrorCode() {
                return instance.getErrorCode();
            }

            @Override
            public String getErrorInfo() {
                return instance.getErrorInfo();
            }

            @Override
            public ByteString getErrorInfoBytes() {
                return instance.getErrorInfoBytes();
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            @Override
            public boolean hasErrorCode() {
                return instance.hasErrorCode();
            }

            @Override
            public boolean hasErrorInfo() {
                return instance.hasErrorInfo();
            }

            @Override
            public boolean hasTitle() {
                return instance.hasTitle();
            }

            public ShowErrorPageParam.Builder setErrorCode(int value) {
                copyOnWrite();
                ShowErrorPageParam.accessSetErrorCode(instance, value);
                return this;
            }

            public ShowErrorPageParam.Builder setErrorInfo(String value) {
                copyOnWrite();
                ShowErrorPageParam.accessSetErrorInfo(instance, value);
                return this;
            }

            public ShowErrorPageParam.Builder setErrorInfoBytes(ByteString value) {
                copyOnWrite();
                ShowErrorPageParam.accessSetErrorInfoBytes(instance, value);
                return this;
            }

            public ShowErrorPageParam.Builder setTitle(String value) {
                copyOnWrite();
                ShowErrorPageParam.accessSetTitle(instance, value);
                return this;
            }

            public ShowErrorPageParam.Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ShowErrorPageParam.accessSetTitleBytes(instance, value);
                return this;
            }
        }
    }

    public interface ShowErrorPageParamOrBuilder extends MessageLiteOrBuilder {
        int getErrorCode();

        String getErrorInfo();

        ByteString getErrorInfoBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasErrorCode();

        boolean hasErrorInfo();

        boolean hasTitle();
    }

    public static final class LocalPathInfo extends GeneratedMessageLite<LocalPathInfo, LocalPathInfo.Builder>
            implements LocalPathInfoOrBuilder {
        public static final int CONTENTVERIFYJS_FIELD_NUMBER = 7;
        public static final int DOMAINS_FIELD_NUMBER = 9;
        public static final int FILEPATH_FIELD_NUMBER = 3;
        public static final int HOMEPATH_FIELD_NUMBER = 6;
        public static final int INDEXFILE_FIELD_NUMBER = 5;
        public static final int ISALLOWDOMAINS_FIELD_NUMBER = 8;
        public static final int ISZIP_FIELD_NUMBER = 2;
        public static final int LOCALDOMAIN_FIELD_NUMBER = 4;
        private static volatile Parser<LocalPathInfo> PARSER;
        public static final int REPLACEOLD_FIELD_NUMBER = 1;
        private static final LocalPathInfo DEFAULT_INSTANCE = new LocalPathInfo();
        private int bitField0_;
        private boolean isAllowDomains_;
        private boolean isZip_;
        private boolean replaceOld_;
        private String filePath_ = "";
        private String localDomain_ = "";
        private String indexFile_ = "";
        private String homePath_ = "";
        private String contentVerifyJs_ = "";
        private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LocalPathInfo.class, DEFAULT_INSTANCE);
        }

        public static LocalPathInfo.Builder newBuilder() {
            return (LocalPathInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LocalPathInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalPathInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalPathInfo.Builder newBuilder(LocalPathInfo prototype) {
            return (LocalPathInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LocalPathInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalPathInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalPathInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalPathInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalPathInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalPathInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalPathInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalPathInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalPathInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalPathInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private LocalPathInfo() {
        }

        public static LocalPathInfo getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        public static void accessAddAllDomains(LocalPathInfo info, Iterable iterable) {
            info.addAllDomains(iterable);
        }

        private void addAllDomains(Iterable<String> iterable) {
            ensureDomainsIsMutable();
            AbstractMessageLite.addAll(iterable, domains_);
        }

        private void addDomains(String value) {
            value.getClass();
            ensureDomainsIsMutable();
            domains_.add(value);
        }

        private void addDomainsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureDomainsIsMutable();
            domains_.add(value.toStringUtf8());
        }

        public static void accessAddDomains(LocalPathInfo info, String value) {
            info.addDomains(value);
        }

        public static void accessAddDomainsBytes(LocalPathInfo info, ByteString value) {
            info.addDomainsBytes(value);
        }

        private void clearContentVerifyJs() {
            bitField0_ &= ~0x40;
            contentVerifyJs_ = getDefaultInstance().getContentVerifyJs();
        }

        private void clearDomains() {
            domains_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearFilePath() {
            bitField0_ &= ~4;
            filePath_ = getDefaultInstance().getFilePath();
        }

        private void clearHomePath() {
            bitField0_ &= ~0x20;
            homePath_ = getDefaultInstance().getHomePath();
        }

        private void clearIndexFile() {
            bitField0_ &= ~0x10;
            indexFile_ = getDefaultInstance().getIndexFile();
        }

        private void clearIsAllowDomains() {
            bitField0_ &= ~0x80;
            isAllowDomains_ = false;
        }

        private void clearIsZip() {
            bitField0_ &= ~2;
            isZip_ = false;
        }

        private void clearLocalDomain() {
            bitField0_ &= ~8;
            localDomain_ = getDefaultInstance().getLocalDomain();
        }

        private void clearReplaceOld() {
            bitField0_ &= ~1;
            replaceOld_ = false;
        }

        public static void accessClearContentVerifyJs(LocalPathInfo info) {
            info.clearContentVerifyJs();
        }

        public static void accessClearDomains(LocalPathInfo info) {
            info.clearDomains();
        }

        private void ensureDomainsIsMutable() {
            Internal.ProtobufList<String> list = this.domains_;
            if (!list.isModifiable()) {
                this.domains_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static void accessClearFilePath(LocalPathInfo info) {
            info.clearFilePath();
        }

        public static void accessClearHomePath(LocalPathInfo info) {
            info.clearHomePath();
        }

        public static LocalPathInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessClearIndexFile(LocalPathInfo info) {
            info.clearIndexFile();
        }

        public static void accessClearIsAllowDomains(LocalPathInfo info) {
            info.clearIsAllowDomains();
        }

        public static void accessClearIsZip(LocalPathInfo info) {
            info.clearIsZip();
        }

        public static void accessClearLocalDomain(LocalPathInfo info) {
            info.clearLocalDomain();
        }

        public static void accessClearReplaceOld(LocalPathInfo info) {
            info.clearReplaceOld();
        }

        public static void accessSetContentVerifyJs(LocalPathInfo info, String value) {
            info.setContentVerifyJs(value);
        }

        public static void accessSetContentVerifyJsBytes(LocalPathInfo info, ByteString value) {
            info.setContentVerifyJsBytes(value);
        }

        public static void accessSetDomains(LocalPathInfo info, int index, String value) {
            info.setDomains(index, value);
        }

        public static void accessSetFilePath(LocalPathInfo info, String value) {
            info.setFilePath(value);
        }

        public static Parser<LocalPathInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void accessSetFilePathBytes(LocalPathInfo info, ByteString value) {
            info.setFilePathBytes(value);
        }

        public static void accessSetHomePath(LocalPathInfo info, String value) {
            info.setHomePath(value);
        }

        public static void accessSetHomePathBytes(LocalPathInfo info, ByteString value) {
            info.setHomePathBytes(value);
        }

        private void setContentVerifyJs(String value) {
            value.getClass();
            bitField0_ |= 0x40;
            contentVerifyJs_ = value;
        }

        private void setContentVerifyJsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            contentVerifyJs_ = value.toStringUtf8();
            bitField0_ |= 0x40;
        }

        private void setDomains(int index, String value) {
            value.getClass();
            ensureDomainsIsMutable();
            domains_.set(index, value);
        }

        private void setFilePath(String value) {
            value.getClass();
            bitField0_ |= 4;
            filePath_ = value;
        }

        private void setFilePathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            filePath_ = value.toStringUtf8();
            bitField0_ |= 4;
        }

        private void setHomePath(String value) {
            value.getClass();
            bitField0_ |= 0x20;
            homePath_ = value;
        }

        private void setHomePathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            homePath_ = value.toStringUtf8();
            bitField0_ |= 0x20;
        }

        private void setIndexFile(String value) {
            value.getClass();
            bitField0_ |= 0x10;
            indexFile_ = value;
        }

        private void setIndexFileBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            indexFile_ = value.toStringUtf8();
            bitField0_ |= 0x10;
        }

        private void setIsAllowDomains(boolean value) {
            bitField0_ |= 0x80;
            isAllowDomains_ = value;
        }

        private void setIsZip(boolean value) {
            bitField0_ |= 2;
            isZip_ = value;
        }

        private void setLocalDomain(String value) {
            value.getClass();
            bitField0_ |= 8;
            localDomain_ = value;
        }

        private void setLocalDomainBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            localDomain_ = value.toStringUtf8();
            bitField0_ |= 8;
        }

        private void setReplaceOld(boolean value) {
            bitField0_ |= 1;
            replaceOld_ = value;
        }

        public static void accessSetIndexFile(LocalPathInfo info, String value) {
            info.setIndexFile(value);
        }

        public static void accessSetIndexFileBytes(LocalPathInfo info, ByteString value) {
            info.setIndexFileBytes(value);
        }

        public static void accessSetIsAllowDomains(LocalPathInfo info, boolean value) {
            info.setIsAllowDomains(value);
        }

        public static void accessSetIsZip(LocalPathInfo info, boolean value) {
            info.setIsZip(value);
        }

        public static void accessSetLocalDomain(LocalPathInfo info, String value) {
            info.setLocalDomain(value);
        }

        public static void accessSetLocalDomainBytes(LocalPathInfo info, ByteString value) {
            info.setLocalDomainBytes(value);
        }

        public static void accessSetReplaceOld(LocalPathInfo info, boolean value) {
            info.setReplaceOld(value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocalPathInfo();
                case NEW_BUILDER:
                    return new LocalPathInfo.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "replaceOld_", "isZip_", "filePath_", "localDomain_",
                            "indexFile_", "homePath_", "contentVerifyJs_", "isAllowDomains_", "domains_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1007\u0007\t\u021a",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<LocalPathInfo> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (LocalPathInfo.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getContentVerifyJs() {
            return contentVerifyJs_;
        }

        @Override
        public ByteString getContentVerifyJsBytes() {
            return ByteString.copyFromUtf8(contentVerifyJs_);
        }

        @Override
        public String getDomains(int index) {
            return domains_.get(index);
        }

        @Override
        public ByteString getDomainsBytes(int index) {
            return ByteString.copyFromUtf8(domains_.get(index));
        }

        @Override
        public int getDomainsCount() {
            return domains_.size();
        }

        @Override
        public List<String> getDomainsList() {
            return domains_;
        }

        @Override
        public String getFilePath() {
            return filePath_;
        }

        @Override
        public ByteString getFilePathBytes() {
            return ByteString.copyFromUtf8(filePath_);
        }

        @Override
        public String getHomePath() {
            return homePath_;
        }

        @Override
        public ByteString getHomePathBytes() {
            return ByteString.copyFromUtf8(homePath_);
        }

        @Override
        public String getIndexFile() {
            return indexFile_;
        }

        @Override
        public ByteString getIndexFileBytes() {
            return ByteString.copyFromUtf8(indexFile_);
        }

        @Override
        public boolean getIsAllowDomains() {
            return isAllowDomains_;
        }

        @Override
        public boolean getIsZip() {
            return isZip_;
        }

        @Override
        public String getLocalDomain() {
            return localDomain_;
        }

        @Override
        public ByteString getLocalDomainBytes() {
            return ByteString.copyFromUtf8(localDomain_);
        }

        @Override
        public boolean getReplaceOld() {
            return replaceOld_;
        }

        @Override
        public boolean hasContentVerifyJs() {
            return (bitField0_ & 0x40) != 0;
        }

        @Override
        public boolean hasFilePath() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasHomePath() {
            return (bitField0_ & 0x20) != 0;
        }

        @Override
        public boolean hasIndexFile() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public boolean hasIsAllowDomains() {
            return (bitField0_ & 0x80) != 0;
        }

        @Override
        public boolean hasIsZip() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasLocalDomain() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasReplaceOld() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LocalPathInfo, LocalPathInfo.Builder>
                implements LocalPathInfoOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(LocalPathInfo.getDefaultInstanceValue());
            }

            public LocalPathInfo.Builder addAllDomains(Iterable<String> iterable) {
                copyOnWrite();
                LocalPathInfo.accessAddAllDomains(instance, iterable);
                return this;
            }

            public LocalPathInfo.Builder addDomains(String value) {
                copyOnWrite();
                LocalPathInfo.accessAddDomains(instance, value);
                return this;
            }

            public LocalPathInfo.Builder addDomainsBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessAddDomainsBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder clearContentVerifyJs() {
                copyOnWrite();
                LocalPathInfo.accessClearContentVerifyJs(instance);
                return this;
            }

            public LocalPathInfo.Builder clearDomains() {
                copyOnWrite();
                LocalPathInfo.accessClearDomains(instance);
                return this;
            }

            public LocalPathInfo.Builder clearFilePath() {
                copyOnWrite();
                LocalPathInfo.accessClearFilePath(instance);
                return this;
            }

            public LocalPathInfo.Builder clearHomePath() {
                copyOnWrite();
                LocalPathInfo.accessClearHomePath(instance);
                return this;
            }

            public LocalPathInfo.Builder clearIndexFile() {
                copyOnWrite();
                LocalPathInfo.accessClearIndexFile(instance);
                return this;
            }

            public LocalPathInfo.Builder clearIsAllowDomains() {
                copyOnWrite();
                LocalPathInfo.accessClearIsAllowDomains(instance);
                return this;
            }

            public LocalPathInfo.Builder clearIsZip() {
                copyOnWrite();
                LocalPathInfo.accessClearIsZip(instance);
                return this;
            }

            public LocalPathInfo.Builder clearLocalDomain() {
                copyOnWrite();
                LocalPathInfo.accessClearLocalDomain(instance);
                return this;
            }

            public LocalPathInfo.Builder clearReplaceOld() {
                copyOnWrite();
                LocalPathInfo.accessClearReplaceOld(instance);
                return this;
            }

            @Override
            public String getContentVerifyJs() {
                return instance.getContentVerifyJs();
            }

            @Override
            public ByteString getContentVerifyJsBytes() {
                return instance.getContentVerifyJsBytes();
            }

            @Override
            public String getDomains(int index) {
                return instance.getDomains(index);
            }

            @Override
            public ByteString getDomainsBytes(int index) {
                return instance.getDomainsBytes(index);
            }

            @Override
            public int getDomainsCount() {
                return instance.getDomainsCount();
            }

            @Override
            public List<String> getDomainsList() {
                return Collections.unmodifiableList(((LocalPathInfo) instance).getDomainsList());
            }

            @Override
            public String getFilePath() {
                return instance.getFilePath();
            }

            @Override
            public ByteString getFilePathBytes() {
                return instance.getFilePathBytes();
            }

            @Override
            public String getHomePath() {
                return instance.getHomePath();
            }

            @Override
            public ByteString getHomePathBytes() {
                return instance.getHomePathBytes();
            }

            @Override
            public String getIndexFile() {
                return instance.getIndexFile();
            }

            @Override
            public ByteString getIndexFileBytes() {
                return instance.getIndexFileBytes();
            }

            @Override
            public boolean getIsAllowDomains() {
                return instance.getIsAllowDomains();
            }

            @Override
            public boolean getIsZip() {
                return instance.getIsZip();
            }

            @Override
            public String getLocalDomain() {
                return instance.getLocalDomain();
            }

            @Override
            public ByteString getLocalDomainBytes() {
                return instance.getLocalDomainBytes();
            }

            @Override
            public boolean getReplaceOld() {
                return instance.getReplaceOld();
            }

            @Override
            public boolean hasContentVerifyJs() {
                return instance.hasContentVerifyJs();
            }

            @Override
            public boolean hasFilePath() {
                return instance.hasFilePath();
            }

            @Override
            public boolean hasHomePath() {
                return instance.hasHomePath();
            }

            @Override
            public boolean hasIndexFile() {
                return instance.hasIndexFile();
            }

            @Override
            public boolean hasIsAllowDomains() {
                return instance.hasIsAllowDomains();
            }

            @Override
            public boolean hasIsZip() {
                return instance.hasIsZip();
            }

            @Override
            public boolean hasLocalDomain() {
                return instance.hasLocalDomain();
            }

            @Override
            public boolean hasReplaceOld() {
                return instance.hasReplaceOld();
            }

            public LocalPathInfo.Builder setContentVerifyJs(String value) {
                copyOnWrite();
                LocalPathInfo.accessSetContentVerifyJs(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setContentVerifyJsBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessSetContentVerifyJsBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setDomains(int index, String value) {
                copyOnWrite();
                LocalPathInfo.accessSetDomains(instance, index, value);
                return this;
            }

            public LocalPathInfo.Builder setFilePath(String value) {
                copyOnWrite();
                LocalPathInfo.accessSetFilePath(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setFilePathBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessSetFilePathBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setHomePath(String value) {
                copyOnWrite();
                LocalPathInfo.accessSetHomePath(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setHomePathBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessSetHomePathBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setIndexFile(String value) {
                copyOnWrite();
                LocalPathInfo.accessSetIndexFile(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setIndexFileBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessSetIndexFileBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setIsAllowDomains(boolean value) {
                copyOnWrite();
                LocalPathInfo.accessSetIsAllowDomains(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setIsZip(boolean value) {
                copyOnWrite();
                LocalPathInfo.accessSetIsZip(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setLocalDomain(String value) {
                copyOnWrite();
                LocalPathInfo.accessSetLocalDomain(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setLocalDomainBytes(ByteString value) {
                copyOnWrite();
                LocalPathInfo.accessSetLocalDomainBytes(instance, value);
                return this;
            }

            public LocalPathInfo.Builder setReplaceOld(boolean value) {
                copyOnWrite();
                LocalPathInfo.accessSetReplaceOld(instance, value);
                return this;
            }
        }
    }

    public interface LocalPathInfoOrBuilder extends MessageLiteOrBuilder {
        String getContentVerifyJs();

        ByteString getContentVerifyJsBytes();

        String getDomains(int index);

        ByteString getDomainsBytes(int index);

        int getDomainsCount();

        List<String> getDomainsList();

        String getFilePath();

        ByteString getFilePathBytes();

        String getHomePath();

        ByteString getHomePathBytes();

        String getIndexFile();

        ByteString getIndexFileBytes();

        boolean getIsAllowDomains();

        boolean getIsZip();

        String getLocalDomain();

        ByteString getLocalDomainBytes();

        boolean getReplaceOld();

        boolean hasContentVerifyJs();

        boolean hasFilePath();

        boolean hasHomePath();

        boolean hasIndexFile();

        boolean hasIsAllowDomains();

        boolean hasIsZip();

        boolean hasLocalDomain();

        boolean hasReplaceOld();
    }

    public static final class UnifyWebViewInitPara
            extends GeneratedMessageLite<UnifyWebViewInitPara, UnifyWebViewInitPara.Builder>
            implements UnifyWebViewInitParaOrBuilder {
        public static final int ALLOWDOMAINLIST_FIELD_NUMBER = 5;
        public static final int ENABLEVERIFYSOURCEURL_FIELD_NUMBER = 6;
        public static final int HOMEURL_FIELD_NUMBER = 3;
        public static final int INSTNAME_FIELD_NUMBER = 2;
        public static final int ISWINDOWOPENENABLED_FIELD_NUMBER = 7;
        private static volatile Parser<UnifyWebViewInitPara> PARSER;
        public static final int UNIFYWEBVIEWAPPTYPE_FIELD_NUMBER = 1;
        public static final int USERAGENTSUFFIX_FIELD_NUMBER = 4;
        private static final UnifyWebViewInitPara DEFAULT_INSTANCE = new UnifyWebViewInitPara();
        private int bitField0_;
        private boolean enableVerifySourceURL_;
        private boolean isWindowOpenEnabled_;
        private int unifyWebViewAppType_;
        private String instName_ = "";
        private String homeUrl_ = "";
        private String userAgentSuffix_ = "";
        private Internal.ProtobufList<String> allowDomainList_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnifyWebViewInitPara.class, DEFAULT_INSTANCE);
        }

        public static UnifyWebViewInitPara.Builder newBuilder() {
            return (UnifyWebViewInitPara.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UnifyWebViewInitPara parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifyWebViewInitPara parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifyWebViewInitPara.Builder newBuilder(UnifyWebViewInitPara prototype) {
            return (UnifyWebViewInitPara.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnifyWebViewInitPara parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifyWebViewInitPara parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifyWebViewInitPara parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifyWebViewInitPara parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifyWebViewInitPara parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnifyWebViewInitPara parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnifyWebViewInitPara parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifyWebViewInitPara parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnifyWebViewInitPara parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnifyWebViewInitPara parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private UnifyWebViewInitPara() {
        }

        public static void accessAddAllAllowDomainList(UnifyWebViewInitPara para, Iterable iterable) {
            para.addAllAllowDomainList(iterable);
        }

        private void addAllAllowDomainList(Iterable<String> iterable) {
            ensureAllowDomainListIsMutable();
            AbstractMessageLite.addAll(iterable, allowDomainList_);
        }

        private void addAllowDomainList(String value) {
            value.getClass();
            ensureAllowDomainListIsMutable();
            allowDomainList_.add(value);
        }

        private void addAllowDomainListBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureAllowDomainListIsMutable();
            allowDomainList_.add(value.toStringUtf8());
        }

        public static void accessAddAllowDomainList(UnifyWebViewInitPara para, String value) {
            para.addAllowDomainList(value);
        }

        public static void accessAddAllowDomainListBytes(UnifyWebViewInitPara para, ByteString value) {
            para.addAllowDomainListBytes(value);
        }

        private void clearAllowDomainList() {
            allowDomainList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearEnableVerifySourceURL() {
            bitField0_ &= ~0x10;
            enableVerifySourceURL_ = false;
        }

        private void clearHomeUrl() {
            bitField0_ &= ~4;
            homeUrl_ = getDefaultInstance().getHomeUrl();
        }

        private void clearInstName() {
            bitField0_ &= ~2;
            instName_ = getDefaultInstance().getInstName();
        }

        private void clearIsWindowOpenEnabled() {
            bitField0_ &= ~0x20;
            isWindowOpenEnabled_ = false;
        }

        private void clearUnifyWebViewAppType() {
            bitField0_ &= ~1;
            unifyWebViewAppType_ = 0;
        }

        private void clearUserAgentSuffix() {
            bitField0_ &= ~8;
            userAgentSuffix_ = getDefaultInstance().getUserAgentSuffix();
        }

        public static void accessClearAllowDomainList(UnifyWebViewInitPara para) {
            para.clearAllowDomainList();
        }

        public static void accessClearEnableVerifySourceURL(UnifyWebViewInitPara para) {
            para.clearEnableVerifySourceURL();
        }

        private void ensureAllowDomainListIsMutable() {
            Internal.ProtobufList<String> list = this.allowDomainList_;
            if (!list.isModifiable()) {
                this.allowDomainList_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static void accessClearHomeUrl(UnifyWebViewInitPara para) {
            para.clearHomeUrl();
        }

        public static void accessClearInstName(UnifyWebViewInitPara para) {
            para.clearInstName();
        }

        public static UnifyWebViewInitPara getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessClearIsWindowOpenEnabled(UnifyWebViewInitPara para) {
            para.clearIsWindowOpenEnabled();
        }

        public static void accessClearUnifyWebViewAppType(UnifyWebViewInitPara para) {
            para.clearUnifyWebViewAppType();
        }

        public static void accessClearUserAgentSuffix(UnifyWebViewInitPara para) {
            para.clearUserAgentSuffix();
        }

        public static void accessSetAllowDomainList(UnifyWebViewInitPara para, int index, String value) {
            para.setAllowDomainList(index, value);
        }

        public static void accessSetEnableVerifySourceURL(UnifyWebViewInitPara para, boolean value) {
            para.setEnableVerifySourceURL(value);
        }

        public static void accessSetHomeUrl(UnifyWebViewInitPara para, String value) {
            para.setHomeUrl(value);
        }

        public static void accessSetHomeUrlBytes(UnifyWebViewInitPara para, ByteString value) {
            para.setHomeUrlBytes(value);
        }

        public static void accessSetInstName(UnifyWebViewInitPara para, String value) {
            para.setInstName(value);
        }

        public static void accessSetInstNameBytes(UnifyWebViewInitPara para, ByteString value) {
            para.setInstNameBytes(value);
        }

        public static Parser<UnifyWebViewInitPara> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void accessSetIsWindowOpenEnabled(UnifyWebViewInitPara para, boolean value) {
            para.setIsWindowOpenEnabled(value);
        }

        public static void accessSetUnifyWebViewAppType(UnifyWebViewInitPara para, int value) {
            para.setUnifyWebViewAppType(value);
        }

        public static void accessSetUserAgentSuffix(UnifyWebViewInitPara para, String value) {
            para.setUserAgentSuffix(value);
        }

        private void setAllowDomainList(int index, String value) {
            value.getClass();
            ensureAllowDomainListIsMutable();
            allowDomainList_.set(index, value);
        }

        private void setEnableVerifySourceURL(boolean value) {
            bitField0_ |= 0x10;
            enableVerifySourceURL_ = value;
        }

        private void setHomeUrl(String value) {
            value.getClass();
            bitField0_ |= 4;
            homeUrl_ = value;
        }

        private void setHomeUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            homeUrl_ = value.toStringUtf8();
            bitField0_ |= 4;
        }

        private void setInstName(String value) {
            value.getClass();
            bitField0_ |= 2;
            instName_ = value;
        }

        private void setInstNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instName_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        private void setIsWindowOpenEnabled(boolean value) {
            bitField0_ |= 0x20;
            isWindowOpenEnabled_ = value;
        }

        private void setUnifyWebViewAppType(int value) {
            bitField0_ |= 1;
            unifyWebViewAppType_ = value;
        }

        private void setUserAgentSuffix(String value) {
            value.getClass();
            bitField0_ |= 8;
            userAgentSuffix_ = value;
        }

        private void setUserAgentSuffixBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            userAgentSuffix_ = value.toStringUtf8();
            bitField0_ |= 8;
        }

        public static void accessSetUserAgentSuffixBytes(UnifyWebViewInitPara para, ByteString value) {
            para.setUserAgentSuffixBytes(value);
        }

        public static UnifyWebViewInitPara getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UnifyWebViewInitPara();
                case NEW_BUILDER:
                    return new UnifyWebViewInitPara.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "unifyWebViewAppType_", "instName_", "homeUrl_",
                            "userAgentSuffix_", "allowDomainList_", "enableVerifySourceURL_",
                            "isWindowOpenEnabled_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1004\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u021a\u0006\u1007\u0004\u0007\u1007\u0005",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<UnifyWebViewInitPara> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (UnifyWebViewInitPara.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAllowDomainList(int index) {
            return allowDomainList_.get(index);
        }

        @Override
        public ByteString getAllowDomainListBytes(int index) {
            return ByteString.copyFromUtf8(allowDomainList_.get(index));
        }

        @Override
        public int getAllowDomainListCount() {
            return allowDomainList_.size();
        }

        @Override
        public List<String> getAllowDomainListList() {
            return allowDomainList_;
        }

        @Override
        public boolean getEnableVerifySourceURL() {
            return enableVerifySourceURL_;
        }

        @Override
        public String getHomeUrl() {
            return homeUrl_;
        }

        @Override
        public ByteString getHomeUrlBytes() {
            return ByteString.copyFromUtf8(homeUrl_);
        }

        @Override
        public String getInstName() {
            return instName_;
        }

        @Override
        public ByteString getInstNameBytes() {
            return ByteString.copyFromUtf8(instName_);
        }

        @Override
        public boolean getIsWindowOpenEnabled() {
            return isWindowOpenEnabled_;
        }

        @Override
        public int getUnifyWebViewAppType() {
            return unifyWebViewAppType_;
        }

        @Override
        public String getUserAgentSuffix() {
            return userAgentSuffix_;
        }

        @Override
        public ByteString getUserAgentSuffixBytes() {
            return ByteString.copyFromUtf8(userAgentSuffix_);
        }

        @Override
        public boolean hasEnableVerifySourceURL() {
            return (bitField0_ & 0x10) != 0;
        }

        @Override
        public boolean hasHomeUrl() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasInstName() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasIsWindowOpenEnabled() {
            return (bitField0_ & 0x20) != 0;
        }

        @Override
        public boolean hasUnifyWebViewAppType() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasUserAgentSuffix() {
            return (bitField0_ & 8) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<UnifyWebViewInitPara, UnifyWebViewInitPara.Builder>
                implements UnifyWebViewInitParaOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(UnifyWebViewInitPara.getDefaultInstanceValue());
            }

            public UnifyWebViewInitPara.Builder addAllAllowDomainList(Iterable<String> iterable) {
                copyOnWrite();
                UnifyWebViewInitPara.accessAddAllAllowDomainList(instance, iterable);
                return this;
            }

            public UnifyWebViewInitPara.Builder addAllowDomainList(String value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessAddAllowDomainList(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder addAllowDomainListBytes(ByteString value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessAddAllowDomainListBytes(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearAllowDomainList() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearAllowDomainList(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearEnableVerifySourceURL() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearEnableVerifySourceURL(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearHomeUrl() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearHomeUrl(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearInstName() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearInstName(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearIsWindowOpenEnabled() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearIsWindowOpenEnabled(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearUnifyWebViewAppType() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearUnifyWebViewAppType(instance);
                return this;
            }

            public UnifyWebViewInitPara.Builder clearUserAgentSuffix() {
                copyOnWrite();
                UnifyWebViewInitPara.accessClearUserAgentSuffix(instance);
                return this;
            }

            @Override
            public String getAllowDomainList(int index) {
                return instance.getAllowDomainList(index);
            }

            @Override
            public ByteString getAllowDomainListBytes(int index) {
                return instance.getAllowDomainListBytes(index);
            }

            @Override
            public int getAllowDomainListCount() {
                return instance.getAllowDomainListCount();
            }

            @Override
            public List<String> getAllowDomainListList() {
                return Collections.unmodifiableList(((UnifyWebViewInitPara) instance).getAllowDomainListList());
            }

            @Override
            public boolean getEnableVerifySourceURL() {
                return instance.getEnableVerifySourceURL();
            }

            @Override
            public String getHomeUrl() {
                return instance.getHomeUrl();
            }

            @Override
            public ByteString getHomeUrlBytes() {
                return instance.getHomeUrlBytes();
            }

            @Override
            public String getInstName() {
                return instance.getInstName();
            }

            @Override
            public ByteString getInstNameBytes() {
                return instance.getInstNameBytes();
            }

            @Override
            public boolean getIsWindowOpenEnabled() {
                return instance.getIsWindowOpenEnabled();
            }

            @Override
            public int getUnifyWebViewAppType() {
                return instance.getUnifyWebViewAppType();
            }

            @Override
            public String getUserAgentSuffix() {
                return instance.getUserAgentSuffix();
            }

            @Override
            public ByteString getUserAgentSuffixBytes() {
                return instance.getUserAgentSuffixBytes();
            }

            @Override
            public boolean hasEnableVerifySourceURL() {
                return instance.hasEnableVerifySourceURL();
            }

            @Override
            public boolean hasHomeUrl() {
                return instance.hasHomeUrl();
            }

            @Override
            public boolean hasInstName() {
                return instance.hasInstName();
            }

            @Override
            public boolean hasIsWindowOpenEnabled() {
                return instance.hasIsWindowOpenEnabled();
            }

            @Override
            public boolean hasUnifyWebViewAppType() {
                return instance.hasUnifyWebViewAppType();
            }

            @Override
            public boolean hasUserAgentSuffix() {
                return instance.hasUserAgentSuffix();
            }

            public UnifyWebViewInitPara.Builder setAllowDomainList(int index, String value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetAllowDomainList(instance, index, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setEnableVerifySourceURL(boolean value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetEnableVerifySourceURL(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setHomeUrl(String value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetHomeUrl(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setHomeUrlBytes(ByteString value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetHomeUrlBytes(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setInstName(String value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetInstName(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setInstNameBytes(ByteString value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetInstNameBytes(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setIsWindowOpenEnabled(boolean value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetIsWindowOpenEnabled(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setUnifyWebViewAppType(int value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetUnifyWebViewAppType(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setUserAgentSuffix(String value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetUserAgentSuffix(instance, value);
                return this;
            }

            public UnifyWebViewInitPara.Builder setUserAgentSuffixBytes(ByteString value) {
                copyOnWrite();
                UnifyWebViewInitPara.accessSetUserAgentSuffixBytes(instance, value);
                return this;
            }
        }
    }

    public interface UnifyWebViewInitParaOrBuilder extends MessageLiteOrBuilder {
        String getAllowDomainList(int index);

        ByteString getAllowDomainListBytes(int index);

        int getAllowDomainListCount();

        List<String> getAllowDomainListList();

        boolean getEnableVerifySourceURL();

        String getHomeUrl();

        ByteString getHomeUrlBytes();

        String getInstName();

        ByteString getInstNameBytes();

        boolean getIsWindowOpenEnabled();

        int getUnifyWebViewAppType();

        String getUserAgentSuffix();

        ByteString getUserAgentSuffixBytes();

        boolean hasEnableVerifySourceURL();

        boolean hasHomeUrl();

        boolean hasInstName();

        boolean hasIsWindowOpenEnabled();

        boolean hasUnifyWebViewAppType();

        boolean hasUserAgentSuffix();
    }

    public static final class OverrideLoadParam
            extends GeneratedMessageLite<OverrideLoadParam, OverrideLoadParam.Builder>
            implements OverrideLoadParamOrBuilder {
        public static final int ALLOWSTATE_FIELD_NUMBER = 1;
        public static final int HANDLE_FIELD_NUMBER = 3;
        private static volatile Parser<OverrideLoadParam> PARSER;
        public static final int REQID_FIELD_NUMBER = 2;
        private static final OverrideLoadParam DEFAULT_INSTANCE = new OverrideLoadParam();
        private int allowState_;
        private int bitField0_;
        private boolean handle_;
        private String reqId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(OverrideLoadParam.class, DEFAULT_INSTANCE);
        }

        public static OverrideLoadParam.Builder newBuilder() {
            return (OverrideLoadParam.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static OverrideLoadParam parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OverrideLoadParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OverrideLoadParam.Builder newBuilder(OverrideLoadParam prototype) {
            return (OverrideLoadParam.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static OverrideLoadParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OverrideLoadParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OverrideLoadParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OverrideLoadParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OverrideLoadParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OverrideLoadParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OverrideLoadParam parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OverrideLoadParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OverrideLoadParam parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OverrideLoadParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private OverrideLoadParam() {
        }

        public static void accessClearAllowState(OverrideLoadParam param) {
            param.clearAllowState();
        }

        public static void accessClearHandle(OverrideLoadParam param) {
            param.clearHandle();
        }

        public static void accessClearReqId(OverrideLoadParam param) {
            param.clearReqId();
        }

        private void clearAllowState() {
            bitField0_ &= ~1;
            allowState_ = 0;
        }

        private void clearHandle() {
            bitField0_ &= ~4;
            handle_ = false;
        }

        private void clearReqId() {
            bitField0_ &= ~2;
            reqId_ = getDefaultInstance().getReqId();
        }

        public static void accessSetAllowState(OverrideLoadParam param, int value) {
            param.setAllowState(value);
        }

        public static void accessSetHandle(OverrideLoadParam param, boolean value) {
            param.setHandle(value);
        }

        public static void accessSetReqId(OverrideLoadParam param, String value) {
            param.setReqId(value);
        }

        public static void accessSetReqIdBytes(OverrideLoadParam param, ByteString value) {
            param.setReqIdBytes(value);
        }

        public static OverrideLoadParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OverrideLoadParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static OverrideLoadParam getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setAllowState(int value) {
            bitField0_ |= 1;
            allowState_ = value;
        }

        private void setHandle(boolean value) {
            bitField0_ |= 4;
            handle_ = value;
        }

        private void setReqId(String value) {
            value.getClass();
            bitField0_ |= 2;
            reqId_ = value;
        }

        private void setReqIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            reqId_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OverrideLoadParam();
                case NEW_BUILDER:
                    return new OverrideLoadParam.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "allowState_", "reqId_", "handle_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1208\u0001\u0003\u1007\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<OverrideLoadParam> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (OverrideLoadParam.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getAllowState() {
            return allowState_;
        }

        @Override
        public boolean getHandle() {
            return handle_;
        }

        @Override
        public String getReqId() {
            return reqId_;
        }

        @Override
        public ByteString getReqIdBytes() {
            return ByteString.copyFromUtf8(reqId_);
        }

        @Override
        public boolean hasAllowState() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasHandle() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasReqId() {
            return (bitField0_ & 2) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<OverrideLoadParam, OverrideLoadParam.Builder>
                implements OverrideLoadParamOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(OverrideLoadParam.getDefaultInstanceValue());
            }

            public OverrideLoadParam.Builder clearAllowState() {
                copyOnWrite();
                OverrideLoadParam.accessClearAllowState(instance);
                return this;
            }

            public OverrideLoadParam.Builder clearHandle() {
                copyOnWrite();
                OverrideLoadParam.accessClearHandle(instance);
                return this;
            }

            public OverrideLoadParam.Builder clearReqId() {
                copyOnWrite();
                OverrideLoadParam.accessClearReqId(instance);
                return this;
            }

            @Override
            public int getAllowState() {
                return instance.getAllowState();
            }

            @Override
            public boolean getHandle() {
                return instance.getHandle();
            }

            @Override
            public String getReqId() {
                return instance.getReqId();
            }

            @Override
            public ByteString getReqIdBytes() {
                return instance.getReqIdBytes();
            }

            @Override
            public boolean hasAllowState() {
                return instance.hasAllowState();
            }

            @Override
            public boolean hasHandle() {
                return instance.hasHandle();
            }

            @Override
            public boolean hasReqId() {
                return instance.hasReqId();
            }

            public OverrideLoadParam.Builder setAllowState(int value) {
                copyOnWrite();
                OverrideLoadParam.accessSetAllowState(instance, value);
                return this;
            }

            public OverrideLoadParam.Builder setHandle(boolean value) {
                copyOnWrite();
                OverrideLoadParam.accessSetHandle(instance, value);
                return this;
            }

            public OverrideLoadParam.Builder setReqId(String value) {
                copyOnWrite();
                OverrideLoadParam.accessSetReqId(instance, value);
                return this;
            }

            public OverrideLoadParam.Builder setReqIdBytes(ByteString value) {
                copyOnWrite();
                OverrideLoadParam.accessSetReqIdBytes(instance, value);
                return this;
            }
        }
    }

    public interface OverrideLoadParamOrBuilder extends MessageLiteOrBuilder {
        int getAllowState();

        boolean getHandle();

        String getReqId();

        ByteString getReqIdBytes();

        boolean hasAllowState();

        boolean hasHandle();

        boolean hasReqId();
    }

    public static final class HttpsHeaders extends GeneratedMessageLite<HttpsHeaders, HttpsHeaders.Builder>
            implements HttpsHeadersOrBuilder {
        public static final int HEADERS_FIELD_NUMBER = 1;
        private static volatile Parser<HttpsHeaders> PARSER;
        private static final HttpsHeaders DEFAULT_INSTANCE = new HttpsHeaders();
        private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();

        static {
            GeneratedMessageLite.registerDefaultInstance(HttpsHeaders.class, DEFAULT_INSTANCE);
        }

        public static HttpsHeaders.Builder newBuilder() {
            return (HttpsHeaders.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static HttpsHeaders parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HttpsHeaders parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HttpsHeaders.Builder newBuilder(HttpsHeaders prototype) {
            return (HttpsHeaders.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HttpsHeaders parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HttpsHeaders parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HttpsHeaders parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HttpsHeaders parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HttpsHeaders parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HttpsHeaders parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HttpsHeaders parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HttpsHeaders parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HttpsHeaders parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HttpsHeaders parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private HttpsHeaders() {
        }

        public static Map accessMutableHeadersMap(HttpsHeaders headers) {
            return headers.getMutableHeadersMap();
        }

        public static HttpsHeaders getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableHeadersMap() {
            return internalGetMutableHeaders();
        }

        private MapFieldLite<String, String> internalGetHeaders() {
            return headers_;
        }

        private MapFieldLite<String, String> internalGetMutableHeaders() {
            if (!headers_.isMutable()) {
                headers_ = headers_.mutableCopy();
            }
            return headers_;
        }

        public static Parser<HttpsHeaders> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static HttpsHeaders getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean containsHeaders(String key) {
            key.getClass();
            return internalGetHeaders().containsKey(key);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HttpsHeaders();
                case NEW_BUILDER:
                    return new HttpsHeaders.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"headers_", HeadersDefaultEntryHolder.defaultEntry};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<HttpsHeaders> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (HttpsHeaders.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        @Deprecated
        public Map<String, String> getHeaders() {
            return getHeadersMap();
        }

        @Override
        public int getHeadersCount() {
            return internalGetHeaders().size();
        }

        @Override
        public Map<String, String> getHeadersMap() {
            return Collections.unmodifiableMap(internalGetHeaders());
        }

        @Override
        public String getHeadersOrDefault(String key, String defaultValue) {
            key.getClass();
            MapFieldLite<String, String> map = internalGetHeaders();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            return defaultValue;
        }

        @Override
        public String getHeadersOrThrow(String key) {
            key.getClass();
            MapFieldLite<String, String> map = internalGetHeaders();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HttpsHeaders, HttpsHeaders.Builder>
                implements HttpsHeadersOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            private Builder() {
                super(HttpsHeaders.getDefaultInstanceValue());
            }

            public HttpsHeaders.Builder clearHeaders() {
                copyOnWrite();
                HttpsHeaders.accessMutableHeadersMap(instance).clear();
                return this;
            }

            @Override
            public boolean containsHeaders(String key) {
                key.getClass();
                return ((HttpsHeaders) instance).getHeadersMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getHeaders() {
                return getHeadersMap();
            }

            @Override
            public int getHeadersCount() {
                return ((HttpsHeaders) instance).getHeadersMap().size();
            }

            @Override
            public Map<String, String> getHeadersMap() {
                return Collections.unmodifiableMap(((HttpsHeaders) instance).getHeadersMap());
            }

            @Override
            public String getHeadersOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> headersMap = ((HttpsHeaders) instance).getHeadersMap();
                if (headersMap.containsKey(key)) {
                    return headersMap.get(key);
                }
                return defaultValue;
            }

            @Override
            public String getHeadersOrThrow(String key) {
                key.getClass();
                Map<String, String> headersMap = ((HttpsHeaders) instance).getHeadersMap();
                if (!headersMap.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return headersMap.get(key);
            }

            public HttpsHeaders.Builder putAllHeaders(Map<String, String> map) {
                copyOnWrite();
                HttpsHeaders.accessMutableHeadersMap(instance).putAll(map);
                return this;
            }

            public HttpsHeaders.Builder putHeaders(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                HttpsHeaders.accessMutableHeadersMap(instance).put(key, value);
                return this;
            }

            public HttpsHeaders.Builder removeHeaders(String key) {
                key.getClass();
                copyOnWrite();
                HttpsHeaders.accessMutableHeadersMap(instance).remove(key);
                return this;
            }
        }

        public static final class HeadersDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry;

            static {
                WireFormat.FieldType type = WireFormat.FieldType.STRING;
                defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
            }

            private HeadersDefaultEntryHolder() {
            }
        }
    }

    public interface HttpsHeadersOrBuilder extends MessageLiteOrBuilder {
        boolean containsHeaders(String key);

        @Deprecated
        Map<String, String> getHeaders();

        int getHeadersCount();

        Map<String, String> getHeadersMap();

        String getHeadersOrDefault(String key, String defaultValue);

        String getHeadersOrThrow(String key);
    }

    public static final class NavigateParamWithDomains
            extends GeneratedMessageLite<NavigateParamWithDomains, NavigateParamWithDomains.Builder>
            implements NavigateParamWithDomainsOrBuilder {
        public static final int DOMAINS_FIELD_NUMBER = 4;
        public static final int HEADERS_FIELD_NUMBER = 2;
        public static final int ISALLOWDOMAINS_FIELD_NUMBER = 3;
        private static volatile Parser<NavigateParamWithDomains> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        private static final NavigateParamWithDomains DEFAULT_INSTANCE = new NavigateParamWithDomains();
        private int bitField0_;
        private HttpsHeaders headers_;
        private boolean isAllowDomains_;
        private String url_ = "";
        private Internal.ProtobufList<String> domains_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(NavigateParamWithDomains.class, DEFAULT_INSTANCE);
        }

        public static NavigateParamWithDomains.Builder newBuilder() {
            return (NavigateParamWithDomains.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NavigateParamWithDomains parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParamWithDomains parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParamWithDomains.Builder newBuilder(NavigateParamWithDomains prototype) {
            return (NavigateParamWithDomains.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NavigateParamWithDomains parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigateParamWithDomains parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParamWithDomains parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParamWithDomains parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParamWithDomains parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParamWithDomains parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParamWithDomains parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParamWithDomains parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigateParamWithDomains parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParamWithDomains parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private NavigateParamWithDomains() {
        }

        public static void accessAddAllDomains(NavigateParamWithDomains param, Iterable iterable) {
            param.addAllDomains(iterable);
        }

        private void addAllDomains(Iterable<String> iterable) {
            ensureDomainsIsMutable();
            AbstractMessageLite.addAll(iterable, domains_);
        }

        private void addDomains(String value) {
            value.getClass();
            ensureDomainsIsMutable();
            domains_.add(value);
        }

        private void addDomainsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureDomainsIsMutable();
            domains_.add(value.toStringUtf8());
        }

        public static void accessAddDomains(NavigateParamWithDomains param, String value) {
            param.addDomains(value);
        }

        public static void accessAddDomainsBytes(NavigateParamWithDomains param, ByteString value) {
            param.addDomainsBytes(value);
        }

        private void clearDomains() {
            domains_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearHeaders() {
            headers_ = null;
            bitField0_ &= ~2;
        }

        private void clearIsAllowDomains() {
            bitField0_ &= ~4;
            isAllowDomains_ = false;
        }

        private void clearUrl() {
            bitField0_ &= ~1;
            url_ = getDefaultInstance().getUrl();
        }

        public static void accessClearDomains(NavigateParamWithDomains param) {
            param.clearDomains();
        }

        public static void accessClearHeaders(NavigateParamWithDomains param) {
            param.clearHeaders();
        }

        private void ensureDomainsIsMutable() {
            Internal.ProtobufList<String> list = this.domains_;
            if (!list.isModifiable()) {
                this.domains_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static void accessClearIsAllowDomains(NavigateParamWithDomains param) {
            param.clearIsAllowDomains();
        }

        public static void accessClearUrl(NavigateParamWithDomains param) {
            param.clearUrl();
        }

        public static NavigateParamWithDomains getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessMergeHeaders(NavigateParamWithDomains param, HttpsHeaders headers) {
            param.mergeHeaders(headers);
        }

        public static void accessSetDomains(NavigateParamWithDomains param, int index, String value) {
            param.setDomains(index, value);
        }

        public static void accessSetHeaders(NavigateParamWithDomains param, HttpsHeaders headers) {
            param.setHeaders(headers);
        }

        public static void accessSetIsAllowDomains(NavigateParamWithDomains param, boolean value) {
            param.setIsAllowDomains(value);
        }

        public static void accessSetUrl(NavigateParamWithDomains param, String value) {
            param.setUrl(value);
        }

        public static void accessSetUrlBytes(NavigateParamWithDomains param, ByteString value) {
            param.setUrlBytes(value);
        }

        private void mergeHeaders(HttpsHeaders value) {
            value.getClass();
            HttpsHeaders current = this.headers_;
            if (current != null && current != HttpsHeaders.getDefaultInstance()) {
                this.headers_ = HttpsHeaders.newBuilder(this.headers_).mergeFrom(value).buildPartial();
            } else {
                this.headers_ = value;
            }
            bitField0_ |= 2;
        }

        public static Parser<NavigateParamWithDomains> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static NavigateParamWithDomains getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setDomains(int index, String value) {
            value.getClass();
            ensureDomainsIsMutable();
            domains_.set(index, value);
        }

        private void setHeaders(HttpsHeaders value) {
            value.getClass();
            headers_ = value;
            bitField0_ |= 2;
        }

        private void setIsAllowDomains(boolean value) {
            bitField0_ |= 4;
            isAllowDomains_ = value;
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 1;
            url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NavigateParamWithDomains();
                case NEW_BUILDER:
                    return new NavigateParamWithDomains.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "url_", "headers_", "isAllowDomains_", "domains_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1208\0\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u021a",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<NavigateParamWithDomains> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (NavigateParamWithDomains.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getDomains(int index) {
            return domains_.get(index);
        }

        @Override
        public ByteString getDomainsBytes(int index) {
            return ByteString.copyFromUtf8(domains_.get(index));
        }

        @Override
        public int getDomainsCount() {
            return domains_.size();
        }

        @Override
        public List<String> getDomainsList() {
            return domains_;
        }

        @Override
        public HttpsHeaders getHeaders() {
            HttpsHeaders headers = this.headers_;
            return headers == null ? HttpsHeaders.getDefaultInstance() : headers;
        }

        @Override
        public boolean getIsAllowDomains() {
            return isAllowDomains_;
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        @Override
        public boolean hasHeaders() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasIsAllowDomains() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasUrl() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<NavigateParamWithDomains, NavigateParamWithDomains.Builder>
                implements NavigateParamWithDomainsOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            public NavigateParamWithDomains.Builder setHeaders(HttpsHeaders headers) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetHeaders(instance, headers);
                return this;
            }

            private Builder() {
                super(NavigateParamWithDomains.getDefaultInstanceValue());
            }

            public NavigateParamWithDomains.Builder setHeaders(HttpsHeaders.Builder builder) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetHeaders(instance, builder.build());
                return this;
            }

            public NavigateParamWithDomains.Builder addAllDomains(Iterable<String> iterable) {
                copyOnWrite();
                NavigateParamWithDomains.accessAddAllDomains(instance, iterable);
                return this;
            }

            public NavigateParamWithDomains.Builder addDomains(String value) {
                copyOnWrite();
                NavigateParamWithDomains.accessAddDomains(instance, value);
                return this;
            }

            public NavigateParamWithDomains.Builder addDomainsBytes(ByteString value) {
                copyOnWrite();
                NavigateParamWithDomains.accessAddDomainsBytes(instance, value);
                return this;
            }

            public NavigateParamWithDomains.Builder clearDomains() {
                copyOnWrite();
                NavigateParamWithDomains.accessClearDomains(instance);
                return this;
            }

            public NavigateParamWithDomains.Builder clearHeaders() {
                copyOnWrite();
                NavigateParamWithDomains.accessClearHeaders(instance);
                return this;
            }

            public NavigateParamWithDomains.Builder clearIsAllowDomains() {
                copyOnWrite();
                NavigateParamWithDomains.accessClearIsAllowDomains(instance);
                return this;
            }

            public NavigateParamWithDomains.Builder clearUrl() {
                copyOnWrite();
                NavigateParamWithDomains.accessClearUrl(instance);
                return this;
            }

            @Override
            public String getDomains(int index) {
                return instance.getDomains(index);
            }

            @Override
            public ByteString getDomainsBytes(int index) {
                return instance.getDomainsBytes(index);
            }

            @Override
            public int getDomainsCount() {
                return instance.getDomainsCount();
            }

            @Override
            public List<String> getDomainsList() {
                return Collections.unmodifiableList(((NavigateParamWithDomains) instance).getDomainsList());
            }

            @Override
            public HttpsHeaders getHeaders() {
                return instance.getHeaders();
            }

            @Override
            public boolean getIsAllowDomains() {
                return instance.getIsAllowDomains();
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            @Override
            public boolean hasHeaders() {
                return instance.hasHeaders();
            }

            @Override
            public boolean hasIsAllowDomains() {
                return instance.hasIsAllowDomains();
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            public NavigateParamWithDomains.Builder mergeHeaders(HttpsHeaders headers) {
                copyOnWrite();
                NavigateParamWithDomains.accessMergeHeaders(instance, headers);
                return this;
            }

            public NavigateParamWithDomains.Builder setDomains(int index, String value) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetDomains(instance, index, value);
                return this;
            }

            public NavigateParamWithDomains.Builder setIsAllowDomains(boolean value) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetIsAllowDomains(instance, value);
                return this;
            }

            public NavigateParamWithDomains.Builder setUrl(String value) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetUrl(instance, value);
                return this;
            }

            public NavigateParamWithDomains.Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                NavigateParamWithDomains.accessSetUrlBytes(instance, value);
                return this;
            }
        }
    }

    public interface NavigateParamWithDomainsOrBuilder extends MessageLiteOrBuilder {
        String getDomains(int index);

        ByteString getDomainsBytes(int index);

        int getDomainsCount();

        List<String> getDomainsList();

        HttpsHeaders getHeaders();

        boolean getIsAllowDomains();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasHeaders();

        boolean hasIsAllowDomains();

        boolean hasUrl();
    }

    public static final class NavigateParam extends GeneratedMessageLite<NavigateParam, NavigateParam.Builder>
            implements NavigateParamOrBuilder {
        public static final int HANDLE_FIELD_NUMBER = 3;
        public static final int HEADERS_FIELD_NUMBER = 2;
        private static volatile Parser<NavigateParam> PARSER;
        public static final int URL_FIELD_NUMBER = 1;
        private static final NavigateParam DEFAULT_INSTANCE = new NavigateParam();
        private int bitField0_;
        private boolean handle_;
        private HttpsHeaders headers_;
        private String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(NavigateParam.class, DEFAULT_INSTANCE);
        }

        public static NavigateParam.Builder newBuilder() {
            return (NavigateParam.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NavigateParam parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParam.Builder newBuilder(NavigateParam prototype) {
            return (NavigateParam.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static NavigateParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigateParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NavigateParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NavigateParam parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NavigateParam parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NavigateParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private NavigateParam() {
        }

        public static void accessClearHandle(NavigateParam param) {
            param.clearHandle();
        }

        public static void accessClearHeaders(NavigateParam param) {
            param.clearHeaders();
        }

        public static void accessClearUrl(NavigateParam param) {
            param.clearUrl();
        }

        private void clearHandle() {
            bitField0_ &= ~4;
            handle_ = false;
        }

        private void clearHeaders() {
            headers_ = null;
            bitField0_ &= ~2;
        }

        private void clearUrl() {
            bitField0_ &= ~1;
            url_ = getDefaultInstance().getUrl();
        }

        public static void accessMergeHeaders(NavigateParam param, HttpsHeaders headers) {
            param.mergeHeaders(headers);
        }

        public static void accessSetHandle(NavigateParam param, boolean value) {
            param.setHandle(value);
        }

        public static void accessSetHeaders(NavigateParam param, HttpsHeaders headers) {
            param.setHeaders(headers);
        }

        public static void accessSetUrl(NavigateParam param, String value) {
            param.setUrl(value);
        }

        public static NavigateParam getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void accessSetUrlBytes(NavigateParam param, ByteString value) {
            param.setUrlBytes(value);
        }

        private void mergeHeaders(HttpsHeaders value) {
            value.getClass();
            HttpsHeaders current = this.headers_;
            if (current != null && current != HttpsHeaders.getDefaultInstance()) {
                this.headers_ = HttpsHeaders.newBuilder(this.headers_).mergeFrom(value).buildPartial();
            } else {
                this.headers_ = value;
            }
            bitField0_ |= 2;
        }

        public static Parser<NavigateParam> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static NavigateParam getDefaultInstanceValue() {
            return DEFAULT_INSTANCE;
        }

        private void setHandle(boolean value) {
            bitField0_ |= 4;
            handle_ = value;
        }

        private void setHeaders(HttpsHeaders value) {
            value.getClass();
            headers_ = value;
            bitField0_ |= 2;
        }

        private void setUrl(String value) {
            value.getClass();
            bitField0_ |= 1;
            url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NavigateParam();
                case NEW_BUILDER:
                    return new NavigateParam.Builder(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "url_", "headers_", "handle_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1009\u0001\u0003\u1007\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<NavigateParam> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (NavigateParam.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean getHandle() {
            return handle_;
        }

        @Override
        public HttpsHeaders getHeaders() {
            HttpsHeaders headers = this.headers_;
            return headers == null ? HttpsHeaders.getDefaultInstance() : headers;
        }

        @Override
        public String getUrl() {
            return url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        @Override
        public boolean hasHandle() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasHeaders() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasUrl() {
            return (bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NavigateParam, NavigateParam.Builder>
                implements NavigateParamOrBuilder {
            public Builder(BuilderToken token) {
                this();
            }

            public NavigateParam.Builder setHeaders(HttpsHeaders headers) {
                copyOnWrite();
                NavigateParam.accessSetHeaders(instance, headers);
                return this;
            }

            private Builder() {
                super(NavigateParam.getDefaultInstanceValue());
            }

            public NavigateParam.Builder setHeaders(HttpsHeaders.Builder builder) {
                copyOnWrite();
                NavigateParam.accessSetHeaders(instance, builder.build());
                return this;
            }

            public NavigateParam.Builder clearHandle() {
                copyOnWrite();
                NavigateParam.accessClearHandle(instance);
                return this;
            }

            public NavigateParam.Builder clearHeaders() {
                copyOnWrite();
                NavigateParam.accessClearHeaders(instance);
                return this;
            }

            public NavigateParam.Builder clearUrl() {
                copyOnWrite();
                NavigateParam.accessClearUrl(instance);
                return this;
            }

            @Override
            public boolean getHandle() {
                return instance.getHandle();
            }

            @Override
            public HttpsHeaders getHeaders() {
                return instance.getHeaders();
            }

            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return instance.getUrlBytes();
            }

            @Override
            public boolean hasHandle() {
                return instance.hasHandle();
            }

            @Override
            public boolean hasHeaders() {
                return instance.hasHeaders();
            }

            @Override
            public boolean hasUrl() {
                return instance.hasUrl();
            }

            public NavigateParam.Builder mergeHeaders(HttpsHeaders headers) {
                copyOnWrite();
                NavigateParam.accessMergeHeaders(instance, headers);
                return this;
            }

            public NavigateParam.Builder setHandle(boolean value) {
                copyOnWrite();
                NavigateParam.accessSetHandle(instance, value);
                return this;
            }

            public NavigateParam.Builder setUrl(String value) {
                copyOnWrite();
                NavigateParam.accessSetUrl(instance, value);
                return this;
            }

            public NavigateParam.Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                NavigateParam.accessSetUrlBytes(instance, value);
                return this;
            }
        }
    }

    public interface NavigateParamOrBuilder extends MessageLiteOrBuilder {
        boolean getHandle();

        HttpsHeaders getHeaders();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasHandle();

        boolean hasHeaders();

        boolean hasUrl();
    }
}
