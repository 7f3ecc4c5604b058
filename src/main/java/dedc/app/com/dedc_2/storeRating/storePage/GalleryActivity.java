/*
 * Shows a swipeable gallery of image URLs in a ViewPager, opening on a chosen page. Callers use
 * startActivity, which puts the URL list and start position into the intent, and onCreate reads
 * them back under the same keys.
 */
package dedc.app.com.dedc_2.storeRating.storePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.BaseActivity;
import dedc.app.com.dedc_2.storeRating.storePage.view.ImagesPagerAdapter;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.pagerGallery)
    ViewPager pagerImages;

    /**
     * The extra keys here must match the ones onCreate reads, and position is the zero-based page
     * to show first.
     */
    public static void startActivity(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra("STORE_IMAGE_URL", images);
        intent.putExtra("STORE_IMAGE_POSITION", position);
        context.startActivity(intent);
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        ArrayList<String> images = getIntent().getStringArrayListExtra("STORE_IMAGE_URL");
        // A missing position defaults to -1, which leaves the pager on its first page; a null or
        // empty list leaves the pager with no adapter at all.
        int position = getIntent().getIntExtra("STORE_IMAGE_POSITION", -1);
        if (images != null && images.size() > 0) {
            ImagesPagerAdapter storePagerAdapter = new ImagesPagerAdapter(getSupportFragmentManager(), images);
            pagerImages.setAdapter(storePagerAdapter);
            if (position != -1) {
                pagerImages.setCurrentItem(position);
            }
        }
    }
}
