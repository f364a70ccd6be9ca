/*
 * Maps each entry kind to the key text that SysInfoField prints. OS and OSNAME both map to "os",
 * so their entries print with the same key, and an equal value makes two fields equal.
 */
package us.zoom.libtools.sysinfo;

import androidx.annotation.NonNull;

public enum KeyType {
  FORMAT("format"),
  OS("os"),
  VERSION("osVersion"),
  DEVICE_ID("deviceID"),
  MANUFACTURER("manufacturer"),
  MODEL("model"),
  CPU_ABI("osArch"),
  PRODUCT("product"),
  FINGER_PRINT("fingerPrint"),
  DISPLAY_SIZE("displaySize"),
  DENSITY("displayDensity"),
  SCREEN_CATEGORY("screenCategory"),
  MCC("mcc"),
  MNC("mnc"),
  COUNTRY("country"),
  LANGUAGE("language"),
  KERNEL("processorCount"),
  OSNAME("os"),
  GPUINFO("GPUModel"),
  CPU_MODEL("CPUModel"),
  NEON("neon"),
  PHYSICALMEMORY("physicalMemory"),

  SERIALNUMBER("serialNumber"),
  PRODUCTSUBTYPE("prodSubType"),
  CHANNEL("channel"),
  FREQUENCY("cpuFrequency");

  @NonNull
  private final String typeName;

  KeyType(@NonNull String typeName) {
    this.typeName = typeName;
  }

  @NonNull
  public String getTypeName() {
    return typeName;
  }
}
