/*
 * Draws name-tag cursors for other users over the annotation canvas, using a fixed pool of small
 * off-screen bitmaps. updateCursor claims a slot for a user, clamps its position to the screen
 * rect, repaints that slot's bitmap with a coloured rounded tag and a centred label, and asks the
 * renderer to refresh. drawCursor then draws every placed slot onto the target canvas and starts a
 * 1s Handler timer, whose checkCursor frees slots not updated for 2s and refreshes again.
 * createCursors must run before updateCursor can find a slot, and destroyCursors (also reached
 * through release) recycles the bitmaps and stops the timer.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.render.AnnoRenderData;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;

/**
 * Implements IAnnoModule so that module teardown through release() frees the cursor bitmaps.
 */
public class AnnoCursorMgr implements ZmAnnotationInstance.IAnnoModule {

    private static final String TAG = "AnnoCursorMgr";
    private static final int ANNO_CURSOR_CHECK_INTERVAL = 1000;// 1s
    private static final int ANNO_CURSOR_MAX_VISIBLE_TIME = 2 * ANNO_CURSOR_CHECK_INTERVAL;//超过该时间未刷新，则清除光标, 2s
    /**
     * Size of the slot pool built by createCursors; at most this many users show a cursor at once,
     * because updateCursor drops an update when no slot is free.
     */
    private static final int CURSOR_MAX_COUNT = 6;
    private static final int CURSOR_DEFAULT_USER_INDEX = -1;//不知道是哪个用户

    /**
     * Corner radius of the tag background, 14dp, which is half the 28dp height, so both ends of
     * the tag are fully round.
     */
    private float mCursorRadius;
    private int mCursorWidth; //90dp
    private int mCursorHeight; // 28dp

    @Nullable
    private Paint mCursorBgPaint;
    @Nullable
    private TextPaint mCursorTextPaint;
    @NonNull
    private final PathEffect mEffects = new DashPathEffect(new float[]{10, 10}, 1);
    @NonNull
    private final List<CursorData> mCursorDataList = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this manager, and the check timer runs on that thread.
     */
    @NonNull
    private final Handler mHandler = new Handler();
    /**
     * Non-null exactly while the check timer is scheduled; startCheckCursorTimer treats it as the
     * running flag and stopCheckCursorTimer clears it.
     */
    @Nullable
    private Runnable mRunnable;
    /**
     * Twelve opaque tag colours; getBackgroundColor picks one by a character sum modulo 12, so the
     * same label text always gets the same colour.
     */
    @NonNull
    private final int[] BG_COLORS_IDS = {
            Color.argb(255, 0xff, 0xde, 0x32),
            Color.argb(255, 0xaf, 0xd7, 0x84),
            Color.argb(255, 0x82, 0xc7, 0x86),
            Color.argb(255, 0x4e, 0xb7, 0xad),
            Color.argb(255, 0x4f, 0xd1, 0xe2),
            Color.argb(255, 0x51, 0xc5, 0xf7),
            Color.argb(255, 0x65, 0xb6, 0xf7),
            Color.argb(255, 0x7a, 0x86, 0xcc),
            Color.argb(255, 0x95, 0x76, 0xcd),
            Color.argb(255, 0xc1, 0x82, 0xd1),
            Color.argb(255, 0xe5, 0x8a, 0xb5),
            Color.argb(255, 0xff, 0x67, 0x67)
    };

    /**
     * Semi-transparent grey (alpha 76 of 255), used when the label text is null or empty.
     */
    private final int BG_COLORS_DEFAULT = Color.argb(76, 144, 144, 150);


