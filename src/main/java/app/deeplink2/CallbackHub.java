/*
 * Groups several unrelated callbacks in one class: target holds the object a callback acts on, and
 * id picks the branch in call and c. Which type target must have depends on both the method
 * invoked and the id, so a mismatched pairing fails with ClassCastException when the callback
 * fires. The callbacks cover list merging, deep link logging, feature overrides, join clicks,
 * zombie-driven partner reloads, task result forwarding, config activation and update checks. None
 * of the methods reads state from the others; each works only on its own target and argument.
 */
package app.deeplink2;

import android.util.Log;

import com.google.firebase.abt.AbtException;

import com.beldevel.deeplinking.models.ILinkable;

import com.beldevel.features.models.AbstractFeature;

import com.beldevel.pages.views.PartnerHeartJoinButton;

import com.beldevel.san.inbox.models.InboxItem;

import app.content4.ShowcaseProcessor;

import app.features.CompositeFeaturesProvider;

import app.features.FeatureStore;

import garraria.GarraRiaPresenterImpl;

import update.UpdateManager;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.LinkedHashMap;

import java.util.List;

import java.util.Map;

import java.util.Objects;

import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

import org.json.JSONException;

public final class CallbackHub implements xr.b_2, fa.a_2.a_3, a8.b_2, xr.f_2, a9.b_2 {

    public final Object target;
    public final int id;

    @Override
    public Object d(Object obj1, Object obj2) {
        // Returns a new list holding all of obj1's elements followed by all of obj2's, e.g. [a, b]
        // and [c] give [a, b, c], and requires target to be a non-null ShowcaseProcessor.
        List list = (List) obj1;
        List list2 = (List) obj2;
        ShowcaseProcessor showcaseProcessor = (ShowcaseProcessor) target;
        Objects.requireNonNull(showcaseProcessor);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        arrayList.addAll(list2);

        return arrayList;
    }

