/*
 * Packs the pager's arguments into a bundle under fixed string keys, which the code that reads
 * them must use unchanged.
 */
package us.zoom.zmsg.photopicker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.uicommon.fragment.ZMFragment;

/**
 * Pages through picked photos; its whole state is in the arguments so it survives recreation.
 */
public abstract class PhotoPagerFragment extends ZMFragment {

    @NonNull
    public static Bundle createBundle(@NonNull List<PhotoInfo> photos, int position, @NonNull List<PhotoInfo> selectedPhotos,
            @Nullable List<PhotoInfo> faceDetails, boolean enableSelect, int maxCount, boolean isSelfDestroy,
            boolean showOriginMenu, @Nullable String extra) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so each list is copied into a new one, and
        // later changes to the caller's list do not reach the bundle.
        bundle.putParcelableArrayList("photos", new ArrayList<>(photos));
        bundle.putInt("position", position);
        bundle.putParcelableArrayList("selectedPhotos", new ArrayList<>(selectedPhotos));
        // faceDetails is left out when null, so a missing key means there are no details. extra,
        // by contrast, is stored even when it is null.
        if (faceDetails != null) {
            bundle.putParcelableArrayList("faceDetails", new ArrayList<>(faceDetails));
        }
        bundle.putBoolean("enableSelect", enableSelect);
        bundle.putInt("maxCount", maxCount);
        bundle.putBoolean("isSelfDestroy", isSelfDestroy);
        bundle.putBoolean("showOriginMenu", showOriginMenu);
        bundle.putString("extra", extra);
        return bundle;
    }
}
