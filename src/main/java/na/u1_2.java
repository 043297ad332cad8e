package na;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unchangeable map keeping its entries' order; g is the empty one.
 */
public final class u1_2 extends s0_2 {

    public static final u1_2 g = new u1_2(Collections.emptyMap());

    private final Map<Object, Object> entries;

    public u1_2(Map<?, ?> map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(map));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
