/*
 * Adds nothing to VideoUnit: the constructor passes the active-user hint flag, user id and render
 * unit on unchanged.
 */
package us.zoom.internal;

import androidx.annotation.NonNull;

import com.belrozo.videobox.sdk.VideoUnit;

import us.zoom.common.render.units.RenderUnit2;

/**
 * The SDK's video unit.
 */
public class SDKVideoUnit extends VideoUnit {
    public SDKVideoUnit(boolean showActiveUserHint, long userId, @NonNull RenderUnit2 renderUnit) {
        super(showActiveUserHint, userId, renderUnit);
    }
}
