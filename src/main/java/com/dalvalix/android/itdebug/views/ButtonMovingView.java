package com.dalvalix.android.itdebug.views;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;

import java.util.concurrent.TimeUnit;

/**
 * Simple button view that is shown by a shake, can be moved by finger drag and drop
 * and removed by dropping it on the delete view
 *
 * Usage :
 * 1 - Declare ButtonMovingView in your layout
 * 2 - setOnClickListener on it
 */
public class ButtonMovingView extends RelativeLayout implements SensorListener {

    @BindView(R.id.view_button_moving_btn)
    View mButton;

    @BindView(R.id.view_button_moving_delete_view)
    View mDeleteView;

    @BindView(R.id.view_button_moving_black_brackground)
    View mBlackBackground;

    // region Shake parameters

    // Speed needed to detect a shake
    private static final int FORCE_THRESHOLD = 350;
    // Time between records of last shakes
    private static final int TIME_THRESHOLD = 100;
    // Time limit to trigger a shake
    private static final int SHAKE_TIMEOUT = 500;
    // Min duration between each shake
    private static final int SHAKE_DURATION = 1000;
    // Amount of sensor variation needed to trigger as shake
    private static final int SHAKE_COUNT = 8;

    private SensorManager mSensorMgr;
    /**
     * Starting at -1 with mLastTime at 0 makes the first reading's elapsed time the whole epoch
     * time. Its speed is then near zero, so the first reading never counts toward a shake.
     */
    private float mLastX=-1.0f, mLastY=-1.0f, mLastZ=-1.0f;
    private long mLastShake;
    private long mLastForce;
    private long mLastTime;
    private int mShakeCount = 0;

    // Used for handling Button drag and drop
    private float mPrevX;
    private float mPrevY;
    private long mDownTime;

    // endregion


