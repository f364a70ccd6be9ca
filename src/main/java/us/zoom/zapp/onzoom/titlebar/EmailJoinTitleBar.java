/*
 * Event title bar for the join-via-email screen: it hides the resize button, shows its own title,
 * and makes back finish the hosting activity.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.videomeetings.R;

public class EmailJoinTitleBar extends EventTitleBar {

    public static class EmailJoinBackViewModel extends EventTitleBarViewModel {

        @Override
        public void goBack(@NonNull Fragment fragment) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private void applyEmailJoinTitle() {
        if (resizeButton != null) {
            resizeButton.setVisibility(View.GONE);
        }
        if (titleView != null) {
            titleView.setText(R.string.zm_ze_join_via_email_title_523701);
        }
    }

    @Override
    public void setupViews() {
        // The parent call comes first because its resize update could make the button visible
        // again; hiding it afterwards keeps it gone and sets the email title last.
        super.setupViews();
        applyEmailJoinTitle();
    }

    @NonNull
    @Override
    public EmailJoinBackViewModel getViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, EmailJoinBackViewModel.class);
    }
}
