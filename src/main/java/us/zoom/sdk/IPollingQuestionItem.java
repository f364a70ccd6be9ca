package us.zoom.sdk;

/**
 * Declares no methods; only the type name exists.
 */
public interface IPollingQuestionItem {
}
