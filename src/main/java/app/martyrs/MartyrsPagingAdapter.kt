/*
 * Shows pages of MartyrMinimal items as martyr rows. Each bind fills the name, date and image and
 * sets both click listeners afresh, so a recycled row always acts on its current martyr.
 */
package app.martyrs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.news.breaking.ItemClickListener
import app.ui.binding.ListItemMartyrBinding
import interactors.OperationInteractor
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter
import ps.alqassam.alqassamnews.utils.common.ImagesUtils

/**
 * The martyrs list: one row per martyr with image, name and date. A tap on the row opens the
 * martyr, the share button shares it.
 */
class MartyrsPagingAdapter(
    private val interactor: OperationInteractor<MartyrMinimal>
) : BasePagingAdapter<MartyrMinimal, MartyrViewHolder>(MartyrDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MartyrViewHolder =
        MartyrViewHolder(ListItemMartyrBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: MartyrViewHolder, position: Int) {
        // A null item leaves the row as it was last bound, views and listeners included.
        val martyr = getItem(position) ?: return
        holder.binding.tvName.text = martyr.name
        holder.binding.tvDate.text = martyr.martyrdomDate
        ImagesUtils.loadImage(holder.binding.ivImage, martyr.photo)
        holder.binding.root.setOnClickListener(ItemClickListener(interactor, martyr, 1))
        holder.binding.ivShare.setOnClickListener { interactor.onItemShare(martyr) }
    }

    private object MartyrDiffCallback : DiffUtil.ItemCallback<MartyrMinimal>() {
        /**
         * Identity is the id, so a changed martyr with the same id is updated in place; contents
         * use full equality, so any changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: MartyrMinimal, newItem: MartyrMinimal) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MartyrMinimal, newItem: MartyrMinimal) = oldItem == newItem
    }
}
