package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;

/**
 * Wraps a RecyclerView with a CustomEmptyView that is shown whenever the adapter is null or has no
 * items. The other methods forward to the inner list.
 */
public class CustomRecyclerView extends RelativeLayout {

    /**
     * RecyclerView which display the list
     */
    @BindView(R.id.custom_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Empty view in {@link R.layout.view_custom_recyclerview}
     */
    @BindView(R.id.custom_recyclerview_empty_view)
    CustomEmptyView mEmptyView;

    // Only onChanged is overridden, so the empty state is rechecked on
    // notifyDataSetChanged but not on item-range notifications.
    private final RecyclerView.AdapterDataObserver mEmptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkAdapterIsEmpty();
        }
    };

    /**
     * Adapter on which mEmptyObserver is currently registered
     */
    private RecyclerView.Adapter mObservedAdapter;

    public CustomRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Init the default view
     *
     * @param context
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_recyclerview, this);

        // Binding runs only outside the layout editor, so mRecyclerView and mEmptyView are set
        // only at runtime.
        if (!isInEditMode())
            ButterKnife.bind(this, view);

    }

    /**
     * Show empty view if the adapter is empty
     */
    private void checkAdapterIsEmpty() {
        // A null adapter counts as empty. With items, the empty view is GONE and takes no space.
        if (getAdapter() == null || getAdapter().getItemCount() == 0)
            mEmptyView.showEmptyView();
        else
            mEmptyView.setVisibility(View.GONE);
    }

    /**
     * set empty string message
     *
     * @param idString
     */
    public void setEmptyString(int idString) {
        // This overload also resets the title to the default empty-list title.
        mEmptyView.setEmptyString(idString);
        // Rechecked so the empty view appears right away if the list is already empty.
        checkAdapterIsEmpty();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Launch scroll on the given item
     *
     * @param position the future position
     */
    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * setHasHasFixedSize
     *
     * @param hasFixedSize is fixed
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    /**
     * Add ItemDecoration
     *
     * @param decor
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    /**
     * Add itemDecoration at a specific index
     *
     * @param decor
     * @param index
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor,
                                  int index) {
        mRecyclerView.addItemDecoration(decor, index);
    }

    /**
     * getLayoutManager
     *
     * @return the recyclerView LayoutManager
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * set LayoutManager
     *
     * @param layout
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    /**
     * Get recyclerView Adadpter
     *
     * @return the recyclerView Adapter
     */
    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    /**
     * set Adapter for recyclerView
     *
     * @param adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        unregisterEmptyObserver();
        mRecyclerView.setAdapter(adapter);

        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(mEmptyObserver);
            mObservedAdapter = getAdapter();
        }
        // Checked immediately, so a null or empty adapter shows the empty view without waiting for
        // a data change.
        checkAdapterIsEmpty();
    }

    /**
     * Add an listener on scroll in recyclerview
     *
     * @param onScrollListener
     */
    public void addOnScrollListener(final RecyclerView.OnScrollListener onScrollListener) {
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Set ItemAnimator on recyclerView
     *
     * @param animator
     */
    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode())
            return;
        if (mObservedAdapter == null && getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(mEmptyObserver);
            mObservedAdapter = getAdapter();
            checkAdapterIsEmpty();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterEmptyObserver();
        super.onDetachedFromWindow();
    }

    private void unregisterEmptyObserver() {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mEmptyObserver);
            mObservedAdapter = null;
        }
    }
}
