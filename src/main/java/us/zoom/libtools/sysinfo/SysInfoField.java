/*
 * One key/value pair of a system-info string. The key is the KeyType's text, and commas in the
 * value are replaced on construction. Equality and hashing use both strings, which lets
 * DefaultSysInfoCollector skip exact duplicates.
 */
package us.zoom.libtools.sysinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SysInfoField {
  private final static String SEPARATOR = ",";
  /**
   * Any comma in a value is replaced by this marker, so "a,b" is stored as "a@#$b".
   */
  private final static String ESCAPED_SEPARATOR = "@#$";

  @NonNull private String key = "";
  @NonNull private String value = "";

  private SysInfoField() {
  }

  public SysInfoField(@NonNull KeyType key, @NonNull String value) {
    this.key = key.getTypeName();
    this.value = value.replace(SEPARATOR, ESCAPED_SEPARATOR);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SysInfoField that = (SysInfoField) o;
    // Compares key text rather than the enum constant, so OS and OSNAME fields with the same value
    // are equal.
    return key.equals(that.key) && value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, value);
  }

  @NonNull
  @Override
  public String toString() {
    // Example output: model="X1".
    return key + "=\"" + value + '"';
  }
}
