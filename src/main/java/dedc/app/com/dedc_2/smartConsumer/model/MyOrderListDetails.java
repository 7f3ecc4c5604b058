/*
 * Holds a name and a cost, both kept as text.
 */
package dedc.app.com.dedc_2.smartConsumer.model;

public class MyOrderListDetails  {
    public String name;
    public String cost;
}
