/*
 * Fills the draggable bottom panel with the video effect content and ties its top bar to the edit
 * mode held by VideoEffectManager. A settings area inside the content is visible only in full
 * screen and is refreshed whenever a mode change is notified. The right button toggles edit mode
 * once setEditBtnEnabled turns it on.
 */
package us.zoom.feature.videoeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

/**
 * @brief 视频特效的bottom view
 */
public class ZmVideoEffectBottomView extends ZmBaseBottomDraggableView {
    private static final String TAG = "ZmVideoEffectBottomView";

    @Nullable
    private View settingContainer;

    private boolean editBtnEnabled = false;

    public ZmVideoEffectBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ZmVideoEffectBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZmVideoEffectBottomView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ZmVideoEffectBottomView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.zm_video_effect_content_view, null);
        if (contentView != null) {
            settingContainer = contentView.findViewById(R.id.settingContainer);
            setContentView(contentView);
        }
        // This private updateViewState belongs to this class, not the base class. It brings the
        // settings area in line with the mode the base constructor already chose.
        updateViewState();
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    @NonNull
    @Override
    public String getTopbarRightBtnText() {
        // The base constructor calls this before this class's field initializers run.
        // editBtnEnabled then holds its default false, so the button starts hidden.
        if (!editBtnEnabled) {
            return "";
        }
        //只在非可编辑状态下显示编辑按钮
        int resId = VideoEffectManager.getInstance().isEditMode() ? R.string.zm_btn_cancel
                : R.string.zm_btn_edit;
        return getContext().getString(resId);
    }

    @Override
    public void onRightButtonClicked() {
        VideoEffectManager.getInstance().setEditMode(!VideoEffectManager.getInstance().isEditMode());
        updateTopbarRightButton();
    }

    @Override
    public void onCloseClicked() {
        // Closing leaves edit mode, so if the button is shown it switches back to the zm_btn_edit
        // text.
        VideoEffectManager.getInstance().setEditMode(false);
        updateTopbarRightButton();
    }

    @Override
    public void notifyFullScreenChanged(boolean full) {
        super.notifyFullScreenChanged(full);
        // Runs after the base listener call, so the settings area follows each full-screen change.
        updateViewState();
    }

    private void updateViewState() {
        if (settingContainer != null) {
            settingContainer.setVisibility(isFullScreen() ? VISIBLE : GONE);
        }
    }

    public void setEditBtnEnabled(boolean enabled) {
        editBtnEnabled = enabled;
        updateTopbarRightButton();
    }
}
