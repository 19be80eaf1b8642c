/** Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout (not served here): a layout around its
 *  content child. Pulling the content down from its top (past 64dp) and letting go, or calling
 *  autoRefresh, puts it in the Refreshing state and calls the OnRefreshListener; finishRefresh ends
 *  it. A header child (an InternalAbstract) shows while a refresh is pulled or running and is told
 *  every state change. Pure scroll mode turns refreshing off. Loading more is left to the lists. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private Runnable pendingRefresh;
    private float downY;
    private boolean pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // In this stub the pull trigger is a fixed 64dp, while the library derives it from the
        // header's height and trigger rate.
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof InternalAbstract) {
            child.setVisibility(state == RefreshState.None ? GONE : VISIBLE);
        }
    }

    private InternalAbstract header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof InternalAbstract) {
                return (InternalAbstract) getChildAt(i);
            }
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof InternalAbstract)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        InternalAbstract header = header();
        if (header != null) {
            header.setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
            header.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefresh(boolean notify) {
        setState(RefreshState.Refreshing);
        if (notify && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Opens the refresh now and enters Refreshing after {@code delayed} ms, calling the listener
     *  (the one set by then) unless {@code animationOnly}. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        pendingRefresh = () -> {
            pendingRefresh = null;
            if (state == RefreshState.PullDownToRefresh) {
                startRefresh(!animationOnly);
            }
        };
        // In this stub duration and dragRate are ignored, and it only waits delayed ms with no
        // opening animation; the library animates the header open over duration.
        postDelayed(pendingRefresh, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(0, 300, 1f, true);
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        InternalAbstract header = header();
        int stay = header == null ? 0 : header.onFinish(this, true);
        if (stay > 0) {
            postDelayed(() -> {
                if (state == RefreshState.RefreshFinish) {
                    setState(RefreshState.None);
                }
            }, stay);
        } else {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        // In this stub pure scroll mode only turns refreshing off, while the library also lets the
        // content be over-dragged and bounce back with no header.
        this.enableRefresh = !enabled;
        return this;
    }

    // ---- pulling down ----

    private boolean canPull() {
        View content = content();
        return enableRefresh && state == RefreshState.None && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && ev.getY() - downY > touchSlop && canPull()) {
                    pulling = true;
                    setState(RefreshState.PullDownToRefresh);
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        float offset = Math.max(0, ev.getY() - downY) / 2;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    // In this stub only the content moves, and the header is neither laid out
                    // above it nor pulled down with it as it is in the library.
                    content.setTranslationY(offset);
                }
                setState(offset >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // This stub goes straight from ReleaseToRefresh to Refreshing and skips the
                    // RefreshReleased state that the library passes through.
                    startRefresh(true);
                } else {
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }
}
