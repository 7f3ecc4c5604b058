/*
 * Empty marker type that the view type parameter of Presenter must extend.
 */
package dedc.app.com.dedc_2.core.generic;

public interface BaseView {
}
