/*
 * Stand-in for crystalrangeseekbar's CrystalRangeSeekbar (not served): a bar with a min and a max
 * thumb; dragging the nearer thumb changes the range, which goes to the listener as Long values.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0, maxValue = 100, selectedMin = 0, selectedMax = 100;
    private com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener listener;
    private boolean draggingMin;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // XML attributes are ignored here, unlike in the library widget, so the range comes only
        // from the setters and apply.
        super(context, attrs);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        selectedMin = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        selectedMax = value;
        return this;
    }

    public void apply() {
        selectedMin = Math.max(minValue, Math.min(selectedMin, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(selectedMax, maxValue));
        invalidate();
        notifyListener();
    }

    public void setOnRangeSeekbarChangeListener(com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return (long) selectedMin;
    }

    public Number getSelectedMaxValue() {
        return (long) selectedMax;
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged((long) selectedMin, (long) selectedMax);
    }

    private float toValue(float x) {
        float width = Math.max(1, getWidth());
        return minValue + Math.max(0, Math.min(1, x / width)) * (maxValue - minValue);
    }

    private float toX(float value) {
        return maxValue == minValue ? 0 : (value - minValue) / (maxValue - minValue) * getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Any touch grabs the nearer thumb, and a tie goes to the min thumb. For example, on
            // 0–100 with 20–60 selected, a touch at 40 is 20 from each thumb, so it picks min. The
            // library moves a thumb only when the touch starts on it.
            draggingMin = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax);
        }
        if (draggingMin) selectedMin = Math.min(value, selectedMax);
        else selectedMax = Math.max(value, selectedMin);
        invalidate();
        notifyListener();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
