/*
 * Implements each conversion declared in AbstractSearchModelMapper by creating a new storefront
 * object and copying the search fields into it one by one. The public transform methods call each
 * other, the protected list and value helpers below, and the parent class's helpers for single
 * product, first category, parent chain and property maps. Each method returns null for null
 * input, and each list helper maps element by element into a list of the same size, so a null
 * element becomes a null entry. Categories are converted recursively through parents and
 * subcategories, and an unknown milestone type stops the whole conversion with an exception.
 */
package com.renvazo.search.mapper;

import com.renvazo.catalog.orchestration.model.Category;
import com.renvazo.catalog.orchestration.model.FacetFilter;
import com.renvazo.catalog.orchestration.model.FacetValue;
import com.renvazo.catalog.orchestration.model.Milestone;
import com.renvazo.catalog.orchestration.model.MilestoneType;
import com.renvazo.catalog.orchestration.model.PDPResponse;
import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.catalog.orchestration.model.PageableInfo;
import com.renvazo.catalog.orchestration.model.PriceModel;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.catalog.orchestration.model.SortOption;
import com.renvazo.catalog.orchestration.model.SuggestionAPIResponse;
import com.renvazo.catalog.orchestration.model.UxData;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.search.model.CategoryHierarchyResponse;
import com.renvazo.search.model.Facet;
import com.renvazo.search.model.Facetvalues;
import com.renvazo.search.model.Milestone.TypeEnum;
import com.renvazo.search.model.PriceRange;
import com.renvazo.search.model.Product;
import com.renvazo.search.model.ProductLoadResponse;
import com.renvazo.search.model.ProductResponse;
import com.renvazo.search.model.Sku;
import com.renvazo.search.model.Sort;
import com.renvazo.search.model.SuggestionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete subclass that makes the abstract mapper usable; Mappers.getMapper finds it by the
 * mapper's class name followed by Impl.
 */
public class AbstractSearchModelMapperImpl extends AbstractSearchModelMapper {

    @Override
    public PLPResponse transformToSFPLPResponse(ProductLoadResponse productLoadResponse) {
        if ( productLoadResponse == null ) {
            return null;
        }

        // Fields not set below keep whatever defaults PLPResponse gives them.
        PLPResponse pLPResponse = new PLPResponse();

        // The categories value goes straight to transformToSFCategory, while the product page
        // takes the first entry of a list through toSFCategory.
        pLPResponse.setCategory( transformToSFCategory( productLoadResponse.getCategories() ) );
        // Facets, products and sort options each pass through a list helper, so a null list stays
        // null and an empty list stays empty.
        pLPResponse.setFacetFilter( facetListToFacetFilterList( productLoadResponse.getFacets() ) );
        pLPResponse.setProduct( productListToSFProductList( productLoadResponse.getProducts() ) );
        pLPResponse.setSort( sortListToSortOptionList( productLoadResponse.getSortOptions() ) );
        // Page info is copied even though no mapping line names it, because source and target both
        // call the field pageableInfo.
        pLPResponse.setPageableInfo( pageableInfoToPageableInfo( productLoadResponse.getPageableInfo() ) );

        return pLPResponse;
    }

    @Override
    public PDPResponse transformToSFPDPResponse(ProductResponse productResponse) {
        if ( productResponse == null ) {
            return null;
        }

        PDPResponse pDPResponse = new PDPResponse();

        // Only category and product are set for the product page.
        pDPResponse.setCategory( toSFCategory( productResponse.getCategories() ) );
        pDPResponse.setProduct( toSFProductList( productResponse.getProduct() ) );

        return pDPResponse;
    }

    @Override
    public Category transformToSFCategory(CategoryHierarchyResponse categoryHierarchyResponse) {
        if ( categoryHierarchyResponse == null ) {
            return null;
        }

        Category category = new Category();

        // The parent is converted by calling back into this method, so a chain of three categories
        // yields nested parent lists two deep.
        category.setParentCategories( toSFParentCategories( categoryHierarchyResponse.getParent() ) );
        // Each subcategory also runs through this method, so the tree is walked downward as well
        // as upward.
        category.setSubCategories( categoryHierarchyResponseListToCategoryList( categoryHierarchyResponse.getSubCategories() ) );
        category.setMilestone( milestoneToMilestone( categoryHierarchyResponse.getMilestone() ) );
        category.setIdentifier( categoryHierarchyResponse.getIdentifier() );
        category.setProperties( categoryPropertiesToMap( categoryHierarchyResponse.getProperties() ) );
        category.setParentId( categoryHierarchyResponse.getParentId() );
        // Semantics is copied into a new list, so later changes to the search list don't reach the
        // category; a null list leaves the target field unset.
        List<String> list1 = categoryHierarchyResponse.getSemantics();
        if ( list1 != null ) {
            category.setSemantics( new ArrayList<String>( list1 ) );
        }

        return category;
    }

