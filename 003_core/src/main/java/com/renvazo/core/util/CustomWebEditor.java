/*
 * Property editor that parses request text as JSON into the given type through the shared HTTP
 * message converter; turning an object back into text always throws.
 */
package com.renvazo.core.util;

import java.beans.PropertyEditorSupport;
import java.io.IOException;

import org.springframework.http.MediaType;

public class CustomWebEditor<T> extends PropertyEditorSupport {

    private Class<T> type;

    public CustomWebEditor(Class<T> type) {
	this.type = type;
    }

    @Override
    public void setAsText(String text) {
	T instanceObj = null;
	if (text != null) {
	    try {
		instanceObj = (T) UtilitySingletonFactory.getHttpMsgConverter().read(type, new StringHttpInputMessage(MediaType.APPLICATION_JSON.toString(), text));
	    } catch (IOException ioe) {
		// A parse failure surfaces as IllegalArgumentException, the exception property editors use
		// for bad text.
		throw new IllegalArgumentException(ioe.getMessage(), ioe);
	    }
	}
	// Null text sets a null value.
	setValue(instanceObj);
    }

    @Override
    public String getAsText() {
	throw new IllegalArgumentException("CustomWebEditor does not support this operation at this time");
    }
}
