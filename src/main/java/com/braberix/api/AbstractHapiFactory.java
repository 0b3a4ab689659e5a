package com.braberix.api;

/**
 * This factory is used to create an {@link Hapi} object that communicates
 * through the given {@link ConnectionManager}.
 */

abstract class AbstractHapiFactory {

	protected Hapi asyncInterface(Events.Required required, ConnectionManager cm) {
		if (cm == null) {
			throw new IllegalArgumentException("ConnectionManager cannot be null");
		}
		Hapi hapi = new Hapi(cm);
	
		hapi.addRequiredEventHandler(required);
		return hapi;
	}

}
