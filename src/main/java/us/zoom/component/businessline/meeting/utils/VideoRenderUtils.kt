/*
 * Video-rendering geometry and avatar bitmaps. fitRect scales a child size to fill a parent while
 * keeping its aspect ratio, getAlignedRect places the result by RenderAlignment flags, and
 * getScaledRect shrinks that fitted box by SCALE_FACTOR, caps it at MAX_SIZE and centres it inside
 * the fitted box. loadAvatar tries a drawable resource, then a file path, then a default icon.
 * Each loader bounds the longer side to MAX_SIZE, rounds the corners through roundBitmap and
 * recycles its intermediate bitmaps. An OutOfMemoryError during allocation becomes a null result
 * instead of propagating.
 */
package us.zoom.component.businessline.meeting.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import us.zoom.component.businessline.meeting.render.RenderAlignment
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo
import us.zoom.libtools.utils.BitmapLoader
import us.zoom.videomeetings.R

object VideoRenderUtils {
    private const val TAG = "ZmVideoRenderUtils"
    /**
     * Pixel budget passed to BitmapLoader when decoding an avatar file; it equals MAX_SIZE
     * squared.
     */
    val MAX_DECODE_PIXELS = 160000
    /**
     * Longest side, in pixels, of every avatar bitmap, and the cap on each side in getScaledRect.
     */
    val MAX_SIZE = 400
    
    // Scale factor to ensure video rect is slightly smaller than original
    val SCALE_FACTOR = 0.8f
    /**
     * Fixed corner radius in pixels for avatars, applied whatever the bitmap size.
     */
    val CORNER_RADIUS = 30

     //Fits the child rectangle into the parent rectangle, preserving the aspect ratio of the child.
     //The resulting rectangle is aligned within the parent based on the given alignment.
    fun fitRect(
        parentWidth: Int,
        parentHeight: Int,
        childWidth: Int,
        childHeight: Int,
        alignment: Int
    ): Rect {
        // Invalid sizes give an empty rect placed by getAlignedRect. A zero parent size passes
        // this guard but normally ends in the empty fallback below.
        if (parentWidth < 0 || parentHeight < 0 
            || childWidth <= 0 || childHeight <= 0) {
            return getAlignedRect(
                parentWidth, 
                parentHeight, 
                0, 
                0, 
                alignment
            )
        }
        
        // Ratios of parent to child per axis. After the swaps below, each minScale holds the
        // shrink factor or 1 and each maxScale holds the enlarge factor or 1, so minScale <= 1 <=
        // maxScale on both axes.
        var minScaleViewWidth : Float = parentWidth * 1f / childWidth  // float
        var maxScaleViewWidth : Float = 1f
        var minScaleViewHeight :  Float= parentHeight * 1f / childHeight // float
        var maxScaleViewHeight : Float = 1f

        // Smaller child sides can be enlarged, larger ones must be shrunk
        if (childWidth < parentWidth) {
            maxScaleViewWidth = minScaleViewWidth
            minScaleViewWidth = 1f
        }
        if (childHeight < parentHeight ) {
            maxScaleViewHeight = minScaleViewHeight
            minScaleViewHeight = 1f
        }

        var width = childWidth
        var height = childHeight

        // Shrinking takes priority, and the axis needing more shrink fixes the size; for example,
        // parent 400x300 with child 800x400 gives minW 0.5 < minH 0.75, so the result is 400x200.
        if (minScaleViewWidth < minScaleViewHeight) {
            width = parentWidth
            height = ((childHeight * minScaleViewWidth) ).toInt()

        } else if (minScaleViewHeight < 1f) {
            width = ((childWidth * minScaleViewHeight)).toInt()
            height = parentHeight


        } else {
            // With nothing to shrink, the smaller enlarge factor wins so the child still fits; for
            // example, parent 1000x500 with child 200x200 gives maxW 5 > maxH 2.5, so the result
            // is 500x500.
            if (maxScaleViewWidth > maxScaleViewHeight) {
                width = ((childWidth * maxScaleViewHeight ) ).toInt()
                height = parentHeight


            } else if (maxScaleViewWidth > 1f) {
                width = parentWidth
                height = ((childHeight * maxScaleViewWidth ) ).toInt()

            }
        }
        // Truncation can give 0 for extreme ratios. For example, parent 100x100 with child 1000x5
        // gives 100x0, which falls through to an empty rect.
        if (width > 0 && height > 0){
             return getAlignedRect(
                parentWidth, 
                parentHeight, 
                width, 
                height, 
                alignment
            )
        }
       return getAlignedRect(
            parentWidth, 
            parentHeight, 
            0, 
            0, 
            alignment
        )



    }

