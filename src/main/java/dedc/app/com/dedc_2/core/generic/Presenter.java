package dedc.app.com.dedc_2.core.generic;

/**
 * following MVP Framework
 * this a base contract for any presenter from the
 * layers
 *
 * @param <T> View type
 */
public interface Presenter<T extends BaseView> {

    /**
     * indicate the presenter that the view is bind
     *
     * @param mView - view to bind
     */
    void onTakeView(T mView);

    /**
     * indicate that the view is destroyed then
     * need to clear all reference
     */
    void onViewDestroyed();
}
