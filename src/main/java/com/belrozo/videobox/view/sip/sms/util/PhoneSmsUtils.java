/*
 * Static helpers for the SMS screens that turn lists of conversations, files and contacts into
 * plain string lists, and set a header's avatar and presence from how many members it has. Other
 * helpers format timestamps in a named zone or relative to today, resolve a contact's display name
 * and combine feature flags. The methods share no state. Among the date helpers,
 * formatRelativeDate delegates to formatDateAndTime, which falls back to formatDate when the day
 * is not today, tomorrow or yesterday. getContactDisplayName relies on getMyJid and
 * isSupportedNumberType, and shouldUseSipCallMode reads flags from BillingDispatcher and
 * PBXFeatureOptionUtils.
 */
package com.belrozo.videobox.view.sip.sms.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.PBXFeatureOptionUtils;
import com.belrozo.videobox.sip.ZMPhoneSearchHelper;
import com.belrozo.videobox.sip.server.BillingDispatcher;
import com.belrozo.videobox.utils.pbx.PbxUtils;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.sip.sms.ChatTransactions;
import com.belrozo.videobox.view.sip.sms.HeaderTitleBindingBase;
import com.belrozo.videobox.view.sip.sms.PBXFileItem;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import us.zoom.business.utils.ZmPhoneUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.TemplateFormatter;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.TimeZoneUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.PresenceStateView;

/**
 * Holds only static methods and a log tag, so nothing here needs an instance or carries state
 * between calls.
 */
public class PhoneSmsUtils {

    private static final String TAG = "ZmPhoneSmsUtils";

    /**
     * 判断是不是支持的号码类型
     */
    public static boolean isSupportedNumberType(int numberType) {
        // Returns false for exactly the codes 5, 4 and 6 and true for every other value, including
        // zero and negatives. getContactDisplayName uses this to decide whether a contact search
        // by number is attempted at all.
        return !(numberType == 5
                || numberType == 4
                || numberType == 6);
    }

    /**
     * Returns null, not an empty list, when the input is null or empty. Otherwise it returns a new
     * list that can still be empty if every item is skipped. An item is dropped when it is null,
     * when its id is empty, or when FileUtils.isValidJid rejects its jid. Order and duplicates are
     * kept.
     */
    @Nullable
    public static List<String> getValidJidList(@Nullable List<ChatTransactions> data) {
        if (CollectionUtils.isEmpty(data)) {
            return null;
        }
        ArrayList<String> jidList = new ArrayList<>();
        for (ChatTransactions item : data) {
            if (item == null || StringUtils.isEmptyOrNull(item.getId())) {
                continue;
            }
            String jid = item.getJid();
            if (!FileUtils.isValidJid(jid)) {// 非法jid
                continue;
            }
            jidList.add(jid);
        }
        return jidList;
    }

