/*
 * Wraps a single workflow id string so that a WorkflowRequest can refer to a workflow by id.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj;

public class Workflow {

    String Id;

    public Workflow(String id) {
        Id = id;
    }

    /**
     * Leaves Id null until setId is called.
     */
    public Workflow() {

    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }


    @Override
    public String toString() {
        return "Workflow{" +
                "Id='" + Id + '\'' +
                '}';
    }
}