    @Override
    public void call(Object obj) {
        // Target types here are DeepLinkEventTracker for 0, FeatureStore for 1,
        // PartnerHeartJoinButton for 2 and GarraRiaPresenterImpl for any other id.
        switch (id) {
            case 0: {
                DeepLinkEventTracker deepLinkTracker = (DeepLinkEventTracker) target;
                ILinkable iLinkable = (ILinkable) obj;
                s7.b_2.f(deepLinkTracker, "this$0");
                timber.log.Timber.i("Successfully handled " + iLinkable.getLink());
                // The event is recorded only after the success message is logged.
                deepLinkTracker.eventTracker.track();
                return;
            }
            case 1: {
                FeatureStore featureStore = (FeatureStore) target;
                wn.d_2 pair = (wn.d_2) obj;
                LinkedHashMap map = CompositeFeaturesProvider.activeListeners;
                s7.b_2.f(featureStore, "$listener");
                // pair.e is cast to the feature and pair.x to the override, so a null x reaches
                // setOverride unchanged.
                AbstractFeature abstractFeature = (AbstractFeature) pair.e;
                Boolean bool = (Boolean) pair.x;
                featureStore.setOverride(abstractFeature, bool);
                return;
            }
            case 2: {
                PartnerHeartJoinButton partnerHeartJoinButton = (PartnerHeartJoinButton) target;
                PartnerHeartJoinButton.onJoinClicked(partnerHeartJoinButton, (Void) obj);
                return;
            }
            default: {
                GarraRiaPresenterImpl garraRiaPresenterImpl = (GarraRiaPresenterImpl) target;
                List list = (List) obj;
                qo.g_2<Object>[] properties = GarraRiaPresenterImpl.$$delegatedProperties;
                s7.b_2.f(garraRiaPresenterImpl, "this$0");
                s7.b_2.e(list, "list");
                // zombiePresent ends true only when some InboxItem reports getZombie(). The loop
                // stops at the first such item, so [false, true, false] stops at the second, while
                // an empty list or a used-up iterator leaves it false.
                boolean isEmpty = list.isEmpty();
                boolean zombiePresent = true;
                if (isEmpty) {
                    zombiePresent = false;
                } else {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            zombiePresent = false;
                            break;
                        }
                    } while (!((InboxItem) iterator.next()).getZombie());

                }
                if (zombiePresent) {
                    timber.log.Timber.i("Zombie present, refreshing");
                    garraRiaPresenterImpl.loadPartners();
                }
                return;
            }
        }
    }

    @Override
    public Object c(a8.h_2 task) {
        // Only id 1 has its own case here, so id 0 takes the default branch in c, unlike in call.
        switch (id) {
            case 1: {
                a8.i_2 taskCompletionSource = (a8.i_2) target;
                ExecutorService executor = n9.n0_2.a;
                // When task.n() is true, task.j() goes to the completion source through d.
                // Otherwise task.i() must be non-null and goes through c. Either way the method
                // returns null.
                if (task.n()) {
                    taskCompletionSource.d(task.j());
                } else {
                    Exception exception = task.i();
                    Objects.requireNonNull(exception);
                    taskCompletionSource.c(exception);
                }
                return null;
            }
            default: {
                cb.c_2 configFetcher = (cb.c_2) target;
                Objects.requireNonNull(configFetcher);
                boolean succeeded;
                // When task.n() is false nothing is touched and false is returned.
                if (task.n()) {
                    db.e_2 configCache = configFetcher.d;
                    // configCache.c is reset and the file named by configFileStore.b is deleted,
                    // each under its own object's lock, before the experiments are read.
                    synchronized (configCache) {
                        configCache.c = (a8.f0_2) a8.k_2.e(null);
                    }
                    db.l_2 configFileStore = configCache.b;
                    synchronized (configFileStore) {
                        configFileStore.a.deleteFile(configFileStore.b);
                    }

                    if (task.j() != null) {
                        JSONArray experiments = ((db.f_2) task.j()).d;
                        // Experiments are only pushed when configFetcher.b is set, and a JSON
                        // failure (logged as an error) or an AbtException (logged as a warning)
                        // still lets the method return true.
                        if (configFetcher.b != null) {
                            try {
                                List<Map<String, String>> l = cb.c_2.e(experiments);
                                configFetcher.b.c(l);
                            } catch (JSONException json) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", json);
                            } catch (AbtException abt) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abt);
                            }
                        }
                    } else {
                        // A null task result is only logged and still counts as success below.
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    succeeded = true;
                } else {
                    succeeded = false;
                }

                return succeeded;
            }
        }
    }

    @Override
    public void b(fa.b_2 provider) {
        // Stores provider.get() into crashlyticsHolder.b, so target must be a non-null k9.c_2.
        k9.c_2 crashlyticsHolder = (k9.c_2) this.target;
        Objects.requireNonNull(crashlyticsHolder);
        Log.isLoggable("FirebaseCrashlytics", 3);
        crashlyticsHolder.b.set((k9.a_2) provider.get());
    }

    @Override
    public void a(Object obj) {
        UpdateManager updateManager = (UpdateManager) this.target;
        com.google.android.play.core.appupdate.a_2 updateInfo = (com.google.android.play.core.appupdate.a_2) obj;
        s7.b_2.f(updateManager, "this$0");
        s7.b_2.e(updateInfo, "it");
        boolean isUpdateAvailable = true;
        // updateInfo is saved first and cleared again below unless both checks pass.
        updateManager.appUpdateInfo = updateInfo;
        // Integer division drops the last two digits, so c() of 23090299 gives 230902 and counts
        // as no update, while 23090300 gives 230903 and passes.
        if (updateInfo.c() / 100 <= 230902) {
            isUpdateAvailable = false;
        }
        boolean hasUpdateOptions = updateInfo.b(com.google.android.play.core.appupdate.c_2.c()) != null;
        if (!hasUpdateOptions || !isUpdateAvailable) {
            updateManager.appUpdateInfo = null;
        } else {
            // Value 2 runs onUpdateAvailable and 3 runs onUpdateInProgress, each skipped when
            // null, while other values only log; appUpdateInfo stays stored in all three branches.
            int updateAvailability = updateInfo.o();
            if (updateAvailability != 2) {
                if (updateAvailability != 3) {
                    timber.log.Timber.d("Update availability type was unhandled but not interesting either");
                } else {
                    io.l_2 onUpdateInProgress = updateManager.onUpdateInProgress;

                    if (onUpdateInProgress != null) {
                        onUpdateInProgress.invoke(updateManager);
                    }
                }
            } else {
                final io.l_2 onUpdateAvailable = updateManager.onUpdateAvailable;
                if (onUpdateAvailable != null) {
                    onUpdateAvailable.invoke(updateManager);
                }

            }
        }
    }

    /**
     * Stores the target and id without checks, since the expected target type is only known when a
     * callback runs.
     */
    public CallbackHub(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}
