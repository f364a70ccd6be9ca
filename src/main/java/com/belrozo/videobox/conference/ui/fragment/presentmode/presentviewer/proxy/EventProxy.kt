/*
 * Renders a text string into a bitmap the size of the session's current area and attaches it to
 * the unit under a fixed image id. Each setText call removes the previous image first, so empty
 * text or an invalid area just clears it. setText does nothing until the base class has created a
 * unit.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import us.zoom.common.meeting.render.ZmKeySessionDelegate
import us.zoom.common.meeting.render.units.BaseMeetingRenderUnit
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider

/**
 * A text the viewer shows in an area of its view, drawn as an image on the session's unit.
 */
class EventProxy : BaseRenderSessionProxy<BaseMeetingRenderUnit>(), PresentModeProvider.TextRenderSession {

    override fun createUnit(groupIndex: Int, width: Int, height: Int): BaseMeetingRenderUnit =
        object : BaseMeetingRenderUnit(false, groupIndex, width, height, ZmKeySessionDelegate()) {}

    override fun setText(content: String) {
        val unit = unit ?: return
        val area = currentArea() ?: return
        unit.removeRenderImage(TEXT_IMAGE_ID)
        if (content.isEmpty() || !area.isValid) {
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text size is 60% of the area height: a 50 px high area gives 30 px text.
            textSize = area.height * TEXT_SIZE_RATIO
        }
        val bitmap = Bitmap.createBitmap(area.width, area.height, Bitmap.Config.ARGB_8888)
        // The ascent is negative, so this baseline centres the text vertically; the text starts at
        // the left edge.
        Canvas(bitmap).drawText(content, 0f, (area.height - paint.descent() - paint.ascent()) / 2, paint)
        unit.addRenderImage(bitmap, Rect(0, 0, area.width, area.height), TEXT_IMAGE_ID)
    }

    private companion object {
        /**
         * A single id means each call replaces the same image.
         */
        const val TEXT_IMAGE_ID = 1
        const val TEXT_SIZE_RATIO = 0.6f
    }
}
