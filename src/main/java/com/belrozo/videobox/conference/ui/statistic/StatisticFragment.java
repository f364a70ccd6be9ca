/*
 * Displays live connection statistics in one of four panels (overall, audio, video or share),
 * chosen by the INDEX_NAME string argument. onCreateView inflates the layout that getLayoutId
 * returns for that name and calls the matching bind method. Each bind method looks up its views
 * once and starts a Timer. Every tick, first after 250 ms and then every 500 ms, posts a Runnable
 * to the main looper; it reads fresh data from the default conference instance's app manager and
 * writes it into the captured views. statsTimer holds the timer until onDestroyView cancels it,
 * and getAppMemoryMb supplies this process's memory use to the overall panel.
 */
package com.belrozo.videobox.conference.ui.statistic;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.DeviceInfo;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;

public class StatisticFragment extends Fragment {

    /**
     * Log tag for the audio and share panels; the video panel passes the same text as a literal.
     */
    private final String tag = "StatisticDataFragment";
    /**
     * Delay before the first refresh and the interval between refreshes, both in milliseconds,
     * shared by all four panels.
     */
    private static final int INITIAL_DELAY_MS = 250;
    private static final int PERIOD_MS = 500;

    /**
     * Each instance binds only one panel, so only one timer is ever held here. It is cancelled in
     * onDestroyView.
     */
    @Nullable
    private Timer statsTimer;
    /**
     * Bound to the main looper because TimerTask code runs on the timer's own background thread,
     * and views may only be changed on the UI thread.
     */
    @NonNull
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Argument key whose string value selects the panel; the four constants below are the values
     * onCreateView recognises.
     */
    public static final String KEY_INDEX_NAME = "INDEX_NAME";
    public static final String KEY_INDEX_OVER_ALL = "INDEX_OVER_ALL";
    public static final String KEY_INDEX_AUDIO = "INDEX_AUDIO";
    public static final String KEY_INDEX_VIDEO = "INDEX_VIDEO";
    public static final String KEY_INDEX_SHARE = "INDEX_SHARE";

    /**
     * Maps a panel name to a layout. An empty or null name gives 0, video and share use the same
     * avs layout, and any unknown name falls back to the overall layout.
     */
    private @LayoutRes
    int getLayoutId(@Nullable String indexName) {
        if (StringUtils.isEmptyOrNull(indexName)) {
            return 0;
        }

        if (indexName.equals(KEY_INDEX_OVER_ALL)) {
            return R.layout.statistic_content_layout;
        } else if (indexName.equals(KEY_INDEX_AUDIO)) {
            return R.layout.statistic_content_audio_layout;
        } else if (indexName.equals(KEY_INDEX_VIDEO)) {
            return R.layout.statistic_content_avs_layout;
        } else if (indexName.equals(KEY_INDEX_SHARE)) {
            return R.layout.statistic_content_avs_layout;
        }
        return R.layout.statistic_content_layout;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Starts as an empty string so a missing bundle still gives a non-null name; a bundle
        // without the key yields null instead.
        String indexName = "";
        if (bundle != null) {
            indexName = bundle.getString(KEY_INDEX_NAME);
        }
        // Inflation happens before the null check below, so every path returns a view.
        View view = inflater.inflate(getLayoutId(indexName), container, false);
        // A null name means no panel is bound and no timer is started; the inflated view is
        // returned as is.
        if (indexName == null) {
            return view;
        }
        // An unrecognised name binds nothing, although getLayoutId still inflated the overall
        // layout for it.
        if (indexName.equals(KEY_INDEX_OVER_ALL)) {
            bindOverallPanel(view);
        } else if (indexName.equals(KEY_INDEX_AUDIO)) {
            bindAudioPanel(view);
        } else if (indexName.equals(KEY_INDEX_VIDEO)) {
            bindVideoPanel(view);
        } else if (indexName.equals(KEY_INDEX_SHARE)) {
            bindSharePanel(view);
        }
        return view;
    }

