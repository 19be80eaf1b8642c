package zp.com.sensors.track;

import android.widget.ExpandableListView;

/**
 * Reports child clicks as $AppClick events, then forwards them to the wrapped listener. A null source
 * only reports.
 */
class WrapperOnChildClickListener implements ExpandableListView.OnChildClickListener {
    private final ExpandableListView.OnChildClickListener source;

    WrapperOnChildClickListener(ExpandableListView.OnChildClickListener source) {
        this.source = source;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, android.view.View v, int groupPosition, int childPosition, long id) {
        new SensorsDataPrivate().trackAdapterView(parent, v, groupPosition, childPosition);
        return source != null && source.onChildClick(parent, v, groupPosition, childPosition, id);
    }
}
