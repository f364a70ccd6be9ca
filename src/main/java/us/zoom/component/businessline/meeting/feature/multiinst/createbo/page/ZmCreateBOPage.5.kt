package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R

/**
 * Page for creating breakout rooms; all state and click handling go through the controller, and
 * this class only renders it.
 */
class ZmCreateBOPage(internal val controller: ZmCreateBOPageController) : ZmAbsComposePage() {

    /**
     * Renders the unassigned-users room as a foldable header with a user count badge, followed by
     * the user list when unfolded. boStatus is passed through to the list content.
     */
    @Composable
    fun unAssignedRoomLabel(boStatus: Int) {
        Column(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
        ) {
            // Collected with the lifecycle so the label stops observing while the page is not at
            // least started; any change to the fold state, name or count recomposes this label.
            val item = controller.unassignUserState
                .collectAsStateWithLifecycle().value
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The announced state follows isUnFoldValue: the expand string is used while the
                // list is unfolded and the collapse string while it is folded, matching the icon's
                // content description below.
                val unFoldDesc = stringResource(
                    if (item.isUnFoldValue) {
                        R.string.zm_ax_expand_list_528638
                    } else {
                        R.string.zm_ax_collapse_list_528638
                    }
                )
                val userCountDesc: String
                // The count is compared as an Int so exactly one user picks the singular string;
                // zero and every other value use the plural string.
                if (item.userCountValue.toInt() == 1) {
                    userCountDesc = stringResource(
                        R.string.zm_ax_room_user_count_528638,
                        item.userCountValue
                    )
                } else {
                    userCountDesc = stringResource(
                        R.string.zm_ax_room_users_count_528638,
                        item.userCountValue
                    )
                }
                // Accessibility description for the whole clickable row
                val nacContent = "${item.roomNameValue} $unFoldDesc $userCountDesc"
                // Clearing the children's semantics and setting one description makes screen
                // readers announce the row as a single clickable element, so the icon's content
                // description and the two texts are not read separately.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics(ZmCreateBOPageUnAssignedRoomLabelClosure1x1x1x1(nacContent))
                        .clickable(
                            onClick = {
                                LogHelper.e("unAssignedRoomLabel", ",onClickFold")
                                controller.onClickUnAssignedFold()
                            }
                        )
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Fold Arrow
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (item.isUnFoldValue) {
                                R.drawable.ic_unfold_room
                            } else {
                                R.drawable.ic_fold_room
                            }
                        ),
                        contentDescription = stringResource(
                            if (item.isUnFoldValue) {
                                R.string.zm_ax_expand_list_528638
                            } else {
                                R.string.zm_ax_collapse_list_528638
                            }
                        ),
                        tint = Color.White,
                    )
                    // Title
                    Text(
                        text = item.roomNameValue,
                        modifier = Modifier,
                        color = LocalZMPrismColors.current.text_strong_neutral,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    // Space
                    Spacer(modifier = Modifier.width(8.dp))
                    // User count
                    Box(
                        modifier = Modifier
                            .defaultMinSize(
                                minWidth = 16.dp,
                                minHeight = 16.dp
                            )
                            .border(
                                border = BorderStroke(1.dp, LocalZMPrismColors.current.text_strong_neutral),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .background(
                                color = colorResource(id = R.color.zm_v1_red_A120),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 2.dp)
                    ) {
                        // The count is drawn inside a bordered badge with a 16 dp minimum size, so
                        // a single digit still renders as a square badge and larger counts widen
                        // it.
                        Text(
                            text = item.userCountValue.toString(),
                            modifier = Modifier.defaultMinSize(minWidth = 16.dp),
                            color = LocalZMPrismColors.current.text_strong_neutral,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            if (item.isUnFoldValue) {
                // The expanded list is capped at the screen height; a LazyColumn nested in a
                // Column needs a finite max height, and without it the lazy list would be measured
                // with unbounded height and fail.
                val unFoldRoomHeight = LocalConfiguration.current.screenHeightDp.dp
                // Paging items are collected only while unfolded, so the room users are not loaded
                // or observed while the list is folded.
                val unassignedUser = controller.roomUsers.collectAsLazyPagingItems()
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = unFoldRoomHeight)
                        .animateContentSize(),
                    content = ZmCreateBOPageUnAssignedRoomLabelClosure1x2(unassignedUser, boStatus, this@ZmCreateBOPage)
                )
                // Adds spacing below the expanded list only; the folded header has no trailing
                // gap.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    companion object
}
