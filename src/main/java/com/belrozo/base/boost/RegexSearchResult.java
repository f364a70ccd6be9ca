/*
 * Mutable holder pairing a found flag with a list of matched strings; each field is set on its
 * own, so nothing in this class ties isFound to whether matchCases is empty.
 */
package com.belrozo.base.boost;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * wrap regex search result, help clients get the match cases
 */
public class RegexSearchResult {
  /**
   * RegexUtil.regexSearch sets this true exactly when matchCases is non-empty.
   */
  private boolean isFound;
  @NonNull
  private List<String> matchCases;

  public RegexSearchResult(boolean isFound, @NonNull List<String> matchCases) {
    this.isFound = isFound;
    this.matchCases = matchCases;
  }

  @NonNull
  public List<String> getMatchCases() {
    return matchCases;
  }

  public boolean isFound() {
    return isFound;
  }

  public void setFound(boolean found) {
    isFound = found;
  }

  public void setMatchCases(@NonNull List<String> matchCases) {
    this.matchCases = matchCases;
  }

  @NonNull
  @Override
  public String toString() {
    return "RegexSearchResult{" +
        "isFound=" + isFound +
        ", matchCases=" + matchCases +
        '}';
  }
}
