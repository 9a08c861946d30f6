/*
 * Shows a list of CityEntity rows. Each row is inflated from common_city_list_item through data
 * binding and bound by setting the item as the layout's entity variable. Item storage, getItem,
 * the inflater and the click listener come from BaseListAdapter.
 */
package com.caltania.gsdk.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.gsdk.R
import com.caltania.gsdk.databinding.CommonCityListItemBinding
import com.caltania.gsdk.entity.CityEntity
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class CityListAdapter(context: Context) : BaseListAdapter<CityEntity>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val dataBinding =
            DataBindingUtil.inflate<CommonCityListItemBinding>(
                inflater,
                R.layout.common_city_list_item,
                parent,
                false
            )
        return ViewHolder(dataBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because every holder here wraps the CommonCityListItemBinding made in
        // onCreateViewHolder.
        val binding = holder.dataBinding as CommonCityListItemBinding
        binding.entity = getItem(position)
        binding.executePendingBindings()
    }

    internal class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)


}
