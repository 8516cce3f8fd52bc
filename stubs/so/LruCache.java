// Stand-in for an LRU map (get/put/remove/keySet, the least recently used entry dropped past maxSize)
// under the cut-down package so; java.util.LinkedHashMap in access order does the work.
package so;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
