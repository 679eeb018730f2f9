/*
 * Takes the merged perk-and-tile list built by ShowcaseProcessor. For each entry of the original
 * input list, it runs ContentMapper mode 2 against that merged list. It keeps only results passing
 * showcaseItemCheck and emits them as one list.
 */
package app.content4;

import java.util.List;

import app.content2.ContentFunction;
import app.content2.ContentMapper;

public final class ShowcaseListMapper implements rx.functions.Func1 {
    public final ShowcaseProcessor processor;
    public final List items;

    public ShowcaseListMapper(ShowcaseProcessor processor, List items) {
        this.processor = processor;
        this.items = items;
    }

    @Override
    public final Object call(Object paramObject) {
        ShowcaseProcessor localShowcaseProcessor = this.processor;
        List localList = this.items;
        paramObject = (List) paramObject;
        // items is the input list and paramObject the merged list, so both are needed here.
        return rx.Observable.from(localList).flatMap(new ContentMapper(localShowcaseProcessor, (List) paramObject, 2)).filter(ContentFunction.showcaseItemCheck).toList();
    }
}
