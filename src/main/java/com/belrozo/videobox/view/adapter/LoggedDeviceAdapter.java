/*
 * Shows the devices logged into the account, one row each with name, last login time, location,
 * hardware, OS, an SDK badge and a kick-out button. setDevices copies the list from a proto
 * without notifying, so the caller must refresh afterwards. Tapping kick-out passes the row index
 * and the device identifier to the listener; removeDevice then drops that row and rebinds the rows
 * after it so their stored positions stay correct. Rows with missing details fall back to a
 * compact layout, and a screen reader reads each row as one line of text.
 */
package com.belrozo.videobox.view.adapter;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.DeviceSessionItemBinding;

public class LoggedDeviceAdapter extends RecyclerView.Adapter<LoggedDeviceAdapter.DeviceViewHolder> {

    /**
     * Receives the row index together with the device identifier, so the caller can later pass
     * that index to removeDevice.
     */
    public interface KickoutListener {
        void onKickout(int index, String deviceIdentifier);
    }

    private final KickoutListener kickoutListener;

    private final Context context;

    @Nullable
    private ArrayList<PTAppProtos.UserLoginDeviceItemProto> deviceList;

    /**
     * When true, kick-out is disabled on every row, not only the current session's; it takes
     * effect on the next bind.
     */
    private boolean disableCurrentSession = false;

    /**
     * Placeholder shown for any empty field.
     */
    private static final String UNKNOWN_VALUE = "Unknown";
    private static final String TAG = "CurrentLoggedDeviceAdapter";

