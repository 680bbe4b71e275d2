/*
 * Fills an ExpandableListView with group rows from the Head list and child rows from the nested
 * Body list, where body[i] holds the children of header[i]. A row whose status equals 1 gets a
 * reader icon after its title. Clicking a group title expands or collapses that group on the list
 * view passed in. Clicking a child title passes that Body's id to onItemClick.
 */
package com.developer.html5css3.presentation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.developer.html5css3.R
import com.developer.html5css3.domain.model.Body
import com.developer.html5css3.domain.model.Head

class HomeAdapter(
    private val context: Context,
    private val view: ExpandableListView,
    private val header: List<Head>,
    private val body: List<List<Body>>,
    private val onItemClick: (Int) -> Unit
) : BaseExpandableListAdapter() {

    /**
     * Indexed like header, so body needs an entry for every group, or this call and
     * getChildrenCount throw; a null name becomes an empty string.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): String =
        body[groupPosition][childPosition].name.orEmpty()

    /**
     * Ids are just positions, and hasStableIds returns false, so nothing relies on them across
     * data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View? {
        // Reuses the recycled row when one is given, and inflates layout_child without a parent
        // otherwise.
        var view = convertView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.layout_child, null)
        }
        val textView: TextView? = view?.findViewById(R.id.tv_title)
        // The icon is set or cleared on every bind because a recycled row may still show the icon
        // of the row it held before.
        if (body[groupPosition][childPosition].status == 1) {
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reader, 0)
        } else {
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        textView?.text = getChild(groupPosition, childPosition)

        // The listener is replaced on each bind and looks up the Body id from the captured
        // positions when clicked.
        textView?.setOnClickListener {
            onItemClick(body[groupPosition][childPosition].id)
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int = body[groupPosition].size

    override fun getGroup(groupPosition: Int): String = header[groupPosition].name.orEmpty()

    override fun getGroupCount(): Int = header.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.layout_group, null)
        }
        val textView: TextView? = view?.findViewById(R.id.tv_title)
        if (header[groupPosition].status == 1) {
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_reader, 0)
        } else {
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        textView?.text = getGroup(groupPosition)

        // Expansion is driven from this title listener through toggleGroup on the list view held
        // by the adapter.
        textView?.setOnClickListener {
            toggleGroup(groupPosition)
        }
        return view
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    private fun toggleGroup(groupPosition: Int) {
        if (view.isGroupExpanded(groupPosition)) {
            view.collapseGroup(groupPosition)
        } else view.expandGroup(groupPosition)
    }
}
