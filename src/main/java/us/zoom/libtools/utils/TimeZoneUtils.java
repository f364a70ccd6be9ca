/*
 * Time-zone helpers: they load a list of zones from an XML resource into maps keyed by the KEY_
 * strings, format UTC offsets as GMT+H:MM or GMT-H:MM, and compute day starts from epoch values.
 * Offset strings and stored list offsets are taken at the current instant, so any daylight saving
 * in effect now is included and the values can change over the year. The day-start methods resolve
 * an empty id to the device default zone, while unknown ids given to TimeZone.getTimeZone fall
 * back to GMT.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class TimeZoneUtils {
   public static final String KEY_TIMEZONE = "timezone";
   public static final String KEY_ID = "id";
   public static final String KEY_NAME = "name";
   public static final String KEY_GMT = "gmt";
   public static final String KEY_OFFSET = "offset";
   private static final int MILLIS_PER_HOUR = 3600000;

   @NonNull
   public static List<HashMap<String, Object>> loadTimeZones(@Nullable Context context, int resId) {
      List<HashMap<String, Object>> list = new ArrayList();
      if (context != null) {
         long now = Calendar.getInstance().getTimeInMillis();

         try {
            XmlResourceParser xrp = context.getResources().getXml(resId);

            try {
               // skip to the root start tag
               while(xrp.next() != XmlPullParser.START_TAG) {
               }

               // Steps past the root start tag so the loop below sees the root's children.
               xrp.next();

               // walk the root's children, collecting <timezone> entries
               parsing:
               while(xrp.getEventType() != XmlPullParser.END_TAG) {
                  while(true) {
                     if (xrp.getEventType() == XmlPullParser.START_TAG) {
                        String currentName = xrp.getName();
                        if (Objects.equals(currentName, "timezone")) {
                           // The id is the element's first attribute, whatever that attribute is
                           // named.
                           String id = xrp.getAttributeValue(0);
                           String name = xrp.nextText();
                           addTimeZoneEntry(list, id, name, now);
                        }

                        // After nextText the parser already sits on the end tag; any other element
                        // is skipped up to the next end tag, and the following next moves on to
                        // its sibling.
                        for(; xrp.getEventType() != XmlPullParser.END_TAG; xrp.next()) {
                        }

                        xrp.next();
                        break;
                     }

                     // Reaching the end of the document stops parsing even if the root end tag was
                     // never seen.
                     if (xrp.getEventType() == XmlPullParser.END_DOCUMENT) {
                        break parsing;
                     }

                     xrp.next();
                  }
               }
            } catch (Throwable t) {
               // The parser is closed on failure too; an error from close is attached as
               // suppressed before the original is rethrown.
               if (xrp != null) {
                  try {
                     xrp.close();
                  } catch (Throwable closeError) {
                     t.addSuppressed(closeError);
                  }
               }

               throw t;
            }

            xrp.close();
         } catch (Exception e) {
         }
      }

      return list;
   }

   @NonNull
   public static String getTimeZoneDisplayName(@Nullable String timeZoneId) {
      if (StringUtils.isEmptyOrNull(timeZoneId)) {
         return "";
      } else {
         TimeZone tz = TimeZone.getTimeZone(timeZoneId);
         if (tz == null) {
            return "";
         } else {
            String gmtOffset = getGmtOffsetString(timeZoneId);
            return gmtOffset + ", " + tz.getDisplayName();
         }
      }
   }

   public static long toLocalEpochSeconds(long dateMillis) {
      long dateStartMillis = toStartOfDayMillis(dateMillis);
      // Integer division truncates toward zero, so -1500 ms becomes -1 s rather than -2.
      return dateStartMillis / 1000L;
   }

   /**
    * Subtracts the local wall-clock hour, minute and second from the instant. For example, 36000 s
    * is 10:00 UTC; in a +02:00 zone local time is 12:00:00, so the result is 36000 - 43200 =
    * -7200, which is local midnight. On the java.time path, a value outside Instant's range
    * returns -1.
    */
   public static long getStartOfDayEpoch(long epochSeconds, @Nullable String timeZoneId) {
      timeZoneId = resolveTimeZoneId(timeZoneId);
      long timeStartSeconds;
      if (ZmOsUtils.isAtLeastO()) {
         // ZoneId.of throws for an id it cannot parse, whereas the older path's
         // TimeZone.getTimeZone falls back to GMT.
         ZoneId zoneId = ZoneId.of(timeZoneId);
         if (epochSeconds > Instant.MAX.getEpochSecond()) {
            return -1L;
         }

         if (epochSeconds < Instant.MIN.getEpochSecond()) {
            return -1L;
         }

         ZonedDateTime zdt = Instant.ofEpochSecond(epochSeconds).atZone(zoneId);
         timeStartSeconds = epochSeconds - (long)zdt.getHour() * 3600L - (long)zdt.getMinute() * 60L - (long)zdt.getSecond();
      } else {
         long timeStartMillis = epochSeconds * 1000L;
         TimeZone tz = TimeZone.getTimeZone(timeZoneId);
         tz.getOffset(timeStartMillis);
         Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
         calendar.setTimeInMillis(timeStartMillis);
         calendar.setTimeZone(tz);
         // The fields are read in the zone set just above.
         timeStartSeconds = epochSeconds - (long)(calendar.get(Calendar.HOUR_OF_DAY) * 3600) - (long)(calendar.get(Calendar.MINUTE) * 60) - (long)calendar.get(Calendar.SECOND);
      }

      return timeStartSeconds;
   }

   private static void addTimeZoneEntry(@NonNull List<HashMap<String, Object>> list, @Nullable String id, @Nullable String name, long nowMillis) {
      // The literal keys match KEY_ID, KEY_NAME, KEY_GMT and KEY_OFFSET; the offset is stored as
      // an Integer of milliseconds taken at the current time.
      HashMap<String, Object> map = new HashMap();
      map.put("id", id);
      map.put("name", name);
      long now = Calendar.getInstance().getTimeInMillis();
      int offsetMillis = TimeZone.getTimeZone(id).getOffset(now);
      String gmtOffset = formatGmtOffset(offsetMillis);
      map.put("gmt", gmtOffset);
      map.put("offset", offsetMillis);
      list.add(map);
   }

   @Nullable
   public static String getTimeZoneNameById(@Nullable List<HashMap<String, Object>> list, @Nullable String timeZoneId) {
      if (list != null && !StringUtils.isEmptyOrNull(timeZoneId)) {
         Iterator iterator = list.iterator();

         HashMap<String, Object> map;
         Object entryId;
         do {
            if (!iterator.hasNext()) {
               return "";
            }

            map = (HashMap)iterator.next();
            entryId = map.get("id");
         } while(!timeZoneId.equals(entryId));

         return (String)map.get("name");
      } else {
         return "";
      }
   }

   @NonNull
   public static String formatGmtOffset(int offset) {
      int absOffset = Math.abs(offset);
      StringBuilder sb = new StringBuilder();
      sb.append("GMT");
      if (offset < 0) {
         sb.append('-');
      } else {
         sb.append('+');
      }

      int hours = absOffset / 3600000;
      sb.append(hours);
      sb.append(':');
      int minutes = absOffset / 60000 % 60;
      if (minutes < 10) {
         sb.append('0');
      }

      sb.append(minutes);
      return sb.toString();
   }

   public static boolean isInAsiaTimeZone() {
      TimeZone tz = TimeZone.getDefault();

      try {
         String gmtStr = getGmtOffsetString(tz.getID());
         // Prefix matching means offsets from +5:00 to +9:59 count, for example "GMT+5:45", while
         // "GMT+10:00" does not, because it starts with "GMT+1".
         if (!gmtStr.startsWith("GMT+8") && !gmtStr.startsWith("GMT+9") && !gmtStr.startsWith("GMT+7") && !gmtStr.startsWith("GMT+6") && !gmtStr.startsWith("GMT+5")) {
            return false;
         }
      } catch (Exception e) {
      }

      // Reached both on a match and when the offset lookup above throws.
      return true;
   }

   /**
    * Works in the device default zone via Calendar.getInstance; the subtracted offset includes any
    * daylight saving in effect at dateMillis.
    */
   public static long toStartOfDayMillis(long dateMillis) {
      Calendar date = Calendar.getInstance();
      date.setTimeInMillis(dateMillis);
      // This shifts the instant by the local offset. For UTC+2, 10:00 UTC becomes 08:00 UTC. The
      // result is not midnight.
      date.add(Calendar.MILLISECOND, -(date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET)));
      return date.getTimeInMillis();
   }

   @Nullable
   public static String resolveTimeZoneId(@Nullable String timeZoneId) {
      // Only null or empty ids are replaced by the default zone's id; any other id passes through
      // unchanged.
      return StringUtils.isEmptyOrNull(timeZoneId) ? TimeZone.getDefault().getID() : timeZoneId;
   }

   /**
    * Same offset shift as toStartOfDayMillis, but in the given zone and in seconds: 36000 s in a
    * +02:00 zone becomes 36000 - 7200 = 28800.
    */
   public static long getStartOfDayInZone(long epochSeconds, @Nullable String timeZoneId) {
      timeZoneId = resolveTimeZoneId(timeZoneId);
      TimeZone tz = TimeZone.getTimeZone(timeZoneId);
      Calendar cal = Calendar.getInstance(tz);
      cal.setTimeInMillis(epochSeconds * 1000L);
      cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
      return cal.getTimeInMillis() / 1000L;
   }

   @NonNull
   public static String getGmtOffsetString(@Nullable String tzID) {
      long now = Calendar.getInstance().getTimeInMillis();
      TimeZone timeZone = TimeZone.getTimeZone(tzID);
      int offsetMillis = timeZone.getOffset(now);
      return formatGmtOffset(offsetMillis);
   }

   public static int getRawOffsetMillis(@Nullable String tzID) {
      long now = Calendar.getInstance().getTimeInMillis();
      TimeZone timeZone = TimeZone.getTimeZone(tzID);
      // getOffset includes daylight saving at the given instant, so this is the total current
      // offset, not the standard raw offset.
      return timeZone.getOffset(now);
   }

   @NonNull
   public static TimeZone getTimeZoneOrDefault(@Nullable String tzID) {
      if (StringUtils.isEmptyOrNull(tzID)) {
         return TimeZone.getDefault();
      } else {
         TimeZone result = TimeZone.getDefault();

         try {
            result = TimeZone.getTimeZone(tzID);
         } catch (Exception e) {
         }

         return result;
      }
   }
}
