/*
 * Connects SplashScreenFragment to its inflated layout. The constructor finds the first-run
 * container and the four action views, failing through Utils.findRequiredView if any is absent. It
 * also sets debouncing click listeners that call the fragment's action methods. unbind undoes this
 * by clearing the field and every listener, then drops the target, so a second unbind throws.
 */
package fr.peldatec.app.presentation.launch.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class SplashScreenFragment_ViewBinding<T extends SplashScreenFragment> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewFinalize;

  private View viewConnection;

  private View viewCreate;

  private View viewContinue;

  @UiThread
  public SplashScreenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLayoutFirstRunBottom = Utils.findRequiredView(source, R.id.splashscreen_layout_first_run_bottom, "field 'mLayoutFirstRunBottom'");
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_finalize, "method 'onActionAccountFinalize'");
    viewFinalize = view;
    // Debouncing keeps a rapid double tap from firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionAccountFinalize();
      }
    });
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_connection, "method 'onActionAccountConnection'");
    viewConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionAccountConnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_create, "method 'onActionAccountCreate'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionAccountCreate();
      }
    });
    view = Utils.findRequiredView(source, R.id.splashscreen_action_continue, "method 'onActionAutoLoginAndGotoHome'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionAutoLoginAndGotoHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field and the listeners means neither the views nor the listeners keep
    // referencing the target.
    target.mLayoutFirstRunBottom = null;

    viewFinalize.setOnClickListener(null);
    viewFinalize = null;
    viewConnection.setOnClickListener(null);
    viewConnection = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;

    this.target = null;
  }
}
