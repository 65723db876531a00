package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/** Shows the playback position inside the selected range: from the min value up to the max value. */
public class ProgressSeekBar<T extends Number> extends RangeSeekBar<T> {
    public ProgressSeekBar(T absoluteMin, T absoluteMax, Context context) {
        super(absoluteMin, absoluteMax, context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.YELLOW);
        canvas.drawRect(toX(selectedMin), 0, toX(selectedMax), getHeight() / 6f, paint);
    }
}
