package na;

import java.util.AbstractMap;
import java.util.Map;

/**
 * A map that cannot change; b copies a map.
 */
public abstract class s0_2 extends AbstractMap<Object, Object> {

    public static s0_2 b(Map<?, ?> map) {
        if (map instanceof s0_2) {
            return (s0_2) map;
        }
        return map.isEmpty() ? u1_2.g : new u1_2(map);
    }
}
