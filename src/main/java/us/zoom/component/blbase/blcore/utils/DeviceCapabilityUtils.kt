/*
 * Decides whether this device can run video-background effects and caches the answer for the life
 * of the process. isSupportVB is the entry point: it refuses when no GPU version string is
 * available, and otherwise runs initSupportFlag once. initSupportFlag either honours a stored
 * preference override or chains the OS, primary-ABI, GPU and memory checks. The result lives in a
 * tri-state flag that nothing here ever resets to -1. Preference or hardware changes after the
 * first call are therefore not seen.
 */
package us.zoom.component.blbase.blcore.utils

import android.os.Build
import com.belrozo.annotate.AnnotateLogger
import com.belrozo.videobox.common.DeviceInfo
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.libtools.utils.ZmOsUtils

object DeviceCapabilityUtils {

    private const val TAG = "ZmDeviceCapabilityUtils"

    /**
     * Preference key. When it reads true, the hardware checks are skipped and the flag becomes 1.
     * It is read only on the first evaluation.
     */
    private const val PREF_FORCE_VIDEO_EFFECTS = "forceVideoEffects"

    private const val ABI_ARM64 = "arm64-v8a"

    // -1: not checked yet, 1: supported, 0: not supported
    private var sDeviceSupportVBFlag = -1

    private fun initSupportFlag() {
        if (PreferenceUtil.readBooleanValue(PREF_FORCE_VIDEO_EFFECTS, false)) {
            sDeviceSupportVBFlag = 1
            return
        }
        // The && chain short-circuits. The GPU and memory getters, and their logging, run only
        // when every earlier check passes.
        sDeviceSupportVBFlag = if (ZmOsUtils.isAtLeastO() && isPrimaryAbiArm64 && isGpuCapable && hasEnoughMemory) {
            1
        } else {
            0
        }
    }

    private val isPrimaryAbiArm64: Boolean
        get() {
            // Only the first entry, the device's preferred ABI, counts. A null or empty array
            // means not arm64, even if arm64 appears later in the list.
            val primaryAbi = Build.SUPPORTED_ABIS?.takeIf { it.isNotEmpty() }?.get(0)
            return if (primaryAbi == null) {
                false
            } else {
                ABI_ARM64 == primaryAbi
            }
        }

