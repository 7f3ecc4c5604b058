/*
 * Frame that stacks a screen's main content under three overlays (loading, error and network
 * error) and shows one view at a time. loadView must run first: it adds the main view at the
 * bottom, makes this frame the activity's content and inflates the overlays hidden. Each state
 * method goes through show, which sets all four visibilities together and updates the isLoading
 * and isErrorState flags. A tap on the network-error icon is passed to the registered
 * PageStateListener.
 */
package dedc.app.com.dedc_2.core.customviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;

public class PageState extends FrameLayout{

    /**
     * State codes passed to show; each one selects which of the four child views is visible.
     */
    private static final int SUCCESS = 0;
    private static final int LOADING = 1;
    private static final int ERROR = 2;
    private static final int NETWORK = 3;

    /**
     * Filled by PageState_ViewBinding when initPages binds the loading view; null before that.
     */
    @BindView(R.id.loading_tv)
    TextView loadingTv;

    private Context mContext;

    private View mainView;
    private View loadingView, errorView, networkErrorView;
    private TextView txtErrorPageState;

    /**
     * Exposed through isErrorState() and isLoading(). show resets isErrorState on every call,
     * while each case sets isLoading.
     */
    private boolean isErrorState, isLoading;
    private PageStateListener pageStateListener;

    public PageState(Context context) {
        super(context);
        mContext = context;
    }

    public PageState(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Must run before any state method, because show and onError use the views it creates. Index 0
     * puts the main view first in the frame, so the overlays added later draw on top of it.
     */
    public void loadView(Activity activity, View mainView) {
        this.mainView = mainView;
        addView(this.mainView, 0);
        activity.setContentView(this);
        initPages();
    }

    private void initPages() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent and then added, so each overlay gets the frame's default
        // match-parent size and starts hidden.
        loadingView = inflater.inflate(R.layout.ded_loading_view, null, false);
        loadingView.setVisibility(View.GONE);
        addView(loadingView);
        ButterKnife.bind(this, loadingView);

        errorView = inflater.inflate(R.layout.ded_error_view, null, false);
        errorView.setVisibility(View.GONE);
        txtErrorPageState = (TextView)errorView.findViewById(R.id.txtErrorPageState);
        addView(errorView);

        networkErrorView =  inflater.inflate(R.layout.ded_empty_view, null, false);
        ImageView networkErrorIv =  (ImageView)networkErrorView.findViewById(R.id.network_error);
        // The listener is read at tap time, so it may be registered before or after loadView.
        networkErrorIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageStateListener != null){
                    pageStateListener.onErrorIconClicked();
                }
            }
        });
        networkErrorView.setVisibility(View.GONE);
        addView(networkErrorView);
    }

    /**
     * While an overlay shows, the main view is INVISIBLE rather than GONE, so it keeps its layout
     * space. SUCCESS shows only the main view.
     */
    private void show(int viewId) {
        int mainVisiblity = View.VISIBLE;
        int loadingVisiblity = View.GONE;
        int errorVisiblity = View.GONE;
        int netwrokErrorVisiblity = View.GONE;
        isErrorState = false;

        switch (viewId) {

            case SUCCESS:
                isLoading = false;
                break;

            case LOADING:
                mainVisiblity = View.INVISIBLE;
                loadingVisiblity = View.VISIBLE;
                isLoading = true;
                break;

            case ERROR:
                mainVisiblity = View.INVISIBLE;
                errorVisiblity = View.VISIBLE;
                isErrorState = true;
                isLoading = false;
                break;

            case NETWORK:
                mainVisiblity = View.INVISIBLE;
                netwrokErrorVisiblity = View.VISIBLE;
                isErrorState = true;
                isLoading = false;
                break;

            default:
                mainVisiblity = View.INVISIBLE;
                break;

        }

        mainView.setVisibility(mainVisiblity);
        errorView.setVisibility(errorVisiblity);
        loadingView.setVisibility(loadingVisiblity);
        networkErrorView.setVisibility(netwrokErrorVisiblity);

    }

    public void onLoading() {
        // Resets the loading text to the default string each time, so a message from
        // onLoading(String) does not carry over.
        if (loadingTv != null) {
            loadingTv.setText(mContext.getString(R.string.page_state_loading_text));
        }
        show(LOADING);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void onLoading(String message) {
        if (loadingTv != null) {
            loadingTv.setText(message);
        }
        show(LOADING);
    }

    public void onSuccess() {
        show(SUCCESS);
    }

    public void onError() {
        show(ERROR);
    }

    /**
     * Unlike onError(), this also writes the message into the error view's text, and that text
     * remains for later onError() calls.
     */
    public void onError(String message){
        show(ERROR);
        isErrorState = true;
        isLoading = false;

        txtErrorPageState.setText(message);

        mainView.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.GONE);
    }

    public void onNetworkError() {
        show(NETWORK);
    }

    public boolean isErrorState() {
        return isErrorState;
    }

    /**
     * Only one listener is kept: a new one replaces the previous one, and null stops forwarding
     * taps.
     */
    public void setOnPageStateListner(PageStateListener pageStateListener){
        this.pageStateListener = pageStateListener;
    }

    public interface PageStateListener{
        public void onErrorIconClicked();
    }
}
