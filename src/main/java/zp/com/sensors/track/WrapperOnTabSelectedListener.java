/*
 * Tab listener that relays select, unselect and reselect events unchanged to a wrapped listener
 * and skips them when that listener is null.
 */
package zp.com.sensors.track;

import com.google.android.material.tabs.TabLayout;

class WrapperOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private TabLayout.OnTabSelectedListener source;

    /**
     * Stores the given listener reference as is; the null case is handled separately in each
     * callback.
     */
    WrapperOnTabSelectedListener(TabLayout.OnTabSelectedListener source){
        this.source=source;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if(source!=null){
            source.onTabSelected(tab);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if(source!=null){
            source.onTabUnselected(tab);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if(source!=null){
            source.onTabReselected(tab);
        }
    }
}
