package com.velmeria.engage.model.experience;

import com.velmeria.engage.model.GsonSerializable;

import java.util.List;

/**
 * JSON model has two different feedback objects, this class represents
 * main list object for feedback.
 */
public class ExperienceFeedback implements GsonSerializable {

    /**
     * Feedback question text
     */
    private String question;

    /**
     * Feedback condition values
     */
    private List<Integer> condition;

    /**
     * List of feedback options
     */
    private List<FeedbackOption> feedbackOptions;

    /**
     * Returns feedback question
     *
     * @return Question text
     */
    public String getQuestion() {
        // May be null when the JSON omits the field; there is no default.
        return question;
    }

    /**
     * Returns list of feedback options
     *
     * @return List of feedback options
     */
    public List<FeedbackOption> getFeedbackOptions() {
        // The list is returned as held, so changes by the caller affect this object.
        return feedbackOptions;
    }
}
