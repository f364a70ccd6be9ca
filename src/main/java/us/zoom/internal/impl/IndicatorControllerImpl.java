/*
 * Tracks indicator tabs announced by the conference UI event stream and relays them to registered
 * indicator listeners. The constructor subscribes one listener to the event-handler singleton, and
 * each callback reposts its map work to the main thread, so the handler map is only touched there.
 * A received tab creates a handler keyed by item id and announces it. A deleted tab hides its
 * panel, announces the removal, and disables and drops the handler. Conference status 1 hides
 * every panel and clears the map.
 */
package us.zoom.internal.impl;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import com.belrozo.videobox.sdk.MainThreadHandler;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.SDKFeatureHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.sdk.InMeetingIndicatorController;

public class IndicatorControllerImpl implements InMeetingIndicatorController {
    private static final String TAG = "InMeetingIndicatorControllerImpl";

    @NonNull
    private final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Keyed by item id. It holds at most one handler per id, because a duplicate receive is logged
     * and ignored.
     */
    @NonNull
    private final Map<String, IndicatorHandlerImpl> indicatorHandlers = new HashMap<>();

    public IndicatorControllerImpl() {
        SDKConfUIEventHandler.getInstance().addListener(new SDKConfUIEventHandler.SimpleSDKConfUIListener() {

            @Override
            public boolean onConfStatusChanged2(int status, long l) {
                // The status is checked inside the posted task, so every status change posts a
                // runnable even though only status 1 does any work.
                MainThreadHandler.getHandler().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (status == 1) {
                                    // The loop only reads the map and the clear comes after it, so
                                    // the map is not modified during iteration. A handler with no
                                    // live activity returns an error from hideIndicatorPanel
                                    // without effect.
                                    for (String key : indicatorHandlers.keySet()) {
                                        IndicatorHandlerImpl handler = indicatorHandlers.get(key);
                                        if (handler != null) {
                                            handler.hideIndicatorPanel();
                                        }
                                    }
                                    indicatorHandlers.clear();
                                }
                            }
                        });
                return false;
            }

            @Override
            public void onIndicatorAppStatusUpdated(String itemId) {
                // Feature support is checked on the calling thread before posting, so events that
                // arrive while indicators are unsupported are dropped rather than queued.
                if (!SDKFeatureHelper.isIndicatorSupported()) {
                    return;
                }

                MainThreadHandler.getHandler().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // This only looks the handler up and logs if it is missing; a
                                // known id causes no further action.
                                IndicatorHandlerImpl indicatorHandler = indicatorHandlers.get(itemId);
                                if (indicatorHandler == null) {
                                    LogHelper.error(TAG, "onIndicatorAppStatusUpdated fail for null handler: " + itemId);
                                }
                            }
                        });
            }

            @Override
            public void onIndicatorTabDeleted(String itemId) {
                if (!SDKFeatureHelper.isIndicatorSupported()) {
                    return;
                }

                MainThreadHandler.getHandler().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                IndicatorHandlerImpl indicatorHandler = indicatorHandlers.get(itemId);
                                if (indicatorHandler == null) {
                                    LogHelper.error(TAG, "onIndicatorTabDeleted post fail for null handler: " + itemId);
                                    return;
                                }
                                // The order matters. The panel is hidden while the handler is
                                // still enabled, since hideIndicatorPanel refuses once it is
                                // disabled. Listeners then receive the handler while it is still
                                // in the map, and only after that is it disabled and removed.
                                indicatorHandler.hideIndicatorPanel();
                                FeatureMarker[] rets = listeners.getAll();
                                for (FeatureMarker ret : rets) {
                                    if (ret instanceof InMeetingIndicatorListener) {
                                        ((InMeetingIndicatorListener) ret).onIndicatorItemRemoved(indicatorHandler);
                                    }
                                }
                                indicatorHandler.disable();
                                indicatorHandlers.remove(itemId);
                            }
                        });
            }

            @Override
            public void onIndicatorTabReceived(String itemId, String itemName, String itemIcon) {
                if (!SDKFeatureHelper.isIndicatorSupported()) {
                    return;
                }

                MainThreadHandler.getHandler().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                IndicatorHandlerImpl indicatorHandler = indicatorHandlers.get(itemId);
                                // A second receive for an id that is already present is logged and
                                // ignored, so the first handler keeps its name and icon.
                                if (indicatorHandler != null) {
                                    LogHelper.error(TAG, "onIndicatorTabReceived has posted for: " + itemId);
                                    return;
                                }
                                indicatorHandler = new IndicatorHandlerImpl(itemId, itemName, itemIcon);
                                indicatorHandlers.put(itemId, indicatorHandler);
                                FeatureMarker[] rets = listeners.getAll();
                                for (FeatureMarker ret : rets) {
                                    if (ret instanceof InMeetingIndicatorListener) {
                                        ((InMeetingIndicatorListener) ret).onIndicatorItemReceived(indicatorHandler);
                                    }
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void addListener(InMeetingIndicatorListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(InMeetingIndicatorListener listener) {
        listeners.remove(listener);
    }

}
