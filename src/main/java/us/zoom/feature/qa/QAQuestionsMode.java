package us.zoom.feature.qa;

/**
 * Which questions a Q&A list shows; the ordinal is what the engine is asked for.
 */
public enum QAQuestionsMode {
    MODE_OPEN_QUESTIONS,
    MODE_ANSWERED_QUESTIONS,
    MODE_DISMISSED_QUESTIONS,
    MODE_ATTENDEE_ALL_QUESTIONS,
    MODE_ATTENDEE_MY_QUESTIONS
}
