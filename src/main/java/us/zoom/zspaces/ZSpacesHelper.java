/*
 * Static helpers for the room-pairing UI. They build the local HTML page URL, show or dismiss the
 * pairing fragment and the QR scan screen, and defer work on the main thread. They also look up
 * string resources by name, build summary labels from bit flags and decode pair-button protobuf
 * data. Several methods read static flags on ZRCFragment and PairByQRFragment to decide whether to
 * show, update or wait. Most UI and string methods need a front ZMActivity, and return early or
 * give an empty string when there is none.
 */
package us.zoom.zspaces;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import audioroute.device.bluetooth.BtBuilderAppend;
import audioroute.device.bluetooth.StringConcat;

import com.belrozo.videobox.ptapp.PTAppProtos;

import java.io.File;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.model.ZMPairButtonRes;
import us.zoom.zspaces.view.PairByQRFragment;
import us.zoom.zspaces.view.ZRCFragment;

public class ZSpacesHelper {
    private static final String TAG = "ZMSpacesZRHelper";

    private static final String ASSET_BASE_URL;
    private static final String DIST_DIR;
    public static final String PAIR_HTML_URL;

    /**
     * Polling interval in milliseconds for the retry loops in runWhenReady and
     * runWhenActivityActive.
     */
    private static final int DELAY_MS = 100;
    private static final Handler MAIN_HANDLER;

