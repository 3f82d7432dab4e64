/*
 * Maps OMS DTO pricing and product fragments onto orchestration model objects: SKU details with
 * item prices, personalization prices, discounts, tax info and order math with its fulfilment
 * amounts. The methods are stateless and call one another downward. SKU, personalization and
 * discount conversion all hand tax mapping to getTaxInfoFromTaxInfoDTO, and math conversion hands
 * fulfilment mapping to transformToFulfilmentInfo. The two array helpers accept null input, while
 * the single-object converters expect their inputs and nested price structures to be non-null. In
 * this file the name Math means the orchestration model class, not java.lang.Math.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.model.FulfilMath;
import com.renvazo.oms.orchestration.model.Discount;
import com.renvazo.oms.orchestration.model.DiscountPriceInfo;
import com.renvazo.oms.orchestration.model.FulfilmentPriceInfo;
import com.renvazo.oms.orchestration.model.ItemPriceInfo;
import com.renvazo.oms.orchestration.model.Math;
import com.renvazo.oms.orchestration.model.PersonalizationPriceInfo;
import com.renvazo.oms.orchestration.model.SkuInfo;
import com.renvazo.oms.orchestration.model.TaxInfo;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransformationModelConversion implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Copies the SKU and product ids from the item, adds SkuInfo only when the item's info is
     * present, then maps every price entry in order. The item and its priceinfo collection must be
     * non-null. An empty priceinfo gives an empty price list rather than no list.
     */
    public static SkuOrchestration getSkuOmsFromOrderItem(com.renvazo.oms.model.OrderItem orderItemDTO){
        SkuOrchestration skuOms = new SkuOrchestration();
        skuOms.setSkuId(orderItemDTO.getItem().getSkuid());
        skuOms.setProductId(orderItemDTO.getItem().getPid());
        if( orderItemDTO.getItem().getInfo()!=null ){
            SkuInfo skuInfo = new SkuInfo();
            skuInfo.setCategoryId(orderItemDTO.getItem().getInfo().getCategoryid());
            skuInfo.setColor(orderItemDTO.getItem().getInfo().getColor());
            skuInfo.setDescription(orderItemDTO.getItem().getInfo().getDescription());
            skuInfo.setDimension(orderItemDTO.getItem().getInfo().getDimension());
            skuInfo.setFit(orderItemDTO.getItem().getInfo().getFit());
            skuInfo.setImage(orderItemDTO.getItem().getInfo().getImage());
            skuInfo.setLink(orderItemDTO.getItem().getInfo().getLink());
            skuInfo.setName(orderItemDTO.getItem().getInfo().getName());
            skuInfo.setSize(orderItemDTO.getItem().getInfo().getSize());
            skuInfo.setStyle(orderItemDTO.getItem().getInfo().getStyle());
            skuOms.setSkuInfo(skuInfo);
        }
        List<ItemPriceInfo> listItemPriceInfo = new ArrayList<>();
        for( com.renvazo.oms.model.ItemPriceInfo itemPriceInfoDTO :  orderItemDTO.getItem().getPriceinfo() ) {
            ItemPriceInfo itemPriceInfo = new ItemPriceInfo();
            itemPriceInfo.setConversionRatio( itemPriceInfoDTO.getConversionratio() );
            itemPriceInfo.setCostPrice( itemPriceInfoDTO.getCostprice() );
            itemPriceInfo.setMode( itemPriceInfoDTO.getMode() );
            itemPriceInfo.setRegPrice( itemPriceInfoDTO.getRegprice() );
            itemPriceInfo.setRoundOff( itemPriceInfoDTO.getRoundoff() );
            itemPriceInfo.setSalePrice( itemPriceInfoDTO.getSaleprice() );
            itemPriceInfo.setSavePrice( itemPriceInfoDTO.getSaveprice() );
            // Tax info is optional for each price entry; when it is absent, the target's taxInfo
            // stays unset.
            if( itemPriceInfoDTO.getTaxinfo()!=null){
                itemPriceInfo.setTaxInfo( getTaxInfoFromTaxInfoDTO(itemPriceInfoDTO.getTaxinfo() ) );
            }
            listItemPriceInfo.add( itemPriceInfo );
        }
        skuOms.setPriceInfo(listItemPriceInfo);
        return skuOms;
    }
    
    /**
     * Converts the personalization pricing block. Each DTO discount goes through
     * getDiscountFromDiscountDTO, so nested tax info and the level lookup work as for standalone
     * discounts. The discount array is iterated directly and must be non-null, unlike
     * getDiscountListFromDiscount, which turns null into an empty list.
     */
    public static PersonalizationPriceInfo getPersonalizationFromItemDTO( com.renvazo.oms.model.PersonalizationPriceInfo personalizationPriceInfoDTO ){
        PersonalizationPriceInfo personalizationPriceInfo = new PersonalizationPriceInfo();
        personalizationPriceInfo.setConversionRatio( personalizationPriceInfoDTO.getConversionratio() );
        List<Discount> listDiscount = new ArrayList<>();
        for( com.renvazo.oms.model.Discount discountDTO : personalizationPriceInfoDTO.getDiscount() ){
            listDiscount.add( getDiscountFromDiscountDTO(discountDTO) );
        }
        personalizationPriceInfo.setDiscount( listDiscount);
        personalizationPriceInfo.setMode( personalizationPriceInfoDTO.getMode());
        if( personalizationPriceInfoDTO.getTaxinfo()!=null){
            personalizationPriceInfo.setTaxInfo( getTaxInfoFromTaxInfoDTO(personalizationPriceInfoDTO.getTaxinfo() ) );
        }
        personalizationPriceInfo.setTotalPersonalizationCost( personalizationPriceInfoDTO.getTotalpersonalizationcost() );
        personalizationPriceInfo.setTotalPersonalizationPrice( personalizationPriceInfoDTO.getTotalpersonalizationprice() );
        personalizationPriceInfo.setUnitPersonalizationCost( personalizationPriceInfoDTO.getUnitpersonalizationcost() );
        personalizationPriceInfo.setUnitPersonalizationPrice( personalizationPriceInfoDTO.getUnitpersonalizationprice() );
        return personalizationPriceInfo;
    }

    /**
     * Builds a Discount and its DiscountPriceInfo from the DTO. Level and priceinfo must be
     * non-null because both are dereferenced, while tax info is optional.
     */
    public static Discount getDiscountFromDiscountDTO( com.renvazo.oms.model.Discount discountDTO ){
        Discount discount = new Discount();
        discount.setCode( discountDTO.getCode() );
        discount.setDescription( discountDTO.getDescription() );
        // The level is matched through its toString text against the DiscountLevelEnum constants,
        // and text with no equal constant gives a null level, not an error. The call resolves to
        // the static method declared in OMSTransactionReturnShippingEx.
        discount.setLevel( OMSTransactionReturnShipping.getDiscountLevelEnumfromValue(discountDTO.getLevel().toString() ) );
        discount.setMode( discountDTO.getMode()  );
        discount.setName(  discountDTO.getName() );
        discount.setOfferId( discountDTO.getOfferid() );
        discount.setParentItem( discountDTO.getParentitem() );
        DiscountPriceInfo discountPriceInfo = new DiscountPriceInfo();
        if( discountDTO.getPriceinfo().getTaxinfo()!=null){
            discountPriceInfo.setTaxInfo( getTaxInfoFromTaxInfoDTO( discountDTO.getPriceinfo().getTaxinfo() ) );
        }
        discountPriceInfo.setTotalCost(  discountDTO.getPriceinfo().getTotalcost() );
        discountPriceInfo.setUnitCost(  discountDTO.getPriceinfo().getUnitcost() );
        discountPriceInfo.setTotalDiscount( discountDTO.getPriceinfo().getTotaldiscount() );
        discountPriceInfo.setUnitDiscount(  discountDTO.getPriceinfo().getUnitdiscount() );
        discount.setPriceInfo( discountPriceInfo );
        return discount;
    }

    /**
     * Copies four tax fields, with esttax going to estimatedTax. The input must be non-null, so
     * every caller here checks before calling.
     */
    public static TaxInfo getTaxInfoFromTaxInfoDTO( com.renvazo.oms.model.TaxInfo taxInfoDTO ){
        TaxInfo taxInfo = new TaxInfo();
        taxInfo.setEstimatedTax( taxInfoDTO.getEsttax() );
        taxInfo.setTax( taxInfoDTO.getTax() );
        taxInfo.setTaxable( taxInfoDTO.getTaxable() );
        taxInfo.setTaxRate( taxInfoDTO.getTaxrate() );
        return taxInfo;
    }
    
    /**
     * Converts one order math entry. fulfilmath must be non-null because transformToFulfilmentInfo
     * reads it without a check.
     */
    public static Math getMathFromMathDTO( com.renvazo.oms.model.Math mathDTO ) {
        Math math = new Math();
        // Conversion ratio is always null on the result; no DTO value is read for it.
        math.setConversionRatio( null );
        math.setCost( mathDTO.getCost() );
        math.setDiscount( mathDTO.getDiscount() );
        math.setDiscountCost( mathDTO.getDiscountcost() );
        math.setEstimatedTax( mathDTO.getEsttax() );
        math.setFulfilmentPriceInfo( transformToFulfilmentInfo( mathDTO.getFulfilmath() ) );
        math.setMode( mathDTO.getMode() );
        math.setPaymentId( mathDTO.getPaymentid() );
        math.setPersonalizationCost( mathDTO.getPersonalizationcost() );
        math.setPersonalizationDiscount( mathDTO.getPersonalizationdiscount() );
        math.setPersonalizationSale( mathDTO.getPersonalizationsale() );
        math.setRoundOff( mathDTO.getRoundoff() );
        math.setSale( mathDTO.getSale() );
        math.setTax( mathDTO.getTax() );
        math.setTaxable( mathDTO.getTaxable() );
        math.setTotalSale( mathDTO.getTotalsale() );
        return math;
    }
    
    /**
     * A null array gives an empty list. Otherwise there is one Discount per element, in array
     * order, so two DTO discounts give a two-entry list.
     */
    public static List<Discount> getDiscountListFromDiscount(com.renvazo.oms.model.Discount[] discounts){
        List<Discount> listDiscount = new ArrayList<>();
        if(discounts !=null){
            for( com.renvazo.oms.model.Discount discountDTO : discounts){
                listDiscount.add(getDiscountFromDiscountDTO(discountDTO));
            }
        }
        return listDiscount;
    }
    
    /**
     * Same null-tolerant pattern for math: a null array gives an empty list, and each element is
     * converted in order through getMathFromMathDTO.
     */
    public static List<Math> getMathListFromMathDTOList( com.renvazo.oms.model.Math[] mathDTOs){
        List<Math> orderPriceInfo = new ArrayList<>();
        if( mathDTOs != null){
            for( com.renvazo.oms.model.Math mathDTO : mathDTOs){
                orderPriceInfo.add( getMathFromMathDTO(mathDTO) );
            }
        }
        return orderPriceInfo;
    }

    /**
     * Private helper that copies the eight fulfilment amounts onto their counterparts on
     * FulfilmentPriceInfo. The input must be non-null.
     */
    private static FulfilmentPriceInfo transformToFulfilmentInfo(FulfilMath fulfilMathDTO) {

        FulfilmentPriceInfo fulfilmentPriceInfo = new FulfilmentPriceInfo();
        fulfilmentPriceInfo.setEstimatedFulfilmentCost( fulfilMathDTO.getEstfulfilcost() );
        fulfilmentPriceInfo.setEstimatedFulfilmentSale( fulfilMathDTO.getEstfulfilsale() );
        fulfilmentPriceInfo.setEstimatedFulfilmentTax( fulfilMathDTO.getEstfulfiltax() );
        fulfilmentPriceInfo.setFulfilmentCost( fulfilMathDTO.getFulfilcost() );
        fulfilmentPriceInfo.setFulfilmentSale( fulfilMathDTO.getFulfilsale() );
        fulfilmentPriceInfo.setFulfilmentTax( fulfilMathDTO.getFulfiltax() );
        fulfilmentPriceInfo.setFulfilmentDiscount( fulfilMathDTO.getFulfildiscount() );
        fulfilmentPriceInfo.setTotalFulfilmentSale( fulfilMathDTO.getTotalfulfilsale() );
        return fulfilmentPriceInfo;
    }
    
}
