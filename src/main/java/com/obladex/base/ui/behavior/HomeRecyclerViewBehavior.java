/*
 * Keeps a NestedScrollView placed directly below a LinearLayout tagged "home_fragment_tab_line"
 * inside a CoordinatorLayout. Whenever that bar moves or is translated, the scroll view's Y is
 * reset to the bar's visual bottom.
 */
package com.obladex.base.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class HomeRecyclerViewBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {

    public HomeRecyclerViewBehavior() {
        super();
    }

    public HomeRecyclerViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
                                   @NonNull NestedScrollView child, @NonNull View dependency) {
        // Only a LinearLayout carrying exactly this tag counts as a dependency, so
        // onDependentViewChanged runs for that view alone.
        return (dependency instanceof LinearLayout) && dependency.getTag() != null && dependency.getTag().equals("home_fragment_tab_line");
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                          @NonNull NestedScrollView child, @NonNull View dependency) {
        // Visual bottom is layout bottom plus translation, e.g. bottom 200 and translationY -80
        // gives y = 120.
        float y = dependency.getBottom() + dependency.getTranslationY();
        Log.e("RecyclerViewBehavior", "y = " + y + " ,dependency.getBottom() = " + dependency.getBottom()
                + " ,dependency.getTranslationY() = " + dependency.getTranslationY());
        // A bar pushed fully above the parent would give a negative y, so the child is pinned at
        // the top instead.
        if (y < 0) {
            y = 0;
        }
        child.setY(y);
        return true;
    }
}
