/*
 * Queries item property rows, keyed by ItemPropertyPK, by the item id held in that composite key.
 */
package com.renvazo.cart.repository;

import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.model.entity.ItemPropertyPK;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;

public interface ItemPropertiesRepository extends JpaRepository<ItemPropertiesEntity, ItemPropertyPK> {

	/**
	 * Paged variant; the Page result also carries a total from an extra count query.
	 */
	Page<ItemPropertiesEntity> findAllByIdItemId(Pageable pageable, long itemId);

	List<ItemPropertiesEntity> findAllByIdItemId(long itemId);

}
