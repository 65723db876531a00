/*
 * Custom view that keeps the selected range as doubles between generic absolute bounds and
 * converts back to the bounds' boxed type on read. A touch maps its x position linearly onto the
 * range. On ACTION_DOWN it picks the nearer thumb and keeps it for the rest of the gesture, and it
 * stops the thumbs at each other so min never passes max. Only move and up events reach the
 * listener. onDraw uses the same linear map to turn values into x positions.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that selects a range between absolute bounds. A drag moves the nearer
 * thumb and reports the new range to the listener.
 */
public class RangeSeekBar<T extends Number> extends View {
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue, boolean fromUser);
    }

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final T absoluteMin, absoluteMax;
    protected double selectedMin, selectedMax;
    private OnRangeSeekBarChangeListener<T> listener;
    /**
     * Set on ACTION_DOWN and reused by later events of the gesture. A tie, such as both thumbs at
     * the same value, picks the min thumb.
     */
    private boolean draggingMin;

    public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        selectedMin = absoluteMin.doubleValue();
        selectedMax = absoluteMax.doubleValue();
        // Minimum height of 36 dp, converted to pixels.
        setMinimumHeight((int) (36 * context.getResources().getDisplayMetrics().density));
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public T getSelectedMinValue() {
        return toT(selectedMin);
    }

    public T getSelectedMaxValue() {
        return toT(selectedMax);
    }

    public void setSelectedMinValue(T value) {
        // The setters clamp only to the absolute bounds, not to the other thumb, and they do not
        // notify the listener.
        selectedMin = clamp(value.doubleValue());
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        selectedMax = clamp(value.doubleValue());
        invalidate();
    }

    private double clamp(double value) {
        return Math.max(absoluteMin.doubleValue(), Math.min(absoluteMax.doubleValue(), value));
    }

    @SuppressWarnings("unchecked")
    private T toT(double value) {
        // The return type follows absoluteMin. Integer and Long round to nearest, so 2.5 gives 3.
        // Float narrows, and any other Number type comes back as Double.
        if (absoluteMin instanceof Integer) return (T) Integer.valueOf((int) Math.round(value));
        if (absoluteMin instanceof Long) return (T) Long.valueOf(Math.round(value));
        if (absoluteMin instanceof Float) return (T) Float.valueOf((float) value);
        return (T) Double.valueOf(value);
    }

    protected float toX(double value) {
        double range = absoluteMax.doubleValue() - absoluteMin.doubleValue();
        // A zero or negative range puts every value at x 0. Example: bounds 0..100 on a 400 px
        // view put 25 at x 100.
        return range <= 0 ? 0 : (float) ((value - absoluteMin.doubleValue()) / range * getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        double range = absoluteMax.doubleValue() - absoluteMin.doubleValue();
        // The width is floored at 1 so nothing divides by zero before layout. With bounds 0..100
        // and width 400, a touch at x 100 gives 25, and touches outside the view clamp to the
        // bounds.
        double value = clamp(absoluteMin.doubleValue() + event.getX() / Math.max(1, getWidth()) * range);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax);
        }
        // Each thumb is held at the other's value at most, so dragging min past max leaves both
        // equal.
        if (draggingMin) selectedMin = Math.min(value, selectedMax);
        else selectedMax = Math.max(value, selectedMin);
        invalidate();
        // The down event picks and moves the thumb without notifying, and fromUser is always true
        // here.
        if (listener != null && event.getAction() != MotionEvent.ACTION_DOWN) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A grey track 4 px thick, a selected span 8 px thick, and thumbs whose radius is a third
        // of the view's height.
        float y = getHeight() / 2f, r = getHeight() / 3f;
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, y - 2, getWidth(), y + 2, paint);
        paint.setColor(Color.rgb(139, 43, 226));
        canvas.drawRect(toX(selectedMin), y - 4, toX(selectedMax), y + 4, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toX(selectedMin), y, r, paint);
        canvas.drawCircle(toX(selectedMax), y, r, paint);
    }
}
