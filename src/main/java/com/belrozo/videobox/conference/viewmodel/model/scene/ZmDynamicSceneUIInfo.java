/*
 * Value object that pairs a dynamic scene type with optional payload data. equals and hashCode use
 * only sceneType, so two infos with different data count as the same scene. Only
 * TYPE_SIGN_LANGUAGE has a description and can be enabled; every other type gives null from
 * getDescription and false from isEnabled.
 */
package com.belrozo.videobox.conference.viewmodel.model.scene;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.SceneConfig;
import us.zoom.videomeetings.R;

public class ZmDynamicSceneUIInfo<T> {
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    public @interface ZmDynamicSceneUIType {
    }

    /**
     * 手语场景
     */
    public static final int TYPE_SIGN_LANGUAGE = 1;

    private int sceneType;
    @Nullable
    private T data;

    public ZmDynamicSceneUIInfo(int sceneType, @Nullable T data) {
        this.sceneType = sceneType;
        this.data = data;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public @Nullable String getDescription() {
        Context context = ZmBaseApplication.getContext();
        // With no application context there is no string to load, so null is returned for every
        // type.
        if (context == null) {
            return null;
        }
        // For example, sceneType 1 returns the sign-language description string, and any other
        // value falls through to null.
        if (sceneType == TYPE_SIGN_LANGUAGE) {
            return context.getString(R.string.zm_description_scene_sign_language);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZmDynamicSceneUIInfo<?> that = (ZmDynamicSceneUIInfo<?>) o;
        return sceneType == that.sceneType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sceneType);
    }

    /**
     * 当前场景是否可用
     */
    public boolean isEnabled() {
        boolean isEnable = false;
        if (sceneType == TYPE_SIGN_LANGUAGE) {
            // The sign-language flag is read from SceneConfig on each call and is not cached in
            // this object.
            isEnable = SceneConfig.isSignLanguageEnabled();
        }
        return isEnable;
    }

    @Nullable
    public T getData() {
        return data;
    }

    public int getSceneType() {
        return sceneType;
    }
}
