package com.velmeria.engage.model.experience;

import com.velmeria.engage.model.GsonSerializable;

import java.util.List;

/**
 * Message model class used to define JSON message parameters
 * for a user's rating response
 */
public class ExperienceRatingResponseMessage implements GsonSerializable {

    /**
     * List of feedback option objects
     */
    private List<FeedbackOption> feedbackOptions;

    /**
     * Overall selected rating
     */
    private int overallExperience;

    /**
     * The device type that rating was submitted from
     */
    private String device;

    /**
     * Used to set private variable feedback options
     *
     * @param feedbackOptions List of feedback option objects
     */
    public void setFeedbackOptions(List<FeedbackOption> feedbackOptions) {
        // The list is stored by reference, not copied, so later changes to it are serialized too.
        this.feedbackOptions = feedbackOptions;
    }

    /**
     * Sets overall experience selected star rating
     *
     * @param overallExperience Int for overall experience rating
     */
    public void setOverallExperience(int overallExperience) {
        // Left at zero when never set, and zero is then serialized as the rating.
        this.overallExperience = overallExperience;
    }

    /**
     * Sets device name of where rating was coming from
     *
     * @param device Device name
     */
    public void setDevice(String device) {
        // Null device is simply left out or written as null depending on the Gson settings.
        this.device = device;
    }
}
