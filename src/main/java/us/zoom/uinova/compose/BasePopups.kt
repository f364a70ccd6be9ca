/*
 * Wraps the Compose Popup in a Box that fills the parent, so alignment and offset place the popup
 * against the parent's full area. Alignment, offset, dismiss callback and properties pass straight
 * to Popup, while the caller's modifier styles only an inner Box around the content.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * 基础弹窗组件
 *
 * 使用 Compose 标准控件 Popup，提供基于业务的标准弹窗样式
 *
 * @param modifier 弹窗内容容器的修饰符
 * @param alignment 弹窗在容器中的对齐方式
 * @param offset 弹窗偏移量
 * @param onDismissRequest 点击外部区域时的回调
 * @param properties 弹窗属性
 * @param content 弹窗内部内容
 */
@Composable
fun ZmBasePopup(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    // 铺满父布局的容器，弹窗相对其定位
    Box(modifier = Modifier.fillMaxSize()) {
        // 内部 popup 标准控件实现
        androidx.compose.ui.window.Popup(
            alignment = alignment,
            offset = offset,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            // The caller's modifier applies here, inside the popup window, so background and
            // padding style the popup body while the outer Box stays a plain full-size container.
            Box(modifier = modifier) {
                content()
            }
        }
    }
}

/**
 * 标准弹窗组件预览
 */
@Preview(
    name = "PreviewZmBasePopup",
    locale = "en",
    showBackground = true,
    showSystemUi = false
)

@Composable
fun PreviewZmBasePopup() {
    // Outside taps reach the empty lambda, but nothing hides the popup, since ZmBasePopup keeps no
    // shown state.
    ZmBasePopup(
        modifier = Modifier
            .background(Color.LightGray, RoundedCornerShape(8.dp))
            .padding(16.dp),
        onDismissRequest = { },
    ) {
        Text(text = "Popup Content")
    }
}
