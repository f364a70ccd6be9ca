package com.belrozo.videobox.confapp.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;

/**
 * A part of the meeting screen that follows its activity's lifecycle; the activity is held until
 * it is destroyed.
 */
public abstract class ZmBaseConfComponent {
    @Nullable
    protected ConfActivity mContext;

    public ZmBaseConfComponent(@NonNull ConfActivity confActivity) {
        mContext = confActivity;
    }

    public abstract void onModeViewChanged(ZmConfViewMode viewMode);

    public abstract void onActivityCreate(Bundle bundle);

    public void onActivityDestroy() {
        mContext = null;
    }

    public abstract void onActivityStop();

    public abstract void onActivityPause();

    public abstract void onActivityResume();

    public abstract void onSaveInstanceState(@NonNull Bundle outState);

    /** The scene switcher of the meeting screen; null once the activity is gone. */
    @Nullable
    protected SwitchSceneViewModel getAbsVideoSceneMgr() {
        return mContext != null ? SwitchSceneHelper.getSwitchSceneViewModel(mContext) : null;
    }
}
