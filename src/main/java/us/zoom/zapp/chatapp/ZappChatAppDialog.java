/*
 * Hosts a chat app screen as a dialog fragment and passes every lifecycle step, activity result,
 * permission result and menu action event to a ZappChatAppUi presenter, which builds the view. The
 * presenter's app instance is fixed at construction: conference when BusinessAppManager reports
 * the conference process, PT otherwise. show displays the dialog synchronously and non-cancelable
 * only when shouldShow accepts the tag taken from ZappModules. The fragment receives event-bus
 * events only between onCreateView and onDestroyView.
 */
package us.zoom.zapp.chatapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.common.eventbus.Subscribe;
import com.belrozo.videobox.eventbus.MenuActionEvent;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.ZappModules;

public final class ZappChatAppDialog extends BaseDialogFragment {

    @NonNull
    private final ZappChatAppUi presenter;

    public ZappChatAppDialog() {
        super();
        // Evaluated each time the fragment is constructed, including when the system recreates it
        // through this no-argument constructor.
        ZappAppInst appInst = BusinessAppManager.getInstance().isInConfProcess() ? ZappAppInst.CONF_INST : ZappAppInst.PT_INST;
        presenter = new ZappChatAppUi(this, appInst);
    }

    public static void show(@NonNull FragmentManager fm, Bundle args) {
        ZappChatAppDialog dialog = new ZappChatAppDialog();
        String fragmentName = ZappModules.getOpenContextClassName(ZmZappMsgType.OPEN_CHATAPP_CONTEXT);
        // The context class name serves as the tag for both the shouldShow check and showNow. When
        // shouldShow rejects it, args are dropped and nothing is shown.
        if (shouldShow(fm, fragmentName, null)) {
            dialog.setArguments(args);
            dialog.setCancelable(false);
            // showNow commits immediately, so the fragment is added by the time show returns.
            dialog.showNow(fm, fragmentName);
        }
    }

    @Subscribe
    public void onEventReceived(MenuActionEvent e) {
        presenter.onMenuAction();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ZMDialog_NoTitle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView. A view that is created again registers
        // again.
        EventBusManager.getInstance().register(this);
        return presenter.createView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        this.presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view and the presenter are torn down, so menu events stop
        // reaching a presenter whose view is being destroyed.
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
        this.presenter.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
