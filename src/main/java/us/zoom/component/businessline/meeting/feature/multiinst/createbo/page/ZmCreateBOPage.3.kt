package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldSize
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldVariations
import us.zoom.videomeetings.R

/**
 * Compose page for setting up breakout rooms. It reads the room count and pre-create state from
 * the controller and sends input and the create click back to it.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
) : ZmAbsComposePage() {

    @Composable
    private fun renderPanel() {
        // The flow is collected with lifecycle awareness, so collection stops while the page's
        // lifecycle is below STARTED. A new configs value recomposes both content branches.
        val preCreateConfigsStateFlow = controller.getPreCreateConfig()
        val preCreateConfigs by preCreateConfigsStateFlow.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .background(colorResource(R.color.zm_v1_gray_1800)),
            verticalArrangement = Arrangement.Top
        ) {
            renderTopContent()
            // Which layout is shown depends on isCanControl(). Only the branch with control gets
            // the weighted, full-width center area. The other branch gets the configs alone and
            // takes its natural height.
            if (controller.isCanControl()) {
                // The weighted center content takes the height left after the top and bottom
                // sections, so the create button stays at the bottom of the column.
                wbPreCreateCenterContent(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    configs = preCreateConfigs,
                )
            } else {
                mbPreCreateContent(preCreateConfigs)
            }
            renderBottomContent()
        }
    }

    @Composable
    private fun renderTopContent() {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val text = stringResource(id = R.string.zm_txt_create_bo_num_528638)
            val color = LocalZMPrismColors.current.text_stronger_neutral
            Text(
                text = text,
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            ZMTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                text = controller.getInputText(),
                onValueChange = {
                    controller.onInputChanged(it)
                },
                onClearClick = { controller.onInputChanged("") },
                size = ZMTextFieldSize.Small,
                variation = ZMTextFieldVariations.Ghost,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = remember(keyboardController) {
                        ZmCreateBOPagePreCreateTopContentClosure1x1x1(keyboardController)
                    }
                ),
                maxLines = 1,
                minLines = 1
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    private fun renderBottomContent() {
        val isValid = controller.isPreCreateValid()
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The per-room summary and its spacer appear only while the pre-create input is valid.
            // When it is invalid, the button moves up by that height.
            if (isValid) {
                Text(
                    text = getPerRoomStr(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = LocalZMPrismColors.current.text_neutral,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            ZmBasicButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.zm_txt_create_bo_528638),
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                onClick = {
                    controller.onClickCreateBo()
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

    }
}
