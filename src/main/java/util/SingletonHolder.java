package util;

import java.util.function.Function;

/** Holds the one instance that the creator makes from the first argument it is asked with. */
public final class SingletonHolder<T, A> {
    private final Function<A, T> creator;
    private volatile T instance;

    public SingletonHolder(Function<A, T> creator) {
        this.creator = creator;
    }

    public T get(A arg) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = creator.apply(arg);
                    instance = result;
                }
            }
        }
        return result;
    }
}
