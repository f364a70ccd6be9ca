/*
 * Renders a Prism-styled text input by wrapping BasicTextField in one of two Material 3 decoration
 * boxes, and includes three previews of it. ZMTextField turns the caller's state, size and
 * variation into colors, a text style, a minimum height and a trailing icon. It then passes them
 * all into the decoration box, so those three values drive every visual choice. The text is
 * hoisted: the field only shows value and reports edits through onValueChange, and the caller must
 * write the new text back, as each preview does with remembered state. The clear icon only calls
 * onClickClear, so the caller must also turn that into an empty value.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.icons.ZMPrismIcons
import us.zoom.prism.compose.icons.filled.AlertTriangle
import us.zoom.prism.compose.icons.filled.Checkmark
import us.zoom.prism.compose.icons.filled.CloseCircle
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * This preview passes no variation, so it takes the default Outline. The Populated state with no
 * trailingIcon makes the clear icon appear, and tapping it runs onClickClear, which empties the
 * remembered text.
 */
@Preview(locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewGhostZMTextField() {
    // Wrapping in ZMPrismTheme is needed because ZMTextField reads ZMPrismTheme.colors for every
    // text and icon tint.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        // Remembered state holds the text so onValueChange can write edits back; without it the
        // shown value would never change.
        var textFieldValue by remember { mutableStateOf("example") }
        ZMTextField(
            value = textFieldValue,
            onValueChange = { newValue -> textFieldValue = newValue },
            prefix = { Text("prefix") },
            suffix = { Text("suffix") },
            onClickClear = { textFieldValue = "" },
            hintStr = "hint",
            labelStr = "label",
            supportingStr = "supporting",
            state = ZMTextFieldState.Populated,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
    }
}

/**
 * This Outline preview uses the Empty state, so no default trailing icon is shown even though the
 * text is non-empty, because the icon follows state, not the content of value.
 */
@Preview(locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewOutlinedZMTextField() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        var textFieldValue by remember { mutableStateOf("example") }
        ZMTextField(
            value = textFieldValue,
            onValueChange = { newValue -> textFieldValue = newValue },
            prefix = { Text("prefix") },
            suffix = { Text("suffix") },
            onClickClear = { textFieldValue = "" },
            hintStr = "hint",
            labelStr = "label",
            supportingStr = "supporting",
            variation = ZMTextFieldVariations.Outline,
            state = ZMTextFieldState.Empty,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
    }
}

/**
 * [ZMTextField] 是 Prism Design System 中用于输入文本的一个统一组件，基于 [BasicTextField] 实现。
 *
 * @param modifier  应用于 text field 的 [Modifier]。设置 [labelStr] 时会在顶部增加 8dp 间距。
 * @param value     text field 中现在的文字内容。
 * @param onValueChange 当用户与 text field 交互，文字内容改变时回调，外部需要更新 [value]。
 * @param onClickClear  当用户点击 trailing icon 中 clear 图标时所回调的函数。仅当 [state] 为 [ZMTextFieldState.Populated] 且未设定 [trailingIcon] 时展示 clear 图标。
 * @param hintStr   输入框的 hint 字符串，作为 placeholder 展示。
 * @param labelStr  输入框的 label 字符串。
 * @param supportingStr   输入框的辅助文字，颜色根据 [state] 变化。
 * @param size      用于设定 text field 大小，决定最小高度、图标尺寸、形状和内间距。
 * @param state     用于设定 text field 反馈状态，影响颜色及默认 trailing icon；[ZMTextFieldState.Disabled] 时 text field 不可用。
 * @param variation 用于设定 text field 的 variation 样式，[ZMTextFieldVariations.Outline] 使用 outlined 样式。
 * @param readOnly  用于设定 text field 是否为只读。
 * @param leadingIcon   text field 的 leading icon，为 null 时不显示。
 * @param trailingIcon  text field 的 trailing icon，为 null 时根据 [state] 显示默认图标。
 * @param prefix  在 [value] 前显示的 slot。
 * @param suffix  在 [value] 后显示的 slot。
 * @param visualTransformation 输入内容的视觉转换。
 * @param keyboardOptions 键盘选项，传入 [KeyboardOptions] 来控制所需特性。
 * @param keyboardActions IME 动作触发时执行的操作。
 * @param singleLine 文本字段将被强制为单行。
 * @param maxLines  最大总行数。默认值为 Int.MAX_VALUE，如果 [singleLine] 为 true，则默认为 1。
 * @param minLines 最小行数。默认为 1。
 * @param interactionSource 作为该组件中其他交互的输入发出交互。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZMTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onClickClear: () -> Unit = ZMPrismTextFieldZMTextFieldClosure,
    hintStr: String? = null,
    labelStr: String? = null,
    supportingStr: String? = null,
    size: ZMTextFieldSize = ZMTextFieldSize.Large,
    state: ZMTextFieldState = ZMTextFieldState.Empty,
    variation: ZMTextFieldVariations = ZMTextFieldVariations.Outline,
    readOnly: Boolean = false,
    leadingIcon: (@Composable @UiComposable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    prefix: (@Composable @UiComposable (() -> Unit))? = null,
    suffix: (@Composable @UiComposable (() -> Unit))? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Colors depend on both state and variation, and the same object tints the cursor, the default
    // success and error icons, and the decoration box.
    val colors = zmTextFieldColors(state, variation)
    // One text style serves the input, placeholder, label and supporting text; the three helper
    // texts only replace its color.
    val textStyle = zmTextFieldTextStyle(state = state, size = size)
    // Disabled is the only state that turns the field off; readOnly is a separate flag and leaves
    // enabled true.
    val enabled = state != ZMTextFieldState.Disabled

    // Placeholder and label follow one rule: state_disable when Disabled, and text_neutral for
    // every other state, including Error and Success.
    val placeHolderColor = if (state == ZMTextFieldState.Disabled) {
        ZMPrismTheme.colors.state_disable
    } else {
        ZMPrismTheme.colors.text_neutral
    }
    val labelColor = if (state == ZMTextFieldState.Disabled) {
        ZMPrismTheme.colors.state_disable
    } else {
        ZMPrismTheme.colors.text_neutral
    }
    // Only the supporting text reacts to the feedback states; for example Error gives text_error,
    // while Empty and Populated fall through to text_neutral.
    val supportingTextColor = when (state) {
        ZMTextFieldState.Success -> ZMPrismTheme.colors.text_success
        ZMTextFieldState.Error -> ZMPrismTheme.colors.text_error
        ZMTextFieldState.Disabled -> ZMPrismTheme.colors.state_disable
        else -> ZMPrismTheme.colors.text_neutral
    }

    // Each helper slot is built only when its string is non-null, so a null string passes null to
    // the decoration box and that slot is omitted.
    val placeholder: (@Composable () -> Unit)? = hintStr?.let {
        @Composable {
            Text(text = it, style = textStyle.copy(color = placeHolderColor))
        }
    }
    val label: (@Composable () -> Unit)? = labelStr?.let {
        @Composable {
            Text(text = it, style = textStyle.copy(color = labelColor))
        }
    }
    val supportingText: (@Composable () -> Unit)? = supportingStr?.let {
        @Composable {
            Text(text = it, style = textStyle.copy(color = supportingTextColor))
        }
    }

    // 未设定 trailingIcon 时，根据 state 显示 clear、success 或 error 图标
    val realTrailingIcon: (@Composable () -> Unit)? = trailingIcon ?: when (state) {
        // Populated shows a clear icon sized by size.iconSize; it is the only clickable default
        // icon, and it only calls onClickClear, so the caller must reset value itself.
        ZMTextFieldState.Populated -> @Composable {
            Icon(
                imageVector = ZMPrismIcons.Filled.CloseCircle,
                contentDescription = "",
                modifier = Modifier
                    .size(size.iconSize)
                    .clickable(onClick = onClickClear),
                tint = ZMPrismTheme.colors.fill_contrary_transparent,
            )
        }

        // Success and Error icons are tinted with the colors' focusedIndicatorColor rather than a
        // fixed theme color, so their tint follows both state and variation.
        ZMTextFieldState.Success -> @Composable {
            Icon(
                imageVector = ZMPrismIcons.Filled.Checkmark,
                contentDescription = "",
                modifier = Modifier.size(size.iconSize),
                tint = colors.focusedIndicatorColor,
            )
        }

        ZMTextFieldState.Error -> @Composable {
            Icon(
                imageVector = ZMPrismIcons.Filled.AlertTriangle,
                contentDescription = "",
                modifier = Modifier.size(size.iconSize),
                tint = colors.focusedIndicatorColor,
            )
        }

        else -> null
    } as (@Composable () -> Unit)?

    // 设置 label 时合并语义并在顶部留出 8dp 间距
    val decoratorModifier = if (label != null) {
        // With a label, descendants are merged into one semantics node so the label and field are
        // read together, and the 8dp top padding is applied before the minimum-height constraint
        // added below.
        modifier
            .semantics(mergeDescendants = true, properties = ZMPrismTextFieldZMTextFieldClosure3)
            .padding(top = 8.dp)
    } else {
        // sizeIn follows the padding in both branches, so the minimum height applies to the area
        // below the padding; for example, a labeled field is at least size.minHeight plus 8dp
        // tall.
        modifier
    }.sizeIn(minHeight = size.minHeight)

    // BasicTextField owns editing, IME handling and the cursor; the decoration box only arranges
    // the slots around innerTextField and draws the container.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = decoratorModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = @Composable { innerTextField ->
            if (variation == ZMTextFieldVariations.Outline ||
                state == ZMTextFieldState.Success ||
                state == ZMTextFieldState.Error
            ) {
                // The outlined box is used for the Outline variation and also for Success and
                // Error in any variation, so those feedback states always use this box. Its
                // container comes from ZMPrismTextFieldZMTextFieldClosure4x1, which receives
                // enabled, interactionSource, colors and size.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = false,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = realTrailingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    supportingText = supportingText,
                    colors = colors,
                    contentPadding = size.contentPadding,
                    container = ZMPrismTextFieldZMTextFieldClosure4x1(enabled, interactionSource, colors, size, 0),
                )
            } else {
                // The filled box is reached only for a non-Outline variation whose state is
                // neither Success nor Error; it takes size.shape directly instead of a container
                // argument.
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = false,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = realTrailingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    supportingText = supportingText,
                    shape = size.shape,
                    colors = colors,
                    contentPadding = size.contentPadding,
                )
            }
        }
    )
}

/**
 * This Success preview uses the default Outline variation. With no trailingIcon the checkmark
 * appears, and the supporting text turns text_success.
 */
@Preview(locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewFieldOpaqueZMTextField() {
    // The theme wrapper is needed here for the same reason as in the other previews: the field
    // resolves ZMPrismTheme.colors.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        var textFieldValue by remember { mutableStateOf("example") }
        ZMTextField(
            value = textFieldValue,
            onValueChange = { newValue -> textFieldValue = newValue },
            prefix = { Text("prefix") },
            suffix = { Text("suffix") },
            onClickClear = { textFieldValue = "" },
            hintStr = "hint",
            labelStr = "label",
            supportingStr = "supporting",
            state = ZMTextFieldState.Success,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
    }
}
