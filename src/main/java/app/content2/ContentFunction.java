/*
 * A single Rx Func1 whose behaviour is chosen by kind. Kind 0 turns a merge result into an
 * Observable of a content result, and kind 1 tests a showcase item for null. Any other kind emits
 * a failed Result. The three static instances cover these cases; a new instance with kind 3 or
 * higher behaves like noInternetError.
 */
package app.content2;

import rx.functions.Func1;

import com.beldevel.content.models.ContentMergeResult;
import com.beldevel.content.models.GetContentResultType;
import com.beldevel.content.models.Result;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.san.inbox.work.PartnerInboxSyncNoInternetException;


import kotlin.NoWhenBranchMatchedException;



public final class ContentFunction implements Func1 {
  
  public static final ContentFunction mergeResultMapper = new ContentFunction(0);
  public static final ContentFunction showcaseItemCheck = new ContentFunction(1);
  public static final ContentFunction noInternetError = new ContentFunction(2);
  
  public final int kind;
  
  public ContentFunction(int kind) {
    this.kind = kind;
  }
  
  @Override
  public Object call(Object obj) {
    switch (kind) {
      case 0: {
        Result<ContentMergeResult, ContentResponse> mergeResultResult = ((Result<ContentMergeResult, ContentResponse>) obj);
  
        // component1 and component2 unpack the merge outcome and the content response that travels
        // with it.
        ContentMergeResult mergeResult = (ContentMergeResult)mergeResultResult.component1();
        ContentResponse content = (ContentResponse)mergeResultResult.component2();
  
        Result<GetContentResultType, ContentResponse> resultType;
  
        // SUCCESS and SUCCESS_NO_CHANGE keep the same content and only change the result type.
        // NO_CONTENT throws instead of emitting, and any other value throws
        // NoWhenBranchMatchedException.
        switch (mergeResult) {
          case SUCCESS:
            resultType = new Result<>(GetContentResultType.SUCCESS, content);
            break;
          case SUCCESS_NO_CHANGE:
            resultType =
                new Result<>(GetContentResultType.SUCCESS_NO_CHANGE, content);
            break;
          case NO_CONTENT:
            throw new IllegalStateException("no content");
          default:
            throw new NoWhenBranchMatchedException();
        }
  
        // The caller receives an Observable wrapping the Result, not the Result itself.
        return rx.Observable.just(resultType);
      }
      
      case 1: {
        ShowcaseItem showcaseItem = ((ShowcaseItem) obj);
        // Returns Boolean true for any non-null item and false for null.
        return showcaseItem != null;
      }
      
      // Reached for every kind other than 0 or 1.
      default: {
        Long it = ((Long) obj);
        // Each call emits a new failed Result holding a PartnerInboxSyncNoInternetException.
        return rx.Observable.just(app.categories.mapping.Outcomes.failure(new PartnerInboxSyncNoInternetException()));
      }
    }
  }
}
