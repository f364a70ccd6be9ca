package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.CreateBoConfigs
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmPreCreateOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.PreCreateRadioPanel
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class ZmCreateBOPage: ZmAbsComposePage() {

    /**
     * The toolbar state is built with the centered create-BO title; getString runs when the
     * builder lambda is invoked, so it needs the page context at that time.
     */
    private val composeStateHolder = ComposePageHost(ZmPageStateBuilder(this) {
        mutableStateOf(ToolbarConfig(hasCenterText = true, title = getString(R.string.zm_txt_create_bo_357924)))
    })

    companion object {
        const val TAG = "ZmCreateBOPage"
    }

    private val parentPage: ZmAbsComposePage? = null

    @Composable
    fun StartedBottomPanel(boStatus: Int) {
        Spacer(modifier = Modifier.height(12.dp))
        // status 3 shows the stopping panel
        if (boStatus == 3) {
            StoppingBottomPanel()
        } else {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)) {
                // This no-argument call resolves to a different overload than the enclosing
                // function, so it does not recurse.
                StartedBottomPanel()
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    @Composable
    private fun WBPreCreateCenterContent(
        modifier: Modifier = Modifier,
        boConfigs: CreateBoConfigs,
    ) {
        val hasAttendeeText = stringResource(R.string.zm_txt_create_bo_include_528638)
        val hasAttendeeSubText = stringResource(R.string.zm_txt_create_bo_include_attendee_528638)
        val noAttendeeSubText = stringResource(R.string.zm_txt_create_bo_panelist_only_528638)
        // containAttendee true selects the first option ("include attendees"), false the second
        // ("panelists only"); the option order must match the subtitles passed below.
        val hasAttendeDefault = if (boConfigs.containAttendee) {
            ZmPreCreateRadioEnum.FIRST
        } else {
            ZmPreCreateRadioEnum.SECOND
        }
        LogHelper.log(TAG, ",WBPreCreateCenterContent pIndex==$hasAttendeDefault")
        // The radio index chosen by the user is forwarded unchanged to the controller, so index
        // order here must agree with what setIsContainAttendee expects.
        val includeItem = ZmPreCreateOptionItem(
            title = hasAttendeeText,
            defaultSelection = hasAttendeDefault,
            firstOptionTitle = hasAttendeeSubText,
            secondOptionTitle = noAttendeeSubText,
        ) { radioIndex ->
            controller.setIsContainAttendee(radioIndex)
        }
        val panelistAllText = stringResource(R.string.zm_txt_create_bo_Assignment_528638)
        val panelistAllYesText = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
        val panelistAllNoText = stringResource(R.string.zm_txt_create_bo_Assignment_manually_528638)
        val panelistAllDescText = stringResource(R.string.zm_txt_create_bo_Assignment_choose_528638)
        // Mode 2 picks between the second and third options by allowPanelistChooseRoomValue; mode
        // 1 and any other value select the first option.
        val panelistAllDefault = when (boConfigs.panelistModeValue) {
            2 -> {
                if (boConfigs.allowPanelistChooseRoomValue) {
                    ZmPreCreateRadioEnum.THIRD
                } else {
                    ZmPreCreateRadioEnum.SECOND
                }
            }
            1 -> ZmPreCreateRadioEnum.FIRST
            else -> ZmPreCreateRadioEnum.FIRST
        }
        // showThirdOption must be true for the third default from panelistAllDefault to be
        // selectable.
        val assignParticipantsItem = ZmPreCreateOptionItem(
            title = panelistAllText,
            defaultSelection = panelistAllDefault,
            firstOptionTitle = panelistAllYesText,
            secondOptionTitle = panelistAllNoText,
            thirdOptionTitle = panelistAllDescText,
            showThirdOption = true,
        ) { radioIndex ->
            controller.setPanelistAll(radioIndex)
        }

        // The panel list scrolls vertically because the three option groups can exceed the screen
        // height.
        Column(
            modifier = modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            PreCreateRadioPanel(includeItem)
            Spacer(modifier = Modifier.height(24.dp))
            PreCreateRadioPanel(assignParticipantsItem)
            Spacer(modifier = Modifier.height(24.dp))
            // The attendee assignment panel is shown only when the configs already contain
            // attendees, so toggling the include option has no effect here until boConfigs changes
            // and this recomposes.
            if (boConfigs.containAttendee) {
                val attendeeAllText = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_528638)
                // The automatic-assignment label is reused from the panelist group so both groups
                // show the same wording.
                val attendeeAllYesText = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
                val attendeeAllNoText = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_choose_528638)
                // Only attendeeModeValue 1 selects automatic assignment; every other value,
                // including 0 or unknown, defaults to the second option.
                val attendeeAllDefault = if (boConfigs.attendeeModeValue == 1) {
                    ZmPreCreateRadioEnum.FIRST
                } else {
                    ZmPreCreateRadioEnum.SECOND
                }
                val assignAttendeeItem = ZmPreCreateOptionItem(
                    title = attendeeAllText,
                    defaultSelection = attendeeAllDefault,
                    firstOptionTitle = attendeeAllYesText,
                    secondOptionTitle = attendeeAllNoText,
                ) { radioIndex ->
                    controller.setAttendeeAll(radioIndex)
                }

                PreCreateRadioPanel(assignAttendeeItem)
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    @Composable
    private fun MBPreCreateContent(boConfigs: CreateBoConfigs) {
        val panelistAllText = stringResource(R.string.zm_txt_create_bo_Assignment_528638)
        val panelistAllYesText = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
        val panelistAllNoText = stringResource(R.string.zm_txt_create_bo_Assignment_manually_528638)
        val panelistAllDescText = stringResource(R.string.zm_txt_create_bo_Assignment_choose_528638)
        // Mode 2 maps to the second (manual) option only; any value other than 1 or 2 falls to the
        // third option, unlike the WB variant where unknown values fall to the first.
        val panelistAllDefault = when (boConfigs.panelistModeValue) {
            2 -> ZmPreCreateRadioEnum.SECOND
            1 -> ZmPreCreateRadioEnum.FIRST
            else -> ZmPreCreateRadioEnum.THIRD
        }
        val assignPanelItem = ZmPreCreateOptionItem(
            title = panelistAllText,
            defaultSelection = panelistAllDefault,
            firstOptionTitle = panelistAllYesText,
            secondOptionTitle = panelistAllNoText,
            thirdOptionTitle = panelistAllDescText,
            showThirdOption = true,
        ) { radioIndex ->
            controller.setPanelistAll(radioIndex)
        }
        PreCreateRadioPanel(assignPanelItem)
        Spacer(modifier = Modifier.height(24.dp))
    }


}
