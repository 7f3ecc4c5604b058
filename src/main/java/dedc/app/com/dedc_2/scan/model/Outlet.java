/*
 * Groups a list of this package's Branch entries under an outlet title and an icon URL string; the
 * constructor sets all three, and setters can replace any of them without checks.
 */
package dedc.app.com.dedc_2.scan.model;

import java.util.ArrayList;

public class Outlet {
    private ArrayList<Branch> outletBranches;
    private String outletTitle;
    private String outletIconURL;

    public Outlet(ArrayList<Branch> outletBranches, String outletTitle, String outletIconURL) {
        // The list reference is kept as passed, so later changes made through the caller's list
        // show up here too.
        this.outletBranches = outletBranches;
        this.outletTitle = outletTitle;
        this.outletIconURL = outletIconURL;
    }

    public ArrayList<Branch> getOutletBranches() {
        return outletBranches;
    }

    public void setOutletBranches(ArrayList<Branch> outletBranches) {
        this.outletBranches = outletBranches;
    }

    public String getOutletTitle() {
        return outletTitle;
    }

    public void setOutletTitle(String outletTitle) {
        this.outletTitle = outletTitle;
    }

    public String getOutletIconURL() {
        return outletIconURL;
    }

    public void setOutletIconURL(String outletIconURL) {
        this.outletIconURL = outletIconURL;
    }
}
