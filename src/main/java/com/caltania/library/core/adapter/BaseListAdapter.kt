/*
 * Keeps a RecyclerView adapter's items in an in-memory list and pairs each change to that list
 * with the matching notify call, so subclasses only create and bind view holders. The optional
 * click listener is kept in a public property that can be replaced at any time.
 */
package com.caltania.library.core.adapter

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.caltania.library.core.adapter.view.AdapterView
import com.caltania.library.core.adapter.view.OnItemClickListener

abstract class BaseListAdapter<T>(protected val context: Context, var onItemClickListener: OnItemClickListener? = null):RecyclerView.Adapter<BaseViewHolder>(),
    AdapterView<T> {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)
    protected val listData = arrayListOf<T>()

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int):T  {
        return listData[position]
    }

    override fun clear() {
        listData.clear()
        notifyDataSetChanged()
    }
    override fun removeItem(position: Int) {
        // Positions at or beyond the current size are ignored without error.
        if (listData.size>position){
            listData.removeAt(position)
            notifyItemRemoved(position)
            // Every later item shifts down by one, so the tail is re-bound; for example, removing
            // position 2 from 5 items leaves 4 and refreshes 2 items starting at 2.
            notifyItemRangeChanged(position,listData.size-position)
        }
    }

    override fun addItem(position: Int, t: T) {
        listData.add(position,t)
        notifyItemInserted(position)
        // The inserted item pushes every later item up one place, so items from position to the
        // end are re-bound to show their new positions.
        notifyItemRangeChanged(position,listData.size-position)
    }

    override fun addItem(t: T) {
        listData.add(t)
        notifyItemInserted(listData.size-1)
    }
    override fun setList(list: List<T>) {
        // Appends to the existing items rather than replacing them; call clear first to swap in a
        // whole new list.
        listData.addAll(list)
        notifyDataSetChanged()
    }

}
