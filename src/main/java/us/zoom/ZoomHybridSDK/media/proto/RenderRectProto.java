/*
 * A hand-written protobuf message kept free of generated code. An immutable RenderRect is made by
 * its Builder. A bit mask records which fields were set, so toByteArray writes only those, and
 * parseFrom feeds the tags it reads back into a Builder.
 */
package us.zoom.ZoomHybridSDK.media.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import us.google.protobuf.CodedInputStream;
import us.google.protobuf.CodedOutputStream;
import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The hybrid media engine's render rectangle messages.
 */
public final class RenderRectProto {

    /**
     * Holds only the nested message types, so it is never instantiated.
     */
    private RenderRectProto() {
    }

    /**
     * Where the engine renders a video in the floating view: the rectangle (x, y, width, height)
     * in view pixels, the scale from view to source pixels, and the source's size.
     */
    public static final class RenderRect {
        /**
         * Built with no setters called, so its mask is 0 and it serializes to zero bytes.
         */
        private static final RenderRect DEFAULT_INSTANCE = new Builder().build();
        /**
         * One bit per field in declaration order: 0x1 for x through 0x40 for sourceHeight. Only a
         * Builder setter sets a bit, so a field explicitly set to 0 is still written, while an
         * unset one is not.
         */
        private final int bitField0;
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private final float scale;
        private final int sourceWidth;
        private final int sourceHeight;

        /**
         * The builder's primitive values are copied, so later changes to the builder leave this
         * instance unchanged.
         */
        private RenderRect(Builder builder) {
            bitField0 = builder.bitField0;
            x = builder.x;
            y = builder.y;
            width = builder.width;
            height = builder.height;
            scale = builder.scale;
            sourceWidth = builder.sourceWidth;
            sourceHeight = builder.sourceHeight;
        }

        /**
         * Unset fields read as 0, or 0.0f for scale, which is the Builder's initial value.
         */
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

        public float getScale() {
            return scale;
        }

        public int getSourceWidth() {
            return sourceWidth;
        }

        public int getSourceHeight() {
            return sourceHeight;
        }

        public static RenderRect getDefaultInstance() {
            return DEFAULT_INSTANCE;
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
                if ((bitField0 & 0x10) != 0) {
                    // Scale is written as a fixed 32-bit float rather than a varint, which gives
                    // it a different wire type in its tag.
                    out.writeFloat(5, scale);
                }
                if ((bitField0 & 0x20) != 0) {
                    out.writeInt32(6, sourceWidth);
                }
                if ((bitField0 & 0x40) != 0) {
                    out.writeInt32(7, sourceHeight);
                }
                // CodedOutputStream buffers internally; without flush, the byte array could come
                // back short or empty.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // The IOException is turned into an unchecked exception, so callers need not
                // declare it.
                throw new IllegalStateException(e);
            }
        }

        public static RenderRect parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                while (true) {
                    // readTag returns 0 at the end of input, which ends the loop below.
                    int tag = in.readTag();
                    switch (tag) {
                        case 0:
                            return builder.build();
                        // A tag is the field number shifted left by 3 and combined with the wire
                        // type. For example, x is 1<<3|0 = 8 (varint), and scale is 5<<3|5 = 45
                        // (fixed32). A field that occurs twice keeps its last value, since the
                        // setter overwrites.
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
                        case 45:
                            builder.setScale(in.readFloat());
                            break;
                        case 48:
                            builder.setSourceWidth(in.readInt32());
                            break;
                        case 56:
                            builder.setSourceHeight(in.readInt32());
                            break;
                        // Unknown fields are skipped rather than rejected. skipField returns false
                        // on an end-group tag, and parsing then stops with what it has so far.
                        default:
                            if (!in.skipField(tag)) {
                                return builder.build();
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is a subclass of IOException, so it is rethrown
                // here unchanged before the next catch would wrap it again.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        /**
         * Only newBuilder and parseFrom create builders.
         */
        public static final class Builder {
            private int bitField0;
            private int x;
            private int y;
            private int width;
            private int height;
            private float scale;
            private int sourceWidth;
            private int sourceHeight;

            private Builder() {
            }

            /**
             * Each setter stores the value, marks its bit, and returns the builder for chaining.
             */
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

            public Builder setScale(float value) {
                scale = value;
                bitField0 |= 0x10;
                return this;
            }

            public Builder setSourceWidth(int value) {
                sourceWidth = value;
                bitField0 |= 0x20;
                return this;
            }

            public Builder setSourceHeight(int value) {
                sourceHeight = value;
                bitField0 |= 0x40;
                return this;
            }

            /**
             * build may be called repeatedly; each call snapshots the builder's current values
             * into a new message.
             */
            public RenderRect build() {
                return new RenderRect(this);
            }
        }
    }
}