    /**
     * Builds the paints and converts the tag size from dp and sp to pixels. When no app context
     * exists it reports and returns, leaving both paints null, so updateCursor returns early, and
     * the sizes stay 0.
     */
    public AnnoCursorMgr() {
        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            ErrorReporter.report(TAG);
            return;
        }
        mCursorBgPaint = AnnoUtil.getPaint(mEffects, Paint.Style.FILL, 4.0F, AnnoUtil.ANNO_NAME_TAG_BG_COLOR, 255, 1, 1, 0);
        mCursorTextPaint = AnnoUtil.getTextPaint(AnnoUtil.ANNO_CURSOR_VIEW_TEXT_COLOR, DensityUtil.spToPx(ctx, 13.0F), true, false, false, false);
        mCursorWidth = DensityUtil.dpToPx(ctx, 90.0F);
        mCursorHeight = DensityUtil.dpToPx(ctx, 28.0F);
        mCursorRadius = DensityUtil.dpToPx(ctx, 14.0F);
    }


    /**
     * 定时检测cursor是否无效，是则清除，优化自身，不必等外界刷新感知
     */
    private void checkCursor() {
        // An empty pool stops the timer here; the loop below then finds no cursor and stops it
        // again, which does nothing because stopCheckCursorTimer checks mRunnable first.
        if (mCursorDataList.size() == 0) {
            stopCheckCursorTimer();
        }
        long curTime = System.currentTimeMillis();
        boolean hasInvalidCursor = false;
        boolean hasCursor = false;
        for (int i = 0; i < mCursorDataList.size(); i++) {
            CursorData cursorData = mCursorDataList.get(i);
            // Only assigned slots are checked. Example: a cursor updated at t=5000ms is still live
            // at a check at 6000 (1000 < 2000) and is reset at the first check at or after 7000.
            if (cursorData != null && cursorData.userIndex != AnnoCursorMgr.CURSOR_DEFAULT_USER_INDEX) {
                // A cursor counts as live when updateCursor has updated it less than 2s ago; an older
                // one is reset so its slot can go to another user.
                if (curTime - cursorData.updateTime < ANNO_CURSOR_MAX_VISIBLE_TIME) {
                    hasCursor = true;
                } else {//超出规定时间
                    // Setting pos back to (-1,-1) makes drawCursor skip this slot from the next
                    // frame on.
                    cursorData.userIndex = AnnoCursorMgr.CURSOR_DEFAULT_USER_INDEX;
                    cursorData.dirty.set(0, 0, 0, 0);
                    cursorData.pos.set(-1, -1);
                    hasInvalidCursor = true;
                }
            }
        }

        if (!hasCursor) {///没有光标了，停止定时器
            stopCheckCursorTimer();
        }
        // One refresh repaints the canvas, so expired tags disappear without waiting for another
        // update; if the annotation instance is gone, no refresh is sent.
        if (hasInvalidCursor) {
            ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            if (instance == null) {
                return;
            }
            instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();

        }
    }

    /**
     * Lays out the label on the slot's own canvas inside renderData.rectF. Without wordWarp, text
     * longer than 10 characters is cut to its first 9 plus "...", so a 15-character name becomes
     * 12 characters; with wordWarp, StaticLayout wraps the full text to the rect width.
     */
    private void drawText(@NonNull CursorData cursorData, @NonNull AnnoRenderData renderData) {
        Canvas canvas = cursorData.canvas;
        final String text = renderData.text;
        if (text == null || canvas == null) {
            return;
        }
        final RectF rectF = renderData.rectF;
        int maxNumberCount = 10;
        String newText;
        if (renderData.wordWarp) { //多行渲染
            newText = text;
        } else {//单行渲染
            if (text.length() > maxNumberCount) {
                newText = renderData.text.substring(0, maxNumberCount - 1) + "...";
            } else {
                newText = text;
            }
        }
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL; //默认左对齐
        if (1 == renderData.textAlignment) {//居中对齐
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (2 == renderData.textAlignment) {//右对齐
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        // StaticLayout rejects a negative width, so a rect with a negative width draws no text.
        if ((int) rectF.width() < 0) {
            return;
        }
        final StaticLayout textLayout = new StaticLayout(newText, mCursorTextPaint, (int) rectF.width(), alignment, 1.0f, 0.0f, false);
        // save and restore keep the translation from carrying over into later draws on the reused
        // slot canvas.
        canvas.save();
        if (!renderData.wordWarp) {
            float left = rectF.left;
            float top = rectF.top;
            // Centres the layout vertically. Example: with a rect top of 0, a height of 72px and a
            // 48px layout, the origin moves to y = 0 + 36 - 24 = 12.
            canvas.translate(left, top + rectF.height() / 2 - textLayout.getHeight() / 2.0f);
        } else {
            float top = rectF.top + (rectF.bottom - rectF.top - textLayout.getHeight()) / 2;
            canvas.translate(rectF.left, top);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }

    private int getBackgroundColor(@Nullable String userNameStr) {
        if (StringUtils.isEmptyOrNull(userNameStr)) {
            return BG_COLORS_DEFAULT;
        }

        // The sum is reduced modulo 12 at every step, so it stays in 0..11, indexes BG_COLORS_IDS
        // directly and cannot overflow. Example: "Al" gives (0+65)%12=5, then (5+108)%12=5, so
        // colour index 5.
        int sum = 0;
        for (int i = 0; i < userNameStr.length(); i++) {
            sum = (sum + userNameStr.charAt(i)) % 12;
        }
        return BG_COLORS_IDS[sum];

    }


    /**
     * Does nothing while a timer is already scheduled, so drawCursor can call it every frame
     * without stacking runnables.
     */
    private void startCheckCursorTimer() {
        if (mRunnable != null) {
            return;
        }
        mRunnable = new Runnable() {
            @Override
            public void run() {
                checkCursor();
                // Re-posts only while mRunnable is still set; if checkCursor stopped the timer
                // during this run, the chain ends here.
                if (mRunnable != null) {
                    mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
                }
            }
        };

        mHandler.postDelayed(mRunnable, ANNO_CURSOR_CHECK_INTERVAL);
    }

    /**
     * removeCallbacks drops a pending run, and clearing the field also ends a run already in
     * progress at its re-post check.
     */
    private void stopCheckCursorTimer() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }

    /**
     * Grows the slot's dirty rect to cover every area the tag has occupied. An empty rect, as
     * after a reset to 0,0,0,0, is replaced by the new one; otherwise the two are merged into
     * their union, e.g. (0,0,270,84) and (100,50,370,134) give (0,0,370,134).
     */
    private void updateCursorDirty(@NonNull CursorData cursorData, @NonNull Rect newDirty) {
        if (cursorData.dirty.isEmpty()) {
            cursorData.dirty = newDirty;
        } else {
            cursorData.dirty.left = Math.min(cursorData.dirty.left, newDirty.left);
            cursorData.dirty.top = Math.min(cursorData.dirty.top, newDirty.top);
            cursorData.dirty.right = Math.max(cursorData.dirty.right, newDirty.right);
            cursorData.dirty.bottom = Math.max(cursorData.dirty.bottom, newDirty.bottom);
        }
    }

    /**
     * Clamps the tag's top-left corner so the whole mCursorWidth x mCursorHeight bitmap stays
     * inside the screen rect, then records the covered area as dirty. Example: with a right edge
     * of 1080, a width of 270px and x = 900, 1170 > 1080, so pos.x becomes 810. Without an
     * annotation instance the position is left unchanged.
     */
    private void updateCursorPosition(@NonNull CursorData cursorData, int x, int y) {

        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        Rect screenRect = instance.getAnnoDataMgr().getScreenRect();
        if (x < screenRect.left) {
            cursorData.pos.x = screenRect.left;
        } else {
            if (mCursorWidth + x > screenRect.right) {
                cursorData.pos.x = screenRect.right - mCursorWidth;
            } else {
                cursorData.pos.x = x;
            }
        }

        if (y < screenRect.top) {
            cursorData.pos.y = screenRect.top;
        } else {
            if (mCursorHeight + y > screenRect.bottom) {
                cursorData.pos.y = screenRect.bottom - mCursorHeight;
            } else {
                cursorData.pos.y = y;
            }
        }
        Rect newDirty = new Rect(cursorData.pos.x, cursorData.pos.y,
                cursorData.pos.x + mCursorWidth, cursorData.pos.y + mCursorHeight);
        updateCursorDirty(cursorData, newDirty);
    }

    /**
     * Builds the slot pool, giving each slot a transparent ARGB_8888 bitmap of tag size and its
     * own canvas. Earlier entries are cleared from the list first, and a slot whose bitmap is null
     * is left out, so the pool can hold fewer than six slots.
     */
    public void createCursors() {
        mCursorDataList.clear();

        for (int i = 0; i < CURSOR_MAX_COUNT; i++) {
            CursorData cursorData = new CursorData();
            cursorData.bitmap = Bitmap.createBitmap(mCursorWidth, mCursorHeight, Bitmap.Config.ARGB_8888);
            if (cursorData.bitmap != null) {
                cursorData.bitmap.eraseColor(0);
                cursorData.canvas = new Canvas(cursorData.bitmap);
                cursorData.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                mCursorDataList.add(cursorData);
            }
        }
    }

    /**
     * Stops the timer first, then removes slots from the end of the list and recycles each bitmap
     * that is not yet recycled; afterwards updateCursor and drawCursor return at their empty-list
     * checks.
     */
    public void destroyCursors() {
        stopCheckCursorTimer();
        if (mCursorDataList.size() == 0) {
            return;
        }

        for (int i = mCursorDataList.size() - 1; i >= 0; i--) {
            CursorData cursorData = mCursorDataList.remove(i);
            if (cursorData != null && cursorData.bitmap != null && !cursorData.bitmap.isRecycled()) {
                cursorData.canvas = null;
                cursorData.bitmap.recycle();
                cursorData.bitmap = null;
            }
        }


    }

    /**
     * Per-slot state: updateTime is the last updateCursor time in ms, bitmap and canvas hold the
     * rendered tag, dirty collects the screen area covered, pos is the tag's top-left on screen
     * with (-1,-1) meaning not shown, and userIndex is the owning user, or -1 when the slot is
     * free.
     */
    public static class CursorData {
        private long updateTime;
        @Nullable
        private Bitmap bitmap;
        @Nullable
        private Canvas canvas;
        @NonNull
        private Rect dirty = new Rect();
        @NonNull
        private final Point pos = new Point(-1, -1);
        private int userIndex = CURSOR_DEFAULT_USER_INDEX;
    }


    /**
     * Draws each placed slot at its pos with no paint; slots at (-1,-1) or with an invalid bitmap
     * are skipped. The timer is started on every call, which has no effect while it is already
     * running.
     */
    public void drawCursor(@Nullable Canvas canvas) {
        if (canvas == null) {
            return;
        }
        if (mCursorDataList.size() == 0) {
            return;
        }

        for (CursorData cursorData : mCursorDataList) {
            // Drawing does not renew updateTime; only updateCursor keeps a cursor alive.
            if (cursorData != null && AnnoUtil.isBitmapValid(cursorData.bitmap)
                    && !cursorData.pos.equals(-1, -1)) {
                canvas.drawBitmap(cursorData.bitmap, cursorData.pos.x, cursorData.pos.y, null);
            }
        }
        startCheckCursorTimer(); //开始计时器
    }

    /**
     * Frees every assigned slot at once and stops the timer, then requests one refresh so the tags
     * disappear; with an empty pool it only logs.
     */
    public void resetCursor() {
        ZMLog.d(TAG, "resetCursor: ");
        if (CollectionUtils.isEmpty(mCursorDataList)) {
            return;
        }
        stopCheckCursorTimer();
        for (int i = 0; i < mCursorDataList.size(); i++) {
            CursorData cursorData = mCursorDataList.get(i);
            if (cursorData != null && cursorData.userIndex != AnnoCursorMgr.CURSOR_DEFAULT_USER_INDEX) {
                cursorData.userIndex = AnnoCursorMgr.CURSOR_DEFAULT_USER_INDEX;
                cursorData.dirty.set(0, 0, 0, 0);
                cursorData.pos.set(-1, -1);
            }
        }

        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
    }

    /**
     * Renders one user's tag into a slot. It needs the paints, the app context and the annotation
     * instance, so if any of them is missing the call ends before a slot is touched.
     */
    public void updateCursor(@NonNull AnnoRenderData renderData) {
        if (mCursorDataList.size() == 0) {
            return;
        }
        if (mCursorTextPaint == null || mCursorBgPaint == null) {
            return;
        }

        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            ErrorReporter.report(TAG);
            return;
        }

        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }

        CursorData cursorData = null;
        // Takes the slot already held by this user, else the first free slot. If all 6 are held
        // by others, the update is dropped.
        for (int i = 0; i < mCursorDataList.size(); i++) {
            CursorData tmpCursor = mCursorDataList.get(i);
            if (tmpCursor != null && tmpCursor.userIndex == renderData.userIndex) {
                cursorData = tmpCursor;
                break;
            }
            if (cursorData == null && tmpCursor != null && tmpCursor.userIndex == AnnoCursorMgr.CURSOR_DEFAULT_USER_INDEX) {
                cursorData = tmpCursor;
            }
        }
        // The slot is claimed before the bitmap check, so a slot without a canvas still takes this
        // user's index.
        if (cursorData != null) {
            cursorData.userIndex = renderData.userIndex;
        }

        if (cursorData == null || cursorData.bitmap == null || cursorData.canvas == null) {
            return;
        }

        // Stamping the time here keeps checkCursor from expiring this cursor for the next 2s.
        cursorData.updateTime = System.currentTimeMillis();
        updateCursorPosition(cursorData, (int) renderData.rectF.left, (int) renderData.rectF.top);
        // Background rect in bitmap coordinates, e.g. 4dp to the full width across and 0 to 24dp
        // down inside the 28dp bitmap.
        RectF rect = new RectF(DensityUtil.dpToPx(ctx, 4.0F), 0,//4：左边预留三角形边长
                mCursorWidth, mCursorHeight - DensityUtil.dpToPx(ctx, 4.0F)); // 这里渲染背景 底部预留4dp
        //屏幕坐标 -》cursor坐标 bitmap

        mCursorBgPaint.setColor(getBackgroundColor(renderData.text));

        // Clears the old pixels before the rounded rect and label are drawn.
        cursorData.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        cursorData.canvas.drawRoundRect(rect, mCursorRadius, mCursorRadius, mCursorBgPaint);
        // Right triangle with 10dp legs at the bitmap's bottom-left corner, filled in the same
        // colour, forming the tag's tail.
        Path path = new Path();
        path.moveTo(0, mCursorHeight - DensityUtil.dpToPx(ctx, 10.0F));
        path.lineTo(0, mCursorHeight);
        path.lineTo(DensityUtil.dpToPx(ctx, 10.0F), mCursorHeight);
        path.close();
        cursorData.canvas.drawPath(path, mCursorBgPaint);
        // Overwrites the caller's rectF and alignment so that drawText centres the label in the
        // background rect; the caller's renderData keeps these values after the call.
        renderData.rectF = rect;
        renderData.textAlignment = 1;
        drawText(cursorData, renderData);
        // Asks the renderer for a refresh so the repainted bitmap is shown.
        instance.getContentRenderEventSink().getAnnoRender().sendRefreshMessage();
    }

    @Override
    public void release() {
        destroyCursors();
    }
}
