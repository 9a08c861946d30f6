/*
 * Shows UserEntity rows in list order with a rank label derived from position, and reveals
 * rlContainer only on the top row.
 */
package com.caltania.gsdk.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.gsdk.R
import com.caltania.gsdk.databinding.CommonRankingListItemBinding
import com.caltania.gsdk.entity.UserEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class RankingListAdapter(context: Context) : BaseListAdapter<UserEntity>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<CommonRankingListItemBinding>(
                inflater,
                R.layout.common_ranking_list_item,
                parent,
                false
            )
        return ViewHolder(dataBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.dataBinding as CommonRankingListItemBinding
        // Set on both branches so that a holder recycled from position 0 hides the container
        // again; only position 0 shows it.
        binding.rlContainer.visibility = if (position == 0) View.VISIBLE else View.GONE
        // Ranks are one-based: position 0 shows NO.1 and position 4 shows NO.5. The label follows
        // adapter order, not any field of the entity.
        binding.tvNum.text = "NO.${position + 1}"

        binding.entity = getItem(position)
        binding.executePendingBindings()
    }

    internal class ViewHolder(viewDataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(viewDataBinding, onItemClickListener)


}
