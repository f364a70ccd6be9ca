/*
 * Fans out the conference's feature (room) events to every registered IZmFeatureCallback listener,
 * in the order the registry gives them. One lazily created instance holds the listener registry
 * and the room id parsed from the last begin-switch event. That id is written before the listeners
 * run, so they can read it through getLastOldRoomId during the callback.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.IZmFeatureCallback;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Receives the main conference's feature (room) events and hands them to its listeners; keeps the id of the room
 * left by the last switch, for the switching prompt.
 */
public class ZmFeatureManagerSink implements IZmFeatureCallback {
    private static final String TAG = "ZmFeatureManagerSink";

    @Nullable
    private static ZmFeatureManagerSink sInstance;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Written only by onBeginSwitchFeature; nothing here clears it once a switch ends.
     */
    @Nullable
    private String lastOldRoomId;

    private ZmFeatureManagerSink() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    @NonNull
    public static synchronized ZmFeatureManagerSink getsInstance() {
        if (sInstance == null) {
            sInstance = new ZmFeatureManagerSink();
        }
        return sInstance;
    }

    /**
     * A null listener is ignored. A listener that is already registered is removed first, so
     * adding it twice leaves one entry, not two.
     */
    public void addListener(@Nullable IZmFeatureCallback listener) {
        if (listener == null) {
            return;
        }
        for (FeatureMarker l : mListenerList.getAll()) {
            if (l == listener) {
                removeListener((IZmFeatureCallback) l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IZmFeatureCallback listener) {
        mListenerList.remove(listener);
    }

    /** The id of the room the last switch left; null before any switch. */
    @Nullable
    public String getLastOldRoomId() {
        return lastOldRoomId;
    }

    @Override
    public void onFeatureCreated(boolean isOK, int featureType) {
        // Only creation is logged; the other events go straight to the listeners.
        LogHelper.i(TAG, "onFeatureCreated isOK=" + isOK + " featureType=" + featureType);
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IZmFeatureCallback) l).onFeatureCreated(isOK, featureType);
        }
    }

    @Override
    public void onPrepareFeatureMaterial(int featureType) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IZmFeatureCallback) l).onPrepareFeatureMaterial(featureType);
        }
    }

    @Override
    public void onFeatureDestroying(int featureType) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IZmFeatureCallback) l).onFeatureDestroying(featureType);
        }
    }

    @Override
    public void onBeginSwitchFeature(@NonNull byte[] newRoomBytes, @NonNull byte[] oldRoomBytes,
                                     @NonNull byte[] switchDetailsBytes) {
        // If oldRoomBytes is empty or fails to parse, lastOldRoomId is set to null rather than
        // keeping the previous switch's id. A room that parses but has no id field gives an empty
        // string.
        ZmFeatureRoomInfo oldRoom = ZmFeatureRoomInfo.parseFrom(oldRoomBytes);
        lastOldRoomId = oldRoom != null ? oldRoom.getRoomId() : null;
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IZmFeatureCallback) l).onBeginSwitchFeature(newRoomBytes, oldRoomBytes, switchDetailsBytes);
        }
    }

    @Override
    public void onSwitchFeature(@NonNull byte[] finalRoomBytes, @NonNull byte[] switchResultBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IZmFeatureCallback) l).onSwitchFeature(finalRoomBytes, switchResultBytes);
        }
    }
}
