/*
 * Maps each non-empty string key to a set of non-empty strings, and every method ignores empty
 * keys or values. addEntry creates a key's set on first use, and a key stays until removeKey or
 * clearAll drops it, or until removeValueFromAllKeys empties its set. Queries never hand out the
 * stored sets: getValues returns a copied list, and the other queries return booleans.
 */
package us.zoom.zmsg.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import us.zoom.libtools.utils.StringUtils;

/**
 * Thread-safe map from keys to string sets. The outer map is concurrent, and the inner sets are
 * backed by concurrent maps.
 */
public class KeyedStringSetMap {
   @NonNull
   private final ConcurrentMap<String, Set<String>> keyToValues = new ConcurrentHashMap<>();

   /**
    * A new set is stored with putIfAbsent, so concurrent adds for the same new key share one set.
    * Empty keys or values are ignored.
    */
   public void addEntry(@Nullable String s, @Nullable String s2) {
      if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(s2)) {
         // The containsKey test avoids building a new set on every add to a key that already
         // exists.
         if (!this.keyToValues.containsKey(s)) {
            this.keyToValues.putIfAbsent(s, Collections.newSetFromMap(new ConcurrentHashMap<>()));
         }

         // The set is read back from the map, so the value is added to whichever set putIfAbsent
         // kept.
         Set<String> set = this.keyToValues.get(s);
         if (set != null) {
            set.add(s2);
         }
      }
   }

   public boolean hasKey(@Nullable String s) {
      return StringUtils.isEmpty(s) ? false : this.keyToValues.containsKey(s);
   }

   public boolean containsEntry(@Nullable String s, @Nullable String s2) {
      if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(s2) && this.keyToValues.containsKey(s)) {
         Set<String> set = this.keyToValues.get(s);
         return set != null && set.contains(s2);
      } else {
         return false;
      }
   }

   @Nullable
   public ArrayList<String> getValues(@Nullable String s) {
      // Returns a new ArrayList copy, in hash-set order, so changes by the caller do not reach the
      // map; an empty or unknown key gives null.
      if (!StringUtils.isEmpty(s) && this.keyToValues.containsKey(s)) {
         Set set = this.keyToValues.get(s);
         return set == null ? null : new ArrayList(set);
      } else {
         return null;
      }
   }

   /**
    * True when there are no keys, or when every stored set is empty.
    */
   public boolean isAllEmpty() {
      if (this.keyToValues.isEmpty()) {
         return true;
      } else {
         for (Map.Entry<String, Set<String>> next : this.keyToValues.entrySet()) {
            Set<String> value = next.getValue();
            if (value != null && !value.isEmpty()) {
               return false;
            }
         }

         return true;
      }
   }

   public void clearAll() {
      this.keyToValues.clear();
   }

   /**
    * Runs in two passes: first it collects keys whose set contains s, then it removes s and drops
    * any key left with an empty set. For example, {a:[x], b:[x,y]} without x becomes {b:[y]}.
    */
   public void removeValueFromAllKeys(@Nullable String s) {
      if (!StringUtils.isEmpty(s)) {
         ArrayList arrayList = new ArrayList();

         for (Map.Entry entry : this.keyToValues.entrySet()) {
            if (((Set) entry.getValue()).contains(s)) {
               arrayList.add((String) entry.getKey());
            }
         }

         for (String next : (ArrayList<String>) arrayList) {
            Set<String> set = this.keyToValues.get(next);
            if (set != null) {
               set.remove(s);
               if (set.isEmpty()) {
                  this.keyToValues.remove(next);
               }
            }
         }
      }
   }

   /**
    * An empty key is ignored; the key and its whole set are removed even when the set still holds
    * values.
    */
   public void removeKey(@Nullable String s) {
      if (!StringUtils.isEmpty(s) && this.keyToValues.containsKey(s)) {
         this.keyToValues.remove(s);
      }
   }
}
