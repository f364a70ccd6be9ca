package com.belrozo.videobox.webwb.viewmodel;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.webwb.data.WbMessage;

import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.lifecycle.EventLiveData;

/**
 * Carries the web whiteboard events of the native sinks to the meeting screen: urls to load in
 * the dashboard (type 1) or to close it (type 2), whiteboard state changes, stop-share requests
 * and the JS answers for each web view type. A url that comes before the conf session is ready
 * is held and delivered once it is.
 */
public class WebWbViewModel extends ViewModel {

    @NonNull
    private final EventLiveData<Pair<Integer, String>> loadUrl = new EventLiveData<>();
    @NonNull
    private final MutableLiveData<WbMessage> stateChanged = new MutableLiveData<>();
    @NonNull
    private final MutableLiveData<Boolean> stopShareRequest = new MutableLiveData<>();
    @NonNull
    private final EventLiveData<Pair<Integer, JsResponse>> jsMessage = new EventLiveData<>();
    @NonNull
    private final EventLiveData<Pair<String, byte[]>> exportFileData = new EventLiveData<>();
    private boolean confSessionReady;
    @Nullable
    private Pair<Integer, String> pendingLoadUrl;

    @NonNull
    public EventLiveData<Pair<Integer, String>> getLoadUrl() {
        return loadUrl;
    }

    @NonNull
    public MutableLiveData<WbMessage> getStateChanged() {
        return stateChanged;
    }

    @NonNull
    public MutableLiveData<Boolean> getStopShareRequest() {
        return stopShareRequest;
    }

    @NonNull
    public EventLiveData<Pair<Integer, JsResponse>> getJsMessage() {
        return jsMessage;
    }

    /** The exported whiteboard file: its name and bytes, saved by the canvas. */
    @NonNull
    public EventLiveData<Pair<String, byte[]>> getExportFileData() {
        return exportFileData;
    }

    public void setConfSessionReady(boolean ready) {
        confSessionReady = ready;
    }

    /** Delivers the url held back while the conf session was not ready. */
    public void onConfSessionReady() {
        Pair<Integer, String> pending = pendingLoadUrl;
        pendingLoadUrl = null;
        if (pending != null) {
            loadUrl.postValue(pending);
        }
    }

    public void postLoadUrl(int type, @Nullable String url) {
        Pair<Integer, String> value = new Pair<>(type, url);
        if (confSessionReady) {
            loadUrl.postValue(value);
        } else {
            pendingLoadUrl = value;
        }
    }

    public void postStateChanged(int state, @Nullable String docId) {
        stateChanged.postValue(new WbMessage(state, docId, System.currentTimeMillis()));
    }

    public void postStopShareRequest(boolean stopTopRegion) {
        stopShareRequest.postValue(stopTopRegion);
    }

    public void postJsMessage(int webViewType, @NonNull JsResponse response) {
        jsMessage.postValue(new Pair<>(webViewType, response));
    }
}
