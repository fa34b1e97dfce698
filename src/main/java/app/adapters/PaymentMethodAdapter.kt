/*
 * Shows a fixed list of payment methods. Each row is a PaymentMethodView created in code and
 * filled through setData with the method at its position. The adapter keeps no other state and
 * sets no listeners.
 */
package app.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cart.cell.PaymentMethodView

import com.elmerio.model.PaymentMethodModel

/**
 * Keeps the caller's list by reference, and nothing here notifies the adapter of changes.
 */
class PaymentMethodAdapter(private val methods: ArrayList<PaymentMethodModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PaymentMethodViewHolder(itemView: PaymentMethodView) :
        RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val paymentMethodView = PaymentMethodView(parent.context)
        return PaymentMethodViewHolder(paymentMethodView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paymentMethodView = holder.itemView as PaymentMethodView
        paymentMethodView.setData(methods[position])
    }

    override fun getItemCount(): Int = methods.size
}
