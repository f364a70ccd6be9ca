/*
 * Holds one choice with an optional value and label and a public checked flag. The one-argument
 * constructor sets only checked and leaves value and label null, and checked has no getter or
 * setter.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

public class SelectOption {
  @Nullable
  private String value;
  @Nullable
  private String label;

  public boolean checked;

  public SelectOption(boolean isChecked) {
    this.checked = isChecked;
    this.value = null;
    this.label = null;
  }

  public SelectOption(@Nullable String value, @Nullable String label, boolean isChecked) {
    this.checked = isChecked;
    this.value = value;
    this.label = label;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setLabel(@Nullable String label) {
    this.label = label;
  }

  public void setValue(@Nullable String value) {
    this.value = value;
  }
}
