/*
 * Shows a small tip dialog built from a TipParams. show() puts the params' Bundle and the display
 * duration into the fragment arguments. onCreateView rebuilds the TipParams from those arguments
 * and the fragment tag, then fills in the title, message and icon, and onViewCreated schedules the
 * tip to dismiss itself. Subclasses change the look by overriding getLayoutId and passing their
 * own instance to the protected show.
 */
package com.belrozo.videobox.view.tips;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * A small tip showing a TipParams' title, message and icon, shown under the TipParams' tag (so
 * TipDialogUtils.dismissTip with that tag removes it) and dismissed by itself after the duration.
 */
public class NormalMessageTip extends DialogFragment {
    /**
     * Key under which show() adds the duration to the argument Bundle and onViewCreated reads it
     * back.
     */
    private static final String ARG_DURATION = "tip_duration_ms";

    /** A null manager shows nothing; the TipParams' Bundle travels as the fragment arguments. */
    public static void show(@Nullable FragmentManager manager, @NonNull TipParams tipParams) {
        show(manager, tipParams, new NormalMessageTip());
    }

    protected static void show(@Nullable FragmentManager manager, @NonNull TipParams tipParams, @NonNull NormalMessageTip tip) {
        // DialogFragment.show would throw once the manager's state is saved, so the tip is dropped
        // instead.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        // The duration goes into the same Bundle as the params' extras, so one arguments object
        // holds both and both come back when the fragment is recreated.
        Bundle args = tipParams.getExtras();
        args.putLong(ARG_DURATION, tipParams.getDurationMs());
        tip.setArguments(args);
        tip.show(manager, tipParams.getTag());
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.zm_normal_message_tip;
    }

    @NonNull
    protected TipParams getTipParams() {
        Bundle args = getArguments();
        // Missing arguments become an empty Bundle so a TipParams is still built, and the tag
        // comes from the fragment, which is the tag show() used.
        return TipParams.fromBundle(args != null ? args : new Bundle(), StringUtils.safeString(getTag()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TipParams params = getTipParams();
        View view = inflater.inflate(getLayoutId(), container, false);
        TextView title = view.findViewById(R.id.txtTitle);
        // Each view is looked up with a null check, so a subclass layout may leave any of them
        // out.
        if (title != null) {
            title.setText(params.getTitle());
            title.setVisibility(params.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        }
        TextView message = view.findViewById(R.id.txtMessage);
        if (message != null) {
            // With the movement method on, getMessageText is shown and LinkMovementMethod makes
            // its links clickable; otherwise the plain message is set.
            if (params.isMovementMethodEnabled()) {
                message.setText(params.getMessageText());
                message.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                message.setText(params.getMessage());
            }
            message.setGravity(params.getMessageGravity());
            // A value of 0 or less keeps the layout's own line limit.
            if (params.getMaxLines() > 0) {
                message.setMaxLines(params.getMaxLines());
            }
            if (!StringUtils.isEmptyOrNull(params.getAccessibilityText())) {
                message.setContentDescription(params.getAccessibilityText());
            }
        }
        ImageView icon = view.findViewById(R.id.imgIcon);
        if (icon != null) {
            // A value above 0 is used as a drawable resource id; 0 hides the icon.
            if (params.getIcon() > 0) {
                icon.setImageResource(params.getIcon());
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        if (params.getWidth() > 0) {
            view.setMinimumWidth(params.getWidth());
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        long duration = args != null ? args.getLong(ARG_DURATION) : 0;
        // 0 keeps the tip until it is dismissed.
        if (duration > 0) {
            // dismissAllowingStateLoss is used because the timer may fire after state is saved;
            // for example, a duration of 3000 closes the tip three seconds after its view is
            // created.
            view.postDelayed(this::dismissAllowingStateLoss, duration);
        }
    }
}
