/*
 * Feeds an ExpandableListView from two collections: the header list gives the groups in order, and
 * the map from each header string to its topic list gives the children. Every child lookup goes
 * through the header first: the group position picks the header, and the header picks the topic
 * list. The view methods inflate list_group or list_item only when no recycled view is given, then
 * set that layout's one TextView from getGroup or getChild.
 */
package tj.itideas.html5css3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Chapters (groups) and their topics (children); the topics are keyed by the chapter's header text.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> listDataHeader;
    /**
     * Must hold a list for every header in listDataHeader, because HashMap.get returns null for a
     * missing key and getChildrenCount and getChild would then throw a NullPointerException.
     */
    private final HashMap<String, List<String>> listDataChild;

    /**
     * Keeps the caller's list and map as given, without copying them, so each call reads whatever
     * they hold at that moment.
     */
    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For group 7 the header at index 7 is looked up in the map, and that topic list's size is
        // the count.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child's index, so they repeat across groups: the first topic of
        // chapter 0 and the first of chapter 3 both get 0, and hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false lets the layout's parameters apply, while the list, not
            // the inflater, attaches the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        // A recycled convertView already has this layout, so only its text needs resetting.
        TextView header = convertView.findViewById(R.id.lblListHeader);
        header.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // As with groups, a reused row keeps its layout and only the topic text changes.
        TextView item = convertView.findViewById(R.id.lblListItem);
        item.setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
