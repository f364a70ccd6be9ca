/*
 * Shows a dialog that lists the names of the followers reported by the annotation controller
 * manager. show adds the fragment only when a manager is given, its state is not yet saved and no
 * fragment with the same tag is present, and it stores the tablet flag in the arguments.
 * onCreateDialog builds the name list and a plural title from the follower count. onStart reads
 * the flag back to size the window.
 */
package com.belrozo.annotate.follow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/** The list of everyone who follows this user's whiteboard view, opened from the follow indicator's count. */
public class FollowAllUserListFragment extends DialogFragment {
    private static final String TAG = "FollowAllUserListFragment";
    private static final String ARG_IS_TABLET = "isTablet";

    public static void show(@Nullable FragmentManager fm, boolean isTablet) {
        // Skipping once state is saved avoids the exception a fragment transaction throws at that
        // point, and the tag check keeps a second dialog from stacking on the first.
        if (fm == null || fm.isStateSaved() || fm.findFragmentByTag(TAG) != null) {
            return;
        }
        FollowAllUserListFragment fragment = new FollowAllUserListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_TABLET, isTablet);
        fragment.setArguments(args);
        fragment.show(fm, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<String> names = new ArrayList<>();
        AnnoUIControllerMgr mgr = AnnoUtil.getAnnoUIControllerMgr();
        // Without a manager the list stays empty and the title is built for a count of zero.
        if (mgr != null) {
            for (AnnotationProtos.AnnoUserInfo user : mgr.getFollowersList()) {
                names.add(user.getName());
            }
        }
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The count is passed twice, first to pick the plural form and then as the format
        // argument; for example, 3 followers selects the form for 3 and fills in 3.
        String title = getResources().getQuantityString(R.plurals.zm_wb_follow_mode_people_are_following_you_383781,
                names.size(), names.size());
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(listView).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On phones the list takes the screen's width; on tablets it keeps the dialog size.
        boolean isTablet = getArguments() != null && getArguments().getBoolean(ARG_IS_TABLET);
        Dialog dialog = getDialog();
        // The window can be missing before the dialog is attached, so the layout change is skipped
        // then.
        Window window = dialog == null ? null : dialog.getWindow();
        if (!isTablet && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
