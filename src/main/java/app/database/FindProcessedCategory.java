/*
 * A deferred lookup that reads the category Realm and emits an unmanaged copy of the first
 * ProcessedCategory whose filter ends with the given value. It completes empty when nothing
 * matches. The instance is closed on each path, and any close failure is added to the thrown
 * error.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.categories.models.ICategory;
import com.beldevel.categories.models.ProcessedCategory;

import io.realm.Realm;

import rx.Observable;

public final class FindProcessedCategory implements ResultCallable {
    public final CategoryRepository repository;
    public final String filter;

    public FindProcessedCategory(CategoryRepository categoryRepository, String filter) {
        this.repository = categoryRepository;
        this.filter = filter;
    }

    @Override
    public final Object call() {
        CategoryRepository categoryRepository = this.repository;
        String filter = this.filter;
        Realm instance = Realm.getInstance(categoryRepository.configuration);
        try {
            // A suffix match with no hidden or display type condition, so any category whose
            // filter ends in the given value can be returned; Realm decides which match comes
            // first.
            ProcessedCategory processedCategory = (ProcessedCategory) instance.where(ProcessedCategory.class).endsWith("filter", filter).findFirst();
            if (processedCategory == null) {
                instance.close();
                return Observable.empty();
            }
            ICategory categoryCopy = instance.copyFromRealm(processedCategory);
            Observable successResult = Observable.just(categoryCopy);
            instance.close();
            return successResult;
        } catch (Throwable throwable) {
            if (instance != null) {
                try {
                    instance.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            }
            throw throwable;
        }
    }
}
