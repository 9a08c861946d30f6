/*
 * Wraps a data-binding layout as a RecyclerView view holder and forwards taps and long presses on
 * the whole row to an optional listener, along with the row's adapter position.
 */
package com.caltania.library.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.caltania.library.core.adapter.view.OnItemClickListener

abstract class BaseViewHolder(val dataBinding: ViewDataBinding, onItemClickListener: OnItemClickListener?):
    RecyclerView.ViewHolder(
    dataBinding.root
) {
    init {
        itemView.setOnClickListener {
            // A position of -1 means the holder no longer has a bound position, so the click is
            // dropped.
            if (onItemClickListener!=null&&adapterPosition!=-1){
                onItemClickListener.onItemClick(it,adapterPosition)
            }
        }
        itemView.setOnLongClickListener {
            if (onItemClickListener!=null&&adapterPosition!=-1){
                onItemClickListener.onItemLongClick(it,adapterPosition)
            }
            // Returning true consumes the long press even without a listener.
            true
        }
    }
}
