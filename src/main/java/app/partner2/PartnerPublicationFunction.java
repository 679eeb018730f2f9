package app.partner2;

import java.util.Date;

import app.functional.Func1;

import garrivo.UpdateInboxMessageCallable;

import rx.Observable;


/**
 * Updates the stored inbox message only when the partner is already in the store.
 */
public final class PartnerPublicationFunction implements Func1 {

  public final PartnerInboxLocalSource owner;
  public final String partnerId;
  public final String message;
  public final Date publicationTime;
  public final String postId;

  public PartnerPublicationFunction(PartnerInboxLocalSource instance, String partnerId, String message,
      Date publicationTime, String postId) {
    this.owner = instance;
    this.partnerId = partnerId;
    this.message = message;
    this.publicationTime = publicationTime;
    this.postId = postId;
  }

  @Override
  public final Object call(Object obj) {

    PartnerInboxLocalSource owner = this.owner;
    String partnerId = this.partnerId;
    String message = this.message;
    Date publicationTime = this.publicationTime;
    String postId = this.postId;
    Boolean isInStore = (Boolean) obj;

    if (isInStore) {

      // The callable takes publication time and post id before the message, unlike this
      // constructor's order.
      return Observable.fromCallable(new UpdateInboxMessageCallable(
          owner.inboxStateRepository,
          partnerId,
          publicationTime,
          postId,
          message
      ));

    } else {
      // When the partner is absent from the store, the result is Observable.just(false) and nothing
      // is written.
      return Observable.just(false);
    }
  }
}
