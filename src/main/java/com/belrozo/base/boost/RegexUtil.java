/*
 * Static regex helpers over java.util.regex: regexReplace rewrites every match, and regexSearch
 * gathers the text of each match and its capturing groups into a RegexSearchResult; both log their
 * inputs first.
 */
package com.belrozo.base.boost;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public final class RegexUtil {
  private static final String TAG = "RegexUtil";

  private RegexUtil() {
  }

  // 将符合正则表达式的匹配替换为指定字符
  public static String regexReplace(String content, String regex, String reply) {
    LogHelper.logInfo(TAG, "regexReplace() content=" + content + ", regex=" + regex + ", replacement=" +
        reply);
    // Null or empty content or pattern gives an empty string, never null.
    if (StringUtils.isEmptyOrNull(content) || StringUtils.isEmptyOrNull(regex)) {
      return "";
    }
    // reply is a replaceAll replacement string, so dollar signs and backslashes in it are read as
    // group references and escapes.
    return content.replaceAll(regex, reply);
  }

  // 匹配符合正则表达式的子字符串
  @NonNull
  public static RegexSearchResult regexSearch(String content, String regex) {
    LogHelper.logInfo(TAG, "regexSearch() content=" + content + ", regex=" + regex);
    RegexSearchResult result = new RegexSearchResult(false, Collections.emptyList());
    if (StringUtils.isEmptyOrNull(content) || StringUtils.isEmptyOrNull(regex)) {
      return result;
    }

    List<String> matchCases = new ArrayList<>();
    // 模式
    Pattern pattern = Pattern.compile(regex);
    // 进行正则匹配
    Matcher matcher = pattern.matcher(content);
    while (matcher.find()) {
      // Walks group 0 plus each capturing group of every match, skipping null or empty groups; for
      // "a1b2" and "([a-z])(\d)" the list becomes a1, a, 1, b2, b, 2.
      for (int i = 0; i < matcher.groupCount() + 1; i++) {
        if (StringUtils.isEmptyOrNull(matcher.group(i))) {
          continue;
        }
        matchCases.add(matcher.group(i));
      }
    }
    result.setFound(!matchCases.isEmpty());
    result.setMatchCases(matchCases);
    return result;
  }
}
