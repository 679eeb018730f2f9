/*
 * Realm transaction that wipes every stored object, then copies in the processed content response,
 * so only that response's data remains.
 */
package app.content.realm;

import com.beldevel.content.models.ProcessedContentResponse;

import io.realm.Realm;

public final class SaveContentTransaction implements Realm.Transaction {
    public final ProcessedContentResponse processedContentResponse;

    public SaveContentTransaction(ProcessedContentResponse processedContentResponse) {
        this.processedContentResponse = processedContentResponse;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // The delete runs before the copy, so the newly copied data is not itself removed.
        realm.deleteAll();
        realm.copyToRealm(this.processedContentResponse);
    }
}
