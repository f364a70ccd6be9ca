package us.zoom.zmsg.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * A plain message dialog; the text and whether it may be cancelled come in its arguments.
 */
public abstract class SimpleDialogFragment extends BaseDialogFragment {

    @NonNull
    public static Bundle createArguments(@Nullable String message, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putBoolean("cancelable", cancelable);
        return bundle;
    }
}
