/*
 * Writes one perk into the data Realm built from RealmConfigs, then queries it through
 * FindPerkBySubdomain on a PerkRealmHolder for the same configuration. An uppercase subdomain must
 * find the perk stored in lowercase. An unknown subdomain must make the query fail with
 * PerkNotFoundException.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.data.realm.RealmConfigs;
import com.beldevel.data.exceptions.PerkNotFoundException;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.PerkBuilder;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rx.Observable;

/** The perk look-up on the app's data Realm (DataRealmModule, its mediator and proxies): a stored perk is found by subdomain, a missing one is an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PerkLookupTest {

    @Test
    @SuppressWarnings("unchecked")
    public void perkIsFoundBySubdomainIgnoringCaseAndAMissingOneIsAnError() {
        // Realm must be initialised with a context before any configuration is read or instance
        // opened.
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = RealmConfigs.realmConfig.getValue();
        try (Realm realm = Realm.getInstance(config)) {
            // try-with-resources closes the writing instance once the transaction commits; the
            // holder then reads through the same configuration.
            realm.executeTransaction(r -> r.copyToRealm(PerkBuilder.aPerk().withId("perk-1").withName("Ten percent off").withSubdomain("acme").build()));
        }
        PerkRealmHolder holder = new PerkRealmHolder(config);

        // call() is cast to an Observable of perk lists; toBlocking().single() requires exactly
        // one emission.
        List<Perk> perks = ((Observable<List<Perk>>) new FindPerkBySubdomain(holder, "ACME").call()).toBlocking().single();
        assertEquals(1, perks.size());
        assertEquals("Ten percent off", perks.get(0).getName());
        try {
            ((Observable<?>) new FindPerkBySubdomain(holder, "nobody").call()).toBlocking().single();
            // Reached only if the missing subdomain emitted instead of failing.
            fail("a missing perk should be an error");
        } catch (PerkNotFoundException expected) {
        }
    }
}
