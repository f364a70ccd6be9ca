/*
 * Connects an app-supplied external video source or raw-data pre-processor to the conference's
 * native video helper. Calls made before the conference app exists are only stored, and
 * logActiveSource applies them later. An external source is wrapped in a SourceBinding whose
 * RTCVideoRawDataDelegate receives native callbacks and passes them on to the source with
 * converted capability lists, while an ExternalVideoSender carries frames back. applyVideoSource
 * and applyPreProcessor share lastCallTime, so a call within 1000 ms of the last applied one is
 * rejected. A conference status of 0 or 1 tears both down.
 */
package us.zoom.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.mainboard.module.ZmSdkMainBoard;
import com.belrozo.videobox.sdk.VideoRenderManager;

import java.util.ArrayList;
import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.RTCVideoRawDataDelegate;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.CameraHelper;
import us.zoom.internal.jni.bean.VideoCapabilityItem;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKPreProcessRawData;
import us.zoom.sdk.ZoomSDKPreProcessor;
import us.zoom.sdk.ZoomSDKVideoCapability;
import us.zoom.sdk.ZoomSDKVideoSource;

public class VideoSourceHelper {
    private static final String TAG = "RTCVideoSourceHelper";

    /**
     * Source stored by setExternalVideoSource while the conference app is missing; cleared on
     * conference status 0 or 1.
     */
    private ZoomSDKVideoSource videoSource;
    /**
     * The active pre-processor, or the one waiting to be applied; reset to null when the native
     * call fails.
     */
    private ZoomSDKPreProcessor preProcessor;

    /**
     * Binding for the source currently set on the native side, or null when none is set.
     */
    private SourceBinding sourceBinding;
    /**
     * Time in ms of the last applied call; setting it to 0 lets the next call pass the 1000 ms
     * check.
     */
    private long lastCallTime = 0;
    private final int intervalMs = 1000;

    /**
     * Created on the first applyPreProcessor call and then reused, so set and remove both use the
     * same receive handle.
     */
    private RTCVideoRawDataDelegate rawDataDelegate;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile VideoSourceHelper instance;

