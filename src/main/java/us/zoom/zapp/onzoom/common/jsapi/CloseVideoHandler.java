/*
 * Reads the integer "closevc" field from a dispatched event and publishes it, tagged with the
 * event key, on one stream held for the life of the handler. The invoke call is inherited from
 * JoinFromTrayHandler, so a JS call to this handler still triggers the tray join by URL.
 */
package us.zoom.zapp.onzoom.common.jsapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import us.zoom.libtools.lifecycle.EventLiveData;

public class CloseVideoHandler extends JoinFromTrayHandler {

    @NonNull
    private final EventLiveData<FilteredObserver.TaggedValue<Integer>> closeVcData =
            new EventLiveData<>();

    @Override
    public void dispatchEvent(@NonNull final String key,
                              @Nullable final JSONObject data) {
        final int closeVc;
        if (data == null) {
            closeVc = 0;
        } else {
            // optInt gives 0 when the field is missing or not numeric, so a null payload and an
            // absent field publish the same value, 0.
            closeVc = data.optInt("closevc");
        }

        final FilteredObserver.TaggedValue<Integer> dispatchData =
                new FilteredObserver.TaggedValue<>(key, closeVc);

        closeVcData.setValue(dispatchData);
    }

    @NonNull
    @Override
    public EventLiveData<FilteredObserver.TaggedValue<Integer>> getResultLiveData() {
        return closeVcData;
    }
}
