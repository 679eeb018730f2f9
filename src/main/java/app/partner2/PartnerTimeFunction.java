/*
 * An Rx mapping step that, when the partner is already stored, returns an Observable that defers
 * UpdateInboxTimeCallable on the owner's inbox state repository with the captured partner id and
 * time.
 */
package app.partner2;

import java.util.Date;

import app.functional.Func1;

import garrivo.PartnerFollowRealmStore;
import garrivo.UpdateInboxTimeCallable;

import rx.Observable;


public final class PartnerTimeFunction implements Func1 {

  public final PartnerInboxLocalSource owner;
  public final String partnerId;
  public final Date time;

  public PartnerTimeFunction(PartnerInboxLocalSource instance, String partnerId, Date date) {
    this.owner = instance;
    this.partnerId = partnerId;
    this.time = date;
  }

  @Override
  public final Object call(Object obj) {

    PartnerInboxLocalSource owner = this.owner;
    String partnerId = this.partnerId;
    Date time = this.time;
    Boolean isInStore = (Boolean) obj;

    if (isInStore) {
      PartnerFollowRealmStore partnerInboxStateRepository = owner.inboxStateRepository;
      // fromCallable runs the update only when subscribed, and again on each subscription.
      return Observable.fromCallable(new UpdateInboxTimeCallable(
          partnerInboxStateRepository,
          partnerId,
          time
      ));

    } else {

      // False yields Observable.just(false) without writing. The true branch returns a
      // Observable instead.
      return Observable.just(false);

    }
  }
}
