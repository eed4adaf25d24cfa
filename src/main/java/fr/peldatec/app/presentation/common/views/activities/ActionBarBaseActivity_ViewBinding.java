/*
 * Binds ActionBarBaseActivity's toolbar views and clicks. The constructor looks up each required
 * view in source, casts it to its field type, stores it on the target, and gives each clickable
 * view a DebouncingOnClickListener that calls the target's onAction method. The clicked views are
 * kept in fields so that unbind can detach their listeners and null every target field after the
 * base binding clears its own.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ActionBarBaseActivity_ViewBinding<T extends ActionBarBaseActivity> extends BaseActivity_ViewBinding<T> {
  private View logoClickView;
  private View leftOneClickView;
  private View leftTwoClickView;
  private View leftTextClickView;
  private View rightOneClickView;
  private View rightTwoClickView;
  private View rightTextClickView;

  @UiThread
  public ActionBarBaseActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so the BaseActivity fields are set before these.
    super(target, source);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.pastilleView = Utils.findRequiredViewAsType(source, R.id.pastille, "field 'pastilleView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. findRequiredView fails, naming this
    // description, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_logo, "field 'ivLogo' and method 'onActionLogo'");
    target.ivLogo = Utils.castView(view, R.id.toolbar_logo, "field 'ivLogo'", ImageView.class);
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLogo();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left_one, "field 'ibLeftOne' and method 'onActionLeftOne'");
    target.ibLeftOne = Utils.castView(view, R.id.btn_left_one, "field 'ibLeftOne'", ImageButton.class);
    leftOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLeftOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left_two, "field 'ibLeftTwo' and method 'onActionLeftTwo'");
    target.ibLeftTwo = Utils.castView(view, R.id.btn_left_two, "field 'ibLeftTwo'", ImageButton.class);
    leftTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLeftTwo();
      }
    });
    // The text button shares onActionLeftOne with btn_left_one, so either view triggers the same
    // left-one listener; btn_right_text does the same for the right slot.
    view = Utils.findRequiredView(source, R.id.btn_left_text, "field 'btnLeftText' and method 'onActionLeftOne'");
    target.btnLeftText = Utils.castView(view, R.id.btn_left_text, "field 'btnLeftText'", TextView.class);
    leftTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLeftOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_one, "field 'ibRightOne' and method 'onActionRightOne'");
    target.ibRightOne = Utils.castView(view, R.id.btn_right_one, "field 'ibRightOne'", ImageButton.class);
    rightOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionRightOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_two, "field 'ibRightTwo' and method 'onActionRightTwo'");
    target.ibRightTwo = Utils.castView(view, R.id.btn_right_two, "field 'ibRightTwo'", ImageButton.class);
    rightTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionRightTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_text, "field 'btnRightText' and method 'onActionRightOne'");
    target.btnRightText = Utils.castView(view, R.id.btn_right_text, "field 'btnRightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionRightOne();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is needed because super.unbind sets this.target to null. super.unbind also
    // throws if the binding is already cleared, so a second unbind fails before any field here is
    // touched.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.pastilleView = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.ibLeftOne = null;
    target.ibLeftTwo = null;
    target.btnLeftText = null;
    target.ibRightOne = null;
    target.ibRightTwo = null;
    target.btnRightText = null;

    // Detaching the listeners drops the anonymous handlers that capture the target.
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    leftOneClickView.setOnClickListener(null);
    leftOneClickView = null;
    leftTwoClickView.setOnClickListener(null);
    leftTwoClickView = null;
    leftTextClickView.setOnClickListener(null);
    leftTextClickView = null;
    rightOneClickView.setOnClickListener(null);
    rightOneClickView = null;
    rightTwoClickView.setOnClickListener(null);
    rightTwoClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
  }
}
