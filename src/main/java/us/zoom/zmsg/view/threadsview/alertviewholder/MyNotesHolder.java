package us.zoom.zmsg.view.threadsview.alertviewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.threadsview.AlertHost;
import us.zoom.zmsg.view.threadsview.AlertType;
import us.zoom.zmsg.view.threadsview.AlertViewHolder;

/**
 * Displays the My Notes panel until the "first sent" flag has been saved.
 */
public class MyNotesHolder extends AlertViewHolder<View> {

    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MyNotesHolder(@NonNull AlertHost host) {
        super(host);
    }

    /**
     * Each refresh queues a re-check on the main thread; all queued tasks are cancelled in
     * onDetach.
     */
    @Override
    public void refreshView(@NonNull View targetView) {
        // Re-check on the main thread whether the panel is still needed
        handler.post(new Runnable() {
            @Override
            public void run() {
                showIfNeeded();
            }
        });
    }

    @Override
    @NonNull
    public AlertType getAlertType() {
        return AlertType.MyNotesAlert;
    }

    /**
     * Shows only when canSend is true and the flag is unset. Once the presenter says the panel is
     * not needed, the flag is saved, so the panel never returns.
     */
    @Override
    @Nullable
    public View createView() {
        if (!getHost().getSessionModel().canSend()) {
            return null;
        }

        // Do not show again if the flag is set to true
        if (PreferenceUtil.readBooleanValue("first_sent_my_notes", false)) {
            return null;
        }

        // Save flag and never show again once the panel is no longer needed
        if (!getHost().getPresenter().shouldShowMyNotesPanel()) {
            PreferenceUtil.saveBooleanValue("first_sent_my_notes", true);
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(getHost().getContainer().getContext());
        return inflater.inflate(R.layout.zm_mm_threads_my_notes_panel,
                getHost().getContainer(), false);
    }

    /**
     * Cancels all queued re-checks so they will not run after detach.
     */
    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * When the panel is no longer needed, addView rebuilds it; createView then saves the flag and
     * returns null.
     */
    private void showIfNeeded() {
        if (getHost().getPresenter().shouldShowMyNotesPanel()) {
            // Panel is still needed, keep it as it is
            return;
        }

        addView();
    }
}