    /**
     * Does nothing without both an avatar view and a binding. presenceView is optional and each
     * use of it is null-checked.
     */
    public static void updateAvatarAndPresence(
            @Nullable AvatarView avatarView, @Nullable PresenceStateView presenceView,
            @Nullable HeaderTitleBindingBase headerTitleBinding) {
        if (avatarView == null
                || headerTitleBinding == null) {
            return;
        }

        ZmBuddyMetaInfo zmBuddyInfo = null;
        boolean isGroupChat = false;
        // More than one member counts as a group. Exactly one member uses the binding's buddy meta
        // info. No members leaves zmBuddyInfo null, which falls through to the default no-avatar
        // branch below.
        if (!CollectionUtils.isEmpty(headerTitleBinding.getMembers())) {
            if (headerTitleBinding.getMembers().size() > 1) {
                isGroupChat = true;
            } else {
                zmBuddyInfo = headerTitleBinding.getBuddyMetaInfo();
            }
        }

        // The group and no-buddy paths both clear the binding's buddy jid and hide presence, so a
        // header reused for another conversation does not keep the previous buddy.
        if (isGroupChat) {
            AvatarView.AvatarOptions p = new AvatarView.AvatarOptions(0, true)
                    .setResource(R.drawable.zm_ic_avatar_group, null);
            avatarView.show(p);

            if (presenceView != null) {
                presenceView.setVisibility(View.GONE);
            }

            headerTitleBinding.setBuddyJid((String) null);
        } else {
            if (zmBuddyInfo != null) {
                headerTitleBinding.setBuddyJid(zmBuddyInfo.getJid());
                avatarView.show(AvatarUtils.getAvatarParams(zmBuddyInfo, null));

                // Presence is hidden for personal, shared global directory, AAD and
                // VIP-with-VC-disabled contacts. Only other buddies get their presence state set
                // and refreshed.
                if (zmBuddyInfo.isPersonalContact()
                        || zmBuddyInfo.isSharedGlobalDirectory()
                        || zmBuddyInfo.isAADContact()
                        || zmBuddyInfo.isVIPContactVCDisabled()) {
                    if (presenceView != null) {
                        presenceView.setVisibility(View.GONE);
                    }
                } else {
                    if (presenceView != null) {
                        presenceView.setVisibility(View.VISIBLE);
                        presenceView.setState(zmBuddyInfo);
                        presenceView.refresh();
                    }
                }
            } else {
                AvatarView.AvatarOptions p = new AvatarView.AvatarOptions(0, true)
                        .setResource(R.drawable.zm_no_avatar, null);
                avatarView.show(p);

                if (presenceView != null) {
                    presenceView.setVisibility(View.GONE);
                }

                headerTitleBinding.setBuddyJid((String) null);
            }
        }
    }

    /**
     * Uses a fixed year/month/day hour:minute pattern with a 24-hour clock, in the zone named by
     * timezoneID rather than the device zone. TimeZone.getTimeZone returns GMT for an ID it does
     * not recognise, so an unknown ID formats in GMT without any error. A new formatter is built
     * on each call.
     */
    @NonNull
    public static String formatDateTime(@NonNull String timezoneID, long timeMillsMs) {
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        sdf.setTimeZone(TimeZone.getTimeZone(timezoneID));

        return sdf.format(new Date(timeMillsMs));
    }

    @NonNull
    public static String getSessionDataPath() {
        String dataPath = "";
        if (!StringUtils.isEmptyOrNull(dataPath)) {
            File f = new File(dataPath);
            if (!f.exists()) {
                if (!f.mkdirs()) {
                    LogHelper.log(TAG, "getSessionDataPath, mkdirs failed. path=%s", dataPath);
                }
            }
        }
        LogHelper.log(TAG, "getSessionDataPath, path=%s", dataPath);
        return dataPath;
    }

    /** The local paths of the files (those that have one), in order; null for no files. */
    @Nullable
    public static List<String> getImagePathList(@Nullable List<PBXFileItem> files) {
        // Null or empty input gives null. A non-empty list whose items all lack a local path gives
        // an empty list, so callers must handle both results.
        if (CollectionUtils.isEmpty((Collection) files)) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (PBXFileItem file : files) {
            if (file == null || StringUtils.isEmptyOrNull(file.getLocalPath())) {
                continue;
            }
            paths.add(file.getLocalPath());
        }
        return paths;
    }

    /**
     * Follows the same contract as getImagePathList: null for null or empty input, otherwise the
     * non-empty phone numbers in input order. Numbers are kept as stored, not normalised, and
     * duplicates stay.
     */
    @Nullable
    public static ArrayList<String> getContactPhoneNumbers(@Nullable List<PhoneProtos.PBXMessageContact> contacts) {
        if (CollectionUtils.isEmpty((Collection) contacts)) {
            return null;
        }
        ArrayList<String> phoneNumbers = new ArrayList<>();
        for (PhoneProtos.PBXMessageContact contact : contacts) {
            if (contact == null) {
                continue;
            }
            String phoneNumber = contact.getPhoneNumber();
            if (StringUtils.isEmptyOrNull(phoneNumber)) {
                continue;
            }
            phoneNumbers.add(phoneNumber);
        }
        return phoneNumbers;
    }

