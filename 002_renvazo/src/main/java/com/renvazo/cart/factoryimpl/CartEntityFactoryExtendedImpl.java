package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.checkout.model.parent.SkuType;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.entity.AddressEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.model.entity.ShippingEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Builds new entities from domain objects. The create methods copy every field, nulls included.
 * The update methods copy only supplied values, so sending null never clears a stored field.
 */
@Component
public class CartEntityFactoryExtendedImpl {
	@Autowired
	protected MessageSource messageSource;

	public AddressEntity createAddressEntity(AddressDomain addressDomain) {
		AddressEntity addressEntity = new AddressEntity();
		addressEntity.setFirstName(addressDomain.getFirstName());
		addressEntity.setLastName(addressDomain.getLastName());
		addressEntity.setMiddleName(addressDomain.getMiddleName());
		addressEntity.setCompanyName(addressDomain.getCompanyName());
		addressEntity.setAddressLine1(addressDomain.getAddressLine1());
		addressEntity.setAddressLine2(addressDomain.getAddressLine2());
		addressEntity.setAddressLine3(addressDomain.getAddressLine3());
		addressEntity.setCity(addressDomain.getCity());
		addressEntity.setCountry(addressDomain.getCountry());
		addressEntity.setCounty(addressDomain.getCounty());
		addressEntity.setState(addressDomain.getState());
		addressEntity.setEmail(addressDomain.getEmail());
		addressEntity.setPhone(addressDomain.getPhone());
		addressEntity.setMobile(addressDomain.getMobile());
		addressEntity.setCanReceiveSMS(addressDomain.isCanReceiveSMS());
		addressEntity.setStoreId(addressDomain.getStoreId());
		addressEntity.setZip(addressDomain.getZip());
		addressEntity.setProfileAddressId(addressDomain.getProfileAddressId());
		return addressEntity;
	}

	/**
	 * @param shipping
	 * @return ShippingEntity
	 */
	public ShippingEntity createShippingEntity(ShippingDomain shipping) {
		ShippingEntity entity = new ShippingEntity();
		entity.setDeliveryInstructions(shipping.getDeliveryInstructions());
		entity.setDeliveryOnOrBefore(shipping.getDeliveryOnOrBefore());
		// The domain's type is stored as shippingType.
		entity.setSelectedMethod(shipping.getSelectedMethod());
		entity.setShippingType(shipping.getType());
		return entity;
	}

	/**
	 * @param domainModel
	 * @param cartId
	 * @return CommunicationPreferenceEntity
	 */
	public CommunicationPreferenceEntity createCommunicationPreferenceEntity(CommunicationPreferenceDomain domainModel , long cartId) {
		CommunicationPreferenceEntity entityModel = new CommunicationPreferenceEntity();
		entityModel.setId(cartId);
		entityModel.setFirstName(domainModel.getFirstName());
		entityModel.setLastName(domainModel.getLastName());
		entityModel.setEmail(domainModel.getEmail());
		entityModel.setPhone(domainModel.getPhone());
		entityModel.setZipCode(domainModel.getZipCode());
		entityModel.setContactMethod(domainModel.getContactMethod());
		return entityModel;
	}

	public void updateAddressEntity(AddressEntity addressEntity, AddressDomain addressDomain) {
		if (addressEntity == null)
			addressEntity = new AddressEntity();
		// Null name fields leave the current values. The remaining address fields follow the same
		// rule in updateAddress.
		if (addressDomain.getFirstName() != null)
			addressEntity.setFirstName(addressDomain.getFirstName());
		if (addressDomain.getLastName() != null)
			addressEntity.setLastName(addressDomain.getLastName());
		if (addressDomain.getMiddleName() != null)
			addressEntity.setMiddleName(addressDomain.getMiddleName());
		if (addressDomain.getCompanyName() != null)
			addressEntity.setCompanyName(addressDomain.getCompanyName());
		updateAddress(addressDomain, addressEntity);
	}

	public void updateShippingEntity(ShippingEntity shippingEntity, ShippingDomain shippingDomain) {
		if (shippingDomain.getDeliveryInstructions() != null)
			shippingEntity.setDeliveryInstructions(shippingDomain.getDeliveryInstructions());
		// deliveryOnOrBefore is numeric, so 0 stands for "not supplied". A delivery date of 0
		// cannot be written through an update.
		if (shippingDomain.getDeliveryOnOrBefore() != 0)
			shippingEntity.setDeliveryOnOrBefore(shippingDomain.getDeliveryOnOrBefore());
		if (shippingDomain.getSelectedMethod() != null)
			shippingEntity.setSelectedMethod(shippingDomain.getSelectedMethod());
		if (shippingDomain.getType() != null)
			shippingEntity.setShippingType(shippingDomain.getType());
	}

	public void updateCommunicationPreferenceEntity(CommunicationPreferenceEntity entity,
			CommunicationPreferenceDomain domain) {
		// Each preference field changes only when the domain supplies a non-null value.
		if (domain.getEmail() != null)
			entity.setEmail(domain.getEmail());
		if (domain.getFirstName() != null)
			entity.setFirstName(domain.getFirstName());
		if (domain.getLastName() != null)
			entity.setLastName(domain.getLastName());
		if (domain.getPhone() != null)
			entity.setPhone(domain.getPhone());
		if (domain.getZipCode() != null)
			entity.setZipCode(domain.getZipCode());
		if (domain.getContactMethod() != null)
			entity.setContactMethod(domain.getContactMethod());
	}

