/*
 * Keeps up to maxSize entries in a HashMap, while a LinkedList orders their keys from least to
 * most recently used. A put, or a get that finds a non-null value, moves the key to the tail of
 * the list. A put evicts the head once the list grows past maxSize. remove and clear update both
 * structures together, so the listed keys and the mapped keys stay the same set.
 */
package us.zoom.zmsg.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedList;

public class LruBitmapCache<Key, Value> {

    @NonNull
    private LinkedList<Key> keyOrder = new LinkedList<>();

    @NonNull
    private HashMap<Key, Value> valueMap = new HashMap<>();

    private int maxSize;

    public LruBitmapCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public void put(Key key, Value value) {
        this.keyOrder.remove(key);
        this.valueMap.put(key, value);
        this.keyOrder.add(key);
        // Each put grows the list by at most one, so one eviction is enough. For example, with
        // maxSize 2, putting a, b and then c drops a.
        if (keyOrder.size() > maxSize) {
            Key removedKey = keyOrder.removeFirst();
            if (removedKey != null) {
                valueMap.remove(removedKey);
            }
        }
    }

    @Nullable
    public Value get(Key key) {
        Value value = valueMap.get(key);
        // A stored null value counts as a miss here, so that key's recency is left unchanged.
        if (value != null) {
            keyOrder.remove(key);
            keyOrder.add(key);
        }
        return value;
    }

    public void remove(Key key) {
        this.keyOrder.remove(key);
        this.valueMap.remove(key);
    }

    public void clear() {
        this.keyOrder.clear();
        this.valueMap.clear();
    }
}
