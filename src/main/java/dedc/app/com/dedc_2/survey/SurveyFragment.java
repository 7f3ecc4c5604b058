/*
 * Shows a survey screen. When the view is created it shows a progress dialog and asks a
 * SurveyPresenter for the current survey. The presenter answers through the SurveyView callbacks.
 * If the survey is open and has a non-empty id, a web view opens at the survey URL with that id
 * appended, and the host activity is told through SurveyFragmentListener. Otherwise the error text
 * is revealed.
 */
package dedc.app.com.dedc_2.survey;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.api.response.SurveyResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.view.WebViewActivity;

public class SurveyFragment extends AbstractBaseFragment implements SurveyView {

    @BindView(R.id.txtError)
    TextView txtError;
    private SurveyPresenter surveyPresenter;
    private SurveyFragmentListener mListener;

    public static SurveyFragment newInstance() {
        return new SurveyFragment();
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_survey, container, false);

        ButterKnife.bind(this, v);

        // The progress dialog stays up until destroyDialog runs in onSuccess or onFailure.
        showProgressDialog("");

        surveyPresenter = new SurveyPresenter(this);
        // The request is asynchronous; the view is returned at once and the result arrives later
        // through onSuccess or onFailure.
        surveyPresenter.getSurveyId();

        return v;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    public interface SurveyFragmentListener {
        void onSurveyLoaded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement SurveyFragmentListener makes this cast throw; the
            // exception is caught and mListener stays null, which onSuccess checks before use.
            mListener = (SurveyFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(SurveyResponse surveyResponse) {
        // The dialog is dismissed before the activity check, so it is cleared even when the reply
        // arrives after the fragment has left its activity.
        destroyDialog();
        // A reply that comes after the fragment left its activity has no screen to show.
        if (getActivity() == null)
            return;
        // All three must hold: a null response, a closed survey or an empty id each fall through
        // to the error text.
        if ((surveyResponse != null) && surveyResponse.isOpen() && !TextUtils.isEmpty(surveyResponse.getiD())) {
            WebViewActivity.startActivity(getActivity(), getString(R.string.survey), DEDNetworkService.SURVEY_URL + surveyResponse.getiD());
            if (mListener != null)
                mListener.onSurveyLoaded();
        } else {
            showError();
        }
    }

    @Override
    public void onFailure() {
        destroyDialog();
        if (getActivity() == null)
            return;
        showError();
    }

    private void showError() {
        txtError.setText(getString(R.string.surveyUnavailable));
        txtError.setVisibility(View.VISIBLE);
    }

}
