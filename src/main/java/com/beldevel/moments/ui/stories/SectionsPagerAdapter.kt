/*
 * Supplies the ViewPager2 in MomentsFragment with one page per moment, using the list held by
 * asyncListDiffer, which callers update. The count, stable ids and fragment creation all read the
 * differ's current list, so they change only once a submitted list has been applied. A moment that
 * starts in the future gets SoonMomentFragment, any other gets ActiveMomentFragment. Either one
 * receives the moment id under arg_position.
 */
package com.beldevel.moments.ui.stories

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.beldevel.moments.MomentsFragment
import com.beldevel.moments.data.MomentWithBrandLogos

class SectionsPagerAdapter(momentsActivity: MomentsFragment) :
    FragmentStateAdapter(momentsActivity.childFragmentManager, momentsActivity.lifecycle) {
    /**
     * Items match by id, and their contents match only when the objects are equal.
     */
    object DiffCallback : DiffUtil.ItemCallback<MomentWithBrandLogos>() {
        override fun areItemsTheSame(
            oldItem: MomentWithBrandLogos,
            newItem: MomentWithBrandLogos
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MomentWithBrandLogos,
            newItem: MomentWithBrandLogos
        ) = oldItem == newItem
    }

    val asyncListDiffer = AsyncListDiffer(
        this,
        DiffCallback
    )

    private val data: List<MomentWithBrandLogos>
        get() = asyncListDiffer.currentList

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Stable ids are the hash of the moment id, and containsItem must use the same mapping so
     * FragmentStateAdapter can match kept fragments to items.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return data.any { it.id.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val moment = asyncListDiffer.currentList[position]
        return if (moment.startTime.isAfterNow) {
            SoonMomentFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_position", moment.id)
                }
            }
        } else {
            ActiveMomentFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_position", moment.id)
                }
            }
        }
    }
}
