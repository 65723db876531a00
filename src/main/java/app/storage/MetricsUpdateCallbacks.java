/*
 * Combines a range seek bar listener for a video trimmer with a metadata-grouping cursor callback.
 * valueChanged keeps the trimmer's start and end bounds and their time labels in step with the
 * slider, and seeks playback only when the start bound moves. apply fills the target map with one
 * set of metadata per event id. As in the other callbacks, target must match the method that is
 * called.
 */
package app.storage;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.firebase.inject.Provider;

import inject.Deferred;

import zenneren.videodownloader.mediaplayer.rucutter.ActVideoTrimmer;

public final class MetricsUpdateCallbacks implements LogEventStore.Callback, Deferred.Handler, com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener {

    public final Object target;

    public MetricsUpdateCallbacks(Object target){
        this.target = target;
    }
    public void valueChanged(Number minValue, Number maxValue) {
        ActVideoTrimmer trimmer = (ActVideoTrimmer) target;
        Objects.requireNonNull(trimmer);
        // Both bounds must arrive as Long; any other Number type throws ClassCastException.
        Long start = (Long) minValue;
        long startValue = start;
        long endValue = (Long) maxValue;
        // Dragging only the end handle leaves the playback position alone. Moving the start seeks
        // there and hides the seek bar controller (4 is View.INVISIBLE) unless keepProgressVisible
        // is set.
        if (trimmer.trimStart != startValue) {
            trimmer.seekTo(start);
            if (!trimmer.keepProgressVisible) {
                trimmer.seekBarController.setVisibility(4);
            }
        }
        // Both bounds and both labels are updated on every call, whether or not the start changed.
        trimmer.trimStart = startValue;
        trimmer.trimEnd = endValue;
        trimmer.startDurationText.setText(app.callbacks.MediaHelper.formatTime(startValue));
        trimmer.endDurationText.setText(app.callbacks.MediaHelper.formatTime(endValue));
    }

    @Override
    public Object apply(Object input) {
        Map map = (Map) target;
        Cursor cursor = (Cursor) input;
        // groups the metadata rows by event id
        while (cursor.moveToNext()) {
            // Rows that share an id go into the same set, which is created the first time the id
            // appears. The map keys are boxed Long values.
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            // Columns 1 and 2 become the metadata pair, and the third argument is null.
            set.add(new LogEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void onReady(Provider provider) {
        ((c8.b_2) target).a.set((l7.a_2) provider.get());
    }
}
