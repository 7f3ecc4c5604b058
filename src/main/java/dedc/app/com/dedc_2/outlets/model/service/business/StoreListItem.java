package dedc.app.com.dedc_2.outlets.model.service.business;

import java.io.Serializable;

/**
 * An element of StoreResponseBM's store list. Serializable like the list that holds it.
 */
public class StoreListItem implements Serializable {
}
