/*
 * Renders AccountEntity rows with the common_select_account_item layout. A tap on the whole row
 * goes to the inherited onItemClickListener, which is handed to each ViewHolder when it is
 * created. A tap on a row's delete button goes to onMultiItemClickListener with that row's
 * position. Rows are rebound on every onBindViewHolder call.
 */
package com.caltania.gsdk.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.caltania.gsdk.R
import com.caltania.gsdk.databinding.CommonSelectAccountItemBinding
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class SelectAccountAdapter(context: Context) : BaseListAdapter<AccountEntity>(context) {

    var onMultiItemClickListener: OnMultiItemClickListener? = null

    class ViewHolder(
        dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder(dataBinding, onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.common_select_account_item, parent, false)
        return SelectAccountAdapter.ViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always inflates common_select_account_item.
        val binding = holder.dataBinding as CommonSelectAccountItemBinding
        binding.entity = getItem(position)
        // The listener is read at click time, not bind time, so setting onMultiItemClickListener
        // after rows are bound still takes effect; while it is null the click does nothing.
        binding.btnDelete.setOnClickListener {
            onMultiItemClickListener?.delete(position)
        }
        // Applies the entity to the views at once rather than on a later frame, so a recycled row
        // does not briefly show its previous item.
        binding.executePendingBindings()
    }

    interface OnMultiItemClickListener {
        fun delete(position: Int)
    }
}
