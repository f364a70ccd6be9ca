/*
 * Builds a device description from chained add calls. Each call records entries in insertion order
 * in a list, and toString() joins them as key="value" pairs separated by ';'. Values come from
 * Build, the app context, ZmDeviceUtils, PreviewSamples and RegionUtils. With no app context,
 * context-dependent entries fall back to an empty or default value.
 */
package us.zoom.libtools.sysinfo;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.PreviewSamples;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;

public class DefaultSysInfoCollector implements SysInfoCollector {

  /**
   * Insertion order is kept and is the order toString prints.
   */
  private final ArrayList<SysInfoField> entries = new ArrayList<>();
  /**
   * Read at each addChannel call, so a change affects only calls made after it.
   */
  public static  String CHANNEL_NAME = "zoom";
  public SysInfoCollector addPhysicalMemory() {
    // Converts KB to MB with integer division. Example: 3,900,000 KB becomes 3808MB.
    long modeSize = ZmDeviceUtils.getTotalMemorySizeInKB() / 1024;
    addEntry(KeyType.PHYSICALMEMORY, modeSize + "MB");
    return this;
  }
  @NonNull
  public SysInfoCollector addDisplaySize() {
    String value = PreviewSamples.getDisplaySize();
    addEntry(KeyType.DISPLAY_SIZE, value);
    return this;
  }

  public SysInfoCollector addChannel(Context context) {
    addEntry(KeyType.CHANNEL, CHANNEL_NAME);
    return this;
  }

  /**
   * Adds an entry unless an equal one is already present.
   *
   * @param type key
   * @param value value, null is stored as an empty string
   */
  private void addEntry(@NonNull KeyType type, @Nullable String value) {
    // Two fields are equal only when both key and value match, so the same key with a different
    // value is stored again.
    final SysInfoField entry = new SysInfoField(type, StringUtils.safeString(value));
    if (!entries.contains(entry)) {
      entries.add(entry);
    }
  }

  public SysInfoCollector addProductSubtype(@Nullable Context context) {
    if (context == null) {
      // With no context the device counts as a phone.
      addEntry(KeyType.PRODUCTSUBTYPE, "phone");
      return this;
    }
    if (ZmDeviceUtils.isTablet(context)) {
      addEntry(KeyType.PRODUCTSUBTYPE, "tablet");

      return this;
    }
    addEntry(KeyType.PRODUCTSUBTYPE, "phone");
    return this;
  }


  @NonNull
  @Override
  public SysInfoCollector addCpuModel() {
    addEntry(KeyType.CPU_MODEL, ZmDeviceUtils.getCPUModelName());
    return this;
  }

  @NonNull
  @Override
  public SysInfoCollector addFrequency() {
    // String concatenation turns the numeric result into its decimal text.
    addEntry(KeyType.FREQUENCY,  "" + ZmDeviceUtils.getCPUKernelFrequency(0, 2));
    return this;
  }
  @NonNull
  public SysInfoCollector addProduct() {
    addEntry(KeyType.PRODUCT, Build.PRODUCT);
    return this;
  }

  @NonNull
  public SysInfoCollector addLanguage() {
    addEntry(KeyType.LANGUAGE, RegionUtils.getCurrentLocale().getLanguage());
    return this;
  }

  @Override
  public SysInfoCollector addGpuInfo() {
    addEntry(KeyType.GPUINFO, ZmDeviceUtils.getGpuModel());
    return this;
  }


  @NonNull
  public SysInfoCollector addModel() {
    addEntry(KeyType.MODEL, Build.MODEL);
    return this;
  }

  @NonNull
  public SysInfoCollector addDeviceId() {
    String deviceId = "";
    Context context = AppContextProvider.getAppContext();
    // With no app context the entry is an empty string.
    if (context != null) {
      deviceId += Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    addEntry(KeyType.DEVICE_ID, deviceId);
    return this;
  }

  @NonNull
  public SysInfoCollector addDensity() {
    String density = "";
    Context context = AppContextProvider.getAppContext();
    if (null != context) {
      final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      // Appends the float scale factor, so a density of 2.75 is stored as "2.75".
      density += metrics.density;
    }
    addEntry(KeyType.DENSITY, density);
    return this;
  }

  @NonNull
  public SysInfoCollector addFormat() {
    // Skips addEntry and its duplicate check, so each call appends another format entry.
    entries.add(new SysInfoField(KeyType.FORMAT, "new"));
    return this;
  }

  @NonNull
  public SysInfoCollector addCountry() {
    addEntry(KeyType.COUNTRY, PreviewSamples.getCountry());
    return this;
  }

  @NonNull
  public SysInfoCollector addKernelCount() {
    addEntry(KeyType.KERNEL, "" + ZmDeviceUtils.getCPUKernalNumbers());
    return this;
  }

  @NonNull
  public SysInfoCollector addManufacturer() {
    addEntry(KeyType.MANUFACTURER, Build.MANUFACTURER);
    return this;
  }

  @NonNull
  public SysInfoCollector addScreenCategory() {
    // With no app context the size counts as undefined, as addDensity and addDeviceId also handle
    // a missing context.
    final Context context = AppContextProvider.getAppContext();
    final int screenLayoutSize = context == null ? Configuration.SCREENLAYOUT_SIZE_UNDEFINED
        : context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    String screenType;

    // The masked size constants rise from UNDEFINED through SMALL, NORMAL and LARGE to XLARGE, so
    // the comparisons pick the largest bucket that is reached. Example: LARGE gives "large", and
    // UNDEFINED falls through to "small".
    if (screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      screenType = "xlarge";
    } else if (screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
      screenType = "large";
    } else if (screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
      screenType = "normal";
    } else {
      screenType = "small";
    }

    addEntry(KeyType.SCREEN_CATEGORY, screenType);
    return this;
  }

  @NonNull
  public SysInfoCollector addCpuAbi() {
    addEntry(KeyType.CPU_ABI, ZmDeviceUtils.getPreferredCpuABI());
    return this;
  }

  @NonNull
  public SysInfoCollector addMccMnc() {
    // The array must have at least two elements: index 0 is stored as the mcc and index 1 as the
    // mnc.
    final String mccMnc[] = PreviewSamples.getMccMnc();
    addEntry(KeyType.MCC, mccMnc[0]);
    addEntry(KeyType.MNC, mccMnc[1]);
    return this;
  }

  @NonNull
  public SysInfoCollector addNeon() {
    addEntry(KeyType.NEON, "" + ZmDeviceUtils.isNeon());
    return this;
  }

  @Override
  public SysInfoCollector addSerialNumber() {
    // Always records an empty serial number.
    addEntry(KeyType.SERIALNUMBER, "");
    return this;
  }

  @NonNull
  public SysInfoCollector addFingerPrint() {
    addEntry(KeyType.FINGER_PRINT, Build.FINGERPRINT);
    return this;
  }

  @NonNull
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (SysInfoField entry : entries) {
      sb.append(entry.toString()).append(";");
    }
    // Removes the trailing ';'. With no entries the result is an empty string.
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }

  @NonNull
  public SysInfoCollector addVersion() {
    addEntry(KeyType.VERSION, Build.VERSION.RELEASE);
    return this;
  }

  public SysInfoCollector addOsName() {
    addEntry(KeyType.OSNAME, "Android");
    return this;
  }

}
