/*
 * Provides one shared factory and, through it, one ServiceControllerImpl that is built on the
 * first getFacade call and returned by every later call.
 */
package dedc.app.com.dedc_2.api.controller;

import dedc.app.com.dedc_2.api.controller.impl.ServiceControllerImpl;

/**
 * Hands every presenter the same ServiceController, built on first use.
 */
public class ApiServiceFactory implements Factory<ServiceController> {

    private static ApiServiceFactory apiServiceFactory;
    private ServiceController serviceController;

    private ApiServiceFactory() {
    }

    public static synchronized ApiServiceFactory getInstance() {
        if (apiServiceFactory == null) {
            apiServiceFactory = new ApiServiceFactory();
        }
        return apiServiceFactory;
    }

    @Override
    public synchronized ServiceController getFacade() {
        // The lock on the factory instance stops two threads that both see null from each building
        // its own controller.
        if (serviceController == null) {
            serviceController = new ServiceControllerImpl();
        }
        return serviceController;
    }
}
