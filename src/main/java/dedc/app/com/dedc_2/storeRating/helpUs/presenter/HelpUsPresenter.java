/*
 * Loads the list of comment types and submits help-us requests through the shared API facade, then
 * reports each outcome to the HelpUsView it was built with. Both calls subscribe a SimpleObserver
 * whose three overrides turn a reply, an API error or a network failure into exactly one view
 * callback. The Context is used only to look up the localized error text. The two calls do not
 * depend on each other and share only the view and the context.
 */
package dedc.app.com.dedc_2.storeRating.helpUs.presenter;

import android.content.Context;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.HelpUsRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.helpUs.view.HelpUsView;
import dedc.app.com.dedc_2.storeRating.models.CommentType;

import java.util.List;

public class HelpUsPresenter {

    private Context context;
    private HelpUsView helpUsView;

    public HelpUsPresenter(Context context, HelpUsView helpUsView) {
        this.context = context;
        this.helpUsView = helpUsView;
    }

    /*
        Desc: API call to get the comment types
     */
    public void getCommentTypes() {

        // The view hears the result through onCommentTypesLoaded or onError, and never through
        // onHelpUsSuccess or onHelpUsError.
        ApiServiceFactory.getInstance().getFacade().getCommentTypes().subscribe(new SimpleObserver<APIResponse<List<CommentType>>>() {

            @Override
            public void onNext(APIResponse<List<CommentType>> response) {
                super.onNext(response);
                // A reply counts as loaded only when the code is 0 and the list is non-null and
                // non-empty. An empty list with code 0 is reported with the common error text, so
                // the view is never handed an empty list.
                if (response.response.code == 0 && response.data != null && response.data.size() > 0)
                    helpUsView.onCommentTypesLoaded(response.data);
                else
                    helpUsView.onError(context.getString(R.string.common_error));
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                helpUsView.onError(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                // A network failure uses its own message, so the user can tell a connection
                // problem from a server-side failure.
                helpUsView.onError(context.getString(R.string.network_error));
            }
        });
    }

    /*
        Desc: API call to submit a help-us request
     */

    public void helpUs(HelpUsRequest helpUsRequest) {

        // This call reports through the help-us callbacks, not onError, so the view can handle a
        // failed submission apart from a failed load.
        ApiServiceFactory.getInstance().getFacade().helpUs(helpUsRequest).subscribe(new SimpleObserver<APIResponse>() {

            @Override
            public void onNext(APIResponse response) {
                super.onNext(response);
                // Only the response code decides success here; no payload is read.
                if (response.response.code == 0)
                    helpUsView.onHelpUsSuccess();
                else
                    helpUsView.onHelpUsError(context.getString(R.string.common_error));
            }

            @Override
            public void onAPIError(APIException e) {
                super.onAPIError(e);
                helpUsView.onHelpUsError(context.getString(R.string.common_error));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                helpUsView.onHelpUsError(context.getString(R.string.network_error));
            }
        });
    }
}
