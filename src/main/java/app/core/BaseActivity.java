/*
 * Base for screens that own a presenter: onCreate builds it through the subclass's
 * createPresenter, and onDestroy clears the presenter's target so it no longer points back at the
 * destroyed screen.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.bridge.ObjectDelegate;

public abstract class BaseActivity<Presenter extends ObjectDelegate> extends
        AppCompatActivity {
    public Presenter presenter;
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter !=null) {
            Presenter presenter2 = this.presenter;
            presenter2.target = null;
        }
    }

    @NonNull
    public abstract Presenter createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so createPresenter runs on an initialised activity.
        this.presenter = createPresenter();
    }
}