    @Override
    public SuggestionAPIResponse transformToSFSuggestionResponse(SuggestionResponse suggestionResponse) {
        if ( suggestionResponse == null ) {
            return null;
        }

        SuggestionAPIResponse suggestionAPIResponse = new SuggestionAPIResponse();

        // Both string lists are copied into new lists; a null list leaves the matching target
        // field unset instead of setting null.
        List<String> list = suggestionResponse.getDidYouMean();
        if ( list != null ) {
            suggestionAPIResponse.setDidYouMean( new ArrayList<String>( list ) );
        }
        suggestionAPIResponse.setSearchTerm( suggestionResponse.getSearchTerm() );
        List<String> list1 = suggestionResponse.getSuggestion();
        if ( list1 != null ) {
            suggestionAPIResponse.setSuggestion( new ArrayList<String>( list1 ) );
        }

        return suggestionAPIResponse;
    }

    @Override
    public SFProduct transformToSFProduct(Product product) {
        if ( product == null ) {
            return null;
        }

        SFProduct sFProduct = new SFProduct();

        // Each sku becomes a SkuOrchestration holding only its identifier and properties.
        sFProduct.setSku( skuListToSkuOrchestrationList( product.getSkus() ) );
        // The min and max of the search price range become the transaction price.
        sFProduct.setTransactionPrice( priceRangeToPriceModel( product.getPriceRange() ) );
        sFProduct.setIdentifier( product.getIdentifier() );
        sFProduct.setProperties( productPropertiesToMap( product.getProperties() ) );
        // The product type enum is stored by constant name, so the target holds the name as a
        // string; a null type leaves it unset.
        if ( product.getType() != null ) {
            sFProduct.setType( product.getType().name() );
        }
        sFProduct.setCurrency( product.getCurrency() );
        List<String> list1 = product.getSemantics();
        if ( list1 != null ) {
            sFProduct.setSemantics( new ArrayList<String>( list1 ) );
        }

        return sFProduct;
    }

    @Override
    public SkuOrchestration transformToSFSku(Sku sku) {
        if ( sku == null ) {
            return null;
        }

        // Only identifier and properties are carried over to the orchestration sku.
        SkuOrchestration skuOrchestration = new SkuOrchestration();

        skuOrchestration.setIdentifier( sku.getIdentifier() );
        skuOrchestration.setProperties( skuPropertiesToMap( sku.getProperties() ) );

        return skuOrchestration;
    }

    @Override
    public FacetFilter transformToSFFacetFilter(Facet facet) {
        if ( facet == null ) {
            return null;
        }

        FacetFilter facetFilter = new FacetFilter();

        facetFilter.setKey( facet.getKey() );
        facetFilter.setName( facet.getName() );
        // Facet values go through their own list helper, keeping order and size.
        facetFilter.setValues( facetvaluesListToFacetValueList( facet.getValues() ) );

        return facetFilter;
    }

    protected List<FacetFilter> facetListToFacetFilterList(List<Facet> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the source so no resizing happens; a null facet in the source yields a null
        // entry.
        List<FacetFilter> list1 = new ArrayList<FacetFilter>( list.size() );
        for ( Facet facet : list ) {
            list1.add( transformToSFFacetFilter( facet ) );
        }

        return list1;
    }

    protected List<SFProduct> productListToSFProductList(List<Product> list) {
        if ( list == null ) {
            return null;
        }

        List<SFProduct> list1 = new ArrayList<SFProduct>( list.size() );
        // Each product is converted in order; a null product gives a null entry at the same
        // position.
        for ( Product product : list ) {
            list1.add( transformToSFProduct( product ) );
        }

        return list1;
    }

    protected SortOption sortToSortOption(Sort sort) {
        if ( sort == null ) {
            return null;
        }

        SortOption sortOption = new SortOption();

        sortOption.setKey( sort.getKey() );
        sortOption.setName( sort.getName() );
        // Selected is set only when present, so a null from search leaves the option's own value
        // in place.
        if ( sort.getSelected() != null ) {
            sortOption.setSelected( sort.getSelected() );
        }

        return sortOption;
    }

    protected List<SortOption> sortListToSortOptionList(List<Sort> list) {
        if ( list == null ) {
            return null;
        }

        // Order of sort options is kept, so the storefront shows them in the search order.
        List<SortOption> list1 = new ArrayList<SortOption>( list.size() );
        for ( Sort sort : list ) {
            list1.add( sortToSortOption( sort ) );
        }

        return list1;
    }

