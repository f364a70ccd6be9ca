/*
 * Manages a fixed pool of hardware video decoders. Each decoder is paired with a SurfaceTexture, a
 * lock and three frame counters, all indexed by decoder number. Static methods forward to one
 * instance that init builds once. createDecoder blocks until init has run, while the other entry
 * points expect init to have run already. Tokens carry the decoder index in their top byte. A
 * render pass locks the decoder in beginRender or prepareRender and must end with endRender or
 * finishRender, while frame-available callbacks on a private handler thread raise the counts that
 * updateRenderData drains.
 */
package us.zoom.zlt.zltmediacodec;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.opengles.GL10;

public class ZLTHardwareDecodeManager implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "zealot";
    /**
     * The flag is volatile so that waitUntilReady can read it on its fast path without holding the
     * class lock.
     */
    protected static volatile boolean m_kInited = false;
    protected static ZLTHardwareDecodeManager instance = null;
    /**
     * m_kDecoderNum sizes the decoder array and MAX_DECODERS_NUM sizes the per-decoder arrays.
     * init always sets the two to the same value, either 4 or 12.
     */
    protected static int m_kDecoderNum = 4;
    protected static int MAX_DECODERS_NUM = 4;

    public static int m_kVendorType = 0;
    public static void init(RenderNotifier notifier) {
        synchronized (ZLTHardwareDecodeManager.class) {
            // The check runs under the class lock, so a second call finds the instance already
            // built and does nothing.
            if (instance == null) {
                m_kVendorType = DeviceUtil.getVendorType();
                // Vendor type 5 raises both counts from 4 to 12 before any array is allocated. The
                // same value later picks the no-sleep path in notifyRenderBuffer.
                if(m_kVendorType == 5){
                    MAX_DECODERS_NUM = 12;
                    m_kDecoderNum = 12;
                }
                instance = new ZLTHardwareDecodeManager();
                instance._init(notifier);
                m_kInited = true;
                // Wakes every thread blocked in waitUntilReady. The flag is set first, so those
                // threads leave their wait loop.
                ZLTHardwareDecodeManager.class.notifyAll();
            }
        }

    }

    /**
     * The flag is checked a second time under the lock because init may have finished between the
     * first check and acquiring the monitor.
     */
    public static void waitUntilReady() {
        if (m_kInited) return;
        synchronized (ZLTHardwareDecodeManager.class) {
            if (m_kInited) return;
            boolean interrupted = false;
            while (!m_kInited) {
                try {
                    // Keeps waiting until init has run; an interrupt is restored after the wait.
                    ZLTHardwareDecodeManager.class.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * This is the only entry point that waits for init. The others read instance directly and need
     * init to have completed.
     */
    public static int createDecoder(int decoderIndex) {
        waitUntilReady();
        return instance._createDecoder(decoderIndex);

    }

    /**
     * Returns 0 before init, which looks the same as every decoder being busy.
     */
    public static int getDecoderAvailableMap() {
        if (!m_kInited) {
            return 0;
        }
        return instance._getDecoderAvailableMap();
    }

    public static int decode(int decoderIndex, byte[] data, int offset, int length, int width, int height, int stride,
                             float[] seiHwFrameNo, int seiTimestamp) {
        return instance._decode(decoderIndex, data, offset, length, width, height, stride, seiHwFrameNo, seiTimestamp);
    }

    public static SurfaceTexture getSurfaceTexture(int surfaceTex) {
        // The argument is a decoder index into the texture array, not a GL texture name.
        return instance.m_surfaceTextures[surfaceTex];
    }

    public static void notifyRenderBuffer(int token) {
        if(m_kVendorType == 5){
            instance._notifyRenderBuffer_new(token);
        }else{
            instance._notifyRenderBuffer(token);
        }
    }

    public static void releaseToken(int token) { instance._releaseToken(token); }

    public static long updateRenderData(long handle, int oldToken, int newToken) {
        return instance._updateRenderData(handle, oldToken, newToken);
    }

    public static int beginRender(long handle, int token, int texID, float[] surfaceMatrix,
                                  float[] zltMatrix, int[] cropwh) {
        return instance._beginRender(handle, token, texID, surfaceMatrix, zltMatrix, cropwh);
    }

    public static int prepareRender(long handle, int token, float[] surfaceMatrix, float[] zltMatrix) {
        return instance._prepareRender(handle, token, surfaceMatrix, zltMatrix);
    }

    public static int endRender(long handle, int token) {
        return instance._endRender(handle, token);
    }

    public static int finishRender(long handle, int token) { return instance._finishRender(handle, token); }

    protected MediaCodecDecoder[] m_decoders;

    protected SurfaceTexture[] m_surfaceTextures = null;
    protected int[] m_FrameAvailableCount = null;
    protected int[] m_FrameRenderCount = null;
    protected int[] m_FrameDecodeCount = null;
    protected ReentrantLock[] m_locks = null;

    protected RenderNotifier m_notifier = null;

    /**
     * Must run on a thread with a current GL context, because it generates and binds textures.
     */
    public void _init(RenderNotifier notifier) {
        m_notifier = notifier;
        m_surfaceTextures = new SurfaceTexture[MAX_DECODERS_NUM];
        m_FrameAvailableCount = new int[MAX_DECODERS_NUM];
        m_FrameRenderCount = new int[MAX_DECODERS_NUM];
        m_FrameDecodeCount = new int[MAX_DECODERS_NUM];
        m_locks = new ReentrantLock[MAX_DECODERS_NUM];

        m_decoders = new MediaCodecDecoder[m_kDecoderNum];

        int textures[] = new int[m_kDecoderNum];
        GLES20.glGenTextures(m_kDecoderNum, textures, 0);

        // Frame-available callbacks are delivered on this dedicated thread, not on the GL thread.
        HandlerThread thread = new HandlerThread("zlt");
        thread.start();

        Handler handler = new Handler(thread.getLooper());
        for (int i = 0; i < m_kDecoderNum; i++) {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[i]);

            m_surfaceTextures[i] = new SurfaceTexture(textures[i]);

            m_surfaceTextures[i].setOnFrameAvailableListener(this, handler);
            // Each SurfaceTexture is detached right after it is created, so each render pass can
            // attach it to whatever texture it is given.
            m_surfaceTextures[i].detachFromGLContext();

            m_FrameAvailableCount[i] = 0;
            m_FrameRenderCount[i] = 0;
            m_FrameDecodeCount[i] = 0;

            m_decoders[i] = new MediaCodecDecoder(i);
            m_locks[i] = new ReentrantLock();
        }
    }

    public int _createDecoder(int decoderIndex) {
        return m_decoders[decoderIndex].init();
    }

    /**
     * Sets bit i for each idle decoder. For example, if decoders 0 and 2 are idle, the result is
     * 0b101 = 5.
     */
    public int _getDecoderAvailableMap() {
        int decoder_map = 0;
        for (int i = 0; i < MAX_DECODERS_NUM; i++) {
            if (m_decoders[i].isIdle()) {
                decoder_map |= 1 << i;
            }
        }
        return decoder_map;
    }

    public int _decode(int decoderIndex, byte[] data, int offset, int length, int width, int height, int stride,
                       float[] seiHwFrameNo, int seiTimestamp) {

        if (data.length == length && seiHwFrameNo[0] != -1) {
        }

        int retCode;
        retCode = m_decoders[decoderIndex].decodeFrame(data, offset, length, width, height, stride, seiHwFrameNo, seiTimestamp);

        // The decode count is incremented on every call, whatever decodeFrame returned.
        m_FrameDecodeCount[decoderIndex]++;
        return retCode;
    }

    public void addRefToken(int token) {
        // Tokens 0 and -1 are skipped. For other tokens, the top byte selects the decoder:
        // 0x02000005 >> 24 = 2.
        if (token == 0 || token == -1) return;
        final int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }
        ZLTHardwareDecodeManager.instance.m_decoders[decoderIndex].addPending(token);
    }

    public void _onlyReleaseRef(int refToken) {
        if (refToken == 0 || refToken == -1) return;

        final int decoderIndex = refToken >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }

        // Releases on the decoder the token selects, passing the fixed value 255 instead of the
        // token itself.
        m_decoders[decoderIndex].releaseBuffer(255);
    }

    public long _updateRenderData(long handle, int oldToken, int newToken) {
        //nothing to render
        if (oldToken == 0) {
            //release the new token
            _onlyReleaseRef(newToken);
            return -1;
        }
        // Once oldToken is known to be non-zero, an out-of-range index returns 0 without touching
        // newToken.
        final int decoderIndex = oldToken >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return 0;
        }

        m_locks[decoderIndex].lock();
        // Frames that have arrived but have not been consumed. For example, 7 available and 4
        // rendered gives 3 frames to drain.
        int passedFrames = m_FrameAvailableCount[decoderIndex] - m_FrameRenderCount[decoderIndex];
        // SurfaceTexture timestamps are in nanoseconds, so dividing by 1000 gives microseconds,
        // the unit the decoder's PTS values are compared in.
        long lastOldTimeUs = m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        // When no new frame has arrived and the current image is older than the decoder's base
        // PTS, the method returns -1 and leaves both tokens untouched.
        if (passedFrames <= 0) {
            if (lastOldTimeUs < m_decoders[decoderIndex].getBasePts()) {
                m_locks[decoderIndex].unlock();
                return -1;
            }
        } else {
            int[] textures = new int[1];
            // A temporary texture lets the SurfaceTexture attach to this context just long enough
            // to latch pending frames.
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);

            boolean attached = false;
            try {
                m_surfaceTextures[decoderIndex].attachToGLContext(textures[0]);
                attached = true;
                // Each updateTexImage call latches the next queued frame, so the loop ends on the
                // newest frame. In the example above, 3 calls move the render count from 4 to 7.
                while (passedFrames > 0) {
                    m_surfaceTextures[decoderIndex].updateTexImage();
                    passedFrames--;
                    m_FrameRenderCount[decoderIndex]++;
                }
                m_surfaceTextures[decoderIndex].detachFromGLContext();

            } catch (Exception e) {
                // Detaching deletes the attached texture; one that was never attached is deleted here.
                if (attached) {
                    try {
                        m_surfaceTextures[decoderIndex].detachFromGLContext();
                    } catch (Exception ignored) {
                    }
                } else {
                    GLES20.glDeleteTextures(1, textures, 0);
                }
                m_locks[decoderIndex].unlock();
                // An attach or latch failure marks the decoder with error -105 after its lock is
                // released.
                m_decoders[decoderIndex].setError(-105);
                return -1;
            }
        }

        long currTime = m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        // The old token gains a pending reference and the new token loses one. The return value is
        // the packed crop for the latched frame's timestamp.
        addRefToken(oldToken);
        _onlyReleaseRef(newToken);
        long cropwh = m_decoders[decoderIndex].getCropForTimestamp(currTime);
        m_locks[decoderIndex].unlock();
        return cropwh;
    }

    public void _releaseToken(int token) {
        if (token == 0 || token == -1) return;

        final int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }

        m_decoders[decoderIndex].releaseBuffer(token);
    }

    public void _notifyRenderBuffer(int token) {
        if (token == 0 || token == -1) return;
        final int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }

        // The low 16 bits of the token name the frame. For example, 0x02000005 releases frame 5 on
        // decoder 2.
        m_decoders[decoderIndex].releaseFrame(token & 0xffff);
        try {
            // This variant pauses for 1 ms after each release. notifyRenderBuffer uses it unless
            // the vendor type is 5.
            Thread.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void _notifyRenderBuffer_new(int token) {
        if (token == 0 || token == -1) return;
        final int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return;
        }

        m_decoders[decoderIndex].releaseFrame(token & 0xffff);
    }

    public int _beginRender(long handle, int token, int renderToTexture, float[] surfaceMatrix, float[] zltMatrix, int[] cropwh) {
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        // The lock stays held when this method returns and is released by endRender or
        // finishRender.
        m_locks[decoderIndex].lock();
        // Sets linear filtering and clamp-to-edge wrapping on the caller's texture before the
        // SurfaceTexture is attached to it.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderToTexture);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

        long currTime = m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
        try {
            m_surfaceTextures[decoderIndex].attachToGLContext(renderToTexture);
            // the texture is older than the decoder's last frame: pull the newer one in
            if (currTime < m_decoders[decoderIndex].getLastPts()) {
                m_surfaceTextures[decoderIndex].updateTexImage();
                long curr = m_surfaceTextures[decoderIndex].getTimestamp() / 1000;
                currTime = curr;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        m_surfaceTextures[decoderIndex].getTransformMatrix(surfaceMatrix);
        long ret = m_decoders[decoderIndex].getCropForTimestamp(currTime);

        // The 64-bit crop value packs two ints: the high half goes to cropwh[0] and the low half
        // to cropwh[1]. For example, (1280L << 32) | 720 gives [1280, 720].
        cropwh[0] = (int)(ret >> 32);
        cropwh[1] = (int)(ret);

        System.arraycopy(m_decoders[decoderIndex].getTransformMatrix(), 0, zltMatrix, 0, m_decoders[decoderIndex].getTransformMatrix().length);
        return 0;
    }

    public int _prepareRender(long handle, int token, float[] surfaceMatrix, float[] zltMatrix) {
        int decoderIndex = token >> 24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        int[] textures = new int[1];

        // As in beginRender, the lock is kept after return. A failed attach sets error -106, but
        // the new texture name is still returned.
        m_locks[decoderIndex].lock();
        GLES20.glGenTextures(1, textures, 0);

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        try {
            m_surfaceTextures[decoderIndex].attachToGLContext(textures[0]);
            m_surfaceTextures[decoderIndex].getTransformMatrix(surfaceMatrix);
            System.arraycopy(m_decoders[decoderIndex].getTransformMatrix(), 0, zltMatrix, 0, m_decoders[decoderIndex].getTransformMatrix().length);
        } catch (Exception e) {
            m_decoders[decoderIndex].setError(-106);

        }

        return textures[0];
    }

    public int _endRender(long handle, int token) {
        int decoderIndex = token>>24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        // The unlock is in a finally block, so the lock is released even when detach throws. The
        // exception then propagates to the caller.
        try {
            m_surfaceTextures[decoderIndex].detachFromGLContext();
        } finally {
            // Releases every hold the calling thread has, so a thread that locked more than once
            // is fully released. Calling this from a thread that holds no lock unlocks nothing.
            int holds = m_locks[decoderIndex].getHoldCount();
            for (int i = 0; i < holds; ++i) {
                m_locks[decoderIndex].unlock();
            }
        }
        return 0;
    }

    public int _finishRender(long handle, int token) {
        int decoderIndex = token>>24;
        if (decoderIndex < 0 || decoderIndex >= m_kDecoderNum) {
            return -1;
        }
        try {
            m_surfaceTextures[decoderIndex].detachFromGLContext();
        } catch (Exception e) {
            m_decoders[decoderIndex].setError(-107);
        }

        int holds = m_locks[decoderIndex].getHoldCount();
        for (int i = 0; i < holds; ++i) {
            m_locks[decoderIndex].unlock();
        }
        return 0;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        for (int i = 0; i < MAX_DECODERS_NUM; ++i) {
            if (surfaceTexture == m_surfaceTextures[i]) {
                m_locks[i].lock();
                m_FrameAvailableCount[i]++;
                m_locks[i].unlock();
            }
        }
    }

    public interface RenderNotifier {
        void onFrameReady();
    }
}
