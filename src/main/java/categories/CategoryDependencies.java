package categories;

import app.functional.CategoryFunc4;

/**
 * The zip function of a category's four streams (category, grid items, sections, showcases) in
 * app.access.SwitchingFunc: it carries the categories processor and builds the processed category
 * through CategoryFunc4.
 */
public final class CategoryDependencies implements rx.functions.FuncN<Object> {
    public final Object processor;

    public CategoryDependencies(Object processor) {
        this.processor = processor;
    }

    @Override
    public Object call(Object... args) {
        return new CategoryFunc4(this).call(args);
    }
}
