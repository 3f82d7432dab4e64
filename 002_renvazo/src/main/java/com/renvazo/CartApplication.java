package com.renvazo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

/**
 * Starts the cart service. Its package holds the cart, auth and helper packages and the core library, so component,
 * repository and entity scans cover them all.
 */
@SpringBootApplication
@EnableCaching
public class CartApplication {

	public static void main(String[] args) {
		SpringApplication.run(CartApplication.class, args);
	}
}
