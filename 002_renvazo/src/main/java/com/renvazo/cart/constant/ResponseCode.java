/*
 * Holds the fixed string codes the cart service uses to label responses. They fall into service
 * and entity tags of two or three characters, three-letter operation tags, field names, and
 * numbered outcome codes, all as public static final constants with no behaviour. Several groups
 * reuse the same values, so a code is only meaningful next to the tag group it came from.
 */
package com.renvazo.cart.constant;

/**
 * The only constructor is protected, so code outside the package or subclasses cannot create an
 * instance; every member is read statically.
 */
public class ResponseCode {
    
    public static final String SERVICE_CART_COLLECTION          	= "CC";
    public static final String ENTITY_CART                   		= "CR";
    public static final String ENTITY_ITEM                   		= "IT";
    /**
     * Shares "CP" with ENTITY_COMMUNICATION_PREFERENCE below, so comparing against the value alone
     * cannot tell cart properties from a communication preference.
     */
    public static final String ENTITY_CARTPROPERTIES         		= "CP";  
    public static final String ENTITY_ITEMPROPERTIES     	 		= "IP";
    public static final String ENTITY_ADDRESS     	 				= "AD";
    public static final String ENTITY_SHIPPING						= "SH";
    public static final String ENTITY_PAYMENT     	 				= "PY";
    /**
     * "PR" is also the value of SERVICE_CART, so this entity tag and that service tag are equal
     * strings.
     */
    public static final String ENTITY_PROMOTION						= "PR";
    public static final String ENTITY_SKU				  	 		= "SK";
    public static final String ENTITY_CARTCOMMPREF	  		= "C1";
    
    public static final String ENTITY_COLLECTION					= "CO";
    public static final String ENTITY_COLLECTIONPROPERTIES			= "C0";
    public static final String ENTITY_COLLECTIONATTRIBUTES			= "CA";
    
    public static final String RESOURCE_REQUEST						= "RQ";      
    
    public static final String ENTITY_COMMUNICATION_PREFERENCE		= "CP";         
    
    public static final String ENTITY_OTHER_CHARGES					= "OC";        
    

   
    /**
     * Operation tags are three characters; OPERATION_FIND further down also holds "GET", so find
     * and get compare equal.
     */
    public static final String OPERATION_GET                 		= "GET";
    public static final String OPERATION_CREATE               		= "CRE";
    public static final String OPERATION_UPDATE               		= "UPD";
    public static final String OPERATION_PATCH                		= "PAT";
    public static final String OPERATION_DELETE               		= "DEL";
    public static final String OPERATION_VALIDATION              	= "VAL";
    public static final String OPERATION_MERGE                	= "MER";
    
    /**
     * Concatenating REASON_SUFFIX with one of these field names gives, for example, EMAIL-REASON.
     */
    public static final String FIELD_EMAIL                 	=	"EMAIL";  
    public static final String FIELD_PHONE                 	=	"PHONE"; 
    public static final String FIELD_CONTACT_METHOD         =	"CONTACT_METHOD"; 
    public static final String REASON_SUFFIX                =	"-REASON"; 
        
   
    
    public static final String SERVICE_CART									= "PR";
    public static final String ENTITY_COMMON				                = "EE";
    /**
     * Unlike the other operation tags, this one is digits rather than letters.
     */
    public static final String OPERATION_COMMON               		 		= "000";
    
    
    
    /**
     * General outcome codes are four-digit strings that start at "0000" for success and rise by
     * one per case up to "0016"; "9998" and "9999" sit apart at the top of the range.
     */
    public static final String SUCCESS_CODE           								= "0000";
    public static final String ERROR_ALREADY_EXISTS               		   			= "0001";
    public static final String ERROR_NOT_FOUND                            			= "0002";
    public static final String ERROR_VALIDATION							 			= "0003";
    public static final String ERROR_PROMOCODE_NOT_FOUND						    = "0004";
    public static final String ERROR_CARTID_NOT_FOUND						    	= "0005";
    public static final String  INVALID				                            = "0006";
    public static final String NAME_NOT_FOUND								       	= "0007";
    public static final String ERROR_LOCALE_VALIDATION								= "0008";
    public static final String ERROR_INVALID_PAGE_SIZE								= "0009";
    public static final String CHARGE_AGAINST_INVALID								= "0010";
    public static final String CHARGE_VALUE_INVALID									= "0011";
    public static final String CHARGE_DUPLICATE_FOUND								= "0012";
    public static final String CHARGE_ITEM_INVALID								    = "0013";
    public static final String CHARGE_ITEM_NOT_FOUND                               	= "0014";
    public static final String CUSTOM_CHARGE_TYPE_NOT_FOUND                               	= "0015";
    public static final String NOT_ALLOWED                                          = "0016";

    
   
    
   
    public static final String ERROR_RESTRICTED				                        = "9998";
    public static final String ERROR_UNKNOWN				                        = "9999";
   
    
    
    
    /**
     * These two use five digits, so they are one character wider than the four-digit codes above.
     */
    public static final String PARTNER_NOT_FOUND					                = "00019";
    public static final String UTILITY_NOT_LOADED					               	= "00020";
    
   
  
  
    //Common
    public static final String OPERATION_FIND               = "GET";
    public static final String OPERATION_LOAD               = "LOD";
     
  
    
    public static final String SERVICE_CHECKOUT 							= "CCO";
    public static final String   OPERATION_CAL       						= "CAL";
    
    public static final String	ENTITY_AGE_VERIFICATION														    = "AG";
    
    /**
     * Checkout error numbers restart at "0000", so ERROR_PAYMENT_IS_NULL equals SUCCESS_CODE as a
     * string, and comparing the code alone cannot separate them.
     */
    public static final String ERROR_PAYMENT_IS_NULL         										= "0000";
    
    public static final String ERROR_PAYMENT_VALUE_MIS_MATCHED      								= "0001";
    
 
    
    public static final String ERROR_IN_VALID_SHIPPING         										= "0000";
    public static final String ERROR_AGE_VERIFICATION         										= "0000";
    
    public static final String ERROR_COMMUNICATION_ADDRESS_PREFERENCE								= "0000";
    /**
     * SKU and delivery errors count 0000 to 0002, and ERROR_SKU_PREORDER_DATE and
     * ERROR_DELIVERY_METHODS both take 0001.
     */
    public static final String ERROR_SKU_QTY                               							= "0000";
    public static final String ERROR_SKU_PREORDER_DATE											    = "0001";
    public static final String ERROR_DELIVERY_METHODS                               				= "0001";
    public static final String ERROR_SKU_NO_AVAILABILITY                               				= "0002";
    
    
    /**
     * Other-charge checks restart at 0000 and run to 0005, apart from the general CHARGE_ codes
     * 0010 to 0014 above.
     */
    public static final String ERROR_INVALID_CHARGE_AGAINST         							= "0000";
    public static final String ERROR_INVALID_CHARGE_SOURCE                               			= "0001";
    public static final String ERROR_INVALID_CHARGE_TYPE                               				= "0002";
    public static final String ERROR_INVALID_TYPE                               					= "0003";
    public static final String ERROR_INVALID_OTHER_CHARGES_CART                    					= "0004";
    public static final String ERROR_INVALID_OTHER_CHARGES_ITEM                    					= "0005";
  
    
    
    
    /*
     * protected constructor to hide the default one, as this class only holds constants
     */
    protected ResponseCode() {
        
    }
}
