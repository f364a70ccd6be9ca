package us.zoom.zmsg.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zmsg.MessageContext;

/**
 * Picks photos from the gallery; its configuration is in the arguments so it survives recreation.
 */
public abstract class PhotoPickerFragment extends ZMFragment implements MessageContext {

    /** The actual-size controls: the total size row, the original-size switch and its labels. */
    @Nullable
    protected View mTotalActualSizeLayout;
    @Nullable
    protected CheckBox mEnableOriginalSizeCB;
    @Nullable
    protected TextView mTotalSizeTV;
    @Nullable
    protected TextView mActualSizeLabelTV;

    /** Finds the actual-size controls in the picker's view; a picker without them keeps them null. */
    public void initActualSizeViews(@NonNull View view) {
    }

    @NonNull
    public static Bundle createBundle(boolean onlyGif, boolean enableOriginal, boolean normalUriNeeded, int maxCount,
            int scene, @Nullable ArrayList<PhotoInfo> photos, boolean notCancelable, boolean disableEditAndDestroyMode,
            @Nullable String imei) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyGif", onlyGif);
        bundle.putBoolean("enableOriginal", enableOriginal);
        bundle.putBoolean("normalUriNeeded", normalUriNeeded);
        bundle.putInt("maxCount", maxCount);
        bundle.putInt("scene", scene);
        if (photos != null) {
            bundle.putParcelableArrayList("photos", photos);
        }
        bundle.putBoolean("notCancelable", notCancelable);
        bundle.putBoolean("disableEditAndDestroyMode", disableEditAndDestroyMode);
        bundle.putString("imei", imei);
        return bundle;
    }
}
