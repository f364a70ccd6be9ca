/*
 * A static facade over PreviewSamples and RegionUtils. It exposes country, platform, device,
 * build, MCC/MNC and display-size strings, plus the current locale's language. Country, MCC/MNC
 * and display size come from the same PreviewSamples calls that DefaultSysInfoCollector uses for
 * its entries, so both report the same values.
 */
package us.zoom.libtools.sysinfo;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.PreviewSamples;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;

public class SystemInfoHelper2 {
  private final static String TAG = "SystemInfoAcquisition";

  @NonNull
  public static String getCountry() {
    return PreviewSamples.getCountry();
  }

  @NonNull
  public static String getPlatformInfo() {
    return PreviewSamples.getPlatformInfo();
  }

  @NonNull
  public static String getDeviceDetails() {
    return PreviewSamples.getDeviceDetails();
  }

  @NonNull
  public static String getLanguage2() {
    // safeString turns a null language into an empty string, so the result matches the method's
    // non-null contract.
    String lang = RegionUtils.getCurrentLocale().getLanguage();
    return StringUtils.safeString(lang);
  }

  @NonNull
  public static String getBuildInfo() {
    return PreviewSamples.getBuildInfo();
  }

  @NonNull
  public static String[] getMccMnc() {
    return PreviewSamples.getMccMnc();
  }

  @NonNull
  public static String getDisplaySize() {
    return PreviewSamples.getDisplaySize();
  }
}
