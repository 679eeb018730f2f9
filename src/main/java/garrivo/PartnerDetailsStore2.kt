package garrivo

import com.beldevel.san.userstore.models.PartnerDetails
import io.realm.Realm
import io.realm.RealmConfiguration

class PartnerDetailsStore2(private val realmConfiguration: RealmConfiguration) : PartnerDetailsStore {
    override fun savePartnerDetails(partnerId: String, partnerName: String, description: String?, logoUrl: String?, headerImageUrl: String?): tr.g_2<Boolean> {
        // The callable takes description before logoUrl and headerImageUrl, unlike this method's
        // parameter order.
        return tr.g_2.w(UpdatePartnerDetailsCallable(this, partnerId, partnerName, description,
                logoUrl, headerImageUrl))
                .P(`is`.a_2.c())
    }

    override fun getPartnerDetails(partnerId: String): tr.g_2<PartnerDetails> {
        return tr.g_2.w(FindPartnerDetailsCallable(this, partnerId))
                .P(`is`.a_2.c())
    }

    /**
     * The caller must close each instance it opens.
     */
    fun openRealm(): Realm = Realm.getInstance(realmConfiguration)
}
