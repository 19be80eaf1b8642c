package zp.com.sensors.track;

import android.widget.ExpandableListView;

/**
 * Reports group clicks as $AppClick events, then forwards them to the wrapped listener. A null source
 * only reports.
 */
class WrapperOnGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final ExpandableListView.OnGroupClickListener source;

    WrapperOnGroupClickListener(ExpandableListView.OnGroupClickListener source) {
        this.source = source;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, android.view.View v, int groupPosition, long id) {
        new SensorsDataPrivate().trackAdapterView(parent, v, groupPosition, -1);
        return source != null && source.onGroupClick(parent, v, groupPosition, id);
    }
}
