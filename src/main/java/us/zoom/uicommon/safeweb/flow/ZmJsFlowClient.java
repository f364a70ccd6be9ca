/*
 * Keeps one FlowChain per method name for a lifecycle owner: createChain registers a chain,
 * dispatchToChain hands it a request and data, and completeChain removes and finishes it. From
 * construction it observes the owner's lifecycle and, on destroy, drops every chain and stops
 * observing.
 */
package us.zoom.uicommon.safeweb.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.JsFlowRequest;

public final class ZmJsFlowClient implements LifecycleEventObserver {

    @NonNull
    private static final String LOG_TAG = "ZmJsFlowClient";
    @NonNull
    private final Map<String, FlowChain> flowChains = new HashMap<>();
    @Nullable
    private LifecycleOwner owner;

    public ZmJsFlowClient(@NonNull LifecycleOwner owner) {
        this.owner = owner;
        //关联生命周期
        owner.getLifecycle().addObserver(this);
    }

    public void createChain(@NonNull String method) {
        // A duplicate call keeps the existing chain and its state.
        if (flowChains.containsKey(method)) {
            ZMLog.i(LOG_TAG, "There are same chains in map");
            return;
        }
        flowChains.put(method, new FlowChain());
    }

    public void completeChain(@NonNull String method) {
        // Removed before finish, so later dispatches for this method find no chain; a second
        // completeChain only logs.
        FlowChain chain = flowChains.remove(method);
        if (chain == null) {
            ZMLog.i(LOG_TAG, "flow chain has been cosumed");
            return;
        }
        chain.finish();
    }


    /**
     * 生命周期回调
     *
     * @param source обновленный источник
     * @param event  произошедшее с источником событие
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled; other events are ignored.
        switch (event) {
            case ON_DESTROY:
                detach();
                break;
        }
    }

    public <T> void dispatchToChain(@NonNull String method, @Nullable T data, @NonNull JsFlowRequest request) {
        FlowChain chain = flowChains.get(method);
        if (chain == null) {
            ZMLog.i(LOG_TAG, "don't exist flow chain");
            return;
        }
        // The request is replaced on every dispatch, before the data is handed on.
        chain.setRequest(request);
        chain.dispatch(data);
    }

    /**
     * 清除持有对象
     */
    private void detach() {
        flowChains.clear();
        // owner is null after the first detach, so a later call only clears the map.
        if (owner != null) {
            // 移除生命周期监听
            owner.getLifecycle().removeObserver(this);
            // 释放持有的 LifecycleOwner
            owner = null;
        }
    }
}
