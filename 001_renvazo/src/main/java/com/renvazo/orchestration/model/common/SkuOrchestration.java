/*
 * Exposes SFSku under this package's name with two Jackson rules: null properties are left out of
 * JSON output, and unknown JSON properties are ignored on input.
 */
package com.renvazo.orchestration.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.orchestration.model.SFSku;

import io.swagger.annotations.ApiModel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model contains the response of Sku, such as identifier, status etc.")
public class SkuOrchestration extends SFSku {

	private static final long serialVersionUID = -6614202986186573260L;

}
