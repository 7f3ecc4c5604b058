package dedc.app.com.dedc_2.api.exceptions;

/**
 * A reply whose response code is not 0. ResponseTransformer throws it from inside an rx map, so
 * it is unchecked; SimpleObserver hands it to onAPIError. The message is the server's description.
 */
public class APIException extends RuntimeException {

    public int code;
    private String description;
    private String innerException;

    public APIException(int code, String description, String innerException) {
        super(description);
        this.code = code;
        this.description = description;
        this.innerException = innerException;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
