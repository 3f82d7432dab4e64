/*
 * Static helpers that answer profile and property questions from a Spring Environment stored once
 * through setEnvironment. Under a dev profile the active environment name is the fixed host name;
 * otherwise it comes from the environmentName property, and a missing or blank value is raised as
 * an ECommerceException.
 */
package com.renvazo.core.util;

import com.renvazo.core.ECommerceException;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.springframework.core.env.Environment;

public final class EnvironmentUtil {

    /**
     * It must be set before any other method is called, because every lookup reads it without a
     * null check.
     */
    private static Environment environment;
    private static final String ENVIRONMENT_NAME = "environmentName";
    
    public static final String ENVIRONMENT_HOSTNAME = "localhost";
    private static final String DEV_PROFILE = "dev";
    private static final String DEFAULT_PROFILE = "default";

    /**
     * Sets the Spring environment used for profile and property lookups
     */
    public static void setEnvironment(Environment environment) {
        EnvironmentUtil.environment = environment;
    }
    
    public static String getActiveEnvironment(){
        if(isDevProfile()){
             return ENVIRONMENT_HOSTNAME;
        }else{
            return EnvironmentUtil.getEnvPropertyValue(ENVIRONMENT_NAME);
        }
    }
    

    public static boolean isDevProfile() {
        // The match ignores case, so an active profile named DEV or Dev also counts.
        return Arrays.stream(environment.getActiveProfiles()).anyMatch(env -> env.equalsIgnoreCase(DEV_PROFILE));
    }

    public static boolean isDefaultProfile() {
        // This is true only when no profile is active and the default profiles include one named
        // default, in any case.
        if (environment.getActiveProfiles() != null && environment.getActiveProfiles().length == 0) {
            return Arrays.stream(environment.getDefaultProfiles()).anyMatch(env -> env.equalsIgnoreCase(DEFAULT_PROFILE));
        }
        return false;
    }
    
    /**
     * @param name name of the environment property key
     * @return get the property value based on the key
     */
    public static String getEnvPropertyValue(String name) {
        // A null key under a dev profile returns the host name without a lookup.
        if (name == null && isDevProfile()) {
             return ENVIRONMENT_HOSTNAME;
        }
        // Blank values count as missing, so a property set to spaces also triggers the exception
        // below.
        String propertyValue = StringUtils.defaultIfBlank(environment.getProperty(name), null);
        
        if (propertyValue == null) {
            throw new ECommerceException("CORE_2","Provide valid environmentName "+ name +", either through command line or set environmentVariable");
        }
        return propertyValue;
        
    }

    /** Default constructor */
    private EnvironmentUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
