package com.renvazo.core.util;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Logs component start-up durations, keeping one timing chain per thread.
 */
@Slf4j
public final class CoreThreadLocalUtil {
    
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    private static final class TimeLog {
	private String componentName;
	private Long initTime;
    }

    private CoreThreadLocalUtil() {
	// CoreThreadLocalUtil cannot be instantiated
    }

    /**
     * Inheritable, so threads started while a component is being timed begin with the same
     * TimeLog.
     */
    public static final ThreadLocal<TimeLog> TIMELOG_THREAD = new InheritableThreadLocal<>();

    /**
     * API used to start the initialization time log of a component; logs the time
     * taken by the previously initialized component, if any
     * 
     * @param componentName Name of the component that will be logged
     */
    public static synchronized void initLog(String componentName) {
	TimeLog timeLog = TIMELOG_THREAD.get();
	if (timeLog == null) {
	    timeLog = new TimeLog();
	    timeLog.setComponentName(componentName);
	    timeLog.setInitTime(System.currentTimeMillis());
	    TIMELOG_THREAD.set(timeLog);
	    log.info("-----< {} component initializing >-----", componentName);
	} else {
	    log.info("-----< Timetaken to initialize {} component is : {} ms >-----", timeLog.getComponentName(),
		    (System.currentTimeMillis() - timeLog.getInitTime()));
	    TIMELOG_THREAD.remove();
	    // After remove, get returns null, so this recursion goes one level deep only.
	    initLog(componentName);
	}
    }

    /**
     * API used to log the destruction of a component
     * 
     * @param componentName Name of the component that will be logged
     */
    public static synchronized void destroyLog(String componentName) {
	log.info("-----< {} component destroying >-----", componentName);
    }
}
