// Stand-in for an LRU map (get/put/remove/keySet, the least recently used entry dropped past maxSize)
// under the cut-down package cache; java.util.LinkedHashMap in access order does the work.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
