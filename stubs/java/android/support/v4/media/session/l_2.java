// Stand-in for a scrambled AndroidX/library helper that the app meets under android.support.v4.media.session.l_2: a field builder for several kinds of objects, and the media session handle the queue navigator keeps.
package android.support.v4.media.session;

import android.os.Bundle;

import java.util.function.Function;

/**
 * One class for several roles, chosen by the kind given to the constructor. As a builder it
 * collects values in {@code b}, {@code c}, {@code d} (set directly by the caller), a name and a
 * priority, and {@link #build()} builds the product with the factory it was made with. Static
 * {@link #ensureClassLoader} readies a bundle for reading.
 */
public class l_2 {

    public final int kind;
    public Object b;
    public Object c;
    public Bundle d;
    /** Name given with {@link #setName(String)}. */
    public String name;
    /** Priority given with {@link #setPriority(Object)}. */
    public Object priority;
    private final Function<l_2, Object> factory;

    public l_2() {
        this(0);
    }

    public l_2(int kind) {
        this.kind = kind;
        this.factory = null;
    }

    /** A builder whose {@link #build()} makes its product with the factory. */
    public l_2(Function<l_2, Object> factory) {
        this.kind = 0;
        this.factory = factory;
    }

    /** Sets the class loader of the bundle so its parcelables can be read. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(l_2.class.getClassLoader());
        }
    }

    /** Sets the name (e.g. a backend name); null is refused. */
    public l_2 setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    /** Sets the priority; null is refused. */
    public l_2 setPriority(Object priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    /** Builds the product from the collected values with the factory this builder was made with. */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        if (factory == null) {
            throw new IllegalStateException("This builder has no factory");
        }
        if (name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        return (T) factory.apply(this);
    }
}
