/*
 * Holds one branch's name, integer price and currency text, plus a mutable selection flag; only
 * the flag can change after construction.
 */
package dedc.app.com.dedc_2.scan.model;

public class Branch {
    private String Branch;
    private int price;
    private String currency;
    private boolean isSelected;

    /**
     * Leaves isSelected at its default false, so this form acts like the four-argument one called
     * with false.
     */
    public Branch(String branch, int price, String currency) {
        this.Branch = branch;
        this.price = price;
        this.currency = currency;
    }

    public Branch(String branch, int price, String currency, boolean isSelected) {
        this.Branch = branch;
        this.price = price;
        this.currency = currency;
        this.isSelected = isSelected;
    }

    public String getBranch() {
        return Branch;
    }

    public int getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
