/*
 * Holds a composable lambda that draws a full-width FloatingTopBar over a fixed background color.
 * It builds one item list for the start side, with a back icon, and one for the end side, with
 * speaker, camera-switch and gallery-layout icons. It passes both lists along with the app name
 * and the encryption icon. Every click handler is empty.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem
import us.zoom.videomeetings.R

// Full top bar with a back item at the start and speaker, camera and layout items at the end.
internal val ComposableSingletonsZmTopbarElementUIKtClosure3: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(4280032286L))
    ) {
        // Start-side items, passed in the order they were added.
        val itemsStart = ArrayList<ZmTopbarItem>()
        val iconTopbarBack = R.drawable.icon_topbar_back
        itemsStart.add(ZmTopbarItem(onClick = {}, vectorIconId = iconTopbarBack, enabled = true))
        // End-side items are added speaker first, then camera, then layout, and FloatingTopBar
        // receives them in that order.
        val itemsEnd = ArrayList<ZmTopbarItem>()
        val iconTopbarSoundSpeaker = R.drawable.icon_topbar_sound_speaker
        itemsEnd.add(ZmTopbarItem(onClick = {}, vectorIconId = iconTopbarSoundSpeaker, enabled = true))
        val iconTopbarSwitchCamera = R.drawable.icon_topbar_switch_camera
        itemsEnd.add(ZmTopbarItem(onClick = {}, vectorIconId = iconTopbarSwitchCamera, enabled = true))
        val iconTopbarLayoutGallery = R.drawable.icon_topbar_layout_gallery
        itemsEnd.add(ZmTopbarItem(onClick = {}, vectorIconId = iconTopbarLayoutGallery, enabled = true))
        // The arguments are positional: the modifier, the title string ID, the icon drawable ID,
        // an empty click lambda, then the start and end lists.
        FloatingTopBar(
            Modifier.fillMaxWidth(),
            R.string.zm_app_name,
            R.drawable.icon_topbar_encryption_gcm,
            {},
            itemsStart,
            itemsEnd
        )
    }
}
