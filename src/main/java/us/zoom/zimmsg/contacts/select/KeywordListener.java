/*
 * Callback interface that receives the new search keyword, which may be null.
 */
package us.zoom.zimmsg.contacts.select;

import androidx.annotation.Nullable;

public interface KeywordListener {
    void onKeywordChanged(@Nullable String keyword);
}
