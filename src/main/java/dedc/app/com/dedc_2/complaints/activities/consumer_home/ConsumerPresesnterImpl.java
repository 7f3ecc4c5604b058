/*
 * Forwards each work-flow id to a ConsumerInteractorImpl built in the constructor, passing itself
 * as the ConsumerListener for the reply.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

public class ConsumerPresesnterImpl implements ConsumerPresenter, ConsumerListener {

    private ConsumerView consumerView;
    private ConsumerInteractor interactor;

    public ConsumerPresesnterImpl(ConsumerView consumerView) {
        this.consumerView = consumerView;
        interactor = new ConsumerInteractorImpl();
    }

    /*To get work flow of each fragment*/
    @Override
    public void getWorkFlow(String workFlowId) {
        interactor.getWorkFlow(workFlowId,this);
    }
}