	/**
	 * The incoming SKUs must match the stored ones one to one: the same count, and each stored
	 * skuId must pair with a domain whose productId also matches. Any mismatch throws
	 * ValidateException CRITVAL0006SKUSBUNDLE. Stored SKUs processed before the mismatch have
	 * already been changed when it throws.
	 */
	protected void updateSkuEntity(List<SkuDomain> skuDomains, ItemEntity itemEntity, String locale) {
		if (skuDomains.size() != itemEntity.getSkus().size()) {
			throw new ValidateException("CRITVAL0006SKUSBUNDLE",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUSBUNDLE",
							messageSource, locale));
		}
		// Collectors.toMap throws IllegalStateException when two domains share a skuId. That
		// happens before any SKU is touched.
		Map<String, SkuDomain> listItemDomainMap = skuDomains.stream().collect(Collectors.toMap(
				(SkuDomain skuDomain) -> skuDomain.getSkuId(), Function.identity()));

		for (SkuEntity sku : itemEntity.getSkus()) {
			SkuDomain skuDomain = listItemDomainMap.get(sku.getSkuId());
			// A matching skuId alone is not enough; productId must agree too. Otherwise the SKU
			// counts as foreign to the bundle.
			if (skuDomain != null && skuDomain.getSkuId().equals(sku.getSkuId())
					&& skuDomain.getProductId().equals(sku.getProductId())) {
				updateSkuFields(sku, skuDomain);
				sku.setItemId(itemEntity.getId());
			} else {
				throw new ValidateException("CRITVAL0006SKUSBUNDLE",
						new CartServiceResponseCode().getMessage(
								"CRITVAL0006SKUSBUNDLE", messageSource, locale));
			}

		}
	}

	private static void updateSkuFields(SkuEntity sku, SkuDomain skuDomain) {
		// Optional quantity is applied only when positive and the domain's bundle type equals
		// SkuType.OPTIONAL. For any other type a positive value is ignored.
		if (skuDomain.getOptionalSkuQuantity() > 0 && skuDomain.getBundleSkuType().equals(SkuType.OPTIONAL.toString())) {
			sku.setOptionalSkuQuantity(skuDomain.getOptionalSkuQuantity());
		}
		// Price and quantity are updated only when positive, so 0 or a negative means "keep the
		// stored value". An update can never set them to 0.
		if (skuDomain.getPrice() > 0) {
			sku.setPrice(skuDomain.getPrice());
		}
		if (skuDomain.getSkuQuantity() != null && skuDomain.getSkuQuantity() >0) {
			sku.setSkuQuantity(skuDomain.getSkuQuantity());
		}
	}

	protected static void updateAddress(AddressDomain addressDomain, AddressEntity addressEntity) {
		if (addressDomain.getAddressLine1() != null)
			addressEntity.setAddressLine1(addressDomain.getAddressLine1());
		if (addressDomain.getAddressLine2() != null)
			addressEntity.setAddressLine2(addressDomain.getAddressLine2());
		if (addressDomain.getAddressLine3() != null)
			addressEntity.setAddressLine3(addressDomain.getAddressLine3());
		if (addressDomain.getCity() != null)
			addressEntity.setCity(addressDomain.getCity());
		if (addressDomain.getCountry() != null)
			addressEntity.setCountry(addressDomain.getCountry());
		if (addressDomain.getCounty() != null)
			addressEntity.setCounty(addressDomain.getCounty());
		if (addressDomain.getState() != null)
			addressEntity.setState(addressDomain.getState());
		if (addressDomain.getEmail() != null)
			addressEntity.setEmail(addressDomain.getEmail());
		if (addressDomain.getPhone() != null)
			addressEntity.setPhone(addressDomain.getPhone());
		if (addressDomain.getMobile() != null)
			addressEntity.setMobile(addressDomain.getMobile());
		if (addressDomain.getStoreId() != null)
			addressEntity.setStoreId(addressDomain.getStoreId());
		if (addressDomain.getZip() != null)
			addressEntity.setZip(addressDomain.getZip());
		if (addressDomain.getProfileAddressId() != null)
			addressEntity.setProfileAddressId(addressDomain.getProfileAddressId());
	}

	/**
	 * Returns null, not an empty list, when there are no properties. The item id is read now, so
	 * it is whatever itemEntity holds at call time.
	 */
	protected static List<ItemPropertiesEntity> createItemPropertyEntity(Map<String, String> properties,
			ItemEntity itemEntity) {
		List<ItemPropertiesEntity> itemPropertiesEntity = null;
		if (properties != null && !properties.isEmpty()) {
			itemPropertiesEntity = CartPropertiesHelper.convertMapToItemPropertiesEntity(properties, itemEntity.getId());
		}
		return itemPropertiesEntity;
	}

	/**
	 * Copies every SKU field, including zero and null quantities and prices; the positive-only
	 * rules of updateSkuFields do not apply. An empty input gives an empty list.
	 */
	protected static List<SkuEntity> createSkuEntity(List<SkuDomain> skuDomains, ItemEntity itemEntity) {
		List<SkuEntity> entities = new ArrayList<>();
		for (SkuDomain skuDomain : skuDomains) {
			SkuEntity skuEntity = new SkuEntity();
			skuEntity.setBundleSkuType(skuDomain.getBundleSkuType());
			// Each new SKU takes the item's current id. An item without its id yet gives SKUs with
			// that same value.
			skuEntity.setItemId(itemEntity.getId());
			skuEntity.setOptionalSkuQuantity(skuDomain.getOptionalSkuQuantity());
			skuEntity.setPrice(skuDomain.getPrice());
			skuEntity.setProductId(skuDomain.getProductId());
			skuEntity.setSkuId(skuDomain.getSkuId());
			skuEntity.setSkuQuantity(skuDomain.getSkuQuantity());
			entities.add(skuEntity);
		}
		return entities;
	}
}
