/*
 * A builder-style contract: each add method records one or more system-info entries and returns a
 * collector, so the calls can be chained in one expression.
 */
package us.zoom.libtools.sysinfo;

import android.content.Context;

import androidx.annotation.Nullable;

public interface SysInfoCollector {

  SysInfoCollector addPhysicalMemory();

  /**
   * Adds the channel entry. The context parameter is part of the contract.
   */
  SysInfoCollector addChannel(Context context);

  SysInfoCollector addDisplaySize();

  /**
   * The context may be null; implementations then choose a default subtype.
   */
  SysInfoCollector addProductSubtype(@Nullable Context context);

  SysInfoCollector addCpuModel();

  SysInfoCollector addFrequency();
  SysInfoCollector addProduct();

  SysInfoCollector addLanguage();

  SysInfoCollector addGpuInfo();

  SysInfoCollector addModel();

  SysInfoCollector addDeviceId();

  SysInfoCollector addDensity();

  SysInfoCollector addFormat();

  SysInfoCollector addCountry();

  SysInfoCollector addKernelCount();

  SysInfoCollector addManufacturer();

  SysInfoCollector addScreenCategory();

  SysInfoCollector addCpuAbi();

  /**
   * Adds two entries in one call.
   */
  SysInfoCollector addMccMnc();

  SysInfoCollector addNeon();

  SysInfoCollector addSerialNumber();

  SysInfoCollector addFingerPrint();

  SysInfoCollector addVersion();

  SysInfoCollector addOsName();
}