    /**
     * Read from the app on every call, so it follows the latest setting; each bind reads it twice.
     */
    private boolean isHardwareHidden() {
        ZmPTApp ptApp = ZmPTApp.getInstance();
        return ptApp.getCommonApp().isDisableShowDeviceHardware();
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        LogHelper.e(TAG, "onbinding view holder");
        // Rows outside the list, or a holder without a binding, are left as they are.
        if (deviceList != null && deviceList.size() > position && holder.binding != null) {
            //default for other devices
            holder.binding.deviceHardwareText.setVisibility(View.VISIBLE);
            // Visibility is reset on every bind because recycled rows may still carry the compact
            // layout or the SDK badge from an earlier device.
            holder.binding.loginLocationText.setVisibility(View.VISIBLE);
            holder.binding.deviceHardwareText.setVisibility(View.VISIBLE);
            holder.binding.deviceOsText.setVisibility(View.VISIBLE);
            holder.binding.sdkTextView.setVisibility(View.GONE);

            PTAppProtos.UserLoginDeviceItemProto deviceConfig = deviceList.get(position);
            String deviceName = deviceConfig.getDeviceName();
            setTextOrUnknown(holder.binding.deviceNameText, deviceConfig.getDeviceName());
            setTextOrUnknown(holder.binding.lastLoginTimeText, deviceConfig.getLastLoginTime());
            setTextOrUnknown(holder.binding.loginLocationText, deviceConfig.getLocation());
            setTextOrUnknown(holder.binding.deviceHardwareText, deviceConfig.getDeviceHardware());
            if (deviceConfig.getIsMSDK()) {
                holder.binding.sdkTextView.setVisibility(View.VISIBLE);
            }
            //tooltip for long click display
            TooltipCompat.setTooltipText(holder.itemView, deviceName);

            if (isHardwareHidden()) {
                holder.binding.deviceHardwareText.setVisibility(View.GONE);
            }
            setTextOrUnknown(holder.binding.deviceOsText, deviceConfig.getOs());

            // The current session cannot be kicked out, and neither can any device when
            // current-session kick-out is disabled. The button state is set on every bind, so a
            // recycled row does not keep a stale state.
            holder.binding.kickoutImage.setEnabled(
                    !(deviceConfig.getCurrentSession() || disableCurrentSession));
            // Compact layout: when the last login time, location or hardware is empty, the second
            // line shows the OS and those three fields are hidden. Example: an empty location
            // makes the login-time text read the OS.
            if (hasMissingInfo(position)) {
                setTextOrUnknown(holder.binding.lastLoginTimeText, deviceConfig.getOs());
                holder.binding.loginLocationText.setVisibility(View.GONE);
                holder.binding.deviceHardwareText.setVisibility(View.GONE);
                holder.binding.deviceOsText.setVisibility(View.GONE);
            }
            holder.binding.kickoutImage.setContentDescription(
                    context.getString(
                            R.string.zm_lbl_kickout_btn_accessibility_641974,
                            deviceConfig.getDeviceName()
                    )
            );

            // The listener keeps the position from bind time; removeDevice rebinds the following
            // rows so that number stays current after a removal.
            holder.binding.kickoutImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogHelper.e(TAG, "request kickout");
                    notifyKickout(position);
                }
            });

            holder.binding.deviceNameText.setOnLongClickListener(null);
            // A tap on the row acts as a long click only when the last line of the device name is
            // ellipsized, so the full-name tooltip appears only for truncated names.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Layout layout = holder.binding.deviceNameText.getLayout();
                    if (layout == null) {
                        return;
                    }
                    int lines = layout.getLineCount();
                    if (lines <= 0) {
                        return;
                    }
                    int ellipseCount = layout.getEllipsisCount(lines - 1);
                    if (ellipseCount > 0) {
                        holder.itemView.performLongClick();
                    }
                }
            });
            // Passes the same hardware-hidden value used for the visible text, so the spoken text
            // matches the row.
            holder.bindAccessibility(deviceConfig, isHardwareHidden());
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceSessionItemBinding binding =
                DeviceSessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * A null list or null entry also counts as missing, which selects the compact layout.
     */
    private boolean hasMissingInfo(int position) {
        if (deviceList == null) {
            return true;
        }
        PTAppProtos.UserLoginDeviceItemProto deviceConfig = deviceList.get(position);
        if (deviceConfig == null) {
            return true;
        }
        return StringUtils.isEmptyOrNull(deviceConfig.getLastLoginTime()) ||
                StringUtils.isEmptyOrNull(deviceConfig.getLocation()) ||
                StringUtils.isEmptyOrNull(deviceConfig.getDeviceHardware());
    }

    private void setTextOrUnknown(TextView view, String text) {
        if (!StringUtils.isEmptyOrNull(text)) {
            view.setText(text);
        } else {
            view.setText(UNKNOWN_VALUE);
        }
    }

    /**
     * Copies the proto list so later removals do not touch the proto, and logs each device; it
     * does not notify the adapter.
     */
    public void setDevices(PTAppProtos.UserLoginDeviceItemListProto devices) {
        deviceList = new ArrayList<>(devices.getUserDeviceItemsList());
        for (PTAppProtos.UserLoginDeviceItemProto device: deviceList) {
            LogHelper.e("DeviceSessionAdapter", "Refreshing device info: %s", device.toString());
        }
    }

    public void setCurrentSessionDisabled(boolean disabled) {
        this.disableCurrentSession = disabled;
    }

    public LoggedDeviceAdapter(KickoutListener listener, Context context) {
        this.kickoutListener = listener;
        this.context = context;
    }

    /**
     * Positions beyond the list are ignored, so a stale tap does not reach the listener.
     */
    private void notifyKickout(int position) {
        if (deviceList != null && deviceList.size() > position) {
            PTAppProtos.UserLoginDeviceItemProto item = deviceList.get(position);
            kickoutListener.onKickout(position, item.getDeviceIdentifier());
        }
    }

    /**
     * Drops the row, then rebinds every row after it so their kick-out positions shift down.
     * Example: four devices and index 1 gives a change notice for rows 1 and 2.
     */
    public void removeDevice(int index) {
        if (deviceList != null && index < deviceList.size()) {
            deviceList.remove(index);
        }
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, deviceList.size() - index);
    }

    /**
     * Wraps the view binding for one row; the binding is null-checked before use.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        public DeviceSessionItemBinding binding;

        public DeviceViewHolder(@NonNull DeviceSessionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Joins the name, hardware (blank when hidden), OS, last login, location and SDK label
         * (blank when not an SDK device) with spaces into the node text. It also removes the click
         * action and the clickable flag, so the screen reader treats the row as plain text.
         */
        public void bindAccessibility(PTAppProtos.UserLoginDeviceItemProto deviceConfig, boolean isHide) {
            if (binding == null) {
                return;
            }
            String[] deviceInfoArray = new String[] {
                    deviceConfig.getDeviceName(),
                    isHide ? "" : deviceConfig.getDeviceHardware(),
                    deviceConfig.getOs(),
                    deviceConfig.getLastLoginTime(),
                    deviceConfig.getLocation(),
                    deviceConfig.getIsMSDK() ? (String) binding.sdkTextView.getText() : "",
            };
            ViewCompat.setAccessibilityDelegate(itemView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setText(String.join(" ", deviceInfoArray));
                    // The tooltip is blanked on the node so it is not read out on top of the
                    // joined text.
                    info.setTooltipText("");
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                    info.setClickable(false);
                }
            });
        }
    }
}
