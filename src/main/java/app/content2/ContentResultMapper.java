/*
 * Decides after a content fetch whether to persist. The result goes to
 * ContentDataPersister.mapContentResult when the content changed or when a forced request came
 * back unchanged; otherwise SUCCESS_NO_CHANGE is emitted and nothing is persisted.
 */
package app.content2;

import rx.functions.Func1;

import com.beldevel.content.models.GetContentResultType;
import com.beldevel.content.models.Result;


public final class ContentResultMapper implements Func1 {
  public final ContentCoordinator owner;
  public final ContentRequester contentRequester;

  public ContentResultMapper(ContentRequester contentRequester, ContentCoordinator owner) {
    this.contentRequester = contentRequester;
    this.owner = owner;
  }

  @Override
  public Object call(Object obj) {

    ContentRequester contentRequester = this.contentRequester;
    ContentCoordinator owner = this.owner;
    Result finalResult = (Result) obj;

    GetContentResultType resultType = (GetContentResultType) finalResult.getResult();

    // For example, a forced request with SUCCESS_NO_CHANGE persists, an unforced SUCCESS_NO_CHANGE
    // reaches the last branch, and SUCCESS persists either way.
    if (contentRequester.getForced() && resultType == GetContentResultType.SUCCESS_NO_CHANGE) {
      return ContentDataPersister.mapContentResult(owner.contentDataPersister, finalResult);
    } else if (resultType == GetContentResultType.SUCCESS) {
      return ContentDataPersister.mapContentResult(owner.contentDataPersister, finalResult);
    } else {
      return rx.Observable.just(GetContentResultType.SUCCESS_NO_CHANGE);
    }
  }
}
