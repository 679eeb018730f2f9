/*
 * Picks at most one perk from a PerkList by running its perks through an RxJava pipeline and
 * waiting for the result on the calling thread. With two or more perks it first narrows the list
 * by the subdomain of a chosen perk. It then drops hidden perks and off-channel perks as the
 * settings require, sorts preferred-channel perks first and then by name, and keeps the first
 * perk. Empty input yields an empty SinglePerkSelection, and a stream error is rethrown from
 * select.
 */
package app.perk;

import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;

import app.login.ActionFunction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

public final class PerkSelector implements PerkSelectorFactory {

    /**
     * Sorts perks on its channel ahead of others, otherwise by name. Example with channel ONLINE:
     * an ONLINE perk against an other-channel perk gives -1 + 0 = -1, so the ONLINE one comes
     * first; the reverse pair gives 0 + 1 = 1; two ONLINE perks give -1 + 1 = 0 and fall back to
     * name order.
     */
    public static final class ChannelFirstComparator implements Comparator<Perk> {
        public Channel channel;

        public ChannelFirstComparator(Channel channel) {
            this.channel = channel;
        }

        @Override
        public final int compare(Perk perk, Perk perk2) {
            int secondWeight = 0;
            int order = perk.getChannel() == this.channel ? -1 : 0;
            if (perk2.getChannel() == this.channel) {
                secondWeight = 1;
            }
            order += secondWeight;
            return order == 0 ? perk.getName().compareTo(perk2.getName()) : order;
        }
    }

    @Override
    public final SelectedPerk select(PerkList perkList) {
        if (perkList == null) {
            return SinglePerkSelection.empty();
        }
        List perks = perkList.getPerks();
        if (perks == null || perks.isEmpty()) {
            return SinglePerkSelection.empty();
        }
        Comparator channelFirstComparator = new ChannelFirstComparator(perkList.getChannel());
        boolean isChannelFiltered = perkList.isChannelFiltered();
        boolean isShowHidden = perkList.isShowHidden();
        Observable subdomainSingle;
        // A single perk skips subdomain narrowing and goes straight to the filters.
        if (perks.size() < 2) {
            subdomainSingle = Observable.just(perks);
        } else {
            Perk perk = null;
            // Pick the first perk, replacing a hidden pick with a visible one from another subdomain.
            for (Perk perk2 : (List<Perk>) perks) {
                // The first perk is taken unconditionally; a later perk replaces it only while the
                // current pick is hidden, the candidate is visible and their subdomains differ, so
                // a visible pick is never replaced. Example: [hidden A1 in a, visible B1 in b]
                // ends with B1.
                if (perk == null
                        || perk.isHidden() && !perk.getSubdomain().equals(perk2.getSubdomain()) && !perk2.isHidden()) {
                    perk = perk2;
                }
            }
            if (perk == null) {
                subdomainSingle = Observable.just(new ArrayList<>());
            } else {
                // Keeps the perks that pass an ActionFunction built from the chosen perk's
                // subdomain, collected into one list.
                subdomainSingle = Observable.from((List<Perk>) perks).filter(new ActionFunction(perk.getSubdomain(), 3)).toList();
            }
        }
        // After sorting, distinct by channel keeps the first perk of each channel and take(2) caps
        // that at two; only element 0 becomes the selection, or null when the filters left
        // nothing.
        rx.Single selectionSingle = subdomainSingle.flatMapIterable(list -> (List) list).filter(new HiddenPerkFilter(isShowHidden)).filter(new ChannelPerkFilter(isChannelFiltered, perkList)).toSortedList((a, b) -> channelFirstComparator.compare(a, b)).flatMapIterable(list -> (List) list).distinct(perk -> ((Perk) perk).getChannel()).take(2).toList().map(list -> new SinglePerkSelection(((List) list).isEmpty() ? null : (Perk) ((List) list).get(0))).take(1).toSingle();
        AtomicReference atomicReference = new AtomicReference();
        AtomicReference atomicReference2 = new AtomicReference();
        // The latch blocks select until the Single succeeds or fails, and each callback stores its
        // outcome before counting down.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        rx.internal.util.BlockingUtils.awaitForComplete(countDownLatch, selectionSingle.subscribe(new rx.SingleSubscriber() {
            @Override public void onSuccess(Object value) { atomicReference.set(value); countDownLatch.countDown(); }
            @Override public void onError(Throwable error) { atomicReference2.set(error); countDownLatch.countDown(); }
        }));
        if (atomicReference2.get() == null) {
            return (SelectedPerk) atomicReference.get();
        }
        // propagate rethrows the stored error, wrapping a checked one in a RuntimeException, so
        // the throw after it is never reached.
        rx.exceptions.Exceptions.propagate((Throwable) atomicReference2.get());
        throw null;
    }
}
