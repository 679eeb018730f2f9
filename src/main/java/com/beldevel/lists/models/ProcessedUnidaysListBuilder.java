/*
 * Collects the fields of a ProcessedUnidaysList through chained with-methods and creates the list
 * in build, which always passes an empty tracking name. Unset fields stay null, and both item
 * lists must be set before build because the list constructor copies them with addAll. Each build
 * call makes a new object, so one builder can build repeatedly.
 */
package com.beldevel.lists.models;

import com.beldevel.content.models.ListItem;

import java.util.List;

public final class ProcessedUnidaysListBuilder {
    private String id;
    private List<ListItem> listItems;
    private String path;
    private List<ShowcaseItem> showcaseItems;
    private String title;

    private ProcessedUnidaysListBuilder() {
    }

    public static ProcessedUnidaysListBuilder aProcessedUnidaysList() {
        return new ProcessedUnidaysListBuilder();
    }

    public ProcessedUnidaysList build() {
        return new ProcessedUnidaysList(id, title, path, showcaseItems, listItems, "");
    }

    public ProcessedUnidaysListBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public ProcessedUnidaysListBuilder withListItems(List<ListItem> listItems) {
        this.listItems = listItems;
        return this;
    }

    public ProcessedUnidaysListBuilder withPath(String path) {
        this.path = path;
        return this;
    }

    public ProcessedUnidaysListBuilder withShowcaseItems(List<ShowcaseItem> showcaseItems) {
        this.showcaseItems = showcaseItems;
        return this;
    }

    public ProcessedUnidaysListBuilder withTitle(String title) {
        this.title = title;
        return this;
    }
}