    private val isGpuCapable: Boolean
        get() {
            val gpuVersion = DeviceInfo.getGpuVersion() ?: return false

            val cpuCoreNumber = DeviceInfo.getCpuCoreNumber()
            LogHelper.log(TAG, "gpuVersion=${StringUtils.safeString(gpuVersion)}")
            LogHelper.log(TAG, "cpuCoreNumber=$cpuCoreNumber")
            LogHelper.log(TAG, "Build.BOARD=${Build.BOARD}")
            LogHelper.log(TAG, "Build.HARDWARE=${Build.HARDWARE}")

            // Fewer than four cores fails before the GPU name is even considered.
            if (cpuCoreNumber < 4) {
                return false
            }

            if (gpuVersion.isEmpty()) {
                return false
            }
            // The vendor keywords are tested in this fixed order, and the first match decides.
            // Maleoon, Immortalis and ANGLE pass without any version check.
            if (gpuVersion.lowercase(Locale.getDefault()).contains("maleoon")) {
                LogHelper.log(TAG,"isChipSupportVB() return true, GPU is Maleoon")
                return true
            }
            if (gpuVersion.lowercase(Locale.getDefault()).contains("immortalis")) {
                LogHelper.log(
                    TAG,
                    "isChipSupportVB() return true, GPU is Immortalis"
                )
                return true
            }
            if (gpuVersion.lowercase(Locale.getDefault()).contains("angle")) {
                LogHelper.log(
                    TAG,
                    "isChipSupportVB() return true, GPU is angle"
                )
                return true
            }
            if (gpuVersion.lowercase(Locale.getDefault()).contains("xclipse")) {
                // The number is taken from the whole GPU string. For example, 920 gives true and
                // 900 gives false.
                val xclipseVersion: Int = StringUtils.extractNumber(gpuVersion).toInt()
                LogHelper.log(TAG, "isChipSupportVB() called, GPU is xclipse $xclipseVersion")
                // xclipse: 920 or newer
                return xclipseVersion >= 920
            }
            if (gpuVersion.lowercase(Locale.getDefault()).contains("adreno")) {
                // The number comes from the GPU string. For example, 540 is true, 610 is false,
                // 615 is true and 730 is true.
                val adrenoVersion: Int = StringUtils.extractNumber(gpuVersion).toInt()
                LogHelper.log(TAG, "isChipSupportVB() called, GPU is adreno $adrenoVersion")
                // adreno: 540, or 615 and newer
                return adrenoVersion == 540 || adrenoVersion >= 615
            }
            if (gpuVersion.lowercase(Locale.getDefault()).contains("mali")) {
                // The regex grabs the first G-number. For "Mali-G78" it matches "G78", giving 78,
                // which is above 76 and returns true. If there is no match, the result is false.
                val p = Pattern.compile("[gG][0-9]+");
                val m: Matcher = p.matcher(gpuVersion)
                if (!m.find()) {
                    return false
                }
                val maliVersion: Int = StringUtils.extractNumber(m.group()).toInt()
                LogHelper.log(
                    TAG,
                    "isChipSupportVB() called, GPU is mali G$maliVersion"
                )
                // mali: newer than G76
                if (maliVersion > 76) {
                    return true
                }

                // for mali G72 to G76, the board or hardware name decides:
                // exynos: depends on the numbering range
                // kirin: 980 or newer
                // mt: 6885 to 6999
                // oriole, raven: supported
                if (maliVersion >= 72) {
                    // BOARD is checked before HARDWARE. The first string naming a known chip
                    // family decides. If neither names one, or the Mali version is below 72,
                    // control falls through to false.
                    val boardAndHardware = arrayOf<String>(Build.BOARD, Build.HARDWARE)
                    for (str in boardAndHardware) {
                        if (str.lowercase(Locale.getDefault()).contains("exynos")) {
                            val exynosVersion: Int = StringUtils.extractNumber(str).toInt()
                            // The range is chosen by magnitude. For example, exynos990 gives 990,
                            // which is below 1000 and at least 990, so it passes. exynos2100
                            // passes its band at 2100. exynos9810 falls into the final branch and
                            // meets 9810.
                            if (exynosVersion < 1000) {
                                return exynosVersion >= 990
                            } else if (exynosVersion < 2000) {
                                return exynosVersion >= 1080
                            } else if (exynosVersion < 3000) {
                                return exynosVersion >= 2100
                            } else {
                                return exynosVersion >= 9810
                            }
                        }
                        if (str.lowercase(Locale.getDefault()).contains("kirin")) {
                            return StringUtils.extractNumber(str) >= 980
                        }
                        if (str.lowercase(Locale.getDefault()).startsWith("mt")) {
                            val matekVersion: Int = StringUtils.extractNumber(str).toInt()
                            // Only values from 6885 to 6999 pass. For example, mt6893 passes,
                            // while mt6853 and mt8183 fail.
                            if (matekVersion < 6000) {
                                return false
                            } else if (matekVersion < 7000) {
                                return matekVersion >= 6885
                            }
                            return false
                        }
                        if (str.lowercase(Locale.getDefault()).startsWith("oriole")) {
                            return true;
                        }
                        if (str.lowercase(Locale.getDefault()).startsWith("raven")) {
                            return true;
                        }
                    }
                }
            }
            return false
        }

    private val hasEnoughMemory: Boolean
        get() {
            // The threshold is 3,145,728, compared in whatever unit DeviceInfo.getTotalMemSize
            // returns.
            val minMemSize = 3 * 1024 * 1024
            val totalMemSize = DeviceInfo.getTotalMemSize()
            LogHelper.log(TAG, "totalMemSize=$totalMemSize")
            return totalMemSize >= minMemSize
        }

    fun isSupportVB(): Boolean {

        // A wrong thread is only logged; execution continues. The unsynchronized flag relies on
        // callers staying on the main thread.
        if (!ThreadUtils.isMainThread()) {
            AnnotateLogger.error("called from wrong thread")
        }
        // This check runs on every call, before the cache is read. A null GPU version therefore
        // returns false even when the flag is already 1 or the preference forces support.
        val ncnnVer = DeviceInfo.getGpuVersion()
        if (ncnnVer == null) {
            return false
        }

        if (sDeviceSupportVBFlag == -1) {
            initSupportFlag()
            LogHelper.log(TAG, "isSupportVB called, sDeviceSupportVBFlag=$sDeviceSupportVBFlag")
        }
        return sDeviceSupportVBFlag == 1
    }

    /**
     * This is a constant false; nothing in this object changes it.
     */
    val isForceDisabled: Boolean
        get() = false
}