    /**
     * 转换为对象时区的时间
     */
    public static long toZoneTime(@NonNull String timeZoneId, long timeMillis) {
        // current timezone
        TimeZone tz0 = TimeZone.getDefault();

        // Equal IDs skip the arithmetic. Different IDs whose offsets are the same still return
        // timeMillis unchanged through the formula below.
        if (StringUtils.isSameString(tz0.getID(), timeZoneId)) {
            // 时区相同，不需要转换
            return timeMillis;
        }

        // Both offsets are taken at the given instant, so daylight saving in either zone is
        // applied for that moment. Example: device at UTC+8 (28800000 ms) and target at UTC+1
        // (3600000 ms) give timeMillis + 3600000 - 28800000, which is 7 hours earlier. Formatting
        // that result in the device zone then shows the target zone's wall-clock time.
        int offset0 = tz0.getOffset(timeMillis);

        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        int offset = tz.getOffset(timeMillis);

        return timeMillis + offset - offset0;
    }

    /**
     * 格式化calendar的日期时间，与当前不在同一年时使用完整格式
     */
    @Nullable
    public static String formatCalendarDateTime(Context context, Calendar calendar, long timeMillis, @Nullable String timeZoneId) {
        // A null calendar gives null rather than an empty string.
        if (calendar == null) {
            return null;
        }
        // 使用正确的时区对比
        Calendar currentCal = Calendar.getInstance(timeZoneId == null ? calendar.getTimeZone() : TimeZone.getTimeZone(timeZoneId));

        currentCal.setTimeInMillis(System.currentTimeMillis());

        DateFormat df = null;
        // The current year is read in timeZoneId, or in the calendar's own zone when no ID is
        // given. A different year uses the default date-time styles, while the same year uses
        // MEDIUM date with SHORT time, both in the default locale.
        if (currentCal.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            df = DateFormat.getDateTimeInstance();
        } else {
            df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        }
        // setCalendar makes the formatter use the passed calendar's zone, so the output shows the
        // time in that zone rather than in the device zone.
        df.setCalendar(calendar);

        return df.format(calendar.getTime());
    }

    /**
     * 格式化日期
     */
    @NonNull
    public static String formatRelativeDate(@NonNull Context context, long timestamp, boolean fmtSmall, boolean isAlwaysShowTime) {
        return formatDateAndTime(context, timestamp, fmtSmall, true, isAlwaysShowTime);
    }

    /**
     * 根据时间戳格式化为与当前系统时间相关联的字符串
     *
     * @param timestamp        Unix 时间戳
     * @param fmtSmall         是否使用短格式的日期字符串
     * @param isRelative       是否需要相对于当前时间的显示(今天xxx,明天xxx,昨天xxx)
     * @param isAlwaysShowTime 非相对显示时是否在日期后显示时间
     */
    @NonNull
    public static String formatDateAndTime(@NonNull Context context, long timestamp, boolean fmtSmall, boolean isRelative, boolean isAlwaysShowTime) {
        if (isRelative) {
            // The code maps 1 to the tomorrow template and -1 to the yesterday template, so a
            // later timestamp gives a positive count. Each of the three templates fills only the
            // "time" key.
            int days = DateTimeFormatter2.daysBetween(System.currentTimeMillis(), timestamp);
            if (days == 0) {
                HashMap<String, String> hashArg = new HashMap<>();

                hashArg.put("time", DateTimeFormatter2.formatTime(context, timestamp));

                return new TemplateFormatter(context.getString(R.string.zm_today_time)).format(hashArg);
            }
            if (days == 1) {
                HashMap<String, String> hashArg = new HashMap<>();

                hashArg.put("time", DateTimeFormatter2.formatTime(context, timestamp));

                return new TemplateFormatter(context.getString(R.string.zm_tomorrow_time)).format(hashArg);
            }
            if (days == -1) {
                HashMap<String, String> hashArg = new HashMap<>();

                hashArg.put("time", DateTimeFormatter2.formatTime(context, timestamp));

                return new TemplateFormatter(context.getString(R.string.zm_yesterday_time)).format(hashArg);
            }
        }

        {
            // Reached when isRelative is false or the timestamp is two or more days from today.
            // "date" is always filled. "time" is added only with isAlwaysShowTime, which also
            // switches from the zm_date_75475 template to zm_date_time.
            TemplateFormatter msgJSTime = null;
            HashMap<String, String> hashArg = new HashMap<>();

            String dateStr = formatDate(context, timestamp, fmtSmall);

            hashArg.put("date", dateStr);

            if (isAlwaysShowTime) {
                hashArg.put("time", DateTimeFormatter2.formatTime(context, timestamp));

                msgJSTime = new TemplateFormatter(context.getString(R.string.zm_date_time));
            } else {
                msgJSTime = new TemplateFormatter(context.getString(R.string.zm_date_75475));
            }

            return msgJSTime.format(hashArg);
        }

    }

