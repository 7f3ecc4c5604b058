/*
 * Generic contract for anything that hands out a facade of type T.
 */
package dedc.app.com.dedc_2.api.controller;

public interface Factory<T> {
    T getFacade();
}
