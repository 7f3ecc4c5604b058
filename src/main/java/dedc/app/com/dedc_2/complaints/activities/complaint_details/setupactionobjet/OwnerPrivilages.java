/*
 * An empty class with no fields or methods; Target holds two lists of it.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet;

public class OwnerPrivilages {
}
