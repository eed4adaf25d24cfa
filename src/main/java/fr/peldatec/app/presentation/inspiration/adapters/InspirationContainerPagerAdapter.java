/*
 * Supplies the pages of a view pager built around a single inspiration tile, alternating a web
 * page of the tile's URL with the tile's cross-sell list. getItem first asks the base adapter for
 * a fragment already registered at the position and builds a new one only when none is found. The
 * page count is Integer.MAX_VALUE, so paging continues in both directions for as long as a user
 * would swipe.
 */
package fr.peldatec.app.presentation.inspiration.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.common.adapters.SmartFragmentStatePagerAdapter;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationCrossSellFragment;

public class InspirationContainerPagerAdapter extends SmartFragmentStatePagerAdapter<BaseFragment> {

    private InspirationTile mInspirationTile;

    public InspirationContainerPagerAdapter(FragmentManager fm, InspirationTile inspirationTile) {
        super(fm);
        mInspirationTile = inspirationTile;
    }

    @Override
    public Fragment getItem(int position) {

        // Returns an already registered fragment when there is one, so only positions without one
        // build a fresh fragment.
        BaseFragment savedFragment = getRegisteredFragment(position);

        // For example, position 4 (4 % 2 == 0) gets the web fragment and position 7 gets the
        // cross-sell fragment; both read the tile given to the constructor.
        if (savedFragment == null) {
            // Pages alternate between the web content and the cross-sell list
            if (position % 2 == 0)
                savedFragment = WebFragment.newInstance(mInspirationTile.getName(), mInspirationTile.getUrlWebview(), 1, false);
            else
                savedFragment = InspirationCrossSellFragment.newInstance(mInspirationTile);
        }

        return savedFragment;

    }

    /**
     * Positions run from 0 to Integer.MAX_VALUE - 1, so the parity check in getItem only sees
     * non-negative values.
     */
    @Override
    public int getCount() {
        // Effectively endless paging
        return Integer.MAX_VALUE;
    }
}
