/*
 * Applies LiveData values to one of three targets, chosen by caseId. For 0, it shows a short toast
 * when the competition entry error flag is true. For 1, it opens ServiceExtensionActivity from
 * MainActivity when the flag is true. For any other value, it sets a search submit label in which
 * the typed query appears in bold.
 */
package competition;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.search.SearchSuggestionsFragment;
import app.ui.util.ResourcesUtilsKt;
import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.peltetro.ServiceExtensionActivity;
import com.beldevel.home.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                final CompetitionFragment competitionFragment =
                        (CompetitionFragment) this.target;
                final Boolean error = (Boolean) obj;

                Intrinsics.checkNotNullParameter(competitionFragment, "this$0");
                // areEqual treats null and FALSE alike, so only TRUE shows the toast.
                if (Intrinsics.areEqual(error, Boolean.TRUE)) {
                    Toast.makeText(competitionFragment.getContext(), "Error entering giveaway", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                final MainActivity activity =
                        (MainActivity) this.target;
                final Boolean it =
                        (Boolean) obj;

                final MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Here a null flag throws, unlike case 0, which ignores it.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    MainActivity mainActivity = activity;
                    Intent intent = new Intent(mainActivity, ServiceExtensionActivity.class);
                    intent.setFlags(603979776);
                    mainActivity.startActivity(intent);
                }
                return;
            default:
                final SearchSuggestionsFragment suggestionsFragment =
                        (SearchSuggestionsFragment) this.target;
                final String query =
                        (String) obj;

                Intrinsics.checkNotNullParameter(suggestionsFragment, "this$0");
                final String hintPrefix =
                        ResourcesUtilsKt.getStringSafe(suggestionsFragment.getContext(), 2131888184);
                // Finds where the placeholder starts in the raw template, and an empty template
                // counts as having none. For example, "Search for %1$s" gives 11.
                int indexOf = hintPrefix.length() == 0 ? -1 : hintPrefix.indexOf("%1$s", 0);
                // End of the bold span that covers the inserted query
                final int prefixSize = (query == null ? 0 : query.length()) + indexOf;
                if (indexOf > -1) {
                    // A null query is formatted as an empty string, which gives a zero-length
                    // span.
                    final String hint = ResourcesUtilsKt.getStringWithArgs(suggestionsFragment.getContext(), 2131888184, query == null ? "" : query);
                    final SpannableStringBuilder content = new SpannableStringBuilder(hint);
                    // The span starts at the placeholder's position and runs for the query's
                    // length. With index 11 and query "shoes", characters 11 to 16 are bold.
                    content.setSpan(new StyleSpan(Typeface.BOLD), indexOf, prefixSize, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    suggestionsFragment.getBinding().viewSearchSuggestionsSubmit.setText(content);
                    return;
                }
                // Without a placeholder, the template is shown as it is and the query is not
                // displayed.
                suggestionsFragment.getBinding().viewSearchSuggestionsSubmit.setText(hintPrefix);
                return;
        }
    }

    public ResultObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
