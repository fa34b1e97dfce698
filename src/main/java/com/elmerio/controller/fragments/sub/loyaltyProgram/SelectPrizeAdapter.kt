/*
 * ViewPager2 adapter that builds one SelectPrizeFragment per prize group, each listing that
 * group's items in a PrizeAdapter. Item taps travel from PrizeAdapter to the page's onPrizeClick,
 * and from there to the adapter's onPrizeSelected.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mhatat.app.R
import com.elmerio.model.LoyaltyProgram
import java.util.ArrayList
import prizes.PrizeAdapter

class SelectPrizeAdapter(
    fragment: Fragment,
    private val prizes: ArrayList<LoyaltyProgram.Prize>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return prizes.size
    }

    var onPrizeSelected: ((LoyaltyProgram.PrizeItem?) -> Unit)? = null

    init {
        // createFragment does not build the pages the host's child fragment manager already holds,
        // so they are wired here. The lambda reads onPrizeSelected only when tapped, so setting it
        // later still works.
        fragment.childFragmentManager.fragments.filterIsInstance<SelectPrizeFragment>().forEach {
            it.onPrizeClick = { item -> onPrizeSelected?.invoke(item) }
        }
    }

    override fun createFragment(position: Int): Fragment {
        return SelectPrizeFragment().apply {
            arguments = Bundle().apply {
                // A group with null items gets an empty list, so its page shows no prizes.
                putSerializable("prizes_items", prizes[position].items ?: arrayListOf<LoyaltyProgram.PrizeItem>())
            }

            // Copies the current value, so onPrizeSelected must be set before pages are made.
            onPrizeClick = onPrizeSelected
        }
    }

    class SelectPrizeFragment : Fragment() {
        var onPrizeClick: ((LoyaltyProgram.PrizeItem?) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflater.inflate(R.layout.fragment_select_prize, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // A missing argument leaves the page without an adapter.
            val prizeItems = arguments?.getSerializable("prizes_items") as ArrayList<LoyaltyProgram.PrizeItem>?

            prizeItems?.let {
                val adapter = PrizeAdapter()

                adapter.onPrizeClick = { item -> onPrizeClick?.invoke(item) }
                adapter.prizes.apply {
                    clear()
                    addAll(it)
                }

                adapter.notifyDataSetChanged()
                view.findViewById<RecyclerView>(R.id.rv_prize).adapter = adapter
            }
        }

    }

}
