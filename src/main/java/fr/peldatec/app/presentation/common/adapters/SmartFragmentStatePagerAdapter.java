package fr.peldatec.app.presentation.common.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * This {@link FragmentStatePagerAdapter} keeps a reference to every instantiated fragment
 * so it can be retrieved by position until it is destroyed.
 *
 * @param <T> the type of fragment to keep a reference to
 */
public abstract class SmartFragmentStatePagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    /**
     * Keyed by adapter position; an entry exists only between instantiateItem and destroyItem for
     * that position.
     */
    private final SparseArray<T> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        registeredFragments.clear();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Unchecked cast: a fragment that is not a T fails only where a caller uses
        // getRegisteredFragment's result.
        registeredFragments.put(position, (T) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null when no fragment is registered at this position.
     */
    public T getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
