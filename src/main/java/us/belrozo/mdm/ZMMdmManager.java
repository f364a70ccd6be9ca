package us.belrozo.mdm;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.core.helper.AppContextHelper;

/**
 * The device-management policies the engine reads by policy id: the app restrictions an
 * administrator pushed, keyed by the policy id's number.
 */
public class ZMMdmManager {

    private static final ZMMdmManager instance = new ZMMdmManager();

    @Nullable
    private Bundle policies;

    private boolean initComplete;

    public static ZMMdmManager getInstance() {
        return instance;
    }

    /** Reads the pushed restrictions again; whether there are any. */
    public synchronized boolean refreshPolicy() {
        Context context = AppContextHelper.getGlobalContext();
        RestrictionsManager manager = context == null ? null
                : (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        policies = manager == null ? null : manager.getApplicationRestrictions();
        return policies != null && !policies.isEmpty();
    }

    /** The engine has read the policies it needs at start. */
    public synchronized void initPolicyComplete() {
        initComplete = true;
    }

    /** The policy's value as text, or null when it is not set. */
    @Nullable
    public synchronized String getPolicy(int mdmPolicyId) {
        if (policies == null) {
            refreshPolicy();
        }
        Object value = policies == null ? null : policies.get(String.valueOf(mdmPolicyId));
        return value == null ? null : String.valueOf(value);
    }

    /** The package of the app that owns this (work) profile, or "" when none does. */
    public synchronized String getProfileOwnerApp() {
        Context context = AppContextHelper.getGlobalContext();
        DevicePolicyManager dpm = context == null ? null
                : (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        List<ComponentName> admins = dpm == null ? null : dpm.getActiveAdmins();
        if (admins == null) {
            return "";
        }
        for (ComponentName admin : admins) {
            if (dpm.isProfileOwnerApp(admin.getPackageName())) {
                return admin.getPackageName();
            }
        }
        return "";
    }
}
