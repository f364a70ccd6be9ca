/*
 * Popup window that shows the same classic-versus-web whiteboard tip. The constructor inflates the
 * layout, and every view found among close, don't-show, use-old, settings icon and settings text
 * sends its clicks to a single onClick. That onClick dispatches on the view id to
 * SwitchOldWbTipHelper. bindSettingLink also turns the settings text into an HTML link that opens
 * the settings URL. dismiss and showAtLocation call the base behaviour and then log.
 */
package com.belrozo.videobox.webwb.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrozo.videobox.webwb.utils.SwitchOldWbTipHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.HtmlLinkUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class WbSwitchOldTipPopupWindow extends PopupWindow implements View.OnClickListener {

    private static final String TAG = "ZmSwitchOldWbTipPopupWindow";


    private void initView(@NonNull Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.zm_dialog_tablet_switch_wb, null);
        // Each child view is null-checked, so a layout that lacks one of these views still
        // inflates and simply skips its listener.
        if (root != null) {
            View closeView = root.findViewById(R.id.ivClose);
            if (closeView != null) {
                closeView.setOnClickListener(this);
            }
            View notShowBtn = root.findViewById(R.id.btnDontShow);
            if (notShowBtn != null) {
                notShowBtn.setOnClickListener(this);
            }
            View setting = root.findViewById(R.id.btnUseOld);
            if (setting != null) {
                setting.setOnClickListener(this);
            }
            View settingIv = root.findViewById(R.id.ivSetting);
            if (settingIv != null) {
                settingIv.setOnClickListener(this);
            }
            bindSettingLink(context, root);

        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // new ColorDrawable() defaults to colour 0, which gives the popup a transparent
        // background.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        // Outside touches do not close the popup, and because it is not focusable, input focus
        // stays with the window underneath.
        setOutsideTouchable(false);
        setFocusable(false);

    }

    private void bindSettingLink(@NonNull Context context, @NonNull View root) {
        TextView settingTv = root.findViewById(R.id.tvSetting);
        String settingUrl = SwitchOldWbTipHelper.getSettingUrl();
        // Builds an anchor whose href is the settings URL and whose text is the localised settings
        // label, for example an anchor pointing at the settings URL that reads "Settings".
        String content = StringUtils.safeString("<a href=\"" + settingUrl + "\">" +
                context.getString(R.string.zm_title_setting) + "</a>");
        SpannableStringBuilder ssb = HtmlLinkUtils.buildLinkedText(context, content, new HtmlLinkUtils.LinkClickListener() {
            @Override
            public void onLinkClick(View widget, String url, String originalText) {
                // A tap on the link opens the URL carried by the span, using the context of the
                // tapped view.
                SwitchOldWbTipHelper.openSetting(widget.getContext(), url);
            }
        }, R.color.zm_v2_txt_action, false);
        if (settingTv != null) {
            settingTv.setText(ssb);
            settingTv.setOnClickListener(this);
            // LinkMovementMethod is needed so that taps reach the link span. The separate click
            // listener on the same view also sends taps on the text to onClick.
            settingTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }




    public WbSwitchOldTipPopupWindow(@NonNull Context context) {
        super(context);
        initView(context);
    }




    @Override
    public void dismiss() {
        super.dismiss();
        LogHelper.e(TAG, "dismiss");
    }

    @Override
    public void onClick(View v) {
        // Close only dismisses. The settings views open settings and leave the popup showing.
        // Use-old tells the helper without dismissing. Don't-show dismisses first and then tells
        // the helper.
        if (v.getId() == R.id.ivClose) {
            this.dismiss();
        } else if (v.getId() == R.id.ivSetting || v.getId() == R.id.tvSetting) {
            SwitchOldWbTipHelper.openSetting(v.getContext(), SwitchOldWbTipHelper.getSettingUrl());
        } else if (v.getId() == R.id.btnUseOld) {
            SwitchOldWbTipHelper.clickOpenOldWbButton();
        } else if (v.getId() == R.id.btnDontShow) {
            this.dismiss();
            SwitchOldWbTipHelper.clickDontShowButton();
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        LogHelper.e(TAG, "showAtLocation");
    }
}
