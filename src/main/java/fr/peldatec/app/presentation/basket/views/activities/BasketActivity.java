/*
 * Hosts the basket screen by placing a new BasketFragment through setFragment, with a back-stack
 * entry, on first creation and on each new intent. After a configuration change the saved state is
 * non-null, so the fragment the system restores is kept.
 */
package fr.peldatec.app.presentation.basket.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import fr.peldatec.app.presentation.basket.views.fragments.BasketFragment;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;

public class BasketActivity extends NavigationBarsBaseActivity {
    @NonNull
    public static Intent newIntent(Context context) {
        // No extras are added, because the basket screen takes no arguments.
        Intent intent = new Intent(context, BasketActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first; passing null then forces a new BasketFragment even
        // though the activity already exists.
        setIntent(intent);
        initActivity(null);
    }

    private void initActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Create the fragment only when the activity is created for the first time.
            // ie. not after orientation changes
            BasketFragment fragment = BasketFragment.newInstance();
            String fragmentTag = BasketFragment.TAG;
            boolean addToBackStack = true;
            setFragment(fragment, fragmentTag, addToBackStack);
        }
    }

    /**
     * Left empty: BasketFragment sets the title and close button itself in initializeToolBar.
     */
    @Override
    public void initToolbar() {

    }
}
