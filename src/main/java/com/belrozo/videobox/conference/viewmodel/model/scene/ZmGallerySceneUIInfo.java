/*
 * Value object that pairs a gallery scene type with optional data. As in the other scene infos,
 * equals and hashCode look only at sceneType, and setSceneType can change the type after
 * construction. isEnabled decides availability from the main-scene settings in SceneConfig.
 */
package com.belrozo.videobox.conference.viewmodel.model.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;

import us.zoom.proguard.SceneConfig;

public class ZmGallerySceneUIInfo<T> {
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    public @interface ZmGallerySceneUIType {}

    /**
     * 平铺视图-场景
     */
    public static final int TYPE_PRIMARY = 1;

    /**
     * 2级平铺视图-场景
     */
    public static final int TYPE_SECONDARY = 2;

    private int sceneType;
    @Nullable
    private T data;

    public ZmGallerySceneUIInfo(int sceneType, @Nullable T data) {
        this.sceneType = sceneType;
        this.data = data;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZmGallerySceneUIInfo<?> that = (ZmGallerySceneUIInfo<?>) o;
        return sceneType == that.sceneType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sceneType);
    }

    @Override
    public @NonNull String toString() {
        // Null data is printed by string concatenation, so it shows as the text null, unlike
        // ZmMainSceneUIInfo, which prints an empty string.
        return "ZmGallerySceneUIInfo{" +
                "mGallerySceneUITypee=" + sceneType +
                ", data=" + data +
                '}';
    }

    public boolean isEnabled() {
        // Gallery types map onto main scene types: TYPE_PRIMARY (1) follows
        // ZmMainSceneUIInfo.TYPE_NORMAL and TYPE_SECONDARY (2) follows TYPE_SHARE; any other value
        // is disabled.
        if (sceneType == TYPE_PRIMARY) {
            return SceneConfig.isSceneEnabled(ZmMainSceneUIInfo.TYPE_NORMAL);
        } else if (sceneType == TYPE_SECONDARY) {
            return SceneConfig.isSceneEnabled(ZmMainSceneUIInfo.TYPE_SHARE);
        }
        return false;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public int getSceneType() {
        return sceneType;
    }
}
