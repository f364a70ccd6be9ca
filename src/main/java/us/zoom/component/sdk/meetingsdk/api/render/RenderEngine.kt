/*
 * Declares rendering operations keyed by a ConfInstInfo and, for most members, a Long zpnsUnitId.
 * createRendererInfo takes mirror flags, an aspect setting, four edges, a render size and a
 * rotation, and returns a Long. addPic also returns a Long. The two video-mask cache calls take
 * neither a ConfInstInfo nor a unit id and are keyed only by an Int maskId.
 */
package us.zoom.component.sdk.meetingsdk.api.render

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface RenderEngine {
    fun prepareRenderer(confInstInfo: ConfInstInfo, zpnsUnitId: Long): Boolean
    fun clearRendererResources(confInstInfo: ConfInstInfo, zpnsUnitId: Long)
    /**
     * Geometry arrives as separate left, top, right and bottom edges plus renderWidth and
     * renderHeight, all plain Ints, so the compiler cannot catch swapped arguments.
     */
    fun createRendererInfo(confInstInfo: ConfInstInfo, isMirror: Boolean, flipVerticalMirror: Boolean, keepAspectRatio: Int, left: Int, top: Int, right: Int, bottom: Int, renderWidth: Int, renderHeight: Int, rotation: Int): Long
    fun setAspectModeUnit(confInstInfo: ConfInstInfo, zpnsUnitId: Long, keepImageRatio: Int): Boolean
    fun insertUnderUnit(confInstInfo: ConfInstInfo, zpnsUnitId: Long, nativeHandle: Int): Boolean
    fun updateRendererInfo(confInstInfo: ConfInstInfo, zpnsUnitId: Long, zoom: Int, left: Int, top: Int, right: Int, bottom: Int, action: Int, option: Int): Boolean
    fun isVideoMaskCached(maskId: Int): Boolean
    /**
     * The signature allows pixels to be null, so implementations must handle a save call that
     * carries no pixel data.
     */
    fun saveVideoMaskCached(maskId: Int, maskStatus: Int, index: Int, pixels: IntArray?): Boolean
    /**
     * pictureHeight comes before pictureWidth, unlike the later width and height pair; since both
     * are Int, swapping them still compiles.
     */
    fun addPic(confInstInfo: ConfInstInfo, zpnsUnitId: Long, quality: Int, pixels: IntArray?, pictureHeight: Int, pictureWidth: Int, picSliceMode: Int, picPosition: Int, posX: Int, posY: Int, width: Int, height: Int, zOrder: Int, isPreviewMode: Boolean): Long
    fun movePic(confInstInfo: ConfInstInfo, srcUnitId: Long, x: Int, y: Int, picWidth: Int, picHeight: Int, picLayer: Int): Boolean
    /**
     * zOrder is a Long here, while addPic takes zOrder as an Int and returns a Long.
     */
    fun removePic(confInstInfo: ConfInstInfo, zOrder: Long, layer: Int, targetLayer: Int): Boolean
    fun destoryRenderer(confInstInfo: ConfInstInfo, zpnsUnitId: Long): Boolean
    fun isRendererInUse(confInstInfo: ConfInstInfo, zpnsUnitId: Long): Boolean
    fun updateBackgroundColor(confInstInfo: ConfInstInfo, zpnsUnitId: Long, nameColor: Int)
    fun setVideoMask(confInstInfo: ConfInstInfo, zpnsUnitId: Long, maskWidth: Int, maskHeight: Int): Boolean
    fun isRendererUnitAlive(confInstInfo: ConfInstInfo, zpnsUnitId: Long): Boolean
    fun releaseRendererInfo(confInstInfo: ConfInstInfo, zpnsUnitId: Long)
    fun enalbeBackground(confInstInfo: ConfInstInfo, zpnsUnitId: Long, bRemoveBackground: Boolean): Boolean
    fun isRendererUnitActive(confInstInfo: ConfInstInfo, zpnsUnitId: Long): Boolean
    fun glViewSizeChanged(confInstInfo: ConfInstInfo, zpnsUnitId: Long, width: Int, height: Int)
}
