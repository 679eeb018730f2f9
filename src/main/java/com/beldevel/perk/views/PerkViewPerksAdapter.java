/*
 * ViewPager adapter that builds one PerkView per Perk from the list given to setPerks, titling
 * each page by the perk's channel. Pages are created on demand in instantiateItem, added to the
 * pager's container and removed again in destroyItem. The view itself serves as the page key,
 * which isViewFromObject checks by identity.
 */
package com.beldevel.perk.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.beldevel.R;
import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;

import app.ui.util.ResourcesUtilsKt;

import java.util.List;

public class PerkViewPerksAdapter extends PagerAdapter {

    private List<Perk> perks;
    private Context context;

    public PerkViewPerksAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the online or in-store string for those two channels, and an empty title for any
        // other channel, a null perk or a missing context.
        Perk perk = perks.get(position);
        if (perk != null && context != null) {
            if(perk.getChannel() == Channel.ONLINE)
                return ResourcesUtilsKt.getStringSafe(context, R.string.online);
            if(perk.getChannel() == Channel.INSTORE)
                return ResourcesUtilsKt.getStringSafe(context, R.string.instore);
        }
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PerkView perkView = new PerkView(container.getContext());
        perkView.setPerk(perks.get(position));
        container.addView(perkView);
        return perkView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PerkView)object);
    }

    /**
     * Does not call notifyDataSetChanged, so it has to be called after the list is replaced for
     * the pager to pick up the new count.
     */
    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    @Override
    public int getCount() {
        return perks == null ? 0 : perks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    /**
     * {@link RecyclerView.ViewHolder} implementation for the {@link PerkView}
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PerkView perkView;

        public ViewHolder(PerkView perkView) {
            super(perkView);
            this.perkView = perkView;
        }
    }
}
