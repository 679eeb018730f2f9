/*
 * Maps an input and a grid item size to an Observable list.
 */
package app.content4;

import com.beldevel.lists.models.GridItemSize;

import java.util.List;

public interface GridProcessor<T, R> {
    rx.Observable<List<R>> process(T p0, GridItemSize p1);
}
