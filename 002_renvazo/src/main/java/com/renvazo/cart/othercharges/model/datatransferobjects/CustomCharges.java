/*
 * Groups a named custom charge with its single CustomChargeDefinition and a list of
 * CustomChargeConfiguration entries in one serializable, audit-annotated bean.
 */
package com.renvazo.cart.othercharges.model.datatransferobjects;

import java.io.Serializable;
import java.util.List;

import org.audit4j.core.annotation.Audit;

@Audit
public class CustomCharges implements Serializable{
	private static final long serialVersionUID = 2938415146130810029L;
	private String 		name;

	/**
	 * The setter stores the list reference it is given and the getter returns that same reference,
	 * so callers share one list; it is null until setConfiguration is called.
	 */
	private List<CustomChargeConfiguration> 		configuration;
	private CustomChargeDefinition 					definition;
	
	public String getName() {
		return name;
	}

	public List<CustomChargeConfiguration> getConfiguration() {
		return configuration;
	}

	public CustomChargeDefinition getDefinition() {
		return definition;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setConfiguration(List<CustomChargeConfiguration> configuration) {
		this.configuration = configuration;
	}

	public void setDefinition(CustomChargeDefinition definition) {
		this.definition = definition;
	}
	
	
}
