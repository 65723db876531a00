package zenneren.videodownloader.mediaplayer.ruui.customview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager with predictive item animations off, so that lists replaced while an
 * animation runs do not trip RecyclerView's consistency checks.
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
