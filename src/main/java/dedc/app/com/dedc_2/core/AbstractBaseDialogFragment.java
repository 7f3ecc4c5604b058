package dedc.app.com.dedc_2.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLoadingDialog;

/**
 * Dialog counterpart of AbstractBaseFragment: the content comes from onCreateViewImpl and the
 * presenter named by getPresenter is told when the view goes away.
 */
public abstract class AbstractBaseDialogFragment extends DialogFragment {

    private DEDLoadingDialog loadingDialog;

    protected abstract View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * The presenter bound to this dialog's view, or null when there is none.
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
}
