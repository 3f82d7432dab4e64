/*
 * Identifies one SKU inside an incoming item as JSON-bound data. Validation requires id, name,
 * productId and type to be non-null, while optionalQuantity may be absent. Unknown JSON properties
 * are skipped, and nulls are omitted when the object is written.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SkuRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotNull
    private String id;
    @NotNull
    private String name;
    private Integer optionalQuantity;
    @NotNull
    private String productId;
    /**
     * type is a free String here, while the response holds it as SkuResponse.TypeEnum, so a
     * request can carry text that has no matching enum constant.
     */
    @NotNull
    private String type;
    public String getId() {
        return id;
    }
    public String getName() {
        return name;
    }
    public Integer getOptionalQuantity() {
        return optionalQuantity;
    }
    public String getProductId() {
        return productId;
    }
    public String getType() {
        return type;
    }
    public void setId(final String id) {
        this.id = id;
    }
    public void setName(final String name) {
        this.name = name;
    }
    public void setOptionalQuantity(final Integer optionalQuantity) {
        this.optionalQuantity = optionalQuantity;
    }
    public void setProductId(final String productId) {
        this.productId = productId;
    }
    public void setType(final String type) {
        this.type = type;
    }
}
