/*
 * Wraps one Android MediaCodec H.264 decoder per stream, decoding into a Surface built on that
 * stream's SurfaceTexture and handing out output buffers as packed integer indices. Callers
 * construct it, call init, then pass each packet to decodeFrame, which configures the codec on the
 * first packet that carries SPS and PPS, queues the packet through feedInput and keeps only the
 * newest decoded frame. A handed-out frame stays in pendingFrames and pendingCount until
 * releaseFrame renders it or releaseBuffer drops it. Output format changes are stored as crop
 * rectangles in a ring that getCropForTimestamp searches, and any failure sets a sticky error
 * code.
 */
package us.zoom.zlt.zltmediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaCodecDecoder {
    // H.264 hardware decoder that renders into a surface texture

    public class CropSlot {
        /**
         * Crop rectangle from one output format change, with inclusive edges, plus the timestamp
         * from which it applies.
         */
        public int cropLeft = 0;
        public int cropRight = 0;
        public int cropTop = 0;
        public int cropBottom = 0;
        /**
         * Unwritten slots keep Long.MAX_VALUE, which no timestamp can exceed, so the lookup never
         * starts a range at them but uses them as an open upper bound.
         */
        public long timestampUs = Long.MAX_VALUE;
    }
    public class PendingFrame {
        /**
         * Packed as (output count & 0xff) << 8 | codec buffer index; masking with 0xff recovers
         * the index the codec expects.
         */
        int bufferIndex;
        long presentationTimeUs;
        public PendingFrame(int bufferIndex, long presentationTimeUs) {
            this.bufferIndex = bufferIndex;
            this.presentationTimeUs = presentationTimeUs;
        }
    };

    protected static final int ERROR_STATE = -100;
    protected static final int ERROR_INIT = -100;
    protected static final int ERROR_CONFIGURE = -101;
    protected static final int ERROR_QUEUE = -102;
    protected static final int ERROR_INPUT = -103;
    protected static final int ERROR_OUTPUT = -104;
    public static final int ERROR_RELEASE = -105;
    public static final int ERROR_DEQUEUE = -106;
    public static final int ERROR_SURFACE = -107;
    /**
     * Number of slots in the crop ring.
     */
    protected static final int BUFFER_COUNT = 32;
    protected static final int INVALID_INDEX = -1;

    protected MediaCodec mediaCodec = null;
    protected boolean healthy = true;
    protected int errorCode = 0;
    protected int streamId;
    protected int videoWidth = 0;
    protected int videoHeight = 0;
    /**
     * Timestamp given to the next queued input. It starts at timestampGap and advances by
     * timestampGap for each input.
     */
    protected long nextPts = 0;
    protected long lastOutputPts = 0;
    /**
     * Holds the timestamp of the last frame feedInput handed out, and stamps each new crop slot.
     */
    protected long lastInputPts = -1;
    protected boolean needsConfigure = true;
    /**
     * Set by configureCodec. The next queued input carries the key-frame flag, and feedInput then
     * clears it.
     */
    protected boolean started = false;
    protected Surface outputSurface = null;
    protected MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    protected int inputCount = 0;
    protected int outputCount = 0;
    RandomAccessFile dumpFile = null;
    protected long timestampGap = 30;
    /**
     * Usable output buffers collected in one drain. The loop stops after at most two outputs, so
     * four entries are enough.
     */
    protected int [] releaseIndices = new int[4];
    protected float [] transformMatrix = new float[16];
    protected final List<PendingFrame> pendingFrames = new LinkedList<>();
    /**
     * Counts indices handed out by feedInput and not yet returned through releaseBuffer;
     * releaseFrame does not change it.
     */
    protected AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * True while no handed-out frame is outstanding. decodeFrame replaces the transform matrix
     * only while this is true, unless the caller forces it.
     */
    protected boolean idle = true;
    /**
     * Output with a timestamp below this value is dropped in feedInput.
     */
    public long baseTimestamp = 0;
    /**
     * Next crop slot to write; it wraps to 0 after BUFFER_COUNT-1.
     */
    protected int cropIndex = 0;
    protected CropSlot [] cropSlots = new CropSlot[BUFFER_COUNT];

    /**
     * Creates the AVC decoder and its output Surface only when no codec exists, so a repeated call
     * keeps the current codec and only resets the crop ring. Returns 0 on success, -1 when the
     * platform picks a software decoder, or ERROR_CONFIGURE after releasing everything if an
     * exception occurs.
     */
    public int init() {
        Objects.toString(mediaCodec);
        try {
            if (mediaCodec == null) {
                mediaCodec = MediaCodec.createDecoderByType("video/avc");
                mediaCodec.getName();

                // A name containing this string identifies a platform software decoder, which is
                // refused.
                if (mediaCodec.getName().contains("google")) {
                    mediaCodec.release();
                    return -1;
                }

                outputSurface = new Surface(ZLTHardwareDecodeManager.getSurfaceTexture(streamId));
                needsConfigure = true;
            }
            // Fresh slots reset every timestamp to Long.MAX_VALUE, so crops recorded before this
            // call are forgotten.
            for (int i=0;i<BUFFER_COUNT;i++) {
                cropSlots[i] = null;
                cropSlots[i] = new CropSlot();
            }
        }
        catch(Exception e)
        {
            e.toString();
            release();
            healthy = false;
            errorCode = ERROR_CONFIGURE;
            return ERROR_CONFIGURE;
        }
        return 0;
    }

    /**
     * Only the first error code is kept; later calls only keep the decoder unhealthy.
     */
    public void setError(int value) {
        healthy = false;
        if (errorCode == 0)
            errorCode = value;
    }

    public long getLastPts() {
        return lastOutputPts;
    }
    public long getBasePts() {
        return baseTimestamp;
    }

    /**
     * Takes a full index handed out by feedInput, whose low 16 bits equal the key stored in
     * pendingFrames. For example, 0x035A0207 masks to 0x0207 and releases codec buffer 7 without
     * rendering. When the outstanding count reaches 0, any frames still listed are dropped too,
     * and idle follows the count. Returns the remaining count.
     */
    public synchronized int releaseBuffer(int bufferIndex) {
        int pending = pendingCount.decrementAndGet();
        try {
            synchronized (pendingFrames) {
                bufferIndex = bufferIndex & 0xffff;
                for (PendingFrame pf : pendingFrames) {
                    if (pf.bufferIndex == bufferIndex) {
                        mediaCodec.releaseOutputBuffer(pf.bufferIndex & 0xff, false);
                        pendingFrames.remove(pf);
                        break;
                    }
                }
            }
            if (pending == 0) {
                synchronized (pendingFrames) {
                    for (PendingFrame pf : pendingFrames) {
                        mediaCodec.releaseOutputBuffer(pf.bufferIndex & 0xff, false);
                    }
                    pendingFrames.clear();
                }
            }
        }
        catch(Exception e)
        {
            e.toString();
            healthy = false;
            errorCode = ERROR_STATE;
        }
        idle = pending == 0;
        return pending;
    }

    /**
     * Expects the 16-bit key form and compares it without masking. Frames queued before the match
     * are released unrendered, and the match is rendered to the surface; its timestamp is
     * returned, and lastOutputPts only moves forward. With no match, nothing is released and 0 is
     * returned.
     */
    public long releaseFrame(int frameIndex) {
        long pres = 0;
        synchronized (pendingFrames) {
            try {
                int i = 0;
                int count = pendingFrames.size();
                for (i = 0; i < count; i++) {
                    PendingFrame pf = pendingFrames.get(i);
                    if (pf.bufferIndex == frameIndex) {
                        break;
                    }
                }
                // Match found
                if (i < count) {
                    for (int j = 0; j < i; j++) {
                        PendingFrame pf = pendingFrames.remove(0); // Remove from beginning
                        mediaCodec.releaseOutputBuffer(pf.bufferIndex & 0xff, false);
                    }

                    PendingFrame pf = pendingFrames.remove(0); // Remove from beginning
                    mediaCodec.releaseOutputBuffer(pf.bufferIndex & 0xff, true);
                    pres = pf.presentationTimeUs;
                    if (lastOutputPts < pres)
                        lastOutputPts = pres;
                }
            }
            catch(Exception e)
            {
                e.toString();
                healthy = false;
                errorCode = ERROR_OUTPUT;
            }
        }
        return pres;
    }
    public float [] getTransformMatrix() {
        return transformMatrix;
    }

    /**
     * Increments and returns the outstanding count; the index argument is not stored.
     */
    public synchronized int addPending(int index) {
        return pendingCount.incrementAndGet();
    }

    // buffer holds SPS (s_len bytes), then PPS (p_len bytes), then the frame data (len bytes)
    public int decodeFrame(byte [] buffer, int s_len, int p_len, int len,
                         int width, int height, float [] matrix, int param) {

        // After any failure, every call returns the stored error without touching the codec;
        // release does not reset healthy.
        if (healthy == false)
            return errorCode;

        // try to initialize decoder
        if (s_len != 0 && p_len != 0 && needsConfigure) {
            // Configuration needs both parameter sets, so packets without them cannot start the
            // codec. needsConfigure then stays false until release.
            int result = configureCodec(width, height, buffer, s_len, p_len);

            if (result < 0) {
                return result;
            }
        }

        // If last decoded frame was processed, then update matrix
        // or if the caller requests it
        if (s_len != 0 && p_len != 0 && (idle || (param != 0))) {
            float d,e;
            d = matrix[0];
            e = matrix[1];
            // matrix must hold at most 16 floats, or arraycopy throws outside the try below.
            // Setting baseTimestamp to nextPts, the timestamp this packet is about to get, makes
            // feedInput drop every output from earlier packets.
            System.arraycopy(matrix, 0, transformMatrix, 0, matrix.length);
            baseTimestamp = nextPts;
            idle = false;
        }

        // SPS, PPS and frame data are queued together as one input buffer, so the codec also sees
        // the parameter sets in-band.
        int totalLen = s_len + p_len + len;
        try {
            return feedInput(buffer, 0, totalLen);
        }
        catch(Exception e)
        {
            e.toString();
            healthy = false;
            errorCode = ERROR_INPUT;
        }
        return errorCode;
    }

    /**
     * Finds the slot whose timestamp is below the given one while the next slot's timestamp is at
     * or above it, with the last slot wrapping to the first. Returns width << 32 | height from its
     * inclusive edges, or 0 when no slot fits; for example, a crop of 0..1279 by 0..719 gives 1280
     * << 32 | 720.
     */
    public long getCropForTimestamp(long timestamp) {
        int slot = -1;
        for (int i=0;i<BUFFER_COUNT-1;i++) {
            if(timestamp > cropSlots[i].timestampUs && timestamp <= cropSlots[i+1].timestampUs) {
                slot = i;
                break;
            }
        }
        if (slot == -1) {
            if (timestamp > cropSlots[BUFFER_COUNT-1].timestampUs && timestamp <= cropSlots[0].timestampUs) {
                slot = BUFFER_COUNT-1;
            }
        }
        if (slot == -1)
            return 0;
        long width = cropSlots[slot].cropRight - cropSlots[slot].cropLeft + 1;
        long height = cropSlots[slot].cropBottom - cropSlots[slot].cropTop + 1;

        return (width << 32) | height;
    }

    public int configureCodec(int width, int height,
                            byte[] buf, int sps_len, int pps_len) {
        // A codec that was configured before must be stopped before configure can be called again.
        if (needsConfigure == false) {
            mediaCodec.stop();
        }

        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        int vendorType = ZLTHardwareDecodeManager.m_kVendorType;
        if (vendorType == 2) {
            format.setInteger("vendor.low-latency.enable", 1);
        } else if (vendorType == 4) {
            format.setInteger("vt-low-latency", 1);
        } else if (vendorType == 3) {
            format.setInteger("vdec-lowlatency", 1);
            format.setInteger("vendor.amazon.use-specific-decoder", 1);
        } else {
            // Priority 0 asks MediaFormat for real-time handling.
            format.setInteger("priority", 0);
        }

        ByteBuffer sps = ByteBuffer.allocate(sps_len);
        ByteBuffer pps = ByteBuffer.allocate(pps_len);

        vendorType = ZLTHardwareDecodeManager.m_kVendorType;
        // For vendor types 2 and 4 no csd buffers are set, so the codec takes SPS and PPS from the
        // start of the first input.
        if (vendorType != 4 && vendorType != 2) {
            sps.position(0);
            sps.put(buf, 0, sps_len);
            // Rewinding after put makes the buffer expose exactly sps_len bytes from its start.
            sps.position(0);
            sps.limit(sps_len);
            format.setByteBuffer("csd-0", sps);

            pps.position(0);
            pps.put(buf, sps_len, pps_len);
            pps.position(0);
            pps.limit(pps_len);
            format.setByteBuffer("csd-1", pps);
        }
        format.toString();
        try {
            mediaCodec.configure(format, outputSurface, null, 0);
            needsConfigure = false;
            mediaCodec.start();
        }
        catch(Exception e)
        {
            e.toString();
            healthy = false;
            errorCode = ERROR_QUEUE;
            return ERROR_QUEUE;
        }
        videoWidth = width;
        videoHeight = height;
        started = true;
        // Counters restart so that the lag checks in feedInput measure only this configuration.
        inputCount =0;
        outputCount = 0;
        return 0;
    }

    /**
     * Queues len bytes of payload as one input, then drains output and returns a packed index for
     * the newest usable frame. Returns -1 when there is no frame or the lag limit trips, and
     * ERROR_INPUT when no input buffer frees within 100 ms.
     */
    public int feedInput(byte [] payload, int offset, int len) throws Exception {
        // Give to decoder
        int inIndex = mediaCodec.dequeueInputBuffer(100000);
        if (inIndex < 0) {
            healthy = false;
            errorCode = ERROR_INPUT;
            return errorCode;
        }

        ByteBuffer buffer = mediaCodec.getInputBuffer(inIndex);
        buffer.clear();
        buffer.position(0);
        buffer.put(payload, offset, len);
        buffer.position(0);
        buffer.limit(len);

        int flags = started ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
        mediaCodec.queueInputBuffer(inIndex, 0, len, nextPts, flags);
        inputCount = inputCount + 1;
        // With the default gap of 30, inputs get timestamps 30, 60, 90 and so on.
        nextPts += timestampGap;

        // Drain output: wait up to 30 ms, then once more up to 10 ms
        // while input is running ahead of output
        int pl = 0;
        long pres = 0;
        int j = 0;
        int timeoutMs = 30;

        while (true) {
            int outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutMs * 1000);
            long ts0 = bufferInfo.presentationTimeUs;
            if (outIndex >= 0) {
                if (ts0 < baseTimestamp) {
                    // Frames older than the base timestamp are dropped
                    mediaCodec.releaseOutputBuffer(outIndex, false);
                } else {
                    pl = pl + 1;
                    releaseIndices[pl-1] = outIndex;
                    pres = ts0;
                }

                outputCount = outputCount + 1;
                j = j + 1;
                // Waits for a second output only once and only when input is ahead. For example,
                // after 20 inputs and 18 outputs the gap is 2, so the loop polls again with 10 ms;
                // a second output always ends the loop.
                if ((inputCount > 10) && (j < 2) && (inputCount - outputCount > 1)) {
                    timeoutMs = 10;
                    continue;
                }
                break;
            } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break;
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // A format change does not count as an output. Its crop is written to the current
                // ring slot, stamped with the timestamp of the last frame handed out, and draining
                // continues.
                MediaFormat format = mediaCodec.getOutputFormat();
                format.toString();
                try {
                    cropSlots[cropIndex].cropLeft = format.getInteger("crop-left");
                    cropSlots[cropIndex].cropRight = format.getInteger("crop-right");
                    cropSlots[cropIndex].cropTop = format.getInteger("crop-top");
                    cropSlots[cropIndex].cropBottom = format.getInteger("crop-bottom");
                }
                catch (NullPointerException e)
                {
                    // getInteger throws NullPointerException for a missing key, so a format
                    // without crop keys records a zero rectangle, which the lookup reports as 1 by
                    // 1.
                    cropSlots[cropIndex].cropLeft = 0;
                    cropSlots[cropIndex].cropRight = 0;
                    cropSlots[cropIndex].cropTop = 0;
                    cropSlots[cropIndex].cropBottom = 0;
                }
                cropSlots[cropIndex].timestampUs = lastInputPts;
                cropIndex++;
                if (cropIndex >= BUFFER_COUNT)
                    cropIndex = 0;
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // keep draining
            } else {
                // other status
                break;
            }
        }

        // Applies only to vendor type 2: when input leads output by more than 3, every collected
        // frame is dropped and -1 is returned.
        if ((inputCount - outputCount > 3) && (ZLTHardwareDecodeManager.m_kVendorType == 2)) {
            for (int i = 0; i < pl; i++) {
                mediaCodec.releaseOutputBuffer(releaseIndices[i], false);
            }
            started = false;
            return -1;
        }

        // Return the latest usable frame
        int bufferIndex = -1;
        // Only the newest collected frame is handed out; older ones are released without
        // rendering.
        if (pl > 0) {
            for (int i = 0; i < pl - 1; i++) {
                mediaCodec.releaseOutputBuffer(releaseIndices[i], false);
            }

            long ts = pres;
            bufferIndex = releaseIndices[pl - 1];

            bufferIndex = bufferIndex & 0xff;
            synchronized (pendingFrames) {
                // The stored key uses the same 16 bits that releaseBuffer keeps after masking and
                // that releaseFrame expects.
                pendingFrames.add(new PendingFrame(((outputCount & 0xff) << 8) | bufferIndex, ts));
                int pendingCount = pendingFrames.size();
            }
            lastInputPts = ts;

            // Layout: stream id (8 bits) | 0x5a | output count (8 bits) | codec buffer index (8 bits)
            int prefixByte = streamId & 0xff;
            bufferIndex = bufferIndex + 0x5a0000;
            bufferIndex = bufferIndex | ((outputCount & 0xff) << 8);
            bufferIndex = bufferIndex | (prefixByte << 24);
            // The frame counts as outstanding until releaseBuffer takes it back.
            addPending(bufferIndex);
        }
        Integer.toHexString(bufferIndex);
        // Clearing started limits the key-frame flag to the first input after configuration.
        started = false;
        return bufferIndex;
    }


    /**
     * Frees the codec and the surface so the next init builds both again; healthy and errorCode
     * are left unchanged.
     */
    public void release() {
        if (mediaCodec != null) {
            mediaCodec.release();
            mediaCodec = null;
        }
        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }
        started = false;
        needsConfigure = true;
    }

    public boolean isIdle() {
        return healthy == true && pendingCount.get() == 0;
    }

    // Constructor for: MediaCodecDecoder
    public MediaCodecDecoder(int streamId) {
        this.streamId = streamId;
        // The gap comes from a system property that defaults to 30, and a non-numeric value makes
        // Integer.valueOf throw from the constructor. The first input gets timestamp timestampGap,
        // not 0.
        String s = DeviceUtil.getSystemProperty("zoom.demo.timestampgap","30");
        timestampGap = Integer.valueOf(s);
        nextPts = timestampGap;
    }
}
