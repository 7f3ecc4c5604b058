/*
 * Pairs a Workflow with an Action in one request object; the two are set independently, and either
 * may stay null.
 */
package dedc.app.com.dedc_2.complaints.activities.complaintobj;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public class WorkflowRequest {
    Workflow Workflow;
    Action Action;

    public Workflow getWorkflow() {
        return Workflow;
    }

    public void setWorkflow(Workflow workflow) {
        this.Workflow = workflow;
    }

    public Action getAction() {
        return Action;
    }

    public void setAction(Action action) {
        this.Action = action;
    }

    @Override
    public String toString() {
        // Nests Workflow's own form: for example, an id of abc gives Workflow=Workflow{Id='abc'}.
        return "WorkflowRequest{" +
                "Workflow=" + Workflow +
                ", Action=" + Action +
                '}';
    }
}
