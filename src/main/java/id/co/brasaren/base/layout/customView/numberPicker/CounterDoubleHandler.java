/*
 * Drives a numeric counter held as a double from two views: a tap steps the value once, and a long
 * press keeps stepping it on a timer until the finger lifts. Long-click listeners set an auto flag
 * and post a shared runnable. The runnable reposts itself every counterDelay milliseconds while a
 * flag stays set, and touch listeners clear the flag on release or cancel. increment and decrement
 * apply the step within optional bounds, can wrap to the opposite bound, and report each changed
 * value through CounterListener.
 */
package id.co.brasaren.base.layout.customView.numberPicker;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class CounterDoubleHandler {
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this object, normally the UI thread.
     */
    final Handler handler = new Handler();
    private View decrementalView;
    private View incrementalView;
    // -1 means the range has no limit on that side
    private double minRange = -1;
    private double maxRange = -1;
    private double startNumber = 0;
    private double counterStep = 1;
    private int counterDelay = 50;
    private boolean isCycle = false;
    private CounterListener listener;
    /**
     * Set by a long press and cleared by the matching touch listener; counterRunnable reads these
     * flags on every tick to decide whether to step and repost.
     */
    private boolean autoIncrement = false;
    private boolean autoDecrement = false;

    private CounterDoubleHandler(Builder builder) {
        this.incrementalView = builder.incrementalView;
        this.decrementalView = builder.decrementalView;
        this.minRange = builder.minRange;
        this.maxRange = builder.maxRange;
        this.startNumber = builder.startNumber;
        this.counterStep = builder.counterStep;
        this.counterDelay = builder.counterDelay;
        this.isCycle = builder.isCycle;
        this.listener = builder.listener;
        // Both views are dereferenced here, so the builder must supply both or construction
        // throws.
        initDecrementalView();
        initIncrementalView();
        // Reports the starting value once through each callback, so the UI can show it before any
        // press.
        if (this.listener != null) {
            this.listener.onIncrement(this.incrementalView,this.startNumber);
            this.listener.onDecrement(this.decrementalView, this.startNumber);
        }
    }

    /**
     * Replaces the value silently, with no listener call and no range check; the next press steps
     * from it.
     */
    public void setStartNumber(double startNumber) {
        this.startNumber = startNumber;
    }

    /**
     * When both flags are set, increment wins. After a flag is cleared, the next run neither steps
     * nor reposts, which ends the loop.
     */
    private Runnable counterRunnable = new Runnable() {
        public void run() {
            if (autoIncrement) {
                increment();
                handler.postDelayed(this, counterDelay);
            } else if (autoDecrement) {
                decrement();
                handler.postDelayed(this, counterDelay);
            }
        }
    };

    private void initIncrementalView(){

        this.incrementalView.setOnClickListener(view -> increment());

        // Returning false leaves the long press unconsumed, so the framework may still deliver a
        // click on release.
        this.incrementalView.setOnLongClickListener(view -> {
            autoIncrement = true;
            handler.postDelayed(counterRunnable, counterDelay);
            return false;
        });

        this.incrementalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Always returns false so that the view's own click and long-click handling still
                // runs.
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
                        && autoIncrement) {
                    autoIncrement = false;
                }
                return false;
            }
        });
    }

    private void initDecrementalView(){

        this.decrementalView.setOnClickListener(view -> decrement());

        this.decrementalView.setOnLongClickListener(view -> {
            autoDecrement = true;
            handler.postDelayed(counterRunnable, counterDelay);
            return false;
        });

        this.decrementalView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL)
                        && autoDecrement) {
                    autoDecrement = false;
                }
                return false;
            }
        });
    }

    /**
     * Example with max 10 and step 1: 9 becomes 10; from 10, 11 exceeds the bound, so with cycling
     * on the value wraps to minRange, or to 0 when there is no minimum, and with cycling off it
     * stays at 10 and nothing is reported.
     */
    private void increment(){
        double number = startNumber;
        if (maxRange != -1) {
            if (number + counterStep <= maxRange) {
                number = number + counterStep;
            }else if (isCycle){
                number = (minRange == -1) ? 0 : minRange;
            }
        }else{
            number += counterStep;
        }
        // The value is stored only when a listener exists, so without one the counter never moves.
        if (number != startNumber){
            if (listener != null) {
                startNumber = number;
                listener.onIncrement(incrementalView, number);
            }
        }
    }

    /**
     * Example with min 0, max 10 and step 1: from 0, -1 is below the bound, so with cycling on the
     * value wraps to 10. With no maximum it wraps to max(0, minRange). Only the minimum is checked
     * here.
     */
    private void decrement(){
        double number = startNumber;
        if (minRange != -1) {
            if (number - counterStep >= minRange) {
                number = number - counterStep;
            }else if (isCycle){
                number = (maxRange == -1) ? Math.max(0, minRange) : maxRange;
            }
        }else{
            number -= counterStep;
        }
        if (number != startNumber){
            if (listener != null) {
                startNumber = number;
                listener.onDecrement(decrementalView, number);
            }
        }
    }

    /**
     * Read on every step, so a new unit also applies to an auto-repeat already in progress.
     */
    public void updateUnit(double unit) {
        counterStep = unit;
    }

    /**
     * Changes the upper bound only for later presses. The current value is kept.
     */
    public void updateMaxRange(double maxRange) {
        // Example: if the value is 12 and the new maximum is 10, then 12 + 1 fails the bound, so
        // increment either wraps or leaves 12 unchanged.
        this.maxRange = maxRange;
    }

    /**
     * Each callback receives the view that caused the change and the new value.
     */
    public interface CounterListener {
        void onIncrement(View view, double value);
        void onDecrement(View view, double value);
    }

    public static final class Builder {
        private View incrementalView;
        private View decrementalView;
        private double minRange = -1;
        private double maxRange = -1;
        private double startNumber = 0;
        private double counterStep = 1;
        private int counterDelay = 50;
        private boolean isCycle;
        private CounterListener listener;

        public Builder incrementalView(View incrementalView) {
            this.incrementalView = incrementalView;
            return this;
        }

        public Builder decrementalView(View decrementalView) {
            this.decrementalView = decrementalView;
            return this;
        }

        public Builder minRange(double minRange) {
            this.minRange = minRange;
            return this;
        }

        public Builder maxRange(double maxRange) {
            this.maxRange = maxRange;
            return this;
        }

        public Builder startNumber(double startNumber) {
            this.startNumber = startNumber;
            return this;
        }

        public Builder counterStep(double counterStep) {
            this.counterStep = counterStep;
            return this;
        }

        public Builder counterDelay(int counterDelay) {
            this.counterDelay = counterDelay;
            return this;
        }

        public Builder isCycle(boolean isCycle) {
            this.isCycle = isCycle;
            return this;
        }

        public Builder listener(CounterListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Construction attaches the listeners and fires the initial callbacks right away.
         */
        public CounterDoubleHandler build() {
            return new CounterDoubleHandler(this);
        }
    }
}
