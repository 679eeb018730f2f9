/*
 * Applies LiveData values to one of four targets, chosen by caseId. Case 0 swaps the competition
 * view for its retry and error views when an error flag is true. Case 1 replaces an interrupt
 * activity's content with a new fragment. Case 2 passes discovery banner data to its page
 * fragment. Any other value finds a library by artifact id and builds its licence text, with bold
 * names and link spans.
 */
package competition;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public final class StateObserver implements Observer {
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
                // Null or FALSE leaves the layout as it is, and nothing here hides the error views
                // again.
                if (Intrinsics.areEqual(error, Boolean.TRUE)) {
                    View competitionPageRetryButton = competitionFragment.getBinding().competitionPageRetryButton;
                    Intrinsics.checkNotNullExpressionValue(competitionPageRetryButton, "binding.competitionPageRetryButton");
                    competitionPageRetryButton.setVisibility(View.VISIBLE);
                    View competitionPageRetryHeader = competitionFragment.getBinding().competitionPageRetryHeader;
                    Intrinsics.checkNotNullExpressionValue(competitionPageRetryHeader, "binding.competitionPageRetryHeader");
                    competitionPageRetryHeader.setVisibility(View.VISIBLE);
                    View competitionContainer = competitionFragment.getBinding().competitionContainer;
                    Intrinsics.checkNotNullExpressionValue(competitionContainer, "binding.competitionContainer");
                    // The content container becomes GONE, while the error container and both retry
                    // views become VISIBLE.
                    competitionContainer.setVisibility(View.GONE);
                    View competitionErrorContainer = competitionFragment.getBinding().competitionErrorContainer;
                    Intrinsics.checkNotNullExpressionValue(competitionErrorContainer, "binding.competitionErrorContainer");
                    competitionErrorContainer.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                final InterruptActivity activity =
                        (InterruptActivity) this.target;
                final InterruptType destination =
                        (InterruptType) obj;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new fragment is created on every change.
                Fragment fragment = new app.ui.listeners.FuturesFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // A null destination throws before any transaction is committed.
                Objects.requireNonNull(destination);
                // Replacing into android.R.id.content puts the fragment over the activity's whole
                // content area, with no tag and no back-stack entry. commit schedules the change
                // rather than applying it immediately.
                transaction.replace(android.R.id.content, fragment, null);
                transaction.commit();
                return;
            case 2:
                DiscoveryPageFragment.onDiscoveryBanner(
                        (DiscoveryPageFragment) this.target, (DiscoveryBannerData) obj);
                return;
            default:
                final LicenseDetailFragment licenceFragment =
                        (LicenseDetailFragment) this.target;
                final Iterable list =
                        (List) obj;

                final LicenseDetailFragment.Companion companion = LicenseDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(licenceFragment, "this$0");
                // Finds the library whose artifact id matches the fragment's argument
                Object next = null;
                // A null list is treated as empty, so no library is found and the screen is left
                // unchanged.
                for (Object item : list == null ? java.util.Collections.emptyList() : list) {
                    // The first match wins, and later libraries with the same artifact id are
                    // ignored.
                    if (Intrinsics.areEqual(((Library) item).getLibraryArtifactId(), licenceFragment.getArtifactId())) {
                        next = item;
                        break;
                    }
                }
                Library library = (Library) next;
                // If no library matches, the header and the licence text are left unchanged.
                if (library != null) {
                    licenceFragment.getBinding().licenceDetailHeaderContainer.title.setText(library.getLibraryName());
                    // The title becomes clickable only when the repository link contains non-blank
                    // text.
                    if (!StringsKt.isBlank(library.getRepositoryLink())) {
                        licenceFragment.getBinding().licenceDetailHeaderContainer.title.setOnClickListener(new ClickDispatchListener(licenceFragment, library, 2));
                    }
                    TextView textView = licenceFragment.getBinding().licenceDetailLicenceText;
                    // One builder collects every licence in order. Each block holds the bold name,
                    // then the optional short description and description on their own lines, then
                    // the website as a link, and ends with a newline.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    for (final Library.License license : library.getLicenses()) {
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        int nameStart = spannableStringBuilder.length();
                        spannableStringBuilder.append(license.getLicenseName());
                        // The bold span covers exactly the name just appended. For example, a
                        // 3-character name starting at 0 spans 0 to 3.
                        spannableStringBuilder.setSpan(boldSpan, nameStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        if (!StringsKt.isBlank(license.getLicenseShortDescription())) {
                            spannableStringBuilder.append('\n');
                            // HTML in the descriptions is parsed into styled text in legacy mode,
                            // which separates block elements with blank lines.
                            spannableStringBuilder.append(HtmlCompat.fromHtml(license.getLicenseShortDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                        if (!StringsKt.isBlank(license.getLicenseDescription())) {
                            spannableStringBuilder.append('\n');
                            spannableStringBuilder.append(HtmlCompat.fromHtml(license.getLicenseDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        }
                        spannableStringBuilder.append('\n');
                        LinkSpan linkSpan = new LinkSpan(licenceFragment, license);
                        int linkStart = spannableStringBuilder.length();
                        spannableStringBuilder.append(license.getLicenseWebsite());
                        // The link span starts after the preceding newline, so it covers only the
                        // website text.
                        spannableStringBuilder.setSpan(linkSpan, linkStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append('\n');
                    }
                    // SpannedString gives the view a fixed copy of the built text.
                    textView.setText(new SpannedString(spannableStringBuilder));
                    return;
                }
                return;
        }
    }

    public StateObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
