/*
 * RecyclerView adapter that makes a new attachment cell for each holder and binds the file at each
 * position to it.
 */
package vf

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orderdetails2.AttachmentCellView
import com.elmerio.model.components.order.ProductItem

/**
 * The files attached to an ordered item, one attachment cell each; a tap opens the file.
 */
class FilesAdapter(
    private val files: ArrayList<ProductItem.Files>
) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    /**
     * The cell is the holder's whole item view, so each row is just the cell.
     */
    class FileViewHolder(val cell: AttachmentCellView) : RecyclerView.ViewHolder(cell)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(AttachmentCellView(parent.context))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.cell.setData(files[position])
    }

    /**
     * The count follows the list's current size, so changes to the list need a notify call before
     * the list shows them.
     */
    override fun getItemCount(): Int = files.size
}
