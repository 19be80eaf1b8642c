package com.obladex.res.widget.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Material BottomNavigationView with position-based access (current item, item views) and
 * switches for its shifting and label-scaling effects.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BottomNavigationMenuView menuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The view of the menu item at position (in menu order), or null.
     */
    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        BottomNavigationMenuView menuView = menuView();
        if (menuView == null || position < 0 || position >= menuView.getChildCount()) {
            return null;
        }
        return (BottomNavigationItemView) menuView.getChildAt(position);
    }

    /**
     * Index of item in the menu, -1 if it is not there.
     */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }

    public Integer getCurrentItem() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == getSelectedItemId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Selects the item at index as a tap would, so the item selected listener runs; null leaves
     * the selection as it is.
     */
    public void setCurrentItem(Integer index) {
        if (index != null) {
            setSelectedItemId(getMenu().getItem(index).getItemId());
        }
    }

    /**
     * false: the selected label is drawn at the same size as the others.
     */
    public void enableAnimation(boolean enable) {
        if (!enable) {
            for (int i = 0; i < getMenu().size(); i++) {
                TextView small = label(i, com.google.android.material.R.id.smallLabel);
                TextView large = label(i, com.google.android.material.R.id.largeLabel);
                if (small != null && large != null) {
                    large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                }
            }
        }
    }

    /**
     * false: every item shows its label, not only the selected one.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * false: the selected item's icon and label do not slide sideways.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Icon size of every item, in dp.
     */
    public void setIconSize(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getMenu().size(); i++) {
            BottomNavigationItemView item = getBottomNavigationItemView(i);
            View icon = item == null ? null : item.findViewById(com.google.android.material.R.id.icon);
            if (icon != null) {
                ViewGroup.LayoutParams lp = icon.getLayoutParams();
                lp.width = (int) (width * density);
                lp.height = (int) (height * density);
                icon.setLayoutParams(lp);
            }
        }
    }

    /**
     * Label text size of every item, in sp (selected and unselected alike).
     */
    public void setTextSize(float sp) {
        for (int i = 0; i < getMenu().size(); i++) {
            TextView small = label(i, com.google.android.material.R.id.smallLabel);
            TextView large = label(i, com.google.android.material.R.id.largeLabel);
            if (small != null) {
                small.setTextSize(sp);
            }
            if (large != null) {
                large.setTextSize(sp);
            }
        }
    }

    private TextView label(int position, int id) {
        BottomNavigationItemView item = getBottomNavigationItemView(position);
        return item == null ? null : (TextView) item.findViewById(id);
    }
}
