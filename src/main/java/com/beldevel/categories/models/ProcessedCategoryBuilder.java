/*
 * Collects the nine values of a ProcessedCategory through chained with methods and passes them to
 * its full constructor on build. Builders are obtained through aProcessedCategory, since the
 * constructor is private. Lists left unset reach the constructor as null and become empty
 * RealmLists there. An unset displayType stays 0 and an unset isHidden stays false.
 */
package com.beldevel.categories.models;

import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.lists.models.ShowcaseItem;

import io.realm.RealmList;

import java.util.List;

public final class ProcessedCategoryBuilder {
    private String filter;
    private boolean isHidden;
    private String trackingName;
    private int displayType;
    private String title;
    private List<ShowcaseItem> showcases;
    private List<ProcessedSection> sections;
    private List<ListItem> gridItems;
    private List<Alias> aliases;

    private ProcessedCategoryBuilder() {
    }

    public static ProcessedCategoryBuilder aProcessedCategory() {
        return new ProcessedCategoryBuilder();
    }

    public ProcessedCategory build() {
        // The argument order must match the constructor; title and trackingName are adjacent
        // String parameters, so swapping them would still compile.
        return new ProcessedCategory(filter, showcases, title, trackingName, isHidden, displayType, sections, gridItems, aliases);
    }

    /**
     * Accepts only a RealmList although the field is a plain List; the constructor copies its
     * items into a new RealmList either way.
     */
    public ProcessedCategoryBuilder withAliases(RealmList<Alias> aliases) {
        this.aliases = aliases;
        return this;
    }

    public ProcessedCategoryBuilder withDisplayType(int displayType) {
        this.displayType = displayType;
        return this;
    }

    public ProcessedCategoryBuilder withFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public ProcessedCategoryBuilder withGridItems(List<ListItem> gridItems) {
        this.gridItems = gridItems;
        return this;
    }

    public ProcessedCategoryBuilder withIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
        return this;
    }

    public ProcessedCategoryBuilder withSections(List<ProcessedSection> sections) {
        this.sections = sections;
        return this;
    }

    public ProcessedCategoryBuilder withShowcases(List<ShowcaseItem> showcases) {
        this.showcases = showcases;
        return this;
    }

    public ProcessedCategoryBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public ProcessedCategoryBuilder withTrackingName(String trackingName) {
        this.trackingName = trackingName;
        return this;
    }
}
