/*
 * Declares one method that turns a possibly null name and a Locale into a non-null abbreviation.
 */
package us.zoom.core.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public interface NameAbbreviator {
  @NonNull
  String getNameAbbreviation(@Nullable String paramString, Locale paramLocale);
}
