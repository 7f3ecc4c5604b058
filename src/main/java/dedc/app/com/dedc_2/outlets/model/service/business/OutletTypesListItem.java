package dedc.app.com.dedc_2.outlets.model.service.business;

/**
 * A row of the outlet type filter: the type's display name and whether it is ticked.
 */
public class OutletTypesListItem {

    private String displayName;
    private boolean selected;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