    static {
        // Built once at class load. PAIR_HTML_URL joins ASSET_BASE_URL, DIST_DIR and the page name
        // with File.separator, and MAIN_HANDLER is bound to the main looper, so every callback
        // posted through it runs on the UI thread.
        StringBuilder builder = new StringBuilder("file://");
        String separator = File.separator;
        ASSET_BASE_URL = BtBuilderAppend.appendToBuilder(builder, separator, "android_asset");
        DIST_DIR = "pair-zr-js" + separator + "package" + separator + "dist";
        PAIR_HTML_URL = ASSET_BASE_URL + separator + DIST_DIR + separator + "pair-mobile.html";
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    @NonNull
    public static String getDistDir() {
        return DIST_DIR;
    }

    @NonNull
    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    @Nullable
    public static ZRCFragment findPairFragment(@NonNull FragmentManager manager) {
        // Returns null both when no fragment has tag "b" and when the fragment under that tag is
        // of another type.
        Fragment fragment = manager.findFragmentByTag("b");
        if (fragment instanceof ZRCFragment) {
            return (ZRCFragment) fragment;
        }
        return null;
    }

    public static void runWhenReady(@NonNull final Runnable action) {
        // Runs the action at once unless a ZRCFragment dismissal is in progress. Otherwise the
        // anonymous Runnable reposts itself every DELAY_MS until the flag clears, so the action
        // runs once, on the main thread, with no limit on how long it waits.
        if (ZRCFragment.isDismissing) {
            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ZRCFragment.isDismissing) {
                        MAIN_HANDLER.postDelayed(this, DELAY_MS);
                    } else {
                        action.run();
                    }
                }
            }, DELAY_MS);
        } else {
            action.run();
        }
    }

    public static void runWhenActivityActive(@NonNull final Runnable action) {
        // Unlike runWhenReady, the action is dropped rather than queued whenever there is no front
        // activity, both at the first check and at any retry. While an activity exists but is
        // inactive, it is rechecked every DELAY_MS, and the front activity is read again on each
        // poll because it may change.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        if (activity.isActive()) {
            action.run();
            return;
        }
        MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                ZMActivity activity = ZMActivity.getFrontActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isActive()) {
                    action.run();
                    return;
                }
                MAIN_HANDLER.postDelayed(this, DELAY_MS);
            }
        }, DELAY_MS);
    }

    public static void showLocalAssets(@Nullable FragmentActivity activity, boolean isShow, @NonNull String reason, int keyboardHeight) {
        if (activity == null) {
            return;
        }
        LogHelper.info(TAG, "showLocalAssets isShow=" + isShow + ", activity=" + activity.getClass().getSimpleName());
        // There are three outcomes: hiding dismisses from the activity, showing while no
        // ZRCFragment is active creates one, and showing while one is active only passes the new
        // reason and keyboard height to the existing fragment. If that fragment cannot be found by
        // tag, the request is ignored.
        if (!isShow) {
            ZRCFragment.dismissFromActivity(activity);
            return;
        } else if (!ZRCFragment.isActive) {
            ZRCFragment.show(activity, reason, keyboardHeight);
            return;
        }
        ZRCFragment fragment = findPairFragment(activity.getSupportFragmentManager());
        if (fragment != null) {
            fragment.setPendingTarget(reason, keyboardHeight);
        }
    }

    public static void startScanQRCodeFragment(@NonNull ZMActivity activity) {
        LogHelper.info(TAG, "startScanQRCodeFragment activity=" + activity.getClass().getSimpleName() + ", isShowing=" + PairByQRFragment.isScanStarted);
        // A scan screen still pending dismissal blocks a new one, and a scan that has already
        // started is not shown twice. In both cases nothing happens apart from the error log in
        // the first case.
        if (PairByQRFragment.pendingDismiss) {
            LogHelper.error(TAG, "startScanQRCodeFragment isDestroying=true");
        } else if (!PairByQRFragment.isScanStarted) {
            PairByQRFragment.showPairByQr(activity);
        }
    }

    @NonNull
    public static String getLocalizedString(@NonNull String id) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return "";
        }
        return getStringResource(activity, id);
    }

    @NonNull
    public static String getLocalizedFormat(@NonNull String id, Object... args) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return "";
        }
        return getFormattedStringResource(activity, id, args);
    }

    @NonNull
    public static String getStringResource(@NonNull Context context, @NonNull String id) {
        String str = "";
        try {
            // The resource is found by name at run time. An unknown name gives identifier 0, which
            // makes getString throw Resources.NotFoundException, so a missing key yields an empty
            // string and a log line instead of a crash.
            return context.getResources().getString(context.getResources().getIdentifier(id, "string", context.getPackageName()));
        } catch (Resources.NotFoundException e) {
            LogHelper.error(TAG, StringConcat.concat("Resources not found! id=", id));
            return str;
        }
    }

    @NonNull
    public static String getFormattedStringResource(@NonNull Context context, @NonNull String id, Object... args) {
        String str = "";
        try {
            // Same name lookup as getStringResource, with args substituted into the resource as
            // format arguments; only a missing resource is caught here.
            return context.getResources().getString(context.getResources().getIdentifier(id, "string", context.getPackageName()), args);
        } catch (Resources.NotFoundException e) {
            LogHelper.error(TAG, StringConcat.concat("Resources not found with format! id=", id));
            return str;
        }
    }

    public static String getSummaryText(int flags,boolean isLargerFont){
        AppCompatActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return "";
        }
        int resId = -1;
        // Only the first set bit among 1, 2 and 4, checked in that order, is used. For example,
        // flags 6 picks the recording string, while flags with none of these bits, or no front
        // activity, give an empty string. isLargerFont chooses between two resource variants for
        // each bit.
        if ((flags & 1) == 1) {
            resId = isLargerFont ? R.string.zm_meeting_summary_647125 :
                    R.string.zm_aic_claim_and_save_meeting_summary;
        }else if ((flags & 2) == 2){
            resId = isLargerFont ? R.string.zm_im_meeting_card_recording_with_uppercase_823878 :
                    R.string.zm_im_meeting_card_recording_823878;
        }else if ((flags & 4) == 4){
            resId = isLargerFont ? R.string.zm_subscription_manage_whiteboard_713671 :
                    R.string.zm_im_channel_tab_whiteborad_accessibility_758151;
        }
        return resId == -1 ? "" : activity.getResources().getString(resId);
    }

    public static String joinStringResources(int items, int flags){
        AppCompatActivity activity = ZMActivity.getFrontActivity();
        // Returning early when items is below 1 also keeps the array size valid.
        if (activity == null || items < 1) {
            return "";
        }
        int[] ids = new int[items];
        StringBuilder builder = new StringBuilder();
        int index = 0;
        // The index < items checks cap the list at items entries, so lower bits win. With items 1
        // and flags 6, only the capitalized recording string is kept.
        if ((flags & 1) == 1 && index < items) {
            ids[index++] = R.string.zm_meeting_summary_647125;
        }
        // The first listed item uses the capitalized variant.
        if ((flags & 2) == 2 && index < items) {
            ids[index] = (index == 0) ? R.string.zm_im_meeting_card_recording_with_uppercase_823878:
                    R.string.zm_im_meeting_card_recording_823878;
            index++;
        }
        if ((flags & 4) == 4 && index < items) {
            ids[index] = (index == 0) ? R.string.zm_subscription_manage_whiteboard_713671:
                    R.string.zm_im_channel_tab_whiteborad_accessibility_758151;
            index++;
        }
        // One entry is appended alone. Otherwise each entry before the last two gets a ", "
        // separator, and at the second-to-last entry the final pair goes through the two-argument
        // format resource and the loop stops, so ids[i + 1] is always filled. Example: flags 7,
        // items 3 gives summary, lowercase recording and lowercase whiteboard, producing summary +
        // ", " + the format of recording and whiteboard. With no matching flags, index stays 0 and
        // the result is empty.
        for (int i = 0; i < index; i++) {
            if (index == 1){
                builder.append(activity.getResources().getString(ids[i]));
                break;
            } else if (i >= index - 2) {
                builder.append(activity.getResources().getString(R.string.zm_aic_claim_and_save_format_and,
                        activity.getResources().getString(ids[i]),
                        activity.getResources().getString(ids[i + 1]))
                );
                break;
            }
            builder.append(activity.getResources().getString(ids[i]));
            builder.append(", ");
        }
        return builder.toString();
    }

    @NonNull
    public static ZMPairButtonRes parsePairButtonRes(@NonNull byte[] data) {
        // Always returns a non-null object. Only fields present in the message are copied, and the
        // others keep their ZMPairButtonRes defaults. Because parseFrom throws before any setter
        // runs, invalid bytes are logged and yield an object with all defaults.
        ZMPairButtonRes buttonRes = new ZMPairButtonRes();
        try {
            PTAppProtos.PairButtonResources resources = PTAppProtos.PairButtonResources.parseFrom(data);
            if (resources.hasImageId()) {
                buttonRes.setImageId(resources.getImageId());
            }
            if (resources.hasDescriptionRes()) {
                buttonRes.setDescriptionRes(resources.getDescriptionRes());
            }
            if (resources.hasRoomName()) {
                buttonRes.setRoomName(resources.getRoomName());
            }
            if (resources.hasAlpha()) {
                buttonRes.setAlpha(resources.getAlpha());
            }
            if (resources.hasIsEnabled()) {
                buttonRes.setEnabled(resources.getIsEnabled());
            }
            if (resources.hasIsVisible()) {
                buttonRes.setVisible(resources.getIsVisible());
            }
            if (resources.hasIsProcessing()) {
                buttonRes.setProcessing(resources.getIsProcessing());
            }
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, "Invalid pair button resources!");
        }
        return buttonRes;
    }
}
