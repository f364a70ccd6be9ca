package us.zoom.ZoomHybridSDK.media.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import us.google.protobuf.ByteString;
import us.google.protobuf.CodedInputStream;
import us.google.protobuf.ExtensionRegistryLite;
import us.google.protobuf.GeneratedMessageLite;
import us.google.protobuf.InvalidProtocolBufferException;
import us.google.protobuf.MessageLiteOrBuilder;
import us.google.protobuf.Parser;

public final class a_2 {
    private a_2() {
    }

    public static void a(ExtensionRegistryLite registry) {
    }

    public static final class b extends GeneratedMessageLite<b, b.a_3> implements c_2 {
        public static final int J = 1;
        public static final int K = 2;
        public static final int L = 3;
        public static final int M = 4;
        public static final int N = 5;
        public static final int O = 6;
        public static final int P = 7;
        private static volatile Parser<b> R;
        private static final b Q = new b();
        // Field names are looked up by the message info below.
        private int x_;
        private int y_;
        private int width_;
        private int height_;
        private int originWidth_;
        private int originHeight_;
        private float ratio_;
        private int bitField0_;

        static {
            GeneratedMessageLite.registerDefaultInstance(b.class, Q);
        }

        private void a(int i) {
            bitField0_ |= 8;
            height_ = i;
        }

        public static int b(b message) {
            return message.x_;
        }

        public static int c(b message) {
            return message.y_;
        }

        public static int d(b message) {
            return message.width_;
        }

        public static int e(b message) {
            return message.height_;
        }

        public static int f(b message) {
            return message.originWidth_;
        }

        public static int g(b message) {
            return message.originHeight_;
        }

        public static float h(b message) {
            return message.ratio_;
        }

        public static void i(b message, float f) {
            message.a(f);
        }

        public static void j(b message, int i) {
            message.a(i);
        }

        public static void k(b message, int i) {
            message.b(i);
        }

        public static void l(b message, int i) {
            message.c(i);
        }

        public static void m(b message, int i) {
            message.d(i);
        }

        public static void n(b message, int i) {
            message.e(i);
        }

        public static void o(b message, int i) {
            message.f(i);
        }

        public static void p(b message) {
            message.g();
        }

        private void c(int i) {
            bitField0_ |= 0x10;
            originWidth_ = i;
        }

        private void d(int i) {
            bitField0_ |= 4;
            width_ = i;
        }

        private void e(int i) {
            bitField0_ |= 1;
            x_ = i;
        }

        private void f(int i) {
            bitField0_ |= 2;
            y_ = i;
        }

        private void g() {
            bitField0_ &= ~8;
            height_ = 0;
        }

        private void h() {
            bitField0_ &= ~0x20;
            originHeight_ = 0;
        }

        private void i() {
            bitField0_ &= ~0x10;
            originWidth_ = 0;
        }

        private void j() {
            bitField0_ &= ~0x40;
            ratio_ = 0.0F;
        }

        private void k() {
            bitField0_ &= ~4;
            width_ = 0;
        }

        private void l() {
            bitField0_ &= ~1;
            x_ = 0;
        }

        private void m() {
            bitField0_ &= ~2;
            y_ = 0;
        }

        public static b n() {
            return Q;
        }

        public static a_3 o() {
            return (a_3) Q.createBuilder();
        }

        public static Parser<b> p() {
            return Q.getParserForType();
        }

        @Override
        public int b() {
            return originHeight_;
        }

        private void b(int i) {
            bitField0_ |= 0x20;
            originHeight_ = i;
        }

        @Override
        public boolean a() {
            return (bitField0_ & 0x20) != 0;
        }

        private void a(float f) {
            bitField0_ |= 0x40;
            ratio_ = f;
        }

        @Override
        public boolean c() {
            return (bitField0_ & 0x40) != 0;
        }

        @Override
        public int d() {
            return originWidth_;
        }

        @Override
        public float e() {
            return ratio_;
        }

        @Override
        public boolean f() {
            return (bitField0_ & 0x10) != 0;
        }

        public static b b(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(Q, stream);
        }

        public static b a(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, buffer);
        }

