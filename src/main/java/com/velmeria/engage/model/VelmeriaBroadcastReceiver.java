package com.velmeria.engage.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velmeria.engage.view.experience.ExperienceRatingPrompt;

/**
 * Receiver to handle call to start and unregister experience
 * rating
 */
public class VelmeriaBroadcastReceiver extends BroadcastReceiver {

    /**
     * Rating prompt instance
     */
    private ExperienceRatingPrompt ratingPrompt;

    /**
     * Default constructor
     *
     * @param ratingPrompt Instance of rating prompt
     */
    public VelmeriaBroadcastReceiver(ExperienceRatingPrompt ratingPrompt) {
        // The prompt is held for the receiver's lifetime and is never null-checked in onReceive,
        // so it must be non-null.
        super();
        this.ratingPrompt = ratingPrompt;
    }

    /**
     * Triggered when broadcast is sent
     *
     * @param context Context object
     * @param intent Broadcast intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // start rating
        if ("START_EXPERIENCE_RATING".equals(intent.getAction())) {
            // Any other action is ignored; only these two exact action strings trigger the prompt.
            ratingPrompt.onRatingShown();
        }
        // unregister rating
        else if ("UNREGISTER_EXPERIENCE_RATING".equals(intent.getAction())) {
            ratingPrompt.releaseRatingFragment();
        }
    }
}
