/*
 * An Rx mapping step that takes whether a partner is already stored. When it is, the step emits
 * TRUE. When it is not, the step returns a deferred UpdatePartnerInboxCallable on the owner's
 * inbox state repository with the captured id, message and date.
 */
package app.partner2;

import java.util.Date;

import app.functional.Func1;

import garrivo.UpdatePartnerInboxCallable;

import rx.Observable;


public final class PartnerMessageFunction implements Func1 {

  public final PartnerInboxLocalSource owner;
  public final String partnerId;
  public final String message;
  public final Date messageDate;

  public PartnerMessageFunction(PartnerInboxLocalSource instance, String partnerId, String message,
      Date date) {
    this.owner = instance;
    this.partnerId = partnerId;
    this.message = message;
    this.messageDate = date;
  }

  @Override
  public final Object call(Object obj) {

    PartnerInboxLocalSource owner = this.owner;
    String partnerId = this.partnerId;
    String message = this.message;
    Date messageDate = this.messageDate;
    // Unlike the time and publication functions, this one writes only when the flag is false. A
    // null Boolean fails on unboxing in the test below.
    Boolean isInStore = (Boolean) obj;

    // True short-circuits to Observable.just(TRUE) and writes nothing.
    if (isInStore) {
      return Observable.just(Boolean.TRUE);
    } else {

      // Otherwise this returns a Observable rather than a result, so callers must handle both
      // shapes.
      return Observable.fromCallable(new UpdatePartnerInboxCallable(
          owner.inboxStateRepository,
          partnerId,
          message,
          messageDate
      ));
    }
  }
}
