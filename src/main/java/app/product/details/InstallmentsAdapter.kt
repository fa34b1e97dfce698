/*
 * Shows installments in a RecyclerView, one cell_installment data-binding row each:
 * onCreateViewHolder inflates and wraps the row, and onBindViewHolder fills it from the entry at
 * that position and forwards row taps to onItemClickListener. Callers fill the public installments
 * list, and the adapter is not told of edits, so they must notify it after changing the list.
 */
package app.product.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InstallmentCellBinding
import com.mhatat.app.R
import com.elmerio.model.components.ProductDetails.ServicesBlocks.Installment

// Adapter that binds the installment cell layout
class InstallmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val installments: ArrayList<Installment> = ArrayList()

  // Click handler for an installment item
  var onItemClickListener: ((Installment) -> Unit)? = null

  /**
   * The id is just the position, so position 3 reports id 3 whichever installment sits there.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getItemCount(): Int {
    return installments.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder2 = holder as InstallmentViewHolder
    val installment = installments[position]
    holder2.binding.setInstallment(installment)
    // The lambda captures this row's installment; with no listener set, a tap does nothing.
    holder2.binding.root.setOnClickListener { onItemClickListener?.invoke(installment) }
    val imageView = holder2.binding.imageView
    b2_2.E0(imageView, installment.logo, null, 2)
    holder2.binding.title.setText(installment.title)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val from = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView adds the row view itself.
    val inflate: ViewDataBinding = DataBindingUtil.inflate(from, R.layout.cell_installment, parent, false, null)
    return InstallmentViewHolder(inflate as InstallmentCellBinding)
  }

  // ViewHolder for installment items
  class InstallmentViewHolder(
    val binding: InstallmentCellBinding,
  ) : RecyclerView.ViewHolder(binding.root) {

    companion object {
      const val viewType: Int = 0
    }
  }
}
