/*
 * A headless fragment that lets the user pick a chat target for a docs file and reports the
 * outcome through a DocsStatusCallback. share() adds the fragment under its class-name tag, with
 * the file type and size as arguments, and keeps the callback in a field. onActivityCreated posts
 * showSelectUI once, and a flag saved with the instance state stops a recreated fragment from
 * opening the selector again. When the selector returns, the callback gets status 1 with the
 * selected item, or status 0 on cancel or an empty selection. The fragment then removes itself.
 */
package us.zoom.zimmsg.chats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.libtools.fragmentmanager.FragmentManagerWrapper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.data.model.zoomdocs.DocsStatusCallback;
import us.zoom.uicommon.fragment.FragmentResultUtils;
import us.zoom.uicommon.fragment.ZMFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ShareDocsFileFragment extends ZMFragment {

    /**
     * Bundle key under which isSharing is saved and restored.
     */
    private static final String PARAMS_SHARING = "params_sharing";

    @NonNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Nullable
    private DocsStatusCallback mShareDocsFileCallback;

    /**
     * Set to true once the selector has been requested. It is restored in onActivityCreated so
     * that the selector opens only on the first creation.
     */
    private boolean isSharing = false;

    /**
     * Passed to the selector and matched in onActivityResult. Results carrying any other request
     * code are ignored here.
     */
    private static final int REQUEST_CODE = 153;

    /**
     * Reports status 0 with no payload. It is used on cancel and when the selection is empty, and
     * does nothing if no callback was set.
     */
    private void close() {
        if (mShareDocsFileCallback != null) {
            mShareDocsFileCallback.onStatusChanged(0, null,
                    null);
        }
    }

    /**
     * Removes this fragment from the parent fragment manager.
     */
    private void dismiss() {
        // Removal goes through the wrapper's registered transaction callback, with
        // setEnabled(true) set before remove, in the same way share() adds the fragment.
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(
                getParentFragmentManager());
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            transaction.remove(this);
        });
    }

    /**
     * Static entry point called by the runnable posted from onActivityCreated.
     */
    public static void showSelectUIOnFragment(ShareDocsFileFragment fragment) {
        fragment.showSelectUI();
    }

    /**
     * Reports status 1, with the selected item wrapped in a one-element String array.
     */
    private void sendMessage(@NonNull String msg) {
        if (mShareDocsFileCallback != null) {
            mShareDocsFileCallback.onStatusChanged(1,
                    new String[]{msg}, null);
        }
    }

    /**
     * Looks up an existing instance by the class-name tag and hides it before adding the new one
     * under the same tag. The arguments hold fileType and fileSize, and showSelectUI passes that
     * bundle straight to the selector.
     */
    public static void share(@NonNull Fragment fragment, @NonNull String fileType, int fileSize,
            @NonNull DocsStatusCallback callback) {
        final String fqn = ShareDocsFileFragment.class.getName();
        final FragmentManager fragmentManager = fragment.getParentFragmentManager();
        final Fragment f = fragmentManager.findFragmentByTag(fqn);
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(fragmentManager);
        fragmentManagerWrapper.registerCallback(transaction -> {
            transaction.setEnabled(true);
            if (f != null) {
                transaction.hide(f);
            }
            ShareDocsFileFragment shareDocsFileFragment = new ShareDocsFileFragment();
            shareDocsFileFragment.mShareDocsFileCallback = callback;

            Bundle args = new Bundle();
            args.putString("params_file_type", fileType);
            args.putInt("params_file_size", fileSize);
            shareDocsFileFragment.setArguments(args);

            transaction.add(shareDocsFileFragment, fqn);
        });
    }

    private void showSelectUI() {
        // The posted runnable can run after the fragment has left its activity, so it stops here
        // instead of opening the selector.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            // Passes this fragment's arguments through to the selector, and uses REQUEST_CODE so
            // the result comes back to onActivityResult.
            ChatUIHelper.showSelectSessionAndBuddy(this,
                    getArguments(), false, false, true,
                    zoomMessenger.isForwardMessageEnabled(), 0, false, REQUEST_CODE, false, false,
                    null, null, null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            this.isSharing = savedInstanceState.getBoolean(PARAMS_SHARING, false);
        }
        // Setting the flag before posting means a later recreation, which restores true, does not
        // post again. Posting defers the selector until the current lifecycle callback has
        // finished.
        if (!isSharing) {
            isSharing = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ShareDocsFileFragment.showSelectUIOnFragment(ShareDocsFileFragment.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing or empty "selectedItem" falls through to close(). In either branch the
                // callback hears one status before dismiss() runs.
                String msg = data.getStringExtra("selectedItem");
                if (!StringUtils.isEmptyOrNull(msg)) {
                    sendMessage(msg);
                } else {
                    close();
                }
                dismiss();
            } else {//cancel
                // Any non-OK result, or OK with null data, is treated as a cancel: status 0, then
                // removal.
                close();
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentResultUtils.registerResultTarget(this, getFragmentResultTargetId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending showSelectUI runnable so it cannot run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flag so the restored fragment skips reopening the selector.
        outState.putBoolean(PARAMS_SHARING, isSharing);
    }
}
