// Stands in for the AdColony SDK's map helper (obfuscated x0_2): a(k1, v1, k2, v2) builds a map of
// the two pairs, in order.
package com.adcolony.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x0_2 {
    private x0_2() {
    }

    public static <K, V> Map<K, V> a(K key1, V value1, K key2, V value2) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
