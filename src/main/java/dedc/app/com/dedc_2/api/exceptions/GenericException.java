/*
 * Checked exception holding another Exception in a field returned by getException; the no-argument
 * constructor leaves it null.
 */
package dedc.app.com.dedc_2.api.exceptions;

public class GenericException extends Exception {
    private Exception exception;

   public GenericException(){};

    public GenericException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
