/*
 * Static helpers for lists and arrays. The list helpers add elements only when they are non-null,
 * or flatten input items through an Emitter that pushes any number of outputs into a shared Sink.
 * The array helpers treat null and zero-length arrays the same when checking for emptiness, and
 * render an array as a bracketed, comma-separated string.
 */
package com.usebutton.sdk.internal.util;

import java.util.ArrayList;
import java.util.List;

public class Arrays {

    public static <T> void addIfNotNull(List<T> list, T element) {
        if (element == null) {
            return;
        }
        list.add(element);
    }

    public static <In, Out> List<Out> flatten(List<In> ins, Emitter<In, Out> emitter) {
        final List<Out> out = new ArrayList<>();

        // The sink appends to one result list, so outputs keep the order the emitter produced them
        // in, and inputs that emit nothing add nothing.
        Sink<Out> sink = new Sink<Out>() {
            @Override
            public void on(Out o) {
                out.add(o);
            }
        };
        for (In in : ins) {
            emitter.emit(in, sink);
        }

        return out;
    }

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    public static boolean isNotEmpty(Object[] objects) {
        return !isEmpty(objects);
    }

    public static String toString(Object[] objects) {
        if (isEmpty(objects)) return "[]";

        StringBuilder string = new StringBuilder("[");
        for(Object object : objects) {
            string.append(String.valueOf(object));
            string.append(", ");
        }
        // Trims the trailing ", " left after the last element, so {a, null} becomes "[a, null]".
        string.setLength(string.length() - 2);
        return string.append(']').toString();
    }

    public interface Emitter<In, Out> {
        void emit(In in, Sink<Out> sink);
    }

    public interface Sink<Out> {
        void on(Out o);
    }
}
