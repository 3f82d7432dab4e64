/*
 * Reflection helpers that create objects, look up declared fields and methods, and fetch beans by
 * class name. Each checked reflection failure is wrapped in an ECommerceException with code
 * CORE_1, so callers deal with one unchecked type.
 */
package com.renvazo.core.util;

import com.renvazo.core.ECommerceException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.core.MethodParameter;
import org.springframework.util.StringUtils;

public final class ReflectionUtil {

    /** Default constructor */
    private ReflectionUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * The named class needs an accessible no-argument constructor; the failure message is passed
     * on as the exception text.
     */
    public static Object newInstance(String className) {
        Object toRet = null;
        try {
            toRet = Class.forName(className).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException exception) {
            throw new ECommerceException("CORE_1", exception.getMessage(), exception);
        }
        return toRet;
    }
    
    /**
     * Calls a constructor that takes exactly one argument, passing it the given object. An
     * exception thrown inside the constructor arrives wrapped in InvocationTargetException and is
     * rethrown as CORE_1.
     */
    public static Object newInstance(Constructor contructor,Object clientConfiguration){
        Object toRet = null;
        try {
            toRet = contructor.newInstance(clientConfiguration);
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
            throw new ECommerceException("CORE_1", exception.getMessage(), exception);
        }
        return toRet;
    }

    /**
     * Null arguments return false, but a field name the class does not declare throws instead.
     * Only fields declared on that class are searched, not inherited ones.
     */
    public static boolean isAnnotationPresent(Class<?> className, String fieldName, Class<? extends Annotation> annotation) {
        if (fieldName == null || className == null || annotation == null) {
            return false;
        }
        try {
            Field field = className.getDeclaredField(fieldName);
            if (field == null) {
                return false;
            }
            return field.isAnnotationPresent(annotation);
	} catch (NoSuchFieldException | SecurityException exception) {
            throw new ECommerceException("CORE_1", exception.getMessage(), exception);
        }

    }
    
    /**
     * Finds only a method declared on the class itself, public or not, that takes exactly one
     * parameter of the given type.
     */
    public static Method getMethod(Class<?> clazz,String methodName,Class<?> parameterType) {
        Method method  = null;
        try {
            method = clazz.getDeclaredMethod(methodName, parameterType);
        } catch (NoSuchMethodException | SecurityException e) {
            throw new ECommerceException("CORE_1", null, e);
        }
        return method;
    }
    
    /**
     * parameterIndex follows MethodParameter, so 0 means the first parameter and -1 the return
     * type.
     */
    public static MethodParameter getMethodParameter(Class<?> clazz, String methodName, Class<?> parameterType, int parameterIndex) {
        return new MethodParameter(getMethod(clazz, methodName, parameterType), parameterIndex);
    }
    
    /** @return List of beans for the given className from the context **/
    public static <T> List<T> getBeans(ApplicationContext context, String beanString, Class<T> type) {
        List<T> beans = new ArrayList<>();
        // A null or empty string returns an empty list.
        if (beanString != null && !StringUtils.isEmpty(beanString)) {
            try {
                // Names are split on commas without trimming, so "a.B, c.D" looks up " c.D", which
                // fails as a class name and throws.
                String[] beanArr = beanString.split(",");
                for (String bean : beanArr) {
                    Class<T> clazz = (Class<T>) Class.forName(bean);
                    // Each class must resolve to exactly one bean in the context, because getBean
                    // by type throws otherwise.
                    beans.add(context.getBean(clazz));
                }
            } catch (ClassNotFoundException e) {
                throw new ECommerceException("CORE_1", "class not found " + type, e);
            }
        }
        return beans;
    }
}
