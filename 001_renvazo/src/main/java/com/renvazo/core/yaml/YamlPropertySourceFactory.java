package com.renvazo.core.yaml;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;

/**
 * A PropertySourceFactory that parses YAML files and loads configurations from the files.
 * This file contains methods to create property source and load data from yaml resources.
 */

public class YamlPropertySourceFactory implements PropertySourceFactory {
    
	private static final Logger LOGGER = LoggerFactory.getLogger(YamlPropertySourceFactory.class);
	
    /**
     * This method helps to create the property source from yaml data using {@link EncodedResource}
     *
     * @param resource {@link EncodedResource}
     * @return {@link PropertySource}
     */
    public PropertySource<?> createPropertySource(String name, EncodedResource resource) {
        // YAML is parsed before a name is picked, so a parse failure throws whatever name was
        // passed.
        Properties propertiesFromYaml = loadYamlIntoProperties(resource);
        String sourceName;
        // Without a name, the resource's file name is used; that can be null for resources that
        // have no file name.
        if(name != null)
        	sourceName = name;
        else 
        	sourceName = resource.getResource().getFilename();
        return new PropertiesPropertySource(sourceName, propertiesFromYaml);
    }

    /**
     * This method helps to load the yaml data into {@link Properties}
     *
     * @param resource {@link EncodedResource}
     * @return {@link Properties}
     */
    private static Properties loadYamlIntoProperties(EncodedResource resource) {
        try {
            YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
            factory.setResources(new Resource[]{resource.getResource()});
            // The properties are loaded here; calling getObject without this step would return
            // nothing.
            factory.afterPropertiesSet();
            return factory.getObject();
        } catch (IllegalStateException e) {
        	// Only IllegalStateException is logged, and it is rethrown unchanged so callers still
        	// see the failure. Other exceptions pass through unlogged.
        	LOGGER.error(e.getMessage());
            throw e;
        }
    }
}
