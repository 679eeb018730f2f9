/*
 * Provides three Rx Func1 bodies that each close over two captured values, first and second, with
 * kind choosing the branch. Kind 0 grants the captured Uri to a resolved activity's package and
 * passes the ResolveInfo through. Kind 1 maps a captured item list against the incoming list and
 * keeps the non-null results. Any other kind requests partner posts for a region and a post id.
 */
package app.ui.util;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.beldevel.components.MapFunction;
import com.beldevel.san.content.models.PostRequestKey;
import app.content4.ItemGridProcessor;
import app.content3.MappingFunction3;
import app.partner4.PageRequestManagerImpl;
import app.partner4.PartnerPostsSource;

import java.util.List;
import java.util.Objects;

/** Several merged two-value functions; {@code kind} selects the one that runs. */
public final class UriPermissionFunction implements rx.functions.Func1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UriPermissionFunction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            Context context = (Context) this.first;
            Uri uri = (Uri) this.second;
            ResolveInfo resolveInfo = (ResolveInfo) obj;
            // Mode 3 combines the read and write grant flags. The entry's activityInfo must be
            // non-null here, which is the condition HAS_ACTIVITY_INFO in ErrorHandlerFunction
            // tests.
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
            return resolveInfo;
        } else if (kind == 1) {
            ItemGridProcessor itemGridProcessor = (ItemGridProcessor) this.first;
            List list = (List) this.second;
            List list2 = (List) obj;
            Objects.requireNonNull(itemGridProcessor);
            // Nulls produced by the mapping are filtered out, so the emitted list can be shorter
            // than the captured one. toList emits it once, after all items finish.
            return rx.Observable.from(list).flatMap(new MappingFunction3(itemGridProcessor, list2, 1)).filter(MapFunction.IS_NOT_NULL).toList();
        } else {
            PageRequestManagerImpl pageRequestManagerImpl = (PageRequestManagerImpl) this.first;
            String regionCode = (String) this.second;
            String postId = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageRequestManagerImpl, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionCode, "$regionCode");
            PartnerPostsSource partnerPostsSource = pageRequestManagerImpl.getPostRequestManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(postId, "postId");
            // The captured region and the incoming post id together form the request key.
            return partnerPostsSource.getPosts(new PostRequestKey(regionCode, postId));
        }
    }
}
