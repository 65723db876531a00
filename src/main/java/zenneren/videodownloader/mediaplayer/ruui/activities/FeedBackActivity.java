/*
 * Feedback screen: onCreate binds the email and suggestion fields and lets the back icon finish
 * the screen. On send it queues one Volley POST to the feedback_url string, with response and
 * error listeners bound to this activity.
 */
package zenneren.videodownloader.mediaplayer.ruui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.core.FeedbackErrorListener;
import app.core.FeedbackRequest;
import app.core.FeedbackResponseListener;

import zenneren.videodownloader.mediaplayer.R;

/**
 * Feedback form: the email and suggestion are posted to the feedback endpoint (the string resource
 * feedback_url); FeedbackResponseListener thanks and closes the screen.
 */
public class FeedBackActivity extends AppCompatActivity {
    public EditText emailField;
    public EditText suggestionField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The fields are public and set before any click can fire, so objects given this activity
        // can reach them once a request is built.
        emailField = findViewById(R.id.et_email);
        suggestionField = findViewById(R.id.et_suggestion);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity activity = FeedBackActivity.this;
                // Each tap makes a new request queue and adds one request, so tapping twice sends
                // two requests.
                Volley.newRequestQueue(activity).add(new FeedbackRequest(activity, Request.Method.POST,
                        getString(R.string.feedback_url), new FeedbackResponseListener(activity), new FeedbackErrorListener(activity)));
            }
        });
    }
}
