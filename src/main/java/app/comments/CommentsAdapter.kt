/*
 * Shows product comments through data-bound cells. updateComments, or submitItems under another
 * name, replaces the list for page 1 and appends for any other page. It also stores the language
 * and direction that every later bind uses. addComments appends without touching those settings,
 * and clear empties the list before a reload.
 */
package app.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CellCommentBinding

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Comment

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val comments = ArrayList<Comment>()
    private var language: LanguageWords? = null
    /**
     * A null value counts as not right-to-left when binding, because only true picks right
     * gravity.
     */
    private var isRtl: Boolean? = true

    /** How many comments there are in all, as the last page told. */
    var commentsCountResponse: Int? = null

    /** The comments shown so far. */
    val items: List<Comment> get() = comments

    /** Adds the next page of comments under the ones shown. */
    fun addComments(newComments: List<Comment>?) {
        // Null or empty pages return at once, so no empty range insert is signalled.
        if (newComments.isNullOrEmpty()) return
        val start = comments.size
        comments.addAll(newComments)
        notifyItemRangeInserted(start, newComments.size)
    }

    /** Drops every comment shown, before the first page is loaded again. */
    fun clear() {
        comments.clear()
        notifyDataSetChanged()
    }

    inner class CommentViewHolder(val binding: CellCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun getItemId(position: Int): Long {
        // Derives the id from the hash of the comment's id field.
        return comments[position].id.hashCode().toLong()
    }

    /** The same as [updateComments], under the name the observers use. */
    fun submitItems(newComments: ArrayList<Comment>, page: Int, language: LanguageWords?, isRtl: Boolean?) =
        updateComments(newComments, page, language, isRtl)

    fun updateComments(
        newComments: ArrayList<Comment>,
        page: Int,
        language: LanguageWords?,
        isRtl: Boolean?
    ) {
        this.isRtl = isRtl
        this.language = language
        // Page 1 replaces everything, while later pages append. With 20 shown and page 2 bringing
        // 20, the insert is signalled at 20 for 20 items.
        if (page == 1) {
            comments.clear()
            comments.addAll(newComments)
            notifyDataSetChanged()
        } else {
            val itemCount = comments.size
            comments.addAll(newComments)
            notifyItemRangeInserted(itemCount, newComments.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommentViewHolder
        val commentModel = comments[position]
        viewHolder.binding.comment = commentModel
        viewHolder.binding.language = language
        // A missing rating shows as 0 stars.
        viewHolder.binding.ratingBar.setRating((commentModel.rating ?: 0).toFloat())
        viewHolder.binding.ratingBar.setGravity(
            if (isRtl == true)
                SimpleRatingBar.Gravity.Right
            else
                SimpleRatingBar.Gravity.Left
        )
        if (commentModel.showRatingContainer())
            viewHolder.binding.ratingBar.visibility = View.INVISIBLE
        else
            viewHolder.binding.ratingBar.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Not attached to the parent, since RecyclerView adds the row itself. The last argument
        // gives no binding component.
        val binding = DataBindingUtil.inflate<CellCommentBinding>(
            layoutInflater,
            R.layout.cell_comment,
            parent,
            false,
            null
        )

        return CommentViewHolder(binding)
    }

}
