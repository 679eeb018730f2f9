package competition;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.discovery.DiscoveryBannerData;
import com.beldevel.interrupt.InterruptType;
import app.licences.LicenseDetailFragment;
import app.licences.LinkSpan;
import com.beldevel.access.views.ClickDispatchListener;
import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.interrupt.InterruptActivity;
import com.beldevel.pages.views.page.DiscoveryPageFragment;
import com.beldevel.settings.licences.models.Library;

import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

/**
 * Shared observer: caseId selects the screen. Ids 0 to 2 each expect a specific target type, and
 * any other id expects a LicenseDetailFragment with a List of Library values.
 */
public final class StateObserver implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                final CompetitionFragment this$0c =
                        (CompetitionFragment) this.target;
                final Boolean error = (Boolean) obj;

                Intrinsics.checkNotNullParameter(this$0c, "this$0");
                // Only an explicit TRUE switches to the error layout. FALSE or null leaves the
                // views as they are, so this branch never hides the error views again.
                if (Intrinsics.areEqual(error, Boolean.TRUE)) {
                    // The retry button, retry header and error container change together, and the
                    // competition container changes the opposite way.
                    View competitionPageRetryButton = this$0c.getBinding().competitionPageRetryButton;
                    Intrinsics.checkNotNullExpressionValue(competitionPageRetryButton, "binding.competitionPageRetryButton");
                    competitionPageRetryButton.setVisibility(0);
                    View competitionPageRetryHeader = this$0c.getBinding().competitionPageRetryHeader;
                    Intrinsics.checkNotNullExpressionValue(competitionPageRetryHeader, "binding.competitionPageRetryHeader");
                    competitionPageRetryHeader.setVisibility(0);
                    View competitionContainer = this$0c.getBinding().competitionContainer;
                    Intrinsics.checkNotNullExpressionValue(competitionContainer, "binding.competitionContainer");
                    competitionContainer.setVisibility(8);
                    View competitionErrorContainer = this$0c.getBinding().competitionErrorContainer;
                    Intrinsics.checkNotNullExpressionValue(competitionErrorContainer, "binding.competitionErrorContainer");
                    competitionErrorContainer.setVisibility(0);
                    return;
                }
                return;
            case 1:
                final InterruptActivity this$0i =
                        (InterruptActivity) this.target;
                final InterruptType destination =
                        (InterruptType) obj;

                Intrinsics.checkNotNullParameter(this$0i, "this$0");
                Fragment vectorFragmentCompat = new app.ui.listeners.FuturesFragment();
                FragmentManager supportFragmentManager = this$0i.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // A null destination throws here, before any fragment transaction is committed.
                Objects.requireNonNull(destination);
                // Whatever is in the content container is replaced by the new fragment.
                transaction.replace(android.R.id.content, vectorFragmentCompat, null);
                transaction.commit();
                return;
            case 2:
                DiscoveryPageFragment.onDiscoveryBanner(
                        (DiscoveryPageFragment) this.target, (DiscoveryBannerData) obj);
                return;
            default:
                final LicenseDetailFragment this$0l =
                        (LicenseDetailFragment) this.target;
                final Iterable list =
                        (List) obj;

                final LicenseDetailFragment.Companion companion = LicenseDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0l, "this$0");
                // Finds the library whose artifact id matches the fragment's argument
                Object next = null;
                // A null list is treated as empty, and the first library whose artifact id matches
                // wins.
                for (Object item : list == null ? java.util.Collections.emptyList() : list) {
                    if (Intrinsics.areEqual(((Library) item).getLibraryArtifactId(), this$0l.getArtifactId())) {
                        next = item;
                        break;
                    }
                }
                Library library = (Library) next;
                // If no library matches, the views keep whatever they showed before.
                if (library != null) {
                    this$0l.getBinding().licenceDetailHeaderContainer.title.setText(library.getLibraryName());
                    // The library name is clickable only when a repository link is present.
                    if (!StringsKt.isBlank(library.getRepositoryLink())) {
                        this$0l.getBinding().licenceDetailHeaderContainer.title.setOnClickListener(new ClickDispatchListener(this$0l, library, 2));
                    }
                    TextView textView = this$0l.getBinding().licenceDetailLicenceText;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Each licence adds its bold name, any short and full descriptions on their
                    // own lines, then its website link, with a newline after each entry.
                    for (final Library.License license : library.getLicenses()) {
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // The start offset is taken before appending, so the bold span covers just
                        // this licence's name.
                        int nameStart = spannableStringBuilder.length();
                        spannableStringBuilder.append(license.getLicenseName());
                        spannableStringBuilder.setSpan(boldSpan, nameStart, spannableStringBuilder.length(), 17);
                        // Blank descriptions are skipped completely, along with their separating
                        // newline.
                        if (!StringsKt.isBlank(license.getLicenseShortDescription())) {
                            spannableStringBuilder.append('\n');
                            spannableStringBuilder.append(HtmlCompat.fromHtml(license.getLicenseShortDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                        if (!StringsKt.isBlank(license.getLicenseDescription())) {
                            spannableStringBuilder.append('\n');
                            spannableStringBuilder.append(HtmlCompat.fromHtml(license.getLicenseDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                        spannableStringBuilder.append('\n');
                        LinkSpan linkSpan = new LinkSpan(this$0l, license);
                        // The link span covers only the website text, not the newline that
                        // follows.
                        int linkStart = spannableStringBuilder.length();
                        spannableStringBuilder.append(license.getLicenseWebsite());
                        spannableStringBuilder.setSpan(linkSpan, linkStart, spannableStringBuilder.length(), 33);
                        spannableStringBuilder.append('\n');
                    }
                    // Wrapping the builder in a SpannedString hands the TextView a fixed copy of
                    // the text.
                    textView.setText(new SpannedString(spannableStringBuilder));
                    return;
                }
                return;
        }
    }

    public StateObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
