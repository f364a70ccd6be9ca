package com.velmeria.engage.model.experience;

import com.velmeria.engage.model.GsonSerializable;

/**
 * Feedback option class used to define JSON object as member instances
 */
public class FeedbackOption implements GsonSerializable {

    /**
     * Feedback option id
     */
    private int id;

    /**
     * Feedback option text
     */
    private String text;

    /**
     * Feedback field text name
     */
    private String field;

    /**
     * Returns feedback option id
     *
     * @return Int id for feedback option
     */
    public int getId() {
        // The id is zero when the JSON omits it, which can clash with a real id of zero.
        return id;
    }

    /**
     * Returns feedback option text
     *
     * @return String feedback option text
     */
    public String getText() {
        // Null when the JSON option has no text.
        return text;
    }
}