    /**
     * The source type is written out in full because the storefront PageableInfo shares its simple
     * name.
     */
    protected PageableInfo pageableInfoToPageableInfo(com.renvazo.search.model.PageableInfo pageableInfo) {
        if ( pageableInfo == null ) {
            return null;
        }

        PageableInfo pageableInfo1 = new PageableInfo();

        // Page, size, count and total count are copied unchanged, with no range check.
        pageableInfo1.setPage( pageableInfo.getPage() );
        pageableInfo1.setSize( pageableInfo.getSize() );
        pageableInfo1.setCount( pageableInfo.getCount() );
        pageableInfo1.setTotalCount( pageableInfo.getTotalCount() );

        return pageableInfo1;
    }

    protected List<Category> categoryHierarchyResponseListToCategoryList(List<CategoryHierarchyResponse> list) {
        if ( list == null ) {
            return null;
        }

        // Each subcategory recurses through transformToSFCategory, so the list can hold whole
        // subtrees.
        List<Category> list1 = new ArrayList<Category>( list.size() );
        for ( CategoryHierarchyResponse categoryHierarchyResponse : list ) {
            list1.add( transformToSFCategory( categoryHierarchyResponse ) );
        }

        return list1;
    }

    protected MilestoneType typeEnumToMilestoneType(TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        MilestoneType milestoneType;

        // Only NAV and CATEGORY map to a storefront type; any other search constant throws
        // IllegalArgumentException, which escapes through transformToSFCategory and fails the
        // whole response.
        switch ( typeEnum ) {
            case NAV: milestoneType = MilestoneType.NAV;
            break;
            case CATEGORY: milestoneType = MilestoneType.CATEGORY;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return milestoneType;
    }

    protected UxData uxDataToUxData(com.renvazo.search.model.UxData uxData) {
        if ( uxData == null ) {
            return null;
        }

        UxData uxData1 = new UxData();

        // Creative ids and data are handed to the setters as they are, without the new-list copy
        // used for string lists in this class.
        uxData1.setCreativeIds( uxData.getCreativeIds() );
        uxData1.setData( uxData.getData() );

        return uxData1;
    }

    protected Milestone milestoneToMilestone(com.renvazo.search.model.Milestone milestone) {
        if ( milestone == null ) {
            return null;
        }

        Milestone milestone1 = new Milestone();

        milestone1.setIdentifier( milestone.getIdentifier() );
        milestone1.setItemId( milestone.getItemId() );
        milestone1.setName( milestone.getName() );
        milestone1.setPriority( milestone.getPriority() );
        milestone1.setProductSortOrder( milestone.getProductSortOrder() );
        // The product id list is copied, so later changes to the search milestone don't reach the
        // result.
        List<String> list = milestone.getProducts();
        if ( list != null ) {
            milestone1.setProducts( new ArrayList<String>( list ) );
        }
        milestone1.setRule( milestone.getRule() );
        milestone1.setTemplateId( milestone.getTemplateId() );
        milestone1.setTemplateUrl( milestone.getTemplateUrl() );
        // Conversion of the type can throw for a constant other than NAV or CATEGORY.
        milestone1.setType( typeEnumToMilestoneType( milestone.getType() ) );
        // A missing uxData stays null on the milestone.
        milestone1.setUxData( uxDataToUxData( milestone.getUxData() ) );

        return milestone1;
    }

    protected List<SkuOrchestration> skuListToSkuOrchestrationList(List<Sku> list) {
        if ( list == null ) {
            return null;
        }

        List<SkuOrchestration> list1 = new ArrayList<SkuOrchestration>( list.size() );
        for ( Sku sku : list ) {
            list1.add( transformToSFSku( sku ) );
        }

        return list1;
    }

    protected PriceModel priceRangeToPriceModel(PriceRange priceRange) {
        if ( priceRange == null ) {
            return null;
        }

        PriceModel priceModel = new PriceModel();

        // Min and max are copied as given, with no check that min is not above max.
        priceModel.setMinPrice( priceRange.getMinPrice() );
        priceModel.setMaxPrice( priceRange.getMaxPrice() );

        return priceModel;
    }

    protected FacetValue facetvaluesToFacetValue(Facetvalues facetvalues) {
        if ( facetvalues == null ) {
            return null;
        }

        FacetValue facetValue = new FacetValue();

        // Count and selected are set only when present, so nulls from search leave the facet
        // value's own values in place.
        if ( facetvalues.getCount() != null ) {
            facetValue.setCount( facetvalues.getCount() );
        }
        facetValue.setName( facetvalues.getName() );
        if ( facetvalues.getSelected() != null ) {
            facetValue.setSelected( facetvalues.getSelected() );
        }

        return facetValue;
    }

    protected List<FacetValue> facetvaluesListToFacetValueList(List<Facetvalues> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the source; order is kept, and a null element becomes a null entry.
        List<FacetValue> list1 = new ArrayList<FacetValue>( list.size() );
        for ( Facetvalues facetvalues : list ) {
            list1.add( facetvaluesToFacetValue( facetvalues ) );
        }

        return list1;
    }
}
