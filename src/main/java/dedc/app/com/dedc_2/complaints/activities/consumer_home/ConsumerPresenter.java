package dedc.app.com.dedc_2.complaints.activities.consumer_home;

/**
 * Presenter contract for the consumer home screen. The view calls it to request a workflow.
 */
public interface ConsumerPresenter {


    /*To get work flow of each fragment*/
    void getWorkFlow(String workFlowId);
}
