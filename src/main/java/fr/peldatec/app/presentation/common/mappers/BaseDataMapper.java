/*
 * Maps T values to R values. Subclasses supply createObject, and both transform overloads route
 * through it.
 */
package fr.peldatec.app.presentation.common.mappers;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseDataMapper<T,R> {

    @NonNull
    public abstract R createObject(@NonNull final T t);

    /**
     * A null collection gives an empty list, never null. Null elements and null mapped results are
     * skipped, so three inputs with one null give two results.
     */
    public List<R> transform(final Collection<T> instances){
        final List<R> results = new ArrayList<>();

        if (instances != null) {
            for (T t : instances) {
                final R result = transform(t);
                if (result != null) results.add(result);
            }
        }

        return results;
    }

    public R transform(T t) {
        return t != null ? createObject(t) : null;
    }
}
