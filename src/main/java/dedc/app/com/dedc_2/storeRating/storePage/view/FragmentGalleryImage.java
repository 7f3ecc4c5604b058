/*
 * Shows one gallery image as a pager page. The URL travels in the arguments bundle under
 * KEY_IMAGE_URL, is read back in onCreate and is loaded by Picasso into the bound ImageView in
 * onCreateView. The progress bar is hidden once the load ends, whether it succeeded or failed.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;

public class FragmentGalleryImage extends Fragment {

    public static final String KEY_IMAGE_URL = "key_image_url";

    private String imgUrl;

    @BindView(R.id.imgStoreImage)
    ImageView imgStore;

    @BindView(R.id.progressImage)
    ProgressBar progressImage;


    /**
     * Keeping the URL in the arguments bundle rather than a field lets the framework restore it
     * when it recreates the fragment.
     */
    public static FragmentGalleryImage newInstance(String imgUrl) {
        FragmentGalleryImage fragmentGalleryImage = new FragmentGalleryImage();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_URL, imgUrl);
        fragmentGalleryImage.setArguments(bundle);
        return fragmentGalleryImage;
    }

    /**
     * The framework needs this empty public constructor to recreate the fragment; callers use
     * newInstance so the URL is supplied.
     */
    public FragmentGalleryImage() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imgUrl stays null and that null is what onCreateView hands to
        // Picasso.
        if (getArguments() != null) {
            imgUrl = getArguments().getString(KEY_IMAGE_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gallery_image, container, false);
        // Binding must come before the Picasso call, because both the load target and the callback
        // use the bound imgStore and progressImage fields.
        ButterKnife.bind(this, v);
        Picasso.with(getActivity()).load(imgUrl).into(imgStore, new Callback() {
            @Override
            public void onSuccess() {
                progressImage.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressImage.setVisibility(View.GONE);
            }
        });
        return v;
    }
}
