/*
 * Builds a UserTraits snapshot from a SegmentAnalyticsManager when called. It reads every key of
 * the lazily resolved feature provider with its value, and fails if none were added. It then adds
 * the early-access opt-in, the joined member target names, an AppsFlyer id when present and the
 * stored traits. Because a LinkedHashMap is used, a later put with the same key replaces an
 * earlier value. The map is passed through SortedMaps.toSortedMap and paired with the anonymous
 * user id.
 */
package app.analytics;

import account.UserTypesKt;

import app.features.FeatureProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import support.collections.CollectionSizes;
import support.collections.PairMaps;
import support.maps.SortedMaps;
import support.tuples.AnalyticsParam;

public final class ConfigMapCallable implements Callable {

    public final SegmentAnalyticsManager manager;

    public ConfigMapCallable(SegmentAnalyticsManager segmentAnalyticsManager) {
        this.manager = segmentAnalyticsManager;
    }

    @Override
    public final Object call() {
        SegmentAnalyticsManager segmentAnalyticsManager = this.manager;
        Map linkedHashMap = new LinkedHashMap();
        // The lazy value is resolved here on first use; each key's value is then fetched
        // separately from the same provider.
        Iterable<String> keys = ((FeatureProvider) segmentAnalyticsManager.remoteConfigLazy.getValue()).getKeys();
        ArrayList arrayList = new ArrayList(CollectionSizes.orDefault(keys, 10));
        for (String str : keys) {
            String value = ((FeatureProvider) segmentAnalyticsManager.remoteConfigLazy.getValue()).getValue(str);
            arrayList.add(new AnalyticsParam(str, value));
        }
        PairMaps.intoMap(arrayList, linkedHashMap);
        // An empty flag map throws IllegalStateException, so the fixed entries below are never
        // returned without any flags.
        if (!(!linkedHashMap.isEmpty())) {
            throw new IllegalStateException("Didn't add any FirebaseRemoteConfig flags".toString());
        }
        linkedHashMap.put("earlyAccessOptIn", String.valueOf(segmentAnalyticsManager.preferences.getEarlyAccessOptIn()));
        linkedHashMap.put("memberTargets", UserTypesKt.joinUserTypeNames(segmentAnalyticsManager.memberTargetsProvider));
        String appsFlyerId = segmentAnalyticsManager.appsFlyerApiWrapper.getAppsFlyerId(segmentAnalyticsManager.context);
        // A null AppsFlyer id leaves the "appsflyer_id" key out entirely rather than storing a
        // null value.
        if (appsFlyerId != null) {
            linkedHashMap.put("appsflyer_id", appsFlyerId);
        }
        // Added last, so a stored trait with the same key as a flag or fixed entry wins.
        linkedHashMap.putAll(segmentAnalyticsManager.traitsStore.getTraits().traitsMap);
        return new UserTraits(segmentAnalyticsManager.getAnonymousUserId(), SortedMaps.toSortedMap(linkedHashMap));
    }
}
