/*
 * Converts cart and SKU data between the checkout model and the orchestration model through
 * MapStruct, which generates the implementing class at compile time from these declarations. The
 * two cart methods copy same-named properties, and for nested values they reuse whichever method
 * here matches the source and target types. The SKU and enum methods below therefore shape each
 * SKU. One SkuType is split into a checkout type and a sub type on the way in, and the
 * after-mapping hook fills the orchestration type from the sub type on the way out.
 */
package com.renvazo.cart.mapper;

import com.renvazo.cart.model.CartCheckout;
import com.renvazo.cart.model.CheckoutSku;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.model.SubType;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingConstants;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.ValueMapping;
import org.mapstruct.ValueMappings;

@Mapper
public interface CartModelMapper {

    SFCart transformToSFCart(CartCheckout cartCheckout);

    CartCheckout transformFromSFCart(SFCart sfCart);

    /**
     * Both enums are read from the same type field, and the two SkuType methods decide which one
     * gets a value: BUNDLE gives type BUNDLE with a null sub type, while OPTIONAL gives a null
     * type with sub type OPTIONAL.
     */
    @Mappings({@Mapping(target = "subType",source = "type"),@Mapping(target = "type",source="type")})
    CheckoutSku transformFromSFSku(SkuOrchestration sku);


    /**
     * FIXED_BUNDLE is renamed to FIXEDBUNDLE, and the sub-type constants listed here return null,
     * which leaves the checkout type unset.
     */
    @ValueMappings({@ValueMapping(source = "BUNDLE", target = "BUNDLE"),
            @ValueMapping(source = "SKUKIT", target = "SKUKIT"),
            @ValueMapping(source = "FIXED_BUNDLE", target = "FIXEDBUNDLE"),
            @ValueMapping(source = "MANDATORY", target = MappingConstants.NULL),
            @ValueMapping(source = "OPTIONAL", target = MappingConstants.NULL),
            @ValueMapping(source = "MAIN", target = MappingConstants.NULL)
    })
    CheckoutSku.TypeEnum transformToSkuType(SkuType type);


    @ValueMappings({@ValueMapping(source = "MANDATORY", target = "MANDATORY"),
            @ValueMapping(source = "OPTIONAL", target = "OPTIONAL"),
            @ValueMapping(source = "DEFAULT", target = "DEFAULT"),
            @ValueMapping(source = "BUNDLE",   target = MappingConstants.NULL),
            @ValueMapping(source = "SKUKIT", target=  MappingConstants.NULL),
            @ValueMapping(source = "FIXED_BUNDLE", target = MappingConstants.NULL)
    })
    CheckoutSku.SubTypeEnum transformToSubSkuType(SkuType type);

    @ValueMappings({@ValueMapping(source = "BUNDLE", target = "BUNDLE"),
            @ValueMapping(source = "SKUKIT", target = "SKUKIT"),
            @ValueMapping(source = "FIXEDBUNDLE", target = "FIXED_BUNDLE")
    })
    SkuType transformToSkuType(CheckoutSku.TypeEnum typeEnum);

    @ValueMappings({@ValueMapping(source = "MANDATORY", target = "MANDATORY"),
            @ValueMapping(source = "OPTIONAL", target = "OPTIONAL"),
            @ValueMapping(source = "DEFAULT", target = "DEFAULT")
    })
    SubType transformToSubSkuType(CheckoutSku.SubTypeEnum typeEnum);


    // Falls back to the sub type when no type has been set
    @AfterMapping
    default void updatePrice(@MappingTarget final SkuOrchestration sku){
        if (sku.getSubType() != null && sku.getType() == null) {
            // SkuType.valueOf throws IllegalArgumentException when SkuType has no constant of the
            // same name. For example, sub type MANDATORY becomes SkuType.MANDATORY, which exists
            // because it is mapped above.
            sku.setType(SkuType.valueOf(sku.getSubType().name()));
        }
    }

}