    //Load avatar bitmap with proper scaling and rounding
    fun loadAvatar(userInfo: UserInfo): Bitmap? {
        // Resolution order is resource ID, then file path, then the default icon; each later step
        // runs only if the earlier one produced no bitmap.
        val imgData = ParticipantListUtils.getAvatarModel(userInfo)
        var bitmap: Bitmap? = null

        // Try loading from resource ID
        imgData.resID?.let { resId ->
            bitmap = drawableToBitmap(resId)
        }

        // If resource loading failed, try loading from path
        if (bitmap == null) {
            imgData.path?.let { path ->
                bitmap = loadScaledBitmap(path)
            }
        }

        // If all else fails, use default avatar
        if (bitmap == null) {
            bitmap = drawableToBitmap(R.drawable.icon_no_avatar)
        }

        bitmap?.let {
            // Zero-sized results are recycled and reported as null, so callers get either a
            // drawable bitmap or null.
            if (it.width == 0 || it.height == 0) {
                it.recycle()
                bitmap = null
            }
        }

        return bitmap
    }

    //Load bitmap from path with proper scaling and rounding for image
    private fun loadScaledBitmap(path: String): Bitmap? {
        if (path.isEmpty()) {
            return null
        }
        // Decoding is capped at MAX_DECODE_PIXELS, and an out-of-memory failure or a null load
        // both end with null.
        val bitmap = try {
            BitmapLoader.loadBitmap(path, MAX_DECODE_PIXELS, false, false)
        } catch (e: OutOfMemoryError) {
            null
        } ?: return null

        val width = bitmap.width
        val height = bitmap.height
        if (width <= 0 || height <= 0) {
            bitmap.recycle()
            return null
        }
        
        var scaledWidth = 0
        var scaledHeight = 0

        // The longer side becomes MAX_SIZE, which enlarges small images too; for example, 500x300
        // becomes 400x240 and 200x100 becomes 400x200.
        if (width >= height) {
            scaledWidth = MAX_SIZE
            scaledHeight = (scaledWidth.toDouble() / width * height).toInt()
        } else {
            scaledHeight = MAX_SIZE
            scaledWidth = (scaledHeight.toDouble() / height * width).toInt()
        }
        
        val scaledBitmap = scaleBitmap(bitmap, scaledWidth, scaledHeight)
        if (scaledBitmap == null) {
            bitmap.recycle()
            return null
        }
        
        // Apply rounded corners to the bitmap
        val roundedBitmap = roundBitmap(scaledBitmap, CORNER_RADIUS)
        // Both sources are recycled only after roundBitmap has copied their pixels into its own
        // new bitmap.
        bitmap.recycle()
        scaledBitmap.recycle()
        return roundedBitmap
    }

    //Load bitmap from drawable resource with proper scaling and rounding
    private fun drawableToBitmap(resId: Int): Bitmap? {
        val ctx = MeetingSdkManager.instance.appCtx
        val res = ctx.getResources()
        // The drawable is loaded without a theme, and its intrinsic size drives the output size.
        val drawable = res.getDrawable(resId, null)
        var width = drawable.intrinsicWidth
        var height = drawable.intrinsicHeight
        
        if (width <= 0 || height <= 0) {
            return null
        }

        // Same longer-side rule as the file path; for example, a 100x50 drawable renders at
        // 400x200.
        if (width >= height) {
            height = (MAX_SIZE.toDouble() / width * height).toInt()
            width = MAX_SIZE
        } else {
            width = (MAX_SIZE.toDouble() / height * width).toInt()
            height = MAX_SIZE
        }
        
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // Ignored.
        }
        
        if (bitmap == null) {
            return null
        }

        val canvas = Canvas(bitmap)
        // Bounds must be set before drawing, or the drawable would not fill the new bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        
        // Apply rounded corners to the bitmap
        val roundedBitmap = roundBitmap(bitmap, CORNER_RADIUS)
        