    /**
     * Fills the overall panel with network, proxy, connection type, bandwidth, memory use, data
     * centre regions, encryption and app version.
     */
    private void bindOverallPanel(@NonNull View view) {
        TextView panelBandWidth = view.findViewById(R.id.panel_band_width);
        TextView panelNetWorkType = view.findViewById(R.id.panel_network_type);
        TextView panelProxy = view.findViewById(R.id.panel_proxy);
        TextView panelConnType = view.findViewById(R.id.panel_conn_type);
        TextView panelDataCenter = view.findViewById(R.id.panel_data_center);
        TextView panelEncrypt = view.findViewById(R.id.panel_encryption);
        TextView panelVersionName = view.findViewById(R.id.panel_version_name);


        // The two bars show overall memory use and this app's share of the memory in use.
        ProgressBar progressBarMemory = view.findViewById(R.id.progress_memory);
        ProgressBar progressZoomMemory = view.findViewById(R.id.progress_memory_zoom);
        TextView panelZoomPssMemory = view.findViewById(R.id.zoom_pss_memory);

        TextView panelOccupyMemory1 = view.findViewById(R.id.occupy_memory_1);
        TextView panelOccupyMemory2 = view.findViewById(R.id.occupy_memory_2);
        TextView panelTotalMemorySize = view.findViewById(R.id.total_memory);

        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts; all data reads and view writes happen on the main
                // thread through mainHandler.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // When no overall data is available the whole tick is skipped, and every
                        // label keeps its previous text.
                        ConfAppProtos.PanelOverallData overallData = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr().getPanelOverallData();
                        if (overallData != null) {
                            // network type
                            int networkType = overallData.getNetWorkType();
                            // A code with no case here leaves the previous text unchanged.
                            switch (networkType) {
                                case -1:
                                    panelNetWorkType.setText("Unknown Network");
                                    break;
                                case 0:
                                    panelNetWorkType.setText("Wired LAN");
                                    break;
                                case 1:
                                    panelNetWorkType.setText("WIFI");
                                    break;
                                case 3:
                                    panelNetWorkType.setText("3G");
                                    break;
                                case 2:
                                    panelNetWorkType.setText("PPP");
                                    break;
                                case 4:
                                    panelNetWorkType.setText("Others");
                                    break;
                            }

                            // proxy
                            if (StringUtils.isEmptyOrNull(overallData.getProxyAddr())) {
                                // An empty or null proxy address is shown as NA rather than left
                                // blank.
                                panelProxy.setText("NA");
                            } else {
                                panelProxy.setText(overallData.getProxyAddr());
                            }

                            // conn type
                            int connType = overallData.getConnectionType();
                            // Any connection type other than 0, 1 or -1 leaves the previous text.
                            switch (connType) {
                                case 0:
                                    panelConnType.setText("Cloud");
                                    break;
                                case 1:
                                    panelConnType.setText("P2P");
                                    break;
                                case -1:
                                    panelConnType.setText("unknown");
                                    break;
                            }

                            // band width
                            String panelBandWidthShowText = "send "
                                    + overallData.getBandwidthLimitUp() / 1024 + " kb/s receive "
                                    + overallData.getBandwidthLimitDown() / 1024 + "kb/s";
                            // Both limits are divided by 1024 before display, so an upload limit
                            // of 2097152 shows as send 2048.
                            panelBandWidth.setText(panelBandWidthShowText + "");


                            // memory
                            float totalMemory = DeviceInfo.getTotalMemSize() / 1024f;
                            // totalMemory is DeviceInfo.getTotalMemSize() divided by 1024. The
                            // occupied figure is that total minus the available memory reported by
                            // ZmDeviceUtils.
                            float avaMemory = ZmDeviceUtils.getAvailableMemory(VideoBoxApplication.getNonNullInstance());
                            float occupyMemory = totalMemory - avaMemory;

                            // Percentage of memory in use, truncated: a total of 4000 with 1000
                            // available gives 3000 occupied and a progress of 75.
                            int progress = (int) ((occupyMemory * 100) / totalMemory);
                            progressBarMemory.setProgress(progress);

                            int appPss = getAppMemoryMb();
                            // This app's PSS as a percentage of occupied memory, truncated: 300
                            // against 3000 gives 10. When getAppMemoryMb returns 0, the bar shows
                            // 0.
                            int zoomProgress = (int) ((appPss * 100) / occupyMemory);
                            progressZoomMemory.setProgress(zoomProgress);

                            String panelZoomPssMemoryShowText = "zoom pss " + appPss + " mb";

                            panelZoomPssMemory.setText(panelZoomPssMemoryShowText);
                            // Both occupied labels show the same float value, for example 3000.0
                            // mb.
                            panelOccupyMemory1.setText(occupyMemory + " mb");
                            panelOccupyMemory2.setText(occupyMemory + " mb");
                            panelTotalMemorySize.setText("total " + totalMemory + " mb");


                            // DC
                            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
                            // Without a conference context, both the data centre and encryption
                            // labels keep their previous text.
                            if (defaultConfContext != null) {
                                ArrayList<String> regions = defaultConfContext.getDcRegions();
                                StringBuilder showBuilder = new StringBuilder();
                                // Regions are joined with single spaces and the trailing space is
                                // trimmed, so regions a and b become "a b"; an empty list gives an
                                // empty label.
                                for (int regionIndex = 0; regionIndex < regions.size(); regionIndex++) {
                                    showBuilder.append(regions.get(regionIndex) + " ");
                                }
                                panelDataCenter.setText(showBuilder.toString().trim());

                                // encrypt
                                int encAlg = defaultConfContext.getConfEncryptionAlg();
                                // Encryption codes 1, 2 and 0 get names; any other code shows NA.
                                if (encAlg == 1) {
                                    panelEncrypt.setText("AES256");
                                } else if (encAlg == 2) {
                                    panelEncrypt.setText("AES256_GCM");
                                } else if (encAlg == 0) {
                                    panelEncrypt.setText("ALG_NONE");
                                } else {
                                    panelEncrypt.setText("NA");
                                }
                            }

                            // version
                            try {
                                // getActivity is null when the fragment is not attached, and then
                                // the version label is skipped. A failed package lookup is
                                // swallowed and keeps the previous text.
                                if (getActivity() != null) {
                                    PackageInfo pInfo = getActivity().getPackageManager()
                                            .getPackageInfo(getActivity().getPackageName(), 0);
                                    panelVersionName.setText(pInfo.versionName);
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }
                });
            }
        }, INITIAL_DELAY_MS, PERIOD_MS);
    }

    /**
     * Audio panel: each tick reads getConfAudioData and writes frequency, latency, jitter and
     * packet loss for both directions, or logs an error when the data is null.
     */
    private void bindAudioPanel(@NonNull View view) {
        TextView panelSendFrequency = view.findViewById(R.id.frequency_send);
        TextView panelReceiveFrequency = view.findViewById(R.id.frequency_receive);
        TextView panelSendLatency = view.findViewById(R.id.latency_send);
        TextView panelReceiveLatency = view.findViewById(R.id.latency_receive);
        TextView panelSendJitter = view.findViewById(R.id.jitter_send);
        TextView panelReceiveJitter = view.findViewById(R.id.jitter_receive);
        TextView panelSendPacketLoss = view.findViewById(R.id.packet_loss_send);
        TextView panelReceivePacketLoss = view.findViewById(R.id.packet_loss_receive);

        // audio start timer
        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ConfAppProtos.PanelAudioData audioData = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr().getConfAudioData();
                        if (audioData != null) {
                            panelSendFrequency.setText(audioData.getFrequencySend() + "khz");
                            panelReceiveFrequency.setText(audioData.getFrequencyRecv() + "khz");

                            panelSendLatency.setText(audioData.getLatencySend() + "ms");
                            panelReceiveLatency.setText(audioData.getLatencyRecv() + "ms");

                            panelSendJitter.setText(audioData.getJitterSend() + "ms");
                            panelReceiveJitter.setText(audioData.getJitterRecv() + "ms");

                            // Rounds packet loss to the nearest whole number, so 2.6 shows as 3%.
                            int sendPacketLoss = Math.round(audioData.getPacketlossSend() * 100f / 100);

                            panelSendPacketLoss.setText(sendPacketLoss + "%");
                            panelReceivePacketLoss.setText(Math.round(audioData.getPacketlossRecv() * 100f / 100) + "%");
                        } else {
                            LogHelper.error(tag, "get audio data meet error conf audio data is null");
                        }

                    }
                });
            }
        }, INITIAL_DELAY_MS, PERIOD_MS);
    }

    /**
     * Video panel: uses the same view ids as the share panel from the shared avs layout, but is
     * fed by getConfVideoData and shows packet loss unrounded and without a percent sign.
     */
    private void bindVideoPanel(@NonNull View view) {
        TextView latencySend = view.findViewById(R.id.latency_send);
        TextView latencyReceive = view.findViewById(R.id.latency_receive);

        TextView jitterSend = view.findViewById(R.id.jitter_send);
        TextView jitterReceive = view.findViewById(R.id.jitter_receive);

        TextView packetLossSend = view.findViewById(R.id.packet_loss_send);
        TextView packetLossReceive = view.findViewById(R.id.packet_loss_receive);

        TextView resolutionSend = view.findViewById(R.id.resolution_send);
        TextView resolutionReceive = view.findViewById(R.id.resolution_receive);

        TextView frameSend = view.findViewById(R.id.frame_per_second_send);
        TextView frameReceive = view.findViewById(R.id.frame_per_second_receive);

        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result logs an error and leaves every label with its previous
                        // text.
                        ConfAppProtos.PanelVideoASData videoASData = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr().getConfVideoData();
                        if (videoASData != null) {
                            latencySend.setText(videoASData.getLatencySend() + "ms");
                            latencyReceive.setText(videoASData.getLatencyRecv() + "ms");
                            jitterSend.setText(videoASData.getJitterSend() + "ms");
                            jitterReceive.setText(videoASData.getJitterRecv() + "ms");
                            packetLossSend.setText(videoASData.getPacketlossSend() + "");
                            packetLossReceive.setText(videoASData.getPacketlossRecv() + "");

                            int videoSend = videoASData.getResolutionSend();
                            // The resolution packs two 16-bit numbers into one int. The low half
                            // is printed first, then the value shifted right by 16, so 47187200
                            // shows as 1280*720.
                            resolutionSend.setText((videoSend & 0xFFFF) + "*" + (videoSend >> 16));

                            int videoRec = videoASData.getResolutionReceive();
                            resolutionReceive.setText((videoRec & 0xFFFF) + "*" + (videoRec >> 16));

                            frameSend.setText(videoASData.getFpsSend() + "fps");
                            frameReceive.setText(videoASData.getFpsReceive() + "fps");
                        } else {
                            // Logs with a literal tag equal to the tag field's value.
                            LogHelper.error("StatisticDataFragment", "get video data meet error conf video data is null");
                        }
                    }
                });
            }
        }, INITIAL_DELAY_MS, PERIOD_MS);
    }

    /**
     * Share panel: reads getConfShareData each tick and, unlike the video panel, rounds packet
     * loss and adds a percent sign.
     */
    private void bindSharePanel(@NonNull View view) {
        TextView latencySend = view.findViewById(R.id.latency_send);
        TextView latencyReceive = view.findViewById(R.id.latency_receive);

        TextView jitterSend = view.findViewById(R.id.jitter_send);
        TextView jitterReceive = view.findViewById(R.id.jitter_receive);

        TextView packetLossSend = view.findViewById(R.id.packet_loss_send);
        TextView packetLossReceive = view.findViewById(R.id.packet_loss_receive);

        TextView resolutionSend = view.findViewById(R.id.resolution_send);
        TextView resolutionReceive = view.findViewById(R.id.resolution_receive);

        TextView frameSend = view.findViewById(R.id.frame_per_second_send);
        TextView frameReceive = view.findViewById(R.id.frame_per_second_receive);

        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ConfAppProtos.PanelVideoASData shareASData = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr().getConfShareData();
                        if (shareASData != null) {
                            latencySend.setText(shareASData.getLatencySend() + "ms");
                            latencyReceive.setText(shareASData.getLatencyRecv() + "ms");
                            jitterSend.setText(shareASData.getJitterSend() + "ms");
                            jitterReceive.setText(shareASData.getJitterRecv() + "ms");
                            // Packet loss is rounded to the nearest whole number, as in the audio
                            // panel.
                            packetLossSend.setText(Math.round(shareASData.getPacketlossSend() * 100f / 100) + "%");
                            packetLossReceive.setText(Math.round(shareASData.getPacketlossRecv() * 100f / 100) + "%");

                            int shareSend = shareASData.getResolutionSend();
                            // Same 16-bit unpacking as the video panel: the low half first, the
                            // high half second.
                            resolutionSend.setText((shareSend & 0xFFFF) + "*" + (shareSend >> 16));

                            int shareRec = shareASData.getResolutionReceive();
                            resolutionReceive.setText((shareRec & 0xFFFF) + "*" + (shareRec >> 16));

                            frameSend.setText(shareASData.getFpsSend() + "fps");
                            frameReceive.setText(shareASData.getFpsReceive() + "fps");
                        } else {
                            LogHelper.error(tag, "get share data meet conf share data == null");
                        }
                    }
                });
            }
        }, INITIAL_DELAY_MS, PERIOD_MS);
    }

    @Override
    public void onDestroyView() {
        // The timer is null when no panel was bound. Clearing it after cancel makes a later call
        // here do nothing.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns this process's total PSS in megabytes, or 0 whenever the context, the activity
     * service or its memory info is unavailable.
     */
    private int getAppMemoryMb() {
        if (getContext() == null) {
            return 0;
        }

        if (getContext().getSystemService(Context.ACTIVITY_SERVICE) == null) {
            return 0;
        }

        if (!(getContext().getSystemService(Context.ACTIVITY_SERVICE) instanceof ActivityManager)) {
            return 0;
        }

        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return 0;
        }

        int id = android.os.Process.myPid();
        // Only one pid is passed, so exactly one entry is expected; any other length is treated as
        // a failure.
        Debug.MemoryInfo[] memBytes = activityManager.getProcessMemoryInfo(new int[]{id});
        if (memBytes == null || memBytes.length != 1) {
            return 0;
        }

        Debug.MemoryInfo memoryInfo = memBytes[0];
        if (memoryInfo == null) {
            return 0;
        }

        // getTotalPss reports kilobytes, so integer division by 1024 gives whole megabytes: 307200
        // becomes 300.
        return memoryInfo.getTotalPss() / 1024;
    }
}
