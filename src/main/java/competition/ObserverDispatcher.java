/*
 * Applies LiveData values to one of three targets, chosen by caseId. For 0, it fills a competition
 * additional-image fragment from its UI data: it loads the image, sets the button text with a
 * fallback, wires the button and image clicks, and sets a title formatted with the partner name.
 * Case 1 hands an Event to a dismissable card cell. Any other value hands a NavigationTarget to a
 * page fragment.
 */
package competition;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.beldevel.databinding.CompetitionAdditionalImageFragmentBinding;
import com.bumptech.glide.Glide;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.util.ResourcesUtilsKt;
import com.beldevel.access.views.ClickRouter;
import com.beldevel.access.views.MultiActionClickListener;
import com.beldevel.components.Event;
import com.beldevel.components.NavigationTarget;
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellView;
import com.beldevel.pages.views.page.BelreTiaPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
            {
                final CompetitionAdditionalImageFragment fragment =
                        (CompetitionAdditionalImageFragment) this.target;
                final CompetitionAdditionalImageUiData uiData = (CompetitionAdditionalImageUiData) obj;

                final CompetitionAdditionalImageFragment.Companion companion = CompetitionAdditionalImageFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(uiData, "uiData");
                final CompetitionAdditionalImageFragmentBinding binding = fragment.getBinding();
                // Glide loads the image URL into the binding's image view, center-cropped, with
                // the request tied to the fragment's context.
                Glide.with(fragment.requireContext()).load(uiData.getImageUrl())
                        .centerCrop()
                        .into(binding.image);
                TextView textView = binding.button;
                final String buttonText = uiData.getButtonText();
                // An empty button text becomes null here, so the single null check below handles
                // the fallback. For example, "" falls back to the resource string, while "Enter"
                // is kept.
                String buttonLabel = buttonText.length() > 0 ? buttonText : null;
                // Falls back to the default button text when none is given
                if (buttonLabel == null) {
                    buttonLabel = ResourcesUtilsKt.getStringSafe(fragment.getContext(), 2131888645);
                }
                textView.setText(buttonLabel);
                // The button click is handled by a MultiActionClickListener bound to the fragment
                // with code 2.
                binding.button.setOnClickListener(new MultiActionClickListener(fragment, 2));
                // When the image is selectable, clicks run a handler bound to the fragment.
                // Otherwise they run ViewActionLambda.INSTANCE.
                Function1<View, Unit> imageClickAction = uiData.getImageSelectable()
                        ? new PartnerLinkClickHandler(fragment)
                        : ViewActionLambda.INSTANCE;
                // Either action is wrapped in a ClickRouter with code 3 before being set on the
                // image.
                binding.image.setOnClickListener(new ClickRouter(imageClickAction, 3));
                // The title is a resource string formatted with the partner name as its argument.
                binding.title.setText(
                        ResourcesUtilsKt.getStringWithArgs(
                                fragment.getContext(),
                                2131888065,
                                uiData.getPartnerName()));
                return;
            }
            case 1:
                // The event is forwarded to the cell's handler unchanged.
                DismissableMireriaCardCellView.handleActionEvent$app(
                        (DismissableMireriaCardCellView) this.target, (Event) obj);
                return;
            // Any caseId other than 0 or 1 lands here, so target must then be a
            // BelreTiaPageFragment.
            default:
                ((BelreTiaPageFragment) this.target).action((NavigationTarget) obj);
                return;
        }
    }

    public ObserverDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
