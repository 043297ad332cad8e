package eb;

import java.util.function.Supplier;

/**
 * A value made on first get() by its supplier and kept afterwards; safe across threads.
 */
public final class Lazy<T> {

    private volatile Supplier<T> supplier;
    private volatile T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
