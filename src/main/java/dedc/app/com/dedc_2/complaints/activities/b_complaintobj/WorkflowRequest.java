/*
 * Pairs an Action with a Workflow. Both start as null and are only stored and returned, with no
 * link between them checked here.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaintobj;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

public class WorkflowRequest {
    private Action Action;
    private Workflow Workflow;


    public Action getAction() {
        return Action;
    }

    public void setAction(Action action) {
        Action = action;
    }

    public Workflow getWorkflow() {
        return Workflow;
    }

    public void setWorkflow(Workflow workflow) {
        Workflow = workflow;
    }
}