    /**
     * Instantiates a new Button moving view.
     *
     * @param context the context
     */
    public ButtonMovingView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Instantiates a new Button moving view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ButtonMovingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Instantiates a new Button moving view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public ButtonMovingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Init.
     *
     * @param context the context
     */
    private void init(Context context) {
        // Passing this as root attaches the layout's views to this RelativeLayout. Binding must
        // follow before the three views are touched below.
        View view = LayoutInflater.from(context).inflate(com.dalvalix.android.itdebug.R.layout.view_button_moving_view, this);

        ButterKnife.bind(ButtonMovingView.this, view);
        // The button and the dark background start hidden; only a detected shake shows the button.
        mButton.setVisibility(View.GONE);
        mBlackBackground.setVisibility(View.GONE);
        mButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN :
                        mPrevX = event.getX();
                        mPrevY = event.getY();
                        // Press time is kept in nanoseconds. A gesture under 250 ms counts as a
                        // click; a longer drag shows the dark background.
                        mDownTime = System.nanoTime();
                        break;
                    case MotionEvent.ACTION_MOVE :
                        // Touch coordinates are relative to the button, so its left and top turn
                        // them into coordinates in this layout.
                        float x = mButton.getLeft() + event.getX();
                        float y = mButton.getTop() + event.getY();
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(mButton.getLayoutParams());
                        // Subtracting the ACTION_DOWN offset keeps the same point of the button
                        // under the finger.
                        layoutParams.setMargins((int) (x - mPrevX - getLeft()), (int) (y - mPrevY - getTop()), 0, 0);
                        RelativeLayout.LayoutParams relativeLayoutParams = new LayoutParams(layoutParams);
                        mButton.setLayoutParams(relativeLayoutParams);
                        if (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - mDownTime) > 250) {
                            mBlackBackground.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP :
                        mBlackBackground.setVisibility(View.GONE);
                        // A release under 250 ms fires the listener given to setOnClickListener
                        // and skips the drop check.
                        if (TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - mDownTime) < 250) {
                            mButton.performClick();
                            return false;
                        }
                        float xRemove = mButton.getLeft() + event.getX();
                        float yRemove = mButton.getTop() + event.getY();
                        // A release point strictly inside the delete view's bounds hides the
                        // button until the next shake.
                        if (xRemove > mDeleteView.getLeft() &&
                                xRemove < (mDeleteView.getLeft() + mDeleteView.getWidth()) &&
                                yRemove > mDeleteView.getTop() &&
                                yRemove < (mDeleteView.getTop() + mDeleteView.getHeight())) {
                            mButton.setVisibility(GONE);
                            return false;
                        }
                        break;
                }
                // Returning true keeps the rest of the gesture's MOVE and UP events coming to this
                // listener.
                return true;
            }
        });

        // Shake sensor initialisation
        mSensorMgr = (SensorManager) getContext()
                // Get sensor service
                .getSystemService(Context.SENSOR_SERVICE);

        // Check if sensor services are available
        if (mSensorMgr == null) {
            // This throws from the constructor, so inflating this view fails when there is no
            // sensor service.
            throw new UnsupportedOperationException("Sensors not supported");
        }

        // Check if sensor is available
        boolean supported = mSensorMgr.registerListener(this,
                SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);

        // If doesn't support config
        if (!supported) {
            // registerListener returns false when the accelerometer can't be used; the view then
            // refuses to build.
            mSensorMgr.unregisterListener(this,
                    SensorManager.SENSOR_ACCELEROMETER);
            throw new UnsupportedOperationException("Accelerometer not supported");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mSensorMgr.registerListener(this,
                SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onDetachedFromWindow() {
        mSensorMgr.unregisterListener(this, SensorManager.SENSOR_ACCELEROMETER);
        super.onDetachedFromWindow();
    }

    // region -- Listeners

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the inner button, not to this layout, so only the button reacts.
        this.mButton.setOnClickListener(l);
    }

    // endregion


    // region -- Shake listers and detector

    @Override
    public void onSensorChanged(int sensor, float[] values) {
        // Ignoring others types of sensors
        if (sensor != SensorManager.SENSOR_ACCELEROMETER) {
            return;
        }

        // Current time of this sensor change
        long now = System.currentTimeMillis();

        // Resetting the shake counter
        if ((now - mLastForce) > SHAKE_TIMEOUT) {
            // Strong readings more than 500 ms apart don't add up; the count starts over.
            mShakeCount = 0;
        }

        // Calculating the elapsed time since last measure
        if ((now - mLastTime) > TIME_THRESHOLD) {

            // Extracting device speed from on all axes
            float speed = Math.abs(values[0] + values[1] + values[2] - mLastX - mLastY - mLastZ) /
                          (now - mLastTime) * 10000;

            // If the speed is to high, the device is shaking
            if (speed > FORCE_THRESHOLD) {

                // Incrementing the current shake number
                mShakeCount++;
                // Checking if we've reach he minimum movement and time range for a shake
                if ((mShakeCount >= SHAKE_COUNT) && (now - mLastShake > SHAKE_DURATION)) {
                    // A shake needs 8 readings above 350, each within 500 ms of the last one, and
                    // more than 1000 ms since the previous shake. Speed is the change in the
                    // summed axes divided by the elapsed ms, times 10000. For example, a change of
                    // 4 over 110 ms gives about 364.
                    mLastShake = now;
                    mShakeCount = 0;
                    mButton.setVisibility(View.VISIBLE);
                    LayoutParams params = (LayoutParams) mButton.getLayoutParams();
                    // Dragging gives the button new params built from margins only, so the
                    // centring rule is added again here to bring it back to the middle.
                    params.addRule(CENTER_IN_PARENT, 1);
                    mButton.setLayoutParams(params);
                }

                mLastForce = now;
            }

            // Recording last values
            mLastTime = now;
            // Axes are stored separately, but the next reading compares only their sum.
            mLastX = values[SensorManager.DATA_X];
            mLastY = values[SensorManager.DATA_Y];
            mLastZ = values[SensorManager.DATA_Z];
        }
    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }

    // endregion
}
