/*
 * Shows one ranking list, chosen by a type integer. newInstance stores the type in the arguments,
 * and initView reads it back before loadingData asks RankingListViewModel for that list. Each
 * result is handed to the adapter whole, and load-more is off, so each refresh is a single full
 * fetch.
 */
package com.caltania.gsdk.ui.fragment

import android.os.Bundle
import android.view.View

import com.caltania.gsdk.entity.UserEntity
import com.caltania.gsdk.ui.adapter.RankingListAdapter
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.databinding.FragmentBaseListBinding

class RankingListFragment : BaseListFragment<RankingListViewModel, FragmentBaseListBinding, UserEntity>() {

    companion object {
        fun newInstance(type: Int): RankingListFragment {
            var bundle = Bundle()
            bundle.putInt(BaseFragment.BUNDLE, type)
            var rankingFragment = RankingListFragment()
            rankingFragment.arguments = bundle
            return rankingFragment
        }

    }

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var type: Int = 0

    override fun initView(view: View) {
        super.initView(view)
        arguments?.let {
            type = it.getInt(BUNDLE)
        }

        // Turns paging off, which matches the request, since it carries only the type and no page
        // number.
        setLoadMore(false)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldRankingList.observe(viewLifecycleOwner) {
            it?.let {
                baseListAdapter?.setList(it)
            }
            // Runs even for a null value, so the refresh indicator always stops.
            stopRefreshView()
        }
    }

    override fun getAdapter(): BaseListAdapter<UserEntity> = RankingListAdapter(context!!)

    override fun loadingData() {
        viewModel.getRankingList(type)
    }

    override fun itemClick(t: UserEntity, position: Int) {
    }

    override fun itemLongClick(t: UserEntity, position: Int) {
    }

    override fun onClick(v: View?) {
    }
}
