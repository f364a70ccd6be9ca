package com.velmeria.engage.model.experience;

import com.velmeria.engage.model.GsonSerializable;

import java.util.List;

/**
 * Experience rating class used add JSON objects as member instances
 */
public class ExperienceRatingInfo implements GsonSerializable {

    /**
     * Main question object for rating
     */
    private MainQuestion mainQuestion;

    /**
     * Feedback options
     */
    private List<ExperienceFeedback> feedback;

    /**
     * Feedback list
     */
    private List<ExperienceFeedback> feedbackList;

    /**
     * Submit button text
     */
    private String buttonSubmit;

    /**
     * Next button text
     */
    private String buttonNext;

    /**
     * Positive rating response message
     */
    private String messagePositive;

    /**
     * Helpful rating response message
     */
    private String messageHelpful;

    /**
     * Constructive rating response message
     */
    private String messageConstructive;

    /**
     * Title for failure messaging
     */
    private String failureTitle;

    /**
     * Failure message text
     */
    private String failureMessage;

    /**
     * Returns submit text of button
     *
     * @return String of button text
     */
    public String getButtonSubmit() {
        // All these texts come straight from the JSON and are null when a key is missing.
        return buttonSubmit;
    }

    /**
     * Returns positive response message
     *
     * @return String of positive response message
     */
    public String getMessagePositive() {
        return messagePositive;
    }

    /**
     * Returns helpful response message
     *
     * @return String of helpful response message
     */
    public String getMessageHelpful() {
        return messageHelpful;
    }

    /**
     * Returns constructive response message
     *
     * @return String of constructive response message
     */
    public String getMessageConstructive() {
        return messageConstructive;
    }

    /**
     * Returns title string used for failure message
     *
     * @return String used as title for failure message
     */
    public String getFailureTitle() {
        // Used with the failure message; both may be null independently.
        return failureTitle;
    }

    /**
     * Returns message used for failure messaging
     *
     * @return String of failure message
     */
    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * Returns main question object
     *
     * @return Main question for experience rating
     */
    public MainQuestion getMainQuestion() {
        // Null if the JSON has no mainQuestion object.
        return mainQuestion;
    }

    /**
     * Returns feedback list for experience rating
     *
     * @return List of feedback objects
     */
    public List<ExperienceFeedback> getFeedback() {
        // Only the feedback list has a getter; feedbackList is parsed but never read here.
        return feedback;
    }
}
