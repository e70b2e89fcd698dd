package util;

import java.util.function.Function;

import common.LazyValue;

/** Holds the one instance that the creator makes from the first argument it is asked with. */
public final class SingletonHolder<T, A> {
    private final LazyValue<T, A> instance;

    public SingletonHolder(Function<A, T> creator) {
        instance = new LazyValue<>(creator);
    }

    public T get(A arg) {
        return instance.get(arg);
    }
}
