/*
 * Holds the repositories, factories, helpers and sibling processes that CartItemProcess uses,
 * injected by Spring as protected fields so the subclass reads them directly. It has no methods
 * and contains only this wiring, kept apart from the item logic.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.repository.CartItemRepository;
import com.renvazo.cart.repository.CartItemSkuRepository;
import com.renvazo.cart.repository.ItemPropertiesRepository;
import com.renvazo.cart.repository.OtherChargesRepository;
import com.renvazo.cart.service.impl.CartStrategyWiredServices;
import com.renvazo.helper.OtherChargesHelper;
import com.renvazo.helper.ReturnWindowOtherChargesHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Business logic class for cart Item extended.
 * Contains all the mapping of autowiring class
 */

@Component
public class CartItemProcessExtended{
	

	@Autowired
	protected CartItemRepository cartItemRepository;
	@Autowired
	protected OtherChargesRepository otherChargesRepository;
	@Autowired
	protected ReturnWindowOtherChargesHelper returnWindowOtherChargesHelper;
	@Autowired
	protected ItemPropertiesRepository cartItemPropertiesRepository;
	@Autowired
	protected CartItemSkuRepository cartItemSkuRepository;
	@Autowired
	protected CartEntityFactory cartEntityFactory;
	@Autowired
	protected CartDomainFactory cartDomainFactory;
	@Autowired
	protected CartStrategyWiredServices cartStrategyWiredServices;
	/**
	 * cartProcess loads cart entities, updates their time and manages their cache entries;
	 * cartCommonProcess supplies the cap check, SKU saving and the message source for error texts.
	 */
	@Autowired
	protected CartProcess cartProcess;
	@Autowired
	protected CartCommonProcess cartCommonProcess;
	@Autowired
	protected OtherChargesHelper otherChargesHelper;
	

}
