/*
 * Forwards drawing-UI callbacks from the annotation layer to the shared
 * ShareOutAnnotationDelegate. A repaint releases the host proxy's cached bitmap, a save request
 * picks either that cached bitmap or a fresh session snapshot, and the switch callbacks move the
 * annotate view between point and bar modes.
 */
package com.belrozo.videobox.conference.ui.share.view

import com.belrozo.annotate.AnnoUtil
import com.belrozo.annotate.ZmAnnotationMgr
import com.belrozo.videobox.share.AnnoDrawViewCallback
import us.zoom.core.helper.LogHelper

internal class AnnoDrawViewListener(private val delegate: ShareOutAnnotationDelegate) :
    AnnoDrawViewCallback {
    override fun onRepaintAnno() {
        delegate.proxy.release()
    }

    /**
     * Needs both an annotation session and the annotation manager, otherwise it logs and saves
     * nothing; the isPresenter flag passed on decides whether savePhotoToDevice recycles the
     * bitmap afterwards.
     */
    override fun onSavePhoto() {
        val annoSession = AnnoUtil.getAnnoSession()
        if (annoSession == null) {
            LogHelper.error(TAG, "[onSavePhoto] annoSession is null")
            return
        }
        val annotationMgr = ZmAnnotationMgr.getInstance()
        if (annotationMgr == null) {
            LogHelper.error(TAG, "[onSavePhoto] annoInstance is null")
            return
        }
        val cachedBitmap = delegate.proxy.getBitmap()
        if (cachedBitmap != null){
            if (annotationMgr.annoDataMgr.isPresenter) {
                LogHelper.info(TAG, "[onSavePhoto] cachedBitmap exist, is presenter")
                // The proxy's cached bitmap is passed with true so it is not recycled after
                // saving.
                delegate.savePhotoToDevice(cachedBitmap, true)
            } else {
                LogHelper.info(TAG, "[onSavePhoto] cachedBitmap exist, is not presenter")
                // A non-presenter saves a new snapshot with false, so savePhotoToDevice recycles
                // it once saved.
                delegate.savePhotoToDevice(annoSession.getSnapshot(), false)
            }
        } else {
            LogHelper.info(TAG, "[onSavePhoto] cachedBitmap not exist, is not presenter")
            // savePhoto
            delegate.savePhotoToDevice(annoSession.getSnapshot(), false)
        }
    }

    override fun onUISwitchToPoint() {
        delegate.annotateView.switchToPoint()
    }

    override fun onUISwitchToBar() {
        // The multitask bottom sheet is closed before the toolbar is shown as a bar.
        delegate.closeMultitaskBottomSheet()
        delegate.annotateView.switchToBar()
    }

    companion object {
        /**
         * Same tag string as the delegate, so both classes log under one tag.
         */
        private const val TAG = "ShareOutAnnotationDelegate"
    }
}
