package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.BroadCastStatus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmMoreOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.MoreOptionBottomSheet
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

/**
 * Compose page for the breakout-room screen. It draws what the controller exposes and hands every
 * click back to the controller.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
) : ZmAbsComposePage() {

    @Composable
    override fun MainPage() {
        // The base page content is drawn before this page's own view.
        super.MainPage()
        MainView()
    }

    @Composable
    private fun PreOpenPanel(boStatus: Int) {
        // The whole column is clickable, so a tap on any empty background area goes to
        // controller.onClickBackground().
        Column(
            modifier = Modifier
                .clickable { controller.onClickBackground() }
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800)),
        ) {
            // weight(1F) gives the room list all height left over, so the bottom panel below keeps
            // its natural height.
            roomListPanel(modifier = Modifier
                .weight(1F)
                .fillMaxWidth(), boStatus = boStatus)
            // When the more panel is hidden, the fixed bottom panel shows with 24 dp above and
            // below it. Otherwise the option sheet replaces it.
            if (controller.isMorePanelVisible.not()) {
                Spacer(modifier = Modifier.height(24.dp))
                PreOpenBottomPanel()
                Spacer(modifier = Modifier.height(24.dp))
            } else {
                // Rooms stay editable before start (status 2) or when editing is allowed, and only below 200 rooms.
                val canEditRooms = (boStatus != 2 || controller.isCanEditWhileStart) && controller.roomCount < 200L
                // Each option only forwards to a controller method. canEditRooms is computed once
                // for this composition.
                val moreItem = ZmMoreOptionItem(
                    onClickRecreate = {
                        LogHelper.e("onClickRecreate", "onClickRecreate")
                        controller.onClickRenameRoom()
                    },
                    onClickRename = {
                        controller.onBroadcastRoomName()
                    },
                    onClickConfiguration = {
                        controller.onClickEditConfig()
                    },
                    onClickCancel = {
                        LogHelper.e("onClickCancel", "onClickCancel")
                        controller.onClickCancel()
                    },
                    canEditRooms = canEditRooms,
                )
                MoreOptionBottomSheet(moreItem = moreItem)
            }
        }
    }

    @Composable
    private fun BoStartedPanel(boStatus: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800)),
        ) {
            // boStatus is passed by position here, unlike the named argument in PreOpenPanel.
            roomListPanel(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxWidth(), boStatus
            )
            StartedBottomPanel(boStatus = boStatus)
        }
    }

    companion object {
        private fun getLongState(state: MutableState<Long>) = state.value

        private fun getDataState(state: State<BroadCastStatus>) = state.value

        /**
         * Writing a MutableState value makes Compose recompose any composable that read it.
         */
        fun setLongState(state: MutableState<Long>, value: Long) {
            state.value = value
        }
    }

}
