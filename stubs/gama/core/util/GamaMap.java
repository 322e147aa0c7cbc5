// Stand-in for the host platform's map.
package gama.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class GamaMap<K, V> extends LinkedHashMap<K, V> {
	public GamaMap() {}
	public GamaMap(Map<K, V> map) { super(map); }
}
