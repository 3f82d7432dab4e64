/*
 * Resolves a location string to a Spring Resource by its prefix. A "classpath:" path becomes a
 * ClassPathResource and a "filepath:" path becomes a FileSystemResource. Either one, if missing,
 * is swapped for a file under RESOURCE_FILEPATH_FILENAME. Any other prefix yields null.
 */
package com.renvazo.core.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public final class ResourceUtil {

	private static final Logger log = LoggerFactory.getLogger(ResourceUtil.class);

	public static final String RESOURCE_CLASSPATH_SUFFIX = "classpath:";
	public static final String RESOURCE_FILEPATH_SUFFIX = "filepath:";
	public static final String RESOURCE_FILEPATH_FILENAME = "filepath:/src/main/resources/";
	public static final String RESOURCE_FILE_SEPERATOR = ",";

	public static Resource getResource(String path) {
		Resource resource = null;
		if (path.startsWith(RESOURCE_CLASSPATH_SUFFIX)) {
			// replaceAll removes every match of the prefix text, so "classpath:app.yml" becomes
			// "app.yml".
			String newPath = path.replaceAll(RESOURCE_CLASSPATH_SUFFIX, "");
			resource = new ClassPathResource(newPath);
			resource = validateResource(resource, newPath);
		} else if (path.startsWith(RESOURCE_FILEPATH_SUFFIX)) {
			String newPath = path.replaceAll(RESOURCE_FILEPATH_SUFFIX, "");
			resource = new FileSystemResource(newPath);
			resource = validateResource(resource, newPath);
		}
		return resource;
	}

	/**
	 * If the resource is missing, it returns a FileSystemResource for RESOURCE_FILEPATH_FILENAME +
	 * path. The missing fallback is only logged, and the caller still gets it. For example, a
	 * missing "app.yml" becomes "filepath:/src/main/resources/app.yml".
	 */
	private static Resource validateResource(Resource resource, String path) {
		if (!resource.exists() && null != path) {
			String filePath = RESOURCE_FILEPATH_FILENAME + path;
			resource = new FileSystemResource(filePath);
			if (!resource.exists()) {
				log.info("file not found in this path : {}", filePath);
			}
		}
		return resource;
	}

	private ResourceUtil() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
