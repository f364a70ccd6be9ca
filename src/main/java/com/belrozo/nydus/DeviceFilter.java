/*
 * An immutable USB device filter. matchesDevice checks, in order, the vendor id, the product id,
 * the manufacturer and product names, the serial number, and finally the class, subclass and
 * protocol against the device and then each interface. The first failing check returns false.
 * matches() applies the exclude flag to that result, but a null device is rejected before the flag
 * is considered.
 */
package com.belrozo.nydus;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Which USB devices count: -1 (or null) fields match anything; the class/subclass/protocol match
 * the device itself or any of its interfaces. An exclude filter turns the answer round.
 */
public class DeviceFilter {

    private final int vendorId;
    private final int productId;
    private final int deviceClass;
    private final int deviceSubclass;
    private final int deviceProtocol;
    @Nullable
    private final String manufacturerName;
    @Nullable
    private final String productName;
    @Nullable
    private final String serialNumber;
    private final boolean isExclude;

    public DeviceFilter(int vendorId, int productId, int deviceClass, int deviceSubclass, int deviceProtocol,
                        @Nullable String manufacturerName, @Nullable String productName,
                        @Nullable String serialNumber, boolean isExclude) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.deviceClass = deviceClass;
        this.deviceSubclass = deviceSubclass;
        this.deviceProtocol = deviceProtocol;
        this.manufacturerName = manufacturerName;
        this.productName = productName;
        this.serialNumber = serialNumber;
        this.isExclude = isExclude;
    }

    public boolean matches(@Nullable UsbDevice device) {
        if (device == null) {
            return false;
        }
        // This works as an XOR: an include filter returns matchesDevice as it is, while an exclude
        // filter returns true only for devices the criteria reject. A null device still returns
        // false above.
        return isExclude != matchesDevice(device);
    }

    private boolean matchesDevice(UsbDevice device) {
        if (vendorId != -1 && device.getVendorId() != vendorId) {
            return false;
        }
        if (productId != -1 && device.getProductId() != productId) {
            return false;
        }
        if (!matchesText(manufacturerName, device.getManufacturerName())
                || !matchesText(productName, device.getProductName())) {
            return false;
        }
        // A null serial skips this check; the field has no -1 wildcard.
        if (serialNumber != null) {
            // On newer Android versions, getSerialNumber throws SecurityException when the app
            // lacks permission for the device, and that case counts as no match.
            try {
                if (!serialNumber.equals(device.getSerialNumber())) {
                    return false;
                }
            } catch (SecurityException e) {
                return false;
            }
        }
        // The device-level class is tried first, and the loop then tries each interface. For
        // example, a filter with class 14 and subclass and protocol set to -1 rejects a device
        // whose own class is 239, but accepts it when one of its interfaces has class 14.
        if (matchesClass(device.getDeviceClass(), device.getDeviceSubclass(), device.getDeviceProtocol())) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (matchesClass(usbInterface.getInterfaceClass(), usbInterface.getInterfaceSubclass(),
                    usbInterface.getInterfaceProtocol())) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesClass(int clazz, int subclass, int protocol) {
        // When all three fields are -1, any triple matches, so a filter with only a vendor id
        // accepts every device from that vendor.
        return (deviceClass == -1 || clazz == deviceClass)
                && (deviceSubclass == -1 || subclass == deviceSubclass)
                && (deviceProtocol == -1 || protocol == deviceProtocol);
    }

    private static boolean matchesText(@Nullable String wanted, @Nullable String actual) {
        // A null wanted value accepts anything, including a null actual value. A non-null wanted
        // value needs an exact match, so a device that reports no name fails.
        return wanted == null || TextUtils.equals(wanted, actual);
    }
}
