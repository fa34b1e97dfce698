/*
 * Supplies a RecyclerView with one row per entry in the given MenuItem list. Each holder inflates
 * the ayp_menu_item layout and keeps its root and text view, so binds need no further lookups.
 */
package app.menu2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuItem
import com.mhatat.app.R

class MenuAdapter(context: Context, private val menuItems: List<MenuItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MenuViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * The lookup runs once per holder, when onCreateViewHolder builds it, not on each bind.
         */
        val titleView: TextView = root.findViewById(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder instances.
        val holder2 = holder as MenuViewHolder

        // Rows are bound without a click action and without a title.
        holder2.root.setOnClickListener(null)
        holder2.titleView.text = null
    }

    /**
     * The count is read from the list given at construction on each call.
     */
    override fun getItemCount(): Int = menuItems.size
}
