/*
 * Starts the Spring Boot application. It loads Camel route definitions from routes.xml on the
 * classpath and reads swagger.yml through the YAML property source factory. It also turns on Camel
 * Zipkin tracing, Swagger 2 documentation and Spring caching before running.
 */
package com.renvazo;

import com.renvazo.core.yaml.YamlPropertySourceFactory;

import org.apache.camel.zipkin.starter.CamelZipkin;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.PropertySource;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication
@ImportResource("classpath:routes.xml")
@PropertySource(value = {
		"classpath:swagger.yml" }, factory = YamlPropertySourceFactory.class)
@CamelZipkin
@EnableSwagger2
@EnableCaching
public class OrchestrationApplication {

	public static void main(String[] args) {
		SpringApplication.run(OrchestrationApplication.class, args);
	}
	
}
