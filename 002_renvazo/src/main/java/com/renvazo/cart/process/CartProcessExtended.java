/*
 * Loads carts with their child records, and sets up the other charges of a cart being created.
 * findAll takes one of two paths. It either loads a single cart by user and type and wraps it as a
 * one-element page, or it builds a filter scoped to the collection and pages through carts with
 * search. On the second path it fetches properties, promotions, payments and other charges for all
 * returned cart ids with one query per kind, then groups them by cart id before converting.
 * Callers use 1-based page numbers while Spring Data uses 0-based ones, and PAGE_CONSTANT bridges
 * the two.
 */
package com.renvazo.cart.process;

import com.querydsl.core.types.Predicate;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.PageableDO;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.QCartEntity;
import com.renvazo.cart.model.responses.PageableInfo;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.repository.CartPropertiesRepository;
import com.renvazo.cart.repository.OtherChargesRepository;
import com.renvazo.cart.repository.PaymentRepository;
import com.renvazo.cart.repository.PromotionRepository;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;
import com.renvazo.helper.OtherChargesHelper;
import com.renvazo.helper.PredicateUtil;
import com.renvazo.helper.ReturnWindowOtherChargesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class CartProcessExtended {

	/**
	 * Offset between the 1-based page numbers of requests and responses and Spring Data's 0-based
	 * page index; the single-cart result also uses it as its page number and element count.
	 */
	public static final int PAGE_CONSTANT = 1;

	@Autowired
	private CartCommonProcess cartCommonProcess;

	@Autowired
	protected OtherChargesHelper otherChargesHelper;

	@Autowired
	private OtherChargesRepository cartOtherChargesRepository;
	
	@Autowired
	private CartDomainFactory cartDomainFactory;

	@Autowired
	private CartPropertiesRepository cartPropertiesRepository;

	@Autowired
	private PromotionRepository promotionRepository;

	@Autowired
	private PaymentRepository paymentRepository;

	@Autowired
	private CartProcess cartProcess;
	
	@Autowired
	private ReturnWindowOtherChargesHelper returnWindowOtherChargesHelper;

	/**
	 * Neither path returns an empty result: both throw CRCRGET0002 when no cart is found.
	 */
	@Transactional
	public PageableDO<CartDomain> findAll(CartDomain cartDomain) {
		if (cartDomain.getType() != null && cartDomain.getUserId() != null) {
			CartEntity cartEntity = cartProcess.loadCartByUseiIdAndType(cartDomain);
			if (cartEntity == null) {
				throw new ValidateException("CRCRGET0002",
						new CartServiceResponseCode().getMessage("CRCRGET0002", cartCommonProcess.messageSource, cartDomain.getLocale()));
			}
			// Read before the next line replaces cartDomain, because the page info needs the size
			// from the request.
			int size = cartDomain.getSize();
			cartDomain = cartDomainFactory.createCartDomain(cartEntity, cartEntity.getProperties(), cartEntity.getPromotionList(),
					cartEntity.getPaymentList(), cartEntity.getOtherChargesList());
			// Example: a requested size of 20 gives page 1, size 20, 1 element and 1 in total.
			PageableInfo pageableInfo = new PageableInfo(PAGE_CONSTANT, size, PAGE_CONSTANT, 1L);

			List<CartDomain> cartDomains = new ArrayList<>();
			cartDomains.add(cartDomain);
			return new PageableDO<CartDomain>(cartDomains, pageableInfo);
		} else {
			// Example: filters "status = OPEN" and collectionId 7 build " ( (status = OPEN) AND
			// collectionId = 7 ) ", so the caller's filter cannot widen the collection condition.
			String filters = " ( ";
			if (cartDomain.getFilters() != null) {
				// the caller's filter must parse on its own, so that it stays inside its parentheses
				PredicateUtil.getPredicate1(CartEntity.class, cartDomain.getFilters());
				filters += "(" + cartDomain.getFilters() + ") AND ";
			}

			filters += "collectionId" + " = " + cartDomain.getCollectionId();
			filters += " ) ";

			// Request page 1 becomes index 0; PageRequest.of rejects a negative index or a size
			// below 1, so page must be at least 1.
			Page<CartEntity> carts = search(filters, cartDomain.getUserId(), PredicateUtil.getSort(CartEntity.class, cartDomain.getSort()),
					cartDomain.getPage() - PAGE_CONSTANT, cartDomain.getSize());

			PageableDO<CartDomain> pageableDO = null;

			if (carts != null && carts.hasContent()) {

				List<CartEntity> cartEntities = getListFromIterator(carts.iterator());

				// The ids let each child kind be fetched in a single IN query rather than one
				// query per cart.
				List<Long> cartIds = new ArrayList<>();
				cartEntities.forEach(cart -> {
					cartIds.add(cart.getId());
				});

				// A cart with no rows of a kind gets no entry in that map, not an empty list.
				Map<Long, List<CartPropertiesEntity>> cartPropertiesMap = new HashMap<>();
				updatePropertiesMap(cartPropertiesMap, cartIds);

				Map<Long, List<PromotionEntity>> promotionsMap = new HashMap<>();
				updatePromotionMap(promotionsMap, cartIds);

				Map<Long, List<PaymentEntity>> paymentsMap = new HashMap<>();
				updatePaymentMap(paymentsMap, cartIds);

				Map<Long, List<OtherChargesEntity>> otherChangesMap = new HashMap<>();
				updateOtherChargeMap(otherChangesMap, cartIds);

				List<CartDomain> cartDomains = CartPropertiesHelper.convertCartEntityListToCartDomainList(cartEntities,
						cartPropertiesMap, promotionsMap, paymentsMap, otherChangesMap);

				// Converts back to 1-based: Spring page 0 of size 20 holding 5 of 5 carts gives
				// (1, 20, 5, 5).
				PageableInfo pageableInfo = new PageableInfo(carts.getNumber() + PAGE_CONSTANT, carts.getSize(),
						carts.getNumberOfElements(), carts.getTotalElements());
				pageableDO = new PageableDO<CartDomain>(cartDomains, pageableInfo);

				return pageableDO;
			} else {
				throw new ValidateException("CRCRGET0002",
						new CartServiceResponseCode().getMessage("CRCRGET0002", cartCommonProcess.messageSource, cartDomain.getLocale()));
			}
		}
	}

	/**
	 * Groups the fetched charges by their cart id, creating each list on first sight; within a
	 * list, rows keep the order the repository returned them in.
	 */
	private void updateOtherChargeMap(Map<Long, List<OtherChargesEntity>> otherChangesMap, List<Long> cartIds) {
		List<OtherChargesEntity> otherChanges = cartOtherChargesRepository.findAllByCartIdIn(cartIds);
		for (OtherChargesEntity otherChange : otherChanges) {
			long cartId = otherChange.getCartId();
			List<OtherChargesEntity> otherChangesList = otherChangesMap.get(cartId);
			if (otherChangesList == null) {
				otherChangesList = new ArrayList<>();
				otherChangesMap.put(cartId, otherChangesList);
			}
			otherChangesList.add(otherChange);
		}
	}

	/**
	 * Same grouping as updateOtherChargeMap, for payments.
	 */
	private void updatePaymentMap(Map<Long, List<PaymentEntity>> paymentsMap, List<Long> cartIds) {
		List<PaymentEntity> payments = paymentRepository.findAllByCartIdIn(cartIds);
		for (PaymentEntity payment : payments) {
			long cartId = payment.getCartId();
			List<PaymentEntity> paymentsList = paymentsMap.get(cartId);
			if (paymentsList == null) {
				paymentsList = new ArrayList<>();
				paymentsMap.put(cartId, paymentsList);
			}
			paymentsList.add(payment);
		}

	}

	/**
	 * Same grouping, but the cart id comes from the promotion's composite id.
	 */
	private void updatePromotionMap(Map<Long, List<PromotionEntity>> promotionsMap, List<Long> cartIds) {
		List<PromotionEntity> promotions = promotionRepository.findAllByIdCartIdIn(cartIds);
		for (PromotionEntity promotion : promotions) {
			long cartId = promotion.getId().getCartId();
			List<PromotionEntity> promotionsList = promotionsMap.get(cartId);
			if (promotionsList == null) {
				promotionsList = new ArrayList<>();
				promotionsMap.put(cartId, promotionsList);
			}
			promotionsList.add(promotion);
		}
	}

	/**
	 * Same grouping, with the cart id taken from the property's composite id.
	 */
	private void updatePropertiesMap(Map<Long, List<CartPropertiesEntity>> cartPropertiesMap, List<Long> cartIds) {
		List<CartPropertiesEntity> cartProperties = cartPropertiesRepository.findAllByIdCartIdIn(cartIds);
		for (CartPropertiesEntity cartProperty : cartProperties) {
			long cartId = cartProperty.getId().getCartId();
			List<CartPropertiesEntity> cartPropertiesList = cartPropertiesMap.get(cartId);
			if (cartPropertiesList == null) {
				cartPropertiesList = new ArrayList<>();
				cartPropertiesMap.put(cartId, cartPropertiesList);
			}
			cartPropertiesList.add(cartProperty);
		}
	}

	/**
	 * Runs a paged Querydsl query over carts; sorting is applied only when a Sort is given.
	 */
	public Page<CartEntity> search(String filters, String userId, Sort sort, int page, int size) {
		Pageable pageable = null;
		if (sort != null) {
			pageable = PageRequest.of(page, size, sort);
		} else {
			pageable = PageRequest.of(page, size);
		}
		Predicate predicate = PredicateUtil.getPredicate1(CartEntity.class, filters);
		if (userId != null) {
			// The user condition is ANDed with the parsed filter, so a user id narrows the result
			// and never widens it.
			predicate = QCartEntity.cartEntity.userId.eq(userId).and(predicate);
		}
		return cartCommonProcess.cartRepository.findAll(predicate, pageable);
	}

	/**
	 * Drains whatever remains of the iterator into a new list in iteration order.
	 */
	public List<CartEntity> getListFromIterator(Iterator<CartEntity> reqCarts) {
		List<CartEntity> carts = new ArrayList<>();
		reqCarts.forEachRemaining(carts::add);
		return carts;
	}

	/**
	 * Works on the entity's other-charges list, not the domain's. If the request supplied charges,
	 * entries that don't fit the cart's mix of return and sale items are pruned. Otherwise the
	 * defaults are added. Return-window charges for returned items come next, and the whole list
	 * is saved last.
	 */
	public void addOtherChargesToCart(CartDomain cartDomain, CartEntity cart) {
		boolean isReturnItemPresent = otherChargesHelper.isReturnItemAvailableInCart(cartDomain.getItems());
		boolean isSaleItemPresent = otherChargesHelper.isSaleItemAvailableInCart(cartDomain.getItems());

		if (cartDomain.getOtherCharges() != null && !cartDomain.getOtherCharges().isEmpty()) {

			// Only the emptiness of the domain's list is checked; the entries examined and kept
			// are those already on the entity. An explicit Iterator is used so that remove is
			// allowed during the loop.
			Iterator<OtherChargesEntity> iterator = cart.getOtherChargesList().iterator();

			while (iterator.hasNext()) {
				OtherChargesEntity otherCharges = iterator.next();
				if (otherChargesHelper.validateDefaultOtherCharges(otherCharges.getChargeAgainst(), isReturnItemPresent,
						isSaleItemPresent)) {
					// Kept charges are tied to the cart and to its user as creator before saving.
					otherCharges.setCartId(cart.getId());
					otherCharges.setCreatedBy(cart.getUserId());
				} else {
					iterator.remove();
				}

				// Runs for every charge, including one just removed, so a blocked charge type is
				// rejected even when it would have been pruned.
				otherChargesHelper.blockCustomChargesOnCartCreation(otherCharges.getOtherChargeType(), cartDomain.getLocale());
			}

		} else {
			// Defaults are appended, so any entries already on the entity's list stay.
			cart.getOtherChargesList().addAll(otherChargesHelper.getDefaultOtherChargesForNewCart(cartDomain, cart.getId(),
					isReturnItemPresent, isSaleItemPresent));
		}
		
		for(ItemEntity item :cart.getItems()) {
			// A null isReturned flag counts as not returned.
			if(item.getIsReturned() != null && item.getIsReturned()) {
				returnWindowOtherChargesHelper.processReturnWindowCharges(cart.getId(), cart.getOtherChargesList(), cart, item, cartDomain.getLocale());
			}
		}

		// Saves every entry left on the list, including any that return-window processing added or
		// changed.
		cartOtherChargesRepository.saveAll(cart.getOtherChargesList());

	}

}
