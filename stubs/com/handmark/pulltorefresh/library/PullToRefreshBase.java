/*
 * Stand-in for Android-PullToRefresh's PullToRefreshBase (not served by any registry): a vertical
 * layout around one scrolling view that turns a drag past the start or the end of its content into
 * a refresh, shown by an indicator until onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the content a drag may refresh from. */
    public enum Mode {
        /**
         * Lacks the library's DISABLED and MANUAL_REFRESH_ONLY modes; only these three exist here.
         */
        PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this != PULL_FROM_END;
        }

        boolean allowsEnd() {
            return this != PULL_FROM_START;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The drag is halved, as the library's friction does; this many dp of that start a refresh. */
    private static final float REFRESH_DISTANCE_DP = 48f;
    private static final float FRICTION = 2f;

    private final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    /** +1 while dragging down from the start, -1 while dragging up from the end, 0 otherwise. */
    private int pullDirection;
    private float initialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the content shows its first item at the top, so a drag down may refresh. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the content shows its last item at the bottom, so a drag up may refresh. */
    protected abstract boolean isReadyForPullEnd();

    /** Shows the indicator at the given end (+1 start, -1 end, 0 none) with its text. */
    protected abstract void showIndicator(int end, String text);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    /** Ends the refresh the listener was told of, and hides the indicator. */
    public final void onRefreshComplete() {
        refreshing = false;
        showIndicator(0, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !refreshing && startsPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a refresh runs, the touch falls through here, whereas the library by default
        // consumes it unless scrolling while refreshing is enabled.
        if (refreshing) {
            return false;
        }
        if (pullDirection == 0) {
            // a touch that no row took: follow it in case it turns into a pull
            startsPull(event);
            return event.getActionMasked() == MotionEvent.ACTION_DOWN || pullDirection != 0;
        }
        // The threshold is a fixed 48 dp of halved drag, for example 96 px of finger travel at
        // density 1; the library compares against its header's size instead.
        boolean farEnough = (event.getY() - initialY) * pullDirection / FRICTION
                >= REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                showIndicator(pullDirection, farEnough ? "松开加载" : pullDirection > 0 ? "下拉刷新" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection;
                pullDirection = 0;
                if (!farEnough) {
                    showIndicator(0, null);
                    return true;
                }
                // Enters the refreshing state even when no listener is set, whereas the library
                // only refreshes when a listener is registered.
                refreshing = true;
                showIndicator(direction, "正在加载…");
                if (onRefreshListener != null) {
                    if (direction > 0) {
                        onRefreshListener.onPullDownToRefresh(this);
                    } else {
                        onRefreshListener.onPullUpToRefresh(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                showIndicator(0, null);
                return true;
            default:
                return true;
        }
    }

    /** Follows a touch until it has moved past the slop towards an end that is showing. */
    private boolean startsPull(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                pullDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                    pullDirection = -1;
                }
                return pullDirection != 0;
            default:
                pullDirection = 0;
                return false;
        }
    }
}
