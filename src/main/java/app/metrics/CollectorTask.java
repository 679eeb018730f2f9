/*
 * Runs one of two deferred jobs, with an integer type choosing the job and the casts of target and
 * argument. Type 0 calls b on the c_2 target with the Timer and adds a non-null result to its
 * field a. Any other type runs CategoryViewHolder.animateTransitionOnBind for a category item.
 */
package app.metrics;

import ab.e_2;

import categories.CategoryItem;

import com.google.firebase.perf.util.Timer;
import com.beldevel.san.onboarding.ui.onboarding.categories.CategoryViewHolder;

public final class CollectorTask implements Runnable {

    public final int type;

    public final Object target;

    public final Object argument;

    public CollectorTask(Object obj, Object obj2, int type) {
        this.type = type;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // Only type 0 samples; every other value, not just 1, runs the category animation.
        if (type == 0) {
            e_2 metric = ((c_2) this.target).b((Timer) this.argument);
            if (metric != null) {
                ((c_2) this.target).a.add(metric);
                return;
            }
            return;
        }
        CategoryViewHolder.animateTransitionOnBind((CategoryViewHolder) this.target, (CategoryItem) this.argument);
    }
}
