/*
 * Decides whether a dialed number is an emergency number for the current SIP country code,
 * delegating the test to ZmPhoneUtils.isEmergencyNumber. Also holds a static table of '+'-prefixed
 * digit strings and a routine that runs three numbers through the same check and logs the results.
 */
package com.belrozo.videobox.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.CmmSIPCallManager;

import us.zoom.business.utils.ZmPhoneUtils;
import us.zoom.core.helper.LogHelper;

public class EmergencyNumberUtils {

    /**
     * Package-visible and not final, so code in the same package can replace or change entries.
     */
    @NonNull
    static String[] EMERGENCY_NUMBERS = {
            "+54911", "+54100", "+54107", "+54101", "+55190", "+55192", "+55193", "+56133", "+56132",
            "+56131", "+506911", "+506112", "+385112", "+385192", "+385193", "+385194", "+420112", "+420158",
            "+420150", "+420155", "+420156", "+358112", "+852999", "+852112", "+36112", "+36107", "+36105",
            "+36104", "+972100", "+972101", "+972102", "+358112", "+52911", "+47112", "+47107", "+47110",
            "+47113", "+48999", "+48112", "+40112", "+65999", "+65995", "+421112", "+421158", "+421150",
            "+421155", "+421159", "+82119", "+82112", "+90112", "+90110", "+90115", "+359112", "+357112",
            "+372112", "+30112", "+30100", "+30166", "+30199", "+370112", "+386112", "+386113", "+507911",
            "+507103", "+507104", "+507102", "+593911", "+593101", "+593102", "+593131", "+43112", "+43118",
            "+43122", "+43133", "+43144", "+32112", "+32100", "+32101", "+33112", "+49112", "+49110",
            "+49115", "+39112", "+39113", "+39115", "+39118", "+31112", "+351112", "+351117", "+351144",
            "+34112", "+34118", "+46112", "+46110", "+4611313", "+4611414", "+41112", "+41117",
            "+41118", "+41144", "+45112", "+45114", "+1911", "+1933", "+1112", "+1999", "+1211",
            "+1311", "+1411", "+1511", "+1611", "+1711", "+1811", "+44112", "+44999", "+44911",
            "+44933", "+44100", "+44101", "+44105", "+44111", "+44123", "+44155", "+44144", "+441470",
            "+441471", "+441475", "+441475", "+441571", "+61000", "+61106", "+61112", "+61132500", "+61131444",
            "+86110", "+86119", "+86120", "+91110", "+91102", "+91108", "+91101", "+91112", "+911906",
            "+51911", "+51105", "+51106", "+57123", "+57112", "+57119", "+57125"};

    /**
     * Null or empty input returns false before the SIP call manager is consulted.
     */
    public static boolean isEmergencyNumber(@Nullable String numberID) {
        if (TextUtils.isEmpty(numberID)) {
            return false;
        }

        int subID = CmmSIPCallManager.getInstance().getCountryCode();
        // A country code of 0 or below becomes "", so ZmPhoneUtils gets no code. For example, 44
        // becomes "44" with no plus sign.
        String countryCode = subID <= 0 ? "" : String.valueOf(subID);

        return ZmPhoneUtils.isEmergencyNumber(numberID, countryCode);

    }



    /**
     * Checks a fixed list of three numbers against country code "+86"; the numbers argument is not
     * read.
     */
    public static void checkChineseEmergencyNumbers(String[] numbers) {
        String[] cn = {"+86110", "+86119", "+86120"};
        for (int i = 0; i < cn.length; i++) {
            String string = cn[i];
            boolean isEmergencyNumber = ZmPhoneUtils.isEmergencyNumber(string, "+86");
            // Every result is logged under the first tag; a false result is logged a second time
            // under the second tag.
            LogHelper.log("TAG11111", string + "," + isEmergencyNumber);
            if (!isEmergencyNumber) {
                LogHelper.log("TAG1111111111", string + "," + isEmergencyNumber);
            }
        }
    }

}
