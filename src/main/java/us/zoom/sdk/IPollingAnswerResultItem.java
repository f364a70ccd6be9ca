package us.zoom.sdk;

/**
 * Interface with no methods; only the type is declared.
 */
public interface IPollingAnswerResultItem {
}
