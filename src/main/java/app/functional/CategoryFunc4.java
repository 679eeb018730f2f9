/*
 * Turns a four-argument callback into the FuncN shape. call takes a Category and three lists in a
 * fixed order. It copies the category's filter, aliases, display type, title, hidden flag and
 * tracking name, plus the showcases, grid items and sections, into a new object from
 * ProcessedCategoryBuilder.
 */
package app.functional;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ProcessedCategoryBuilder;

import categories.CategoryDependencies;
import app.categories.mapping.CategoriesProcessor;

import java.util.List;
import java.util.Objects;

public final class CategoryFunc4 implements FuncN<Object> {

    public final CategoryDependencies dependencies;

    public CategoryFunc4(CategoryDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object call(Object... args) {
        // The argument order is fixed: index 0 is the Category, 1 the grid items, 2 the sections
        // and 3 the showcases. Any other count throws before any cast runs.
        if (args.length != 4)
            throw new IllegalArgumentException("Func4 expecting 4 arguments.");
        CategoriesProcessor processor = (CategoriesProcessor) dependencies.processor;
        Category category = (Category) args[0];
        List gridItems = (List) args[1];
        List sections = (List) args[2];
        List showcases = (List) args[3];
        // A null processor in the dependencies throws NullPointerException here, before anything
        // is built.
        Objects.requireNonNull(processor);
        return ProcessedCategoryBuilder.aProcessedCategory().withFilter(category.getFilter())
                .withAliases(category.getAliases()).withDisplayType(category.getDisplayType())
                .withTitle(category.getTitle()).withIsHidden(category.isHidden())
                .withTrackingName(category.getTrackingName()).withShowcases(showcases).withGridItems(gridItems)
                .withSections(sections).build();
    }

}
