/*
 * Keeps the Spring application context in a static volatile field once the container injects it,
 * so code outside Spring can fetch beans by class through static calls.
 */
package com.renvazo.core;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextProvider implements ApplicationContextAware{
	private static volatile ApplicationContext context;

	public static ApplicationContext getApplicationContext() {
		return context;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		setContext(applicationContext);
	}
	
	public static void setContext(ApplicationContext applicationContext) {
		// A null context is ignored, so a stored one is never cleared.
		if(applicationContext!=null){
			context = applicationContext;
		}
	}
	
	public static Object getBean(Class<?> bean) {
		return context.getBean(bean);
	}
}
