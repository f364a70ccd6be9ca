package us.zoom.feature.qa;

/**
 * A page of the Q&A screen that lists questions in a sort order.
 */
public interface QAListFragment {
    int getSortMethod();

    void setSortMethod(int sortMethod);

    void refreshQuestions();
}
