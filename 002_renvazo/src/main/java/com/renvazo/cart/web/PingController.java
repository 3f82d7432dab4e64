/*
 * Serves GET /ping with a plain text reply that shows the service is up and answering.
 */
package com.renvazo.cart.web;

import com.renvazo.cart.model.responses.CartResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import org.audit4j.core.annotation.Audit;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Ping Controller which is a default controller for all cart entities 
 * 
 *
 */
@io.swagger.annotations.SwaggerDefinition(
        info = @io.swagger.annotations.Info(
                title = "Cart Ping", 
                version = "v8.0",
                description = "Cart Ping"))
@Api(value = "cart", tags = {"Ping"})
@RestController
@RequestMapping("")
public class PingController {
	
    
    /**
     * Ping for all Cart controllers.
     * 
     * @return ping
     */
    @io.swagger.annotations.ApiOperation(value = "${PingController.ping.ApiOperation.value}", 
        notes = "${PingController.ping.ApiOperation.notes}", response = CartResponse.class, nickname = "ping")
    @GetMapping("/ping")
    @Audit
    public String ping() {
        // Appends the current epoch milliseconds, so each reply differs and shows it was freshly
        // produced rather than cached.
        return "Renvazo cart service ping " + System.currentTimeMillis();
    }

}
