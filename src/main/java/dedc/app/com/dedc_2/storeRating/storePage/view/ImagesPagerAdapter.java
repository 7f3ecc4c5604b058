/*
 * Feeds a pager with one FragmentGalleryImage per URL, so the page count is the list size and page
 * n shows the n-th URL. The list is held by reference, not copied.
 */
package dedc.app.com.dedc_2.storeRating.storePage.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ImagesPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> imagesUrls;

    public ImagesPagerAdapter(FragmentManager fm, List<String> imagesUrls) {
        super(fm);
        this.imagesUrls=imagesUrls;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentGalleryImage.newInstance(imagesUrls.get(position));
    }

    @Override
    public int getCount() {
        return imagesUrls.size();
    }
}
