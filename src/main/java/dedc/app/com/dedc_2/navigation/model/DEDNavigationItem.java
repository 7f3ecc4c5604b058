/*
 * Mutable bean for one navigation entry. It holds a title, one icon int for the selected state and
 * one for the unselected state, a selection flag and an integer id that is compared against the
 * constants.
 */
package dedc.app.com.dedc_2.navigation.model;

/**
 * Plain holder for one navigation entry. The id field is meant to carry one of the ID_ constants
 * below, which run 0 to 11.
 */
public class DEDNavigationItem {

    public static final int ID_HOME = 0;
    public static final int ID_DEFAULT_CART = 1;
    public static final int ID_SCAN_BARCODE = 2;
    public static final int ID_CONTACT_US = 3;
    public static final int ID_PROFILE = 4;
    public static final int ID_SURVEY = 5;
    public static final int ID_PRIVACY = 6;
    public static final int ID_TERMS = 7;
    public static final int ID_SMART_SHOPPING = 8;
    public static final int ID_SMART_CONSUMER = 9;
    public static final int ID_STORE_RATING = 10;
    public static final int ID_OUTLETS = 11;

    private String navTitle;
    /**
     * The class never reads the selection flag itself, so choosing between the two icon values is
     * left to whoever reads them.
     */
    private int navUnSelectedIcon;
    private int navSelectedIcon;
    private boolean navItemSelected;
    /**
     * The id defaults to 0, which equals ID_HOME, so an item whose id is never set reads as the
     * home entry.
     */
    private int id;

    public int getNavSelectedIcon() {
        return navSelectedIcon;
    }

    public void setNavSelectedIcon(int navSelectedIcon) {
        this.navSelectedIcon = navSelectedIcon;
    }

    public int getNavUnSelectedIcon() {
        return navUnSelectedIcon;
    }

    public void setNavUnSelectedIcon(int navUnSelectedIcon) {
        this.navUnSelectedIcon = navUnSelectedIcon;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public boolean isNavItemSelected() {
        return navItemSelected;
    }

    /**
     * Only this item's flag changes, so keeping a single selected entry across a list is up to the
     * code that holds the list.
     */
    public void setNavItemSelected(boolean navItemSelected) {
        this.navItemSelected = navItemSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
