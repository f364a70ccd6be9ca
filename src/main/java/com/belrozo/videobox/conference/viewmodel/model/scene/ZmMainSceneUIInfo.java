/*
 * Value object for the main conference scene, pairing a final scene type code from 0 to 9 with
 * optional data. Equality and hashing use only sceneType. getDescription picks a description
 * string for each type, and isAvailable runs a separate SceneConfig check for each type. The two
 * group the types differently: TYPE_SCENE_4 and TYPE_SCENE_5 use the normal description but have
 * their own availability checks. toString calls getDescription, so its description part is null
 * when no application context exists.
 */
package com.belrozo.videobox.conference.viewmodel.model.scene;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.SceneConfig;
import us.zoom.videomeetings.R;

public class ZmMainSceneUIInfo<T> {
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
    public @interface ZmMainSceneUIType {}

    //0:没有场景
    public static final int TYPE_NONE = 0;
    //1:常规会议-默认视图场景
    public static final int TYPE_NORMAL = 1;
    //2:共享场景
    public static final int TYPE_SHARE = 2;
    public static final int TYPE_SHARE_ALT = 3;
    public static final int TYPE_SCENE_4 = 4;
    public static final int TYPE_SCENE_5 = 5;
    //6:离开场景
    public static final int TYPE_OFFAIR = 6;
    //7:主持人稍后回来场景
    public static final int TYPE_HOST_BACK = 7;
    public static final int TYPE_SCENE_8 = 8;
    public static final int TYPE_SCENE_9 = 9;

    private final int sceneType;
    @Nullable
    private T data;

    public ZmMainSceneUIInfo(int sceneType, @Nullable T data) {
        this.sceneType = sceneType;
        this.data = data;
    }

    public @Nullable String getDescription() {
        Context context = ZmBaseApplication.getContext();
        if (context == null) {
            return null;
        }
        // Types 1, 4, 5 and 9 share the normal-scene description; TYPE_NONE and TYPE_SCENE_8 reach
        // the final null.
        if (sceneType == TYPE_NORMAL || sceneType == TYPE_SCENE_4 || sceneType == TYPE_SCENE_5 || sceneType == TYPE_SCENE_9) {
            return context.getString(R.string.zm_description_scene_normal);
        }
        if (sceneType == TYPE_SHARE) {
            return context.getString(R.string.zm_description_scene_share);
        }

        // TYPE_SHARE_ALT reuses the share description, so both share scenes read the same to the
        // user.
        if (sceneType == TYPE_SHARE_ALT) {
            return context.getString(R.string.zm_description_scene_share);
        }

        if (sceneType == TYPE_OFFAIR) {
            return context.getString(R.string.zm_description_offair_267913);
        }

        if (sceneType == TYPE_HOST_BACK) {
            return context.getString(R.string.zm_description_host_will_be_back_267913);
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
        ZmMainSceneUIInfo<?> that = (ZmMainSceneUIInfo<?>) o;
        return sceneType == that.sceneType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sceneType);
    }

    @Override
    public @NonNull String toString() {
        return "ZmMainSceneUIInfo{" +
                "mMainSceneUIType=" + sceneType +
                ", data=" + (data == null ? "" : data.toString()) +
                ", contentDescription= " + getDescription() +
                '}';
    }


    /**
     *
     * @return 返回当前场景是否可用
     */
    public boolean isAvailable(boolean isSceneEnabled) {
        // Each type has its own check, and TYPE_NORMAL is always available; TYPE_NONE,
        // TYPE_SHARE_ALT and TYPE_SCENE_8 reach the final false.
        if (sceneType == TYPE_SHARE) {
            // The share scene counts as available only while SceneConfig reports a share time
            // above zero; a zero or negative value means it is not available.
            return SceneConfig.getShareTime() > 0L;
        }else if (sceneType == TYPE_SCENE_4) {
            return SceneConfig.isSceneEnabled(3);
        } else if (sceneType == TYPE_SCENE_5) {
            return SceneConfig.isContentSceneEnabled();
        } else  if (sceneType == TYPE_NORMAL) {
            return true;
        } else if (sceneType == TYPE_OFFAIR) {
            return SceneConfig.isOffAirEnabled();
        } else if (sceneType == TYPE_HOST_BACK) {
            return SceneConfig.isHostBackEnabled();
        } else if (sceneType == TYPE_SCENE_9) {
            return SceneConfig.isScene9Enabled();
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

    /**
     * 场景是否特殊场景
     * TYPE_SHARE_ALT,TYPE_SCENE_5
     */
    public boolean isSpecialType() {
        // Only values 3 and 5 match. TYPE_SHARE (2) and TYPE_SCENE_4 (4) are not special, even
        // though 4 and 5 share a description.
        int sceneType = getSceneType();
        return sceneType == TYPE_SHARE_ALT || sceneType == TYPE_SCENE_5;
    }
}
