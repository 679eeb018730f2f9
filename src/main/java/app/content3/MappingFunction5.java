/*
 * Two Rx functions chosen by index. Index 0 ignores the emitted list and assembles the processed
 * content response. Its customers, lists and categories come from the load state; its other parts
 * come from the response passed at construction. Other indexes wrap the emitted items into a
 * processed section that copies the section's display settings.
 */
package app.content3;

import app.content4.SectionProcessor;

import logging.Logger;


import com.beldevel.content.models.ProcessedContentResponseBuilder;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.data.models.Section;

import java.util.List;
import java.util.Objects;

import rx.functions.Func1;

public final class MappingFunction5 implements Func1 {
    public final Object target;
    public final Object argument;
    public final int index;

    public MappingFunction5(Object target, Object argument, int index) {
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
            // The load state's customers, lists and categories are only read here, so earlier
            // steps must have stored them; any still unset are passed to the builder as null.
            Objects.requireNonNull(contentLoadState);
            return rx.Observable.just(ProcessedContentResponseBuilder.aProcessedContentResponse().withCustomers(contentLoadState.customers).withCustomTiles(contentResponse.getCustomCells()).withLists(contentLoadState.lists).withCategories(contentLoadState.categories).withExploreMenuItems(contentResponse.getExploreMenuItems()).withCustomSearchResultItems(contentResponse.getCustomSearchResultItems()).withCountries(contentResponse.getCountries()).build());
        } else {
            SectionProcessor sectionProcessor = (SectionProcessor) this.target;
            Section section = (Section) this.argument;
            List items = (List) obj;
            Objects.requireNonNull(sectionProcessor);
            // Logged at debug level each time a section is wrapped, so one line per section
            // appears.
            Logger.debug("Creating processed section - %s", section.getTitle());
            // The section size is passed as its value rather than the size object, and the emitted
            // list becomes the section's items unchanged.
            return rx.Observable.just(new ProcessedSection(section.getSize().getValue(), section.isShouldShowTitle(), section.getTitle(), section.getViewAllUrl(), section.getTrackingName(), items, section.getOrder()));
        }
    }
}
