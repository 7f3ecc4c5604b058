/*
 * Shows the signed-in user's name and picture and lets them change their password. Once the
 * activity is created, it shows a progress dialog and asks a ProfilePresenter for the profile. The
 * reply fills the header, saves the profile as the logged-in user and keeps the user name.
 * Pressing the change button validates the fields locally; only if every check passes does it show
 * a dialog and ask the presenter to change the password. Each ProfileView callback here dismisses
 * the dialog. On success, the new password is stored in the saved profile and the app restarts at
 * the splash screen.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.redesign.login.presenter.ProfilePresenter;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

public class ChangePasswordFragment extends AbstractBaseFragment implements ProfileView{
    @BindView(R.id.profileIV)
    CircularImageView profileIV;
    @BindView(R.id.userNameTV)
    DedTextView mUserNameTextView;
    @BindView(R.id.new_password_edittext)
    DedEditText mNewPasswordEditText;
    @BindView(R.id.old_password_edittext)
    DedEditText mOldPasswordEditText;
    @BindView(R.id.confirm_password_edittext)
    DedEditText mConfirmPasswordEditText;
    /**
     * The hosting activity, taken in onCreateViewImpl. onPasswordChanged casts it to
     * AbstractBaseAppCompatActivity to finish the screen.
     */
    private Context context;
    ProfilePresenter mProfilePresenter;
    /**
     * The user name from the last profile reply. It stays null until that reply arrives, so
     * pressing the button earlier fails the empty check.
     */
    String mUserName;

    public static ChangePasswordFragment newInstance(){
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        return fragment;
    }

    /**
     * Returns null because this fragment creates and attaches its own ProfilePresenter in
     * onCreateViewImpl.
     */
    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        context = getActivity();
        // Views are bound before the presenter is attached, because the presenter's callbacks
        // write to these views.
        ButterKnife.bind(this, view);
        mProfilePresenter = new ProfilePresenter();
        mProfilePresenter.onTakeView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts only after the view has been created, so the reply always has bound
        // views to fill.
        getProfileDetails();
    }

    private void getProfileDetails() {
        showProgressDialog(getString(R.string.gettingProfileDetails));
        mProfilePresenter.getUserProfileDetails();
    }

    @Override
    public void onProfileDetailsRecieved(ProfileResponse response) {
        destroyDialog();
        if (response != null) {
            mUserName = response.getUserName();
            if (!TextUtils.isEmpty(response.getFullName()))
                mUserNameTextView.setText(response.getFullName());
            // Every profile reply overwrites the stored logged-in user.
            ProfileResponse.setLoggedInUser(context, response);
            if (response.getProfilePic() != null) {
                // Invalidating Picasso's cached entry first forces the picture at the same URL to
                // be fetched again instead of showing an older copy. The picture is then resized
                // to 600 by 600 and center-cropped.
                Picasso.with(context).invalidate(DEDConstants.BASE_URL + response.getProfilePic().getPath());
                Picasso.with(context).load(DEDConstants.BASE_URL + response.getProfilePic().getPath())
                        .resize(600, 600).centerCrop().placeholder(R.drawable.ded_sample_profile_image)
                        .into(profileIV);
            }
        }
    }

    @Override
    public void onNetworkFailed() {
        UIUtilities.showToast(context, getString(R.string.common_error));
        destroyDialog();
    }

    @OnClick(R.id.change_password_button)
    public void onChangePasswordPressed(){
        validateFields(mUserName,mOldPasswordEditText.getText().toString(),mNewPasswordEditText.getText().toString());
    }

    @Override
    public void onPasswordChanged() {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.passwordChanged));
        // Reads back the saved profile, replaces its entered password with the new one and saves
        // it again before leaving the screen.
        ProfileResponse profileResponse = ProfileResponse.getLoggedInUser(context);
        profileResponse.setEnteredPassword(mNewPasswordEditText.getText().toString());

        ProfileResponse.setLoggedInUser(context, profileResponse);
        ((AbstractBaseAppCompatActivity) context).startActivityAndFinish(SplashScreenActivity.class);
    }

    @Override
    public void onFieldsInvalid() {
        destroyDialog();
        Toast.makeText(context, getString(R.string.ded_str_fields_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError() {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.wrongPassword));
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast. Only the final branch
     * opens a progress dialog, so the earlier branches have nothing to dismiss.
     */
    private void validateFields(String userName,String oldPassword,String newPassword){
        if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(oldPassword)||
                TextUtils.isEmpty(newPassword)||TextUtils.isEmpty(mConfirmPasswordEditText.getText().toString())){
            onFieldsInvalid();
        } else if (!mConfirmPasswordEditText.getText().toString().equals(newPassword)){
            UIUtilities.showToast(context, getString(R.string.passwordsNotMatch));
        } else if (newPassword.equalsIgnoreCase(oldPassword)){
            UIUtilities.showToast(context, getString(R.string.passwordsMatch));
        } else if (!newPassword.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^\\da-zA-Z]).{8,}$")) {
            UIUtilities.showToast(context, getString(R.string.passwordInvalidFormat));
        } else {
            showProgressDialog(getString(R.string.changingPassword));
            mProfilePresenter.changePassword(userName,oldPassword,newPassword);
        }
    }
}
