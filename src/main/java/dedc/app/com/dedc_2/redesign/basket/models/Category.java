package dedc.app.com.dedc_2.redesign.basket.models;

import java.util.List;

/**
 * A group of the default cart list: its icon and title, its sub-categories (categories in turn)
 * and, for a sub-category, the items under it.
 */
public class Category {

    private int drawableResource;
    private String title;
    private List<Category> subCategories;
    private List<Item> mItemList;

    public int getDrawableResource() {
        return drawableResource;
    }

    public String getTitle() {
        return title;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public List<Item> getmItemList() {
        return mItemList;
    }
}