        public static b b(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Q, stream, registry);
        }

        public static b a(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, buffer, registry);
        }

        public static b a(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, string);
        }

        public static b a(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, string, registry);
        }

        public static b a(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, bytes);
        }

        public static b a(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Q, bytes, registry);
        }

        public static b a(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Q, stream);
        }

        public static b a(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Q, stream, registry);
        }

        public static b a(CodedInputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(Q, stream);
        }

        public static b a(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(Q, stream, registry);
        }

        public static a_3 a(b message) {
            return (a_3) Q.createBuilder(message);
        }

        private b() {
        }

        public static void q(b message) {
            message.h();
        }

        public static void r(b message) {
            message.i();
        }

        public static void s(b message) {
            message.j();
        }

        public static void t(b message) {
            message.k();
        }

        public static void u(b message) {
            message.l();
        }

        public static void v(b message) {
            message.m();
        }

        public static b w() {
            return Q;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new b();
                case NEW_BUILDER:
                    return new a_3(null);
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"bitField0_", "x_", "y_", "width_", "height_", "originWidth_", "originHeight_",
                            "ratio_"};
                    return GeneratedMessageLite.newMessageInfo(Q,
                            "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1001\u0006",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return Q;
                case GET_PARSER: {
                    Parser<b> parser = R;
                    if (parser == null) {
                        synchronized (b.class) {
                            parser = R;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Q);
                                R = parser;
                            }
                        }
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
        public int getHeight() {
            return height_;
        }

        @Override
        public int getWidth() {
            return width_;
        }

        @Override
        public int getX() {
            return x_;
        }

        @Override
        public int getY() {
            return y_;
        }

        @Override
        public boolean hasHeight() {
            return (bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasWidth() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasX() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasY() {
            return (bitField0_ & 2) != 0;
        }

        public static final class a_3 extends GeneratedMessageLite.Builder<b, a_3> implements c_2 {
            public a_3(us.zoom.ZoomHybridSDK.media.proto.b marker) {
                this();
            }

            public a_3 a(int i) {
                copyOnWrite();
                b.j(instance, i);
                return this;
            }

            @Override
            public int b() {
                return b.g(instance);
            }

            public a_3 c(int i) {
                copyOnWrite();
                b.l(instance, i);
                return this;
            }

            public a_3 d(int i) {
                copyOnWrite();
                b.m(instance, i);
                return this;
            }

            public a_3 e(int i) {
                copyOnWrite();
                b.n(instance, i);
                return this;
            }

            public a_3 f(int i) {
                copyOnWrite();
                b.o(instance, i);
                return this;
            }

            private a_3() {
                super(b.w());
            }

            @Override
            public boolean a() {
                return instance.a();
            }

            public a_3 b(int i) {
                copyOnWrite();
                b.k(instance, i);
                return this;
            }

            @Override
            public boolean c() {
                return instance.c();
            }

            @Override
            public int d() {
                return b.f(instance);
            }

            @Override
            public float e() {
                return b.h(instance);
            }

            @Override
            public boolean f() {
                return instance.f();
            }

            public a_3 a(float f) {
                copyOnWrite();
                b.i(instance, f);
                return this;
            }

            public a_3 g() {
                copyOnWrite();
                b.p(instance);
                return this;
            }

            @Override
            public int getHeight() {
                return b.e(instance);
            }

            @Override
            public int getWidth() {
                return b.d(instance);
            }

            @Override
            public int getX() {
                return b.b(instance);
            }

            @Override
            public int getY() {
                return b.c(instance);
            }

            public a_3 h() {
                copyOnWrite();
                b.q(instance);
                return this;
            }

            @Override
            public boolean hasHeight() {
                return instance.hasHeight();
            }

            @Override
            public boolean hasWidth() {
                return instance.hasWidth();
            }

            @Override
            public boolean hasX() {
                return instance.hasX();
            }

            @Override
            public boolean hasY() {
                return instance.hasY();
            }

            public a_3 i() {
                copyOnWrite();
                b.r(instance);
                return this;
            }

            public a_3 j() {
                copyOnWrite();
                b.s(instance);
                return this;
            }

            public a_3 k() {
                copyOnWrite();
                b.t(instance);
                return this;
            }

            public a_3 l() {
                copyOnWrite();
                b.u(instance);
                return this;
            }

            public a_3 m() {
                copyOnWrite();
                b.v(instance);
                return this;
            }
        }
    }

    public interface c_2 extends MessageLiteOrBuilder {
        boolean a();

        int b();

        boolean c();

        int d();

        float e();

        boolean f();

        int getHeight();

        int getWidth();

        int getX();

        int getY();

        boolean hasHeight();

        boolean hasWidth();

        boolean hasX();

        boolean hasY();
    }
}