    /**
     * @param fmtSmall 是否使用短格式的日期字符串
     */
    @NonNull
    public static String formatDate(@NonNull Context context, long timestamp, boolean fmtSmall) {
        // fmtSmall always uses the general formatDate. Otherwise a timestamp in the current year
        // uses formatDateInYear, and any other year falls back to the general formatDate.
        if (fmtSmall) {
            return DateTimeFormatter2.formatDate(context, timestamp);
        } else {
            if (DateTimeFormatter2.isSameYear(timestamp, System.currentTimeMillis())) {
                return DateTimeFormatter2.formatDateInYear(context, timestamp);
            } else {
                return DateTimeFormatter2.formatDate(context, timestamp);
            }
        }
    }

    @NonNull
    public static String getContactDisplayName(boolean isCheckMyself, PhoneProtos.PBXMessageContact contact) {
        // Resolution order: a null contact gives an empty string. If isCheckMyself is set and the
        // jid equals getMyJid, the localised "you" string is returned. For supported number types,
        // a search by jid and normalised number comes next, then the buddy name by jid. After that
        // comes the contact's own display name, and finally the raw phone number.
        if (contact == null) {
            return "";
        }

        String jid = contact.getJid();
        if (isCheckMyself
                && StringUtils.isSameString(jid, getMyJid())) {
            return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_sip_history_you_82852);
        }

        String name = "";
        if (isSupportedNumberType(contact.getNumberType())) {
            String phoneNumber = "";
            if (TextUtils.isEmpty(name)) {
                // The number is normalised only for this search. The final fallback below passes
                // the stored number unchanged.
                phoneNumber = ZmPhoneUtils.normalizePhoneNumber(contact.getPhoneNumber());
                name = ZMPhoneSearchHelper.getInstance().searchDisplayName(jid, phoneNumber);
            }

            if (TextUtils.isEmpty(name)) {
                name = ZMPhoneSearchHelper.getInstance().getBuddyDisplayName(jid);
            }
        }

        if (TextUtils.isEmpty(name)) {
            name = contact.getDisplayName();
        }

        // Every non-empty result except the "you" string goes through PbxUtils.formatName, so
        // callers get one consistent formatting.
        return PbxUtils.formatName(TextUtils.isEmpty(name) ? contact.getPhoneNumber() : name, true);
    }

    /**
     * Returns null when the messenger module has no messenger or no self buddy. Callers comparing
     * against it must accept null.
     */
    public static @Nullable
    String getMyJid() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            return null;
        }
        return buddy.getJid();
    }

    public static boolean isSipFeature201Enabled() {
        return BillingDispatcher.isFeatureEnabled(201L);
    }

    public static boolean isSipFeature210Enabled() {
        return BillingDispatcher.isFeatureEnabled(210L);
    }

    /**
     * PBX SMS must be enabled in both branches. Feature 203 only selects which other flag must be
     * off: 200 when 203 is on, and 46 when it is off.
     */
    public static boolean shouldUseSipCallMode() {
        boolean useSipCallMode = BillingDispatcher.isFeatureEnabled(203L);
        if (useSipCallMode) {
            return PBXFeatureOptionUtils.isPbxSmsEnabled()
                    && !BillingDispatcher.isFeatureEnabled(200L);
        } else {
            return PBXFeatureOptionUtils.isPbxSmsEnabled()
                    && !BillingDispatcher.isFeatureEnabled(46L);
        }
    }

}
