/*
 * Lists GoldAwardEntity records and shows a total line, built from totalNum, under the last row.
 * Visibility is decided on each bind from itemCount and position. totalNum must therefore be set
 * before the rows are bound or notified for the text to show the new value.
 */
package com.caltania.gsdk.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.gsdk.R
import com.caltania.gsdk.databinding.CommonGoldAwardListItemBinding
import com.caltania.gsdk.entity.GoldAwardEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class GoldAwardListAdapter(context: Context) : BaseListAdapter<GoldAwardEntity>(context) {

    /**
     * Read only during binding, so changing it updates the text only on rows bound afterwards.
     */
    var totalNum: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<CommonGoldAwardListItemBinding>(
                inflater,
                R.layout.common_gold_award_list_item,
                parent,
                false
            )
        return ViewHolder(dataBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.dataBinding as CommonGoldAwardListItemBinding
        binding.entity = getItem(position)
        // With a single item, an empty clockCoinCreateDate hides the row body and leaves only the
        // total line; every other row shows it, also in a recycled holder.
        binding.llContainer.visibility = View.VISIBLE
        if(itemCount == 1) {
            if (TextUtils.isEmpty(binding.entity?.clockCoinCreateDate)){
                binding.llContainer.visibility = View.GONE
            } else{
                binding.llContainer.visibility = View.VISIBLE
            }
            binding.tvNum.visibility = View.VISIBLE
        } else if (itemCount == position + 1) {
            binding.tvNum.visibility = View.VISIBLE
        } else {
            binding.tvNum.visibility = View.GONE
        }
        // The text is set on every row, hidden or not. For example, a totalNum of 12 puts 12 into
        // the fixed phrase.
        binding.tvNum.text = "打卡总计共${totalNum}次"
        binding.executePendingBindings()
    }

    internal class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)
}
