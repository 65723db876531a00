package app.core;

import android.util.Log;

import zenneren.videodownloader.mediaplayer.ruui.activities.FeedBackActivity;

public class FeedbackErrorListener
        implements l.q_2.a_2 {
    public FeedbackErrorListener(FeedBackActivity feedBackActivity) {
    }

    @Override
    public void a(l.u_2 error) {
        StringBuilder stringBuilder = new StringBuilder();
        String string = stringBuilder.append("onErrorResponse: ").append(error.getMessage()).toString();
        Log.e("aaaa", string);
    }
}
