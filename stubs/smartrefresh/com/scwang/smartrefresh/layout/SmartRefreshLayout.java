// Stand-in for SmartRefreshLayout 1.x: written from this project's calls, not the library's source.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its first child, e.g. a RecyclerView). Pulling down when the content is
 * at its top starts a refresh; pulling up when it is at its bottom starts a load-more (at once when
 * auto load-more is on). autoRefresh()/autoLoadMore() start them directly. A refresh or load-more
 * stays in progress until finishRefresh()/finishLoadMore(); setNoMoreData(true) stops load-more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int MODE_NONE = 0, MODE_REFRESH = 1, MODE_LOAD = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mDragMode = MODE_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    /** Starts a refresh as a pull-down would; false when one is already running. */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull-up would; false when disabled, out of data or already busy. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    public boolean isNoMoreData() {
        return mNoMoreData;
    }

    // ---- gesture ----

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Decides, once the finger has moved past the slop, whether this drag pulls the layout. */
    private boolean startDrag(float dy) {
        View content = content();
        if (Math.abs(dy) <= mTouchSlop || content == null || mRefreshing || mLoading) {
            return false;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            mDragMode = MODE_REFRESH;
        } else if (dy < 0 && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
            if (mEnableAutoLoadMore && content.canScrollVertically(-1)) {
                // A scrolled list that reaches its end loads the next page without a pull.
                autoLoadMore();
                return false;
            }
            mDragMode = MODE_LOAD;
        }
        return mDragMode != MODE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == MODE_NONE) {
                    startDrag(ev.getY() - mDownY);
                }
                break;
            default:
                break;
        }
        return mDragMode != MODE_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == MODE_NONE && !startDrag(dy)) {
                    return true;
                }
                if (content != null) {
                    float offset = mDragMode == MODE_REFRESH ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.animate().translationY(0).start();
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) / 2 >= mTriggerDistance;
                if (released && mDragMode == MODE_REFRESH) {
                    autoRefresh();
                } else if (released && mDragMode == MODE_LOAD) {
                    autoLoadMore();
                }
                mDragMode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }
}
