/*
 * Receives list load results, or notice that a load was cleared.
 */
package app.lists2;

import com.beldevel.lists.models.IListLoadResult;

public interface ListLoadCallback {
  void onLoadCleared();

  void onLoadResult(IListLoadResult result);
}
