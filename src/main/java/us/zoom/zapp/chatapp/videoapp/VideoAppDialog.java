/*
 * A dialog that hosts a chat video app and passes its lifecycle and result callbacks to a
 * VideoAppPresenter. The constructor picks the app instance, and the presenter builds the whole
 * view in onCreateView. show() attaches the caller's bundle as the fragment arguments and displays
 * the dialog synchronously under a class-name tag. On teardown the dialog first removes the
 * presenter's layout listener and then, after the view is gone, calls clearCookies.
 */
package us.zoom.zapp.chatapp.videoapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.ZappModules;

public final class VideoAppDialog extends BaseDialogFragment {

    @NonNull
    private final VideoAppPresenter presenter;


    /**
     * The instance is chosen once, at construction. It is CONF_INST while BusinessAppManager
     * reports a conference process and PT_INST otherwise, and the presenter keeps that choice for
     * the dialog's whole life.
     */
    public VideoAppDialog() {
        super();
        presenter = new VideoAppPresenter(this,
                BusinessAppManager.getInstance().isInConfProcess() ? ZappAppInst.CONF_INST : ZappAppInst.PT_INST
        );
    }

    /**
     * The bundle becomes the fragment arguments, which the presenter reads for the title, subtitle
     * and video URL keys.
     */
    public static void show(@NonNull FragmentManager fragmentManager,
                            Bundle bundle) {
        VideoAppDialog dialog = new VideoAppDialog();
        String className =
                ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_CHATAPP_CONTEXT);
        // When shouldShow returns false, the new dialog is dropped unshown and the bundle is never
        // attached.
        if (BaseDialogFragment.shouldShow(fragmentManager, className, null)) {
            dialog.setArguments(bundle);
            // Because the dialog is not cancelable, back presses and outside taps do not dismiss
            // it, so closing is left to the title bar's cancel button.
            dialog.setCancelable(false);
            // showNow commits synchronously, so the fragment has been added by the time show
            // returns.
            dialog.showNow(fragmentManager, className);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, and then the presenter receives the same
        // request code, result code and data.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, used here with a no-title dialog theme.
        setStyle(0, R.style.ZMDialog_NoTitle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return presenter.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter's listener is removed before super.onDestroy runs.
        presenter.removeLayoutListener();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearCookies runs only after the base class has torn down the view.
        presenter.clearCookies();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
