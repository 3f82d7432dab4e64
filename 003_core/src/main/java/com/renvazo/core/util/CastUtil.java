package com.renvazo.core.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.renvazo.core.ECommerceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * JSON conversion through the shared ObjectMapper. Every failure is rethrown as ECommerceException
 * with code CORE_1 and no message, keeping the original as the cause.
 */
public final class CastUtil {
    
    /** Default constructor */
    private CastUtil() {
	throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
    
    /**
     * This API converts the given object to JSON
     * 
     * @param obj Object
     * @return The JSON representation as String of the given object
     */
    public static String toJSON(Object obj){
        String toRet = null;
        try{
            toRet = UtilitySingletonFactory.getObjectMapper().writeValueAsString(obj);
        }catch(JsonProcessingException jsonProcessingException){
            throw new ECommerceException("CORE_1", null, jsonProcessingException);
        }
        return toRet;
    }
    
    /**
     * This API constructs an object from the provided JSON and class type
     * 
     * @param json JSON String that needs to be converted to an object
     * @param clazz Class type of the object that the JSON will be converted to
     * @return The object constructed from the JSON
     */
    public static Object fromJSON(String json, Class clazz){
        try {
            // Encodes the text as UTF-8 before parsing. A null json fails with
            // NullPointerException, not CORE_1.
            return CastUtil.fromJSON(json.getBytes("UTF-8"), clazz);
        } catch (UnsupportedEncodingException exception) {
            throw new ECommerceException("CORE_1", null, exception);
        }
    }
    
    /**
     * This API constructs an object from the provided byte array and class type
     * 
     * @param bytes Byte array that needs to be converted to an object
     * @param clazz Class type of the object that the JSON will be converted to
     * @return The object constructed from the JSON
     */
    public static Object fromJSON(byte[] bytes, Class clazz){
        Object toRet = null;
        try{
            // Parses the whole array. A null array throws NullPointerException before the mapper
            // is reached.
            toRet = UtilitySingletonFactory.getObjectMapper().readValue(bytes, 0, bytes.length, clazz);
        } catch(IOException exception){
            throw new ECommerceException("CORE_1", null, exception);
        }
        return toRet;
    }
    
    
}
