/*
 * Computes the width available to message list content. Tablets use the dialog window bounds for
 * the current orientation, phones use the full screen width, and both then subtract the end-margin
 * dimension.
 */
package com.belrozo.videobox.view.sip.sms.util;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.utils.DialogWindowUtils;
import us.zoom.videomeetings.R;

/**
 * 消息列表布局相关的工具类
 */
public class SmsLayoutUtil {
    /**
     * 获取消息列表内容宽度
     *
     * @param context Context
     * @return 消息列表内容宽度
     */
    public static int getContentWidth(@Nullable Context context) {
        // A null context gives a width of 0.
        if (context == null) {
            return 0;
        }
        int width;
        if (ZmDeviceUtils.isTabletNew(context)) {
            width = DialogWindowUtils.getViewBounds(context, UiUtils.isLandscape(context)).getWidth();
        } else {
            width = UiUtils.getScreenWidth(context);
        }
        //把宽度去掉一些
        width -= context.getResources().getDimensionPixelOffset(R.dimen.zm_pbx_message_end_margin);
        // There is no lower bound, so a margin wider than the measured width gives a negative
        // result.
        return width;
    }
}
