package us.zoom.feature.qa;

/**
 * What changed for the questions a list refresh is for.
 */
public enum QUESTION_REFRESH_TYPE {
    none,
    add,
    delete,
    dismiss,
    reopen
}
