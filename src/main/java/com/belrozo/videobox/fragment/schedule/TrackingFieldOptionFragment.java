/*
 * Shows a value picker for a single tracking field as a fragment over the activity's content area,
 * then passes the picked value to the host activity. `show` puts the field into the arguments and
 * queues the add through a `FragmentManagerWrapper` callback. `onValueChosen` forwards the result
 * only when the host is a `TrackFieldOptionActivity`.
 */
package com.belrozo.videobox.fragment.schedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.TrackFieldOptionActivity;
import com.belrozo.videobox.ptapp.TrackingFieldInfo;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.fragmentmanager.SafeTransaction;
import us.zoom.uicommon.activity.ZMActivity;

public class TrackingFieldOptionFragment extends BaseTrackValueFragment {
    private static final String TAG = "ZmTrackingFieldOptionFragment";

    public static void show(@NonNull ZMActivity zMActivity, TrackingFieldInfo trackingFieldInfo) {
        TrackingFieldOptionFragment trackingFieldOptionFragment = new TrackingFieldOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SELECT_TRACK_FIELD_ITEM", trackingFieldInfo);
        trackingFieldOptionFragment.setArguments(bundle);
        // The add runs inside the wrapper's callback rather than straight away; `addFragment`
        // enables the transaction first and tags the fragment with its class name.
        new FragmentManagerWrapper(zMActivity.getSupportFragmentManager()).registerCallback(safeTransaction -> {
            addFragment(trackingFieldOptionFragment, safeTransaction);
        });
    }

    private static void addFragment(TrackingFieldOptionFragment trackingFieldOptionFragment, SafeTransaction safeTransaction) {
        safeTransaction.setEnabled(true);
        safeTransaction.add(android.R.id.content, trackingFieldOptionFragment, TrackingFieldOptionFragment.class.getName());
    }

    @Override
    public void onValueChosen(@Nullable String str) {
        FragmentActivity activity = getActivity();
        // Any other host activity gets nothing, and a null value is passed to `onOkDone`
        // unchanged.
        if (activity instanceof TrackFieldOptionActivity) {
            ((TrackFieldOptionActivity) activity).onOkDone(str);
        }
    }
}
