/*
 * Shows the signed-in user's profile screen. On creation it binds the views, attaches a
 * ProfilePresenter and requests the profile while a progress dialog is up; the presenter answers
 * through the ProfileView callbacks. A received profile is merged with the locally stored
 * password, saved as the logged-in user, and then sets the name and picture. Taps open change
 * password or edit profile, or ask to sign out. Returning from edit profile requests the profile
 * again so the screen shows the edits.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.native_editprofile.EditProfileNativeActivity;
import dedc.app.com.dedc_2.redesign.login.presenter.ProfilePresenter;
import dedc.app.com.dedc_2.redesign.splash.view.SplashScreenActivity;

public class ManageProfileFragment extends AbstractBaseFragment implements ProfileView {
    /**
     * Marks the edit-profile launch so onActivityResult can tell its result apart from others.
     */
    private static final int REQUEST_CODE_EDIT_PROFILE = 1;
    ProfilePresenter mProfilePresenter;

    @BindView(R.id.profileIV)
    CircularImageView profileIV;

    @BindView(R.id.changePasswordRL)
    RelativeLayout changePasswordRL;

    @BindView(R.id.userNameTV)
    DedTextView mUserNameTextView;


    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the presenter exists, since onProfileDetailsRecieved writes to
        // the bound fields.
        View view = inflater.inflate(R.layout.fragment_manage_profile, container, false);
        ButterKnife.bind(this, view);
        mProfilePresenter = new ProfilePresenter();
        // The fragment is attached as the presenter's view before the request goes out, so the
        // answer has a ProfileView to reach.
        mProfilePresenter.onTakeView(this);
        getProfileDetails();

        return view;
    }
    private void getProfileDetails() {
        // The dialog is closed by destroyDialog in onProfileDetailsRecieved or onNetworkFailed.
        showProgressDialog(getString(R.string.gettingProfileDetails));
        mProfilePresenter.getUserProfileDetails();
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }


    @OnClick(R.id.changePasswordRL)
    public void onChangePasswordSelected() {
        ChangePasswordActivity.startActivity(getActivity());
    }

    @OnClick(R.id.editProfileRL)
    public void onEditProfileSelected() {
        startActivityForResult(new Intent(getActivity(), EditProfileNativeActivity.class), REQUEST_CODE_EDIT_PROFILE);
    }

    @Override
    public void onProfileDetailsRecieved(ProfileResponse profileResponse) {
        if (profileResponse != null) {
            // Carry the locally stored password over into the refreshed profile before saving it
            ProfileResponse cachedResponse = ProfileResponse.getLoggedInUser(getActivity());
            // With nothing cached yet, the new profile is saved without an entered password.
            if (cachedResponse != null) {
                profileResponse.setEnteredPassword(cachedResponse.getEnteredPassword());
            }
            ProfileResponse.setLoggedInUser(getActivity(), profileResponse);
        }
        // Closed even for a null response, so a failed load does not leave the dialog showing.
        destroyDialog();
        if (profileResponse != null) {
            // An empty or null name leaves whatever text the view already had.
            if (!TextUtils.isEmpty(profileResponse.getFullName())) {
                mUserNameTextView.setText(profileResponse.getFullName());
            }
            if (profileResponse.getProfilePic() != null) {

                    // Invalidating the URL first drops Picasso's cached copy, so a picture
                    // replaced under the same path is fetched again rather than shown stale.
                    Picasso.with(getActivity()).invalidate(DEDConstants.BASE_URL + profileResponse.getProfilePic().getPath());
                    Picasso.with(getActivity())
                            .load(DEDConstants.BASE_URL + profileResponse.getProfilePic().getPath())
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.ded_sample_profile_image)
                            .into(profileIV);

            }
        }
    }

    @Override
    public void onPasswordChanged() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFieldsInvalid() {

    }

    @Override
    public void onNetworkFailed() {
        // Only closes the progress dialog; the screen keeps what it already showed.
        destroyDialog();
    }

    @OnClick(R.id.signOutButton)
    public void onLogOutSelected() {
        displaySignOutAlert();
    }

    private void displaySignOutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the back key or an outside tap cannot dismiss it and the user must
        // pick a button.
        builder.setMessage(getString(R.string.signOutConfirmationMsg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ded_str_sign_out), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The cache is cleared first; the host activity must be an
                        // AbstractBaseAppCompatActivity for the cast to succeed.
                        DEDUtilty.clearCache();
                        ((AbstractBaseAppCompatActivity) getActivity()).startActivityAndFinish(SplashScreenActivity.class);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_EDIT_PROFILE) {
            // Reloads for every result code, so a cancelled edit also fetches again, and unlike
            // getProfileDetails no progress dialog is shown.
            mProfilePresenter.getUserProfileDetails();
        }
    }

}
