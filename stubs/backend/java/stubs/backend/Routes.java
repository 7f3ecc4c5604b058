// Stand-in for the app's backend: an area's set of endpoints.
package stubs.backend;

/**
 * Each area of the backend (start, account, complaints...) is a public class in this package whose
 * name ends in "Routes", with a public no-argument constructor. BackendServer.start finds them all
 * and calls register once, which calls BackendServer.route for each endpoint of the area.
 */
public interface Routes {

    void register();
}
