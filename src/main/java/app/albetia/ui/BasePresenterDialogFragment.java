/*
 * Base dialog fragment that holds one presenter per instance. onCreate builds it through the
 * subclass's createPresenter, and onDestroy sets the presenter's target field back to null.
 * Subclasses should read presenter only between those two callbacks.
 */
package app.albetia.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.bridge.ObjectDelegate;

public abstract class BasePresenterDialogFragment<Presenter extends ObjectDelegate> extends DialogFragment {
    public Presenter presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.target = null;
        }
    }

    @NonNull
    public abstract Presenter createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is built for each fragment instance, so a dialog recreated by the system
        // does not keep the presenter of its previous instance.
        this.presenter = createPresenter();
    }
}
