package com.renvazo.core;

/**
 * Every callback has an empty default, so an implementer overrides only the hooks it needs.
 */
public interface EcommComponent {

	default public void init(String initString) {
		// implement if needed
	}
	
	default public void onEvent(EcommCoreEvent eventName){
		
	}
	
	default public void destroy() {
		// implement if needed
	}
}
