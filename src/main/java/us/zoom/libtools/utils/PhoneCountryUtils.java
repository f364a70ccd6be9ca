package us.zoom.libtools.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneCountryUtils {
    public final static String chinaCountry = "CN"; //$NON-NLS-1$
    public final static String usCountry = "US"; //$NON-NLS-1$
    public final static String nanpCode = "1"; //$NON-NLS-1$
    public final static String chinaCode = "86"; //$NON-NLS-1$
    public final static String indiaCode = "91"; //$NON-NLS-1$

    /**
     * Pairs of ISO country code (String) and calling code (Integer). Several countries share a
     * code, for example "US", "CA" and "JM" all map to 1, and "GB" and "IM" both map to 44.
     */
    public final static Object[][] countryCallingCodes = {
            {"AF", 93}, //$NON-NLS-1$
            {"AL", 355}, //$NON-NLS-1$
            {"DZ", 213}, //$NON-NLS-1$
            {"AS", 1}, /* American Samoa */ //$NON-NLS-1$
            {"AD", 376}, /* Andorra */ //$NON-NLS-1$
            {"AO", 244}, /* Angola */ //$NON-NLS-1$
            {"AI", 1}, /* Anguilla */ //$NON-NLS-1$
            {"AQ", 672}, /* Antarctica */ //$NON-NLS-1$
            {"AG", 1}, /* Antigua and Barbuda */ //$NON-NLS-1$
            {"AR", 54}, //$NON-NLS-1$
            {"AM", 374}, //$NON-NLS-1$
            {"AW", 297}, /* Aruba */ //$NON-NLS-1$
            {"AU", 61}, //$NON-NLS-1$
            {"AT", 43}, //$NON-NLS-1$
            {"AZ", 994}, //$NON-NLS-1$
            {"BS", 1}, /* Bahamas */ //$NON-NLS-1$
            {"BH", 973}, //$NON-NLS-1$
            {"BD", 880}, //$NON-NLS-1$
            {"BB", 1}, /* Barbados */ //$NON-NLS-1$
            {"BY", 375}, //$NON-NLS-1$
            {"BE", 32}, /* Belgium */ //$NON-NLS-1$
            {"BZ", 501}, //$NON-NLS-1$
            {"BJ", 229}, /* Benin */ //$NON-NLS-1$
            {"BM", 1}, /* Bermuda */ //$NON-NLS-1$
            {"BT", 975}, //$NON-NLS-1$
            {"BO", 591}, //$NON-NLS-1$
            {"BA", 387}, //$NON-NLS-1$
            {"BW", 267}, //$NON-NLS-1$
            {"BR", 55}, //$NON-NLS-1$
            {"VG", 1}, /* British Virgin Islands */ //$NON-NLS-1$
            {"BN", 673}, /* Brunei Darussalam */ //$NON-NLS-1$
            {"BG", 359}, /* Bulgaria */ //$NON-NLS-1$
            {"BF", 226}, //$NON-NLS-1$
            {"BI", 257}, //$NON-NLS-1$
            {"KH", 855}, //$NON-NLS-1$
            {"CM", 237}, //$NON-NLS-1$
            {"CA", 1}, /* Canada */ //$NON-NLS-1$
            {"CV", 238}, /* Cape Verde */ //$NON-NLS-1$
            {"KY", 1}, /* Cayman Islands */ //$NON-NLS-1$
            {"CF", 236}, /* Central African Republic */ //$NON-NLS-1$
            {"TD", 235}, //$NON-NLS-1$
            {"CL", 56}, //$NON-NLS-1$
            {"CN", 86}, //$NON-NLS-1$
            {"CO", 57}, //$NON-NLS-1$
            {"KM", 269}, //$NON-NLS-1$
            {"CG", 242}, //$NON-NLS-1$
            {"CK", 682}, /* Cook Islands */ //$NON-NLS-1$
            {"CR", 506}, //$NON-NLS-1$
            {"HR", 385}, //$NON-NLS-1$
            {"CU", 53}, //$NON-NLS-1$
            {"CY", 357}, //$NON-NLS-1$
            {"CZ", 420}, //$NON-NLS-1$
            {"DK", 45}, //$NON-NLS-1$
            {"DJ", 253}, //$NON-NLS-1$
            {"DM", 1}, /* Dominica */ //$NON-NLS-1$
            {"DO", 1}, /* Dominican Republic */ //$NON-NLS-1$
            {"EC", 593}, //$NON-NLS-1$
            {"EG", 20}, //$NON-NLS-1$
            {"SV", 503}, //$NON-NLS-1$
            {"GQ", 240}, /* Equatorial Guinea */ //$NON-NLS-1$
            {"ER", 291}, //$NON-NLS-1$
            {"EE", 372}, //$NON-NLS-1$
            {"ET", 251}, //$NON-NLS-1$
            {"FK", 500}, /* Falkland Islands (Malvinas) */ //$NON-NLS-1$
            {"FJ", 679}, //$NON-NLS-1$
            {"FI", 358}, /* Finland */ //$NON-NLS-1$
            {"FR", 33}, //$NON-NLS-1$
            {"GF", 594}, //$NON-NLS-1$
            {"PF", 689}, //$NON-NLS-1$
            {"GA", 241}, //$NON-NLS-1$
            {"GM", 220}, //$NON-NLS-1$
            {"GE", 995}, //$NON-NLS-1$
            {"DE", 49}, //$NON-NLS-1$
            {"GH", 233}, /* Ghana */ //$NON-NLS-1$
            {"GI", 350}, //$NON-NLS-1$
            {"GR", 30}, /* Greece */ //$NON-NLS-1$
            {"GL", 299}, /* Greenland */ //$NON-NLS-1$
            {"GD", 1}, /* Grenada */ //$NON-NLS-1$
            {"GP", 590}, //$NON-NLS-1$
            {"GT", 502}, //$NON-NLS-1$
            {"GN", 224}, //$NON-NLS-1$
            {"GW", 245}, /* Guinea-Bissau */ //$NON-NLS-1$
            {"GY", 592}, //$NON-NLS-1$
            {"HT", 509}, //$NON-NLS-1$
            {"HN", 504}, //$NON-NLS-1$
            {"HK", 852}, //$NON-NLS-1$
            {"HU", 36}, //$NON-NLS-1$
            {"IS", 354}, //$NON-NLS-1$
            {"IN", 91}, //$NON-NLS-1$
            {"ID", 62}, //$NON-NLS-1$
            {"IR", 98}, //$NON-NLS-1$
            {"IQ", 964}, //$NON-NLS-1$
            {"IE", 353}, //$NON-NLS-1$
            {"IL", 972}, /* Israel */ //$NON-NLS-1$
            {"IT", 39}, //$NON-NLS-1$
            {"CI", 225}, /* Cote d'Ivoire (Ivory Coast) */ //$NON-NLS-1$
            {"JM", 1}, /* Jamaica */ //$NON-NLS-1$
            {"JP", 81}, //$NON-NLS-1$
            {"JO", 962}, //$NON-NLS-1$
            {"KZ", 7}, //$NON-NLS-1$
            {"KE", 254}, //$NON-NLS-1$
            {"KI", 686}, /* Kiribati */ //$NON-NLS-1$
            {"KP", 850}, /* North Korea */ //$NON-NLS-1$
            {"KR", 82}, /* South Korea */ //$NON-NLS-1$
            {"KW", 965}, //$NON-NLS-1$
            {"KG", 996}, /* Kyrgyzstan */ //$NON-NLS-1$
            {"LA", 856}, //$NON-NLS-1$
            {"LV", 371}, /* Latvia */ //$NON-NLS-1$
            {"LB", 961}, /* Lebanon */ //$NON-NLS-1$
            {"LS", 266}, //$NON-NLS-1$
            {"LR", 231}, //$NON-NLS-1$
            {"LY", 218}, //$NON-NLS-1$
            {"LI", 423}, /* Liechtenstein */ //$NON-NLS-1$
            {"LT", 370}, /* Lithuania */ //$NON-NLS-1$
            {"LU", 352}, //$NON-NLS-1$
            {"MO", 853}, //$NON-NLS-1$
            {"MK", 389}, //$NON-NLS-1$
            {"MG", 261}, /* Madagascar */ //$NON-NLS-1$
            {"MW", 265}, //$NON-NLS-1$
            {"MY", 60}, //$NON-NLS-1$
            {"MV", 960}, //$NON-NLS-1$
            {"ML", 223}, /* Mali */ //$NON-NLS-1$
            {"MT", 356}, /* Malta */ //$NON-NLS-1$
            {"MH", 692}, /* Marshall Islands */ //$NON-NLS-1$
            {"MR", 222}, /* Mauritania */ //$NON-NLS-1$
            {"MU", 230}, /* Mauritius */ //$NON-NLS-1$
            {"YT", 269}, /* Mayotte */ //$NON-NLS-1$
            {"MX", 52}, /* Mexico */ //$NON-NLS-1$
            {"FM", 691}, /* Federated States of Micronesia */ //$NON-NLS-1$
            {"MD", 373}, /* Moldova */ //$NON-NLS-1$
            {"MC", 377}, /* Monaco */ //$NON-NLS-1$
            {"MN", 976}, /* Mongolia */ //$NON-NLS-1$
            {"MA", 212}, //$NON-NLS-1$
            {"MZ", 258}, /* Mozambique */ //$NON-NLS-1$
            {"MM", 95}, /* Myanmar */ //$NON-NLS-1$
            {"NA", 264}, //$NON-NLS-1$
            {"NR", 674}, /* Nauru */ //$NON-NLS-1$
            {"NP", 977}, /* Nepal */ //$NON-NLS-1$
            {"NL", 31}, /* Netherlands */ //$NON-NLS-1$
            {"AN", 599}, /* Netherlands Antilles */ //$NON-NLS-1$
            {"NC", 687}, /* New Caledonia */ //$NON-NLS-1$
            {"NZ", 64}, //$NON-NLS-1$
            {"NI", 505}, //$NON-NLS-1$
            {"NE", 227}, /* Niger */ //$NON-NLS-1$
            {"NU", 683}, /* Niue */ //$NON-NLS-1$
            {"NF", 672}, /* Norfolk Island */ //$NON-NLS-1$
            {"MP", 1}, /* Northern Mariana Islands */ //$NON-NLS-1$
            {"NO", 47}, /* Norway */ //$NON-NLS-1$
            {"OM", 968}, //$NON-NLS-1$
            {"PK", 92}, /* Pakistan */ //$NON-NLS-1$
            {"PW", 680}, /* Palau */ //$NON-NLS-1$
            {"PA", 507}, /* Panama */ //$NON-NLS-1$
            {"PG", 675}, /* Papua New Guinea */ //$NON-NLS-1$
            {"PY", 595}, /* Paraguay */ //$NON-NLS-1$
            {"PE", 51}, /* Peru */ //$NON-NLS-1$
            {"PH", 63}, /* Philippines */ //$NON-NLS-1$
            {"PL", 48}, /* Poland */ //$NON-NLS-1$
            {"PT", 351}, /* Portugal */ //$NON-NLS-1$
            {"QA", 974}, /* Qatar */ //$NON-NLS-1$
            {"RO", 40}, /* Romania */ //$NON-NLS-1$
            {"RU", 7}, /* Russia */ //$NON-NLS-1$
            {"RW", 250}, /* Rwanda */ //$NON-NLS-1$
            {"SM", 378}, /* San Marino */ //$NON-NLS-1$
            {"ST", 239}, //$NON-NLS-1$
            {"SA", 966}, /* Saudi Arabia */ //$NON-NLS-1$
            {"SN", 221}, /* Senegal */ //$NON-NLS-1$
            {"SC", 248}, //$NON-NLS-1$
            {"SL", 232}, //$NON-NLS-1$
            {"SG", 65}, /* Singapore */ //$NON-NLS-1$
            {"SK", 421}, //$NON-NLS-1$
            {"SI", 386}, //$NON-NLS-1$
            {"SB", 677}, /* Solomon Islands */ //$NON-NLS-1$
            {"SO", 252}, //$NON-NLS-1$
            {"ZA", 27}, /* South Africa */ //$NON-NLS-1$
            {"ES", 34}, //$NON-NLS-1$
            {"LK", 94}, /* Sri Lanka */ //$NON-NLS-1$
            {"SH", 290}, /* St. Helena */ //$NON-NLS-1$
            {"KN", 1}, /* St. Kitts and Nevis */ //$NON-NLS-1$
            {"LC", 1}, /* St. Lucia */ //$NON-NLS-1$
            {"PM", 508}, /* St. Pierre and Miquelon */ //$NON-NLS-1$
            {"VC", 1}, /* St. Vincent and the Grenadines */ //$NON-NLS-1$
            {"SD", 249}, //$NON-NLS-1$
            {"SR", 597}, //$NON-NLS-1$
            {"SZ", 268}, /* Swaziland */ //$NON-NLS-1$
            {"SE", 46}, /* Sweden */ //$NON-NLS-1$
            {"CH", 41}, /* Switzerland */ //$NON-NLS-1$
            {"SY", 963}, //$NON-NLS-1$
            {"TW", 886}, /* Taiwan */ //$NON-NLS-1$
            {"TJ", 992}, //$NON-NLS-1$
            {"TZ", 255}, //$NON-NLS-1$
            {"TH", 66}, //$NON-NLS-1$
            {"TG", 228}, /* Togo */ //$NON-NLS-1$
            {"TO", 676}, /* Tonga */ //$NON-NLS-1$
            {"TT", 1}, /* Trinidad and Tobago */ //$NON-NLS-1$
            {"TN", 216}, /* Tunisia */ //$NON-NLS-1$
            {"TR", 90}, /* Turkey */ //$NON-NLS-1$
            {"TM", 993}, /* Turkmenistan */ //$NON-NLS-1$
            {"TC", 1}, /* Turks and Caicos Islands */ //$NON-NLS-1$
            {"TV", 688}, /* Tuvalu */ //$NON-NLS-1$
            {"UG", 256}, /* Uganda */ //$NON-NLS-1$
            {"UA", 380}, /* Ukraine */ //$NON-NLS-1$
            {"AE", 971}, /* United Arab Emirates */ //$NON-NLS-1$
            {"GB", 44}, /* United Kingdom */ //$NON-NLS-1$
            {"US", 1}, /* United States of America */ //$NON-NLS-1$
            {"UY", 598}, //$NON-NLS-1$
            {"UZ", 998}, //$NON-NLS-1$
            {"VU", 678}, /* Vanuatu */ //$NON-NLS-1$
            {"VA", 39}, /* Vatican (Vatican City) */ //$NON-NLS-1$
            {"VE", 58}, /* Venezuela */ //$NON-NLS-1$
            {"VN", 84}, /* Vietnam */ //$NON-NLS-1$
            {"WF", 681}, /* Wallis and Futuna */ //$NON-NLS-1$
            {"WS", 685}, /* Samoa */ //$NON-NLS-1$
            {"YE", 967}, /* Yemen */ //$NON-NLS-1$
            {"ZM", 260}, //$NON-NLS-1$
            {"ZW", 263}, //$NON-NLS-1$
            {"RS", 381}, /* Serbia */ //$NON-NLS-1$
            {"PR", 1}, /* Puerto Rico */ //$NON-NLS-1$
            {"NG", 234}, /* Nigeria */ //$NON-NLS-1$
            {"CX", 61}, /* Christmas Island */ //$NON-NLS-1$
            {"CC", 61}, /* Cocos Islands */ //$NON-NLS-1$
            {"CD", 243}, //$NON-NLS-1$
            {"FO", 298}, //$NON-NLS-1$
            {"GU", 1}, /* Guam */ //$NON-NLS-1$
            {"IM", 44}, /* Isle of Man */ //$NON-NLS-1$
            {"ME", 382}, //$NON-NLS-1$
            {"MS", 1}, /* Montserrat */ //$NON-NLS-1$
            {"PN", 870}, //$NON-NLS-1$
            {"BL", 590}, // Saint Barthelemy
            {"MF", 590}, //$NON-NLS-1$
            {"TL", 670}, // Timor-Leste
            {"TK", 690}, // Tokelau
            {"VI", 1}, /* U.S. Virgin Islands */ //$NON-NLS-1$
            {"MQ", 596} // Martinique
    };

    /**
     * 获取国家所属地区编码
     */
    @Nullable
    public static String getCallingCode(@Nullable String countryISOStr) {
        // Linear search with a case-insensitive match, so "us" and "US" both give "1". A null
        // input or an unknown code returns null.
        for (Object[] countryCallingCode : countryCallingCodes) {
            if (countryISOStr != null && countryCallingCode[0].toString().compareToIgnoreCase(countryISOStr) == 0) {
                return countryCallingCode[1].toString();
            }
        }
        return null;
    }

    /**
     * 根据手机信息获取国家码
     *
     * @param ctx : context
     * @return the SIM or network country ISO code, else the current locale's country, or "US" when no
     *         context or telephony service is available. Never null.
     */
    @NonNull
    public static String getDeviceCountry(@Nullable Context ctx) {
        if (ctx == null) {
            return usCountry;
        }

        // Precedence is the SIM country, then the network country, then the locale country. The
        // telephony value comes back in the case the platform reports, often lower case, so
        // callers should compare without regard to case.
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry;
        if (null != telephonyManager) {
            simCountry = telephonyManager.getSimCountryIso();
        } else {
            return usCountry;
        }

        if (StringUtils.isEmptyOrNull(simCountry)) {
            simCountry = telephonyManager.getNetworkCountryIso();
        }
        if (StringUtils.isEmptyOrNull(simCountry)) {
            // This may return an empty string when the locale has no country, so the result is
            // never null but may be empty.
            return RegionUtils.getCurrentLocale().getCountry();
        }
        return simCountry;
    }


    @Nullable
    public static String getIsoCountryForCallingCode(@Nullable String callingCode) {
        // Code "1" is shared by many entries, so it is pinned to "US" rather than to the first
        // match in table order, which would be "AS".
        if (nanpCode.equals(callingCode)) {
            return usCountry;
        }

        for (Object[] entry : countryCallingCodes) {
            // if the country code match.
            if (callingCode != null && entry[1].toString().compareToIgnoreCase(callingCode) == 0) {
                return entry[0].toString();
            }
        }
        return null;
    }
}
