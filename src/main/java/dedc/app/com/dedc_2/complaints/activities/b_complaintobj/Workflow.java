/*
 * Wraps a single workflow Id string. The no-argument constructor leaves the Id null until setId is
 * called, and toString prints it as Workflow{Id='...'}.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj;

public class Workflow {
    String Id;

    public Workflow(String id) {
        Id = id;
    }

    public Workflow() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public String toString() {
        return "Workflow{" +
                "Id='" + Id + '\'' +
                '}';
    }
}
