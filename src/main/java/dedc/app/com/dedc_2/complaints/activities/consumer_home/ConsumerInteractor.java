package dedc.app.com.dedc_2.complaints.activities.consumer_home;

/**
 * Fetches the workflow with the given id and reports back through the supplied listener.
 */
public interface ConsumerInteractor {

     /*To get work flow of each fragment*/
     void getWorkFlow(String workFlowId,ConsumerListener listener);
}
