/*
 * Dialog fragment that hosts a ZmWhiteboardShareDCSView, the list of users to follow or summon,
 * with a back button that closes it. show and dismissDialog both locate it by its class-name tag.
 * Right after its view is created it closes itself if no annotation instance exists. It also
 * closes after a list tap, unless the tapped user's capability is 0, in which case the view only
 * shows a tip and the dialog stays open.
 */
package com.belrozo.annotate.share.dcs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ZmWhiteboardShareDCSFragment extends BaseDialogFragment {

    private static final String TAG_NAME = ZmWhiteboardShareDCSFragment.class.getName();

    /**
     * Does nothing if no fragment has this tag or the one found is of another type.
     */
    public static void dismissDialog(@NonNull FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG_NAME);
        if (fragment instanceof ZmWhiteboardShareDCSFragment) {
            ((ZmWhiteboardShareDCSFragment) fragment).dismiss();
        }
    }

    public static void show(@Nullable FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        // shouldShow decides whether to go ahead; when it returns false, no dialog is created.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, args)) {
            return;
        }
        ZmWhiteboardShareDCSFragment dialog = new ZmWhiteboardShareDCSFragment();
        dialog.setArguments(args);
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        // Without an annotation instance, the dialog closes before any listeners are attached.
        if (instance == null) {
            dismiss();
            return;
        }

        initView(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_whiteboard_share_dcs_fragment, container, false);
    }

    private void initView(@NonNull View view) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }

        ZmWhiteboardShareDCSView dcsView = view.findViewById(R.id.mZmWhiteboardShareDCSView);
        if (dcsView != null) {
            dcsView.setOnItemClickListener(new ZmWhiteboardShareDCSView.OnItemClickListener() {
                @Override
                public void onClickItem(int capablity) {
                    // For capability 0 the view only showed a cannot-follow tip, so the dialog
                    // stays open for another choice; any other value closes it.
                    if (capablity != 0) {
                        dismiss();
                    }
                }
            });
        }

        View closeButton = view.findViewById(R.id.btnBack);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

}
