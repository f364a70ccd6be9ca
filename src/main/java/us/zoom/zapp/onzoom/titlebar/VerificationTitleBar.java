/*
 * Title bar for the verification screen, built on the email-join bar. It restyles the back button,
 * sets its own title, and turns back taps into an event on a LiveData instead of finishing the
 * activity.
 */
package us.zoom.zapp.onzoom.titlebar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.videomeetings.R;

public class VerificationTitleBar extends EmailJoinTitleBar {

    public static class VerificationViewModel extends EmailJoinBackViewModel {

        @NonNull
        private final EventLiveData<Object> liveData;

        public VerificationViewModel() {
            this.liveData = new EventLiveData<>();
        }

        @Override
        public void goBack(@NonNull Fragment fragment) {
            // A new Object on each tap gives observers a distinct value every time; whatever
            // observes getLiveData carries out the back step.
            this.liveData.setValue(new Object());
        }

        @NonNull
        public EventLiveData<Object> getLiveData() {
            return liveData;
        }
    }

    private void applyVerificationTitle() {
        if (backButton != null) {
            backButton.setBackgroundResource(R.drawable.zm_v2_bg_small_text_btn_dark);
            backButton.setImageResource(R.drawable.zm_ic_btn_back_white);
        }
        if (titleView != null) {
            titleView.setText(R.string.zm_ze_verification_title_523701);
        }
    }

    @Override
    public void setupViews() {
        // Runs after the parent setup so that this title replaces the email-join title.
        super.setupViews();
        applyVerificationTitle();
    }

    @NonNull
    @Override
    public VerificationViewModel getViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, VerificationViewModel.class);
    }
}
