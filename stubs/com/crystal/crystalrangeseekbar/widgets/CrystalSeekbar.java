/* Stand-in for crystalrangeseekbar's CrystalSeekbar (not served): one thumb that shows a position. */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library seekbar, this stub handles no touches and ignores XML attributes, so its
 * value changes only through setMinStartValue and apply.
 */
public class CrystalSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0, maxValue = 100, value = 0;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrystalSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float value) {
        this.value = value;
        return this;
    }

    public void apply() {
        value = Math.max(minValue, Math.min(value, maxValue));
        invalidate();
    }

    public Number getSelectedMinValue() {
        return (long) value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = maxValue == minValue ? 0 : (value - minValue) / (maxValue - minValue) * getWidth();
        paint.setColor(Color.WHITE);
        canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
    }
}
