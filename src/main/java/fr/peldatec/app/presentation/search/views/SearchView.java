/*
 * Custom LinearLayout that inflates the search bar layout and connects its text field to an
 * OnSearchListener. Each text change shows or hides the reset icon and forwards the full text. The
 * keyboard's search action hides the keyboard, forwards the query and switches to the loading
 * state. bindSearchResults copies entities into a list that the adapter displays and that item
 * selection indexes into. toggleSearch, showSearchView and hideSearchView control the bar's own
 * visibility and the empty overlay. Text and clicks are forwarded only after setListener has given
 * it a listener.
 */
package fr.peldatec.app.presentation.search.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.search.adapters.SearchResultListAdapter;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout implements ISearchView, SearchResultListAdapter.OnSearchResultSelectedListener {

    @BindView(R.id.search_et_text)
    EditText                  mEtSearch;
    @BindView(R.id.search_rv_searchresults)
    RecyclerView              mRecyclerViewSearchResultList;
    @BindView(R.id.search_iv_reset)
    ImageView                 mResetView;
    @BindView(R.id.search_empty)
    View                      mEmptyView;
    @BindView(R.id.search_progressbar)
    ProgressBar                mSearchProgressbar;

    private SearchResultListAdapter       mSearchResultListAdapter;
    /**
     * Final and shared with the adapter. bindSearchResults changes it in place, so the adapter's
     * reference and the positions used in onSearchResultItemSelected stay in step.
     */
    private final List<DWSuggestedContentEntity> mSuggestedContentList = new ArrayList<>();
    private OnSearchListener               mOnSearchListener;


    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this. The layout is inflated into this view before any bound field is
     * used.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_searchbar, this, true);

        // In the layout editor preview, binding is skipped and the bound fields stay null, which
        // is why the listener setup below checks mEtSearch.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }

        if (mEtSearch != null) {
            mEtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = mEtSearch.getText().toString();
                    // An empty field makes the reset icon INVISIBLE, which keeps its space,
                    // whereas hideSearchResult uses GONE.
                    if (StringUtils.isEmpty(str)) {
                        mResetView.setVisibility(View.INVISIBLE);
                    } else {
                        mResetView.setVisibility(View.VISIBLE);
                    }
                    if (mOnSearchListener != null) {
                        mOnSearchListener.afterTextChanged(str);
                    }
                }
            });

            mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is consumed. Returning false for other actions leaves
                    // them to the default editor handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideKeyboard();
                        if (mOnSearchListener != null) {
                            mOnSearchListener.onSearchClick(v.getText().toString());
                            // Switches to the loading state: list and reset icon hidden, field
                            // disabled, progress bar shown. The field stays disabled until
                            // showSearchResult is called.
                            hideSearchResult();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.search_iv_reset)
    public void onActionResetClicked() {
        // Setting empty text fires afterTextChanged, which hides the reset icon and forwards an
        // empty string to the listener.
        mEtSearch.setText("");
    }

    @OnClick(R.id.search_iv_scan)
    void onActionScanClicked() {
        if (mOnSearchListener != null) {
            mOnSearchListener.onScanClicked();
        }
    }
    
    @Override
    public void onSearchResultItemSelected(int position) {
        if (mOnSearchListener != null) {
            toggleSearch();
            mOnSearchListener.onSearchItemSelected(mSuggestedContentList.get(position));
        }
    }

    @OnClick(R.id.search_empty)
    void onActionHide() {
        toggleSearch();
    }

    @Override
    public void bindSearchResults(final List<DWSuggestedContentEntity> suggestedContentEntities) {
        // The list is cleared and refilled rather than replaced, so the adapter created on the
        // first call keeps reading the current contents.
        mSuggestedContentList.clear();
        mSuggestedContentList.addAll(suggestedContentEntities);
        // The first bind creates the adapter, layout manager and divider. Later binds only refresh
        // data, so the divider decoration is added once.
        if (mSearchResultListAdapter == null) {
            mSearchResultListAdapter = new SearchResultListAdapter(getContext(), mSuggestedContentList, this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewSearchResultList.setLayoutManager(layoutManager);
            mRecyclerViewSearchResultList.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_10_padding));
            mRecyclerViewSearchResultList.setAdapter(mSearchResultListAdapter);
        } else {
            mSearchResultListAdapter.setList(mSuggestedContentList);
            mSearchResultListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toggleSearch() {
        // A visible bar is hidden. Otherwise the bar and its empty overlay are shown, and the
        // field is focused so the soft keyboard can open on it.
        if (getVisibility() == View.VISIBLE) {
            hideSearchView();
        } else {
            setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);

            mEtSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showSearchView() {
        // Unlike toggleSearch, this hides the empty overlay while showing the bar.
        mEmptyView.setVisibility(View.GONE);
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchView() {
        // The keyboard is hidden only when the bar is actually visible. Calling this on a hidden
        // bar does nothing.
        if (this.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            this.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSearchResult() {
        mRecyclerViewSearchResultList.setVisibility(View.GONE);
        mResetView.setVisibility(View.GONE);
        mEtSearch.setEnabled(false);
        mSearchProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchResult() {
        mRecyclerViewSearchResultList.setVisibility(View.VISIBLE);
        mResetView.setVisibility(View.VISIBLE);
        mEtSearch.setEnabled(true);
        mSearchProgressbar.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the text field's window token, so it needs the field to be attached to a window to
        // close the keyboard.
        imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
    }

    public void setListener(OnSearchListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }

    /**
     * Callbacks for the host: every text change, scan clicks, the submitted query and a chosen
     * suggestion.
     */
    public interface OnSearchListener {
        void afterTextChanged(final String search);
        void onScanClicked();
        void onSearchClick(final String search);
        void onSearchItemSelected(final DWSuggestedContentEntity entity);
    }
}
