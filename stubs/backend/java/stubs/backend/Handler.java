// Stand-in for the app's backend: one endpoint's code, registered with BackendServer.route.
package stubs.backend;

/**
 * Answers one request. An exception thrown here becomes a 500 reply.
 */
public interface Handler {

    Reply handle(Request request) throws Exception;
}
