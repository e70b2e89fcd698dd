package common;

import java.util.function.Function;

/** A value computed once, on the first get, from the argument given then. */
public final class LazyValue<T, P> {
    private final Function<P, T> initializer;
    private volatile boolean initialized;
    private T value;

    public LazyValue(Function<P, T> initializer) {
        this.initializer = initializer;
    }

    public T get(P param) {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.apply(param);
                    initialized = true;
                }
            }
        }
        return value;
    }
}
