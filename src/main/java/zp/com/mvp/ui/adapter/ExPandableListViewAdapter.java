/*
 * Feeds an ExpandableListView with two levels. Each EPCTotalToTotal is a group titled by its
 * assembly name, and the entries of its getSubAssmeblys list are its children, shown by
 * sub-assembly name. Every count, lookup and bind indexes into data_list. flashData swaps
 * data_list for another list reference and calls notifyDataSetChanged. Group and child views are
 * recycled through a holder stored in the view's tag.
 */
package zp.com.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zp.com.R;
import zp.com.mvp.model.api.bean.EPCTotalToTotal;
import zp.com.mvp.model.api.bean.EPCTotalToTotal_Bean;

public class ExPandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this empty list with its argument, so the list must be non-null
     * before the view asks for groups.
     */
    private List<EPCTotalToTotal> data_list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ExPandableListViewAdapter(Context context, ArrayList<EPCTotalToTotal> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list = data_list;

    }

    /**
     * The new list replaces the old reference outright, and the view then re-queries counts and
     * rows from it.
     */
    public void flashData(List<EPCTotalToTotal> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    /**
     * Every group's getSubAssmeblys must be non-null; a group with an empty list has zero children
     * and expands to nothing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return data_list.get(groupPosition).getSubAssmeblys().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getSubAssmeblys().get(childPosition);
    }

    /**
     * Ids are plain positions, so they stay stable only while the order of groups and children
     * does not change.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHelper groupViewHelper;
        // The first use inflates the layout and caches both widgets in a holder set as the tag.
        // Recycled views read the holder back and skip findViewById.
        if (convertView == null) {
            groupViewHelper = new GroupViewHelper();
            convertView = mInflater.inflate(R.layout.item_expand_group, parent, false);
            groupViewHelper.titlev = (TextView) convertView.findViewById(R.id.structure_groupNam);
            groupViewHelper.group_state = (ImageView) convertView.findViewById(R.id.structure_groupImg);
            convertView.setTag(groupViewHelper);
        } else {
            groupViewHelper = (GroupViewHelper) convertView.getTag();
        }
        groupViewHelper.titlev.setText(data_list.get(groupPosition).getAssmeblyName());
        // The arrow icon is set on every bind, because a recycled view may still show the opposite
        // state.
        if (isExpanded) {
            groupViewHelper.group_state.setImageResource(R.mipmap.icon_upper);
        } else {
            groupViewHelper.group_state.setImageResource(R.mipmap.icon_lower);

        }
        return convertView;
    }

    private class GroupViewHelper {
        TextView titlev;
        ImageView group_state;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHelper childViewHelper;
        if (convertView == null) {
            childViewHelper = new ChildViewHelper();
            convertView = mInflater.inflate(R.layout.item_expand_child, parent, false);
            childViewHelper.titleName = (TextView) convertView.findViewById(R.id.child_name);
            convertView.setTag(childViewHelper);
        } else {
            childViewHelper = (ChildViewHelper) convertView.getTag();
        }
        // The child is fetched by the same group-then-index path as getChild.
        EPCTotalToTotal_Bean child = data_list.get(groupPosition).getSubAssmeblys().get(childPosition);
        childViewHelper.titleName.setText(child.getSubAssmeblyName());
        return convertView;
    }

    private class ChildViewHelper {
        TextView titleName;
    }

    /**
     * Returning true for every child lets the list's child-click callbacks fire.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
