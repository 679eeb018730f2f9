/*
 * Holds the DataAccess service and the two listener callbacks for one fragment. CategorySubscriber
 * forwards a request's success or error to those listeners. The subscriber field is the single
 * instance the fragment reuses or replaces for each request.
 */
package app.category;

import com.beldevel.categories.models.ICategory;

import app.base.ToolbarFragment;
import app.categories.mapping.DataAccess;
import logging.Logger;
import rx.SingleSubscriber;

public final class CategoryLoader {

    public interface SuccessListener {
        void onCategoryLoaded(ICategory result);
    }

    public interface ErrorListener {
        void onError(Throwable error);
    }

    public SuccessListener successListener;
    public ErrorListener errorListener;

    public final DataAccess service;

    /**
     * The owner must implement both listener interfaces; otherwise the cast failure is logged and
     * rethrown, so construction fails.
     */
    public CategoryLoader(ToolbarFragment owner, DataAccess service) {
        this.service = service;
        try {
            this.successListener = (SuccessListener) owner;
            this.errorListener = (ErrorListener) owner;
        } catch (ClassCastException e) {
            Logger.error("Fragment must implement OnCategoryLoadSuccessListener and OnCategoryLoadErrorListener");
            throw e;
        }
    }

    public CategorySubscriber subscriber;

    public final class CategorySubscriber extends SingleSubscriber {

        @Override
        public final void onSuccess(Object value) {
            // The untyped value is cast to ICategory, so any other result type throws
            // ClassCastException here.
            ICategory category = (ICategory) value;
            SuccessListener listener = successListener;
            if (listener != null)
                listener.onCategoryLoaded(category);
        }

        @Override
        public final void onError(Throwable error) {
            ErrorListener listener = errorListener;
            if (listener != null)
                listener.onError(error);
        }
    }
}
