package app.content4;

import java.util.List;

public interface Processor<T, R> {
    /**
     * Implementations cast items to List, so any other argument type throws ClassCastException.
     */
    rx.Observable<List<Object>> process(Object items);
}
