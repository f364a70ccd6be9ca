/*
 * Packages an action string, optional intent flags and an optional IntentAction into an Intent.
 * startIntegration looks up the integration activity class, builds the intent and launches it
 * through ActivityUtils. createIntent builds the same intent for a class chosen by the caller and
 * returns it without starting anything. The IntentAction travels under the EXTRA_INTEGRATION key
 * so the receiving activity can read it back as a Parcelable.
 */
package com.belrozo.videobox.conference.model.intent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.utils.MeetingCommonUtils;

import us.zoom.libtools.utils.ActivityUtils;

/**
 * The intent builder for Integration
 */
public class IntegrationIntentBuilder {
    /**
     * Sentinel meaning leave the intent's flags untouched; since -1 has every bit set, it cannot
     * also stand for a real flag combination.
     */
    public static final int NO_FLAGS = -1;
    /**
     * the extra key for the {@link IntentAction}
     */
    public static final String EXTRA_INTEGRATION = "ARG_INTEGRATION";

    private final int flags;
    @NonNull
    private final String action;
    @Nullable
    private final IntentAction integration;

    public IntegrationIntentBuilder(int flags, @NonNull String action, @Nullable IntentAction integration) {
        this.flags = flags;
        this.action = action;
        this.integration = integration;
    }

    public int getFlags() {
        return flags;
    }

    @NonNull
    public String getAction() {
        return action;
    }

    @Nullable
    public IntentAction getIntegration() {
        return integration;
    }

    public void startIntegration(@NonNull Context context) {
        Class<?> integrationActivityClass = MeetingCommonUtils.getIntegrationActivityClass();
        // If no class is available the call returns quietly: nothing is launched and the caller
        // gets no signal.
        if (integrationActivityClass == null) {
            return;
        }

        Intent i = new Intent(context, integrationActivityClass);
        if (flags != NO_FLAGS) {
            i.setFlags(flags);
        }

        i.setAction(action);
        i.putExtra(EXTRA_INTEGRATION, integration);

        ActivityUtils.startActivityIfAllowed(context, i);
    }

    /**
     * create the new Intent with the {@link IntegrationIntentBuilder} action and integration,
     *
     */
    @NonNull
    public Intent createIntent(@NonNull Context context, @NonNull Class<?> destClass) {
        Intent intent = new Intent(context, destClass);
        if (flags != NO_FLAGS) {
            intent.setFlags(flags);
        }

        intent.setAction(action);
        intent.putExtra(EXTRA_INTEGRATION, integration);
        return intent;
    }
}
