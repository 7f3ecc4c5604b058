package dedc.app.com.dedc_2.order.model;

/**
 * One pickable hour of a suggested slot: the time sent to the server and the "HH:mm" shown.
 */
public class TimeSlot {

    private String time;
    private String displayTime;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    /**
     * The time picker lists slots by their text, so this is the displayed time.
     */
    @Override
    public String toString() {
        return displayTime;
    }
}
