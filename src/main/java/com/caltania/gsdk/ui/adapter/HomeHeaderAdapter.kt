/*
 * Fills a row of header images from a list of strings. The final position always shows the fixed
 * icon_image_more resource instead of the string at that position. Every other position passes its
 * string, together with R.drawable.no_banner, to loadImage.
 */
package com.caltania.gsdk.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caltania.gsdk.R
import com.caltania.gsdk.databinding.CommonHomeHeaderItemBinding
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.BaseViewHolder
import com.caltania.library.core.adapter.view.OnItemClickListener

class HomeHeaderAdapter(context: Context) : BaseListAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<CommonHomeHeaderItemBinding>(inflater, R.layout.common_home_header_item, parent, false)
        return ViewHolder(dataBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.dataBinding as CommonHomeHeaderItemBinding

        // Because the test is on position, the last string in the list is never loaded. With a
        // single item, only the more icon appears.
        if (itemCount == position + 1) {//最后一个显示更多
            binding.ivHeader.setImageResource(R.mipmap.icon_image_more)
        } else {
            val img = getItem(position)

            binding.ivHeader.loadImage(img, R.drawable.no_banner)
        }
        // Flushes any pending binding expressions before the row is drawn.
        binding.executePendingBindings()
    }

    internal class ViewHolder(dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?) :
        BaseViewHolder(dataBinding, onItemClickListener)


}
