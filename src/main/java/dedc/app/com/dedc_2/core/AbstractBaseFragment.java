package dedc.app.com.dedc_2.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.helper.UIThreadHandler;
import dedc.app.com.dedc_2.core.utils.DEDLoadingDialog;

/**
 * Base of the app's fragments. Subclasses build their view in onCreateViewImpl and name their
 * presenter in getPresenter, which is told when the view goes away. T is the hosting activity, as
 * returned by getHostActivity.
 */
public abstract class AbstractBaseFragment<T extends AbstractBaseAppCompatActivity> extends Fragment {

    private DEDLoadingDialog loadingDialog;
    private final UIThreadHandler uiThreadHandler = new UIThreadHandler();

    protected abstract View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * The presenter bound to this fragment's view, or null when there is none.
     */
    protected abstract Presenter getPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateViewImpl(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    protected T getHostActivity() {
        return (T) getActivity();
    }

    /**
     * Posts the work to the main thread, for results that arrive on a background thread.
     */
    protected void runOnUIThread(Runnable runnable) {
        uiThreadHandler.post(runnable);
    }

    /**
     * Shows a modal loading dialog with the message until destroyDialog is called.
     */
    public void showProgressDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new DEDLoadingDialog(getActivity());
        }
        loadingDialog.showProgressDialog(message);
    }

    public void destroyDialog() {
        if (loadingDialog != null) {
            loadingDialog.destroyDialog();
        }
    }

    /**
     * Opens the given screen and closes the hosting one.
     */
    protected void startActivityAndFinish(Class<?> activityClass) {
        startActivity(new Intent(getActivity(), activityClass));
        getActivity().finish();
    }
}