    public static VideoSourceHelper getInstance() {
        if (instance == null) {
            synchronized (VideoSourceHelper.class) {
                if (instance == null) {
                    instance = new VideoSourceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Adapts native raw-data callbacks to a ZoomSDKVideoSource; every callback does nothing once
     * releaseBinding has set source to null.
     */
    public class SourceBinding extends RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener {
        RTCVideoRawDataDelegate delegate;
        ZoomSDKVideoSource source;
        ExternalVideoSender sender;

        public SourceBinding(ZoomSDKVideoSource source) {
            this.source = source;
        }

        @Override
        public void onInitialize(long handle, List<VideoCapabilityItem> capabilityList, VideoCapabilityItem prefCapability) {
            if (source == null) {
                return;
            }
            // Each initialize creates a new sender around the native handle, which the source then
            // uses to push frames.
            sender = new ExternalVideoSender(handle);
            // A null capability list becomes an empty list, so the source never gets null here;
            // the preferred capability can still be null.
            List<ZoomSDKVideoCapability> capabilityList1 = capabilityList != null ? new ArrayList<>(capabilityList.size()) : new ArrayList<>(1);
            if (capabilityList != null) {
                for (VideoCapabilityItem item : capabilityList) {
                    capabilityList1.add(new ZoomSDKVideoCapability(item.width, item.height, item.frame));
                }
            }
            ZoomSDKVideoCapability prefCapability1 = prefCapability != null ? new ZoomSDKVideoCapability(prefCapability.width, prefCapability.height, prefCapability.frame) : null;
            source.onInitialize(sender, capabilityList1, prefCapability1);
        }

        @Override
        public void onUninitialize() {
            if (source != null) {
                source.onUninitialized();
            }
        }

        @Override
        public void onStartSend() {
            if (source != null) {
                source.onStartSend();
            }
        }

        @Override
        public void onStopSend() {
            if (source != null) {
                source.onStopSend();
            }
        }

        @Override
        public void onPropertyChange(List<VideoCapabilityItem> capabilityList, VideoCapabilityItem suggest) {
            if (source != null) {
                List<ZoomSDKVideoCapability> capabilityList1 = capabilityList != null ? new ArrayList<>(capabilityList.size()) : new ArrayList<>(1);
                if (capabilityList != null) {
                    for (VideoCapabilityItem item : capabilityList) {
                        capabilityList1.add(new ZoomSDKVideoCapability(item.width, item.height, item.frame));
                    }
                }
                ZoomSDKVideoCapability suggest1 = suggest != null ? new ZoomSDKVideoCapability(suggest.width, suggest.height, suggest.frame) : null;
                source.onPropertyChange(capabilityList1, suggest1);
            }
        }
    }

    private VideoSourceHelper() {
        // Registered once, for the life of the singleton.
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
    }

    public MobileRTCSDKError setExternalVideoSource(ZoomSDKVideoSource source) {
        // With the conference app present the source is applied now; otherwise it is kept and
        // success is returned without any native call.
        if (((ZmSdkMainBoard) ZmMainBoardMgr.getMainboard().getSdkMainBoard()).isSDKConfAppCreated()) {
            return applyVideoSource(source);
        } else {
            videoSource = source;
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
    }

    public MobileRTCSDKError setInternalPreProcessor(ZoomSDKPreProcessor processor) {
        // Same deferral as setExternalVideoSource, for the pre-processor.
        if (((ZmSdkMainBoard) ZmMainBoardMgr.getMainboard().getSdkMainBoard()).isSDKConfAppCreated()) {
            return applyPreProcessor(processor);
        } else {
            preProcessor = processor;
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
    }

    private void releaseBinding() {
        SourceBinding binding = sourceBinding;

        if (binding != null) {
            if (binding.sender != null) {
                // Clearing the sender's handle at once makes later sendVideoFrame calls return
                // before the native release runs.
                binding.sender.clearHandle();
            }
            // The native release runs 100 ms later on the main thread, and the binding's fields
            // are set to null only when that release returns 0.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RTCConference conference = RTCConference.getInstance();
                    if (conference.getVideoHelper().releaseVideoSourceHandle(binding.delegate.getRecevHandle()) == 0) {
                        if (binding.delegate != null) {
                            binding.delegate.release();
                        }
                        binding.sender = null;
                        binding.source = null;
                        binding.delegate = null;
                    }
                }
            }, 100);
        }
    }

    /**
     * Passing null removes the current external source. Order: conference check, 1000 ms debounce,
     * duplicate checks, release of the old binding, native set, then mirror and rotation settings
     * on success.
     */
    public MobileRTCSDKError applyVideoSource(ZoomSDKVideoSource source) {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return MobileRTCSDKError.SDKERR_UNINITIALIZE;
        }

        //防抖
        if (System.currentTimeMillis() - lastCallTime < intervalMs) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        if (sourceBinding != null && sourceBinding == source) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (source == null && sourceBinding == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if (source != null && sourceBinding != null && source == sourceBinding.source) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        //释放binding
        if (sourceBinding != null) {
            // The old binding is released before a new one is made, so only one handle is in use
            // at a time.
            releaseBinding();
            sourceBinding = null;
        }

        //设置source
        int ret;
        if (source == null) {
            // Handle 0 tells the native side to drop the external source.
            ret = conference.getVideoHelper().setExternalVideoSource(0);
        } else {
            sourceBinding = new SourceBinding(source);
            sourceBinding.delegate = new RTCVideoRawDataDelegate(sourceBinding);
            ret = conference.getVideoHelper().setExternalVideoSource(sourceBinding.delegate.getRecevHandle());
        }

        if (ret == 0) {
            VideoSessionMgr mgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
            String device = mgr.getDefaultDevice();
            if (device != null) {
                // A default device containing "zoom_virtual" gets rotation 0 and no mirror; any
                // other device is mirrored only if it is a front camera that is not external.
                if (device.contains("zoom_virtual")) {
                    mgr.updateRotation(0);
                    ZoomMeetingSDKSettingHelper.getInstance().setMirrorEffect(false);
                } else {
                    try {
                        boolean isFront = ZMCameraMgr.isFrontCamera(device);
                        isFront = isFront && !CameraHelper.isExternalCamera(device);
                        ZoomMeetingSDKSettingHelper.getInstance().setMirrorEffect(isFront);
                    } catch (NumberFormatException ignored) {
                    }
                    Context context = VideoBoxApplication.getNonNullInstance();
                    if (context != null) {
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        // getRotation returns one of the Surface.ROTATION_* values, 0 to 3, which
                        // is passed on with the device id.
                        int orientation = windowManager.getDefaultDisplay().getRotation();
                        ZoomMeetingSDKSettingHelper.getInstance().setDeviceRotation(device, orientation);
                    }
                }
            }

            VideoRenderManager.getInstance().onVideoSourceChanged();
        }

        // Set even when ret is not 0, so a failed native call also starts the 1000 ms window.
        lastCallTime = System.currentTimeMillis();
        LogHelper.info(TAG, DeviceTextUtil.wrapText("setExternalVideoSource:", ret));
        return toSdkError(ret);
    }

    /**
     * A nonzero native code n maps to the enum constant n places after SDKERR_OTHER_ERROR. For
     * example, n=2 maps to ordinal(OTHER_ERROR)+2. Codes outside the enum fall back to
     * SDKERR_OTHER_ERROR.
     */
    private MobileRTCSDKError toSdkError(int sdkErrorCode) {
        if (sdkErrorCode == 0) {
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }

        int nCode = MobileRTCSDKError.SDKERR_OTHER_ERROR.ordinal() + sdkErrorCode;
        // Negative codes count back from SDKERR_OTHER_ERROR; for example, if its ordinal were 5,
        // code -2 gives index 3, and only an index below 0 or past the last constant falls back.
        if (nCode >= 0 && nCode < MobileRTCSDKError.values().length) {
            return MobileRTCSDKError.values()[nCode];
        }
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    public MobileRTCSDKError applyPreProcessor(ZoomSDKPreProcessor processor) {
        //防抖
        if (System.currentTimeMillis() - lastCallTime < intervalMs) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return MobileRTCSDKError.SDKERR_UNINITIALIZE;
        }

        // Any bound external source is dropped first, and this call's result is ignored; with
        // nothing bound it just returns wrong usage.
        applyVideoSource(null);
        if (rawDataDelegate == null) {
            rawDataDelegate = new RTCVideoRawDataDelegate(rawDataListener);
        }
        
        //同样的processor不能设置
        if (preProcessor == processor) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        
        preProcessor = processor;
        int ret;
        if (processor == null) {
            // A null processor removes the pre-processor registered under the shared delegate's
            // handle.
            ret = conference.getVideoHelper().removePreProcessor(rawDataDelegate.getRecevHandle());
        } else {
            ret = conference.getVideoHelper().setPreProcessor(rawDataDelegate.getRecevHandle());
        }
        lastCallTime = System.currentTimeMillis();
        // Clearing the field on failure means a retry with the same processor is not rejected as a
        // duplicate.
        if (ret != 0) {
            preProcessor = null;
        }
        LogHelper.info(TAG, DeviceTextUtil.wrapText("setInternalVideoPreProcessor:", ret));
        return toSdkError(ret);
    }

    /**
     * Each native frame is wrapped in a ZoomSDKPreProcessRawData object; frames that arrive while
     * no pre-processor is set are dropped.
     */
    private RTCVideoRawDataDelegate.RTCVideoRawDataListener rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {

        @Override
        public void onPreProcessRawData(int nWidth, int nHeight, int nStride, int nUStride, int nVStride, int nDegree, boolean bMirror, long timeStamp) {
            if (preProcessor != null) {
                ZoomSDKPreProcessRawData data = new ZoomSDKPreProcessRawData(bMirror, nWidth, nHeight, nStride, nUStride, nVStride, nDegree, timeStamp);
                preProcessor.onPreProcessRawData(data);
            }
        }
    };

    private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long lParam) {
            // lastCallTime is reset before each call so the 1000 ms debounce cannot block
            // teardown; the fields are then cleared so nothing stored is applied again later.
            if (status == 1 || status == 0) {
                lastCallTime = 0;
                applyVideoSource(null);
                lastCallTime = 0;
                applyPreProcessor(null);
                preProcessor = null;
                videoSource = null;
                sourceBinding = null;
            }
            return true;
        }
    };

    /**
     * Applies the stored pre-processor or, failing that, the stored video source, and logs the
     * result; the pre-processor wins when both are set.
     */
    public void logActiveSource() {
        if (preProcessor != null) {
            ZoomSDKPreProcessor pending = preProcessor;
            // The field is cleared first because applyPreProcessor rejects a processor equal to
            // the current one.
            preProcessor = null;
            LogHelper.info(TAG, "useInternalVideoPreProcessor:" + applyPreProcessor(pending));
        } else if (videoSource != null) {
            LogHelper.info(TAG, "useExternalVideoSource:" + applyVideoSource(videoSource));
        }
    }
}
