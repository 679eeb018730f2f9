/*
 * Two Rx functions in one class, chosen by index. Index 0 ignores the emitted list and emits a
 * copy of the lists from the response passed at construction. Other indexes search the given item
 * list for the item whose id matches the emitted pointer's data item id.
 */
package app.content3;

import app.content4.ItemGridProcessor;


import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.lists.models.IDataPointer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

public final class MappingFunction3 implements Func1 {
    public final Object target;
    public final Object argument;
    public final int index;

    public MappingFunction3(Object target, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {
        // The index selects which of the grouped functions runs.
        int i = this.index;
        if (i == 0) {
            ContentLoadState contentLoadState = (ContentLoadState) this.target;
            ContentResponse contentResponse = (ContentResponse) this.argument;
            List list = (List) obj;
            SectionState sectionProvider = contentLoadState.sectionProvider;
            List lists = contentResponse.getLists();
            Objects.requireNonNull(sectionProvider);
            // The copy is a new list object, so changes to the emitted list leave the response's
            // own list as it was; a null lists value throws NullPointerException here.
            ArrayList listsCopy = new ArrayList<>(lists);
            return rx.Observable.just(listsCopy);
        } else {
            ItemGridProcessor itemGridProcessor = (ItemGridProcessor) this.target;
            List items = (List) this.argument;
            IDataPointer iDataPointer = (IDataPointer) obj;
            Objects.requireNonNull(itemGridProcessor);
            // Linear scan returning the first match, so with duplicate ids the earlier item wins;
            // with no match, or an empty list, it emits null.
            for (ListItem listItem : (List<ListItem>) items) {
                // getId is called on each item, so an item with a null id throws
                // NullPointerException.
                if (listItem.getId().equals(iDataPointer.dataItemId())) {
                    return rx.Observable.just(listItem);
                }
            }
            return rx.Observable.just(null);
        }
    }
}