        // Clean up original bitmap since we have the rounded version
        bitmap.recycle()
        return roundedBitmap
    }

    //Scale bitmap to specified width and height
    private fun scaleBitmap(
        bitmap: Bitmap, 
        width: Int, 
        height: Int
    ): Bitmap? {
        // Non-positive source or target sizes return null instead of reaching createScaledBitmap.
        val bw = bitmap.width
        val bh = bitmap.height
        if (bw <= 0 || bh <= 0 || width <= 0 || height <= 0) {
            return null
        }

        var scaledBitmap: Bitmap? = null
        try {
            // The true argument enables filtering for smoother results when the size changes.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        } catch (e: OutOfMemoryError) {
            // Ignored.
        }

        if (scaledBitmap == null) {
            return null
        }
        return scaledBitmap
    }

    //Apply rounded corners to the bitmap with specified radius
    fun roundBitmap(bitmap: Bitmap, radius: Int): Bitmap? {
        // Returns a new bitmap and leaves the input untouched, so the caller still owns and must
        // recycle the source.
        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0) {
            return null
        }

        var roundBitmap: Bitmap? = null
        try {
            roundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // Ignored.
        }
        
        if (roundBitmap == null) {
            return null
        }

        val canvas = Canvas(roundBitmap)
        val mPaint = Paint()
        mPaint.isAntiAlias = true

        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val roundPx = radius.toFloat()

        // Draws the rounded rectangle as an opaque mask with the default paint colour.
        canvas.drawRoundRect(rectF, roundPx, roundPx, mPaint)

        // SRC_IN keeps source pixels only where the mask is opaque, so the corners outside the
        // radius stay transparent.
        mPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, rect, rect, mPaint)

        return roundBitmap
    }

    //Calculate scaled rectangle dimensions
    fun getScaledRect(parentWidth: Int, parentHeight: Int, childWidth: Int, childHeight: Int): Rect {
        // First fit the child into the parent while preserving aspect ratio
        val fittedRect = fitRect(parentWidth, parentHeight, childWidth, childHeight, RenderAlignment.flagCombined())
        
        // Get the dimensions of the fitted rectangle
        val fittedWidth = fittedRect.width() 
        // The fitted box is the reference both for the aspect ratio of the cap and for centring.
        val fittedHeight = fittedRect.height()
        
        // Apply scaling factor
        val scaledWidth = (fittedWidth * SCALE_FACTOR).toInt()
        val scaledHeight = (fittedHeight * SCALE_FACTOR).toInt()

        var finalWidth = scaledWidth
        var finalHeight = scaledHeight
        
        // Capping keeps the fitted aspect ratio. For example, a fitted 1000x500 box scales to
        // 800x400, then width is capped to 400 and height becomes 400/1000*500 = 200; the second
        // check repeats the cap on the other side.
        if (finalWidth > MAX_SIZE) {
            finalWidth = MAX_SIZE
            finalHeight = (finalWidth.toDouble() / fittedWidth * fittedHeight).toInt()
            if (finalHeight > MAX_SIZE) {
                finalHeight = MAX_SIZE
                finalWidth = (finalHeight.toDouble() / fittedHeight * fittedWidth).toInt()
            }
        } else if (finalHeight > MAX_SIZE) {
            finalHeight = MAX_SIZE
            finalWidth = (finalHeight.toDouble() / fittedHeight * fittedWidth).toInt()
            if (finalWidth > MAX_SIZE) {
                finalWidth = MAX_SIZE
                finalHeight = (finalWidth.toDouble() / fittedWidth * fittedHeight).toInt()
            }
        }

        // Calculate center position based on the fitted rectangle
        val left = fittedRect.left + (fittedWidth - finalWidth) / 2
        // Each edge moves inward by half the size difference, which centres the result in the
        // fitted box; in the 1000x500 example, left and right each move in by 300.
        val top = fittedRect.top + (fittedHeight - finalHeight) / 2
        val right = fittedRect.right- (fittedWidth-finalWidth)/2
        val bottom = fittedRect.bottom - (fittedHeight-finalHeight)/2
        
        return Rect(left, top, right, bottom)
    }

    //Aligns the child rectangle within the parent based on alignment flags.
    fun getAlignedRect(parentWidth: Int, parentHeight: Int, childWidth: Int, childHeight: Int, alignment: Int): Rect {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // The low part selects the horizontal placement: flagBit0 pins the child to the left edge,
        // flagBit2 centres it and flagBit1 pins it to the right edge. For example, centring a
        // 500-wide child in 1000 gives 250..750. If no flag matches, left and right stay 0, giving
        // zero width.
        val horizontalFlag = RenderAlignment.lowPart(alignment)
        if (horizontalFlag == RenderAlignment.flagBit0()) {
            left = 0
            right = childWidth
        } else if (horizontalFlag == RenderAlignment.flagBit2()) {
            left = (parentWidth - childWidth) / 2
            right = left + childWidth
        } else if (horizontalFlag == RenderAlignment.flagBit1()) {
            left = parentWidth - childWidth
            right = parentWidth
        }

        // Determine vertical alignment
        val verticalFlag = RenderAlignment.highPart(alignment)
        // The high part selects the vertical placement in the same way, with flagBit16 for top,
        // flagBit18 for centre and flagBit17 for bottom. A child taller than the parent gets a
        // negative top when centred or bottom-aligned.
        if (verticalFlag  == RenderAlignment.flagBit16()) {
            top = 0
            bottom = childHeight
        } else if (verticalFlag  == RenderAlignment.flagBit18()) {
            top = (parentHeight - childHeight) / 2
            bottom = top + childHeight
        } else if (verticalFlag  == RenderAlignment.flagBit17()) {
            top = parentHeight - childHeight
            bottom = parentHeight
        }

        return Rect(left, top, right, bottom)
    }
}
