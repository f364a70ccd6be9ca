/*
 * Helpers for meeting video render units: they read and repair a render-mode value kept in the
 * policy store, decide whether a stream unit should show its name tag, and paint an image from a
 * file or a drawable resource into a unit. Both image paths stretch the image to the unit's full
 * area. They then hand the bitmap to ZmBaseRenderUnit.addRenderImage at the z-order the caller
 * gives. Each image method returns quietly when the app context, the image or the bitmap is
 * unavailable.
 */
package us.zoom.common.meeting.render.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import us.zoom.common.meeting.render.units.StreamRenderUnit;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.BitmapLoader;

public class VideoRenderUnitHelper {

    private static final String LOG_TAG = "ZmVideoRenderUnitHelper";

    public static final int MAX_IMAGE_PIXELS = 160000;// 400x400
    public static final int MIN_UNIT_SIZE = 400;

    public static final int MAX_UNIT_SIZE = 700;

    public static final float SCALE_LARGE = 0.8f;


    public static final float SCALE_SMALL = 0.7f;

    public static final int FRAME_RATE_LIMIT = 30;

    // policy values
    public static final int MODE_TRANSFORM = 2;
    public static final int MODE_MASK = 3;

    @Nullable
    private static Paint fillPaint;
    @Nullable
    private static Paint maskPaint;
    @Nullable
    private static Paint borderPaint;

    /**
     * Only the two mode constants count as supported; any other stored value is rejected.
     */
    public static boolean isSupportedMode(int mode) {
        return mode == MODE_TRANSFORM || mode == MODE_MASK;
    }

    /**
     * Reads policy entry 429. If the query fails or returns an unsupported value, MODE_TRANSFORM
     * is written back to the store and returned, so later reads find a valid mode. Example: a
     * stored 5 matches neither 2 nor 3, so 2 is stored and returned.
     */
    public static int getPolicyMode() {
        ZMPolicyDataHelper.IntQueryResult queryResult = ZMPolicyDataHelper.getInstance().queryIntPolicy(429);
        if (queryResult.isSuccess()) {
            int mode = queryResult.getResult();
            if (isSupportedMode(mode)) {
                return mode;
            }
        }
        setPolicyMode(MODE_TRANSFORM);
        return MODE_TRANSFORM;
    }

    public static void setPolicyMode(int mode) {
        ZMPolicyDataHelper.getInstance().setIntValue(429, mode);
    }

    /**
     * Returns true only when every check passes: the feature is enabled, the unit is running, its
     * user exists in the unit's conference instance, the name box is not disabled, the name tag is
     * set, a video session exists, and the user's video type equals 2. Any failed check returns
     * false rather than throwing.
     */
    public static boolean isNameTagVisible(@Nullable StreamRenderUnit renderUnit) {
        if (!ConfHelper.isNameTagFeatureEnabled()) {
            return false;
        }
        if (renderUnit == null || !renderUnit.isInRunning()) {
            return false;
        }
        int confInstType = renderUnit.getConfInstType();

        CmmUser cmmUser = ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(renderUnit.getUserId());
        if (cmmUser == null) {
            return false;
        }
        if (cmmUser.isNameBoxDisabled()) {
            return false;
        }
        if (!cmmUser.getUserNameTag()) {
            return false;
        }

        VideoSessionMgr videoSession = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoSession == null) {
            return false;
        }
        int videoType = videoSession.getVideoTypeByID(renderUnit.getUserId());
        if (videoType != 2) {
            return false;
        }
        return true;
    }

    /**
     * Decodes the file on the calling thread, passing the screen area to the loader, and adds the
     * result stretched over the unit's whole area. A missing context, a null or undecodable file,
     * or a decode exception leaves the unit unchanged. The cast requires renderUnit to be a
     * ZmBaseRenderUnit.
     */
    public static void setUnitImageFromFile(@NonNull RenderUnit renderUnit,@Nullable String file, int zOrder) {
        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            return;
        }
        int screenArea = UiUtils.getScreenArea(ctx);
        LogHelper.info(LOG_TAG, "setUnitFG, before decode image");
        Bitmap bitmap;
        try {
            bitmap = BitmapLoader.loadBitmap(file, screenArea, false, false);
        } catch (Exception e) {
            LogHelper.info(LOG_TAG, "setUnitImageFG: ZMBitmapFactory.decodeFile failed! exception=" + e);
            bitmap = null;
        }
        LogHelper.info(LOG_TAG, "setUnitFG, after decode image");
        if (bitmap != null) {
            RenderUnitArea area = renderUnit.getRenderUnitArea();
            ((ZmBaseRenderUnit) renderUnit).addRenderImage(bitmap, new Rect(0, 0, area.getWidth(), area.getHeight()), zOrder);
        }
    }

    /**
     * Rasterises a drawable resource into a new ARGB_8888 bitmap the size of the unit's area, then
     * adds it at zOrder. An unknown resource id, a zero or negative area, or running out of memory
     * for the bitmap returns without touching the unit.
     */
    public static void setUnitImageFromDrawable(@NonNull RenderUnit renderUnit, @DrawableRes int drawableId, int zOrder) {
        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            return;
        }
        RenderUnitArea area = renderUnit.getRenderUnitArea();
        Rect rect = new Rect(0, 0, area.getWidth(), area.getHeight());
        Drawable drawable;
        try {
            // getDrawable throws for an id that does not resolve, and the catch turns that into
            // the null case below.
            drawable = ctx.getDrawable(drawableId);
        } catch (Exception e) {
            drawable = null;
        }
        if (drawable == null) {
            return;
        }

        final int width = rect.width();
        final int height = rect.height();
        if (width <= 0 || height <= 0) {
            return;
        }

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            LogHelper.error(LOG_TAG, e, "");
        }

        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the drawable paints into whatever bounds it had
            // before.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            ((ZmBaseRenderUnit) renderUnit).addRenderImage(bitmap, rect, zOrder);
        }
    }
}
