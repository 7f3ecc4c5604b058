package dedc.app.com.dedc_2.core.customviews;

public class DedCheckBox {
}
