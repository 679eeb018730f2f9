/*
 * Opens a named on-disk Realm with the user-store module and drives RealmPartnerDetailsStore
 * through its Rx observables, blocking on each result. One test saves twice for the same partner
 * and reads back to see which fields the second save overwrites. The other stores a Partner
 * through PartnerRepositoryImpl by way of a MultiCallback, then reads its details back by id. The
 * two tests share the file name but write different partner ids.
 */
package garrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.content.realm.MultiCallback;
import app.partner4.PartnerRepositoryImpl;
import com.beldevel.san.api.models.Partner;
import com.beldevel.san.userstore.models.PartnerDetails;
import com.beldevel.san.userstore.repositories.SanUserStoreRealmModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rx.Observable;

/** The local partner-details job (user-store Realm): details saved through the store are read back, and a later save keeps fields it leaves null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PartnerDetailsStoreTest {

    @Test
    public void savedDetailsAreReadBackAndNullFieldsKeepStoredValues() {
        // Realm needs the application context before any configuration is built or opened.
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = new RealmConfiguration.Builder().name("garrivo-test.realm")
                .modules(SanUserStoreRealmModule.INSTANCE).build();
        RealmPartnerDetailsStore store = new RealmPartnerDetailsStore(config);

        assertTrue(store.savePartnerDetails("p1", "Acme", "logo.png", "header.png", "About Acme").toBlocking().single());
        // Tracing the second save: the name goes from Acme to Acme Ltd and the logo from logo.png
        // to logo2.png. header.png and About Acme are expected to remain, because null is passed
        // for both.
        assertTrue(store.savePartnerDetails("p1", "Acme Ltd", "logo2.png", null, null).toBlocking().single());

        PartnerDetails details = store.getPartnerDetails("p1").toBlocking().single();
        assertEquals("Acme Ltd", details.getName());
        assertEquals("logo2.png", details.getLogoUrl());
        assertEquals("header.png", details.getHeaderImageUrl());
        assertEquals("About Acme", details.getDescription());
    }

    @Test
    public void aPartnerStoredByThePartnerUpdateStepKeepsLogoHeaderAndDescriptionInTheirFields() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = new RealmConfiguration.Builder().name("garrivo-test.realm")
                .modules(SanUserStoreRealmModule.INSTANCE).build();
        RealmPartnerDetailsStore store = new RealmPartnerDetailsStore(config);
        // The repository writes details through this store and benefits through a benefits store
        // on the same configuration.
        PartnerRepositoryImpl partnerApi = new PartnerRepositoryImpl(store, new RealmPartnerBenefitsStore(config));

        // The partner has an empty benefit list and a null last argument. MultiCallback, built
        // with a count of 1, is called with it; its result is cast to an Observable and blocked
        // on, so the write finishes before the read.
        Partner partner = new Partner("p2", "Acme", "logo.png", "header.png", "About Acme", new ArrayList<>(), null);
        ((Observable<?>) new MultiCallback(partnerApi, 1).call(partner)).toBlocking().single();

        PartnerDetails details = store.getPartnerDetails("p2").toBlocking().single();
        // Each value must land in its matching field, with logo, header and description not
        // shifted into one another.
        assertEquals("logo.png", details.getLogoUrl());
        assertEquals("header.png", details.getHeaderImageUrl());
        assertEquals("About Acme", details.getDescription());
    }
}
