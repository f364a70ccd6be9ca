/*
 * Reads Android system properties and turns them into an integer vendor type for the device.
 * getSystemProperty is the single way properties are read. getVendorType reads the model, product
 * name and manufacturer through it and tests them against fixed values in sequence. The three
 * getters return the raw values. Every method is static and keeps no state, so each call reads the
 * properties again.
 */
package us.zoom.zlt.zltmediacodec;

import android.util.Log;

import java.lang.reflect.Method;

public class DeviceUtil {
    public static final String LOG_TAG =  "zealot";
    protected static final boolean DEBUG = false;
    /**
     * Logs only when DEBUG is true; DEBUG is a false constant, so calls currently write nothing.
     */
    public static void logMessage(String message) {
        if (DEBUG) Log.i(LOG_TAG, message);
    }

    /**
     * Calls android.os.SystemProperties.get(key, default) by reflection because the class is not
     * in the public SDK. Any failure, such as a missing class or method or refused access, returns
     * defaultValue instead of throwing.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getHandle = clazz.getMethod("get", String.class, String.class);
            // get is static, so the receiver passed to invoke is ignored.
            return (String)getHandle.invoke(clazz, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // Maps the device's product properties to a vendor type, -1 if unknown
    public static int getVendorType() {
        // -1 means no match yet. Each later block runs only while the value is still -1, so the
        // first check that matches decides the result and later checks cannot override it.
        int vendorType = -1;

        String HW_model = getSystemProperty("ro.product.model", "");
        String product_name = getSystemProperty("ro.product.name", "");
        String manufacture = DeviceUtil.getSystemProperty("ro.product.manufacturer", "");

        if (vendorType == -1) {
            // Product names are compared case-sensitively while most model comparisons ignore
            // case, so a model of "on" or "ON" matches but the product name must match exactly.
            if((product_name.equals("dten_meatball") || product_name.equals("dten_meatball_sec")) &&
                    (HW_model.equals("DTEN") ||
                            HW_model.equalsIgnoreCase("ON"))) {
                vendorType = 2;
            }

            if (vendorType == -1) {
                if (product_name.equals("dten_s27") &&
                        (HW_model.equals("DTEN") ||
                                HW_model.equalsIgnoreCase("ON") ||
                                HW_model.equalsIgnoreCase("ME") ||
                                HW_model.equalsIgnoreCase("ME_4G"))) {
                    vendorType = 2;
                }
            }

            if (vendorType == -1) { // for ON/ME 4G
                // This check keys on the manufacturer instead of the product name, so these two
                // models match under any product name.
                if (manufacture.equalsIgnoreCase("DTEN") && (HW_model.equalsIgnoreCase("ON_4G") || HW_model.equalsIgnoreCase("ME_4G"))) {
                    vendorType = 2;
                }
            }

            if (vendorType == -1) { // for GO
                if (product_name.equals("dten_go") && HW_model.equalsIgnoreCase("GO")) {
                    vendorType = 2;
                }
            }

            if (vendorType == -1) { // for onTV
                if (product_name.equals("dten_onTV") && HW_model.equalsIgnoreCase("onTV")) {
                    vendorType = 2;
                }
            }
        }

        if (vendorType == -1) {
            vendorType = (product_name.equals("brandenburg")
                    && HW_model.equalsIgnoreCase("AFTTIFF43"))
                    ? 3 : -1;
        }

        if (vendorType == -1) {
            vendorType = (product_name.equals("msm8998") &&
                    HW_model.equals("PolyStudioX30"))
                    ? 0 : -1;
        }

        if (vendorType == -1) {
            // Unlike the check above, this one ignores the model, so the product name alone yields
            // 0.
            vendorType = (product_name.equals("sdm845") )
                    ? 0 : -1;
        }


        if (vendorType == -1) {
            vendorType = ((product_name.equals("VP59") &&
                    HW_model.equals("VP59")))
                    ? 4 : -1;
        }
        if (vendorType == -1) {
            vendorType = (product_name.equals("barra") &&
                    HW_model.equals("NF19B1"))
                    ? 1 : -1;
        }

        if (vendorType == -1) {
            vendorType = (manufacture.equals("Neatframe") &&
                    (
                        HW_model.equals("NF21D1") ||
                        HW_model.equals("NF21F1") ||
                        HW_model.equals("NF22E1") ||
                        HW_model.equals("NF22H1")
                    ))?
                        5 : -1;
        }

        //Default value
        if (vendorType == -1) {
            // When no product check matched, a custom property equal to exactly "1" changes the
            // result to 0. Any other value, or an unreadable property, leaves -1; for example, an
            // unknown device with the property set to "1" gets 0.
            String isQcom8 = getSystemProperty("zoom.qcom8", "");
            int result = isQcom8.equals("1") ? 1 : 0;
            if(result == 1) {
                return 0;
            }

            return vendorType;
        } else {
            return vendorType;
        }
    }

    /**
     * Each getter returns the raw property, or the empty default when it is unset or cannot be
     * read.
     */
    public static String getManufacturer() {
        return getSystemProperty("ro.product.manufacturer", "");
    }

    public static String getModel() {
        return getSystemProperty("ro.product.model", "");
    }

    public static String getProductName() { return getSystemProperty("ro.product.name", ""); }

}
