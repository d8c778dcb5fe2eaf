/*
 * RecyclerView adapter for a mixed list of district header rows and selectable company route rows,
 * each held in a CompanyRouteWrapper. The wrapper's type chooses the layout and holder, so header
 * rows bind a district name and other rows bind a route with the click listener. setNewData swaps
 * the backing list in place and lets DiffUtil dispatch only the changed rows.
 */
package com.eldavel.epoxy.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldavel.databinding.ModelHeaderBinding
import com.eldavel.databinding.ModelMultiSelectionBinding
import com.eldavel.entity.CompanyRoute
import com.eldavel.entity.CompanyRouteWrapper
import com.eldavel.epoxy.model.CompanyRouteViewHolder
import com.eldavel.epoxy.model.HeaderViewHolder
import com.rutin.ypm.R

/**
 * The adapter mutates this list in setNewData, so the caller's own list instance changes along
 * with it.
 */
class CompanyRouteAdapter(private val listRoute: MutableList<CompanyRouteWrapper>,
                          private val itemListener: (CompanyRoute) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listRoute.size
    }

    override fun getItemViewType(position: Int): Int {
        return listRoute[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listRoute[position]
        // The holder was created for this position's view type, so its class decides which field
        // of the wrapper is read. A header binds a null name when district is null.
        if (holder is HeaderViewHolder) {
            holder.bind(item.district?.districtName)
        } else {
            // Every holder that is not a header is cast to CompanyRouteViewHolder, so any new view
            // type needs its own branch here and in onCreateViewHolder.
            holder as CompanyRouteViewHolder
            holder.bind(item.route)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 100 marks a district header row
        val layout =
                if (viewType == 100) { R.layout.model_header }
                else { R.layout.model_multi_selection }
        val itemView = LayoutInflater.from(parent.context).inflate(
                layout, parent, false
        )
        return if (viewType == 100) {
            HeaderViewHolder(
                    ModelHeaderBinding.bind(itemView)
            )
        } else {
            CompanyRouteViewHolder(
                    ModelMultiSelectionBinding.bind(itemView),
                    itemListener
            )
        }
    }

    fun setNewData(newList: List<CompanyRouteWrapper>) {
        // The diff must be computed before clear(). The callback's oldList is this same listRoute
        // instance and would be empty afterwards.
        val diff = CompanyRouteDiffUtil(listRoute, newList)
        val diffResult = DiffUtil.calculateDiff(diff)
        listRoute.clear()
        listRoute.addAll(newList)
        // Updates are dispatched after the swap, so the bind calls RecyclerView makes next already
        // read the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    class CompanyRouteDiffUtil(private val oldList: List<CompanyRouteWrapper>,
                               private val newList: List<CompanyRouteWrapper>): DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem.type == 100 && newItem.type == 100) {
                oldItem.district?.districtName == newItem.district?.districtName
            } else {
                oldItem.route?.routeId == newItem.route?.routeId
            }
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].type == newList[newItemPosition].type
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
