// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// util.collection.Multimap, a map from a key to the list of values put under it.
package com.brightcove.player.util.collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Multimap<K, V> {
    private final Map<K, List<V>> map = new HashMap<>();

    public void put(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** The values under key, or an empty list. */
    public List<V> get(K key) {
        List<V> values = map.get(key);
        return values == null ? new ArrayList<>() : values;
    }
}
