/*
 * Describes a share-out host that exposes a nullable activity, canvas and bitmap and can be
 * released.
 */
package com.belrozo.videobox.conference.ui.share.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity

interface ShareOutHost {
    fun release()
    fun getHostActivity(): FragmentActivity?
    fun getCanvas(): Canvas?
    fun getBitmap(): Bitmap?
}
