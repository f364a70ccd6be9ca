package com.belrozo.videobox.confapp.meeting.immersive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMViewPager;

/**
 * The pager of the immersive scene: applying it switches the main scene to the immersive one
 * (the share variant while a share source is active), destroying it returns to the scene the
 * meeting state calls for; while the gallery view is locked it cannot be paged.
 */
public class ZmImmersiveViewPager extends ZMViewPager {

    public ZmImmersiveViewPager(@NonNull Context context) {
        super(context);
    }

    public ZmImmersiveViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyView(@NonNull ZMActivity activity) {
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
        if (switchSceneViewModel == null) {
            return;
        }
        MainInsideScene insideScene = ShareSourceHelper.INSTANCE.getActiveShareSourceState(activity) != null
                ? MainInsideScene.ImmersiveShareScene : MainInsideScene.NormalImmersiveScene;
        switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, insideScene, SwitchSceneReason.ApplyImmersiveView));
        setVisibility(View.VISIBLE);
    }

    public void destroyView() {
        setVisibility(View.GONE);
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModelByView(this);
        if (switchSceneViewModel != null) {
            switchSceneViewModel.sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.ExitImmersive));
        }
    }

    public void lockImmersiveGalleryView(boolean lock) {
        setDisableScroll(lock);
    }
}
